/*
 * Declares the single method an implementing component uses to fill a
 * MechanicInfoListBottomSheetFragment's injected members.
 */
package kr.co.mibevik.feature.mechanicinfolistbottomsheet;

public interface MechanicInfoListBottomSheetFragment_GeneratedInjector {
  void injectMechanicInfoListBottomSheetFragment(
      MechanicInfoListBottomSheetFragment mechanicInfoListBottomSheetFragment);
}
