/*
 * Declares the typed view fields of the activity_reservation_bridge_base data-binding layout and
 * the static methods that create a binding for it. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with this layout's resource ID; the library builds the
 * concrete subclass and the result is cast to this type. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public abstract class ActivityReservationBridgeBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final WebView contentWebView;

  /**
   * Holds the layout root, since ActivityReservationBridgeBaseBindingImpl passes bindings[0] here.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final TextView loadingMessageLabel;

  @NonNull
  public final RelativeLayout loadingMessageLayout;

  @NonNull
  public final TextView loadingMessageSubLabel;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final LinearLayout nextButtonContainer;

  @NonNull
  public final ProgressWheel progressWheel;

  /**
   * Only subclasses call this; _localFieldCount tells ViewDataBinding how many observable fields
   * to track, and the view arguments follow the field order.
   */
  protected ActivityReservationBridgeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomToolbar, ImageButton closeButton, WebView contentWebView,
      RelativeLayout frameLayout, TextView loadingMessageLabel,
      RelativeLayout loadingMessageLayout, TextView loadingMessageSubLabel, MaterialButton nextButton,
      LinearLayout nextButtonContainer, ProgressWheel progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.closeButton = closeButton;
    this.contentWebView = contentWebView;
    this.frameLayout = frameLayout;
    this.loadingMessageLabel = loadingMessageLabel;
    this.loadingMessageLayout = loadingMessageLayout;
    this.loadingMessageSubLabel = loadingMessageSubLabel;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.progressWheel = progressWheel;
  }

  @NonNull
  public static ActivityReservationBridgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationBridgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID selects which binding class the library creates; a non-null root with
    // attachToRoot false only lends layout params.
    return ViewDataBinding.<ActivityReservationBridgeBaseBinding>inflateInternal(inflater, R.layout.activity_reservation_bridge_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationBridgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the layout is inflated unattached, as the overload below does with null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationBridgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationBridgeBaseBinding>inflateInternal(inflater, R.layout.activity_reservation_bridge_base, null, false, component);
  }

  @NonNull
  public static ActivityReservationBridgeBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationBridgeBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already attached to view if there is one, otherwise creates one for this
    // layout ID; the cast narrows the library's general return type.
    return (ActivityReservationBridgeBaseBinding)bind(component, view, R.layout.activity_reservation_bridge_base);
  }
}
