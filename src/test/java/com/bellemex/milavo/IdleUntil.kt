package com.bellemex.milavo

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Idles the main looper, while the server's answers come in on other threads, until [done] holds or 30 s have passed;
 * with [what] named, waiting in vain fails the test.
 */
fun idleUntil(what: String? = null, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done()) {
        if (System.currentTimeMillis() > deadline) {
            if (what != null) fail("waited in vain for $what")
            return
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
