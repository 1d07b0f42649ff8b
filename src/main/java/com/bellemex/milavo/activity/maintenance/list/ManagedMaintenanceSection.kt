/*
 * Names three maintenance list sections, each carrying its display title.
 */
package com.bellemex.milavo.activity.maintenance.list

enum class ManagedMaintenanceSection(val title: String) {
    Imminent("정비 임박"),
    Good("양호해요"),
    NoPeriod("주기없음"),
}
