/*
 * Declares the view handles and bindable variables for one row of the reservation history list,
 * along with the factory methods that build a binding for that row. Each inflate overload that
 * takes no component argument passes the default binding component to a deprecated overload. That
 * overload inflates the row layout through the data binding library, while bind attaches to a view
 * that is already inflated. The concrete subclass implements both setters and decides how a change
 * to the first-item flag reaches the views.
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
import com.bellemex.milavo.server.data.McReservation;

public abstract class ListitemReservationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentButton;

  @NonNull
  public final Button detailButton;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final TextView placeLabel;

  /**
   * Binding for the included progressing-photo layout. The subclass registers it as a contained
   * binding, so its bindings run in the same pass as this row's.
   */
  @NonNull
  public final LayoutProgressingPhotoBinding progressingPhoto;

  @NonNull
  public final Button reviewButton;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView timeLabel;

  /**
   * Backing field for the first-item variable. Only the subclass setter writes it; the getter just
   * returns the stored value and triggers nothing.
   */
  @Bindable
  protected boolean mFirstItem;

  @Bindable
  protected McReservation mReservation;

  /**
   * The views come in already resolved from the inflated layout. _localFieldCount is how many
   * observed local fields the base class tracks; the subclass passes 1, for the included photo
   * binding.
   */
  protected ListitemReservationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentButton, Button detailButton, TextView detailLabel,
      LinearLayout divider, TextView nameLabel, LinearLayout photoLayout, TextView placeLabel,
      LayoutProgressingPhotoBinding progressingPhoto, Button reviewButton, TextView statusLabel,
      TextView timeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButton = contentButton;
    this.detailButton = detailButton;
    this.detailLabel = detailLabel;
    this.divider = divider;
    this.nameLabel = nameLabel;
    this.photoLayout = photoLayout;
    this.placeLabel = placeLabel;
    this.progressingPhoto = progressingPhoto;
    this.reviewButton = reviewButton;
    this.statusLabel = statusLabel;
    this.timeLabel = timeLabel;
  }

  public abstract void setFirstItem(boolean firstItem);

  public boolean getFirstItem() {
    return mFirstItem;
  }

  public abstract void setReservation(@Nullable McReservation reservation);

  @Nullable
  public McReservation getReservation() {
    return mReservation;
  }

  @NonNull
  public static ListitemReservationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so a component set globally through DataBindingUtil also applies
    // to rows created here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemReservationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemReservationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout resource and returns the binding the library created
    // for it.
    return ViewDataBinding.<ListitemReservationHistoryBinding>inflateInternal(inflater, R.layout.listitem_reservation_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListitemReservationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a row with no parent yet, which the caller adds
    // itself.
    return ViewDataBinding.<ListitemReservationHistoryBinding>inflateInternal(inflater, R.layout.listitem_reservation_history, null, false, component);
  }

  public static ListitemReservationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast assumes the
    // view was inflated from this row layout.
    return (ListitemReservationHistoryBinding)bind(component, view, R.layout.listitem_reservation_history);
  }
}
