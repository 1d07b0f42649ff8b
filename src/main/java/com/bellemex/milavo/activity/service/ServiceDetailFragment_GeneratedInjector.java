/*
 * Dagger entry point that injects members into a ServiceDetailFragment.
 */
package com.bellemex.milavo.activity.service;

public interface ServiceDetailFragment_GeneratedInjector {
  void injectServiceDetailFragment(ServiceDetailFragment serviceDetailFragment);
}
