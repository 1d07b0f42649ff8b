package com.bellemex.milavo.activity.service

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.views
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.server.data.McPlaceCategory
import com.bellemex.milavo.util.permission.PermissionActivity
import com.facebook.internal.FacebookInitProvider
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
import org.robolectric.shadows.ShadowDialog

/**
 * The gas station list shows the stand-in's gas stations within the default 5 km of the user, cheapest first,
 * its filter button opens the filter, drawn at the kept distance, whose diesel chip orders the list by diesel, and its search finds a station by its name; the repair
 * shop list shows the trusted partner on top and the other shops most popular first, and its map mode shows them as
 * cards; the search list shows a place found by a word of its name, and tapping it opens its detail, which lists the
 * place down to its reviews and none of the products it does not offer.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceListActivityTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            // Around the point the app searches from when it has no location (37.4136878, 127.099919).
            val seeds = Files.createTempDirectory("seeds").toFile()
            File(seeds, "places.json").writeText("""[
                {"serverId": 1, "placeName": "Sunrise Oil", "category": "GAS_STATION", "companyCode": "SKE", "products": [{"productCode": "GASOLINE_REGULAR", "price": "1700"}, {"productCode": "DIESEL", "price": "1500"}], "coordinates": {"latitude": "37.4140", "longitude": "127.1000"}},
                {"serverId": 2, "placeName": "Harbor Fuel", "category": "GAS_STATION", "companyCode": "GSC", "products": [{"productCode": "GASOLINE_REGULAR", "price": "1650"}, {"productCode": "DIESEL", "price": "1600"}], "coordinates": {"latitude": "37.4200", "longitude": "127.1000"}},
                {"serverId": 3, "placeName": "Far Oil", "category": "GAS_STATION", "companyCode": "GSC", "coordinates": {"latitude": "37.6000", "longitude": "127.1000"}},
                {"serverId": 4, "placeName": "Quick Wash", "category": "CAR_WASH", "coordinates": {"latitude": "37.4137", "longitude": "127.0999"}},
                {"serverId": 5, "placeName": "Corner Garage", "category": "REPAIR_SHOP", "reviewCount": "2", "coordinates": {"latitude": "37.4138", "longitude": "127.1000"}},
                {"serverId": 6, "placeName": "Busy Motors", "category": "REPAIR_SHOP", "reviewCount": "40", "coordinates": {"latitude": "37.4180", "longitude": "127.1000"}},
                {"serverId": 7, "placeName": "Trusted Auto", "category": "REPAIR_SHOP", "reviewCount": "1", "trustedPartner": true, "coordinates": {"latitude": "37.4250", "longitude": "127.1000"}}
            ]""")
            // An engine-oil group shown on shop details, whose product no place here lists.
            File(seeds, "productGroups.json").writeText("""[{"serverId": 8, "name": "엔진오일 교체", "groupType": "엔진오일_정비소", "reservationable": true, "exposureAreaIds": ["1"]}]""")
            File(seeds, "products.json").writeText("""[{"serverId": 80, "productGroupId": 8, "productName": "Synthetic oil 4L", "price": "80000", "salePrice": "60000"}]""")
            backend = Backend(seeds)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    private fun idle(millis: Long) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Lays the view out on a tall screen (lists bind their rows then) and lets the bindings run. */
    private fun layOut(view: View) = repeat(2) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 6000)
        idle(300)
    }

    /** The place names the list shows. */
    private fun shownPlaces(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        layOut(list)
        return views(list).filterIsInstance<TextView>().map { it.text.toString() }
            .filter { it in listOf("Sunrise Oil", "Harbor Fuel", "Far Oil", "Quick Wash", "Trusted Auto", "Busy Motors", "Corner Garage") }
    }

    /** Opens the list of the category for a signed-in user, online, who does not let the app read the location. */
    private fun openList(category: McPlaceCategory): org.robolectric.android.controller.ActivityController<ServiceListActivity> {
        SignedInUser.add(backend, app, EMAIL)
        val network = app.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val intent = Intent(app, ServiceListActivity::class.java).putExtra("PlaceCategory", category)
        val list = Robolectric.buildActivity(ServiceListActivity::class.java, intent).setup()
        idle(500)
        // The user does not let the app read the location: the list searches around its default point.
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, ask.component!!.className)
        val permission = Robolectric.buildActivity(PermissionActivity::class.java, ask).setup().get()
        idle(300)
        val asked = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        permission.onRequestPermissionsResult(10, asked, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        idle(500)
        // The app explains that it needs the location; the user closes that.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        var close: View? = views(dialog).first { it is TextView && it.text.toString() == "닫기" }
        while (close != null && !close.isClickable) close = close.parent as? View
        close!!.performClick()
        idle(3000)
        return list
    }

    @Test
    fun gasStationsNearbyAndTheirFilter() {
        // As the service tab opens it for the gas station category: the stations within 5 km, cheapest first.
        val list = openList(McPlaceCategory("GAS_STATION", "주유소"))
        assertEquals(listOf("Harbor Fuel", "Sunrise Oil"), shownPlaces(list.get()))

        // The list's header (pinned on top by the sticky header manager) holds the filter button: it opens the gas station filter.
        views(list.get().window.decorView).first { it.id == R.id.filter_button && it.hasOnClickListeners() }.performClick()
        idle(800)
        val filterIntent = shadowOf(app).nextStartedActivity
        assertEquals(GasStationFilterActivity::class.java.name, filterIntent.component!!.className)
        // The filter draws its distance slider at the kept step (5 km).
        val filter = Robolectric.buildActivity(GasStationFilterActivity::class.java, filterIntent).setup().get()
        layOut(filter.window.decorView)
        filter.window.decorView.draw(Canvas(Bitmap.createBitmap(1080, 2000, Bitmap.Config.ARGB_8888)))
        assertTrue(views(filter.window.decorView).any { it is TextView && it.text.toString() == "5km 이내" })

        // A tap on a fuel chip (its label's card): LPG, as the filter compares it, adds the LPG brands to the brand row.
        fun tapChip(label: String) {
            var chip: View? = views(filter.window.decorView).first { it is TextView && it.text.toString() == label }
            while (chip != null && !chip.hasOnClickListeners()) chip = chip.parent as? View
            chip!!.performClick()
            layOut(filter.window.decorView)
        }
        tapChip("LPG")
        assertTrue(views(filter.window.decorView).any { it is TextView && it.text.toString() == "E1 가스충전소" })
        // The chip 경유(디젤) picks diesel; told so as the filter closes, the list orders by the diesel price.
        tapChip("경유(디젤)")
        filter.finish()
        shadowOf(list.get()).receiveResult(filterIntent, Activity.RESULT_OK, null)
        idle(3000)
        assertEquals(listOf("Sunrise Oil", "Harbor Fuel"), shownPlaces(list.get()))

        // The search button opens the search; a word of a station's name finds that station.
        views(list.get().window.decorView).first { it.id == R.id.search_button && it.hasOnClickListeners() }.performClick()
        idle(500)
        views(list.get().window.decorView).filterIsInstance<SearchView>().first().setQuery("Harbor", true)
        idle(3000)
        assertEquals(listOf("Harbor Fuel"), shownPlaces(list.get()))
        list.pause().stop().destroy()
    }

    @Test
    fun repairShopsTrustedPartnerThenMostPopular() {
        // As the home tab opens its repair shop category: the trusted partner on top, then the most reviewed shops first.
        val list = openList(McPlaceCategory("REPAIR_SHOP", "정비소"))
        assertEquals(listOf("Trusted Auto", "Busy Motors", "Corner Garage"), shownPlaces(list.get()))

        // Its map mode shows the shops as cards, each with its navigation button.
        views(list.get().window.decorView).first { it.id == R.id.toggle_map_button && it.hasOnClickListeners() }.performClick()
        idle(800)
        layOut(list.get().window.decorView)
        assertTrue(views(list.get().window.decorView).any { it.id == R.id.navigation_button && it.isShown })
        // A tap on the card raises the cards' sheet to its anchor, which opens that shop's detail.
        var card: View? = views(list.get().findViewById(R.id.shop_pager)).first { it is TextView && it.text.toString() == "Trusted Auto" }
        while (card != null && !card.hasOnClickListeners()) card = card.parent as? View
        card!!.performClick()
        idle(3000)
        val detail = list.get().supportFragmentManager.findFragmentById(R.id.detail_frag_layout)!!
        assertEquals(ServiceDetailFragment::class.java, detail.javaClass)
        assertTrue(views(detail.requireView()).any { it is TextView && it.text.toString() == "Trusted Auto" })
        // Its shop info hides the rows it has no data for, labels and all.
        assertTrue(views(detail.requireView()).none { it is TextView && it.isShown && it.text.toString() == "Use time" })
        list.pause().stop().destroy()
    }

    @Test
    fun searchListShowsTheFoundPlace() {
        SignedInUser.add(backend, app, EMAIL)
        // A car of the service's: a detail asks for the products of that car's groups.
        RealmAs.macar().updateMacar(DbMacar().apply { sid = 1; name = "K5"; staple = 1; sync = "sync" }) {}
        val network = app.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // Without a category the list opens on its search; a word of a place's name lists that place (search list layout).
        val list = Robolectric.buildActivity(ServiceListActivity::class.java, Intent(app, ServiceListActivity::class.java)).setup()
        idle(500)
        views(list.get().window.decorView).filterIsInstance<SearchView>().first().setQuery("Wash", true)
        idle(3000)
        assertEquals(listOf("Quick Wash"), shownPlaces(list.get()))
        // Tapping it opens its detail.
        var row: View? = views(list.get().findViewById(R.id.recycler_view)).first { it is TextView && it.text.toString() == "Quick Wash" }
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        idle(3000)
        val detail = list.get().supportFragmentManager.findFragmentById(R.id.detail_frag_layout)!!
        assertEquals(ServiceDetailFragment::class.java, detail.javaClass)
        // The detail lists the place as a sheet over the map, down to its review area, which offers to write the first review.
        layOut(detail.requireView())
        assertTrue(views(detail.requireView()).any { it.id == R.id.write_button && it.isShown && it.hasOnClickListeners() })
        // The car wash lists no product: it offers none of the engine-oil group's.
        assertTrue(views(detail.requireView()).none { it is TextView && it.text.toString() == "Synthetic oil 4L" })
    }
}
