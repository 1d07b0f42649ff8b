package kr.co.mibevik.feature.engineoilperiodbottomsheet

import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.activity.main.MilavoMainActivity
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.db.DbType
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.util.enums.MainTab
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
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
import org.robolectric.shadows.ShadowDialog

/** On the my-car tab (location declined), the engine oil guide asks when the oil was last changed, and the answer is sent as a maintenance entry. */
@RunWith(RobolectricTestRunner::class)
class EngineOilPeriodBottomSheetFragmentTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            // The pager's turns wait on the looper's clock that idle() moves, not on the wall clock.
            System.setProperty("kotlinx.coroutines.main.delay", "true")
            // The service's engine oil product, shown in the my-car tab's service category (27).
            val seeds = Files.createTempDirectory("seeds").toFile()
            File(seeds, "productGroups.json").writeText("""[{"serverId":1,"code":"engine_oil","groupType":"엔진오일","section":"oil_set","reservationable":true,"sequence":1,"imageUrls":[],"targetProducts":[],"exposureAreaIds":[27]}]""")
            // Two owners of the model changed their oil after 9,000 and 11,000 km, as the service measured.
            File(seeds, "maintenanceIntervals.json").writeText("""[{"brand":"현대","model":"아반떼","productGroupSection":"oil_set","intervalType":"mileage","interval":9000},
                |{"brand":"현대","model":"아반떼","productGroupSection":"oil_set","intervalType":"mileage","interval":11000}]""".trimMargin())
            backend = Backend(seeds)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    private fun idle(millis: Long) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun nodes(root: View): List<SemanticsNode> {
        val found = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { found += node; node.children.forEach(::walk) }
        fun visit(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(root)
        return found
    }

    private fun tap(root: View, text: String) {
        var node: SemanticsNode? = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun lastOilChangeIsRecorded() {
        val user = SignedInUser.add(backend, app, EMAIL)
        val car = backend.store.save(user, "macar", JsonObject().apply {
            addProperty("socialId", EMAIL); addProperty("company", "현대"); addProperty("name", "아반떼"); addProperty("staple", 0)
        })
        Prefs.putBoolean("run_already", true)
        RealmAs.macar().updateMacar(DbMacar().apply {
            oid = car.get("objectId").asString; sid = car.get("serverId").asLong; company = "현대"; name = "아반떼"; staple = 0; sync = "sync"
        }) {}
        // The car's maintenance items, as the device keeps them once they are synced.
        RealmAs.type().updateTypes(listOf(DbType().apply {
            oid = "t1"; macarid = car.get("objectId").asString; name = "엔진오일"; month = 6; distance = 10000; sync = "sync"
        }), null)
        // A device always has an Android id, which the app's request headers carry.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MilavoMainActivity::class.java).setup().get()
        idle(2_000)

        main.findViewById<AHBottomNavigation>(R.id.bottom_navigation).getViewAtPosition(MainTab.MYCAR.index).performClick()
        idle(1_000)
        // The tab asks for the location; the user declines.
        val asked = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle(3_000)
        // The record guide is the list's third item, below the car and its maintenance cards.
        fun SemanticsNode.allTexts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.allTexts() }
        val list = nodes(main.window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null && "아반떼" in it.allTexts() }
        // Below the guide, the model's owners' average interval, which its pager turns to.
        list.config[SemanticsActions.ScrollToIndex].action!!(3)
        // A pager turns its page as its window is drawn, frame by frame as a device draws it.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(411, 891, android.graphics.Bitmap.Config.ARGB_8888))
        assertTrue((1..120).any {
            idle(100); main.window.decorView.draw(frame)
            "평균 10,000km마다 교체해요" in nodes(main.window.decorView).flatMap { it.allTexts() }
        })
        list.config[SemanticsActions.ScrollToIndex].action!!(2)
        idle(1_000)
        tap(main.window.decorView, "엔진오일 교체 주기를 확인해 보세요")
        idle(1_000)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        tap(sheet, "다음")
        idle(2_000)

        val entry = backend.store.list(user, "diary").single()
        assertEquals("엔진오일", entry.get("cate").asString)
        // The preselected answer, six months ago, is the date of the last change.
        assertEquals(LocalDate.now().minusMonths(6).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")), entry.get("date").asString)
        // Once the distance question is passed, the card shows that change as the car's latest record.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "잘 모르겠어요")
        idle(2_000)
        assertTrue("최근 기록" in nodes(main.window.decorView).flatMap { it.allTexts() })
    }
}
