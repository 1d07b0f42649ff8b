/*
 * Shows the share sheet on a bare host screen, rebuilds that screen, then finds the restored sheet
 * by its tag and taps its link button to check that the address still reaches the clipboard. Only
 * the address is checked, compared as exact text.
 */
package com.bellemex.milavo.activity.product

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.facebook.internal.FacebookInitProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The share sheet, open while its screen is rebuilt (a turn of the device), comes back and still copies its page's address. */
@RunWith(RobolectricTestRunner::class)
class ProductGroupShareFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    @Test
    fun theSheetRebuiltWithItsScreenStillCopiesItsAddress() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The tag "share" is how the sheet is found again after the rebuild.
        ProductGroupShareFragment.getInstance("http://127.0.0.1:9/groups/7", "ProductGroup", "Main").show(screen.get().supportFragmentManager, "share")
        // The show is committed as a pending fragment transaction; idling the main looper runs it,
        // so the sheet exists before the screen is rebuilt.
        shadowOf(Looper.getMainLooper()).idle()

        // The recreated activity gets the sheet back only through its saved state, so the address
        // must come through that state to be copied below.
        val rebuilt = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // If the sheet did not come back, this cast throws and the test fails here.
        val sheet = rebuilt.supportFragmentManager.findFragmentByTag("share") as ProductGroupShareFragment
        // The restored dialog exists once the idle above has run its creation.
        sheet.dialog!!.findViewById<View>(R.id.link_button).performClick()

        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("http://127.0.0.1:9/groups/7", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
