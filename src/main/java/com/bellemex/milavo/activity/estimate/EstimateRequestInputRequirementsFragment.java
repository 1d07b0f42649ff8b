/*
 * Handles the free-text requirements step of an estimate request. It opens the keyboard when this
 * step becomes the target, rejects input made only of spaces and line breaks, and can be skipped
 * when the text equals that of getEstimateRequest().
 */
package com.bellemex.milavo.activity.estimate;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.enums.EstimateRequestStep;

public class EstimateRequestInputRequirementsFragment extends EstimateRequestInputBaseFragment {

    public EstimateRequestInputRequirementsFragment() {
        super(EstimateRequestStep.Requirements);
    }

    @Override
    public void showKeyboard(@Nullable Object target) {
        super.showKeyboard(target);

        if (target != currentStep) return;

        // The adapter may not exist yet, in which case no keyboard is shown.
        if (estimateRequestInputAdapter != null)
            estimateRequestInputAdapter.showKeyboard();
    }

    @Override
    public boolean checkData() {
        // 공백과 줄바꿈만 입력된 경우도 비어 있는 것으로 처리
        if (TextUtils.isEmpty(MilavoString.notNull(estimateRequest.requirements)
                .replace(" ", "").replace("\n", ""))) {
            MessageUtils.showOkDialog(context(), "", "수리 부위를 적어 주세요.");
            return false;
        }
        return true;
    }

    @Override
    public boolean skipInput() {
        // Skipped only when the entered text is exactly equal to the requirements of
        // getEstimateRequest().
        return estimateRequest.requirements.equals(getEstimateRequest().requirements);
    }
}
