/*
 * Binding for the recommended-service list item layout, exposing its text views, layouts and the
 * nested progressing-photo binding, plus one bindable McProductGroup. The protected constructor
 * stores the view references once. setProductGroup is left to the concrete class, and
 * getProductGroup returns whatever was last stored in mProductGroup. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout resource, and every bind overload ends
 * in the base-class bind lookup. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McProductGroup;

public abstract class ListitemServiceMenuServiceRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout menuButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceUnitLabel;

  @NonNull
  public final LayoutProgressingPhotoBinding progressingPhoto;

  @NonNull
  public final LinearLayout textLayout;

  @Bindable
  protected McProductGroup mProductGroup;

  /**
   * The nine references are stored as given. progressingPhoto is a nested binding, not a view.
   */
  protected ListitemServiceMenuServiceRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, LinearLayout menuButton, TextView name,
      LinearLayout photoLayout, TextView priceLabel, LinearLayout priceLayout,
      TextView priceUnitLabel, LayoutProgressingPhotoBinding progressingPhoto,
      LinearLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.menuButton = menuButton;
    this.name = name;
    this.photoLayout = photoLayout;
    this.priceLabel = priceLabel;
    this.priceLayout = priceLayout;
    this.priceUnitLabel = priceUnitLabel;
    this.progressingPhoto = progressingPhoto;
    this.textLayout = textLayout;
  }

  /**
   * The concrete implementation stores the value, marks it dirty, notifies listeners and requests
   * a rebind. A null value is accepted.
   */
  public abstract void setProductGroup(@Nullable McProductGroup ProductGroup);

  @Nullable
  public McProductGroup getProductGroup() {
    return mProductGroup;
  }

  @NonNull
  public static ListitemServiceMenuServiceRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceMenuServiceRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the item view is added to root. A null root means no parent layout
    // params are applied.
    return ViewDataBinding.<ListitemServiceMenuServiceRecommendBinding>inflateInternal(inflater, R.layout.listitem_service_menu_service_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuServiceRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceMenuServiceRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ListitemServiceMenuServiceRecommendBinding>inflateInternal(inflater, R.layout.listitem_service_menu_service_recommend, null, false, component);
  }

  @NonNull
  public static ListitemServiceMenuServiceRecommendBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuServiceRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout resource.
    return (ListitemServiceMenuServiceRecommendBinding)bind(component, view, R.layout.listitem_service_menu_service_recommend);
  }
}
