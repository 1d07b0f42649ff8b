package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.McVersionInfo;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

import java.util.List;

/**
 * Every hook does nothing by default, so subclasses override only what they need.
 */
public abstract class ServerBackgroundCallback extends ServerBaseCallback {
    /**
     * 서버에서 가져온 앱 버전 목록을 전달받습니다.
     * @param list 서버정보를 담은 리스트
     */
    public void setAppVersionList(List<McVersionInfo> list) {}
}
