/*
 * Shows a bottom sheet that splits a tire size string into separate width, ratio and rim labels.
 * showSelf stores the size as the "tireSize" argument, and onCreate reads it back into the
 * tireSize field. initView either binds the parts or closes the sheet when no size was passed, and
 * the next button only dismisses it. bindTireSize writes through the lateinit binding, so
 * setDataBinding must have run before it.
 */
package com.bellemex.milavo.activity.reservation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedBottomSheetDialogFragment
import com.bellemex.milavo.databinding.FragmentReservationTireSizeGuideBinding

public class ReservationTireSizeGuideFragment : TrackedBottomSheetDialogFragment() {
    private var tireSize: String? = null
    private lateinit var binding: FragmentReservationTireSizeGuideBinding

    public override fun getLayoutId(): Int {
        return R.layout.fragment_reservation_tire_size_guide
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val arguments: Bundle? = this.arguments
        this.tireSize = if (arguments != null) arguments.getString("tireSize") else null
        super.onCreate(savedInstanceState)
    }

    public override fun setDataBinding() {
        this.binding = this.setDataBinding(this.contentView) as FragmentReservationTireSizeGuideBinding
        this.binding.nextButton.setOnClickListener(View.OnClickListener { this.dismiss() })
    }

    public override fun initView() {
        val size: String? = this.tireSize
        if (size != null) {
            // Spaces are removed first, so "205/55 R16" becomes "205/55R16" and still matches the
            // pattern.
            this.bindTireSize(size.replace(" ", ""))
        } else {
            this.dismiss()
        }
    }

    private fun bindTireSize(tireSize: String) {
        // width/ratio R rim, e.g. "225/45R17"
        val regex: Regex = Regex("(\\d+)/(\\d+)R(\\d+)")
        // find searches anywhere in the text. If the pattern doesn't match, the labels are left
        // untouched and the sheet stays open.
        val matchResult: MatchResult? = regex.find(tireSize)
        if (matchResult != null) {
            val destructured: MatchResult.Destructured = matchResult.destructured
            // Groups 1 to 3 are width, ratio and rim in that order, so "205/55R16" gives 205, 55
            // and 16.
            val width: String = destructured.match.groupValues.get(1)
            val ratio: String = destructured.match.groupValues.get(2)
            val rim: String = destructured.match.groupValues.get(3)
            this.binding.sizeWidthLabel.setText(width)
            this.binding.sizeRatioLabel.setText(ratio)
            this.binding.sizeRimLabel.setText(rim)
        }
    }

    companion object {
        @JvmStatic
        public fun showSelf(fragmentManager: FragmentManager, tireSize: String?) {
            val fragment: ReservationTireSizeGuideFragment = ReservationTireSizeGuideFragment()
            val bundle: Bundle = Bundle()
            var value: String?
            if (tireSize != null) {
                // An empty size is stored as null, so initView dismisses the sheet just as it does
                // when no size is given.
                if (tireSize.length != 0) {
                    value = tireSize
                } else {
                    value = null
                }
            } else {
                value = null
            }

            bundle.putString("tireSize", value)
            fragment.setArguments(bundle)
            fragment.show(fragmentManager)
        }
    }
}
