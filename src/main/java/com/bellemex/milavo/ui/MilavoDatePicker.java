/*
 * Date picker dialog with a fixed theme, a maximum selectable date and bold button text. The
 * maximum is the current time, or one year ahead when the hosting activity's class name contains
 * DiaryInputActivity. Below Android Q, a neutral button opens a second picker with the same date,
 * listener and cancel listener, switches it to its year view by reflection and shows it.
 */
package com.bellemex.milavo.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Paint;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.SdkVersion;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;

import kr.co.mibevik.core.ui.ContextExtensionKt;

public class MilavoDatePicker extends DatePickerDialog {

    public MilavoDatePicker(@NonNull Context context, Calendar calendar, OnDateSetListener listener, OnCancelListener cancelListener) {
        // The initial selection comes from the given calendar; Calendar's zero-based month is what
        // DatePickerDialog expects.
        super(context, R.style.DatePickerDialogTheme, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Starts from the current time; only the diary input screen moves the limit forward by a
        // year.
        Calendar maxDate = Calendar.getInstance();
        Activity activity = (Activity) ContextExtensionKt.findContext(context, Activity.class);
        if (activity != null && activity.getLocalClassName().contains("DiaryInputActivity")) {
            maxDate.add(Calendar.YEAR, 1);
        }
        setMaxDate(maxDate);
        setOnCancelListener(cancelListener);

        if (!SdkVersion.available(android.os.Build.VERSION_CODES.Q)) {
            // The handler builds a new dialog instead of changing this one; if openYearView fails
            // it only logs, and the new picker is still shown.
            setButton(BUTTON_NEUTRAL, "\uc5f0\ub3c4 \uc120\ud0dd", (dialog, which) -> {
                MilavoDatePicker yearPicker = new MilavoDatePicker(context, calendar, listener, cancelListener);
                openYearView(yearPicker.getDatePicker());
                yearPicker.show();
            });
        }
    }

    /**
     * Converts the calendar to epoch milliseconds for DatePicker.setMaxDate.
     */
    private void setMaxDate(Calendar calendar) {
        getDatePicker().setMaxDate(calendar.getTimeInMillis());
    }

    @Override
    public void show() {
        // Dialog buttons exist only after super.show() creates the views, so the bolding must come
        // after it.
        super.show();

        for (Button button : new Button[] { getButton(BUTTON_POSITIVE), getButton(BUTTON_NEGATIVE), getButton(BUTTON_NEUTRAL) }) {
            // ORs in the fake-bold flag so the button's existing paint flags are kept.
            button.setPaintFlags(button.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        }
    }

    // Switches the picker's internal delegate to its year selection view via reflection
    private void openYearView(DatePicker picker) {
        try {
            Field f = picker.getClass().getDeclaredField("mDelegate");
            f.setAccessible(true);
            Object obj = f.get(picker);
            Method method = obj.getClass().getDeclaredMethod("setCurrentView", int.class);
            method.setAccessible(true);
            // Passes 1 to the delegate's setCurrentView; a missing field or method lands in the
            // catch and is logged.
            method.invoke(obj, 1);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }

}
