/*
 * Abstract data-binding holder for the listitem_estimate_request_history layout. It exposes ten
 * child views, the binding of one included layout and one bindable boolean, firstItem. The static
 * inflate and bind factories forward to ViewDataBinding with the layout id and, where none is
 * given, DataBindingUtil's default component. The concrete
 * ListitemEstimateRequestHistoryBindingImpl fills the fields and implements setFirstItem, applying
 * its value to the views on the next binding pass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemEstimateRequestHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout contentButton;

  @NonNull
  public final LinearLayout detailButton;

  @NonNull
  public final TextView detailButtonLabel;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final TextView estimateCountLabel;

  @NonNull
  public final LinearLayout photoLayout;

  /**
   * This is a binding for the included layout_progressing_photo layout, not a view; its views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutProgressingPhotoBinding progressingPhoto;

  @NonNull
  public final TextView receivedEstimateLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView timeLabel;

  /**
   * Starts false. The Impl's setFirstItem writes it, marks it dirty and notifies listeners, so
   * writing the field directly would skip the rebind.
   */
  @Bindable
  protected boolean mFirstItem;

  /**
   * The Impl passes one local field: the included progressingPhoto binding, whose changes it
   * observes.
   */
  protected ListitemEstimateRequestHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, LinearLayout contentButton,
      LinearLayout detailButton, TextView detailButtonLabel, LinearLayout divider,
      TextView estimateCountLabel, LinearLayout photoLayout,
      LayoutProgressingPhotoBinding progressingPhoto, TextView receivedEstimateLabel,
      TextView statusLabel, TextView timeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contentButton = contentButton;
    this.detailButton = detailButton;
    this.detailButtonLabel = detailButtonLabel;
    this.divider = divider;
    this.estimateCountLabel = estimateCountLabel;
    this.photoLayout = photoLayout;
    this.progressingPhoto = progressingPhoto;
    this.receivedEstimateLabel = receivedEstimateLabel;
    this.statusLabel = statusLabel;
    this.timeLabel = timeLabel;
  }

  /**
   * In the Impl, true hides the view in binding slot 1 and false shows it. The change reaches the
   * view on the next executeBindings.
   */
  public abstract void setFirstItem(boolean firstItem);

  public boolean getFirstItem() {
    // Returns the last value set, which may not yet be shown while bindings are still pending.
    return mFirstItem;
  }

  @NonNull
  public static ListitemEstimateRequestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEstimateRequestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemEstimateRequestHistoryBinding>inflateInternal(inflater, R.layout.listitem_estimate_request_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemEstimateRequestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemEstimateRequestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemEstimateRequestHistoryBinding>inflateInternal(inflater, R.layout.listitem_estimate_request_history, null, false, component);
  }

  public static ListitemEstimateRequestHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemEstimateRequestHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from listitem_estimate_request_history.
    return (ListitemEstimateRequestHistoryBinding)bind(component, view, R.layout.listitem_estimate_request_history);
  }
}
