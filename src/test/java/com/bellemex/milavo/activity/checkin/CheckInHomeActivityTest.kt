/*
 * Drives the check-in flow end to end under Robolectric, against a local Backend seeded with a
 * single cafe place. The home screen's fab starts the place list, a search and a chosen row open
 * an input sheet whose next button stores a check-in, and the home and history screens then show
 * it. The companion starts the backend once for the class and shuts it down after every test.
 * texts, fabs and rows walk the view tree and lay out the list so its rows exist, and started
 * waits for the next launched screen. Every stage waits with idleUntil before it touches views.
 */
package com.bellemex.milavo.activity.checkin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.Store
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.idleUntil
import com.facebook.internal.FacebookInitProvider
import java.io.File
import net.milavo.android.ui.mutativefab.MutativeFab
import java.nio.file.Files
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the check-in home the driver checks in at a nearby place, and the check-in shows at home and in the history. */
@RunWith(RobolectricTestRunner::class)
class CheckInHomeActivityTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Set before the backend and the app run, so any code that reads java.vm.name sees
            // Dalvik.
            System.setProperty("java.vm.name", "Dalvik")
            val seeds = Files.createTempDirectory("seeds").toFile()
            File(seeds, "checkInPlaces.json").writeText("""[{"serverId":7,"category":"CAFE","placeName":"Blue Bottle",
                "categoryName":"음식점 > 카페","address":"Seoul","latitude":37.5665,"longitude":126.978}]""")
            backend = Backend(seeds)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows the list shows once laid out. */
    private fun rows(activity: Activity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // A RecyclerView in a test has no layout pass of its own, so it is measured at an exact
        // 1080 by 6000 and laid out here to bind its rows. Only rows that fit in those 6000 pixels
        // become children.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(6000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun fabs(view: View): List<View> = when (view) {
        is MutativeFab -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { fabs(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * nextStartedActivity pops the started-activity queue, so intents for other screens are read
     * and dropped while this waits. The !! relies on idleUntil returning only after the condition
     * held.
     */
    private fun started(screen: Class<out Activity>): Intent {
        var next: Intent? = null
        idleUntil(screen.simpleName) {
            next = shadowOf(app).nextStartedActivity
            next?.component?.className == screen.name
        }
        return next!!
    }

    @Test
    fun checkInAtPlaceShowsAtHomeAndInHistory() {
        val user = SignedInUser.add(backend, app, EMAIL)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)

        // Home: no check-ins yet; the check-in button opens the nearby places.
        val home = Robolectric.buildActivity(CheckInHomeActivity::class.java).setup().get()
        val title = home.findViewById<TextView>(R.id.title_label)
        // Either text means the home has loaded: a count of zero, or a title ending in the
        // in-progress text.
        idleUntil("the home's count") { title.text.toString() == "총 0개" || title.text.endsWith("진행 중") }
        fabs(home.window.decorView).single().performClick()
        // Robolectric does not start the next screen itself, so the captured intent is used to
        // build it.
        val places = Robolectric.buildActivity(CheckInPlaceListActivity::class.java, started(CheckInPlaceListActivity::class.java)).setup().get()

        // Places: the driver looks the cafe up; choosing it and confirming checks in there.
        places.findViewById<SearchView>(R.id.search_view).setQuery("Blue Bottle", true)
        idleUntil("the places") { rows(places).any { "Blue Bottle" in texts(it) } }
        rows(places).first { "Blue Bottle" in texts(it) }.performClick()
        // Runs the click's pending main-thread work so the sheet's fragment is added before the
        // manager is read.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = places.supportFragmentManager.fragments.filterIsInstance<CheckInInputFragment>().single()
        sheet.dialog!!.findViewById<View>(R.id.next_button).performClick()
        // The check-in counts as kept once the backend store holds exactly one checkIn record for
        // the user.
        idleUntil("the check-in kept") { backend.store.list(user, "checkIn").size == 1 }

        // Home again: the check-in is counted and shown; "see all" opens the history, which lists and counts it.
        idleUntil("the home's check-in") { title.text.toString() == "총 1개" && rows(home).any { "Blue Bottle" in texts(it) } }
        // The "see all" row is the last laid-out row that has a more_button and no text.
        rows(home).last { it.findViewById<View>(R.id.more_button) != null && texts(it).isEmpty() }
            .findViewById<View>(R.id.more_button).performClick()
        val history = Robolectric.buildActivity(CheckInHistoryActivity::class.java, started(CheckInHistoryActivity::class.java)).setup().get()
        idleUntil("the history") { rows(history).any { "Blue Bottle" in texts(it) } }
        idleUntil("the cafe count") { history.findViewById<TextView>(R.id.count_cafe_label).text.toString() == "1" }
        // The stored check-in nests its place under checkInPlace, and that place's placeName must
        // be the seeded cafe.
        assertEquals("Blue Bottle", Store.text(backend.store.list(user, "checkIn").single().getAsJsonObject("checkInPlace"), "placeName"))
    }
}
