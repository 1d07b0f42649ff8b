/*
 * Suggests full email addresses as the user types: showEmailDomain builds a suggestion adapter
 * from the typed local part and opens the popup. On each change, enoughToFilter then decides
 * whether the popup is still needed by matching the text against those items. For fields whose
 * input type is exactly a decimal number, the constructors also block the selection menu, long
 * press and focus on touch.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DLog;

/**
 * 설명: 이메일 자동
 */
public class AutoCompleteCustom extends AppCompatAutoCompleteTextView {
    /**
     * Last positive count of items that matched the typed text; nothing here resets it to 0, so
     * empty text opens the list only before a first match has been counted.
     */
    private int previousLetterCount = 0;

    public AutoCompleteCustom(Context context) {
        super(context);
        blockContextMenu();
    }

    public AutoCompleteCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        blockContextMenu();
    }

    public AutoCompleteCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        blockContextMenu();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If the base handler throws, the error is logged and the event counts as consumed.
        try {
            super.onTouchEvent(event);
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return true;
        }
        // Down and up are reported as handled; other actions such as move return false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                return true;
        }

        return false;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }


    @Override
    public boolean enoughToFilter() {
        boolean dropDownListNeeded = false;
        // With a threshold of 2, typing "ab" passes this check and a single letter does not.
        if (getThreshold() <= getText().length()) {
            dropDownListNeeded = true;
        }

        if (!dropDownListNeeded) {
            if (TextUtils.isEmpty(getText()) && previousLetterCount == 0) {
                dropDownListNeeded = true;
            }
        } else {
            // Without an adapter the list stays wanted; items are cast to String, so the adapter
            // must hold strings.
            if (getAdapter() != null) {
                String userInput = getText().toString();
                int matchingNumbers = 0;
                int matchingPosition = 0;
                // Counts items that start with the input and keeps the index of the last one, e.g.
                // matches at indexes 0 and 1 leave index 1.
                for (int i = 0; i < getAdapter().getCount(); ++i) {
                    if (((String) getAdapter().getItem(i)).startsWith(userInput)) {
                        matchingNumbers++;
                        matchingPosition = i;
                    }
                }
                if (matchingNumbers > 0) {
                    previousLetterCount = matchingNumbers;
                    // The list closes once the input equals that last matching item exactly, and
                    // also when no item matches.
                    if (!getAdapter().getItem(matchingPosition).equals(userInput)) {
                        dropDownListNeeded = true;

                    } else {
                        dropDownListNeeded = false;

                    }
                } else {
                    dropDownListNeeded = false;

                }
            }
        }

        return dropDownListNeeded;
    }

    public void showEmailDomain(String val) {

        // Empty input, or input that already contains '@', removes the suggestions and closes the
        // popup.
        if (TextUtils.isEmpty(val)) {
            setAdapter(null);
            dismissDropDown();
            return;
        }
        if (val.contains("@")) {
            setAdapter(null);
            dismissDropDown();
            return;
        }

        String[] emailArr = new String[]{val + "@naver.com", val + "@gmail.com", val + "@hanmail.net", val + "@daum.net", val + "@nate.com", val + "@hotmail.com"};
        if (ConfigurationUtils.isTestMode()) {
            emailArr = new String[]{val + "@test.com", val + "@sample.example"};
        }
        ArrayAdapter<String> aa = new ArrayAdapter<String>(getContext(), R.layout.spin_macar_dropdown_item, emailArr);
        setAdapter(aa);

        // Errors from opening the popup are logged and dropped, and the adapter stays set.
        try {
            showDropDown();
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public void blockContextMenu() {
        // Only a field whose input type is exactly number plus the decimal flag is changed; any
        // other type returns here.
        if (getInputType() != (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) return;

        // The callback refuses to start an action mode, so no cut, copy or paste toolbar appears.
        setCustomSelectionActionModeCallback(new BlockedActionModeCallback());
        setLongClickable(false);
        // On each touch the view clicks on release and drops focus; returning false lets the
        // view's own touch handling still run.
        setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                v.performClick();
            }
            clearFocus();
            return false;
        });
    }

    /**
     * Returning false from onCreateActionMode cancels the mode before any menu is built.
     */
    private static class BlockedActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
