package com.bellemex.milavo.util

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The fades and scalings that screens show and hide their views with. */
@RunWith(RobolectricTestRunner::class)
class AnimUtilsTest {
    @Test
    fun showWhileHidingEndsShown() {
        // Frames come as the looper's clock moves, as in the host: an animation takes its time.
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val faded = View(screen)
        val scaled = View(screen)
        screen.setContentView(LinearLayout(screen).apply { addView(faded); addView(scaled) })
        AnimUtils.hideWithAlpha(faded, true)
        AnimUtils.hideWithScaling(scaled, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // Shown again while the hide still runs: the view ends up shown.
        AnimUtils.showWithAlpha(faded, false)
        AnimUtils.showWithScaling(scaled, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(View.VISIBLE to 1f, View.VISIBLE to 1f), listOf(faded, scaled).map { it.visibility to it.alpha })
    }
}
