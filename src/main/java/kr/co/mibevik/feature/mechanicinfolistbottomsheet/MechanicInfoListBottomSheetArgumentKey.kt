/*
 * Holds the Bundle key under which the fragment stores its mechanics list.
 */
package kr.co.mibevik.feature.mechanicinfolistbottomsheet

object MechanicInfoListBottomSheetArgumentKey {
    const val ARGUMENT_MECHANICS = "ARGUMENT_MECHANICS"
}
