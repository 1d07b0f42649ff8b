/*
 * Sends email-registration events in the "EmailRegist" category, one action per step, labelled by
 * the social login type.
 */
package com.bellemex.milavo.util.tracking;

import com.bellemex.milavo.util.TrackingUtils;

/**
 * 이메일 등록 트래킹 이벤트 전송 클래스
 */
public class TrackingEmailRegistration
{
    public final String CATEGORY = "EmailRegist";

    public void eventShow(String social) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Show", social);
    }

    public void eventTry(String social) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Try", social);
    }

    /**
     * The only event whose label is a free input label rather than the social type.
     */
    public void eventInput(String label) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Input", label);
    }

    public void eventDone(String social) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Done", social);
    }

    public void eventCancel(String social) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Cancel", social);
    }

    public void eventLogin(String social) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Login", social);
    }

    public void eventRetry(String social) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Retry", social);
    }
}
