/*
 * Extends McPageable with a documents list that stays null if the JSON omits it.
 */
package com.bellemex.milavo.server.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class KakaoSearchDocumentsWrapper: McPageable() {
    var documents: List<KakaoSearchDocument>? = null
}
