/*
 * Builds a vertical list of checkbox rows, with an optional header, inside an inflated container.
 * Items are recorded first with addItem into parallel lists. show() then inflates rows for items
 * not yet built. Tapping a row flips that item's stored state, refreshes every checkbox from the
 * stored states and then runs the item's own listener. isChecked tells whether any item is on.
 */
package com.bellemex.milavo.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ContextLinearLayout;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;

public class CheckableItemView extends ContextLinearLayout {

    private LayoutInflater inflater;
    private RelativeLayout mContainer;
    private LinearLayout listLayout;
    /**
     * Parallel lists indexed by item position. checkeds, titles and clickListeners grow in
     * addItem; checkBoxes grows only in show, so its size counts the rows already built.
     */
    private List<Boolean> checkeds = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<CheckBox> checkBoxes = new ArrayList<>();
    private List<OnClickListener> clickListeners = new ArrayList<>();

    public CheckableItemView(Context context) {
        super(context);
    }

    public CheckableItemView(Context context, String title, String desc) {
        super(context);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the empty layout to this view, so the container lookup below searches it.
        inflater.inflate(R.layout.activity_empty, this, true);

        mContainer = findViewById(R.id.container);
        if (mContainer != null) {
            listLayout = new LinearLayout(getContext());
            listLayout.setOrientation(LinearLayout.VERTICAL);
            listLayout.setBackgroundColor(MDSColor.basic().gray100);
            listLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mContainer.addView(listLayout);
        }

        setTitle(title, desc);
        // Zero specs mean UNSPECIFIED, so the view measures to its content and reports a size
        // right away.
        measure(0, 0);
    }

    public void setTitle(String title, String desc) {
        // An empty title adds a white spacer instead of a header: 24dp tall for "" and 0 tall for
        // null.
        if(TextUtils.isEmpty(title)) {
            LayoutParams params;
            View temp = new View(getContext());
            temp.setBackgroundColor(Color.WHITE);
            params = new LayoutParams(LayoutParams.MATCH_PARENT, (title != null ? DimensionUtils.dp2px(24) : 0));
            temp.setLayoutParams(params);
            listLayout.addView(temp);
        } else {
            View view;
            TextView titleLabel;
            ImageView iconImage;

            view = inflater.inflate(R.layout.listitem_icon_list, listLayout, false);
            titleLabel = view.findViewById(R.id.title_label);
            iconImage = view.findViewById(R.id.icon_image);
            iconImage.setVisibility(View.GONE);
            // With no description, only the title shows, indented 16dp. Otherwise the description
            // appears bold and enlarged above the title, followed by a small blank line, and the
            // bottom divider is shown.
            if (TextUtils.isEmpty(desc)) {
                titleLabel.setText(title);
                titleLabel.setPadding(DimensionUtils.dp2px(16), 0, 0, 0);
            } else {
                titleLabel.setText(Html.fromHtml("<big><big><b>" + desc + "</b></big></big><br/><small><small><br/></small></small>" + title));
                titleLabel.setPadding(DimensionUtils.dp2px(16), DimensionUtils.dp2px(6), DimensionUtils.dp2px(12), DimensionUtils.dp2px(16));
                view.findViewById(R.id.bottom_line).setVisibility(View.VISIBLE);
            }
            listLayout.addView(view);
        }
    }

    /**
     * Only records the item; no row appears until show() is called.
     */
    public void addItem(boolean checked, String title, OnClickListener listener) {
        if (checkeds == null)
            checkeds = new ArrayList<>();
        if (titles == null)
            titles = new ArrayList<>();
        if (checkBoxes == null)
            checkBoxes = new ArrayList<>();
        if (clickListeners == null)
            clickListeners = new ArrayList<>();
        checkeds.add(checked);
        titles.add(title);
        clickListeners.add(listener);
    }

    /**
     * Appends one row per recorded title not yet shown each time it runs, and adds each checkbox to checkBoxes
     * in the same order.
     */
    public void show() {
        View view;
        TextView titleLabel;
        CheckBox checkBox;
        // Resumes after the rows already built. For example, if 3 items were shown and 2 more were
        // added, this starts at 3 and builds rows 3 and 4.
        int i = checkBoxes.size();

        for (String title : titles.subList(i, titles.size())) {
            view = inflater.inflate(R.layout.listitem_checkbox_list, listLayout, false);
            titleLabel = view.findViewById(R.id.title_label);
            checkBox = view.findViewById(R.id.select_check);
            titleLabel.setText(title);
            checkBox.setChecked(checkeds.get(i));
            checkBoxes.add(checkBox);
            // The tag carries the item's index, so the click handler finds its entries in the
            // parallel lists.
            view.setTag(i);
            view.setOnClickListener(v -> {
                try {
                    // Flips the stored state; the checkbox itself changes only through
                    // updateChecked.
                    checkeds.set((int) v.getTag(), !checkeds.get((int) v.getTag()));
                    updateChecked();
                    // Listeners may be null. They run after the state update, so isChecked already
                    // reflects the tap.
                    if (clickListeners.get((int) v.getTag()) != null) {
                        clickListeners.get((int) v.getTag()).onClick(v);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            });
            listLayout.addView(view);
            i++;
        }
    }

    public void updateChecked() {
        int i = 0;
        for (CheckBox checkBox : checkBoxes) {
            // Index i of checkBoxes matches index i of checkeds because show adds them in the same
            // order.
            checkBox.setChecked(checkeds.get(i));
            i++;
        }
    }

    /**
     * Returns false when no items were added.
     */
    public boolean isChecked() {
        for (boolean checked : checkeds) {
            if (checked)
                return true;
        }
        return false;
    }
}
