package com.bellemex.milavo.server.helper.base;

import java.util.List;

/**
 * 비동기 처리 중 서버와 데이터 결과가 나왔을 때 콜백을 전달하기 위한 클래스
 */
public abstract class ServerBaseCallback {

    /**
     * Default auth handling reports an ordinary failure with code "401".
     */
    public void auth() {
        failed("401");
    }
    public <T> void setList(List<T> list) {
    }

    /**
     * 성공 콜백함수<br/>
     * 필요 시 data를 이용하여 파싱한다.
     */
    public void success(String data) {
    }

    /**
     * 실패 콜백함수<br/>
     * errorCode를 이용하여 분기한다.
     */
    public void failed(String errorCode) {
    }

}
