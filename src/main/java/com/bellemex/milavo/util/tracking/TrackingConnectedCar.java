/*
 * Sends connected-car registration events in the "ConnectedCar" category, with the page or status
 * as the label. Every event carries a "company" parameter when the user's car has a connect type.
 * Most actions get a "Re_" prefix when isRegistStart is true, so re-registration flows count
 * separately from first registration.
 */
package com.bellemex.milavo.util.tracking;

import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.server.data.McConnectedCarStatus;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.ConnectedCarType;

/**
 * 커넥티드 카 트래킹 이벤트 전송 클래스
 */
public class TrackingConnectedCar
{
    public final String CATEGORY = "ConnectedCar";

    /**
     * isRegistStart picks the action name, e.g. true sends "Re_Show" and false sends "Show";
     * eventClose, eventTry and eventCancel follow the same rule.
     */
    public void eventShow(String page, boolean isRegistStart) {
        TrackingUtils.sendTrackedEvent(CATEGORY, isRegistStart ? "Re_Show" : "Show", page, companyBundle());   // 커넥티드 카 선택창 or 등록성공/실패 페이지 진입
    }

    public void eventClose(String page, boolean isRegistStart) {
        TrackingUtils.sendTrackedEvent(CATEGORY, isRegistStart ? "Re_Close" : "Close", page, companyBundle());   // 커넥티드 카 선택창 or 등록성공/실패창에서 닫기 클릭
    }

    public void eventTry(String page, boolean isRegistStart) {
        TrackingUtils.sendTrackedEvent(CATEGORY, isRegistStart ? "Re_Try" : "Try", page, companyBundle());
    }

    public void eventShowIncomplete(String page) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "ShowIncomplete", page, companyBundle());  // 미완료된 것 유도 페이지 진입
    }

    public void eventCancel(String page, boolean isRegistStart) {
        TrackingUtils.sendTrackedEvent(CATEGORY, isRegistStart ? "Re_Cancel" : "Cancel", page, companyBundle());
    }

    public void eventLogin(String page) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Login", page, companyBundle());
    }

    public void eventAgree(String page) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Agree", page, companyBundle());
    }

    public void eventDone(String page, boolean isRegistStart) {
        // "Done" is always sent, so a re-registration counts in both the plain and the "Re_"
        // totals.
        TrackingUtils.sendTrackedEvent(CATEGORY, "Done", page, companyBundle());  // 등록 완료
        if (isRegistStart) TrackingUtils.sendTrackedEvent(CATEGORY, "Re_Done", page, companyBundle());  // 재등록 완료
    }

    /**
     * Unlike the other events, the label here is the failure status, not a page name.
     */
    public void eventFail(String status) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Fail", status, companyBundle());  // 등록 실패
    }

    public void eventDisconnected(String page) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "Disconnected", page, companyBundle());  // 연동해제 클릭
    }

    public void eventInputFlow(String page) {
        TrackingUtils.sendTrackedEvent(CATEGORY, "InputFlow", page, companyBundle());
    }

    /**
     * Reports which car data is live. With no connect type nothing is sent; otherwise the label is
     * the lowercase company name.
     */
    public void eventStatus(McConnectedCarStatus status) {
        ConnectedCarType ccType = connectedCarType();
        if (ccType == null) return;

        Bundle bundle = companyBundle();
        // A null status means no connection, so only "connection_status" is set and the odometer
        // and dte keys are left out.
        if (status == null) {
            bundle.putString("connection_status", "off");
        } else {
            bundle.putString("connection_status", "on");
            // Odometer counts as on only when both the odometer object and its value exist.
            bundle.putString("odometer_status", status.odometer != null && status.odometer.value != null ? "on" : "off");
            // dte counts as on when the dte object exists and its errCode is empty or null.
            bundle.putString("dte_status", status.dte != null && TextUtils.isEmpty(status.dte.errCode) ? "on" : "off");
        }
        TrackingUtils.sendTrackedEvent(CATEGORY, "Status", ccType.lowercase(), bundle);
    }

    /**
     * Returns an empty bundle when the car has no connect type, so "company" may be absent.
     */
    private Bundle companyBundle() {
        Bundle bundle = new Bundle();

        ConnectedCarType ccType = connectedCarType();
        if (ccType != null) {
            bundle.putString("company", ccType.lowercase());
        }
        return bundle;
    }

    /**
     * Read on every call, so events follow the current car.
     */
    private ConnectedCarType connectedCarType() {
        return MacarUtils.shared().macar().connectType();
    }
}
