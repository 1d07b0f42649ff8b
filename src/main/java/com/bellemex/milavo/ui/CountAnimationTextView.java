package com.bellemex.milavo.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

/**
 * Text view that counts a number up (or down) to its value, showing each step in its decimal
 * format, for example "1,200 P".
 */
public class CountAnimationTextView extends AppCompatTextView {
    private static final long DURATION = 1000;

    private DecimalFormat decimalFormat = new DecimalFormat("#,###");
    private ValueAnimator animator;

    public CountAnimationTextView(Context context) {
        super(context);
    }

    public CountAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountAnimationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountAnimationTextView setDecimalFormat(DecimalFormat decimalFormat) {
        this.decimalFormat = decimalFormat;
        return this;
    }

    /** Counts from 0 to count. */
    public void setCount(long count) {
        setCount(0, count);
    }

    /** Counts from one value to the other over a second; the last text is always "to". */
    public void setCount(long from, long to) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setText(decimalFormat.format(Math.round((float) a.getAnimatedValue()))));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setText(decimalFormat.format(to));
            }
        });
        setText(decimalFormat.format(from));
        animator.start();
    }
}
