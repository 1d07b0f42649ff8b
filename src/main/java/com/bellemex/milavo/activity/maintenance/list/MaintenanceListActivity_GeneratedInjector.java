/*
 * Dagger injector hook for MaintenanceListActivity.
 */
package com.bellemex.milavo.activity.maintenance.list;

public interface MaintenanceListActivity_GeneratedInjector {
  void injectMaintenanceListActivity(MaintenanceListActivity maintenanceListActivity);
}
