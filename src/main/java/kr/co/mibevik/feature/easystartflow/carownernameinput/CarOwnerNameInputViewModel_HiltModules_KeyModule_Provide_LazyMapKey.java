package kr.co.mibevik.feature.easystartflow.carownernameinput;

import javax.annotation.processing.Generated;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class CarOwnerNameInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static CarOwnerNameInputViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.easystartflow.carownernameinput.CarOwnerNameInputViewModel";
}
