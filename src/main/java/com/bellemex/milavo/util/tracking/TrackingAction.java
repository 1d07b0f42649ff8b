package com.bellemex.milavo.util.tracking;

import android.os.Bundle;

import com.bellemex.milavo.util.TrackingUtils;

/**
 * 액션 이벤트 발송을 위한 클래스
 */
public class TrackingAction
{
    /**
     * Every event sent through this instance uses this category. It is set once, in the
     * constructor.
     */
    private String CATEGORY;

    /**
     * 액션 이벤트 전송 클래스 생성자
     * @param category 액션 이벤트 카테고리
     */
    public TrackingAction(String category) {
        CATEGORY = category;
    }

    /**
     * 액션 이벤트 전송
     * @param action 이벤트 액션
     * @param label 이벤트 라벨
     */
    public void eventAction(String action, String label) {
        // Sends the event with a null parameter bundle.
        eventAction(action, label, (Bundle) null);
    }

    /**
     * 액션 이벤트 전송
     * @param action 이벤트 액션
     * @param label 이벤트 라벨
     * @param type 이벤트 종류, "type" 파라미터로 전송
     */
    public void eventAction(String action, String label, String type) {
        Bundle param = new Bundle();
        param.putString("type", type);
        eventAction(action, label, param);
    }

    /**
     * 액션 이벤트 전송
     * @param action 이벤트 액션
     * @param label 이벤트 라벨
     * @param param 추가적으로 전송할 파라미터
     */
    public void eventAction(String action, String label, Bundle param) {
        TrackingUtils.sendTrackedEvent(CATEGORY, action, label, param);
    }
}
