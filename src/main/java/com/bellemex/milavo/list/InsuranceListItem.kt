/*
 * Holds one insurance row for a list as a mutable data class. It is either filled field by field
 * or built from a server InsuranceCompany through the secondary constructor. Every text field
 * defaults to an empty string, so it is never null, while seq defaults to 100 and both flags to
 * false.
 */
package com.bellemex.milavo.list

import com.bellemex.milavo.server.data.InsuranceCompany

data class InsuranceListItem(
    @JvmField var id: String = "",
    @JvmField var company: String = "",
    @JvmField var name: String = "",
    @JvmField var color: String = "",
    @JvmField var placeId: String = "",
    @JvmField var iconUrl: String = "",
    @JvmField var barColorLogoUrl: String = "",
    @JvmField var barBlackLogoUrl: String = "",
    @JvmField var logo: String = "",
    @JvmField var dateStart: String = "",
    @JvmField var dateEnd: String = "",
    @JvmField var insuranceName: String = "",
    @JvmField var description: String = "",
    @JvmField var description2: String = "",
    @JvmField var eventSource: String = "",
    @JvmField var trackingLabel: String = "",
    @JvmField var landing1: String = "",
    @JvmField var landing2: String = "",
    @JvmField var urlStart: String = "",
    @JvmField var urlIntermediate: String = "",
    @JvmField var urlFinish: String = "",
    @JvmField var imageUrl: String = "",
    @JvmField var showSelf: Boolean = false,
    @JvmField var seq: Int = 100,
    @JvmField var isDetail: Boolean = false
) {
    /**
     * Nullable server fields collapse to an empty string through the elvis operator, and logo is
     * derived from the company code, so code "abc" gives "icon_insurance_abc". Dates, descriptions
     * and URLs stay empty here.
     */
    constructor(insurance: InsuranceCompany, seq: Int = 100): this(
        id = insurance.companyCode,
        company = insurance.companyName,
        name = insurance.productName ?: "",
        color = insurance.colorCode ?: "",
        placeId = insurance.placeId ?: "",
        iconUrl = insurance.circleColorLogoUrl ?: "",
        barColorLogoUrl = insurance.barColorLogoUrl ?: "",
        barBlackLogoUrl = insurance.barBlackLogoUrl ?: "",
        logo = "icon_insurance_${insurance.companyCode}",
        showSelf = false,
        seq = seq,
        isDetail = false
    )
}
