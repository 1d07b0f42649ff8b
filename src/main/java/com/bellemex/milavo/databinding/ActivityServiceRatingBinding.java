/*
 * Holds typed references to the views of the activity_service_rating layout, with static factories
 * that inflate that layout or attach to an already inflated view through the AndroidX data binding
 * library. Each inflate overload either supplies DataBindingUtil's default component or passes the
 * given one to ViewDataBinding.inflateInternal with R.layout.activity_service_rating. The bind
 * overloads hand a view and the same layout id to ViewDataBinding.bind. The class is abstract: a
 * concrete subclass finds the views and passes them to the protected constructor, which stores
 * each one in a public final field that never changes afterwards.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

import net.milavo.android.mds.components.InfoBoxView;

/**
 * Each public field is named after a view id in the layout, and its type is the view class that id
 * is cast to when the binding is built.
 */
public abstract class ActivityServiceRatingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomToolbar;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView contentLabel;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final TextView dotLabel;

    @NonNull
    public final EditText editText;

    @NonNull
    public final RelativeLayout frameLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final LinearLayout keywordLayout;

    @NonNull
    public final RecyclerView keywordRecyclerView;

    @NonNull
    public final LinearLayout modeRatingLayout;

    @NonNull
    public final TextView noSendLabel;

    @NonNull
    public final PhotoAttacherView photoAttacher;

    /**
     * Typed only as View, so callers need a cast to use any widget-specific method on it.
     */
    @NonNull
    public final View photoUnclick;

    @NonNull
    public final TextView productLabel;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final LinearLayout reservationInfoTooltipLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialButton sendButton;

    @NonNull
    public final CheckBox sendComplainCheckButton;

    @NonNull
    public final ImageView sendComplainCheckHelpButton;

    @NonNull
    public final LinearLayout sendComplainCheckLayout;

    @NonNull
    public final TextView sendComplainLabel;

    @NonNull
    public final InfoBoxView suspendInfoView;

    @NonNull
    public final RelativeLayout toolbar;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. Several parameters share a type, for
     * example six LinearLayouts and six TextViews, so a subclass that passes two of them in
     * swapped order still compiles but wires the wrong views to the fields.
     */
    protected ActivityServiceRatingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout bottomToolbar, ImageButton closeButton,
            TextView contentLabel, TextView dateLabel, TextView dotLabel, EditText editText,
            RelativeLayout frameLayout, ImageView iconImage, LinearLayout inputLayout,
            LinearLayout keywordLayout, RecyclerView keywordRecyclerView,
            LinearLayout modeRatingLayout, TextView noSendLabel, PhotoAttacherView photoAttacher,
            View photoUnclick, TextView productLabel, RatingBar ratingBar,
            LinearLayout reservationInfoTooltipLayout, NestedScrollView scrollView,
            MaterialButton sendButton, CheckBox sendComplainCheckButton,
            ImageView sendComplainCheckHelpButton, LinearLayout sendComplainCheckLayout,
            TextView sendComplainLabel, InfoBoxView suspendInfoView, RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomToolbar = bottomToolbar;
        this.closeButton = closeButton;
        this.contentLabel = contentLabel;
        this.dateLabel = dateLabel;
        this.dotLabel = dotLabel;
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.iconImage = iconImage;
        this.inputLayout = inputLayout;
        this.keywordLayout = keywordLayout;
        this.keywordRecyclerView = keywordRecyclerView;
        this.modeRatingLayout = modeRatingLayout;
        this.noSendLabel = noSendLabel;
        this.photoAttacher = photoAttacher;
        this.photoUnclick = photoUnclick;
        this.productLabel = productLabel;
        this.ratingBar = ratingBar;
        this.reservationInfoTooltipLayout = reservationInfoTooltipLayout;
        this.scrollView = scrollView;
        this.sendButton = sendButton;
        this.sendComplainCheckButton = sendComplainCheckButton;
        this.sendComplainCheckHelpButton = sendComplainCheckHelpButton;
        this.sendComplainCheckLayout = sendComplainCheckLayout;
        this.sendComplainLabel = sendComplainLabel;
        this.suspendInfoView = suspendInfoView;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default component, so callers that never set one get the same result as the
     * four-argument overload with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ActivityServiceRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and adds the result to root only when
        // attachToRoot is true. The binding it returns is typed through the explicit type
        // argument.
        return ViewDataBinding.<ActivityServiceRatingBinding>inflateInternal(inflater, R.layout.activity_service_rating, root, attachToRoot, component);
    }

    /**
     * With no parent and no attachment, the returned root view has no layout params from a parent
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityServiceRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, which is the same inflation the three-argument form does
        // with a null parent.
        return ViewDataBinding.<ActivityServiceRatingBinding>inflateInternal(inflater, R.layout.activity_service_rating, null, false, component);
    }

    /**
     * The view must come from the activity_service_rating layout, because bind looks the binding
     * up by that layout id.
     */
    public static ActivityServiceRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceRatingBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the cast narrows it to this
        // layout's class.
        return (ActivityServiceRatingBinding)bind(component, view, R.layout.activity_service_rating);
    }
}
