/*
 * Immutable value holder pairing an item's code and title with month and distance periods and an
 * alarm type.
 */
package kr.co.mibevik.core.model.macar

data class MaintenanceSchedule(
    val image: String,
    val code: String,
    val title: String,
    val periodMonth: Int,
    val periodDistance: Int,
    val alarmType: String
)
