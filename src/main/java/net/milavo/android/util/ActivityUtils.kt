/*
 * Launches screens from any Context and styles toolbars with a shared look. The main start method
 * resolves an Activity, builds an explicit Intent that copies data, extras and flags from an
 * optional template Intent, and tags it with the current fragment's tracking name. It then starts
 * the Intent, with or without a result. The login, logo and main helpers set flags on a template
 * and delegate to start, and every toolbar variant delegates to toolbarBase. Most steps of start
 * sit in their own try, so one failure is logged and the launch still proceeds.
 */
package net.milavo.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.TrackedFragment
import com.bellemex.milavo.activity.auth.LoginActivity
import com.bellemex.milavo.activity.main.LogoActivity
import com.bellemex.milavo.activity.main.MilavoMainActivity
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.McConstant
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.UserUtils
import com.pixplicity.easyprefs.library.Prefs
import kotlin.jvm.JvmStatic
import kr.co.mibevik.core.ui.findContext
import net.milavo.android.mds.foundation.color.MDSColor

object ActivityUtils {
    /**
     * Any negative requestCode means a plain startActivity. If neither the given context nor
     * MilavoUtils' activity context yields an Activity, nothing is launched.
     */
    @JvmOverloads
    @JvmStatic
    fun start(clazz: Class<*>, ctx: Context?, requestCode: Int = -1, intentForBundle: Intent? = null) {
        // 무조건 액티비티만 찾아서 사용함
        var activity = ctx.findContext(Activity::class.java)
        // 액티비티를 찾지 못한 경우 MilavoUtils 의 액티비티 컨텍스트로 다시 찾아본다.
        if (activity == null) {
            activity = MilavoUtils.getActivityContext().findContext(Activity::class.java)
        }
        // When no Activity is found, the method returns silently. An NPE is logged only while
        // MilavoMainActivity.isActive, so a failure with the main screen gone is not reported.
        if (activity == null) {
            if (MilavoMainActivity.isActive) {
                DLog.logExceptionToCrashlytics(NullPointerException())
            }
            return
        }
        val next = Intent(activity, clazz)
        try {
            // Data is copied only when the template has some, so an empty template leaves next
            // without a URI.
            if (intentForBundle != null && intentForBundle.data != null) {
                next.data = intentForBundle.data
            }
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
        }
        try {
            if (intentForBundle != null && intentForBundle.extras != null) {
                next.putExtras(intentForBundle.extras!!)
            }
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
        }
        try {
            if (intentForBundle != null) {
                // Flags are assigned wholesale rather than OR-ed, so wrappers such as startMain
                // reach the launched Intent only through the template's flags.
                next.flags = intentForBundle.flags
            }
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
        }
        // The fragment is looked up first by savedFragmentPosition in the fragment list, where
        // getOrNull gives null when the index is out of range. The lookup then falls back to
        // currentFragmentTag. The extra is skipped when neither is a TrackedFragment.
        try {

            // 이전 페이지 어디서 왔는지 정보넣자
            activity.findContext(TrackedActivity::class.java)?.let { trackedActivity ->
                val trackedFragment =
                    trackedActivity.supportFragmentManager.fragments.getOrNull(trackedActivity.savedFragmentPosition) as? TrackedFragment
                        ?: (trackedActivity.supportFragmentManager.findFragmentByTag(trackedActivity.currentFragmentTag) as? TrackedFragment)
                trackedFragment?.let {
                    // This is added after the template's extras, so it overwrites any
                    // screen_entry_from copied from them.
                    next.putExtra("screen_entry_from", it.trackingClassName())
                }
            }

        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
        }
        try {
            // For example, the default -1 gives startActivity, and 0 or more gives
            // startActivityForResult with that code.
            if (requestCode < 0) {
                activity.startActivity(next)
            } else {
                activity.startActivityForResult(next, requestCode)
            }
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
        }
    }

    @JvmOverloads
    @JvmStatic
    fun startLogin(context: Context, from: String) {
        // Login status is reset before the launch attempt, so it is cleared even if start finds no
        // Activity.
        UserUtils.shared().resetLoginStatus()
        // Passing an Intent third matches only the overload without requestCode, so this launches
        // with requestCode -1. "another" carries the logout_execute preference, false when unset.
        start(
            LoginActivity::class.java,
            context,
            Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("from", from)
                .putExtra("another", Prefs.getBoolean("logout_execute", false))
        )
    }

