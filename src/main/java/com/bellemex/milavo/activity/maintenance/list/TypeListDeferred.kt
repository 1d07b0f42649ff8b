/*
 * Wraps the view model's type list fetch as a suspend callable.
 */
package com.bellemex.milavo.activity.maintenance.list

internal class TypeListDeferred(private val model: MaintenanceListViewModel) {
    suspend operator fun invoke() = model.fetchTypeList()
}
