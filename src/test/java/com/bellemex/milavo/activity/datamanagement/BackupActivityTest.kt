/*
 * Holds two tests on the data management screens. The first clicks the restore row, clicks the
 * negative button of the latest MaterialDialog, and reads the copied address from the clipboard.
 * The second stores a car with a plate number and makes it current. It then opens
 * DataReportActivity with template 1 for the current car only and waits until a dialog offers
 * sending or the screen finishes. Last, it reads cells of the written .xls report with jxl.
 */
package com.bellemex.milavo.activity.datamanagement

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.materialdialogs.DialogAction
import com.bellemex.materialdialogs.MaterialDialog
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.util.FileUtils
import com.facebook.internal.FacebookInitProvider
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import java.time.Duration
import jxl.Workbook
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
import org.robolectric.shadows.ShadowEnvironment

/** The data management screen's restore guide hands the user the support address to write to; a data report is written from the template. */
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
        // 200 ms of looper time lets the click show its guide dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // getLatestDialog is the most recently shown dialog; the cast fails if that is not a
        // MaterialDialog.
        val guide = ShadowDialog.getLatestDialog() as MaterialDialog
        guide.getActionButton(DialogAction.NEGATIVE).performClick()

        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // primaryClip!! fails if nothing was copied; the first clip item must hold the support
        // address.
        assertEquals("support@mail.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun dataReportIsWritten() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The report is written to external storage, so the state is set to mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // as on a device
        var carId = ""
        // No flag is awaited here; the 200 ms idle below is relied on to fill carId before it is
        // stored under macar_id.
        RealmAs.macar().updateMacar(DbMacar().apply { name = "my car"; number = "12가3456"; staple = 1 }) { carId = it[0] }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Prefs.putString("macar_id", carId)

        val intent = Intent().putExtra("template", 1).putExtra("only_current_car", true)
        val screen = Robolectric.buildActivity(DataReportActivity::class.java, intent).setup().get()
        // Written, the report is offered to be sent; not written, the screen closes.
        fun offered() = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.getActionButton(DialogAction.POSITIVE)?.text == "보내기"
        val deadline = System.currentTimeMillis() + 10_000
        // Stops on the offer, on the screen finishing, or after 10 seconds. The assertion that
        // follows turns a finished screen or a timeout into a failure.
        while (!offered() && !screen.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(offered())
        // Exactly one .xls file must be in the report folder; single fails on none or several.
        val report = File(FileUtils.externalFile("", "/milavo/report/")).listFiles()!!.single { it.name.endsWith(".xls") }
        // jxl's getCell takes column then row, both from zero, so column 2 of row 3 on the report
        // sheet holds the plate number.
        assertEquals("12가3456", Workbook.getWorkbook(report).getSheet("리포트").getCell(2, 3).contents)
        assertEquals("휘발유", Workbook.getWorkbook(report).getSheet("리포트").getCell(2, 9).contents) // the fuel's full name
    }
}
