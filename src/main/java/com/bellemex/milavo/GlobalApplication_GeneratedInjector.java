package com.bellemex.milavo;

/**
 * Injects members into {@link GlobalApplication}.
 */
public interface GlobalApplication_GeneratedInjector {
  /**
   * Takes the application instance and fills in its injected members.
   */
  void injectGlobalApplication(GlobalApplication globalApplication);
}
