package com.bellemex.milavo.activity.insurance

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.activity.maintenance.MaintenanceDetailActivity
import com.bellemex.milavo.activity.settings.SettingsActivity
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.db.DbType
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.list.InsuranceListItem
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.InsuranceUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.MyPrefs
import com.facebook.internal.FacebookInitProvider
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import java.nio.file.Files
import java.time.Duration
import net.milavo.android.util.LaunchUtils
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
 * The insurance link opens the quote box, which lists the insurers on offer and opens one's page (an insurer
 * without a logo too), and its quote banner opens the banner's page; a saved insurance's detail shows its month and
 * the other insurers' cards.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceBoxActivityTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            // The insurers' placement, which only the service holds.
            val seeds = Files.createTempDirectory("seeds").toFile()
            File(seeds, "inventories.json").writeText("""[{"name":"insurance_ad","version":"1","items":[{"code":"kb",
                "title":"KB 다이렉트","url":"https://insurer.example/kb","showReEntry":true,"startDate":"20260101","endDate":"20991231","index":1}]},{"name":"insurance_quote_ad","version":"1","items":[{"code":"compare",
                "title":"보험료 비교","url":"https://quote.example/compare","startDate":"20260101","endDate":"20991231","index":1}]}]""")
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

    /** A signed-in account (the placements are asked for with its session) with a car; returns the car's id. */
    private fun signInWithCar(email: String): String {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        SignedInUser.add(backend, app, email)
        SessionUtils.doAfterLogin(app) { }
        val signIn = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < signIn && SessionUtils.isExpiredSession()) idle(100)
        // What the standards sync and car registration leave on the device.
        MyPrefs.InsuranceCompanyList.putString("""[{"companyId":301,"companyCode":"kb","companyName":"KB손해보험",
            "circleColorLogoUrl":null,"barColorLogoUrl":null,"barBlackLogoUrl":null}]""")
        var carId = ""
        RealmAs.macar().objectIdsClear().updateMacar(DbMacar().apply { name = "my car" }) { carId = it[0] }
        idleUntil { carId.isNotEmpty() }
        return carId
    }

    @Test
    fun insuranceLinkListsInsurersAndOpensOne() {
        signInWithCar(EMAIL)
        val host = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle(300)

        LaunchUtils.launchUrl(host, "", "app://insurance", "Main", null)
        idle(300)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(InsuranceBoxActivity::class.java.name, opened.component!!.className)

        val box = Robolectric.buildActivity(InsuranceBoxActivity::class.java, opened).setup().get()
        val insurers = box.findViewById<ListView>(R.id.insurance_listview)
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && insurers.adapter == null) idle(100)
        assertEquals(listOf("KB 다이렉트"), (0 until insurers.adapter.count).map { (insurers.adapter.getItem(it) as InsuranceListItem).insuranceName })

        insurers.performItemClick(null, 0, 0)
        val page = shadowOf(app).nextStartedActivity
        assertEquals(InsuranceBrowserActivity::class.java.name, page.component!!.className)
        assertEquals("https://insurer.example/kb", page.getStringExtra("url"))
        // The page opens in the app with the insurer's logo, which this insurer has none of.
        val browser = Robolectric.buildActivity(InsuranceBrowserActivity::class.java, page).setup().get()
        idle(300)
        assertEquals(false, browser.isFinishing)
    }

    @Test
    fun quoteBannerOpensItsPageAsAQuoteAd() {
        signInWithCar("quote@example.com")
        val host = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        LaunchUtils.launchUrl(host, "", "app://insurance", "Main", null)
        idle(300)
        val box = Robolectric.buildActivity(InsuranceBoxActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val banner = box.findViewById<ViewGroup>(R.id.banner_layout)
        idleUntil("the quote banner") { banner.childCount > 0 }
        banner.findViewById<View>(R.id.ad_layout).performClick()
        idle(300)
        // The page is opened (and counted) as coming from the quote box's banner.
        assertEquals("InsuranceQuoteAd", shadowOf(app).nextStartedActivity.getStringExtra("from"))
    }

    @Test
    fun savedInsurancesDetailShowsItsMonthAndTheOtherInsurersCards() {
        val carId = signInWithCar("insured@example.com")
        Prefs.putString("macar_id", carId)
        // The car's insurance item, an expense item (its entries are clsf 2), and an insurance saved under it.
        RealmAs.type().updateType(DbType().apply { name = "자동차 보험"; type = 1; macarid = carId }, null)
        val insurance = DiaryUtils.shared().newDiary(2).apply { cate = "자동차 보험"; date = "2026.11.01" }
        var saved = false
        RealmAs.diary().updateDiary(insurance) { insurance.oid = it[0]; saved = true }
        idleUntil { saved }
        RealmAs.history().updateHistory(insurance).close()

        val host = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        InsuranceUtils.showInsuranceDetail(host, "자동차 보험", "Profile")
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MaintenanceDetailActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(MaintenanceDetailActivity::class.java, opened).setup().get()
        // The other insurers' estimate cards, bound (their card's margins set) as the screen draws them.
        val cards = detail.findViewById<ViewGroup>(R.id.insurance_estimate_list_layout)
        idleUntil("the other insurers' cards") { cards.childCount > 0 }
        idle(300)
        assertEquals(false, detail.isFinishing)
        assertEquals("2026년 11월 1일 부터", detail.findViewById<TextView>(R.id.insurance_date_label).text.toString())
        // It keeps no start mileage: the detail scrolls to its 주행거리 입력 button, and the hidden checker hides the mileage.
        val edit = detail.findViewById<TextView>(R.id.edit_button)
        edit.requestRectangleOnScreen(Rect(0, 0, edit.width, edit.height), true)
        idle(300)
        assertEquals("주행거리 입력", edit.text.toString())
        assertTrue(edit.getGlobalVisibleRect(Rect()))
        assertEquals(false, detail.findViewById<View>(R.id.insurance_mileage_label).isShown)
        // No store ad loaded: neither store button (the code names them only then) shows.
        assertEquals(false, detail.findViewById<View>(R.id.store_button).isShown || detail.findViewById<View>(R.id.store_2_button).isShown)
    }
}
