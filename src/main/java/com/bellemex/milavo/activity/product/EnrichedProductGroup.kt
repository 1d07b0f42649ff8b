package com.bellemex.milavo.activity.product

import com.bellemex.milavo.server.data.McProductGroup

/**
 * 상품 데이터가 추가된 구조체
 * - 모든 여기에 필요한 데이터를 추가해주면 됨
 */
data class EnrichedProductGroup(
    val productGroup: McProductGroup,
    val enrichedProducts: List<EnrichedProduct>
)
