package com.bellemex.milavo.activity.product

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.Store
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.views
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.activity.service.ServiceRegionActivity
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.util.permission.PermissionActivity
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.time.LocalDate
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
import org.robolectric.shadows.ShadowDialog

/**
 * A product group shows its product's price; "next" opens the reservation of that product, where a shop
 * and an hour are chosen; the reservation is kept by the backend stand-in, payment opens with its header, and the list shows it.
 * A delivery group has no shops: its reservation screen shows the product and 예약하기, which opens payment with the delivery row.
 */
@RunWith(RobolectricTestRunner::class)
class ProductGroupDetailActivityTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            val seeds = Files.createTempDirectory("seeds").toFile()
            backend = Backend(seeds)
            val address = backend.start()
            // A product as the service gives it: with its images.
            File(seeds, "productGroups.json").writeText("""[{"serverId": 7, "name": "Engine oil change", "title": "Engine oil change",
                "shareUrl": "$address/share/7", "groupType": "ENGINE_OIL", "section": "MAINTENANCE", "reservationable": true,
                "targetProducts": [{"serverId": 70, "productName": "Synthetic oil 4L", "price": "80000", "salePrice": "60000",
                    "productImages": [{"url": "$address/image/oil.png"}]}]},
                {"serverId": 8, "name": "Battery delivery", "title": "Battery delivery", "groupType": "배송상품_배터리", "section": "battery",
                "reservationable": true, "targetProducts": [{"serverId": 80, "productName": "Battery 80Ah", "price": "152000", "salePrice": "128000",
                    "productImages": [{"url": ""}]}]},
                {"serverId": 9, "name": "Oil benefit", "code": "OIL_BENEFIT", "groupType": "OIL_BENEFIT", "exposureAreaIds": ["47"],
                "landingUrl": "https://example.com/benefit"},
                {"serverId": 10, "name": "Oil benefit excluded", "code": "OIL_BENEFIT_EXCLUDED", "groupType": "OIL_BENEFIT_EXCLUDED", "exposureAreaIds": ["43"]}]""")
            File(seeds, "places.json").writeText("""[{"serverId": 5, "placeName": "Good Garage", "category": "REPAIR_SHOP", "productIds": ["70"],
                "coordinates": {"latitude": "37.4140", "longitude": "127.1000"}},
                {"serverId": 6, "placeName": "Battery depot", "category": "REPAIR_SHOP", "productIds": ["80"],
                "coordinates": {"latitude": "37.4140", "longitude": "127.1000"}}]""")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    private fun idle(millis: Long) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** The texts shown once the whole screen is laid out (lists bind their rows then) and bound. */
    private fun texts(view: View): List<String> {
        repeat(2) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 6000)
            idle(300)
        }
        return views(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
    }

    /** Whether the views are shown and lie in the activity's window. */
    private fun inWindow(activity: Activity, vararg ids: Int) = ids.all { activity.findViewById<View>(it).let { v -> v.isShown && v.getGlobalVisibleRect(Rect()) } }

    /** Taps the first shown text that matches, through its clickable ancestor. */
    private fun tap(root: View, match: (String) -> Boolean) {
        texts(root)
        var view: View? = views(root).first { it is TextView && it.isShown && match(it.text.toString()) }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    @Test
    fun productGroupToReservationMadeAndListed() {
        SignedInUser.add(backend, app, EMAIL)

        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // As a link to the group opens it: by its id.
        val intent = Intent(app, ProductGroupDetailActivity::class.java).putExtra("productGroupId", "7")
        val detail = Robolectric.buildActivity(ProductGroupDetailActivity::class.java, intent).setup().get()
        idle(3000)
        // The group has a share link: its share button and 예약하기 both lie in the window.
        assertTrue(inWindow(detail, R.id.share_button, R.id.next_button))
        assertTrue(texts(detail.window.decorView).contains("60,000"))
        // The share button's sheet: its link button copies the group's address.
        detail.findViewById<View>(R.id.share_button).performClick()
        idle(500)
        tap(ShadowDialog.getLatestDialog().window!!.decorView) { it == "복사" }
        val clip = app.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        assertTrue(clip.getItemAt(0).text.endsWith("/share/7"))

        detail.findViewById<View>(R.id.next_button).performClick()
        idle(1000)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ProductReservationActivity::class.java.name, next.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(70L, next.getParcelableExtra<McProduct>("TargetProduct")!!.serverId)

        val reservation = Robolectric.buildActivity(ProductReservationActivity::class.java, next).setup().get()
        idle(1000)
        // The user does not let the app read the location and closes its explanation: shops near the default point.
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, ask.component!!.className)
        val permission = Robolectric.buildActivity(PermissionActivity::class.java, ask).setup().get()
        idle(300)
        val asked = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        permission.onRequestPermissionsResult(10, asked, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        idle(500)
        tap(ShadowDialog.getLatestDialog().window!!.decorView) { it == "닫기" }
        idle(6000)
        idleUntil("the shops near the default point") { texts(reservation.window.decorView).contains("Good Garage") }
        // The region row's button holds the region's name, so it shows and a tap on it opens the region choice.
        val region = reservation.findViewById<View>(R.id.select_location_button)
        assertTrue(region.isShown && region.height > 0)
        region.performClick()
        assertEquals(ServiceRegionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Tomorrow, so that the shop's hours are still ahead whenever the test runs; a later hour (its slots lie side by side); reserve.
        val tomorrow = LocalDate.now().plusDays(1)
        tap(reservation.window.decorView) { it == tomorrow.dayOfMonth.toString() }
        idle(3000)
        tap(reservation.window.decorView) { it == "11:00" }
        idle(500)
        // The time draws no fill of its own over the colour its row takes for the choice.
        assertEquals(0, (views(reservation.window.decorView).first { it.id == R.id.choice_button && it.isShown }.background as ColorDrawable).alpha)
        reservation.findViewById<View>(R.id.reservation_button).performClick()
        idle(3000)

        val pay = shadowOf(app).nextStartedActivity
        assertEquals(ProductPaymentActivity::class.java.name, pay.component!!.className)
        val kept = backend.store.everyone("reservation").single { it.get("productId").asString == "70" }
        assertEquals(listOf("5", "70", "${tomorrow}T11:00:00"), listOf("placeId", "productId", "begin").map { kept.get(it).asString })
        // Not an oil set: the payment screen's plain header, the shop with no deadline box.
        val payment = Robolectric.buildActivity(ProductPaymentActivity::class.java, pay).setup().get()
        idleUntil("the payment screen's header") { texts(payment.window.decorView).contains("Good Garage") }
        assertFalse(payment.findViewById<View>(R.id.tv_reservation_deadline_title).isShown)

        // The reservation list, as the menu opens it, shows it.
        val list = Robolectric.buildActivity(ProductReservationListActivity::class.java, Intent(app, ProductReservationListActivity::class.java)).setup().get()
        idle(3000)
        assertTrue(texts(list.window.decorView).containsAll(listOf("Good Garage", "Synthetic oil 4L")))
    }

    @Test
    fun reservationDetailHidesExcludedBenefit() {
        val user = SignedInUser.add(backend, app, "booker@example.com")
        // The groups are asked for the current car.
        val macar = DbMacar().apply { sid = Store.id(backend.store.save(user, "macar", JsonObject())); company = "기아"; name = "K5"; staple = 0 }
        var kept = false
        RealmAs.macar().updateMacar(macar) { kept = true }
        idleUntil("the car kept") { kept }
        Prefs.putString("macar_id", macar.oid)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The benefit group (area 47) is marked excluded by the excluded-services group (area 43): no benefit banner.
        val booked = McReservation().apply {
            serverId = 1; placeName = "Good Garage"; productName = "Synthetic oil 4L"; productGroupName = "Engine oil change"
            begin = "${LocalDate.now().plusDays(1)}T11:00:00"; status = McReservation.Status.Confirmed
        }
        val intent = Intent(app, ProductReservationDetailActivity::class.java).putExtra("Reservation", booked)
        val detail = Robolectric.buildActivity(ProductReservationDetailActivity::class.java, intent).setup().get()
        idleUntil("the reservation's detail") { detail.findViewById<View>(R.id.progress_wheel).visibility == View.GONE }
        assertTrue(texts(detail.window.decorView).contains("Engine oil change"))
        assertFalse("the excluded benefit's banner shows", views(detail.window.decorView).any { it.id == R.id.main_banner_view && it.isShown })
    }

    @Test
    fun deliveryGroupToPaymentWithDeliveryRow() {
        SignedInUser.add(backend, app, "buyer@example.com")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val intent = Intent(app, ProductGroupDetailActivity::class.java).putExtra("productGroupId", "8")
        val detail = Robolectric.buildActivity(ProductGroupDetailActivity::class.java, intent).setup().get()
        idleUntil("the delivery group's price") { texts(detail.window.decorView).contains("128,000") }
        detail.findViewById<View>(R.id.next_button).performClick()
        idle(1000)
        val reservation = Robolectric.buildActivity(ProductReservationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle(3000)
        // The collapsing area takes the display's height: the title bar and 예약하기 still lie in the window.
        assertTrue(inWindow(reservation, R.id.close_button, R.id.reservation_button))
        reservation.findViewById<View>(R.id.reservation_button).performClick()
        idleUntil("the order made") { shadowOf(app).peekNextStartedActivity() != null }
        val pay = shadowOf(app).nextStartedActivity
        assertEquals(ProductPaymentActivity::class.java.name, pay.component!!.className)
        val payment = Robolectric.buildActivity(ProductPaymentActivity::class.java, pay).setup().get()
        idleUntil("the payment screen's delivery row") { texts(payment.window.decorView).containsAll(listOf("배송 요청사항", "주소 검색")) }
    }
}
