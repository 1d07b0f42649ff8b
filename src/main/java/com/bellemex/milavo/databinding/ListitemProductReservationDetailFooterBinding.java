/*
 * Exposes the views of the footer row layout: a button and two text labels, all passed in by the
 * subclass in constructor order. It declares no bindable variable. Its static factories either
 * inflate the layout or bind to an existing view, using this layout's resource id. The overloads
 * that are not deprecated supply DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemProductReservationDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button kakaoChatButton;

  @NonNull
  public final TextView kakaoMessageLabel;

  @NonNull
  public final TextView kakaoTitleLabel;

  /**
   * The parameter order matches the order in which the subclass passes bindings[1], bindings[2]
   * and bindings[3]. The two text labels share a type, so swapping them would compile without
   * error.
   */
  protected ListitemProductReservationDetailFooterBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button kakaoChatButton,
      TextView kakaoMessageLabel,
      TextView kakaoTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kakaoChatButton = kakaoChatButton;
    this.kakaoMessageLabel = kakaoMessageLabel;
    this.kakaoTitleLabel = kakaoTitleLabel;
  }

  @NonNull
  public static ListitemProductReservationDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the footer row layout; root supplies layout parameters and receives the row only
    // when attachToRoot is true.
    return ViewDataBinding.<ListitemProductReservationDetailFooterBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductReservationDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductReservationDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the footer without a parent and without attaching it.
    return ViewDataBinding.<ListitemProductReservationDetailFooterBinding>inflateInternal(inflater, R.layout.listitem_product_reservation_detail_footer, null, false, component);
  }

  public static ListitemProductReservationDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductReservationDetailFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing footer view; the library picks the binding by layout id and the result
    // is cast to this type.
    return (ListitemProductReservationDetailFooterBinding)bind(component, view, R.layout.listitem_product_reservation_detail_footer);
  }
}
