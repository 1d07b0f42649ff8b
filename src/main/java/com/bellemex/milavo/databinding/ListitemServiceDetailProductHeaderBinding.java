/*
 * Abstract binding for the product header row. It exposes the description, fuel, model, target
 * postfix and tire labels, plus the divider and model container, and carries one bindable
 * McProductGroup. Only the description text is driven by the group; the other views are public for
 * the caller to fill or hide. The static factories inflate or bind
 * listitem_service_detail_product_header with the default component unless one is passed.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McProductGroup;

public abstract class ListitemServiceDetailProductHeaderBinding extends ViewDataBinding {
  /**
   * Text bound from the group's description; anything written here directly is overwritten at the
   * next rebind that has the group bit or refresh bit set.
   */
  @NonNull
  public final TextView descriptionLabel;

  /**
   * Separator container that the caller can show or hide.
   */
  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final TextView fuelLabel;

  @NonNull
  public final TextView modelLabel;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final TextView targetPostfixLabel;

  @NonNull
  public final TextView tireLabel;

  /**
   * Set it through setProductGroup so the subclass marks it dirty; assigning the field directly
   * schedules no rebind.
   */
  @Bindable
  protected McProductGroup mProductGroup;

  /**
   * Seven views arrive in the order the subclass reads them from the binding array, slots 1 to 7.
   */
  protected ListitemServiceDetailProductHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView descriptionLabel,
      RelativeLayout divider,
      TextView fuelLabel,
      TextView modelLabel,
      LinearLayout modelLayout,
      TextView targetPostfixLabel,
      TextView tireLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.divider = divider;
    this.fuelLabel = fuelLabel;
    this.modelLabel = modelLabel;
    this.modelLayout = modelLayout;
    this.targetPostfixLabel = targetPostfixLabel;
    this.tireLabel = tireLabel;
  }

  /**
   * Null is accepted and clears the description label at the next rebind.
   */
  public abstract void setProductGroup(@Nullable McProductGroup productGroup);

  @Nullable
  public McProductGroup getProductGroup() {
    return mProductGroup;
  }

  @NonNull
  public static ListitemServiceDetailProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailProductHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_detail_product_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailProductHeaderBinding>inflateInternal(inflater, R.layout.listitem_service_detail_product_header, null, false, component);
  }

  public static ListitemServiceDetailProductHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailProductHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class from the layout id passed here.
    return (ListitemServiceDetailProductHeaderBinding)bind(component, view, R.layout.listitem_service_detail_product_header);
  }
}
