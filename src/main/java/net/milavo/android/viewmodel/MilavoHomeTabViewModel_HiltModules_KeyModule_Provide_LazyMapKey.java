package net.milavo.android.viewmodel;

public final class MilavoHomeTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MilavoHomeTabViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of MilavoHomeTabViewModel.
   */
  public static String lazyClassKeyName = "net.milavo.android.viewmodel.MilavoHomeTabViewModel";
}
