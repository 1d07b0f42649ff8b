package com.bellemex.milavo.activity.diaryinput

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.Store
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.activity.history.HistoryActivity
import com.bellemex.milavo.db.DbDiary
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.db.DbPlace
import com.bellemex.milavo.db.DbType
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.views
import com.bellemex.milavo.list.adapter.HistoryListAdapter
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.InsuranceUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.contextbase.SmsFillupUtils
import com.facebook.internal.FacebookInitProvider
import com.leinardi.android.speeddial.FabWithLabelView
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A fill-up typed into the input that the history screen opens is saved on the device, sent to the server and listed,
 * and a fill-up starts at the station visited most;
 * a maintenance entry keeps the shop it was made at; an entry edited after the screen is rebuilt stays one entry,
 * and a rebuilt input still shows its title and page;
 * the car screen's insurance input opens on insurance.
 */
@RunWith(RobolectricTestRunner::class)
class DiaryInputActivityTest {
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

    @Test
    fun aFillUpIsSavedAndSent() {
        val user = SignedInUser.add(backend, app, EMAIL)
        var carId = ""
        RealmAs.macar().updateMacar(DbMacar().apply { name = "my car"; staple = 1 }) { carId = it[0] }
        idleUntil { carId.isNotEmpty() }
        Prefs.putString("macar_id", carId)

        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        history.findViewById<FabWithLabelView>(R.id.action_input_fillup).fab.performClick()
        val opened = shadowOf(app).nextStartedActivity
        val input = Robolectric.buildActivity(DiaryInputActivity::class.java, opened).setup().get()
        idleUntil { input.findViewById<TextView>(R.id.expense_edit) != null }
        input.findViewById<TextView>(R.id.expense_edit).text = "50000"
        input.findViewById<TextView>(R.id.cost_edit).text = "1650"
        input.findViewById<TextView>(R.id.distance_edit).text = "12000"
        input.findViewById<TextView>(R.id.action_done_button).performClick()
        idleUntil { input.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(input).resultCode)
        val saved = DiaryUtils.shared().diaryList.single { it.macarid == carId }
        assertEquals(listOf(0, 50000.0, 12000.0), listOf(saved.clsf, saved.expense, saved.distance))
        assertEquals(30.30, saved.liter, 0.01)
        idleUntil { backend.store.list(user, "diary").isNotEmpty() }
        assertEquals("50000", Store.text(backend.store.list(user, "diary").single(), "expense").substringBefore('.'))

        // Back in the history, its fill-up tab lists the new entry.
        shadowOf(history).receiveResult(opened, Activity.RESULT_OK, shadowOf(input).resultIntent)
        val list = history.mPagerAdapter.pageFragments.get(1).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        fun listed() = (list.adapter as HistoryListAdapter?)?.let { a -> (0 until a.itemCount).mapNotNull { a.getItem(it) }.filter { it.clsf < 10 }.map { it.expense } }
        idleUntil { listed() == listOf(50000.0) }
        assertEquals(listOf(50000.0), listed())

        // A second fill-up: the input starts from the previous one (its full or partial fill and gauge choice).
        history.findViewById<FabWithLabelView>(R.id.action_input_fillup).fab.performClick()
        val second = Robolectric.buildActivity(DiaryInputActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil { second.findViewById<TextView>(R.id.expense_edit) != null }
        second.findViewById<TextView>(R.id.expense_edit).text = "45000"
        second.findViewById<TextView>(R.id.cost_edit).text = "1500"
        second.findViewById<TextView>(R.id.distance_edit).text = "12500"
        second.findViewById<TextView>(R.id.action_done_button).performClick()
        idleUntil { second.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(second).resultCode)
        idleUntil { backend.store.list(user, "diary").size == 2 }
        assertEquals(listOf("45000", "50000"), backend.store.list(user, "diary").map { Store.text(it, "expense").substringBefore('.') }.sorted())
    }

    @Test
    fun aFillUpWithoutItsAmountIsSavedWithVolumeTimesPrice() {
        SignedInUser.add(backend, app, "volume@example.com")
        var carId = ""
        RealmAs.macar().updateMacar(DbMacar().apply { name = "my car"; staple = 1 }) { carId = it[0] }
        idleUntil { carId.isNotEmpty() }
        Prefs.putString("macar_id", carId)

        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val input = Robolectric.buildActivity(DiaryInputActivity::class.java, Intent().putExtra("clsf", "0").putExtra("from", "Main")).setup().get()
        idleUntil { input.findViewById<TextView>(R.id.liter_edit) != null }
        input.findViewById<TextView>(R.id.liter_edit).text = "30"
        input.findViewById<TextView>(R.id.cost_edit).text = "1650"
        input.findViewById<TextView>(R.id.distance_edit).text = "12000"
        input.findViewById<TextView>(R.id.action_done_button).performClick()
        idleUntil { input.isFinishing }

        // The amount left empty is worked out from volume and price, and that is what is saved.
        assertEquals(49500.0, DiaryUtils.shared().diaryList.single { it.macarid == carId }.expense, 0.01)
    }

    @Test
    fun aFillUpStartsAtTheStationVisitedMost() {
        SignedInUser.add(backend, app, "regular@example.com")
        var carId = ""
        RealmAs.macar().updateMacar(DbMacar().apply { name = "my car"; staple = 1 }) { carId = it[0] }
        idleUntil { carId.isNotEmpty() }
        Prefs.putString("macar_id", carId)
        // The user's own two stations, kept on the device only (no server id), and the fill-ups made there.
        var stored = 0
        RealmAs.place().updatePlace(DbPlace().apply { oid = "own-station-1"; name = "동네 주유소"; company = "SK" }) { stored++ }
        RealmAs.place().updatePlace(DbPlace().apply { oid = "own-station-2"; name = "고개 주유소"; company = "GS" }) { stored++ }
        idleUntil { stored == 2 }
        listOf("own-station-2" to "2024.03.01", "own-station-1" to "2024.03.10", "own-station-1" to "2024.03.20").forEachIndexed { i, (station, day) ->
            RealmAs.diary().updateDiary(DbDiary().apply { macarid = carId; clsf = 0; date = day; placeid = station; distance = 12000.0 + i * 500; expense = 50000.0 }, null)
        }
        // The user's setting: stations in the order of visits rather than the nearest.
        Prefs.putBoolean("place_order_check", false)

        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val input = Robolectric.buildActivity(DiaryInputActivity::class.java, Intent().putExtra("clsf", "0").putExtra("from", "Main")).setup().get()
        idleUntil { input.findViewById<TextView>(R.id.place_label) != null }
        input.onLocationChanged(Location("gps").apply { latitude = 37.4010; longitude = 127.1090 })
        idleUntil { input.findViewById<TextView>(R.id.place_label)?.text == "동네 주유소" }
        assertEquals("동네 주유소", input.findViewById<TextView>(R.id.place_label).text)
    }

    @Test
    fun aMaintenanceEntryKeepsItsShop() {
        SignedInUser.add(backend, app, "owner@example.com")
        var carId = ""
        RealmAs.macar().updateMacar(DbMacar().apply { name = "my car"; staple = 1 }) { carId = it[0] }
        idleUntil { carId.isNotEmpty() }
        Prefs.putString("macar_id", carId)
        var typed = false
        RealmAs.type().updateType(DbType().apply { macarid = carId; name = "엔진오일"; alarmType = "교체" }) { typed = true }
        idleUntil { typed }

        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val input = Robolectric.buildActivity(DiaryInputActivity::class.java, Intent().putExtra("clsf", "1").putExtra("from", "Main")).setup().get()
        // The item picker it opens: 엔진오일, 완료.
        val picker = Robolectric.buildActivity(SelectMaintenanceTypeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil("the picker's 엔진오일") { views(picker.window.decorView).any { it is TextView && it.text == "엔진오일" } }
        var row: View = views(picker.window.decorView).first { it is TextView && it.text == "엔진오일" }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        picker.findViewById<View>(R.id.done_button).performClick()
        // The device's fix at 백현 카센터, a shop of the shipped seeds: the input takes the nearest shop.
        input.onLocationChanged(Location("gps").apply { latitude = 37.4010; longitude = 127.1090 })
        idleUntil("the shop") { input.findViewById<TextView>(R.id.place_label)?.text == "백현 카센터" }
        input.findViewById<TextView>(R.id.distance_edit).text = "67500"
        input.findViewById<TextView>(R.id.expense_edit).text = "80000"
        input.findViewById<View>(R.id.action_done_button).performClick()
        idleUntil("the saved entry") { input.isFinishing }

        // The entry names the shop it kept, as the history and the report read it.
        val saved = DiaryUtils.shared().diaryList.single { it.macarid == carId && it.clsf == 1 }
        assertEquals("백현 카센터", RealmAs.place().closeAfter().getPlaceAsPojo(saved.placeid)?.name)
    }

    @Test
    fun anEntryEditedAfterTheScreenIsRebuiltStaysOneEntry() {
        SignedInUser.add(backend, app, "turned@example.com")
        var carId = ""
        RealmAs.macar().updateMacar(DbMacar().apply { name = "my car"; staple = 1 }) { carId = it[0] }
        idleUntil { carId.isNotEmpty() }
        Prefs.putString("macar_id", carId)
        var entryId = ""
        RealmAs.diary().updateDiary(DbDiary().apply { macarid = carId; clsf = 4; date = DateUtils.getNowDate(); memo = "접촉 사고" }) { entryId = it[0] }
        idleUntil { entryId.isNotEmpty() }

        // The stored accident opened for editing, then the screen rebuilt as a turn of the device rebuilds it.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val screen = Robolectric.buildActivity(DiaryInputActivity::class.java, Intent().putExtra("clsf", "4").putExtra("id", entryId).putExtra("from", "History")).setup()
        idleUntil("the stored memo") { screen.get().findViewById<TextView>(R.id.memo_edit)?.text.toString() == "접촉 사고" }
        val input = screen.recreate().get()
        idleUntil { input.findViewById<TextView>(R.id.memo_edit) != null }
        input.findViewById<TextView>(R.id.memo_edit).text = "후방 추돌"
        input.findViewById<View>(R.id.action_done_button).performClick()
        idleUntil("the saved entry") { input.isFinishing }

        // The edit changed the stored entry; it made no second one.
        assertEquals(listOf("후방 추돌"), RealmAs.diary().closeAfter().getAllDiaries(carId, 0).map { it.memo })
    }

    @Test
    fun aRebuiltInputStillShowsItsTitleAndPage() {
        SignedInUser.add(backend, app, "rotated@example.com")
        var carId = ""
        RealmAs.macar().updateMacar(DbMacar().apply { name = "my car"; staple = 1 }) { carId = it[0] }
        idleUntil { carId.isNotEmpty() }
        Prefs.putString("macar_id", carId)

        // A new accident entry opened, then the screen rebuilt as a turn of the device rebuilds it.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val screen = Robolectric.buildActivity(DiaryInputActivity::class.java, Intent().putExtra("clsf", "4").putExtra("from", "Main")).setup()
        idleUntil { screen.get().findViewById<TextView>(R.id.memo_edit) != null }
        val input = screen.recreate().get()
        idleUntil { input.findViewById<TextView>(R.id.memo_edit) != null }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("사고 기록", input.findViewById<TextView>(R.id.action_title).text.toString())
        assertTrue("the accident page is on screen", input.findViewById<View>(R.id.memo_edit).getGlobalVisibleRect(Rect()))
        screen.pause().stop().destroy()
    }

    @Test
    fun theCarScreensInsuranceInputOpensOnInsurance() {
        SignedInUser.add(backend, app, "insured@example.com")
        var carId = ""
        RealmAs.macar().updateMacar(DbMacar().apply { name = "my car"; staple = 1 }) { carId = it[0] }
        idleUntil { carId.isNotEmpty() }
        Prefs.putString("macar_id", carId)
        var typed = false
        RealmAs.type().updateType(DbType().apply { macarid = carId; name = "자동차 보험"; type = 1 }) { typed = true }
        idleUntil { typed }

        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        InsuranceUtils.showInsuranceInput(history, "자동차 보험", "Profile")
        val input = Robolectric.buildActivity(DiaryInputActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The insurance's own input, not the item picker.
        idleUntil("the insurance's input") { views(input.window.decorView).any { it is TextView && it.text == "보험 시작일" } }
        assertEquals(null, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun aCancelledPaymentDeletesOneOfTwoSameFillUps() {
        SignedInUser.add(backend, app, "twice@example.com")
        var carId = ""
        RealmAs.macar().updateMacar(DbMacar().apply { name = "my car"; staple = 1 }) { carId = it[0] }
        idleUntil { carId.isNotEmpty() }
        Prefs.putString("macar_id", carId)
        Prefs.putBoolean("finance_check", true)
        // Two fill-ups of 50,000 that card notices saved today, each kept for a cancel as the app keeps them.
        val ids = mutableListOf<String>()
        repeat(2) { RealmAs.diary().updateDiary(DbDiary().apply { macarid = carId; clsf = 0; date = DateUtils.getNowDate(); expense = 50000.0 }) { ids += it[0] } }
        idleUntil { ids.size == 2 }
        Prefs.putStringSet("sms_cancel_check_set", ids.map { JSONObject().put("expense", 50000.0).put("timestamp", DateUtils.getNowTimestamp(0)).put("diaryId", it).toString() }.toSet())

        // One card notice cancels one payment of 50,000.
        val cancel = "[신한카드] 승인취소 50,000원 GS칼텍스"
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        SmsFillupUtils(app, "com.shcard.smartpay", cancel, "Finance", arrayListOf(cancel), "1").start()
        idleUntil { RealmAs.diary().closeAfter().getAllDiaries(carId, 0).size < 2 }
        // What the deletion posts to the screens, as the device's main thread takes it.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, RealmAs.diary().closeAfter().getAllDiaries(carId, 0).size)
    }

    @Test
    fun aPaymentNoticeFillsTodaysFillUpWithoutPriceKeepingItsVolumeFinite() {
        val user = SignedInUser.add(backend, app, "noprice@example.com")
        var carId = ""
        RealmAs.macar().updateMacar(DbMacar().apply { name = "my car"; staple = 1 }) { carId = it[0] }
        idleUntil { carId.isNotEmpty() }
        Prefs.putString("macar_id", carId)
        Prefs.putBoolean("finance_check", true)
        // Today's fill-up, typed with its distance alone.
        var saved = false
        RealmAs.diary().updateDiary(DbDiary().apply { macarid = carId; clsf = 0; date = DateUtils.getNowDate(); distance = 12000.0 }) { saved = true }
        idleUntil { saved }

        // The card's payment notice gives its amount.
        val paid = "[신한카드] 승인 50,000원 일시불 GS칼텍스 주유소"
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        SmsFillupUtils(app, "com.shcard.smartpay", paid, "Finance", arrayListOf(paid), "2").start()
        idleUntil("the amount") { RealmAs.diary().closeAfter().getAllDiaries(carId, 0).single().expense == 50000.0 }
        // The entry's upload and the answer that the app takes from it.
        idleUntil { backend.store.list(user, "diary").isNotEmpty() && Prefs.getInt("flag_new_input", 0) == 1 }

        assertEquals(0.0, RealmAs.diary().closeAfter().getAllDiaries(carId, 0).single().liter, 0.0)
    }
}