    @JvmOverloads
    @JvmStatic
    fun startLogo(context: Context?, intentOrNull: Intent? = null) {
        // setFlags mutates and returns the same Intent, so a caller-supplied intentOrNull is
        // changed in place and its earlier flags are replaced.
        with(intentOrNull ?: Intent()) {
            start(LogoActivity::class.java, context, setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    @JvmOverloads
    @JvmStatic
    fun startMain(context: Context?, intentOrNull: Intent? = null) {
        with(intentOrNull ?: Intent()) {
            start(
                MilavoMainActivity::class.java,
                context,
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    @JvmOverloads
    @JvmStatic
    fun startMainSingle(context: Context?, intentOrNull: Intent? = null) {
        with(intentOrNull ?: Intent()) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing main screen in the task instead of
            // starting a new task, unlike startMain.
            start(
                MilavoMainActivity::class.java,
                context,
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
    }

    @JvmStatic
    fun startNotificationSettings(context: Context) {
        try {
            // The Activity resolved from context starts this for result with the SMS_SETTINGS
            // code. If no Activity resolves, nothing happens, and exceptions are only printed.
            val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
            context.findContext(Activity::class.java)?.startActivityForResult(intent, McConstant.RequestCode.SMS_SETTINGS)
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }
    }

    @JvmStatic
    fun finish(context: Context?) {
        // This is a no-op for a null context or one that does not resolve to an Activity.
        context?.let {
            it.findContext(Activity::class.java)?.finish()
        }
    }

    @JvmStatic
    fun isDestroyed(context: Context): Boolean {
        // The result is false when no Activity is found and true when the Activity is finishing or
        // destroyed. A lookup failure also counts as destroyed.
        return try{
            val activity = context.findContext(Activity::class.java)
            (activity?.isFinishing ?: false) || (activity?.isDestroyed ?: false)
        } catch (e: Exception) {
            DLog.logExceptionToCrashlytics(e)
            true
        }
    }

    /**
     * This uses the on-color icon tint. The default backgroundColor 0 is fully transparent ARGB.
     */
    @JvmOverloads
    @JvmStatic
    fun toolbar(activity: Activity, toolbar: Toolbar, needStatus: Boolean, backgroundColor: Int = 0): Toolbar {
        return toolbarBase(
                activity,
                toolbar,
                needStatus,
                iconColor = MDSColor.getTextOnColor(),
                backgroundColor = backgroundColor
        )
    }

    /**
     * This differs from toolbar only in the primary-text icon tint.
     */
    @JvmOverloads
    @JvmStatic
    fun toolbarGray(activity: Activity, toolbar: Toolbar, needStatus: Boolean, backgroundColor: Int = 0): Toolbar {
        return toolbarBase(
                activity,
                toolbar,
                needStatus,
                iconColor = MDSColor.getTextPrimary(),
                backgroundColor = backgroundColor
        )
    }

    /**
     * This uses the close icon instead of the back arrow, with the on-color tint.
     */
    @JvmOverloads
    @JvmStatic
    fun toolbarClose(activity: Activity, toolbar: Toolbar, needStatus: Boolean, backgroundColor: Int = 0): Toolbar {
        return toolbarBase(
                activity,
                toolbar,
                needStatus,
                R.drawable.ic_x,
                iconColor = MDSColor.getTextOnColor(),
                backgroundColor = backgroundColor
        )
    }

    /**
     * This uses the close icon with the primary-text tint.
     */
    @JvmOverloads
    @JvmStatic
    fun toolbarCloseGray(activity: Activity, toolbar: Toolbar, needStatus: Boolean, backgroundColor: Int = 0): Toolbar {
        return toolbarBase(
                activity,
                toolbar,
                needStatus,
                R.drawable.ic_x,
                iconColor = MDSColor.getTextPrimary(),
                backgroundColor = backgroundColor
        )
    }

    @JvmOverloads
    @JvmStatic
    fun toolbarNull(activity: Activity, toolbar: Toolbar, needStatus: Boolean, backgroundColor: Int = 0): Toolbar {
        // The base setup runs first for height, padding and background, then the icon and click
        // listener are removed so nothing appears or responds.
        val toolbar = toolbarBase(
                activity,
                toolbar,
                needStatus,
                iconRes = R.drawable.icon_null,
                iconColor = 0,
                backgroundColor = backgroundColor
        )
        toolbar.navigationIcon = null
        toolbar.setNavigationOnClickListener(null)
        return toolbar
    }

    @JvmOverloads
    @JvmStatic
    fun toolbarBase(
            activity: Activity,
            toolbar: Toolbar,
            needStatus: Boolean,
            iconRes: Int = R.drawable.ic_arrow_left,
            iconColor: Int,
            backgroundColor: Int = 0
    ): Toolbar {
        ViewCompat.setElevation(toolbar, 0f)
        // The minimum height is the action bar height. needStatus adds status-bar height as top
        // padding, so the toolbar grows by that amount.
        toolbar.minimumHeight = DimensionUtils.actionBarHeight()
        if (needStatus) {
            toolbar.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0)
        }
        val icon = ImageUtils.drawable(
            iconRes,
            iconColor,
        )
        toolbar.navigationIcon = icon
        toolbar.setBackgroundColor(backgroundColor)
        toolbar.title = ""
        // The navigation button finishes the Activity passed in, not whatever Activity hosts the
        // toolbar.
        toolbar.setNavigationOnClickListener {
            try {
                activity.finish()
            } catch (e: Exception) {
                DLog.printStackTrace(e)
            }
        }
        return toolbar
    }

    // 해당 intent 를 넘겨주는 용도의 start
    // intentForBundle 이 주입됨.
    @JvmStatic
    fun start(clazz: Class<*>, context: Context?, intentForBundle: Intent) {
        // Delegates with requestCode -1, so the launch never asks for a result.
        start(clazz, context, -1, intentForBundle)
    }

}
