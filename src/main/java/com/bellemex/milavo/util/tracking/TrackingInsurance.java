/*
 * Sends insurance events in the "Insurance" category. They cover listing exposure, inquiry
 * progress and third-party consent steps, and each carries the user's insurance flag. All methods
 * pass the caller's label unchanged.
 */
package com.bellemex.milavo.util.tracking;

import android.os.Bundle;

import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.TrackingUtils;

public class TrackingInsurance
{
    public final String CATEGORY = "Insurance";

    /**
     * Rebuilt on each call, so the flag reflects DiaryUtils at send time.
     */
    private Bundle insuranceBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("insurance", DiaryUtils.shared().getInsuranceYN());
        return bundle;
    }

        /*
            <게재노출>
         */
        public void eventInquiryShow(String label) {
            // Show and exposure are separate actions.
            TrackingUtils.sendTrackedEvent(CATEGORY, "InquiryShow", label, insuranceBundle());
        }
        public void eventInquiryExposure(String label) {
            TrackingUtils.sendTrackedEvent(CATEGORY, "InquiryExposure", label, insuranceBundle());
        }

        /*
            <반응>
             1) 시작
             2) 중간
             3) 전송완료
         */
        public void eventInquiryStart(String label) {
            // Start, intermediate and finish mark the three stages of an inquiry, in that order.
            TrackingUtils.sendTrackedEvent(CATEGORY, "InquiryStart", label, insuranceBundle());
        }
        public void eventInquiryIntermediate(String label) {
            TrackingUtils.sendTrackedEvent(CATEGORY, "InquiryIntermediate", label, insuranceBundle());
        }
        public void eventInquiryFinish(String label) {
            TrackingUtils.sendTrackedEvent(CATEGORY, "InquiryFinish", label, insuranceBundle());
        }


        /*
            <제3자 제공>
         */
        public void eventThirdPartyShow(String label) {
            // Third-party actions use lowercase snake case, e.g. "thirdparty_show", unlike the
            // "Inquiry" actions, so reports must match these names exactly.
            TrackingUtils.sendTrackedEvent(CATEGORY, "thirdparty_show", label, insuranceBundle());
        }
        public void eventThirdPartyChurn(String label) {
            TrackingUtils.sendTrackedEvent(CATEGORY, "thirdparty_churn", label, insuranceBundle());
        }
        public void eventThirdPartyClick(String label) {
            TrackingUtils.sendTrackedEvent(CATEGORY, "thirdparty_click", label, insuranceBundle());
        }
        public void eventThirdPartyTerms(String label) {
            TrackingUtils.sendTrackedEvent(CATEGORY, "thirdparty_terms", label, insuranceBundle());
        }
        public void eventThirdPartyAgree(String label) {
            TrackingUtils.sendTrackedEvent(CATEGORY, "thirdparty_agree", label, insuranceBundle());
        }
        public void eventThirdPartyDisagree(String label) {
            TrackingUtils.sendTrackedEvent(CATEGORY, "thirdparty_disagree", label, insuranceBundle());
        }
    }
