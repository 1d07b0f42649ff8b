/*
 * Exposes the views of the service detail price row: a photo card with its image, a loading
 * overlay holding a ProgressWheel, a zoom button, title and description labels, and a comment
 * layout. It also declares two bindable variables, whether a divider is shown and the place item,
 * whose getters return the stored values while the setters are left to the subclass. The static
 * factories inflate listitem_service_detail_price or wrap a view inflated from it, going through
 * ViewDataBinding with DataBindingUtil's default component unless a component is passed.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.materialdialogs.util.ProgressWheel;

public abstract class ListitemServiceDetailPriceBinding extends ViewDataBinding {

    @NonNull
    public final TextView descLabel;

    @NonNull
    public final LinearLayout mcrComment;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final MaterialCardView photoLayout;

    @NonNull
    public final RelativeLayout photoProgress;

    @NonNull
    public final ProgressWheel progressWheel;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final LinearLayout zoomButton;

    /**
     * Defaults to false until it is set; it is read by getShowDivider and by the subclass when it
     * rebinds.
     */
    @Bindable
    protected boolean mShowDivider;

    /**
     * Place item for the row; it may be null, and only the subclass setter writes it.
     */
    @Bindable
    protected PlaceListItem mPlace;

    /**
     * Keeps the eight views in parameter order. The subclass picks each one from a binding array
     * slot, so both orders must change together.
     */
    protected ListitemServiceDetailPriceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView descLabel, LinearLayout mcrComment, ImageView photoImage,
            MaterialCardView photoLayout, RelativeLayout photoProgress,
            ProgressWheel progressWheel, TextView titleLabel, LinearLayout zoomButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descLabel = descLabel;
        this.mcrComment = mcrComment;
        this.photoImage = photoImage;
        this.photoLayout = photoLayout;
        this.photoProgress = photoProgress;
        this.progressWheel = progressWheel;
        this.titleLabel = titleLabel;
        this.zoomButton = zoomButton;
    }

    /**
     * Takes a primitive boolean, so a null passed through the subclass's setVariable fails when it
     * is unboxed.
     */
    public abstract void setShowDivider(boolean showDivider);

    public boolean getShowDivider() {
        return mShowDivider;
    }

    public abstract void setPlace(@Nullable PlaceListItem place);

    @Nullable
    public PlaceListItem getPlace() {
        return mPlace;
    }

    @NonNull
    public static ListitemServiceDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemServiceDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root; attachToRoot decides whether the row is added to root now.
        return ViewDataBinding.<ListitemServiceDetailPriceBinding>inflateInternal(inflater, R.layout.listitem_service_detail_price, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemServiceDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemServiceDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListitemServiceDetailPriceBinding>inflateInternal(inflater, R.layout.listitem_service_detail_price, null, false, component);
    }

    public static ListitemServiceDetailPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemServiceDetailPriceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from listitem_service_detail_price.
        return (ListitemServiceDetailPriceBinding)bind(component, view, R.layout.listitem_service_detail_price);
    }
}
