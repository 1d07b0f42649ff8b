/*
 * Abstract data-binding class for the connected-setting layout that exposes 43 of its views as
 * public final fields, filled once by the concrete subclass and never reassigned. Callers get an
 * instance either by inflating the layout through one of the inflate overloads or by binding an
 * already-inflated view. All of these go through ViewDataBinding's static helpers with the same
 * layout resource id, with either the default binding component or a caller-supplied one. Because
 * each field is declared with the view's own class, including Material switches, a WebView and the
 * app's ObservableScrollView, callers use the views without casting.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableScrollView;

public abstract class ActivityConnectedSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView adTitleLabel;

  @NonNull
  public final RelativeLayout autoTripInputLayout;

  @NonNull
  public final ImageView cardLogoImage;

  @NonNull
  public final TextView cardTitleLabel;

  /**
   * One of three SwitchMaterial fields, with checkDisplayDte and checkDistanceFill; checked state
   * and listeners can be set on them directly.
   */
  @NonNull
  public final SwitchMaterial checkAutoTripInput;

  @NonNull
  public final SwitchMaterial checkDisplayDte;

  @NonNull
  public final SwitchMaterial checkDistanceFill;

  @NonNull
  public final ImageButton closeButton;

  /**
   * A plain WebView reference; this binding sets no settings or content on it, so any loading is
   * left to the caller.
   */
  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final TextView distanceFillLabel;

  @NonNull
  public final RelativeLayout distanceFillLayout;

  @NonNull
  public final RelativeLayout distanceLayout;

  @NonNull
  public final TextView distanceTitle;

  @NonNull
  public final TextView dteDisplayLabel;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final FrameLayout fragmentTopBar;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final FrameLayout frameNoConnect;

  @NonNull
  public final LinearLayout frontLayout;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final RelativeLayout linearConnect;

  @NonNull
  public final LinearLayout linearConnectContainer;

  /**
   * The layout's root element: the subclass fills it from bindings[0], the slot mapBindings keeps
   * for the root, so it is the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout linearContainer;

  /**
   * A RelativeLayout, while linearDelete2 is a LinearLayout, so code that treats both alike must
   * use a common type such as ViewGroup.
   */
  @NonNull
  public final RelativeLayout linearDelete;

  @NonNull
  public final LinearLayout linearDelete2;

  @NonNull
  public final LinearLayout odometerLayout;

  @NonNull
  public final LinearLayout pointLabel;

  @NonNull
  public final SeekBar progressSeek;

  /**
   * Typed as the app's ObservableScrollView rather than ScrollView, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView textBottomSubTitle;

  @NonNull
  public final TextView textBottomTitle;

  @NonNull
  public final TextView textContentsTitle;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTopTitle;

  @NonNull
  public final TextView titleDistanceLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titlePointCardLabel;

  @NonNull
  public final TextView titlePointCardLabel2;

  @NonNull
  public final RelativeLayout topContainer;

  /**
   * Takes all 43 views in the fields' alphabetical order, which the subclass must follow exactly;
   * since every argument is stored as given, a wrong position puts a view in the wrong field or
   * fails the subclass's cast. _localFieldCount is the number of observable fields the base class
   * watches, and 0 is passed.
   */
  protected ActivityConnectedSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adLayout, TextView adTitleLabel,
      RelativeLayout autoTripInputLayout, ImageView cardLogoImage, TextView cardTitleLabel,
      SwitchMaterial checkAutoTripInput, SwitchMaterial checkDisplayDte,
      SwitchMaterial checkDistanceFill, ImageButton closeButton, WebView contentWebView,
      TextView distanceFillLabel, RelativeLayout distanceFillLayout, RelativeLayout distanceLayout,
      TextView distanceTitle, TextView dteDisplayLabel, RelativeLayout footer,
      FrameLayout fragmentTopBar, RelativeLayout frameLayout, FrameLayout frameNoConnect,
      LinearLayout frontLayout, ImageView imageState, LinearLayout linearClose,
      RelativeLayout linearConnect, LinearLayout linearConnectContainer,
      RelativeLayout linearContainer, RelativeLayout linearDelete, LinearLayout linearDelete2,
      LinearLayout odometerLayout, LinearLayout pointLabel, SeekBar progressSeek,
      ObservableScrollView scrollView, Button sendButton, TextView textBottomSubTitle,
      TextView textBottomTitle, TextView textContentsTitle, TextView textSubTitle,
      TextView textTitle, TextView textTopTitle, TextView titleDistanceLabel,
      TextView titleLabel, TextView titlePointCardLabel, TextView titlePointCardLabel2,
      RelativeLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adTitleLabel = adTitleLabel;
    this.autoTripInputLayout = autoTripInputLayout;
    this.cardLogoImage = cardLogoImage;
    this.cardTitleLabel = cardTitleLabel;
    this.checkAutoTripInput = checkAutoTripInput;
    this.checkDisplayDte = checkDisplayDte;
    this.checkDistanceFill = checkDistanceFill;
    this.closeButton = closeButton;
    this.contentWebView = contentWebView;
    this.distanceFillLabel = distanceFillLabel;
    this.distanceFillLayout = distanceFillLayout;
    this.distanceLayout = distanceLayout;
    this.distanceTitle = distanceTitle;
    this.dteDisplayLabel = dteDisplayLabel;
    this.footer = footer;
    this.fragmentTopBar = fragmentTopBar;
    this.frameLayout = frameLayout;
    this.frameNoConnect = frameNoConnect;
    this.frontLayout = frontLayout;
    this.imageState = imageState;
    this.linearClose = linearClose;
    this.linearConnect = linearConnect;
    this.linearConnectContainer = linearConnectContainer;
    this.linearContainer = linearContainer;
    this.linearDelete = linearDelete;
    this.linearDelete2 = linearDelete2;
    this.odometerLayout = odometerLayout;
    this.pointLabel = pointLabel;
    this.progressSeek = progressSeek;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.textBottomSubTitle = textBottomSubTitle;
    this.textBottomTitle = textBottomTitle;
    this.textContentsTitle = textContentsTitle;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.textTopTitle = textTopTitle;
    this.titleDistanceLabel = titleDistanceLabel;
    this.titleLabel = titleLabel;
    this.titlePointCardLabel = titlePointCardLabel;
    this.titlePointCardLabel2 = titlePointCardLabel2;
    this.topContainer = topContainer;
  }

  @NonNull
  public static ActivityConnectedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root it has no parent
    // and no layout params from a container.
    return ViewDataBinding.<ActivityConnectedSettingBinding>inflateInternal(inflater, R.layout.activity_connected_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is left detached, so callers must add getRoot() to a container themselves.
    return ViewDataBinding.<ActivityConnectedSettingBinding>inflateInternal(inflater, R.layout.activity_connected_setting, null, false, component);
  }

  public static ActivityConnectedSettingBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectedSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the given layout id, so the result is
    // cast to this layout's type.
    return (ActivityConnectedSettingBinding)bind(component, view, R.layout.activity_connected_setting);
  }
}
