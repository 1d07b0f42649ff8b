/*
 * A check-in list row that keeps its wrapped object and also stores it in a typed field matching
 * its runtime class. Binders can then read a check-in, place, mission or mission history without
 * casting. Each constructor sets the view type first, then the index where given, then the item.
 */
package com.bellemex.milavo.list;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.server.data.McCheckIn;
import com.bellemex.milavo.server.data.McCheckInMission;
import com.bellemex.milavo.server.data.McCheckInMissionHistory;
import com.bellemex.milavo.server.data.McCheckInPlace;

public class CheckInListItem extends MilavoRecyclerItem {
    public McCheckIn checkIn;
    public McCheckInPlace place;
    public McCheckInMission mission;
    public McCheckInMissionHistory history;

    public CheckInListItem(int viewType) {
        setViewType(viewType);
    }

    public CheckInListItem(int viewType, Object item) {
        setViewType(viewType);
        setItem(item);
    }

    public CheckInListItem(int viewType, Object item, int index) {
        setViewType(viewType);
        setIndex(index);
        setItem(item);
    }

    public CheckInListItem(int viewType, int index) {
        setViewType(viewType);
        setIndex(index);
    }

    @Override
    public void setItem(Object item) {
        // Only the field matching the item's class is assigned, and the other three keep whatever
        // they held. Items of any other type, such as a Boolean flag, fill no typed field but are
        // still stored through the superclass call below.
        if (item instanceof McCheckIn) {
            checkIn = (McCheckIn) item;
        } else if (item instanceof McCheckInPlace) {
            place = (McCheckInPlace) item;
        } else if (item instanceof McCheckInMission) {
            mission = (McCheckInMission) item;
        } else if (item instanceof McCheckInMissionHistory) {
            history = (McCheckInMissionHistory) item;
        }

        super.setItem(item);
    }

    public McCheckIn getCheckIn() {
        return checkIn;
    }

    public McCheckInPlace getPlace() {
        return place;
    }

    public McCheckInMission getMission() {
        return mission;
    }

    public McCheckInMissionHistory getMissionHistory() {
        return history;
    }
}
