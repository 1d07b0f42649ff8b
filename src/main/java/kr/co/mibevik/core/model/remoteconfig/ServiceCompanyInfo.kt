/*
 * Serializable company details for remote config; each field defaults to an empty string when its
 * key is absent.
 */
package kr.co.mibevik.core.model.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class ServiceCompanyInfo(
    val company: String = "",
    val officer: String = "",
    val address: String = "",
    val phone: String = "",
    val eid: String = "",
)
