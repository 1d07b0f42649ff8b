/*
 * Maps the banner payload onto the domain model; the arguments are positional, so their order must
 * match GasVoucherBanner's constructor.
 */
@file:JvmName("ResponseGasVoucherBannerKt")

package kr.co.mibevik.core.network.model.response.marketing

import kr.co.mibevik.core.model.marketing.GasVoucherBanner

fun ResponseGasVoucherBanner.toDomain(): GasVoucherBanner {
    return GasVoucherBanner(
        title,
        description,
        iconUrl,
        landingUrl
    )
}
