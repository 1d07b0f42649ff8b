/*
 * Contact step, which requires a phone number of 8 to 11 characters. It skips the server save when
 * the number equals the activity's copy, opens the adapter's keyboard when shown, and uses a 3000
 * ms double-click window.
 */
package com.bellemex.milavo.activity.estimate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellemex.milavo.util.DoubleClickPreventBehavior;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.enums.EstimateRequestStep;

public class EstimateRequestInputContactFragment extends EstimateRequestInputBaseFragment {

    public EstimateRequestInputContactFragment() {
        super(EstimateRequestStep.Contact);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doubleClickPreventBehavior = new DoubleClickPreventBehavior(3000);
    }

    @Override
    public void showKeyboard(Object data) {
        super.showKeyboard(data);
        // super has already run the image check and tracking; this only adds the keyboard for the
        // matching step.
        if(data != currentStep || estimateRequestInputAdapter == null) return;
        estimateRequestInputAdapter.showKeyboard();
    }

    @Override
    public boolean checkData() {
        // Example: an empty number shows the first dialog; "0101234" (7 characters) shows the
        // second; an 11-digit number passes.
        if(TextUtils.isEmpty(estimateRequest.phoneNumber)) {
            MessageUtils.showOkDialog(context(), "", "휴대폰 번호를 적어 주세요.");
            return false;
        } else if(estimateRequest.phoneNumber.length() < 8 || estimateRequest.phoneNumber.length() > 11) {
            MessageUtils.showOkDialog(context(), "", "휴대폰 번호를 정확히 입력해 주세요.\n예) 01012345678");
            return false;
        }
        return true;
    }

    @Override
    public boolean skipInput() {
        // An empty number is never skipped, though inputData's checkData call has already rejected
        // it before this runs.
        if(TextUtils.isEmpty(estimateRequest.phoneNumber)) {
            return false;
        } else {
            return estimateRequest.phoneNumber.equals(getEstimateRequest().phoneNumber);
        }
    }
}
