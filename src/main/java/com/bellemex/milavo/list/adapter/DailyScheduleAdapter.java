/*
 * Shows a day's schedule as a RecyclerView list of time slots. Each ScheduleItem reports a view
 * type that picks the row layout and holder: start, middle and end slots get a time button, while
 * sold-out and holiday rows are inflated without any per-item binding. All schedule holders share
 * the selectedItem field. Bind compares its datetime with each row's to choose the highlighted
 * style, and a button tap replaces it before the product and slot go to the listener. Items and
 * product are set through clear, addItem and setProductListItem, none of which notify the
 * RecyclerView, so the caller must do so.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.ScheduleItem;
import com.bellemex.milavo.server.data.McSchedule;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoUtils;

import java.util.ArrayList;

public class DailyScheduleAdapter extends RecyclerView.Adapter<DailyScheduleAdapter.ViewHolder> {

    /**
     * View type codes returned by ScheduleItem.getViewType and switched on in onCreateViewHolder;
     * any other value falls back to the middle layout.
     */
    public static final int TYPE_START = 1;
    public static final int TYPE_MIDDLE = 2;
    public static final int TYPE_END = 3;
    public static final int TYPE_SOLDOUT = 4;
    public static final int TYPE_HOLIDAY = 5;

    private Context mContext;
    /**
     * Rows in display order; a null entry is reported as TYPE_MIDDLE and skipped when binding.
     */
    private ArrayList<ScheduleItem> mItems = new ArrayList<>();
    private OnDailySchedulAdapterListener listener;
    /**
     * Handed unchanged to the listener on every tap, so the listener receives null unless
     * setProductListItem was called first.
     */
    private ProductListItem productListItem;
    private McSchedule selectedItem = null;  //선택된 기준 시간을 저장하기 위한 변수
    private boolean clickable = true;

    public interface OnDailySchedulAdapterListener {
        void onClicked(ProductListItem productListItem, ScheduleItem scheduleItem);
    }

    /**
     * Stores the given context, which may be null; context() then falls back lazily on first use.
     */
    public DailyScheduleAdapter(Context context, OnDailySchedulAdapterListener listener) {
        context(context);
        this.listener = listener;
    }

    /**
     * Falls back to MilavoUtils.currentContext() when no context was set, and keeps that result
     * for later calls.
     */
    public Context context() {
        if (mContext == null) {
            mContext = MilavoUtils.currentContext();
        }
        return mContext;
    }

    public void context(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_MIDDLE shares the default branch, so an unknown view type still yields a
        // ScheduleViewHolder with the middle layout and the method always returns a holder.
        switch (viewType) {
            case TYPE_START: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_daily_schedule_start, parent, false);
                return new ScheduleViewHolder(view);
            }
            case TYPE_MIDDLE:
            default: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_daily_schedule, parent, false);
                return new ScheduleViewHolder(view);
            }
            case TYPE_END: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_daily_schedule_end, parent, false);
                return new ScheduleViewHolder(view);
            }
            case TYPE_SOLDOUT: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_daily_schedule_soldout, parent, false);
                return new SoldoutViewHolder(view);
            }
            case TYPE_HOLIDAY: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_daily_schedule_holiday, parent, false);
                return new HolidayViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScheduleItem item = mItems.get(position);
        // Null entries are skipped without calling bind.
        if (item == null) {
            return;
        }
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries report TYPE_MIDDLE, matching the default layout chosen in
        // onCreateViewHolder.
        return mItems.get(position) != null ? mItems.get(position).getViewType() : TYPE_MIDDLE;
    }

    /**
     * Neither clear nor addItem notifies the RecyclerView; call notifyDataSetChanged after
     * changing the list.
     */
    public void clear() {
        mItems.clear();
    }

    public void addItem(ScheduleItem item) {
        mItems.add(item);
    }

    /**
     * An index outside the list is logged and yields null instead of throwing.
     */
    public ScheduleItem getItem(int position) {
        try {
            return mItems.get(position);
        }
        catch (Exception e) {
            DLog.printStackTrace(e);
            return null;
        }
    }

    public void setProductListItem(ProductListItem productListItem) {
        this.productListItem = productListItem;
    }

    /**
     * Sets the slot used for highlighting; rows show the new selection only when they are bound
     * again.
     */
    public void setSelectedItem(McSchedule item) {
        selectedItem = item;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * The private constructor limits subclasses to the holders nested here, each filling bind with
     * its own row content.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        private ViewHolder(View view) {
            super(view);
        }

        abstract void bind(ScheduleItem item);

    }

    public class ScheduleViewHolder extends ViewHolder {

        private Button choiceButton;
        private RelativeLayout choiceLayout;

        private ScheduleViewHolder(View view) {
            super(view);
            choiceLayout = view.findViewById(R.id.choice_layout);
            choiceButton = view.findViewById(R.id.choice_button);
        }

        @Override
        void bind(ScheduleItem item) {
            if (item == null) {
                return;
            }

            McSchedule schedule = item.schedule;
            if (schedule != null) {
                // An empty or null datetime leaves the button text as it was.
                if (!TextUtils.isEmpty(schedule.datetime)) {
                    choiceButton.setText(schedule.getDisplayTime());
                }

                // 선택된 항목 highlight
                if (selectedItem != null && selectedItem.datetime.equals(schedule.datetime)) {
                    // Matching is by datetime string equality, so a different McSchedule object
                    // with the same datetime is still highlighted.
                    choiceLayout.setBackgroundResource(R.drawable.round_stroke_4dp_radius_button_blue);
                    choiceButton.setTextColor(Color.WHITE);
                } else {
                    choiceLayout.setBackgroundResource(R.drawable.round_stroke_4dp_radius_button_white);
                    choiceButton.setTextColor(Color.parseColor("#848484"));
                }

                // 시간 선택
                choiceButton.setOnClickListener(view -> {
                    // The shared selection is updated before the callback runs; rows already on
                    // screen keep their styling until they are rebound, for example after the
                    // caller refreshes the adapter.
                    selectedItem = schedule;
                    if (listener != null) {
                        listener.onClicked(productListItem, item);
                    }
                });

            }
        }

    }

    public class HolidayViewHolder extends ViewHolder {

        private HolidayViewHolder(View view) {
            super(view);
        }

        /**
         * No per-item data is bound; the row shows only its inflated layout.
         */
        @Override
        void bind(ScheduleItem item) {

        }

    }

    public class SoldoutViewHolder extends ViewHolder {

        private SoldoutViewHolder(View view) {
            super(view);
        }

        /**
         * As with holiday rows, nothing is bound and the inflated layout is shown as is.
         */
        @Override
        void bind(ScheduleItem item) {

        }

    }

}
