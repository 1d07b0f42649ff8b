/*
 * Declares the one method a Dagger component implements to inject an
 * EngineOilPeriodBottomSheetFragment.
 */
package kr.co.mibevik.feature.engineoilperiodbottomsheet;

public interface EngineOilPeriodBottomSheetFragment_GeneratedInjector {
  void injectEngineOilPeriodBottomSheetFragment(
      EngineOilPeriodBottomSheetFragment engineOilPeriodBottomSheetFragment);
}
