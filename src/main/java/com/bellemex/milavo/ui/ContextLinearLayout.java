/*
 * Serves as a LinearLayout base for custom views that need their host Activity. getActivity finds
 * it through the view's context, falling back to a global activity context. The start-for-result
 * and setResult helpers return silently when no Activity is found. awhileDisabledClick sends a
 * click action through the DoubleClickPreventBehavior field when both that field and the activity
 * are present.
 */
package com.bellemex.milavo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bellemex.milavo.util.DoubleClickPreventBehavior;
import com.bellemex.milavo.util.MilavoUtils;

import kr.co.mibevik.core.ui.ContextExtensionKt;

public class ContextLinearLayout extends LinearLayout {
    /**
     * Public and may be set to null, in which case awhileDisabledClick runs actions directly.
     */
    public DoubleClickPreventBehavior doubleClickPreventBehavior = new DoubleClickPreventBehavior(3 * 1000);

    public ContextLinearLayout(Context context) {
        super(context);
    }

    public ContextLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ContextLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ContextLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public Activity getActivity() {
        // Unwraps the context chain to an Activity; when none is found, the global activity
        // context is cast and returned, and callers below still check for null.
        Activity activity = ContextExtensionKt.findContext(getContext(), Activity.class);
        if (activity != null) {
            return activity;
        } else {
            return (Activity) MilavoUtils.getActivityContext();
        }
    }

    public void startActivity(Intent intent) {
        // Starts through the context itself, so no Activity lookup or null check is done here.
        getContext().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        if (getActivity() == null) return;

        getActivity().startActivityForResult(intent, requestCode);
    }

    public void setResult(int resultCode, Intent intent) {
        if (getActivity() == null) return;

        getActivity().setResult(resultCode, intent);
    }

    public void awhileDisabledClick(Activity activity, Runnable runnable) {
        if (doubleClickPreventBehavior == null || activity == null) {
            runnable.run();
        } else {
            doubleClickPreventBehavior.onClicked(activity, () -> runnable.run());
        }
    }

    public String getString(int strRes) {
        return getContext().getString(strRes);
    }
}
