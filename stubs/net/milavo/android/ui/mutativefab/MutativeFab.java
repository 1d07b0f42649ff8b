// Stand-in for the MutativeFab widget (a floating action button whose label can be shown or hidden,
// kept under net.milavo.android.ui.mutativefab and not in the first commit; no registry serves it);
// written from the app's calls. A rounded pill with an icon and an optional label.
package net.milavo.android.ui.mutativefab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MutativeFab extends LinearLayout {
    private final ImageView iconView;
    private final TextView textView;
    private final GradientDrawable background = new GradientDrawable();

    public MutativeFab(Context context) {
        this(context, null);
    }

    public MutativeFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(Math.round(56 * density));
        setMinimumWidth(Math.round(56 * density));
        setPadding(pad, 0, pad, 0);
        setClickable(true);
        setElevation(6 * density);
        background.setCornerRadius(28 * density);
        background.setColor(0xFF2BC6FF);
        setBackground(background);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(Math.round(24 * density), Math.round(24 * density)));
        textView = new TextView(context);
        textView.setTextColor(0xFFFFFFFF);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setPadding(Math.round(8 * density), 0, 0, 0);
        textView.setVisibility(GONE);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFabIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
    }

    public void setFabIconColor(int color) {
        iconView.setImageTintList(ColorStateList.valueOf(color));
    }

    public void setFabBackgroundColor(int color) {
        background.setColor(color);
    }

    public void setFabText(CharSequence text) {
        textView.setText(text);
    }

    public void setFabTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setFabTextVisibility(int visibility) {
        textView.setVisibility(visibility);
    }
}
