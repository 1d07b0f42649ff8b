package com.bellemex.milavo.activity.maintenance.list

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.activity.diaryinput.DiaryInputActivity
import com.bellemex.milavo.activity.diaryinput.DiaryReportActivity
import com.bellemex.milavo.activity.diaryinput.SelectMaintenanceTypeActivity
import com.bellemex.milavo.activity.maintenance.MaintenanceBaseInputActivity
import com.bellemex.milavo.activity.maintenance.MaintenanceDetailWebActivity
import com.bellemex.milavo.activity.maintenance.MaintenanceReportListActivity
import com.bellemex.milavo.activity.maintenance.MaintenanceTodoWebActivity
import com.bellemex.milavo.activity.maintenance.MaintenanceTypeEditActivity
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.views
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.MyPrefs
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import java.time.Duration
import net.milavo.android.util.LaunchUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The maintenance list shows the car's items that the server made for it, an item opens its detail, the to-do link the car's schedule; the type edit and the report list hide what their code hides, and a maintenance entry's report no fill-up distance prompt; an item that the user adds is listed, once recorded, with its next distance. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: the list has room below the layout's other views
class MaintenanceListActivityTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            backend = Backend(File("stubs/backend/seeds"))
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    /** Each test starts as on a fresh install: the device's records and the app's current car go with the test. */
    @After
    fun clearTheDevice() {
        RealmAs.instance().apply { executeTransaction { it.deleteAll() } }.close()
        MacarUtils.shared().setMacar(null)
    }

    /** Signs in with a new account and a car, as the start leaves them (the session and the care items), and returns the car's id. */
    private fun signInWithCar(email: String): String {
        val user = SignedInUser.add(backend, app, email)
        // The session that signing in left (the splash signs in before any screen asks the server).
        Prefs.putString("user_cookie2", backend.store.openSession(user))
        Prefs.putLong(SessionUtils.SESSION_EXPIRES_IN, System.currentTimeMillis() + 86_400_000)
        Server.standard().getStandardCareItems()
        idleUntil("the care items") { RealmAs.standard().closeAfter().getStandardsAsPojo(5).isNotEmpty() }
        var carId = ""
        RealmAs.macar().updateMacar(DbMacar().apply { name = "my car"; staple = 1 }) { carId = it[0] }
        idleUntil { carId.isNotEmpty() }
        Prefs.putString("macar_id", carId)
        backend.store.save(user, "macar", JsonObject().apply { addProperty("objectId", carId); addProperty("staple", 1) })
        MyPrefs.AppGuideMaintenanceTutorial.putBoolean(carId, true) // the list's tutorial was seen
        return carId
    }

    /** The list row that shows the text, after scrolling the list to it. */
    private fun row(list: RecyclerView, text: String): View? {
        fun has(v: View): Boolean = (v is TextView && v.text.toString() == text) || (v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) })
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf(::has)?.let { return it }
        }
        return null
    }

    @Test
    fun anItemOpensItsDetail() {
        signInWithCar(EMAIL)

        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val screen = Robolectric.buildActivity(MaintenanceListActivity::class.java, Intent().putExtra("from", "Home")).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { row(list, "내 차 정비 모두 보기") != null }
        row(list, "내 차 정비 모두 보기")!!.findViewById<View>(R.id.expand_button).performClick()
        idleUntil { row(list, "엔진오일") != null }
        row(list, "엔진오일")!!.performClick()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MaintenanceDetailWebActivity::class.java.name, opened.component!!.className)
        val type = RealmAs.type().closeAfter().getTypeAsPojo(opened.getStringExtra("id"))
        assertNotNull(type)
        assertEquals("엔진오일", type!!.name)

        // The to-do: the app's "todo" link opens the car's inspection schedule page.
        LaunchUtils.launchUrl(screen, "", "macarongapp:///todo", "MaintenanceList", null)
        var todo: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { todo = it } != null }
        assertEquals(MaintenanceTodoWebActivity::class.java.name, todo!!.component!!.className)
        val page = Robolectric.buildActivity(MaintenanceTodoWebActivity::class.java, todo).setup().get()
        val web = page.findViewById<WebView>(R.id.content_webView)
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("/inspection/inspectionScheduleView?macarId="))

        // The item's type edit: its name is fixed, so the name row is hidden; the title stands in the toolbar over the
        // intervals, which scroll.
        val edit = Robolectric.buildActivity(MaintenanceTypeEditActivity::class.java, Intent().putExtra("type", "0").putExtra("id", type.oid)).setup().get()
        assertFalse(edit.findViewById<View>(R.id.name_edit).isShown)
        val month = edit.findViewById<View>(R.id.month_edit)
        assertTrue(generateSequence(month.parent) { it.parent }.any { it === edit.findViewById<View>(R.id.scrollView) })
        assertEquals(edit.findViewById<View>(R.id.toolbar), edit.findViewById<View>(R.id.title_label).parent)

        // A maintenance entry's report: the distance prompt is a fill-up's, so it stays hidden.
        DiaryReportActivity.setMaintenanceFeedback(1)
        val report = Robolectric.buildActivity(DiaryReportActivity::class.java).setup().get()
        assertFalse(report.findViewById<View>(R.id.distance_edit).isShown)

        // The report list (the home's report card): with no report yet its loading message goes with its layout.
        val reports = Robolectric.buildActivity(MaintenanceReportListActivity::class.java).setup().get()
        val loading = reports.findViewById<View>(R.id.loading_message_label)
        idleUntil { !loading.isShown }
        assertFalse(loading.isShown)
    }

    @Test
    fun anItemTheUserAddsShowsOnceRecorded() {
        signInWithCar("adder@example.com")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The list makes the car's items (엔진오일 and 에어컨 필터 to 교체 among them).
        val first = Robolectric.buildActivity(MaintenanceListActivity::class.java, Intent().putExtra("from", "Home")).setup().get()
        idleUntil("the list") { row(first.findViewById(R.id.recycler_view), "엔진오일") != null }

        // 정비 추가 > 새 항목 추가: 냉각수, every 40,000 km.
        val edit = Robolectric.buildActivity(MaintenanceTypeEditActivity::class.java, Intent().putExtra("type", "0")).setup().get()
        edit.findViewById<TextView>(R.id.name_edit).text = "냉각수"
        edit.findViewById<TextView>(R.id.distance_edit).text = "40000"
        edit.findViewById<View>(R.id.done_button).performClick()
        idleUntil("the saved item") { edit.isFinishing }

        // An entry for it at 67,500 km.
        val input = Robolectric.buildActivity(DiaryInputActivity::class.java, Intent().putExtra("clsf", "1").putExtra("from", "Main")).setup().get()
        val picker = Robolectric.buildActivity(SelectMaintenanceTypeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil("the picker's 냉각수") { views(picker.window.decorView).any { it is TextView && it.text == "냉각수" } }
        var pick: View = views(picker.window.decorView).first { it is TextView && it.text == "냉각수" }
        while (!pick.isClickable) pick = pick.parent as View
        pick.performClick()
        picker.findViewById<View>(R.id.done_button).performClick()
        idleUntil("the input") { input.findViewById<TextView>(R.id.expense_edit) != null }
        input.findViewById<TextView>(R.id.distance_edit).text = "67500"
        input.findViewById<TextView>(R.id.expense_edit).text = "30000"
        input.findViewById<View>(R.id.action_done_button).performClick()
        idleUntil("the saved entry") { input.isFinishing }

        // The list again: 냉각수 is managed, its next service at 107,500 km.
        val list = Robolectric.buildActivity(MaintenanceListActivity::class.java, Intent().putExtra("from", "Home")).setup().get().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { row(list, "엔진오일") != null }
        val item = row(list, "냉각수")
        assertNotNull("냉각수 in the list", item)
        assertTrue(views(item!!).any { it is TextView && it.text == "107,500km" })
    }

    @Test
    fun aBaseChangedAfterTheCurrentDistanceIsSaved() {
        val carId = signInWithCar("base@example.com")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The base screen with the current distance: the current distance first, then the base distance.
        val base = Robolectric.buildActivity(MaintenanceBaseInputActivity::class.java, Intent().putExtra("distance", "true")).setup().get()
        base.findViewById<TextView>(R.id.distance_edit).text = "12000"
        base.findViewById<TextView>(R.id.base_distance_edit).text = "5000"
        base.findViewById<View>(R.id.done_button).performClick()
        idleUntil("the saved base") { base.isFinishing }
        assertEquals(5000.0, RealmAs.macar().closeAfter().getMacarAsPojo(carId, 0)!!.base_distance, 0.0)
    }
}
