/*
 * Describes one analytics event as a tag plus an ordered list of key-value params.
 */
package kr.co.mibevik.core.analytics

data class AnalyticsEvent(
  val tag: String,
  val extras: List<Param> = emptyList()
) {
  data class Param(
    val key: String,
    val value: Any
  )
}
