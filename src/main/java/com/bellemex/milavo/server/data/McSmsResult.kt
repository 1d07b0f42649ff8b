/*
 * Carries the status code and message of an SMS request; unknown JSON fields are ignored.
 */
package com.bellemex.milavo.server.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class McSmsResult(
    val statusCode: Int = 0,
    val message: String = ""
)
