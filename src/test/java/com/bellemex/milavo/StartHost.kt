package com.bellemex.milavo

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import com.facebook.internal.FacebookInitProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part for the README's start command: runs the app under Robolectric against the
 * backend stand-in. It launches the launcher intent and then does the steps of -Dtaps, split by
 * ";": "text" taps what shows that text, "field=value" types value into the field whose hint, id
 * name or text is field. After the launch and after each step it prints the foreground activity's
 * name and visible texts and writes target/screens/N.png. -Dseeds names the seed folder.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartHost {
    companion object {
        private lateinit var backend: Backend

        // Runs before the application is created, so the app reads the stand-in's address.
        @BeforeClass @JvmStatic
        fun startBackend() {
            // As on a device: Retrofit hands its answers to the main thread, as the app's callbacks expect.
            System.setProperty("java.vm.name", "Dalvik")
            backend = Backend(System.getProperty("seeds")?.let(::File))
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val stack = ArrayList<ActivityController<Activity>>()

    @Test
    fun run() {
        // Android starts the manifest's providers before the application; Robolectric does not.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // Under this host some library threads (AppsFlyer's, Firebase Sessions') fail where a device has what they
        // need; Crashlytics' handler would end the JVM on them, so the host only prints them.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> println("(uncaught in ${thread.name}: $e)") }
        // A device has an id, which the app signs a new user up with; Robolectric leaves it empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d6e7f")
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show(0)
        System.getProperty("taps", "").split(";").filter { it.isNotBlank() }.forEachIndexed { i, step ->
            val root = screen()
            when {
                step == "allow" || step == "deny" -> answerPermissions(step == "allow")
                "=" in step -> type(root, step.substringBefore("="), step.substringAfter("="))
                else -> tap(root, step)
            }
            settle()
            show(i + 1)
        }
    }

    private fun start(intent: Intent) {
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") return // the system's prompt: show() names it
        val name = intent.component?.className ?: return println("(left the app: $intent)")
        stack.lastOrNull()?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        stack.add(Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup())
        settle()
    }

    /** Lets the app run for a while: the main looper, the network threads, started and finished screens. */
    private fun settle() {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            val top = stack.lastOrNull() ?: return
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                if (top.get().isFinishing) stack.removeAt(stack.size - 1).pause().stop().destroy()
                return start(next)
            }
            if (top.get().isFinishing && stack.size > 1) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                val below = stack.last()
                shadowOf(below.get()).receiveResult(top.intent, shadowOf(top.get()).resultCode, shadowOf(top.get()).resultIntent)
                below.restart().resume()
            }
        }
    }

    /** Answers the system's permission prompt of the top screen, as a user taps Allow or Deny in it. */
    private fun answerPermissions(allow: Boolean) {
        val screen = stack.last().get()
        val asked = checkNotNull(shadowOf(screen).lastRequestedPermission) { "No permission prompt shows" }
        answered = asked
        if (allow) shadowOf(app).grantPermissions(*asked.requestedPermissions)
        val result = IntArray(asked.requestedPermissions.size) {
            if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, result)
    }

    private var answered: Any? = null

    /** The foreground window: the latest dialog while it shows, else the top activity. */
    private fun screen(): View =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: stack.last().get().window.decorView

    private fun show(n: Int) {
        val root = screen()
        println("== ${stack.last().get().javaClass.name}")
        shadowOf(stack.last().get()).lastRequestedPermission?.takeIf { it !== answered }?.let {
            println("  (asks for ${it.requestedPermissions.joinToString()}: step allow or deny)")
        }
        visit(root, { v -> if (v is TextView && v.text.isNotBlank()) println("  ${v.text}") }) { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  $it") }
        }
        val picture = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/screens/$n.png").apply { parentFile.mkdirs() }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (screenshot ${file.path})")
    }

    /** Calls onView for each shown view and onNode for each Compose semantics node under root. */
    private fun visit(root: View, onView: (View) -> Unit, onNode: (SemanticsNode) -> Unit) {
        if (!root.isShown) return
        onView(root)
        if (root is ViewRootForTest) {
            fun walk(node: SemanticsNode) { onNode(node); node.children.forEach(::walk) }
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) visit(root.getChildAt(i), onView, onNode)
    }

    private fun tap(root: View, text: String) {
        var done = false
        visit(root, { v ->
            if (!done && v is TextView && v.text.toString() == text) {
                var target: View? = v
                while (target != null && !target.isClickable) target = target.parent as? View
                done = (target ?: v).performClick()
            }
        }) { node ->
            if (!done && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
                var target: SemanticsNode? = node
                while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
                done = target?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
            }
        }
        check(done) { "Nothing shows \"$text\"" }
    }

    private fun type(root: View, field: String, value: String) {
        var done = false
        visit(root, { v ->
            val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            if (!done && v is EditText && (v.hint?.toString() == field || id == field || v.text.toString() == field)) {
                v.setText(value)
                done = true
            }
        }) { node ->
            val setText = node.config.getOrNull(SemanticsActions.SetText)
            val shown = (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).map { it.text }
            if (!done && setText != null && field in shown) done = setText.action?.invoke(AnnotatedString(value)) == true
        }
        check(done) { "No field \"$field\"" }
    }
}
