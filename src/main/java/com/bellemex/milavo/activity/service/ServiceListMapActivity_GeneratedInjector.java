/*
 * Declares one method that injects dependencies into a ServiceListMapActivity.
 */
package com.bellemex.milavo.activity.service;

public interface ServiceListMapActivity_GeneratedInjector {
  void injectServiceListMapActivity(ServiceListMapActivity serviceListMapActivity);
}
