/*
 * Schedule row item holding a McSchedule, an optional index and a bookable-day string.
 */
package com.bellemex.milavo.list;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.server.data.McSchedule;

public class ScheduleItem extends MilavoRecyclerItem {
    public String bookableDay = "";
    public McSchedule schedule;

    public ScheduleItem(int viewType) {
        setViewType(viewType);
    }

    public ScheduleItem(int viewType, McSchedule schedule) {
        setViewType(viewType);
        this.schedule = schedule;
    }

    public ScheduleItem(int viewType, McSchedule schedule, int index) {
        setViewType(viewType);
        setIndex(index);
        this.schedule = schedule;
    }

    /**
     * Returns this so it can be chained onto a constructor call. Until it is called, bookableDay
     * is an empty string rather than null.
     */
    public ScheduleItem setBookableDay(String bookableDay) {
        this.bookableDay = bookableDay;
        return this;
    }
}
