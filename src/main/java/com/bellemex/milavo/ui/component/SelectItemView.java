/*
 * Builds a white, rounded vertical list inside the activity_empty layout's container: an optional
 * title row is added at construction, addItem queues rows, and show turns the queue into tappable
 * icon rows followed by a bottom spacer. Only the three-argument constructor sets up the inflater
 * and list that setTitle and show use.
 */
package com.bellemex.milavo.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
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

public class SelectItemView extends ContextLinearLayout {
    private LayoutInflater inflater;
    private RelativeLayout mContainer;
    private LinearLayout listLayout;
    /**
     * Parallel lists: entry i in each belongs to the same row, and i is stored as that row's tag.
     */
    private List<Integer> icons = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<OnClickListener> clickListeners = new ArrayList<>();


    public SelectItemView(Context context) {
        super(context);
    }

    public SelectItemView(Context context, String title, String subtitle) {
        super(context);

        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.inflater.inflate(R.layout.activity_empty, this, true);

        this.mContainer = findViewById(R.id.container);
        // Without a container the list is never created or attached to the view.
        if (this.mContainer != null) {
            this.listLayout = new LinearLayout(getContext());
            this.listLayout.setOrientation(LinearLayout.VERTICAL);

            final GradientDrawable drawableContainer = new GradientDrawable();
            drawableContainer.setCornerRadius(DimensionUtils.dp2px(12));

            drawableContainer.setColor(Color.WHITE);
            this.listLayout.setBackground(drawableContainer);

            this.listLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // 12 dp top padding, matched by the 12 dp spacer that show appends at the bottom.
            this.listLayout.setPadding(0, DimensionUtils.dp2px(12), 0, 0);

            this.mContainer.addView(listLayout);
        }

        setTitle(title, subtitle);

        this.measure(0, 0);
    }

    /**
     * An empty title adds nothing. Each call appends another row, so calling it again after
     * construction adds a second title row.
     */
    public void setTitle(String title, String subtitle) {
        if (TextUtils.isEmpty(title))
            return;

        final View titleLayout = this.inflater.inflate(R.layout.listitem_icon_list, this.listLayout, false);

        titleLayout.setBackground(null);

        final ImageView iconImage = titleLayout.findViewById(R.id.icon_image);
        iconImage.setVisibility(View.GONE);

        final TextView textView = titleLayout.findViewById(R.id.title_label);
        if (TextUtils.isEmpty(subtitle)) {
            textView.setText(title);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            textView.setPadding(DimensionUtils.dp2px(20), 0, DimensionUtils.dp2px(12), 0);
        } else {
            // The subtitle is shown bold and enlarged above the title, with a small blank line
            // between; both strings are parsed as HTML, so markup inside them is applied.
            textView.setText(Html.fromHtml("<big><big><b>" + subtitle + "</b></big></big>" + "<br/>" + "<small><small><br/></small></small>" + title));
            textView.setPadding(DimensionUtils.dp2px(20), 0, DimensionUtils.dp2px(12), DimensionUtils.dp2px(16));
            titleLayout.findViewById(R.id.bottom_line).setVisibility(View.VISIBLE);
        }

        this.listLayout.addView(titleLayout);
    }

    /**
     * Only queues the row; nothing is drawn until show, and each show call appends every queued
     * row again.
     */
    public void addItem(int iconId, String title, OnClickListener clickListener) {
        if (this.icons == null)
            this.icons = new ArrayList<>();
        if (this.titles == null)
            this.titles = new ArrayList<>();
        if (this.clickListeners == null)
            this.clickListeners = new ArrayList<>();

        this.icons.add(iconId);
        this.titles.add(title);
        this.clickListeners.add(clickListener);
    }

    public void show() {
        int index = 0;
        for (String title : this.titles) {
            final View view = this.inflater.inflate(R.layout.listitem_icon_list, this.listLayout, false);

            final TextView textView = view.findViewById(R.id.title_label);
            final ImageView iconImage = view.findViewById(R.id.icon_image);

            textView.setText(title);

            // An icon id above 0 is drawn; 0 or less hides the icon and renders the title in the
            // accent color, indented 24 dp, e.g. addItem(0, "x", l) gives a text-only accent row.
            if (this.icons.get(index) > 0)
                iconImage.setImageResource(this.icons.get(index));
            else {
                iconImage.setVisibility(GONE);
                textView.setTextColor(MDSColor.getTextAccent());
                textView.setPadding(DimensionUtils.dp2px(24), 0, 0, 0);
            }

            // The click looks up the listener by this tag index; a null listener is skipped and
            // any exception is logged.
            view.setTag(index);
            view.setOnClickListener(v -> {
                try {
                    if (clickListeners.get((Integer) v.getTag()) != null)
                        clickListeners.get((Integer) v.getTag()).onClick(v);
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            });

            this.listLayout.addView(view);
            index++;
        }

        // Despite its name this goes last, as a 12 dp white bottom spacer.
        final View headerView = new View(getContext());
        headerView.setBackgroundColor(Color.WHITE);
        headerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DimensionUtils.dp2px(12)));
        this.listLayout.addView(headerView);
    }
}
