package com.bellemex.milavo.activity.mycar

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.util.MacarUtils
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The car profile's edit button opens the car's details; a changed displacement is saved on the device and sent,
 * and the tyre size that the shipped registry seed gives the car is kept; the form reads in order (title, label, field, unit)
 * and a rear tyre size typed in it (its fields scrolled into the window) is saved; a nick edited after the screen is rebuilt is saved, and the rebuilt form keeps its title.
 */
@RunWith(RobolectricTestRunner::class)
class MycarEditActivityTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            backend = Backend(null)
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

    private fun idle(millis: Long) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun editedDisplacementIsSavedAndSent() {
        // A signed-in email user whose car the service and the device both hold.
        val user = SignedInUser.add(backend, app, EMAIL)
        val tire = com.google.gson.JsonParser.parseString(java.io.File("stubs/backend/seeds/vehicles.json").readText()).asJsonArray[0].asJsonObject["tireFront"].asString
        val kept = backend.store.save(user, "macar", JsonObject().apply {
            addProperty("socialId", EMAIL); addProperty("company", "현대"); addProperty("name", "아반떼"); addProperty("cc", 1598); addProperty("staple", 0)
        })
        RealmAs.macar().updateMacar(DbMacar().apply {
            sid = kept.get("serverId").asLong; company = "현대"; name = "아반떼"; cc = 1598.0; staple = 0; tire_f = tire; tire_r = tire; sync = "sync"
        }) {}
        idle(200)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)

        // As MacarUtils.showMacarProfile opens the car profile.
        val profile = Robolectric.buildActivity(MibevikCarInfoActivity::class.java, Intent().putExtra("id", MacarUtils.shared().id())).setup().get()
        idleUntil { profile.findViewById<View>(R.id.connected_car_card) != null }
        // The connected car's title shows only with its card.
        assertEquals(profile.findViewById<View>(R.id.connected_car_card).isShown, profile.findViewById<View>(R.id.connected_car_title_label).isShown)
        profile.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(1) // the car's spec, below its profile
        idleUntil { profile.findViewById<View>(R.id.car_edit_button) != null }
        profile.findViewById<View>(R.id.car_edit_button).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MycarEditActivity::class.java.name, opened.component!!.className)
        val edit = Robolectric.buildActivity(MycarEditActivity::class.java, opened).setup().get()
        idle(1_000)

        edit.findViewById<EditText>(R.id.cc_edit).setText("1999")
        edit.findViewById<View>(R.id.save_button).performClick()
        idleUntil { edit.isFinishing && backend.store.get(user, "macar", kept.get("serverId").asLong).get("cc").asDouble == 1999.0 }

        assertTrue(edit.isFinishing)
        assertEquals(1999.0, MacarUtils.shared().macar().cc, 0.0)
        assertEquals(tire, MacarUtils.shared().macar().tire_f)
        assertEquals(1999.0, backend.store.get(user, "macar", kept.get("serverId").asLong).get("cc").asDouble, 0.0)

        // Without an insurance record the company row is hidden with its list.
        profile.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(2)
        idleUntil { profile.findViewById<View>(R.id.insurance_company_label) != null }
        assertFalse(profile.findViewById<View>(R.id.insurance_company_label).isShown)
    }

    @Test
    fun changedRearTyreIsKept() {
        val user = SignedInUser.add(backend, app, "rear@example.com")
        val kept = backend.store.save(user, "macar", JsonObject().apply {
            addProperty("socialId", "rear@example.com"); addProperty("company", "현대"); addProperty("name", "아반떼"); addProperty("staple", 0)
        })
        RealmAs.macar().updateMacar(DbMacar().apply {
            sid = kept.get("serverId").asLong; company = "현대"; name = "아반떼"; staple = 0; tire_f = "235 / 45 R 18"; tire_r = "235 / 45 R 18"; sync = "sync"
        }) {}
        idle(200)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // As the car profile's edit button opens the car's form (mode 201).
        val edit = Robolectric.buildActivity(MycarEditActivity::class.java, Intent().putExtra("id", MacarUtils.shared().id()).putExtra("mode", 201)).setup().get()
        idle(1_000)

        // The form reads in order: its title above it, each label before its field and the field's unit after it.
        val box = { id: Int -> edit.findViewById<View>(id).let { v -> IntArray(2).also(v::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } } }
        for ((a, b) in listOf(R.id.title_label to R.id.pager, R.id.tank_title_label to R.id.tank_edit, R.id.tank_edit to R.id.tank_unit_label,
                R.id.cc_title_label to R.id.cc_edit, R.id.cc_edit to R.id.cc_unit_label, R.id.kpl_title_label to R.id.kpl_edit, R.id.kpl_edit to R.id.kpl_unit_label)) {
            val (first, next) = box(a) to box(b)
            assertTrue(edit.resources.getResourceEntryName(a) + " before " + edit.resources.getResourceEntryName(b),
                first.bottom <= next.top || (first.top < next.bottom && next.top < first.bottom && first.right <= next.left))
        }

        // Each rear field comes into the window as it takes the focus.
        for ((id, text) in listOf(R.id.rear_width_edit to "245", R.id.rear_ratio_edit to "40", R.id.rear_rim_edit to "19")) {
            val field = edit.findViewById<EditText>(id)
            field.requestFocus()
            idle(200)
            assertTrue(field.getGlobalVisibleRect(Rect()))
            field.setText(text)
        }
        edit.findViewById<View>(R.id.save_button).performClick()
        idleUntil { edit.isFinishing }
        assertEquals("245 / 40 R 19", MacarUtils.shared().macar().tire_r)
    }

    @Test
    fun aNickEditedAfterTheScreenIsRebuiltIsSaved() {
        val user = SignedInUser.add(backend, app, "nick@example.com")
        val kept = backend.store.save(user, "macar", JsonObject().apply {
            addProperty("socialId", "nick@example.com"); addProperty("company", "현대"); addProperty("name", "아반떼"); addProperty("staple", 0)
        })
        RealmAs.macar().updateMacar(DbMacar().apply {
            sid = kept.get("serverId").asLong; company = "현대"; name = "아반떼"; staple = 0; nick = "출퇴근"; number = "12가3456"; sync = "sync"
        }) {}
        idle(200)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The car's name and number form (mode 200), rebuilt as a turn of the device rebuilds it.
        val screen = Robolectric.buildActivity(MycarEditActivity::class.java, Intent().putExtra("id", MacarUtils.shared().id()).putExtra("mode", 200)).setup()
        idle(1_000)
        val edit = screen.recreate().get()
        idle(1_000)

        assertEquals("출퇴근", edit.findViewById<EditText>(R.id.nick_edit).text.toString())
        edit.findViewById<EditText>(R.id.nick_edit).setText("주말")
        edit.findViewById<View>(R.id.save_button).performClick()
        idleUntil { edit.isFinishing }
        assertEquals("주말", MacarUtils.shared().macar().nick)
        screen.pause().stop().destroy()
    }

    @Test
    fun theRebuiltFormKeepsItsTitle() {
        SignedInUser.add(backend, app, "title@example.com")
        RealmAs.macar().updateMacar(DbMacar().apply { company = "현대"; name = "아반떼"; staple = 0; nick = "출퇴근"; number = "12가3456" }) {}
        idle(200)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val screen = Robolectric.buildActivity(MycarEditActivity::class.java, Intent().putExtra("id", MacarUtils.shared().id()).putExtra("mode", 200)).setup()
        idle(1_000)
        val edit = screen.recreate().get()
        idle(1_000)

        assertEquals(edit.getString(R.string.title_mycar1), edit.findViewById<TextView>(R.id.title_label).text.toString())
        screen.pause().stop().destroy()
    }
}
