package com.bellemex.milavo

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire's listener (pom.xml): prints what a library's background thread throws in the test JVM (AppsFlyer's
 * classes fail to set up off a device, Firebase's service messenger is absent). With no default handler, Crashlytics'
 * handler ends the JVM with System.exit(1) and the test class dies mid-run.
 */
class UncaughtPrinter : RunListener() {
    override fun testRunStarted(description: Description?) =
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("uncaught in ${t.name}: $e") }
}
