/*
 * Declares the typed view holder for the reservation shop "more" item layout, exposing its button,
 * progress container and progress wheel as final fields that the constructor sets once. The static
 * inflate methods build the views from listitem_reservation_shop_more, and bind wraps views that
 * were already inflated. The short overloads pass DataBindingUtil's default component to the
 * deprecated ones, which hand the work to ViewDataBinding.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.materialdialogs.util.ProgressWheel;

public abstract class ListitemReservationShopMoreBinding extends ViewDataBinding {
  public final RelativeLayout moreButton;

  public final RelativeLayout photoProgress;

  public final ProgressWheel progressWheel;

  protected ListitemReservationShopMoreBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout moreButton,
      RelativeLayout photoProgress,
      ProgressWheel progressWheel) {
    // The local field count tells ViewDataBinding how many observable fields the subclass watches;
    // the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.photoProgress = photoProgress;
    this.progressWheel = progressWheel;
  }

  public static ListitemReservationShopMoreBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemReservationShopMoreBinding inflate(
      LayoutInflater inflater,
      ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new views are added to root; in either case root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationShopMoreBinding inflate(LayoutInflater inflater,
      Object component) {
    // The component arrives as Object, and the ViewDataBinding result is cast to this type.
    return (ListitemReservationShopMoreBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.listitem_reservation_shop_more, null, false, component);
  }

  @Deprecated
  public static ListitemReservationShopMoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ListitemReservationShopMoreBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.listitem_reservation_shop_more, root, attachToRoot, component);
  }

  public static ListitemReservationShopMoreBinding bind(View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemReservationShopMoreBinding bind(View view,
      Object component) {
    // Looks up the binding by this layout id and casts the result to this type.
    return (ListitemReservationShopMoreBinding)bind(component, view, R.layout.listitem_reservation_shop_more);
  }
}
