/*
 * Receives the results of ServerCheckInHelper requests, with one setter per kind of result. The
 * helper calls the setter matching the request it made. Failures and plain text successes, such as
 * a delete, go through the base callback instead. Every setter is an empty default, so a subclass
 * overrides only the ones for the requests it issues.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.McCheckIn;
import com.bellemex.milavo.server.data.McCheckInContent;
import com.bellemex.milavo.server.data.McCheckInMission;
import com.bellemex.milavo.server.data.McCheckInMissionGroup;
import com.bellemex.milavo.server.data.McCheckInMissionHistoryContent;
import com.bellemex.milavo.server.data.McCheckInPlaceContent;
import com.bellemex.milavo.server.data.McCheckInStatistics;
import com.bellemex.milavo.server.data.McReward;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

import java.util.List;

/**
 * Override setCheckInMissionList to receive the missions. By default they are ignored, as are
 * the other check-in results below.
 */
public abstract class ServerCheckInCallback extends ServerBaseCallback {
    /**
     * Also receives the list that refreshCheckInMission returns.
     */
    public void setCheckInMissionList(List<McCheckInMission> data){}
    public void setCheckIn(McCheckIn data){}
    public void setCheckInContent(McCheckInContent data){}
    public void setCheckInPlaceContent(McCheckInPlaceContent data){}
    public void setCheckInStatistics(McCheckInStatistics data){}
    public void setCheckInMissionGroup(McCheckInMissionGroup data){}
    public void setCheckInMissionHistoryContent(McCheckInMissionHistoryContent data){}
    public void setReward(McReward data){}
}
