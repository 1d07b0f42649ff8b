/*
 * Shows one day's time slots for a product in a RecyclerView and reports taps to an
 * OnAdapterListener. Each ScheduleItem chooses its own row kind through getViewType: a time
 * button, a bookable or sold-out label, or an empty holiday row. The selectedItem field is shared
 * by all time rows, which compare its datetime when binding to paint the chosen slot; a tap stores
 * the tapped schedule there and calls onClicked with the product given to setProductListItem. When
 * a sold-out row's label shows the product can be booked, tapping it turns the place's bookable
 * date into calendar fields and calls onTimelineDateSelected and then onDateSuggested.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemDailyScheduleBinding;
import com.bellemex.milavo.databinding.ListitemDailyScheduleSoldoutBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.ScheduleItem;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McSchedule;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ParseUtils;

import java.util.Calendar;

import net.milavo.android.mds.foundation.color.MDSColor;

public class HourlyScheduleAdapter extends MilavoRecyclerAdapter {
    /**
     * View-type ids returned by ScheduleItem.getViewType; any other id is left to the base
     * adapter's onCreateViewHolder.
     */
    public static final int TYPE_SCHEDULE = 1;
    public static final int TYPE_SOLDOUT = 10;
    public static final int TYPE_HOLIDAY = 11;

    private OnAdapterListener listener;
    private McSchedule selectedItem = null;
    private boolean clickable = true;
    private ProductListItem productListItem;
    private boolean checkSelectedDate = true;

    public interface OnAdapterListener {
        void onClicked(ProductListItem productListItem, ScheduleItem item);
        void onTimelineDateSelected(int year, int month, int dayOfMonth, int dayOfWeek);
        void onDateSuggested(PlaceListItem placeListItem);
    }

    public HourlyScheduleAdapter(Context context, OnAdapterListener listener) {
        context(context);
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SCHEDULE:
                return new ScheduleViewHolder(createView(parent, R.layout.listitem_daily_schedule));
            case TYPE_SOLDOUT:
                return new ScheduleBookableViewHolder(createView(parent, R.layout.listitem_daily_schedule_soldout));
            case TYPE_HOLIDAY:
                return new EmptyViewHolder(createView(parent, R.layout.listitem_daily_schedule_holiday));
        }
        // Unknown view types fall through to the base adapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        ScheduleItem item = getItem(position);
        // A null item is bound as an ordinary time row; ScheduleViewHolder.bind then returns
        // without drawing anything.
        return item != null ? item.getViewType() : TYPE_SCHEDULE;
    }

    @Override
    public ScheduleItem getItem(int position) {
        return (ScheduleItem) super.getItem(position);
    }

    public boolean isCheckSelectedDate() {
        return checkSelectedDate;
    }

    public void setCheckSelectedDate(boolean checkSelectedDate) {
        this.checkSelectedDate = checkSelectedDate;
    }

    public void setProductListItem(ProductListItem productListItem) {
        this.productListItem = productListItem;
    }

    public void setSelectedItem(McSchedule item) {
        this.selectedItem = item;
    }

    /**
     * Scans every item, null ones included, so the count matches the adapter position; returns the
     * first row whose schedule datetime equals the selected one, or -1 when nothing is selected or
     * nothing matches. For example, with items [holiday, 10:00, 11:00] and 11:00 selected, the
     * result is 2.
     */
    public int getSelectedItemPosition() {
        if (selectedItem != null) {
            int position = -1;
            for (MilavoRecyclerItem item : getItems()) {
                position++;
                ScheduleItem scheduleItem = (ScheduleItem) item;
                if (scheduleItem != null && scheduleItem.schedule != null &&
                        scheduleItem.schedule.datetime.equals(selectedItem.datetime)) {
                    return position;
                }
            }
        }

        return -1;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @SuppressWarnings("WeakerAccess")
    public class ScheduleViewHolder extends MilavoRecyclerViewHolder {
        ListitemDailyScheduleBinding binding;

        private ScheduleViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem listItem) {
            ScheduleItem scheduleItem = (ScheduleItem) listItem;
            if(scheduleItem == null) {
                return;
            }

            final McSchedule schedule = scheduleItem.schedule;
            if(schedule == null) {
                return;
            }

            if(!TextUtils.isEmpty(schedule.datetime)) {
                binding.choiceButton.setText(schedule.getDisplayTime());
            }

            // 선택 여부에 따라 색상 변경
            if(selectedItem != null && selectedItem.datetime.equals(schedule.datetime)) {
                binding.choiceLayout.setBackgroundResource(R.drawable.round_stroke_6dp_radius_button_blue);
                binding.choiceButton.setTextColor(Color.WHITE);
            }
            else {
                binding.choiceLayout.setBackgroundResource(R.drawable.round_stroke_6dp_radius_button_white);
                binding.choiceButton.setTextColor(ParseUtils.parseColor("#6D7882"));
            }

            // The tap only records the choice in the shared selectedItem; row colours change the
            // next time rows are bound.
            binding.choiceButton.setOnClickListener(view -> {
                selectedItem = schedule;
                if(listener != null) {
                    listener.onClicked(productListItem, scheduleItem);
                }
            });
        }
    }

    @SuppressWarnings("WeakerAccess")
    public class ScheduleBookableViewHolder extends MilavoRecyclerViewHolder {
        ListitemDailyScheduleSoldoutBinding binding;

        private ScheduleBookableViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem listItem) {
            ScheduleItem scheduleItem = (ScheduleItem) listItem;
            if(scheduleItem == null) {
                return;
            }

            // A null bookableDay falls back to a fixed label that does not contain the marker text
            // checked next, so that row is shown as not clickable.
            String bookableText = MilavoString.notNull(scheduleItem.bookableDay, "예약마감");
            boolean clickable = bookableText.contains("예약가능");
            binding.soldOutLabel.setText(bookableText);
            binding.soldOutLabel.setClickable(clickable);

            // Both branches set the icon, padding, background, colour and click listener, so a
            // recycled row keeps nothing from its earlier state.
            if (!clickable) {
                binding.soldOutLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                binding.soldOutLabel.setPadding(DimensionUtils.dp2px(10), 0, DimensionUtils.dp2px(10), 0);
                binding.soldOutLabel.setBackground(null);
                binding.soldOutLabel.setTextColor(MDSColor.basic().gray300);
                binding.soldOutLabel.setOnClickListener(null);
                binding.soldOutLayout.setBackgroundResource(R.drawable.round_stroke_6dp_radius_button_grey);
            }
            else {
                // The chevron is tinted gray600 and sized 16dp; the right padding is 8dp here
                // instead of 10dp, which leaves room for the icon.
                Drawable chdrawable = ImageUtils.resizedDrawable(R.drawable.ic_chevron_right, MDSColor.basic().gray600, DimensionUtils.dp2px(16));
                binding.soldOutLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, chdrawable, null);
                binding.soldOutLabel.setPadding(DimensionUtils.dp2px(10), 0, DimensionUtils.dp2px(8), 0);
                binding.soldOutLabel.setBackgroundResource(R.drawable.clickable_bar_button_background);
                binding.soldOutLabel.setTextColor(MDSColor.basic().gray600);
                binding.soldOutLabel.setOnClickListener(view -> {
                    if(listener != null) {
                        // productListItem is read without a null check, so setProductListItem must
                        // be called before this label can be tapped.
                        PlaceListItem placeListItem = productListItem.getPlaceListItem();
                        if(placeListItem != null) {
                            // checkSelectedDate, set through setCheckSelectedDate, is passed on to
                            // choose which bookable date the place reports.
                            Calendar calendar = DateUtils.getCalendarFromTimestamp(
                                    placeListItem.bookableDate(checkSelectedDate).getTime());
                            int year = calendar.get(Calendar.YEAR);
                            // Calendar.MONTH is zero-based, so a date in March is passed to the
                            // listener as month 2.
                            int month = calendar.get(Calendar.MONTH);
                            int day = calendar.get(Calendar.DATE);
                            int weekday = calendar.get(Calendar.DAY_OF_WEEK);

                            // The timeline date is sent before the suggestion, so the listener
                            // gets both calls for a single tap, in this order.
                            listener.onTimelineDateSelected(year, month, day, weekday);
                            listener.onDateSuggested(placeListItem);
                        }
                    }
                });
                binding.soldOutLayout.setBackgroundResource(R.drawable.round_stroke_6dp_radius_button_white);
            }
        }
    }

}
