package kr.co.mibevik.feature.easystartflow.carnumberinput;

import javax.annotation.processing.Generated;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class CarNumberInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static CarNumberInputViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputViewModel";
}
