/*
 * Asks the server for GUIDE inventory, then reads the home top banner item through CommercialUtils
 * and resumes the continuation with it wrapped.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerInventoryCallback
import com.bellemex.milavo.util.CommercialUtils
import com.bellemex.milavo.util.enums.InventoryType
import kotlinx.coroutines.CancellableContinuation

/**
 * 상단 배너(홈) ServerInventoryCallback.
 */
class TopBannerCallback(
    private val continuation: CancellableContinuation<MilavoHomeTabViewModel.InventoryItemWrapper>
) : ServerInventoryCallback() {

    override fun success(message: String) {
        // 상단 배너 아이템 가져오기
        val homeTopBannerItem = CommercialUtils.getInventoryItem(
            InventoryType.GUIDE,
            "home_top_banner_"
        )
        continuation.resumeWith(
            Result.success(MilavoHomeTabViewModel.InventoryItemWrapper(homeTopBannerItem))
        )
    }

    override fun failed(error: String) {
        // A failure reuses the success path, so the caller still gets a wrapper holding whatever
        // CommercialUtils returns, and the error text is dropped.
        success("")
    }

    override fun auth() {
        // 상단 배너 인벤토리 정보 가져오기
        Server.inventory(this).getInventory(InventoryType.GUIDE)
    }
}
