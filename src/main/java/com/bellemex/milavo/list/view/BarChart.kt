/*
 * Builds one bar of a chart in code. It inflates a layout holding a value label, a bar card and a
 * category label, then styles them once in init from the constructor arguments. isAccent chooses
 * between accent and muted MDSColor values for the text, the label background and the bar fill.
 * Nothing is restyled after construction, so showing new data means creating a new view.
 */
package com.bellemex.milavo.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bellemex.milavo.databinding.ListitemBarChartBinding
import net.milavo.android.mds.foundation.color.MDSColor

class BarChart(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val category: String,
    private val value: String,
    private val barHeight: Int,
    private val isAccent: Boolean
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ListitemBarChartBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.valueLabel.text = value
        binding.valueLabel.setTextColor(getTextColor())
        binding.valueLabel.setBackgroundColor(getLabelBackGroundColor())
        // barHeight goes straight into the layout params, so it is in pixels. Setting it in init
        // happens before the first layout pass.
        binding.bar.layoutParams.height = barHeight
        binding.bar.setCardBackgroundColor(getBarBackGroundColor())
        binding.categoryLabel.text = category
        binding.categoryLabel.setTextColor(getTextColor())
    }

    private fun getTextColor(): Int {
        return if (isAccent) MDSColor.getTextAccent() else MDSColor.getTextTertiary()
    }

    private fun getLabelBackGroundColor(): Int {
        return if (isAccent) {
            MDSColor.getBackgroundAccentLight()
        } else {
            MDSColor.getBackgroundElevatedSecondary()
        }
    }

    /**
     * The bar fill takes its color from text color tokens rather than background tokens.
     */
    private fun getBarBackGroundColor(): Int {
        return if (isAccent) {
            MDSColor.getTextAccent()
        } else {
            MDSColor.getTextQuaternary()
        }
    }

}
