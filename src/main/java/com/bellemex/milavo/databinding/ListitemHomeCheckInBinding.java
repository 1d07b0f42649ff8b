/*
 * Holds direct references to the six views of the home check-in row, layout
 * listitem_home_check_in, so callers can set text, icons and click handling themselves. Instances
 * come from the inflate and bind overloads, which pass this layout's resource to ViewDataBinding.
 * A subclass looks the views up and hands them to the constructor. No variables are declared, so
 * nothing here updates the views by itself.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class ListitemHomeCheckInBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleLabel;

  /**
   * The views arrive already found by the subclass. Each is stored once in a final field and never
   * reassigned.
   */
  protected ListitemHomeCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, LinearLayout contentLayout, TextView descriptionLabel,
      TextView extraLabel, ImageView iconImage, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.descriptionLabel = descriptionLabel;
    this.extraLabel = extraLabel;
    this.iconImage = iconImage;
    this.titleLabel = titleLabel;
  }

  /**
   * Delegates with the default DataBindingComponent, which is null unless the app installed one.
   */
  @NonNull
  public static ListitemHomeCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_name>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListitemHomeCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates listitem_home_check_in into root, attaching it only when attachToRoot is true. The
    // returned binding's views are those of the new row.
    return ViewDataBinding.<ListitemHomeCheckInBinding>inflateInternal(inflater, R.layout.listitem_home_check_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ListitemHomeCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListitemHomeCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeCheckInBinding>inflateInternal(inflater, R.layout.listitem_home_check_in, null, false, component);
  }

  /**
   * For a view already inflated from listitem_home_check_in, this returns its binding using the
   * default component.
   */
  public static ListitemHomeCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListitemHomeCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource tells ViewDataBinding which binding to build. The cast throws
    // ClassCastException if a different binding type comes back.
    return (ListitemHomeCheckInBinding)bind(component, view, R.layout.listitem_home_check_in);
  }
}
