/*
 * Declares the views of a gas-station review row and two bindable variables: the review item to
 * show and the list adapter that receives clicks. The subclass implements both setters. The static
 * inflate and bind methods create or attach a binding for the listitem_review_gasstation layout
 * and cast it to this type.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceReviewListItem;
import com.bellemex.milavo.list.adapter.PlaceReviewListAdapter;

public abstract class ListitemReviewGasstationBinding extends ViewDataBinding {

    /**
     * The nine views arrive in this fixed order and are stored in the public final fields below.
     * Several parameters share a type, so swapping two arguments would still compile but wire the
     * wrong views.
     */
    protected ListitemReviewGasstationBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView dateLabel
        , @NonNull android.widget.TextView myReviewLabel
        , @NonNull android.widget.TextView nameLabel
        , @NonNull android.widget.RelativeLayout nameLabelLayout
        , @NonNull android.widget.Button overflowButton
        , @NonNull androidx.cardview.widget.CardView photoCard
        , @NonNull android.widget.ImageView photoImage
        , @NonNull android.widget.TextView reviewLabel
        , @NonNull android.widget.RelativeLayout reviewLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLabel = dateLabel;
        this.myReviewLabel = myReviewLabel;
        this.nameLabel = nameLabel;
        this.nameLabelLayout = nameLabelLayout;
        this.overflowButton = overflowButton;
        this.photoCard = photoCard;
        this.photoImage = photoImage;
        this.reviewLabel = reviewLabel;
        this.reviewLayout = reviewLayout;
    }
    /**
     * Holds the last review passed to setReview, possibly null, and getReview returns it as is.
     */
    @Bindable
    protected PlaceReviewListItem mReview;
    /**
     * In the concrete subclass, a null adapter leaves the overflow button with no click listener.
     */
    @Bindable
    protected PlaceReviewListAdapter mHandlers;

    /**
     * In the subclass, a new review refreshes the texts, the visibility and the photo, while
     * setHandlers changes only the click listener.
     */
    public abstract void setReview(@Nullable PlaceReviewListItem review);
    @Nullable
    public PlaceReviewListItem getReview() {
        return mReview;
    }
    public abstract void setHandlers(@Nullable PlaceReviewListAdapter handlers);
    @Nullable
    public PlaceReviewListAdapter getHandlers() {
        return mHandlers;
    }
    /**
     * Each of these fields refers to a view of the one inflated row and is never reassigned.
     */
    @NonNull
    public final android.widget.TextView dateLabel;
    @NonNull
    public final android.widget.TextView myReviewLabel;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.RelativeLayout nameLabelLayout;
    @NonNull
    public final android.widget.Button overflowButton;
    @NonNull
    public final androidx.cardview.widget.CardView photoCard;
    @NonNull
    public final android.widget.ImageView photoImage;
    @NonNull
    public final android.widget.TextView reviewLabel;
    @NonNull
    public final android.widget.RelativeLayout reviewLayout;
    @NonNull
    public static ListitemReviewGasstationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemReviewGasstationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building this binding type for
        // listitem_review_gasstation.
        return ((ListitemReviewGasstationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.listitem_review_gasstation, root, attachToRoot, component));
    }
    @NonNull
    public static ListitemReviewGasstationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemReviewGasstationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ((ListitemReviewGasstationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.listitem_review_gasstation, null, false, component));
    }
    public static ListitemReviewGasstationBinding bind(@NonNull android.view.View view) {
        // Uses the default component to wrap a view that was inflated elsewhere.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemReviewGasstationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is expected to be the root of listitem_review_gasstation, because the layout id
        // decides which binding is built.
        return (ListitemReviewGasstationBinding)bind(component, view, R.layout.listitem_review_gasstation);
    }
}
