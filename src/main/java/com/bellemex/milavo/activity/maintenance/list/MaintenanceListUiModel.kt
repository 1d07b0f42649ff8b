/*
 * Defines a closed set of immutable row types for a maintenance list, so a `when` over
 * MaintenanceListUiModel can cover every kind of entry without an else branch. Sample adds a
 * second sealed level, and its NonTarget variant embeds a whole ManagedMaintenance.
 */
package com.bellemex.milavo.activity.maintenance.list

import android.os.Bundle
import com.bellemex.milavo.server.data.McProductGroup

sealed class MaintenanceListUiModel {
    data class Header(
        val status: String,
        val distance: String,
        val daysAgo: String,
        val imageUrl: String
    ) : MaintenanceListUiModel()

    data class SectionHeader(
        val title: String,
        val description: String = "",
        val hasDivider: Boolean = false
    ) : MaintenanceListUiModel()

    data class SectionSub(
        val title: String,
        val subTitle: String = ""
    ) : MaintenanceListUiModel()

    /**
     * isExpanded is false unless the caller passes a value; being a data class, toggling it means
     * copy(isExpanded = ...).
     */
    data class Footer(
        val title: String,
        val isExpanded: Boolean = false
    ) : MaintenanceListUiModel()

    /**
     * A `when` branch on Sample matches both Target and NonTarget, so telling them apart needs a
     * nested `when`.
     */
    sealed class Sample : MaintenanceListUiModel() {
        data class Target(
            val productGroup: McProductGroup?,
            val description: String,
            val iconUrl: String,
            val name: String,
            val code: String,
            val bundle: Bundle
        ) : Sample()

        /**
         * Carries a complete ManagedMaintenance as sample rather than copying its fields one by
         * one.
         */
        data class NonTarget(
            val description: String,
            val accent: String,
            val sample: ManagedMaintenance
        ) : Sample()
    }

    data class EssentialMaintenance(
        val name: String,
        val code: String,
        val alarmType: String?,
        val month: String,
        val distance: String,
        val description: String,
        val iconUrl: String,
        val hasHighlight: Boolean,
        val bundle: Bundle
    ) : MaintenanceListUiModel()

    /**
     * Unlike EssentialMaintenance, has a numeric gage, a status and a date in place of month.
     */
    data class ManagedMaintenance(
        val name: String,
        val code: String,
        val alarmType: String?,
        val date: String,
        val distance: String,
        val status: String,
        val iconUrl: String,
        val gage: Double,
        val hasPeriod: Boolean,
        val bundle: Bundle
    ) : MaintenanceListUiModel()

}
