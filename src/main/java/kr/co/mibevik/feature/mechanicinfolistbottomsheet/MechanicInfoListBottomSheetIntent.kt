/*
 * Events the mechanic list sheet reports: the screen appearing and the confirm tap.
 */
package kr.co.mibevik.feature.mechanicinfolistbottomsheet

sealed interface MechanicInfoListBottomSheetIntent {

    data object ScreenShow : MechanicInfoListBottomSheetIntent

    data object ConfirmClick : MechanicInfoListBottomSheetIntent

}
