/*
 * Shows a year, month and optional day wheel dialog and turns the choice into a dotted date
 * string. The constructor inflates the layout and sets each NumberPicker's range and colors. It
 * adds listeners that keep the day cap matched to the chosen month, and hosts the view in a
 * separate inner AlertDialog that Builder.show() displays at once; show, dismiss and cancel on
 * this object forward to that inner dialog. Callers seed the wheels with setDate, attach click
 * listeners to the select and cancel buttons, and read the result from onDateSet, which clamps the
 * choice and formats it by the showDay flag.
 */
package com.bellemex.milavo.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.MilavoString;

import java.lang.reflect.Field;
import java.util.Calendar;

import net.milavo.android.mds.foundation.color.MDSColor;

public class MilavoSimpleDatePicker extends AlertDialog {

    private ImageView iconImageView;
    private TextView  titleLabel;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private Button selectButton;
    private Button cancelButton;

    /**
     * The dialog actually on screen; this AlertDialog subclass is never given the picker view as
     * its own content.
     */
    private AlertDialog   dialog;
    private Calendar      calendar;
    /**
     * Holds the raw string last passed to setDate, or the formatted string last built by
     * onDateSet.
     */
    private String        selectedDate = "";
    /**
     * Set by showDay; decides both the clamp rules and whether the result string carries a day
     * part.
     */
    private boolean       needDaysField = true;


