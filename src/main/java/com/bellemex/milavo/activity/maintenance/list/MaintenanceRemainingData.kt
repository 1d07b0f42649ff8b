/*
 * Holds per-item maintenance remaining values in mutable fields that Java can reach directly;
 * every number defaults to zero except remainingRate, which starts at 100.0.
 */
package com.bellemex.milavo.activity.maintenance.list

data class MaintenanceRemainingData(
    @JvmField var remainingDistance: Double = 0.0,
    @JvmField var remainingDays: Double = 0.0,
    @JvmField var periodDays: Double = 0.0,
    @JvmField var distance: Double = 0.0,
    @JvmField var month: Double = 0.0,
    @JvmField var remainingRate: Double = 100.0,
    @JvmField var status: String = "",
    @JvmField var isFirstPeriod: Boolean = false,
)
