/*
 * Shows one average-interval distribution as a formatted average value and a bar chart of its
 * ranges, or an empty view when there is no valid data. The data is held in a plain field set by
 * newInstance or updateData, not in fragment arguments. It survives recreation by being written to
 * the saved-instance Bundle and read back in onCreate. initView draws from that field and runs
 * again each time updateData is called while the view exists.
 */
package com.bellemex.milavo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedFragment
import com.bellemex.milavo.databinding.FragmentMaintenanceAverageIntervalChartBinding
import com.bellemex.milavo.list.AverageIntervalDistribution
import com.bellemex.milavo.list.DistributionRange
import com.bellemex.milavo.util.MilavoString

class MaintenanceAverageIntervalFragment : TrackedFragment() {

    /**
     * Inflated once, on first use; dataBindingView returns this same root, so every initView pass
     * writes into the view that is shown.
     */
    private val binding by lazy { FragmentMaintenanceAverageIntervalChartBinding.inflate(layoutInflater) }

    private var averageIntervalDistribution: AverageIntervalDistribution? = null

    companion object {
        private const val KEY_AVERAGE_INTERVAL = "averageIntervalDistribution"

        fun newInstance(data: AverageIntervalDistribution?): MaintenanceAverageIntervalFragment {
            return MaintenanceAverageIntervalFragment().apply {
                averageIntervalDistribution = data
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_maintenance_average_interval_chart

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_AVERAGE_INTERVAL, averageIntervalDistribution)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // This restores data that was only kept in the field, which would otherwise be null
            // after the system recreates the fragment.
            averageIntervalDistribution = savedInstanceState.getParcelable(KEY_AVERAGE_INTERVAL)
        }
    }

    override fun initView(view: View) {
        // The empty view is reset to hidden first, so a later updateData call with valid data
        // clears an earlier empty state.
        binding.emptyView.visibility = View.GONE
        if(isDataEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            return
        }

        averageIntervalDistribution?.let { averageIntervalData ->
            setAverageText(averageIntervalData.averageInterval, averageIntervalData.intervalType)
            updateBarCharts(averageIntervalData.ranges)
        }
    }

    private fun setAverageText(averageInterval: Long, intervalType: String?) {
        // For example, an averageInterval of 12000 with intervalType "mileage" shows
        // MilavoString.comma("12000") followed by "km"; any other type, including null, gets no
        // unit.
        binding.averageValue.text = MilavoString.comma(averageInterval.toString()) + (if (intervalType == "mileage") "km" else "")
    }

    private fun isDataEmpty(): Boolean {
        // True when there is no distribution at all or when its isValid flag is false.
        return averageIntervalDistribution == null
                || (averageIntervalDistribution != null && !averageIntervalDistribution!!.isValid)
    }

    private fun updateBarCharts(allDistributions: List<DistributionRange>) {
        binding.containerBarChart.setData(allDistributions)
    }

    override fun dataBindingView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return binding.root
    }

    fun updateData(newData: AverageIntervalDistribution?) {
        // The view is redrawn only when it exists; otherwise the new value is just stored.
        averageIntervalDistribution = newData
        view?.let {
            initView(it)
        }
    }
}
