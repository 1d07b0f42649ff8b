/*
 * Holds typed references to the views of the activity_popup_action layout, so callers reach each
 * one through a field instead of looking it up by id. Callers get an instance from a static
 * inflate method, which inflates the layout, or from bind, which wraps a view already inflated
 * from it. Both hand off to ViewDataBinding, which builds the concrete subclass and fills the
 * protected constructor. Overloads without a component argument fill in DataBindingUtil's default
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

  public abstract class ActivityPopupActionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionButton;

  @NonNull
  public final TextView actionMessageLabel;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final MaterialCardView contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView subMessageLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView touchlessImage;

  /**
   * Views arrive in alphabetical order of field name, not layout order. Arguments are matched only
   * by position, and several neighbours share a type (TextView, ImageView), so a swapped argument
   * still compiles but fills the wrong field.
   */
  protected ActivityPopupActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionButton, TextView actionMessageLabel, TextView buttonLabel,
      Button closeButton, MaterialCardView contentLayout, ImageView iconImage,
      LinearLayout lineLayout, TextView messageLabel, TextView subMessageLabel,
      TextView titleLabel, ImageView touchlessImage) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityPopupActionBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionMessageLabel = actionMessageLabel;
    this.buttonLabel = buttonLabel;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.lineLayout = lineLayout;
    this.messageLabel = messageLabel;
    this.subMessageLabel = subMessageLabel;
    this.titleLabel = titleLabel;
    this.touchlessImage = touchlessImage;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityPopupActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopupActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for R.layout.activity_popup_action; component
    // may be null.
    return ViewDataBinding.<ActivityPopupActionBinding>inflateInternal(inflater, R.layout.activity_popup_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopupActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopupActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityPopupActionBinding>inflateInternal(inflater, R.layout.activity_popup_action, null, false, component);
  }

  /**
   * For a view already inflated from activity_popup_action; the cast expects the base bind to
   * return a binding for that layout.
   */
  public static ActivityPopupActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopupActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPopupActionBinding)bind(component, view, R.layout.activity_popup_action);
  }
}
