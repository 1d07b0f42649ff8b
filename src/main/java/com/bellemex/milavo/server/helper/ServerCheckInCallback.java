package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.McCheckInMission;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

import java.util.List;

/**
 * Override setCheckInMissionList to receive the missions. By default they are ignored.
 */
public abstract class ServerCheckInCallback extends ServerBaseCallback {
    public void setCheckInMissionList(List<McCheckInMission> data){}
}
