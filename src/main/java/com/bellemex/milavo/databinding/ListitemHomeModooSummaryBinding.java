/*
 * Gives typed handles to the seven views of the listitem_home_modoo_summary layout, including two
 * MaterialCardView cards with their labels. It also offers static factories that inflate the
 * layout or bind an existing view from it. All factory overloads end in inflateInternal or the
 * inherited bind with this layout id; the ones without a component argument substitute
 * DataBindingUtil's default component. The protected constructor stores references that a subclass
 * has located and never reassigns them.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemHomeModooSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carPreviewImage;

  @NonNull
  public final MaterialCardView efficiencyCard;

  @NonNull
  public final TextView efficiencyLabel;

  /**
   * Shares the more_button id with the maintenance report item; each binding looks it up only
   * inside its own root.
   */
  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final MaterialCardView starCard;

  @NonNull
  public final TextView starLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Parameter order is significant: efficiencyCard and starCard are both MaterialCardView and
   * three parameters are TextView, so mixing them up in the subclass call would compile and
   * silently wire the wrong views.
   */
  protected ListitemHomeModooSummaryBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView carPreviewImage,
      MaterialCardView efficiencyCard,
      TextView efficiencyLabel,
      ImageButton moreButton,
      MaterialCardView starCard,
      TextView starLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carPreviewImage = carPreviewImage;
    this.efficiencyCard = efficiencyCard;
    this.efficiencyLabel = efficiencyLabel;
    this.moreButton = moreButton;
    this.starCard = starCard;
    this.starLabel = starLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemHomeModooSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeModooSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeModooSummaryBinding>inflateInternal(inflater, R.layout.listitem_home_modoo_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeModooSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeModooSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeModooSummaryBinding>inflateInternal(inflater, R.layout.listitem_home_modoo_summary, null, false, component);
  }

  public static ListitemHomeModooSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeModooSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general binding type.
    return (ListitemHomeModooSummaryBinding)bind(component, view, R.layout.listitem_home_modoo_summary);
  }
}
