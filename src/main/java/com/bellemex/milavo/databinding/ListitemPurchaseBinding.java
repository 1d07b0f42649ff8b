/*
 * Declares the typed view holder for the purchase list row: one final field for each view the row
 * exposes, plus two bindable variables, the purchase item on show and the adapter that handles its
 * clicks. The static inflate and bind factories either inflate listitem_purchase or wrap a view
 * already inflated from it. Each of them ends in a ViewDataBinding helper called with that layout
 * id, and the overloads without a component use DataBindingUtil's default one. Setting the
 * variables is left to the concrete subclass, which records what changed and schedules a rebind.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PurchaseListItem;
import com.bellemex.milavo.list.adapter.PurchaseListAdapter;

public abstract class ListitemPurchaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryLabel;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final TextView expenseLabel;

    @NonNull
    public final ImageView iconBackImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final Button infoButton;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView optionsLabel;

    @NonNull
    public final LinearLayout purchaseLayout;

    /**
     * Item whose fields fill the row's labels and icons. It may be null, is written only by the
     * subclass setter, and is read by getPurchase and by the subclass when it rebinds.
     */
    @Bindable
    protected PurchaseListItem mPurchase;

    /**
     * Adapter that receives the row's clicks. It may be null, since the subclass click callback
     * checks for null before calling it.
     */
    @Bindable
    protected PurchaseListAdapter mHandlers;

    /**
     * Keeps the views in this fixed parameter order, as picked by the subclass from its binding
     * array; the local field count goes to the base class unchanged.
     */
    protected ListitemPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView categoryLabel, TextView dateLabel, TextView expenseLabel,
            ImageView iconBackImage, ImageView iconImage, RelativeLayout imageLayout,
            Button infoButton, RelativeLayout infoLayout, TextView nameLabel, TextView optionsLabel,
            LinearLayout purchaseLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryLabel = categoryLabel;
        this.dateLabel = dateLabel;
        this.expenseLabel = expenseLabel;
        this.iconBackImage = iconBackImage;
        this.iconImage = iconImage;
        this.imageLayout = imageLayout;
        this.infoButton = infoButton;
        this.infoLayout = infoLayout;
        this.nameLabel = nameLabel;
        this.optionsLabel = optionsLabel;
        this.purchaseLayout = purchaseLayout;
    }

    /**
     * Implemented by the subclass, which stores the item, marks the text and icon views dirty and
     * requests a rebind; a null item is accepted.
     */
    public abstract void setPurchase(@Nullable PurchaseListItem purchase);

    @Nullable
    public PurchaseListItem getPurchase() {
        return mPurchase;
    }

    public abstract void setHandlers(@Nullable PurchaseListAdapter handlers);

    @Nullable
    public PurchaseListAdapter getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ListitemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates listitem_purchase with root as the parent; when attachToRoot is false, root
        // only supplies layout params and the caller adds the view later.
        return ViewDataBinding.<ListitemPurchaseBinding>inflateInternal(inflater, R.layout.listitem_purchase, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ListitemPurchaseBinding>inflateInternal(inflater, R.layout.listitem_purchase, null, false, component);
    }

    public static ListitemPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from listitem_purchase.
        return (ListitemPurchaseBinding)bind(component, view, R.layout.listitem_purchase);
    }
}
