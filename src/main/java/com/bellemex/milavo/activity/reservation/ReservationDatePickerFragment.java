/*
 * Bottom sheet that lets the user pick a reservation date from a ProductReservationAdapter
 * timeline and hands the choice back to the caller. The incoming date string is parsed to
 * preselect a day. Each tap formats the chosen day into selectedDate and relabels the next button.
 * Pressing next logs tracking, passes selectedDate to the callback, and dismisses the sheet.
 */
package com.bellemex.milavo.activity.reservation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentReservationDatePickerBinding;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.adapter.ProductReservationAdapter;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.Calendar;
import java.util.Date;

public class ReservationDatePickerFragment extends TrackedBottomSheetDialogFragment implements View.OnClickListener {

    FragmentReservationDatePickerBinding binding;
    ProductReservationAdapter adapter;
    /**
     * Held only on this instance, not in the arguments, so a fragment recreated by the system has
     * none and onClick skips the success call.
     */
    private SuccessFailedCallback callback;

    private String groupType = "";
    /**
     * Reservation-format date string; it starts as the caller's value and is replaced on each
     * timeline tap.
     */
    private String selectedDate = "";
    private String where = "";

    public static void showSelf(FragmentManager fragmentManager, String groupType, String date, String where, String from, SuccessFailedCallback callback) {
        // The Date_Show event is sent before the fragment is built, so it is logged even if
        // showing fails.
        TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Date_Show, where, from);

        ReservationDatePickerFragment reservationDatePickerFragment = new ReservationDatePickerFragment();
        reservationDatePickerFragment.callback = callback;

        Bundle args = new Bundle();
        args.putString("groupType", groupType);
        args.putString("selectedDate", date);
        args.putString("where", where);
        args.putString("from", from);
        reservationDatePickerFragment.setArguments(args);

        reservationDatePickerFragment.show(fragmentManager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            groupType = getArguments().getString("groupType");
            selectedDate = getArguments().getString("selectedDate");
            where = getArguments().getString("where");
            setFrom(getArguments().getString("from"));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reservation_date_picker;
    }

    @Override
    public void setDataBinding() {
        binding = (FragmentReservationDatePickerBinding)setDataBinding(contentView);
    }

    @Override
    public void initView() {
        // The listener refers to the adapter field, which is assigned before any tap can arrive.
        // It first forwards the selection to the adapter and then updates selectedDate.
        adapter = new ProductReservationAdapter(context(), null, groupType, new ProductReservationAdapter.OnAdapterListener() {

            @Override
            public void onTimelineDateSelected(int year, int monthOfYear, int dayOfMonth, int dayOfWeek) {
                adapter.onTimelineDateSelected(year, monthOfYear, dayOfMonth, dayOfWeek);

                // Starts from the current moment and overwrites year, month and day. monthOfYear
                // uses Calendar's zero-based months, so 0 means January, which matches what
                // initSelectedDate reads back.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);

                String date = DateUtils.reservationDateFormat().format(calendar.getTime());
                selectedDate = date;

                setNextButton();
            }
        });
        // Adds one list item carrying the prompt text ahead of the date timeline.
        adapter.addItem(new ProductListItem(11,
                "예약날짜를 선택해 주세요"));

        // Preselects after the adapter exists but before it is attached to the RecyclerView.
        initSelectedDate();

        binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.recyclerView.setAdapter(adapter);

        binding.nextButton.setOnClickListener(this);

        // Labels the button from the incoming date even before any tap.
        setNextButton();
    }

    private void initSelectedDate() {
        Date date = DateUtils.dateInReservation(selectedDate);
        // An empty or unparseable date gives null here, leaving no day preselected.
        if (date == null) return;

        Calendar calendar = DateUtils.getCalendarFromTimestamp(date.getTime());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // Calls the adapter directly, not the listener, so selectedDate keeps the caller's
        // original string.
        adapter.onTimelineDateSelected(year, month, day, dayOfWeek);
    }

    private void setNextButton() {
        // The button text is the date rendered by reservationDate followed by a fixed suffix.
        String date = DateUtils.reservationDate(selectedDate, false);
        binding.nextButton.setText(date + " 선택하기");
    }

    @Override
    public void onClick(View v) {
        if (v == binding.nextButton) {
            // launchFrom is inherited; tracking runs before the callback and the dismiss.
            TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Date_Click, where, launchFrom);

            if (callback != null) {
                callback.success(selectedDate);
            }
            dismiss();
        }
    }
}
