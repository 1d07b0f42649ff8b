package com.bellemex.milavo.activity.main;

/**
 * Hook through which a MilavoMainActivity instance gets its fields injected.
 */
public interface MilavoMainActivity_GeneratedInjector {
  void injectMilavoMainActivity(MilavoMainActivity milavoMainActivity);
}
