/*
 * Shows the engine oil change interval suggestion screen and switches between an average interval
 * chart and a default guide based on a UI state flow. The fragment-scoped view model supplies the
 * states, and the activity-scoped view model receives the current fragment type, the progress bar
 * flag and the request to move to the next fragment. initView registers the fragment, asks for the
 * average data, then collects states. Each state sets visibility, builds a title with an
 * accent-coloured span, logs a show event and rebinds the apply button.
 */
package com.bellemex.milavo.activity.mycar

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedFragment
import com.bellemex.milavo.databinding.FragmentEngineoilChangeSuggestBinding
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.tracking.TrackingEnum
import kotlinx.coroutines.launch
import net.milavo.android.mds.foundation.color.MDSColor

/**
 * [EngineOilChangeSuggestFragment]
 *
 * 엔진오일 교체 주기 추천 화면
 * - 상단 타이틀 및 설명
 * - 평균 주기 데이터가 있는 경우 평균 주기 차트를 표시
 * - 그 외에는 기본 안내 UI를 표시
 */
class EngineOilChangeSuggestFragment : TrackedFragment() {

    private var _binding: FragmentEngineoilChangeSuggestBinding? = null
    /**
     * Shared with the host activity, so the progress bar and navigation calls reach the activity's
     * flow.
     */
    private val viewModel: AskEngineOilChangeIntervalViewModel by activityViewModels()
    /**
     * Scoped to this fragment; its uiState drives updateUi.
     */
    private val changeSuggestViewModel: EngineOilChangeSuggestViewModel by viewModels()

    /**
     * Throws if read before dataBindingView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Passed as the second tracking argument on every engine remind event.
         */
        private const val UNKNOWN = "unknown"
        private const val KM = "km"
        /**
         * AVERAGE, KM and CHANGE are searched for inside the localized title strings, so the span
         * ranges depend on those resources containing these exact words.
         */
        private const val AVERAGE = "평균"
        private const val CHANGE = "교체"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_engineoil_change_suggest
    }

    override fun dataBindingView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding =
            setDataBinding(inflater, container) as FragmentEngineoilChangeSuggestBinding?
        return binding.root
    }

    override fun initView(view: View) {
        viewModel.updateCurrentFragment(
            AskEngineOilChangeIntervalViewModel.FragmentType.EngineOilChangeSuggest
        )
        changeSuggestViewModel.requestAverageIntervalData()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts whenever the view lifecycle reaches CREATED again and stops when
            // the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                changeSuggestViewModel.uiState.collect { uiState ->
                    updateUi(uiState)
                }
            }
        }
    }

    private fun updateUi(uiState: EngineOilChangeSuggestUiState) {
        binding.apply {
            containerEngineOilInterval.visibility =
                if (uiState is EngineOilChangeSuggestUiState.ChangeAverageInterval) View.VISIBLE else View.GONE
            containerDefaultGuide.visibility =
                if (uiState is EngineOilChangeSuggestUiState.DefaultGuide) View.VISIBLE else View.GONE
            // The whole screen is hidden while loading, and the shared progress bar is shown
            // instead.
            root.visibility =
                if (uiState is EngineOilChangeSuggestUiState.Loading) View.GONE else View.VISIBLE
            viewModel.isShowProgressBar(uiState is EngineOilChangeSuggestUiState.Loading)
        }

        when (uiState) {
            is EngineOilChangeSuggestUiState.ChangeAverageInterval -> {
                setChangeAverageIntervalUI(uiState)
            }
            is EngineOilChangeSuggestUiState.DefaultGuide -> {
                setDefaultGuideUI()
            }
            is EngineOilChangeSuggestUiState.Loading -> {
                viewModel.isShowProgressBar(true)
            }
        }

        // The listener is replaced on every state, so a click logs the action for the state that
        // was shown last.
        binding.applyButton.setOnClickListener {
            TrackingUtils.Common.eventEngineRemind(
                when (uiState) {
                    is EngineOilChangeSuggestUiState.ChangeAverageInterval ->
                        TrackingEnum.CommonEngineRemindAction.Cycle_User_Click
                    else ->
                        TrackingEnum.CommonEngineRemindAction.Cycle_Info_Click
                },
                UNKNOWN,
            )
            // The button's current label is the value passed to the shared view model; this relies
            // on applyButton being a Button.
            viewModel.requestNextFragment((it as Button).text.toString())
        }
    }

    private fun setChangeAverageIntervalUI(
        uiState: EngineOilChangeSuggestUiState.ChangeAverageInterval
    ) = with(binding) {
        val text = getString(
            R.string.engine_oil_change_suggest_data_valid_title,
            uiState.modelName,
            uiState.averageInterval,
        )

        // 강조 구간: AVERAGE 뒤 공백 다음부터 KM까지
        SpannableString(text).apply {
            // The offset of 3 skips the two-character AVERAGE and the following space. The offset
            // of 2 puts the exclusive end just after "km". If 평균 is at index 10, the span starts
            // at 13. If either marker is missing, indexOf gives -1 and the range becomes invalid
            // for setSpan.
            val startIndex = text.indexOf(AVERAGE) + 3
            val lastIndex = text.indexOf(KM) + 2
            setSpan(
                ForegroundColorSpan(MDSColor.getTextAccent()),
                startIndex,
                lastIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE,
            )
        }.also { titleLabel.text = it }

        descriptionLabel.text = getString(R.string.engine_oil_change_suggest_data_valid_description)
        // The chart is filled from the ranges of the average data carried by the state.
        containerBarChart.setData(uiState.averageData.ranges)
        containerEngineOilInterval.visibility = View.VISIBLE
        containerDefaultGuide.visibility = View.GONE

        // Logged every time this state is rendered, not once per screen.
        TrackingUtils.Common.eventEngineRemind(
            TrackingEnum.CommonEngineRemindAction.Cycle_User_Show,
            UNKNOWN,
        )
    }

    private fun setDefaultGuideUI() = with(binding) {
        val text = getString(R.string.engine_oil_change_suggest_default_title)

        // 강조 구간: AVERAGE 뒤 공백 다음부터 CHANGE 앞 공백 전까지
        SpannableString(text).apply {
            val startIndex = text.indexOf(AVERAGE) + 3
            // The end is exclusive, so subtracting 1 also drops the space before CHANGE. For
            // example, with AVERAGE at 0 and CHANGE at 10, characters 3 through 8 are coloured.
            val lastIndex = text.indexOf(CHANGE) - 1
            setSpan(
                ForegroundColorSpan(MDSColor.getTextAccent()),
                startIndex,
                lastIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE,
            )
        }.also { titleLabel.text = it }

        descriptionLabel.text = getString(R.string.engine_oil_change_suggest_default_description)
        containerEngineOilInterval.visibility = View.GONE
        containerDefaultGuide.visibility = View.VISIBLE

        TrackingUtils.Common.eventEngineRemind(
            TrackingEnum.CommonEngineRemindAction.Cycle_Info_Show,
            UNKNOWN,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held by the fragment.
        _binding = null
    }
}
