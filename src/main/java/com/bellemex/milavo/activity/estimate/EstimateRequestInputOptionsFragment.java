/*
 * Options step. It skips the server save when the insurance, pickup and rental car flags all match
 * the activity's copy, and shows the adapter's tooltip when the step is shown.
 */
package com.bellemex.milavo.activity.estimate;

import com.bellemex.milavo.util.enums.EstimateRequestStep;

public class EstimateRequestInputOptionsFragment extends EstimateRequestInputBaseFragment {

    public EstimateRequestInputOptionsFragment() {
        super(EstimateRequestStep.Options);
    }

    @Override
    public void showKeyboard(Object data) {
        super.showKeyboard(data);
        if(data != currentStep || estimateRequestInputAdapter == null) return;
        estimateRequestInputAdapter.showTooltip();
    }

    @Override
    public boolean skipInput() {
        // A single differing flag, for example pickup toggled on, forces a save.
        return estimateRequest.insuranceEnabled == getEstimateRequest().insuranceEnabled
                && estimateRequest.pickupEnabled == getEstimateRequest().pickupEnabled
                && estimateRequest.rentalCarEnabled == getEstimateRequest().rentalCarEnabled;
    }

    @Override
    public boolean checkData() {
        return true;
    }
}
