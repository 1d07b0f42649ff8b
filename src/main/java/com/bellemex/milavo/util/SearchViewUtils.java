/*
 * Restyles the internal views of an AppCompat SearchView, found by the library's own view ids: the
 * query field's size, colors and typeface, the edit frame's left margin, and the clear button's
 * icon.
 */
package com.bellemex.milavo.util;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBase;
import com.bellemex.milavo.util.contextbase.FontUtils;

import net.milavo.android.mds.foundation.color.MDSColor;

public class SearchViewUtils {
    public static void initView(androidx.appcompat.widget.SearchView searchView) {
        EditText editText = (EditText) searchView.findViewById(R.id.search_src_text);
        // Size is given in pixels, so 16 dp is converted first to keep the text the same physical
        // size across screen densities.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.dp2px(16));
        editText.setTextColor(MDSColor.getTextPrimary());
        editText.setHintTextColor(MDSColor.getTextQuaternary());
        new TrackedBase().afterTextChanged(editText, null);
        FontUtils.setMediumTypeface(editText);

        LinearLayout searchLayout = (LinearLayout) searchView.findViewById(R.id.search_edit_frame);
        DimensionUtils.setLinearLayoutMargin(searchLayout, "left", 0);

        // The clear icon is tinted with the same quaternary color as the hint.
        Drawable nativeCancelIcon = ImageUtils.drawable(R.drawable.ic_x_circle_fill, MDSColor.getTextQuaternary());
        ImageView searchCancelButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        searchCancelButton.setImageDrawable(nativeCancelIcon);
    }

    public static EditText getSearchEditText(androidx.appcompat.widget.SearchView searchView) {
        return searchView.findViewById(R.id.search_src_text);
    }
}
