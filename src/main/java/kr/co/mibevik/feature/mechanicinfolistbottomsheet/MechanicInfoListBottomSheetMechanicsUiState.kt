/*
 * Holds the mechanics the sheet displays; defaults to an empty list.
 */
package kr.co.mibevik.feature.mechanicinfolistbottomsheet

import com.bellemex.milavo.server.data.McPlace

data class MechanicInfoListBottomSheetMechanicsUiState(
    val mechanics: List<McPlace.Mechanic> = emptyList()
)
