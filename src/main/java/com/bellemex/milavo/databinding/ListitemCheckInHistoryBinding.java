/*
 * Exposes the nine views of the listitem_check_in_history layout, among them a RecyclerView and an
 * ImageButton, together with static factories for the binding. Each non-deprecated inflate or bind
 * overload adds DataBindingUtil's default component and forwards to a deprecated overload, which
 * passes R.layout.listitem_check_in_history to ViewDataBinding. ListitemCheckInHistoryBindingImpl
 * finds the views in slots 1 to 9 and hands them to the protected constructor in alphabetical
 * order, so the parameter order here must stay in step with its casts.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemCheckInHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateLabel;

  /**
   * Nested list inside the row; nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView historySpotView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView placeNameLabel;

  /**
   * Nine view parameters follow _localFieldCount in the same order as the Impl's bindings[1] to
   * bindings[9]; swapping two of the same type would compile but wire the wrong view.
   */
  protected ListitemCheckInHistoryBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView addressLabel,
      TextView categoryLabel,
      TextView contentLabel,
      LinearLayout contentLayout,
      TextView dateLabel,
      RecyclerView historySpotView,
      ImageView iconImage,
      ImageButton moreButton,
      TextView placeNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.categoryLabel = categoryLabel;
    this.contentLabel = contentLabel;
    this.contentLayout = contentLayout;
    this.dateLabel = dateLabel;
    this.historySpotView = historySpotView;
    this.iconImage = iconImage;
    this.moreButton = moreButton;
    this.placeNameLabel = placeNameLabel;
  }

  @NonNull
  public static ListitemCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCheckInHistoryBinding>inflateInternal(inflater, R.layout.listitem_check_in_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root loses its XML layout params.
    return ViewDataBinding.<ListitemCheckInHistoryBinding>inflateInternal(inflater, R.layout.listitem_check_in_history, null, false, component);
  }

  public static ListitemCheckInHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCheckInHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from listitem_check_in_history.
    return (ListitemCheckInHistoryBinding)bind(component, view, R.layout.listitem_check_in_history);
  }
}
