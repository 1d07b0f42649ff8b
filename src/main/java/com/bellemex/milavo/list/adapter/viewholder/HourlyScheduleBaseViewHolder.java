/*
 * Base row holder for a horizontal hourly schedule list that subclasses fill by calling
 * setTimeline. Subclasses must assign recyclerView and adapter first; until both are set,
 * setTimeline changes nothing and returns false. The incoming schedules are filtered to the
 * bookable ones, and each is appended to the adapter as its own item. When none qualify, a single
 * add-button item carrying the place's bookable day is appended instead.
 */
package com.bellemex.milavo.list.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ScheduleItem;
import com.bellemex.milavo.list.adapter.HourlyScheduleAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McSchedule;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class HourlyScheduleBaseViewHolder extends MilavoRecyclerViewHolder {
    protected RecyclerView recyclerView = null;

    protected HourlyScheduleAdapter adapter = null;

    public HourlyScheduleBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Returns true only when at least one bookable schedule was appended. For example, three
     * schedules with one bookable give one item and true, while three with none bookable give just
     * the add button and false. A null list hides the view but keeps its layout space.
     */
    protected boolean setTimeline(List<McSchedule> schedules, PlaceListItem place) {
        if (recyclerView == null || adapter == null) {
            return false;
        }

        if (schedules == null) {
            recyclerView.setVisibility(View.INVISIBLE);
            return false;
        }

        recyclerView.setVisibility(View.VISIBLE);

        // The bookable day is computed before the empty checks because both fallback paths need
        // the add button.
        String bookableDay = bookableDay(place);
        ScheduleItem addButton = new ScheduleItem(10)
                .setBookableDay(bookableDay);
        if (ObjectUtils.isEmpty(schedules)) {
            adapter.addItem(addButton);
            return false;
        }

        // 예약 가능한 스케줄만 남깁니다.
        ArrayList<McSchedule> hourlySchedules = new ArrayList<>();
        for (McSchedule schedule : schedules) {
            if (schedule.checkBookable()) {
                hourlySchedules.add(schedule);
            }
        }
        if (ObjectUtils.isEmpty(hourlySchedules)) {
            adapter.addItem(addButton);
            return false;
        }

        for (McSchedule schedule : hourlySchedules) {
            adapter.addItem(new ScheduleItem(1, schedule));
        }
        return true;
    }

    /**
     * This reads adapter state, so it assumes adapter is non-null, which setTimeline checks first.
     */
    protected String bookableDay(PlaceListItem place) {
        return place.bookableDay(adapter.isCheckSelectedDate());
    }

    @Override
    public void bind(MilavoRecyclerItem item) {

    }
}
