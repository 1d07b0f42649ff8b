/*
 * Shows a horizontal RecyclerView of day cells built in code, where each position is firstDate
 * plus that many days. Each size, range and date setter stores its value and rebinds all cells
 * through refresh, so bind reads the current values. A tap on an enabled cell and a
 * setSelectedDate call both go through select, which records the position, rebinds and passes the
 * day's calendar fields to the listener. The selection is kept as a position, not a date.
 */
package com.bellemex.milavo.ui.datepicker;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

/**
 * A horizontal strip of days from a first date (dayCount days), each shown as its weekday over
 * its day of month. Days before the minimum position are greyed and cannot be picked. The selected
 * day is circled. Months are zero-based, as in Calendar.
 */
public class TimelineView extends RecyclerView {

    public interface OnDateSelectedListener {
        /**
         * index is the day's position in the strip; isSelectedByUser is false when the selection
         * was made through setSelectedDate.
         */
        void onDateSelected(int year, int month, int dayOfMonth, int dayOfWeek, int index, boolean isSelectedByUser);
    }

    /**
     * One character per weekday, indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) takes
     * the first.
     */
    private static final String WEEKDAYS = "일월화수목금토";
    private static final int COLOR_TEXT = 0xFF333D4B;
    private static final int COLOR_DISABLED = 0xFFB0B8C1;
    private static final int COLOR_SELECTED = 0xFF1FB8A6;

    private final Calendar firstDate = Calendar.getInstance();
    private int dayCount = 14;
    private int minimumPosition = 0;
    /**
     * -1 means no day is selected: it matches no cell, and getSelectedDayView falls back to the
     * strip.
     */
    private int selectedPosition = -1;
    private int timelineWidthDp = 52;
    private int dateWidthHeightDp = 36;
    private int dayTextSizeDp = 12;
    private int dateTextSizeDp = 16;
    private OnDateSelectedListener listener;

    public TimelineView(@NonNull Context context) {
        this(context, null);
    }

