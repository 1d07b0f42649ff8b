package kr.co.mibevik.core.model

/**
 * Lifecycle state of the app as a whole. toString gives the lower-case value that goes to the
 * server (the app status log and the x-mibevik-app-lifecycle header).
 */
enum class AppStatus(private val value: String) {
    Launching("launching"),
    Active("active"),
    Foreground("foreground"),
    Background("background"),
    Finished("finished");

    override fun toString(): String = value
}
