/*
 * Runs the app's real activities under Robolectric against an in-process Backend, started once
 * from seed files, through sign-up: StartActivity, the car number and owner name screens, then
 * CarRegistrationInfoActivity. Robolectric records started intents without launching them, so
 * follow builds each started activity itself until the wanted one appears. Screens are read and
 * driven through Compose semantics trees gathered by nodes. Both tests share one backend and its
 * store.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.auth.StartActivity
import com.facebook.internal.FacebookInitProvider
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputActivity
import kr.co.mibevik.feature.easystartflow.carownernameinput.CarOwnerNameInputActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the start screen's sign-up, a car number and its owner's name register the car, and its registration info shows. */
@RunWith(RobolectricTestRunner::class)
class CarRegistrationInfoActivityTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            // The vehicle registry that only the real service reaches: one registered car.
            val seeds = Files.createTempDirectory("seeds").toFile()
            // trimMargin strips the leading | from the second line, leaving one JSON record split
            // over two lines.
            File(seeds, "vehicles.json").writeText(
                """[{"vehicleNumber":"12가3456","ownerName":"홍길동","brand":"현대","car":"아반떼","model":"아반떼 CN7 1.6",
                   |"fuel":"1","engineSize":"1598","transmission":"0","tireFront":"225 / 45 R 17","registeredDate":"20200315"}]""".trimMargin(),
            )
            // The service's essential maintenance items, which the registration info lists the car's schedule by.
            File(seeds, "standard-v2").mkdirs()
            File(seeds, "standard-v2/essentialMaintenanceItems.json").writeText("[]")
            backend = Backend(seeds)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    /**
     * Advances the main looper's clock by 100 ms, running whatever falls due, then sleeps 20 ms of
     * real time so replies from other threads can post back.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Idles while server answers come, starting each screen the app starts, until [last] starts. */
    private fun follow(last: Class<out Activity>): Activity {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            // nextStartedActivity removes the intent it returns. With none yet, the loop idles
            // again.
            val next = shadowOf(app).nextStartedActivity ?: continue
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            // Five more idles let the final screen's first loads and composition settle before the
            // caller reads it.
            if (last.isInstance(screen)) return screen.also { repeat(5) { idle() } }
        }
        fail("${last.simpleName} did not start")
        // fail always throws; this line only satisfies the Activity return type.
        throw AssertionError()
    }

    /** The Compose semantics nodes of the screen. */
    private fun nodes(screen: Activity): List<SemanticsNode> {
        val found = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { found += node; node.children.forEach(::walk) }
        fun visit(v: View) {
            // The unmerged tree keeps texts and click actions on separate nodes, which tap relies
            // on when it climbs to a clickable parent.
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(screen.window.decorView)
        return found
    }

    private fun texts(screen: Activity) = nodes(screen).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the text field, as a user does before typing, and types value. */
    private fun type(screen: Activity, value: String) {
        val field = nodes(screen).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Focus is optional: a field without RequestFocus is still typed into.
        field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        idle()
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        repeat(5) { idle() }
    }

    private fun tap(screen: Activity, text: String) {
        var node: SemanticsNode? = nodes(screen).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // A text node usually lacks OnClick, so the walk climbs parents until one has it. With no
        // such ancestor, node becomes null and !! throws.
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun carNumberAndOwnerNameShowTheRegisteredCar() {
        // A device as the user has it: its id, and notifications allowed.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d6e7f")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The Facebook SDK's init provider is created by hand before any activity is built.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        repeat(5) { idle() }
        start.findViewById<View>(R.id.signup_button).performClick()

        val number = follow(CarNumberInputActivity::class.java)
        type(number, "12가3456")
        tap(number, "확인")
        val owner = follow(CarOwnerNameInputActivity::class.java)
        type(owner, "홍길동")
        tap(owner, "확인")
        val info = follow(CarRegistrationInfoActivity::class.java)

        // The info screen fills in only once the lookup answers. So the test polls up to 30 s for
        // the formatted registeredDate and prints the texts it saw on failure.
        val deadline = System.currentTimeMillis() + 30_000
        while ("2020년 03월 15일" !in texts(info)) {
            if (System.currentTimeMillis() > deadline) fail("no registration info: ${texts(info)}")
            idle()
        }
        assertTrue("아반떼 CN7 1.6" in texts(info))
        // The registry's displacement and tyres, which the car's public data carries.
        assertTrue(texts(info).containsAll(listOf("1,598cc", "225/45R17")))
        // The server's store must hold exactly one macar, named with the registry's car value;
        // single() fails on none or several.
        assertEquals("아반떼", backend.store.everyone("macar").single().get("name").asString)
    }

    @Test
    fun anOwnerNameOfOnlySpacesCannotGoOn() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "6a2b3c4d5e6f7081")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        repeat(5) { idle() }
        start.findViewById<View>(R.id.signup_button).performClick()

        val number = follow(CarNumberInputActivity::class.java)
        type(number, "12가3456")
        tap(number, "확인")
        val owner = follow(CarOwnerNameInputActivity::class.java)
        // The name is two spaces and no tap follows, since the button's state is what is checked.
        type(owner, "  ")
        var ok: SemanticsNode? = nodes(owner).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "확인" } }
        while (ok!!.config.getOrNull(SemanticsActions.OnClick) == null) ok = ok.parent
        // Disabled semantics on the clickable ancestor shows that a blank name cannot be
        // confirmed.
        assertTrue("확인 takes a name of spaces", SemanticsProperties.Disabled in ok.config)
    }
}
