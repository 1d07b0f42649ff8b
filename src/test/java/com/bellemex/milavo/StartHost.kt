package com.bellemex.milavo

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.AbsSeekBar
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import backend.Backend
import backend.Store
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.slider.Slider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNumberPicker
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * The host's part for the README's start command: runs the app under Robolectric against the
 * backend stand-in. It starts the manifest's providers, launches the launcher intent and then does
 * the steps of -Dtaps, split by ";": "text" taps what shows that text (swiping a list sideways or scrolling a list
 * down to it; a disabled view ignores it),
 * "field=value" focuses and types value into the field whose hint, id name or text is field (the
 * focused field where field is empty, as after a tap on it), "back" presses back, "allow"/"deny"
 * answers the system's permission prompt, "pick=file,file" the system's file picker, "push=key:value,..." delivers
 * a push with that data to the app's messaging service, "enter" presses the keyboard's action key, "code" types the
 * code of the last SMS received into the focused field. A slider's or a wheel's
 * "id=value" turns it to that value by touches; a notification's title taps it. After the
 * launch and after each step it prints the foreground activity's name, its visible texts and those
 * of the windows over it (dialogs, popups, tooltips), the toasts, notifications and SMS shown, the background work that
 * finished, and writes target/screens/N.png. -Dseeds names the seed folder.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen (Robolectric's default is 320x470), and the device's location through Google Play services' fused
// location, which Robolectric's device lacks (their presence too, which the app checks before it takes the location as on);
// a back press that reaches the framework finishes the screen through its own finish(), as a device's system has it.
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowLocationServices::class, ShadowLocationServices.PlayServices::class, ShadowBackPress::class],
    instrumentedPackages = ["com.google.android.gms.location", "com.google.android.gms.common.GoogleApiAvailability"])
open class StartHost {
    companion object {
        private lateinit var backend: Backend

        // Runs before the application is created, so the app reads the stand-in's address.
        @BeforeClass @JvmStatic
        fun startBackend() = startBackend(System.getProperty("seeds")?.let(::File))

        /** Starts the stand-in with the seed folder seeds; a walk of its own calls it from a @BeforeClass startBackend(). */
        fun startBackend(seeds: File?) {
            // As on a device: Retrofit hands its answers to the main thread, as the app's callbacks expect.
            System.setProperty("java.vm.name", "Dalvik")
            // Coroutine delays that no dispatcher of their own times (Compose's) wait on the main looper's
            // clock, which the host moves as a device's time passes, and not on the wall clock.
            System.setProperty("kotlinx.coroutines.main.delay", "true")
            backend = Backend(seeds)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val stack = ArrayList<ActivityController<Activity>>()
    private val frame = app.resources.displayMetrics.let { Canvas(Bitmap.createBitmap(it.widthPixels, it.heightPixels, Bitmap.Config.ARGB_8888)) }

    /** The steps, split by ";": those of -Dtaps. */
    protected open val steps: String get() = System.getProperty("taps", "")

    /**
     * Whether a tap on a control that a finger cannot reach (0 px, off the screen, or under another control that takes
     * the touch) ends the walk; else the step only says so.
     */
    protected open val strict = false

    @Test
    fun run() {
        // Under this host some library threads (AppsFlyer's, Firebase Sessions') fail where a device has what they
        // need; Crashlytics' handler would end the JVM on them, so the host only prints them, each kind once.
        val failures = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> if (failures.add("$e")) println("(uncaught in ${thread.name}: $e)") }
        startProviders()
        // Frames come as the looper's clock moves: an endless animation would otherwise keep every idle running.
        ShadowChoreographer.setPaused(true)
        // The device is where -Dlocation (latitude,longitude) says, by default in Pangyo, the app's own default location.
        val (latitude, longitude) = System.getProperty("location", "37.4137,127.0999").split(",").map { it.trim().toDouble() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 10f; time = System.currentTimeMillis()
        })
        // Its location is on as a device's usual setting has it: the network provider too (Robolectric's is off).
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // A device's shared storage is mounted; Robolectric's starts removed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // A device has an id, which the app signs a new user up with; Robolectric leaves it empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d6e7f")
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show(0)
        steps.split(";").filter { it.isNotBlank() }.forEachIndexed { i, step ->
            when {
                step == "allow" || step == "deny" -> answerPermissions(step == "allow")
                step == "back" -> back()
                step == "enter" -> enter()
                step == "code" -> type("", Regex("\\d+").find(checkNotNull(sms().lastOrNull()) { "No SMS received" })!!.value)
                step.startsWith("pick=") -> pick(step.substringAfter("=").split(",").map { File(it.trim()) })
                step.startsWith("push=") -> push(step.substringAfter("=").split(",").associate { it.substringBefore(":").trim() to it.substringAfter(":").trim() })
                "=" in step -> type(step.substringBefore("="), step.substringAfter("="))
                else -> tap(step)
            }
            settle()
            show(i + 1)
        }
    }

