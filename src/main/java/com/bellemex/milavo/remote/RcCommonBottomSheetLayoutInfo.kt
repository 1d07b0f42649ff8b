package com.bellemex.milavo.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.type.TypeReference

/**
 * The layout of a common bottom sheet (CommonBottomSheetFragment): texts, images, buttons and
 * links. Entries of the config are picked by key; a screen may also fill one itself.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class RcCommonBottomSheetLayoutInfo {
    var key: String = ""
    var title: String = ""
    var description: String = ""
    var iconUrl: String = ""
    var imageUrl: String = ""
    var okButton: String = ""
    var cancelButton: String = ""
    var extraButton: String = ""
    var actionUrl: String = ""
    var landingUrl: String = ""

    @get:JvmName("isVertically")
    var vertically: Boolean = false

    @get:JvmName("isCancelable")
    var cancelable: Boolean = true

    companion object {
        @JvmStatic
        fun getList(): List<RcCommonBottomSheetLayoutInfo>? =
            RemoteConfigUtils.getInstance().getConfigList("common_bottom_sheet_layout_info", object : TypeReference<List<RcCommonBottomSheetLayoutInfo>>() {})

        /** The entry with this key; null without one. */
        @JvmStatic
        fun availableInfo(key: String?): RcCommonBottomSheetLayoutInfo? = getList()?.firstOrNull { it.key == key }
    }
}
