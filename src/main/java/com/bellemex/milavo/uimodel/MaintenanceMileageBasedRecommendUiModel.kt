/*
 * Bundles one maintenance recommendation's text, icon URL, type code, distance and month into an
 * immutable value.
 */
package com.bellemex.milavo.uimodel

data class MaintenanceMileageBasedRecommendUiModel(
    val title: String,
    val description: String,
    val iconUrl: String,
    val typeCode: String,
    val distance: Int,
    val month: Int
)
