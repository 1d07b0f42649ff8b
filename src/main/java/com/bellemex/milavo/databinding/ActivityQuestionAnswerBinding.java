/*
 * Holds typed, final references to the question and answer screen's views: a recycler view, a
 * bottom toolbar with a next button, and a top toolbar with a title and a close button. Static
 * inflate and bind overloads with no component supply DataBindingUtil's default component. They
 * delegate to the overload that passes R.layout.activity_question_answer to ViewDataBinding and
 * casts the result.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ActivityQuestionAnswerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomToolbar;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final RelativeLayout frameLayout;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores each view once, so the subclass must pass them in this parameter order; the binding
     * component, root and local field count go to the base class unchanged.
     */
    protected ActivityQuestionAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bottomToolbar, ImageButton closeButton, RelativeLayout frameLayout,
            Button nextButton, RecyclerView recyclerView, TextView titleLabel, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomToolbar = bottomToolbar;
        this.closeButton = closeButton;
        this.frameLayout = frameLayout;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityQuestionAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_answer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityQuestionAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_answer, null, false, component);
    }

    /**
     * Binds a view inflated from this layout instead of inflating a new one.
     */
    public static ActivityQuestionAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQuestionAnswerBinding)bind(component, view, R.layout.activity_question_answer);
    }
}
