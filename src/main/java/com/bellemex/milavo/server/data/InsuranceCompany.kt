/*
 * Serializable insurer record with names, color and logo URLs; its numeric id is exposed only as a
 * string.
 */
package com.bellemex.milavo.server.data

import kotlinx.serialization.Serializable

@Serializable
data class InsuranceCompany(
    private val companyId: Int = 211,
    val companyCode: String = "default",
    val companyName: String = "기타",
    val productName: String? = "기타",
    val colorCode: String? = "#ff444b51",
    val circleColorLogoUrl: String?,
    val barColorLogoUrl: String?,
    val barBlackLogoUrl: String?,
) {
    /**
     * Computed on each access, so the default id 211 gives "211".
     */
    val placeId: String
        get() = companyId.toString()
}
