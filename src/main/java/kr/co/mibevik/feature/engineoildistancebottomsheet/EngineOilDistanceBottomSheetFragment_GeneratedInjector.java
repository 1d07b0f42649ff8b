/*
 * Declares the one method a Dagger component implements to inject an
 * EngineOilDistanceBottomSheetFragment.
 */
package kr.co.mibevik.feature.engineoildistancebottomsheet;

public interface EngineOilDistanceBottomSheetFragment_GeneratedInjector {
  void injectEngineOilDistanceBottomSheetFragment(
      EngineOilDistanceBottomSheetFragment engineOilDistanceBottomSheetFragment);
}
