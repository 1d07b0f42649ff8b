/*
 * Bundles a reservation with its place, product group, product, ids and a completed count, all
 * required.
 */
package com.bellemex.milavo.server.data

data class LatestEngineOilMaintenance(
    val reservation: McReservation,
    val place: McPlace,
    val macarId: Long,
    val diaryId: Long,
    val productGroup: McProductGroup,
    val product: McProduct,
    val serviceCompletedCount: Int
)
