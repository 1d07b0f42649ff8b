package com.bellemex.milavo.activity.main

import android.graphics.Rect
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.activity.settings.SettingsActivity
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.enums.MainTab
import com.facebook.internal.FacebookInitProvider
import com.pixplicity.easyprefs.library.Prefs
import net.milavo.android.util.LaunchUtils
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The main screen opens for a signed-in user with its tabs; a tab tap or an in-app link shows that tab's page; the 알림 tab lists the car's notices; the service's notice shows above the tabs; the menu tab, its list failed, still refreshes on each visit. */
@RunWith(RobolectricTestRunner::class)
class MilavoMainActivityTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private const val NOTICE = "오늘 밤 서버 점검이 있어요"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            // The onboarding notice that only the service holds, which a new car's report request is answered with.
            val seeds = Files.createTempDirectory("seeds").toFile()
            File(seeds, "onboardingNotices.json").writeText(
                """[{"type":"800","title":"내 차 관리를 시작했어요","sub":"앞으로 내 차에 꼭 필요한 소식을 알려 드립니다.",
                   |"contents":{"title":"내 차 관리 시작","sub":"등록한 차량의 관리를 시작했어요","actionUrl":""}}]""".trimMargin(),
            )
            // A snackbar-style notice (no path) for every user on each page shown.
            File(seeds, "server-target-errors.json").writeText("""[{"status":503,"message":"$NOTICE","frequency":"MoveTab"}]""")
            // The menu's list placement, in a form the app cannot read: its request fails.
            File(seeds, "inventories.json").writeText("""[{"name":"menu_list_ad","version":"1","items":{}}]""")
            backend = Backend(seeds)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    private fun idle(millis: Long) {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Opens the main screen as a signed-in user sees it after the splash. */
    private fun openMain(): MilavoMainActivity {
        SignedInUser.add(backend, app, EMAIL)
        Prefs.putBoolean("run_already", true)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // Frames only as the looper's clock moves: an endless Compose animation on the screen would otherwise keep
        // setup()'s idle() running for ever, each frame scheduling the next.
        ShadowChoreographer.setPaused(true)

        val activity = Robolectric.buildActivity(MilavoMainActivity::class.java).setup().get()
        idle(2_000)
        return activity
    }

    @Test
    fun showsTabsAndSwitchesPage() {
        val activity = openMain()
        val bar = activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(MainTab.entries.map { it.menu }, (0 until bar.itemsCount).map { bar.getItem(it).getTitle(activity) })
        assertEquals(MainTab.entries.size, pager.adapter!!.count)

        bar.getViewAtPosition(MainTab.MORE.index).performClick()
        idle(500)
        assertEquals(MainTab.MORE.index, pager.currentItem)
        // The menu page shows, and its settings row opens the settings screen.
        val settingsRow = activity.findViewById<View>(R.id.menu_setting_layout)
        assertTrue(settingsRow.isShown)
        settingsRow.performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun menuComesBackAtItsTopAfterItsListFailed() {
        val activity = openMain()
        val bar = activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        bar.getViewAtPosition(MainTab.MORE.index).performClick()
        idle(1_000)
        var menu = activity.findViewById<View>(R.id.menu_setting_layout)
        while (menu !is ScrollView) menu = menu.parent as View
        menu.scrollTo(0, 300)
        assertTrue(menu.scrollY > 0)
        // Away to the home tab and back: the menu is refreshed and shows from its top.
        bar.getViewAtPosition(MainTab.HOME.index).performClick()
        idle(500)
        bar.getViewAtPosition(MainTab.MORE.index).performClick()
        idle(500)
        assertEquals(0, menu.scrollY)
    }

    @Test
    fun serverNoticeShowsAboveTheTabsAndClosesOnOk() {
        val activity = openMain()
        // The service's notice shows above the tabs with the app's OK word, and closes on it.
        val found = ArrayList<View>()
        repeat(50) { if (found.isEmpty()) { idle(100); activity.window.decorView.findViewsWithText(found, NOTICE, View.FIND_VIEWS_WITH_TEXT) } }
        val ok = (found.single().parent as View).findViewById<TextView>(R.id.action_button)
        assertEquals(activity.getString(R.string.button_ok), ok.text.toString())
        val tabs = Rect().also { activity.findViewById<View>(R.id.bottom_navigation).getGlobalVisibleRect(it) }
        val shown = Rect()
        assertTrue(shown.toString(), ok.getGlobalVisibleRect(shown) && shown.bottom <= tabs.top)
        ok.performClick()
        idle(1_000)
        assertEquals(false, found.single().isShown)
    }

    @Test
    fun appLinkSelectsTab() {
        val activity = openMain()
        // The in-app link that home cards and pushes use to move between tabs.
        LaunchUtils.launchUrl(activity, "", "app://selecttab/more", "Test", null)
        idle(500)
        assertEquals(MainTab.MORE.index, activity.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(MainTab.MORE.index, activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation).currentItem)
    }

    @Test
    fun notifyTabListsOnboardingNotice() {
        val activity = openMain()
        // A new car's report request, which stores the service's onboarding notices as the car's notifications.
        MacarUtils.shared().sendReportRequest { }
        idle(1_000)
        activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation).getViewAtPosition(MainTab.NOTIFY.index).performClick()
        idle(1_000)
        fun texts(v: View): List<String> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
            ?: listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())
        val shown = texts(activity.findViewById(R.id.notify_listview))
        assertTrue(shown.toString(), "내 차 관리를 시작했어요" in shown && "내 차 관리 시작 등록한 차량의 관리를 시작했어요" in shown)
    }
}
