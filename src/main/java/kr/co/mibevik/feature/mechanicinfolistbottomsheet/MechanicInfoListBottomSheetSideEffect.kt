/*
 * One-off effects the sheet emits; the only one asks to dismiss it.
 */
package kr.co.mibevik.feature.mechanicinfolistbottomsheet

sealed interface MechanicInfoListBottomSheetSideEffect {
    data object DismissBottomSheet : MechanicInfoListBottomSheetSideEffect
}
