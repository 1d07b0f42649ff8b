/*
 * Keeps a decimal EditText tidy while typing: onTextChanged puts a 0 before a leading '.' and cuts
 * the fraction to decimalPlace digits. It rewrites the text with this watcher detached, so the
 * rewrite does not re-enter it. afterTextChanged hides an optional image and reports true through
 * the callback, and the setters return this for chaining.
 */
package com.bellemex.milavo.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.MilavoString;

public class DecimalTextWatcher implements TextWatcher {
    private EditText mEditText;
    private ImageView mImageView = null;
    private BooleanCallback mCallback;
    /**
     * Number of fraction digits kept; 3 unless setDecimalPlace changes it.
     */
    private int decimalPlace = 3;

    public DecimalTextWatcher(EditText editText) {
        setEditText(editText);
        // Only this constructor installs the focus listener; the two-argument one leaves focus
        // handling as it was.
        setListener(null);
    }

    public DecimalTextWatcher(EditText editText, ImageView imageView) {
        setEditText(editText);
        mImageView = imageView;
    }

    public void setEditText(EditText editText) {
        mEditText = editText;
        if (mEditText != null) {
            // Replaces any existing input filters with a 12-character limit.
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        }
    }

    public DecimalTextWatcher setListener(View.OnFocusChangeListener listener) {
        if (mEditText != null) {
            // Replaces any earlier focus listener; the given listener, if any, runs after
            // checkFocusDecimal.
            mEditText.setOnFocusChangeListener((v, hasFocus) -> {
                MilavoString.checkFocusDecimal(mEditText, hasFocus);
                if (listener != null)
                    listener.onFocusChange(v, hasFocus);
            });
        }
        return this;
    }

    public DecimalTextWatcher setCallback(BooleanCallback callback) {
        mCallback = callback;
        return this;
    }

    public DecimalTextWatcher setDecimalPlace(int val) {
        decimalPlace = val;
        return this;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (!TextUtils.isEmpty(s)) {
            if (s.charAt(0) == '.') {
                // Typing "." into an empty field (start 0, count 1) becomes "0." with the cursor
                // at 0 + 1 + 1 = 2.
                s = "0" + s;
                mEditText.removeTextChangedListener(this);
                mEditText.setText(s.toString());
                mEditText.addTextChangedListener(this);
                Editable editable = mEditText.getText();
                try {
                    Selection.setSelection(editable, start + count + 1);
                } catch (Exception e) {
                }
                return;
            }
            if (s.toString().contains(".")) {
                // split drops a trailing empty part, so "12." yields one value and is left alone.
                String[] values = s.toString().split("\\.");
                if (values.length < 2)
                    return;

                if (TextUtils.isEmpty(values[1]))
                    return;

                if (values[1].length() <= decimalPlace) {
                    return;
                }

                // With 3 places, "12.34567" becomes "12.345" and the cursor moves to the end.
                values[1] = values[1].substring(0, decimalPlace);
                mEditText.removeTextChangedListener(this);
                mEditText.setText(values[0] + "." + values[1]);
                mEditText.addTextChangedListener(this);
                Editable editable = mEditText.getText();
                try {
                    Selection.setSelection(editable, editable.length());
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Called for every edit, so the image hides and the callback gets true on any change.
        if (mImageView != null) {
            mImageView.setVisibility(View.GONE);
        }
        if (mCallback != null) {
            mCallback.result(true);
        }
    }
}
