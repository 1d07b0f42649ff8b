/*
 * Declares the typed view holder for the layout_notify_contents_card layout. It holds references
 * to the card's image, label and container views, and two bindable variables: the
 * NotifyListSubItem being shown and a NotifyContentView passed in as handlers. The getters return
 * the fields that the abstract setters fill in. Instances come from the inflate overloads for a
 * new tree or the bind overloads for an existing one, both through ViewDataBinding.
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

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.NotifyListSubItem;
import com.bellemex.milavo.ui.component.NotifyContentView;

/**
 * Stays abstract because the view lookup and both setters belong to a concrete subclass picked by
 * ViewDataBinding.
 */
public abstract class LayoutNotifyContentsCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Holds the item given to setNotify and stays null until it is set; getNotify returns it.
   */
  @Bindable
  protected NotifyListSubItem mNotify;

  /**
   * Holds the view given to setHandlers and stays null until it is set; getHandlers returns it.
   */
  @Bindable
  protected NotifyContentView mHandlers;

  /**
   * Receives views the subclass has already found; each argument must match the field of the same
   * name.
   */
  protected LayoutNotifyContentsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionButton, RelativeLayout buttonLayout,
      ImageView contentImage, RelativeLayout contentLayout, TextView subLabel,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.buttonLayout = buttonLayout;
    this.contentImage = contentImage;
    this.contentLayout = contentLayout;
    this.subLabel = subLabel;
    this.topLayout = topLayout;
  }

  /**
   * The subclass that implements this is expected to store the item in mNotify, because getNotify
   * only reads that field.
   */
  public abstract void setNotify(@Nullable NotifyListSubItem notify);

  @Nullable
  public NotifyListSubItem getNotify() {
    return mNotify;
  }

  /**
   * As with setNotify, getHandlers only returns mHandlers, so an implementation has to write that
   * field.
   */
  public abstract void setHandlers(@Nullable NotifyContentView handlers);

  @Nullable
  public NotifyContentView getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static LayoutNotifyContentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutNotifyContentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutNotifyContentsCardBinding>inflateInternal(inflater, R.layout.layout_notify_contents_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotifyContentsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so parent layout parameters are not applied
    // here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutNotifyContentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotifyContentsCardBinding>inflateInternal(inflater, R.layout.layout_notify_contents_card, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from layout_notify_contents_card, because the
   * lookup is done by that layout's id.
   */
  public static LayoutNotifyContentsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutNotifyContentsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the generic bind returns a plain ViewDataBinding.
    return (LayoutNotifyContentsCardBinding)bind(component, view, R.layout.layout_notify_contents_card);
  }
}
