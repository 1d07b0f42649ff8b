/*
 * Holds five views of the mycar default list item as final fields, among them an action Button, a
 * MaterialCardView from the Material Components library and two TextViews. Static factories
 * inflate the listitem_mycar_default layout or bind an existing view. Overloads without a
 * component add DataBindingUtil's default component and delegate to the deprecated ones that take
 * it as an Object. A subclass passes the views into the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemMycarDefaultBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final MaterialCardView descCard;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * The argument order is the order in which the subclass must pass the looked-up views.
   */
  protected ListitemMycarDefaultBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button actionButton,
      LinearLayout actionLayout,
      MaterialCardView descCard,
      TextView descLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.descCard = descCard;
    this.descLabel = descLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root as a child; with false, adding it
   * is left to the caller.
   */
  @NonNull
  public static ListitemMycarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMycarDefaultBinding>inflateInternal(inflater, R.layout.listitem_mycar_default, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMycarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemMycarDefaultBinding>inflateInternal(inflater, R.layout.listitem_mycar_default, null, false, component);
  }

  /**
   * For a view already inflated from listitem_mycar_default; the deprecated overload below casts
   * the result.
   */
  public static ListitemMycarDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMycarDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemMycarDefaultBinding)bind(component, view, R.layout.listitem_mycar_default);
  }
}
