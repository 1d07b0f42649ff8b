/*
 * Holds a shared remote-config object under the common_test_config key and answers feature checks
 * from it. Each helper calls getInfo again and returns false when the config is missing. It then
 * checks whether the product group type is listed for tab mode or toggle mode.
 */
package com.bellemex.milavo.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.type.TypeReference

/**
 * AI 테스트를 겸할 수 있는 RemoteConfig 정보를 담아놓을 class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class RcCommonTestConfig {

    companion object {

        @JvmStatic
        fun getInfo(): RcCommonTestConfig? =
            RemoteConfigUtils.getInstance().getConfig(
                "common_test_config",
                object : TypeReference<RcCommonTestConfig>() {})

        @JvmStatic
        fun isProductTabMode(productGroupType: String, brand: String): Boolean {
            val info = getInfo() ?: return false
            val isTabModeGroupType = info.groupTypesUsingProductTabMode.contains(productGroupType)
            if (isTabModeGroupType.not()) return false
            // An empty brand list turns on tab mode for every brand of a listed group type;
            // otherwise the brand must also be listed. For example, groups [A] with brands []
            // gives true for (A, any brand).
            return info.brandsUsingProductTabMode.isEmpty() ||
                    info.brandsUsingProductTabMode.contains(brand)
        }

        @JvmStatic
        fun isProductToggleMode(productGroupType: String): Boolean {
            val info = getInfo() ?: return false
            return info.groupTypesUsingProductToggleMode.contains(productGroupType)
        }


    }

    var clarityProjectId: String = ""

    var groupTypesUsingProductToggleMode = mutableListOf<String>()

    var groupTypesUsingProductTabMode = mutableListOf<String>()

    var brandsUsingProductTabMode = mutableListOf<String>()

    var isTruncatedReviewCount: Boolean = false
}
