/*
 * Pairs a status code with title and content string resource IDs.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo.model

import androidx.annotation.StringRes

data class VehicleSpecificationErrorMessage(
    val code: String,
    @StringRes val title: Int,
    @StringRes val content: Int
)
