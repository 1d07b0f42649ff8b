/*
 * Turns the fragment's product group lookup into a coroutine result: auth() points the helper at
 * this place and callback and then asks for groups near the location.
 */
package com.bellemex.milavo.activity.service

import android.location.Location
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.ServerProductCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 상품 그룹 정보를 불러오는 Callback 클래스
 *
 */
class ProductGroupsCallback(
    private val continuation: CancellableContinuation<List<McProductGroup>>,
    private val fragment: ServiceDetailFragment,
    private val placeId: Long,
    private val location: Location
) : ServerProductCallback() {

    // 상품 그룹 리스트 저장 메소드
    override fun setProductGroups(productGroups: List<McProductGroup>) {
        continuation.resume(productGroups)
    }

    // 실패 시
    override fun failed(error: String) {
        // The error text is ignored, and the caller gets an empty list.
        continuation.resume(emptyList())
    }

    // 상품 그룹 요청
    override fun auth() {
        val serverProductHelper = fragment.serverProductHelper
        // The place and callback are set before getTargetGroups, so the request uses them; they
        // remain on the fragment's helper instance.
        serverProductHelper.setPlaceId(placeId).setCallback(this).getTargetGroups(location)
    }
}
