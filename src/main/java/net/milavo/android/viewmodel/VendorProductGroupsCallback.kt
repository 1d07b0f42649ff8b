/*
 * Requests the product groups for one place and exposure area, with their products included, and
 * resumes the continuation with a list that is never null.
 */
package net.milavo.android.viewmodel

import com.naver.maps.geometry.LatLng
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.util.enums.TargetExposureArea
import kotlinx.coroutines.CancellableContinuation

/**
 * 제휴 업체 상품 그룹 조회 ServerProductCallback.
 */
class VendorProductGroupsCallback(
    private val continuation: CancellableContinuation<List<McProductGroup>>,
    private val exposureArea: TargetExposureArea,
    private val placeId: Long
) : ServerProductCallback() {

    override fun setProductGroups(productGroups: List<McProductGroup>?) {
        // A null result becomes an empty list, so the caller never receives null.
        continuation.resumeWith(Result.success(productGroups ?: ArrayList()))
    }

    override fun failed(error: String) {
        // Errors also resume with an empty list, so the caller cannot tell a failure from an empty
        // result.
        continuation.resumeWith(Result.success(ArrayList()))
    }

    override fun auth() {
        Server.product(exposureArea)
            .setPlaceId(placeId)
            .setNeedToProducts(true)
            .setCallback(this)
            .getTargetGroups(LatLng(0.0, 0.0))
    }
}
