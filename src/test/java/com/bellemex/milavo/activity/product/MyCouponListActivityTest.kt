/*
 * Robolectric tests of MyCouponListActivity against a Backend started once with a temporary seed
 * directory that holds two discount codes. The first test saves coupons straight into the store,
 * waits for the progress layout to hide, counts the rows and then submits an unknown code until a
 * dialog shows. The second registers both seeded codes through the header's field, a second apart,
 * and checks their order and that a row opens a detail dialog. Lists must be laid out after each
 * change, or their rows give no texts.
 */
package com.bellemex.milavo.activity.product

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The coupon list shows the signed-in account's unused coupons that the backend stand-in holds; a wrong code gets the app's message; two codes registered are listed newest first, and a tap on a coupon opens its detail. */
@RunWith(RobolectricTestRunner::class)
class MyCouponListActivityTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            // A fresh directory per run. Its coupons.json gives one code with a fixed price and
            // one with a percentage. Their titles, "Oil 5000" and "Oil 10%", are what the second
            // test looks for.
            val seeds = Files.createTempDirectory("seeds").toFile()
            File(seeds, "coupons.json").writeText("""[{"discountCode": "OIL5000", "title": "Oil 5000", "discountMethod": "Price", "discountValue": 5000},
                {"discountCode": "OIL10", "title": "Oil 10%", "discountMethod": "Percentage", "discountValue": 10}]""")
            backend = Backend(seeds)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    /**
     * Collects every TextView's text depth-first in child order, visible or not. The order lets
     * the second test read rows top to bottom.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsUnusedCouponsFromServerAndRefusesAWrongCode() {
        val user = SignedInUser.add(backend, app, EMAIL)
        // Only this coupon should be listed: the other is marked used, and the screen is opened
        // for macarId "1".
        backend.store.save(user, "coupon", JsonObject().apply { addProperty("title", "Tire discount"); addProperty("macarId", 1) })
        backend.store.save(user, "coupon", JsonObject().apply { addProperty("title", "Wash used"); addProperty("used", true) })

        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val intent = Intent(app, MyCouponListActivity::class.java).putExtra("macarId", "1")
        val activity = Robolectric.buildActivity(MyCouponListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val progress = activity.findViewById<View>(R.id.progressbar_layout)
        // Waits until the progress layout stops being VISIBLE, for at most 30 s. On timeout it
        // just goes on, and the assertions below decide.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && progress.visibility == View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // measure(0, 0) passes an UNSPECIFIED spec of size 0; the layout call then gives the list
        // bounds so its rows get created.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)

        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(true, texts(list).contains("Tire discount"))

        // A code the service does not know is refused with the app's message.
        val header = activity.findViewById<RecyclerView>(R.id.header_recycler_view)
        // The code field sits inside a row of the header list, so the header must be laid out
        // before findViewById can reach it.
        header.measure(0, 0); header.layout(0, 0, 1080, 1000)
        header.findViewById<EditText>(R.id.coupon_code_edit).setText("NOSUCHCODE")
        header.findViewById<View>(R.id.coupon_code_button).performClick()
        // Allows up to 30 s past the first deadline. It stops as soon as the latest dialog is
        // showing.
        while (System.currentTimeMillis() < deadline + 30_000 && ShadowDialog.getLatestDialog()?.isShowing != true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(true, texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("쿠폰이 유효하지 않습니다."))
    }

    @Test
    fun twoRegisteredCouponsAreListedNewestFirst() {
        SignedInUser.add(backend, app, "coupons@example.com")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val intent = Intent(app, MyCouponListActivity::class.java).putExtra("macarId", "1")
        val activity = Robolectric.buildActivity(MyCouponListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val header = activity.findViewById<RecyclerView>(R.id.header_recycler_view)
        header.measure(0, 0); header.layout(0, 0, 1080, 1000)
        // After code i is sent, the loop waits until more than i "Oil " titles are listed: at
        // least 1 after OIL5000 and 2 after OIL10.
        for ((i, code) in listOf("OIL5000", "OIL10").withIndex()) {
            // Registered a second apart, as a coupon's createTime counts seconds.
            Thread.sleep(1_100)
            header.findViewById<EditText>(R.id.coupon_code_edit).setText(code)
            header.findViewById<View>(R.id.coupon_code_button).performClick()
            val deadline = System.currentTimeMillis() + 30_000
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                // Laid out again on every pass, so rows added by the latest reply show up in
                // texts.
                list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            } while (System.currentTimeMillis() < deadline && texts(list).count { it.startsWith("Oil ") } <= i)
        }
        // OIL10 was registered last, so newest first puts "Oil 10%" at the top.
        assertEquals(listOf("Oil 10%", "Oil 5000"), texts(list).filter { it.startsWith("Oil ") })
        // The row's info button holds the coupon, so a tap on it opens the coupon's detail.
        val info = list.getChildAt(0).findViewById<ViewGroup>(R.id.info_button)
        assertEquals(true, texts(info).contains("Oil 10%"))
        // Idling runs the posted work, so the detail dialog is showing when it is read.
        info.performClick(); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("사용하러가기"))
    }
}
