/*
 * Bundles a system icon, a string-resource label id and a text value into one data class compared
 * by content.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui.card

import androidx.annotation.StringRes
import kr.co.mibevik.designsystem.icon.MibevikIcons

data class CarDetailInfoItem(
    val icon: MibevikIcons.SystemIcon,
    @field:StringRes val labelRes: Int,
    val value: String,
)
