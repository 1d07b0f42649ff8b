package net.milavo.android.ui.mutativefab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Floating action button that changes form: a round button with an icon, which widens into a
 * pill with a label beside the icon when the label is shown (for example "작성" on a write button
 * that is expanded while the list is at its top).
 */
public class MutativeFab extends LinearLayout {
    private final ImageView iconView;
    private final TextView textView;
    private final GradientDrawable background = new GradientDrawable();
    private boolean textHidden;

    public MutativeFab(Context context) {
        this(context, null);
    }

    public MutativeFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
        setMinimumWidth(dp(48));
        setMinimumHeight(dp(48));
        setClickable(true);
        setElevation(dp(6));

        background.setCornerRadius(dp(28));
        background.setColor(0xFF1FB8A6);
        setBackground(background);

        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(dp(24), dp(24)));

        textView = new TextView(context);
        textView.setTextColor(0xFFFFFFFF);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.setMarginStart(dp(6));
        addView(textView, textParams);
        textView.setVisibility(GONE);
    }

    public void setFabIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
    }

    public void setFabIconColor(int color) {
        iconView.setImageTintList(ColorStateList.valueOf(color));
    }

    /** The label; it shows once it has text, unless setFabTextVisibility hid it. */
    public void setFabText(CharSequence text) {
        textView.setText(text);
        textView.setVisibility(!textHidden && !TextUtils.isEmpty(text) ? VISIBLE : GONE);
    }

    public void setFabTextColor(int color) {
        textView.setTextColor(color);
    }

    /** View.VISIBLE widens the button to show the label; View.GONE folds it back to the icon. */
    public void setFabTextVisibility(int visibility) {
        textHidden = visibility != View.VISIBLE;
        textView.setVisibility(!textHidden && !TextUtils.isEmpty(textView.getText()) ? VISIBLE : GONE);
    }

    public void setFabBackgroundColor(int color) {
        background.setColor(color);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
