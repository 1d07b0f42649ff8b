/*
 * Shows the additional-product suggestion on a bare host screen, checks that it is the only
 * fragment, and rebuilds the screen. After the rebuild, no fragment is left.
 */
package com.bellemex.milavo.activity.reservation

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bellemex.milavo.remote.RcReservationFlowAdditionalInfo
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.facebook.internal.FacebookInitProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The additional-product suggestion, open while its screen is rebuilt (a turn of the device), closes instead of ending the app. */
@RunWith(RobolectricTestRunner::class)
class ReservationProductSuggestAdditionalFragmentTest {
    @Test
    fun theSuggestionRebuiltWithItsScreenCloses() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // One product in the group is enough for the suggestion to show.
        val group = McProductGroup().apply { targetProducts = listOf(McProduct().apply { productName = "타이어" }) }
        val info = RcReservationFlowAdditionalInfo().apply { title = "타이어도 함께 바꿔 보세요" }
        // An empty callback object: nothing here depends on its replies.
        ReservationProductSuggestAdditionalFragment.showSelf(screen.get().supportFragmentManager, info, group, object : ServerProductCallback() {})
        shadowOf(Looper.getMainLooper()).idle()
        // The suggestion is the host's only fragment before the rebuild.
        assertEquals(1, screen.get().supportFragmentManager.fragments.size)

        val rebuilt = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // After the rebuild the manager holds no fragment, and the rebuild itself ran without
        // throwing.
        assertEquals(0, rebuilt.supportFragmentManager.fragments.size)
    }
}
