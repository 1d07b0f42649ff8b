package com.bellemex.milavo.activity.main;

/**
 * Declares one method that injects into the given MilavoNewHomeFragment.
 */
public interface MilavoNewHomeFragment_GeneratedInjector {
  void injectMilavoNewHomeFragment(MilavoNewHomeFragment milavoNewHomeFragment);
}
