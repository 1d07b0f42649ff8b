/*
 * Shows the first question of an engine-oil reminder flow as three answer buttons, whose text
 * comes from the IntervalButton entries of the shared view model. Each click hands its entry to
 * the view model, which records the period and moves to the next screen. The fragment itself keeps
 * only its view binding.
 */
package com.bellemex.milavo.activity.mycar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedFragment
import com.bellemex.milavo.databinding.FragmentAskEngineoilChangeIntervalBinding

class AskEngineOilChangeIntervalFragment : TrackedFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_ask_engineoil_change_interval

    /**
     * Scoped to the activity, so this fragment and the screens that follow share one instance and
     * its chosen period.
     */
    private val viewModel: AskEngineOilChangeIntervalViewModel by activityViewModels()

    private var _binding: FragmentAskEngineoilChangeIntervalBinding? = null
    /**
     * Throws if read before dataBindingView sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun dataBindingView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding =
            setDataBinding(inflater, container) as FragmentAskEngineoilChangeIntervalBinding
        return binding.root
    }

    override fun initView(view: View) {
        // Sets this screen as the current step, so getNextFragment maps the next click from this
        // step.
        viewModel.updateCurrentFragment(AskEngineOilChangeIntervalViewModel.FragmentType.AskEngineOilChangeInterval)

        binding.btnUnderOneMonth.apply {
            setButton(AskEngineOilChangeIntervalViewModel.IntervalButton.AMonth)
        }

        binding.btnOverOneMonth.apply {
            setButton(AskEngineOilChangeIntervalViewModel.IntervalButton.OverAMonth)
        }

        binding.btnNoIdea.apply {
            setButton(AskEngineOilChangeIntervalViewModel.IntervalButton.Unknown)
        }
    }

    /**
     * Binds one answer: the title and description come from the enum entry, and a click passes
     * that entry to the view model.
     */
    private fun TextDescriptionButton.setButton(buttonType: AskEngineOilChangeIntervalViewModel.IntervalButton){
        title = buttonType.label
        description = buttonType.description
        setOnClickListener {
            viewModel.selectedPeriod(buttonType)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
