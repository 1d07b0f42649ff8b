/*
 * Declares typed fields for one home tip item: a MaterialCardView, an icon image and a title
 * label, on top of the data binding base class. The static inflate and bind methods give the tip
 * layout id to the library, which builds the concrete subclass and passes the three views it
 * located to the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemHomeHoneytipBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleLabel;

  /**
   * The views are stored without checks; the subclass supplies them from its slot array.
   */
  protected ListitemHomeHoneytipBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView cardView,
      ImageView iconImage,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemHomeHoneytipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeHoneytipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the tip layout and returns its binding. It adds the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ListitemHomeHoneytipBinding>inflateInternal(inflater, R.layout.listitem_home_honeytip, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeHoneytipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeHoneytipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching, so the root has no container layout params.
    return ViewDataBinding.<ListitemHomeHoneytipBinding>inflateInternal(inflater, R.layout.listitem_home_honeytip, null, false, component);
  }

  public static ListitemHomeHoneytipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeHoneytipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as the tip layout through the base class and casts the result.
    return (ListitemHomeHoneytipBinding)bind(component, view, R.layout.listitem_home_honeytip);
  }
}