    /**
     * Starts the manifest's content providers, as Android does for a process (highest initOrder first). WorkManager,
     * which androidx.startup's provider sets up, gets the test set-up instead: its work runs as soon as it may, delayed
     * work when the host's clock has passed its delay (runDueWork).
     */
    private fun startProviders() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        @Suppress("DEPRECATION")
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers.orEmpty()
        for (p in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(p.name) as Class<android.content.ContentProvider>).create(p)
        }
    }

    private fun start(intent: Intent) {
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") return // the system's prompt: show() names it
        if (intent.component == null && intent.action in PICKERS) return run { picker = intent } // the system's picker: show() names it
        val name = intent.component?.className ?: return println("(left the app: $intent)")
        stack.lastOrNull()?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        stack.add(Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup())
        settle()
    }

    /** Lets the app run for a while: the main looper, the network threads, started and finished screens. */
    private fun settle(steps: Int = 60) {
        repeat(steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            runDueWork()
            val top = stack.lastOrNull() ?: return
            // Robolectric lays screens out but draws no frames; a view's scrolling (a pager turning a page) moves on
            // as it is drawn, so the windows are drawn as a device's frames would be.
            // A frame also tells the views its time, by which view animations (a sheet sliding away) move on.
            // A window that asks for a layout (a list whose data changed) is laid out before it is drawn, as a device's
            // frame does: its root's pending traversal, which the choreographer would run next.
            windows().forEach { w ->
                if (w.isLayoutRequested) ReflectionHelpers.callInstanceMethod<Any?>(w.parent, "doTraversal")
                ReflectionHelpers.getField<Any?>(w, "mAttachInfo")?.let { ReflectionHelpers.setField(it, "mDrawingTime", SystemClock.uptimeMillis()) }
                w.draw(frame)
            }
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                // A screen that finishes as it starts another leaves its result to the screen below, which takes it as
                // it comes back to the front; the screen it started has none left to answer, as on a device.
                if (top.get().isFinishing) {
                    stack.removeAt(stack.size - 1).pause().stop().destroy()
                    stack.lastOrNull()?.let { results.getOrPut(it.get(), ::ArrayList) += top }
                    unanswered += next
                }
                return start(next)
            }
            if (top.get().isFinishing && stack.size > 1) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                val below = stack.last()
                (results.remove(below.get()).orEmpty() + listOf(top).filter { it.intent !in unanswered }).forEach {
                    shadowOf(below.get()).receiveResult(it.intent, shadowOf(it.get()).resultCode, shadowOf(it.get()).resultIntent)
                }
                below.restart().resume()
            }
        }
    }

    /** The results that screens left as they finished, kept for the screen below them until it is back in front. */
    private val results = HashMap<Activity, MutableList<ActivityController<Activity>>>()

    /** The intents of screens that one started as it finished: their results go to none. */
    private val unanswered = HashSet<Intent>()

    /** When each delayed work may run on the host's clock: its initial delay after the host first saw it enqueued. */
    private val workDue = HashMap<java.util.UUID, Long>()

    /** Lets the enqueued work whose initial delay the host's clock has passed run, as a device's scheduler would. */
    private fun runDueWork() {
        val now = SystemClock.uptimeMillis()
        WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
            .filter { it.initialDelayMillis > 0 && now >= workDue.getOrPut(it.id) { now + it.initialDelayMillis } }
            .forEach { workDue[it.id] = Long.MAX_VALUE; WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(it.id) }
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

    /** The system's file picker that the top screen opened, until a pick step answers it. */
    private var picker: Intent? = null
    private val PICKERS = setOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK)

    /** Picks files in the system's picker, as a user chooses them there, and hands them to the screen that asked. */
    private fun pick(files: List<File>) {
        val asked = checkNotNull(picker) { "No picker shows" }
        picker = null
        val uris = files.map { Uri.fromFile(it.absoluteFile.also { f -> check(f.isFile) { "No file $f" } }) }
        val result = Intent().setData(uris.first()).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (uris.size > 1) result.clipData = ClipData.newRawUri(null, uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(stack.last().get()).receiveResult(asked, Activity.RESULT_OK, result)
    }

    /**
     * A push arrives as Firebase Cloud Messaging delivers it on a device: to the app's service of the manifest that
     * takes MESSAGING_EVENT (the highest priority first), as a message with the given data.
     */
    private fun push(data: Map<String, String>) {
        val found = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        val name = checkNotNull(found.maxByOrNull { it.priority }) { "No messaging service" }.serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<FirebaseMessagingService>).create().get()
        service.onMessageReceived(RemoteMessage.Builder("${app.packageName}@fcm.googleapis.com").setMessageId("${System.nanoTime()}").setData(data).build())
    }

    /** Presses the keyboard's action key (search, done, send) in the field that has the focus. */
    private fun enter() {
        val field = touchable().firstNotNullOfOrNull { it.findFocus() as? EditText } ?: error("No field has the focus")
        field.onEditorAction((field.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it != EditorInfo.IME_ACTION_UNSPECIFIED } ?: EditorInfo.IME_ACTION_DONE)
    }

    /** Presses back: the window in front (a dialog, a popup) takes it, else the top screen. */
    private fun back() {
        val front = windows().last()
        if (front === stack.last().get().window.decorView) {
            @Suppress("DEPRECATION")
            stack.last().get().onBackPressed()
        } else {
            front.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            front.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
    }

    /**
     * The top screen's window and the windows shown over it (dialogs, popups, tooltips), the front one last, stacked as a
     * device stacks them, whenever they were added: the screen's own windows (those that hold its token: its window
     * lowest, then its dialogs as shown), each with the sub-windows that hold its window token (popups) by their
     * sub-layer, and system windows over all.
     */
    private fun windows(): List<View> {
        val screen = stack.last().get()
        val shown = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }
        fun params(w: View) = w.layoutParams as? WindowManager.LayoutParams
        fun withSubWindows(w: View): List<View> =
            (listOf(w) + shown.filter { params(it)?.type in SUB_WINDOWS && params(it)?.token === w.windowToken })
                .sortedBy { if (it === w) 0 else SUB_LAYERS[params(it)!!.type] ?: 1 }.flatMap { if (it === w) listOf(w) else withSubWindows(it) }
        val decor = screen.window.decorView
        val own = listOf(decor) + shown.filter { it !== decor && params(it)?.type !in SUB_WINDOWS && params(it)?.token === screen.activityToken }
        return own.flatMap(::withSubWindows) + shown.filter { (params(it)?.type ?: 0) >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW }
    }

    private val SUB_WINDOWS = WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW

    /** A sub-window's place against its parent window (0): media below it, panels above, as the window manager orders them. */
    private val SUB_LAYERS = mapOf(
        WindowManager.LayoutParams.TYPE_APPLICATION_MEDIA to -2, WindowManager.LayoutParams.TYPE_APPLICATION_MEDIA_OVERLAY to -1,
        WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL to 2, WindowManager.LayoutParams.TYPE_APPLICATION_ABOVE_SUB_PANEL to 3,
    )

    /** The windows that a finger reaches, the front one first: those down to the first that takes every touch. */
    private fun touchable(): List<View> {
        val all = windows().reversed()
        val n = all.indexOfFirst { (it.layoutParams as? WindowManager.LayoutParams)?.flags?.and(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0 }
        return if (n < 0) all else all.take(n + 1)
    }

    private var toastsShown = 0
    private val notificationsShown = HashSet<Notification>()
    private val workShown = HashSet<java.util.UUID>()

    /** The texts of the SMS that the phone has received (the stand-in's outbox: the codes it sends). */
    private fun sms(): List<String> = backend.store.list(Store.SERVICE, "sms").map { Store.text(it, "text") }
    private var smsShown = 0

    /** The notifications the app has posted, in the device's notification shade. */
    private fun notifications(): List<Notification> = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun show(n: Int) {
        val windows = windows()
        println("== ${stack.last().get().javaClass.name}")
        shadowOf(stack.last().get()).lastRequestedPermission?.takeIf { it !== answered }?.let {
            println("  (asks for ${it.requestedPermissions.joinToString()}: step allow or deny)")
        }
        picker?.let { println("  (the system's picker asks for ${it.type ?: "a file"}: step pick=FILE,FILE...)") }
        windows.forEachIndexed { i, root ->
            if (i > 0) println("  -- over it, a ${if (root.javaClass.simpleName == "DecorView") "dialog" else "popup"}:")
            printTexts(root)
        }
        val toasts = shadowOf(app).shownToasts
        toasts.drop(toastsShown).forEach { toast ->
            val text = Shadow.extract<ShadowToast>(toast).let { runCatching { it.javaClass.getDeclaredField("text").apply { isAccessible = true }.get(it) }.getOrNull() }
            println("  (toast) ${text ?: ""}")
            toast.view?.let(::printTexts)
        }
        toastsShown = toasts.size
        sms().let { all -> all.drop(smsShown).forEach { println("  (sms) $it") }; smsShown = all.size }
        notifications().filter { notificationsShown.add(it) }.forEach { n ->
            println("  (notification) ${n.extras.getCharSequence(Notification.EXTRA_TITLE) ?: ""}: ${n.extras.getCharSequence(Notification.EXTRA_TEXT) ?: ""}")
        }
        val finished = WorkQuery.fromStates(WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED, WorkInfo.State.CANCELLED)
        WorkManager.getInstance(app).getWorkInfos(finished).get().filter { workShown.add(it.id) }
            .groupingBy { w -> "${w.tags.firstOrNull { '.' in it }?.substringAfterLast('.') ?: w.tags} ${w.state}" }.eachCount()
            .forEach { (work, times) -> println("  (work $work${if (times > 1) " x$times" else ""})") }
        val root = windows.first()
        val picture = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        windows.forEachIndexed { i, w ->
            canvas.save()
            val lp = w.layoutParams as? WindowManager.LayoutParams
            if (i > 0 && lp != null) {
                // Robolectric does not place windows: each is drawn where its gravity (or a popup's offset) puts it.
                if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
                val g = lp.gravity
                val x = when (g and Gravity.HORIZONTAL_GRAVITY_MASK) { Gravity.LEFT, Gravity.START -> lp.x; Gravity.RIGHT, Gravity.END -> picture.width - w.width; else -> (picture.width - w.width) / 2 }
                val y = when (g and Gravity.VERTICAL_GRAVITY_MASK) { Gravity.TOP -> lp.y; Gravity.BOTTOM -> picture.height - w.height; else -> (picture.height - w.height) / 2 }
                canvas.translate(x.toFloat(), y.toFloat())
            }
            w.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screens/$n.png").apply { parentFile.mkdirs() }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (screenshot ${file.path})")
    }

    private fun printTexts(root: View) =
        visit(root, { v ->
            if (v is TextView && v.text.isNotBlank()) println("  ${v.text}")
            drawn(v).forEach { println("  ${it.text}") }
        }) { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  $it") }
        }

    /**
     * Calls onView for each view under root that a user sees (shown, and not wholly outside the window or clipped
     * away, as a list's or pager's rows beyond its edge are) and onNode for each such Compose semantics node.
     */
    private fun visit(root: View, onView: (View) -> Unit, onNode: (SemanticsNode) -> Unit) {
        val seen = Rect()
        if (!root.isShown || !root.getGlobalVisibleRect(seen)) return
        onView(root)
        if (root is ViewRootForTest) {
            fun walk(node: SemanticsNode) {
                val b = node.boundsInWindow
                if (b.left < seen.right && b.right > seen.left && b.top < seen.bottom && b.bottom > seen.top) onNode(node)
                node.children.forEach(::walk)
            }
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) visit(root.getChildAt(i), onView, onNode)
    }

    /**
     * Taps what shows text; where nothing does, swipes the lists in view that scroll sideways, then scrolls the lists
     * down a page at a time, as a user looks further.
     */
    private fun tap(text: String) {
        repeat(20) {
            if (touchable().any { tapIn(it, text) }) return
            if (touchable().any { shows(it, text) }) return println("  (a text that takes no tap: the tap does nothing)")
            if (touchable().any { swipeTo(it, text) }) return
            if (!touchable().any(::scrollDown)) return@repeat
            settle(3)
        }
        // A posted notification, as a user taps it in the notification shade.
        notifications().lastOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == text }?.let { return it.contentIntent.send() }
        error("Nothing shows \"$text\"")
    }

    private fun tapIn(root: View, text: String): Boolean {
        var done = false
        visit(root, { v ->
            // An icon has no text: a user finds it by what it shows, which its description or its id's name tells.
            val named = (v as? TextView)?.text?.toString() == text || v.contentDescription?.toString() == text || idName(v) == text
            if (!done && named) done = click(v)
            // What a view draws rather than holds (a calendar's days) it names to accessibility: a finger touches it there.
            if (!done) done = touchDrawn(v, text)
        }) { node ->
            val described = node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
            if (!done && (described || node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true)) {
                var target: SemanticsNode? = node
                while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
                done = if (target != null && SemanticsProperties.Disabled in target.config) disabled()
                    else target?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
            }
        }
        return done
    }

    /**
     * Clicks v as a finger on it does: its nearest clickable ancestor, or the row of a list or grid that holds it.
     * A box or switch counts as tapped when its state changes; a disabled one takes the tap and does nothing.
     */
    private fun click(v: View): Boolean {
        var target: View = v
        while (!target.isClickable) {
            val parent = target.parent as? View ?: return v.performClick()
            if (parent is AdapterView<*>) {
                reach(v, target)
                val position = parent.getPositionForView(target)
                return parent.performItemClick(target, position, parent.getItemIdAtPosition(position))
            }
            target = parent
        }
        reach(v, target)
        if (!target.isEnabled) return disabled()
        val before = (target as? CompoundButton)?.isChecked
        return target.performClick() || (before != null && before != (target as CompoundButton).isChecked)
    }

    /**
     * Checks that a finger reaches target where v (the view named: target or a view in it) shows: both have a size, v's
     * middle lies on the screen, and a touch there goes to target, or falls through to one of its parents (a list that
     * takes its rows' touches). Else the step says what is wrong, and a strict walk ends there.
     */
    private fun reach(v: View, target: View) {
        val seen = Rect()
        val root = v.rootView
        val screen = Rect(0, 0, minOf(root.width, frame.width), minOf(root.height, frame.height))
        val fault = when {
            target.width == 0 || target.height == 0 || v.width == 0 || v.height == 0 -> "is 0 px"
            !v.getGlobalVisibleRect(seen) || !screen.contains(seen.centerX(), seen.centerY()) -> "is off the screen"
            else -> touched(root, seen.centerX(), seen.centerY())
                ?.takeIf { hit -> hit !== target && generateSequence(target.parent as? View) { it.parent as? View }.none { it === hit } }
                ?.let { hit -> "is under ${hit.javaClass.simpleName} ${idName(hit) ?: ""} (${(hit as? TextView)?.text ?: ""}): a touch there goes to it" }
        } ?: return
        val what = "${target.javaClass.simpleName} ${idName(target) ?: ""} (${(v as? TextView)?.text ?: v.contentDescription ?: ""})"
        check(!strict) { "The control $what $fault" }
        println("  (the control $what $fault)")
    }

    /** The view that a touch at (x, y) of v's window goes to: the front one there that takes touches, or null if none does. */
    private fun touched(v: View, x: Int, y: Int): View? {
        val r = Rect()
        if (!v.isShown || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        if (v is ViewGroup) v.children.sortedBy { it.z }.toList().asReversed().forEach { child -> touched(child, x, y)?.let { return it } }
        return v.takeIf { it.isClickable || it.isLongClickable }
    }

    /**
     * The items in view that v draws rather than holds (a calendar's days, a wheel's rows), as v names them to
     * accessibility, but for those its shown children hold (a wheel's middle row while its field shows).
     */
    private fun drawn(v: View): List<AccessibilityNodeInfo> {
        if (v is TextView || v is ViewRootForTest) return emptyList()
        val provider = v.accessibilityNodeProvider ?: return emptyList()
        val host = provider.createAccessibilityNodeInfo(AccessibilityNodeProvider.HOST_VIEW_ID) ?: return emptyList()
        val held = (v as? ViewGroup)?.children.orEmpty().filter { it.isShown }.map { (it as? TextView)?.text?.toString() }.toList()
        return (0 until host.childCount).mapNotNull { provider.createAccessibilityNodeInfo(AccessibilityNodeInfo.getVirtualDescendantId(host.getChildId(it))) }
            .filter { it.isVisibleToUser && !it.text.isNullOrBlank() && it.text.toString() !in held }
    }

    /** Touches the item that v draws showing text (a calendar's day) where v tells accessibility it lies; false if none. */
    private fun touchDrawn(v: View, text: String): Boolean {
        val item = drawn(v).firstOrNull { it.text.toString() == text } ?: return false
        if (!item.isEnabled) return disabled()
        val at = Rect().also { @Suppress("DEPRECATION") item.getBoundsInParent(it) }
        tapAt(v, at.exactCenterX(), at.exactCenterY())
        return true
    }

    /** A finger's tap on v at (x, y) in v's own coordinates: a touch down and up there, which v handles itself. */
    private fun tapAt(v: View, x: Float, y: Float) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
    }

    /** Whether text shows under root (a label, a chart's title), tapped or not. */
    private fun shows(root: View, text: String): Boolean {
        var seen = false
        visit(root, { v -> seen = seen || (v as? TextView)?.text?.toString() == text }) { node ->
            seen = seen || node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }
        return seen
    }

    /**
     * Swipes each list in view under root that scrolls sideways (a row of hours, a HorizontalScrollView; not a pager's
     * pages) a page at a time to its end, until text shows in it and is tapped.
     */
    private fun swipeTo(root: View, text: String): Boolean {
        val rows = ArrayList<View>()
        visit(root, { v -> if ((v is HorizontalScrollView || v is RecyclerView && v.parent !is ViewPager2) && v.canScrollHorizontally(1)) rows += v }) {}
        return rows.any { row -> (1..20).any { row.canScrollHorizontally(1) && run { row.scrollBy(row.width, 0); settle(1); tapIn(row, text) } } }
    }

    /** A tap on a disabled view, which a device ignores: the step says so and does nothing. */
    private fun disabled() = true.also { println("  (a disabled view: the tap does nothing)") }

    private fun idName(v: View): String? = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    /**
     * Scrolls what can scroll further down under root by a page; false when nothing can. As a finger's upward drag, it
     * first collapses a coordinator's expanded app bar as far as its scroll flags let it.
     */
    private fun scrollDown(root: View): Boolean {
        var moved = false
        visit(root, { v ->
            if (!moved && v is AppBarLayout && v.parent is CoordinatorLayout && v.top + v.totalScrollRange > 0) {
                v.setExpanded(false, false)
                moved = true
            } else if (!moved && v.canScrollVertically(1)) {
                if (v is AbsListView) v.scrollListBy(v.height) else v.scrollBy(0, v.height)
                moved = true
            }
        }) { node ->
            val scroll = node.config.getOrNull(SemanticsActions.ScrollBy)
            val range = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
            if (!moved && scroll != null && range != null && range.value() < range.maxValue()) {
                moved = scroll.action?.invoke(0f, node.size.height.toFloat()) == true
            }
        }
        return moved
    }

    private fun type(field: String, value: String) {
        var done = false
        touchable().forEach { root ->
            visit(root, { v ->
                val named = if (field.isEmpty()) v.isFocused else (v as? TextView)?.hint?.toString() == field || idName(v) == field || (v as? TextView)?.text.toString() == field
                if (!done && v is EditText && named) {
                    v.requestFocus() // as tapping the field does
                    settle(2)
                    v.setText(value)
                    done = true
                } else if (!done && v is AbsSeekBar && idName(v) == field) {
                    // A slider: a finger touches it where the value lies along its track.
                    val x = v.paddingLeft + (v.width - v.paddingLeft - v.paddingRight) * (value.toFloat() - v.min) / (v.max - v.min)
                    tapAt(v, x, v.height / 2f)
                    done = true
                } else if (!done && v is Slider && idName(v) == field) {
                    // A material slider: a finger drags its thumb from where it is to where the value lies along its track.
                    fun x(at: Float) = v.trackSidePadding + v.trackWidth * (at - v.valueFrom) / (v.valueTo - v.valueFrom)
                    for ((action, at) in listOf(MotionEvent.ACTION_DOWN to v.value, MotionEvent.ACTION_MOVE to value.toFloat(), MotionEvent.ACTION_UP to value.toFloat())) {
                        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x(at), v.height / 2f, 0))
                    }
                    done = true
                } else if (!done && v is NumberPicker && idName(v) == field) {
                    // A wheel draws its rows: the value is a row's text as shown (a month), or its number where rows show
                    // numbers. A finger taps above or below the middle row, which turns the wheel a row at a time.
                    val row = v.displayedValues?.indexOf(value)?.plus(v.minValue) ?: value.toInt()
                    check(row in v.minValue..v.maxValue) { "No row \"$value\" in $field" }
                    // Robolectric's wheel keeps the app's value listener to itself; on a device the turning wheel calls it.
                    ReflectionHelpers.setField(v, "mOnValueChangeListener", Shadow.extract<ShadowNumberPicker>(v).onValueChangeListener)
                    repeat(v.maxValue - v.minValue) {
                        if (v.value == row) return@repeat
                        val y = if (row < v.value) v.height / 6f else v.height * 5 / 6f
                        tapAt(v, v.width / 2f, y)
                        settle(10)
                    }
                    check(v.value == row) { "The wheel \"$field\" stopped at ${v.value}" }
                    done = true
                }
            }) { node ->
                val setText = node.config.getOrNull(SemanticsActions.SetText)
                val shown = (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).map { it.text }
                val named = if (field.isEmpty()) node.config.getOrNull(SemanticsProperties.Focused) == true else field in shown
                if (!done && setText != null && named) {
                    node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
                    settle(2)
                    done = setText.action?.invoke(AnnotatedString(value)) == true
                }
            }
        }
        check(done) { "No field \"$field\"" }
    }
}