    public MilavoSimpleDatePicker(Context context, int rootView) {
        super(context);

        LayoutInflater dataPickLayoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // When this lookup yields null, inflate returns the inflated layout's own root view
        // instead of a parent group.
        ViewGroup layout = findViewById(R.id.root_layout);
        View dialogView = dataPickLayoutInflater.inflate(rootView, layout);
        // If inflation gives null, every view field stays null, which is why the setters below
        // check for null first.
        if(dialogView != null) {
            iconImageView = (ImageView)dialogView.findViewById(R.id.icon_image);
            titleLabel = (TextView)dialogView.findViewById(R.id.title_label);
            yearPicker = (NumberPicker)dialogView.findViewById(R.id.year_picker);
            monthPicker = (NumberPicker)dialogView.findViewById(R.id.month_picker);
            dayPicker = (NumberPicker)dialogView.findViewById(R.id.day_picker);
            selectButton = (Button)dialogView.findViewById(R.id.select_button);
            cancelButton = (Button)dialogView.findViewById(R.id.cancel_button);

            setNumberPickerTextColor(yearPicker, MDSColor.basic().gray900);
            yearPicker.setMinValue(1900);
            // The upper bound of current year plus one matches the cap that onDateSet enforces.
            yearPicker.setMaxValue(Calendar.getInstance().get(Calendar.YEAR) + 1);
            yearPicker.setOnValueChangedListener((NumberPicker picker, int o, int n) -> {
                Calendar _calendar  = Calendar.getInstance();
                // Calendar months are zero-based, so the one-based wheel value is reduced by one;
                // day 1 keeps set() from rolling into the next month when today's day exceeds the
                // new month's length. For February the cap becomes 29 in a leap year and 28
                // otherwise; setMaxValue also pulls a larger selected day down to the new cap.
                _calendar.set(n, monthPicker.getValue() - 1, 1);
                int days = _calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                dayPicker.setMaxValue(days);
            });

            setNumberPickerTextColor(monthPicker, MDSColor.basic().gray900);
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            monthPicker.setOnValueChangedListener((NumberPicker picker, int o, int n) -> {
                Calendar _calendar  = Calendar.getInstance();
                _calendar.set(yearPicker.getValue(), n - 1, 1);
                int days = _calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                dayPicker.setMaxValue(days);
            });

            setNumberPickerTextColor(dayPicker, MDSColor.basic().gray900);
            dayPicker.setMinValue(1);
            // Stays 31 until setDate or a year or month change narrows it.
            dayPicker.setMaxValue(31);

            // If building or showing the inner dialog throws, cancel() forwards only when dialog
            // was already assigned.
            try {
                dialog = new AlertDialog.Builder(getContext()).show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(dialogView);
                dialog.setOnKeyListener((DialogInterface dlg, int keyCode, KeyEvent event) -> {
                    if (event.getAction() == KeyEvent.ACTION_DOWN &&
                            keyCode == KeyEvent.KEYCODE_BACK) {
                        cancelButton.performClick();
                    }
                    // Returning false leaves the back key unconsumed, so the dialog's default back
                    // handling still runs after the cancel listener.
                    return false;
                });
            } catch (Exception e) {
                cancel();
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if(titleLabel != null)
            titleLabel.setText(title);
    }

    @Override
    public void setIcon(int iconId) {
        if(iconImageView != null) {
            // An id of 0 hides the icon; a later non-zero id sets the image but leaves the
            // visibility as it was.
            if(iconId == 0) {
                iconImageView.setVisibility(View.GONE);
            } else {
                iconImageView.setImageResource(iconId);
            }
        }
    }

    @Override
    public void show() {
        if(dialog != null)
            dialog.show();
    }

    @Override
    public void dismiss() {
        if(dialog != null)
            dialog.dismiss();
    }

    @Override
    public void cancel() {
        if(dialog != null)
            dialog.cancel();
    }

    public void setOnSelectListener(View.OnClickListener listener) {
        if(selectButton != null) {
            // Replaces any earlier listener; the caller reads the chosen value by calling
            // onDateSet from inside it.
            selectButton.setOnClickListener(listener);
        }
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        if(cancelButton != null) {
            cancelButton.setOnClickListener(listener);
        }
    }

    public void showDay(boolean show) {
        // Stored before the null check so onDateSet still honours the flag when the day wheel is
        // absent.
        needDaysField = show;

        if(dayPicker == null)
            return;

        dayPicker.setVisibility(show ? View.VISIBLE: View.GONE);
    }

    public void setDate(String dateStr) {
        // An empty string, or one DateUtils.getCalendar returns null for, falls back to the
        // current date.
        calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(dateStr)) {
            Calendar cal = DateUtils.getCalendar(dateStr);
            if (cal != null) {
                calendar = cal;
            }
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        yearPicker.setValue(year);
        monthPicker.setValue((month + 1));
        // NumberPicker.setValue does not notify change listeners, so the day cap for the seeded
        // month is set here directly, and before the day value, so a day such as 31 is not clamped
        // by a stale cap.
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setValue(day);
        selectedDate = dateStr;
    }

    /**
     * Reads the three wheels, caps the choice at today's month and day one year ahead, then
     * formats it. Example: if today is day 15 of month index 2 and the wheels show next year,
     * month 3 and day 20, the third branch lowers the day to 15.
     */
    public String onDateSet() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue() - 1;
        int day = dayPicker.getValue();
        calendar = Calendar.getInstance();

        // Clamp the selection to no later than one year from today
        if(needDaysField == true) {
            if (year > (calendar.get(Calendar.YEAR) + 1)) {
                year = (calendar.get(Calendar.YEAR) + 1);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
            } else if (year == (calendar.get(Calendar.YEAR) + 1) && month > calendar.get(Calendar.MONTH)) {
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
            } else if (year == (calendar.get(Calendar.YEAR) + 1) && month == calendar.get(Calendar.MONTH) && day > calendar.get(Calendar.DAY_OF_MONTH)) {
                day = calendar.get(Calendar.DAY_OF_MONTH);
            }
        } else {
            // Without a day wheel only year and month are capped; the day set here is not used in
            // the result.
            if (year > (calendar.get(Calendar.YEAR) + 1)) {
                year = (calendar.get(Calendar.YEAR) + 1);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
            } else if (year == (calendar.get(Calendar.YEAR) + 1) && month > calendar.get(Calendar.MONTH)) {
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
            }
        }

        // Month is zero-based here, hence the +1; a four-digit year is followed by a two-digit
        // month and, when days are shown, a two-digit day, so month index 0 and day 5 end in
        // ".01.05".
        if(needDaysField == true)
            selectedDate = MilavoString.format("%04d.%02d.%02d", year, month + 1, day);
        else
            selectedDate = MilavoString.format("%04d.%02d", year, month +1 );

        return selectedDate;
    }

    // Recolors the picker's wheel text through reflection on NumberPicker internals
    private boolean setNumberPickerTextColor(NumberPicker numberPicker, int color) {
        // Recolors the divider first, then the first EditText child and the private wheel paint,
        // and makes that EditText non-focusable before forcing a redraw. Returns true on the first
        // success; returns false for a null picker, when no EditText child exists, or when any
        // reflective step throws, which is swallowed.
        if (numberPicker == null) {
            return false;
        }
        setDividerColor(numberPicker);
        final int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = numberPicker.getChildAt(i);
            if (child instanceof EditText) {
                try {
                    // getDeclaredField looks only at the runtime class itself, so for a
                    // NumberPicker subclass the lookup throws and the method returns false.
                    Field selectorWheelPaintField = numberPicker.getClass()
                            .getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                    ((Paint) selectorWheelPaintField.get(numberPicker)).setColor(color);
                    ((EditText) child).setTextColor(color);
                    child.setFocusable(false);
                    numberPicker.invalidate();
                    return true;
                } catch (Exception e) {
                }
            }
        }
        return false;
    }

    private void setDividerColor(NumberPicker picker) {
        // Scans NumberPicker's own declared fields by name; if no field matches, nothing changes,
        // and the first match ends the method whether or not the set succeeds.
        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (java.lang.reflect.Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(MDSColor.basic().gray900));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        }
    }
}
