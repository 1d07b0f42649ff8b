package kr.co.mibevik.feature.easystartflow.carregistrationinfo;

import javax.annotation.processing.Generated;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class CarRegistrationInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static CarRegistrationInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoViewModel";
}