    public TimelineView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new DayAdapter());
        // Only the hour is reset here. Minutes and seconds keep the clock time at construction,
        // and every day from dayAt shares that time of day.
        firstDate.set(Calendar.HOUR_OF_DAY, 0);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setFirstDate(int year, int month, int dayOfMonth) {
        // Changing the first date leaves selectedPosition as it is, so the circle stays on the
        // same index, which now shows another date.
        firstDate.set(year, month, dayOfMonth);
        refresh();
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
        refresh();
    }

    /** Positions before this one are not selectable. */
    public void setMinimumPosition(int minimumPosition) {
        this.minimumPosition = minimumPosition;
        refresh();
    }

    public void setTimelineWidthDp(int widthDp) {
        timelineWidthDp = widthDp;
        refresh();
    }

    public void setDateWidthHeightDp(int sizeDp) {
        dateWidthHeightDp = sizeDp;
        refresh();
    }

    public void setLblDayTextSizeDp(int sizeDp) {
        dayTextSizeDp = sizeDp;
        refresh();
    }

    public void setLblDateTextSizeDp(int sizeDp) {
        dateTextSizeDp = sizeDp;
        refresh();
    }

    /**
     * Selects the given day, when it lies in the strip, and scrolls to it. The listener hears of
     * it only when the selection changes, so calling this again from the listener does no harm.
     */
    public void setSelectedDate(int year, int month, int dayOfMonth, int dayOfWeek) {
        Calendar date = Calendar.getInstance();
        // The copy keeps firstDate's time of day, so the two instants differ only by whole days
        // plus any daylight-saving shift.
        date.setTimeInMillis(firstDate.getTimeInMillis());
        date.set(year, month, dayOfMonth);
        // Rounding absorbs such shifts: a span of 3 days minus one hour is about 2.958 days and
        // rounds to position 3.
        int position = Math.round((date.getTimeInMillis() - firstDate.getTimeInMillis()) / 86_400_000f);
        // Dates before the first day, or at or past dayCount, are ignored: no selection, no scroll
        // and no callback.
        if (position < 0 || position >= dayCount) return;
        select(position, false);
        scrollToPosition(position);
    }

    /** The selected day's cell (for anchoring a tooltip), or the strip itself when none shows. */
    public View getSelectedDayView() {
        // findViewByPosition gives null when the cell is not laid out, which includes position -1
        // and days scrolled out of view.
        View view = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(selectedPosition);
        return view != null ? view : this;
    }

    private void select(int position, boolean byUser) {
        if (position == selectedPosition) return;
        selectedPosition = position;
        // All cells are rebound, because both the old and the new selected cell must redraw.
        refresh();
        if (listener != null) {
            Calendar day = dayAt(position);
            listener.onDateSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH),
                    day.get(Calendar.DAY_OF_WEEK), position, byUser);
        }
    }

    private Calendar dayAt(int position) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(firstDate.getTimeInMillis());
        // add rolls over month and year: a first date of 30 January with position 3 gives 2
        // February.
        day.add(Calendar.DAY_OF_MONTH, position);
        return day;
    }

    private int dp(int value) {
        // Converts dips to whole pixels: 36 dp at density 2.0 gives 72 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private void refresh() {
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    private class DayAdapter extends RecyclerView.Adapter<DayHolder> {
        @NonNull
        @Override
        public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The cell is a vertical column with the weekday label above the date label.
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            TextView dayLabel = new TextView(parent.getContext());
            dayLabel.setGravity(Gravity.CENTER);
            TextView dateLabel = new TextView(parent.getContext());
            dateLabel.setGravity(Gravity.CENTER);
            cell.addView(dayLabel);
            cell.addView(dateLabel);
            return new DayHolder(cell, dayLabel, dateLabel);
        }

        @Override
        public void onBindViewHolder(@NonNull DayHolder holder, int position) {
            Calendar day = dayAt(position);
            boolean enabled = position >= minimumPosition;
            boolean selected = position == selectedPosition;

            // Layout params are set on every bind, so a changed cell width also reaches recycled
            // cells.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(dp(timelineWidthDp), ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.dayLabel.setText(String.valueOf(WEEKDAYS.charAt(day.get(Calendar.DAY_OF_WEEK) - 1)));
            holder.dayLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dayTextSizeDp);
            holder.dayLabel.setTextColor(enabled ? COLOR_TEXT : COLOR_DISABLED);

            holder.dateLabel.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            holder.dateLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dateTextSizeDp);
            holder.dateLabel.setLayoutParams(new LinearLayout.LayoutParams(dp(dateWidthHeightDp), dp(dateWidthHeightDp)));
            holder.dateLabel.setTextColor(selected ? 0xFFFFFFFF : enabled ? COLOR_TEXT : COLOR_DISABLED);
            if (selected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(COLOR_SELECTED);
                holder.dateLabel.setBackground(circle);
            } else {
                // Recycled labels keep their old background, so the unselected branch must clear
                // the circle.
                holder.dateLabel.setBackground(null);
            }

            holder.itemView.setEnabled(enabled);
            // The click reads the holder's current position rather than the bound one, which can
            // be stale after rebinding. Disabled cells get no listener.
            holder.itemView.setOnClickListener(enabled ? v -> select(holder.getBindingAdapterPosition(), true) : null);
        }

        @Override
        public int getItemCount() {
            return dayCount;
        }
    }

    /**
     * Holds the two labels so binding can reach them without searching the cell.
     */
    private static class DayHolder extends RecyclerView.ViewHolder {
        final TextView dayLabel;
        final TextView dateLabel;

        DayHolder(View itemView, TextView dayLabel, TextView dateLabel) {
            super(itemView);
            this.dayLabel = dayLabel;
            this.dateLabel = dateLabel;
        }
    }
}
