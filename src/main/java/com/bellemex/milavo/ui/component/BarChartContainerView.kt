/*
 * Shows a set of distribution ranges as bar views that are rebuilt from scratch on each setData
 * call. Each bar is labelled with its range text and percentage. Its height is scaled against the
 * largest proportion in the list, and bars matching that largest proportion are drawn as accented.
 * An empty list hides the inflated layout instead of drawing bars.
 */
package com.bellemex.milavo.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bellemex.milavo.databinding.ViewDistributionBarChartBinding
import com.bellemex.milavo.list.DistributionRange
import com.bellemex.milavo.list.view.BarChart
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.extension.toKoreanUnit

class BarChartContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_MAX_BAR_HEIGHT_DP = 80
    }

    /**
     * Lazily inflates the layout with this view as parent, so the first access attaches it as a
     * child of this FrameLayout.
     */
    private val binding: ViewDistributionBarChartBinding by lazy {
        ViewDistributionBarChartBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Pixel height given to the bar with the largest proportion; the other bars scale down from
     * it.
     */
    private var maxBarHeight: Int = DimensionUtils.dp2px(DEFAULT_MAX_BAR_HEIGHT_DP)

    private fun createBarChart(
        distribution: DistributionRange,
        allDistributions: List<DistributionRange>,
    ): BarChart {
        return BarChart(
            context = this.context,
            category = distribution.formatKoreanRange(),
            value = "${distribution.proportion}%",
            barHeight = calculateBarHeight(distribution.proportion, allDistributions),
            isAccent = isMaxProportionRange(
                proportion = distribution.proportion,
                allDistributions = allDistributions,
            ),
        )
    }

    // Scales the bar height relative to the largest proportion in the list
    private fun calculateBarHeight(
        proportion: Long,
        distributions: List<DistributionRange>,
    ): Int {
        // Example: proportions 20, 50 and 30 with a 160px maximum give 64, 160 and 96px.
        // Multiplying before dividing keeps integer precision, and a zero maximum returns 0
        // instead of dividing by zero.
        val maxProportion = distributions.maxOf { it.proportion }
        if (maxProportion == 0L) return 0
        return (maxBarHeight * proportion / maxProportion).toInt()
    }

    /**
     * Ties count too, so every range sharing the top proportion is accented.
     */
    private fun isMaxProportionRange(
        proportion: Long,
        allDistributions: List<DistributionRange>,
    ) = proportion == allDistributions.maxOf { it.proportion }

    fun setData(allDistributions: List<DistributionRange>) {
        if (allDistributions.isEmpty()) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        try {
            // Clearing first keeps repeated setData calls from stacking old bars under the new
            // ones.
            binding.containerBarChart.removeAllViews()
            allDistributions.forEach { distribution ->
                binding.containerBarChart.addView(createBarChart(distribution, allDistributions))
            }
        } catch (e: Exception) {
            // A failure part-way leaves only the bars added before it, and the exception is logged
            // rather than thrown.
            DLog.logExceptionToCrashlytics(e)
        }
    }

    fun DistributionRange.formatKoreanRange(): String {
        return buildString {
            if (startRange > 0L) {
                append(startRange.toInt().toKoreanUnit())
            }
            endRange?.let {
                val endRangeInt = it.toInt()
                if (startRange > 0L) {
                    append("~")
                }
                append(endRangeInt.toKoreanUnit())
            }
            // A zero start renders as "end 미만", a missing end as "start 이상", and a bounded range
            // as "start~end".
            append(if (startRange == 0L) " 미만" else if (endRange == null) " 이상" else "")
        }
    }
}
