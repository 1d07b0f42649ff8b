/*
 * Declares the four views of a service detail statistics row and three bindable variables: a
 * header flag, a footer flag and the StatisticItem shown. A concrete subclass supplies the located
 * views to the constructor and implements the three setters. The static inflate and bind methods
 * create or attach a binding for the listitem_service_detail_data_normal layout and cast it to
 * this type.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.adapter.ServiceDetailDataAdapter;

public abstract class ListitemServiceDetailDataNormalBinding extends ViewDataBinding {

    /**
     * The views arrive already located in the inflated row and are stored once in the public final
     * fields below. countLabel and nameLabel share a type, so their argument order matters.
     */
    protected ListitemServiceDetailDataNormalBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView countLabel
        , @NonNull android.widget.ImageView icon
        , @NonNull android.widget.LinearLayout itemButton
        , @NonNull android.widget.TextView nameLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countLabel = countLabel;
        this.icon = icon;
        this.itemButton = itemButton;
        this.nameLabel = nameLabel;
    }
    /**
     * These primitive flags start as false until setHeader or setFooter is called, so a fresh
     * binding is neither a header nor a footer.
     */
    @Bindable
    protected boolean mHeader;
    @Bindable
    protected boolean mFooter;
    /**
     * The item can be null, and getItem returns whatever was last set.
     */
    @Bindable
    protected ServiceDetailDataAdapter.StatisticItem mItem;

    /**
     * The three setters are abstract, so the subclass decides which views each variable changes.
     */
    public abstract void setHeader(boolean Header);
    public boolean getHeader() {
        return mHeader;
    }
    public abstract void setFooter(boolean Footer);
    public boolean getFooter() {
        return mFooter;
    }
    public abstract void setItem(@Nullable ServiceDetailDataAdapter.StatisticItem Item);
    @Nullable
    public ServiceDetailDataAdapter.StatisticItem getItem() {
        return mItem;
    }
    @NonNull
    public final android.widget.TextView countLabel;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout itemButton;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public static ListitemServiceDetailDataNormalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemServiceDetailDataNormalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building this binding type for
        // listitem_service_detail_data_normal.
        return ((ListitemServiceDetailDataNormalBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.listitem_service_detail_data_normal, root, attachToRoot, component));
    }
    @NonNull
    public static ListitemServiceDetailDataNormalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemServiceDetailDataNormalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is created detached and the caller must attach it.
        return ((ListitemServiceDetailDataNormalBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.listitem_service_detail_data_normal, null, false, component));
    }
    public static ListitemServiceDetailDataNormalBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemServiceDetailDataNormalBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is expected to be the root of listitem_service_detail_data_normal, because the
        // layout id decides which binding is built.
        return (ListitemServiceDetailDataNormalBinding)bind(component, view, R.layout.listitem_service_detail_data_normal);
    }
}
