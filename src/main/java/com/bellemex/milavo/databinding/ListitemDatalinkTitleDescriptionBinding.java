/*
 * Abstract binding for listitem_datalink_title_description that exposes two TextViews, titleLabel
 * and descriptionLabel. Its static inflate overloads end in inflateInternal and its bind overloads
 * in ViewDataBinding.bind, each keyed by that layout id, with the default component supplied when
 * none is given. A subclass passes both mapped views to the protected constructor, which fixes
 * them for the binding's life.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemDatalinkTitleDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Parameter order is descriptionLabel then titleLabel, the reverse of their slot numbers in the
   * subclass map, so swapping the arguments would bind each field to the other TextView.
   */
  protected ListitemDatalinkTitleDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionLabel, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemDatalinkTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ListitemDatalinkTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<ListitemDatalinkTitleDescriptionBinding>inflateInternal(inflater, R.layout.listitem_datalink_title_description, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemDatalinkTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ListitemDatalinkTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated view is detached and has no container parameters.
    return ViewDataBinding.<ListitemDatalinkTitleDescriptionBinding>inflateInternal(inflater, R.layout.listitem_datalink_title_description, null, false, component);
  }

  public static ListitemDatalinkTitleDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListitemDatalinkTitleDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from listitem_datalink_title_description.
    return (ListitemDatalinkTitleDescriptionBinding)bind(component, view, R.layout.listitem_datalink_title_description);
  }
}
