/*
 * Gson request body with a feed id, a status and two optional reasons; built with no arguments, it
 * has feedId 0, status SUSPENSION_OBJECTION and both reasons null.
 */
package com.bellemex.milavo.server.helper.retrofit

import com.google.gson.annotations.SerializedName

data class ReviewRepostRequest(
    @SerializedName("feedId") val feedId: Long = 0,
    @SerializedName("status") val status: String = "SUSPENSION_OBJECTION",
    @SerializedName("suspensionRequestReason") val suspensionRequestReason: String? = null,
    @SerializedName("objectionRequestReason") val objectionRequestReason: String? = null,
)
