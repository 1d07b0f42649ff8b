package com.bellemex.milavo.activity.datamanagement

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.materialdialogs.DialogAction
import com.bellemex.materialdialogs.MaterialDialog
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.facebook.internal.FacebookInitProvider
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

/** Job 16: the data management screen's restore guide hands the user the support address to write to. */
@RunWith(RobolectricTestRunner::class)
class BackupActivityTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            backend = Backend(null)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    @Test
    fun restoreGuideCopiesSupportAddress() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val screen = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.restore_layout).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val guide = ShadowDialog.getLatestDialog() as MaterialDialog
        guide.getActionButton(DialogAction.NEGATIVE).performClick()

        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("support@mail.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
