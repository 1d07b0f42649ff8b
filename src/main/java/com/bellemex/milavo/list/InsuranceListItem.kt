package com.bellemex.milavo.list

import com.bellemex.milavo.server.data.InsuranceCompany

/**
 * Every property has a default, so an empty item can be built; seq defaults to 100.
 */
data class InsuranceListItem(
    var id: String = "",
    var company: String = "",
    var name: String = "",
    var color: String = "",
    var placeId: String = "",
    var iconUrl: String = "",
    var barColorLogoUrl: String = "",
    var barBlackLogoUrl: String = "",
    var logo: String = "",
    var dateStart: String = "",
    var dateEnd: String = "",
    var insuranceName: String = "",
    var description: String = "",
    var description2: String = "",
    var eventSource: String = "",
    var trackingLabel: String = "",
    var landing1: String = "",
    var landing2: String = "",
    var urlStart: String = "",
    var urlIntermediate: String = "",
    var urlFinish: String = "",
    var imageUrl: String = "",
    var showSelf: Boolean = false,
    var seq: Int = 100,
    var isDetail: Boolean = false
) {
    /**
     * Builds an item from an InsuranceCompany. Null optional fields become "", so no property is
     * ever null. logo is derived from the code, e.g. companyCode "A1" gives "icon_insurance_A1".
     * Dates, descriptions and URLs keep their empty defaults.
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
