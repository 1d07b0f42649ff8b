/*
 * Holds typed references to the ten views of the activity_direct_reservation_bridge layout: a web
 * view, close and next buttons, a bottom toolbar, and a loading panel with a progress wheel and
 * two labels. The inflate overloads build the tree from the layout resource, while the bind
 * overloads wrap views already on screen. Each public overload fills in DataBindingUtil's default
 * component and hands off to ViewDataBinding. Fields are set once by the constructor and stay
 * final.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

/**
 * Abstract; the Impl subclass works out which view goes into each field and owns the dirty-flag
 * state.
 */
public abstract class ActivityDirectReservationBridgeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Only stored here; loading and settings for the web view are handled elsewhere.
   */
  @NonNull
  public final WebView contentWebView;

  /**
   * A RelativeLayout despite the name, and it is the root of the layout: the Impl fills it from
   * bindings[0], the root slot.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final TextView loadingMessageLabel;

  /**
   * Wraps progressWheel, loadingMessageLabel and loadingMessageSubLabel, so its visibility
   * controls all three.
   */
  @NonNull
  public final RelativeLayout loadingMessageLayout;

  @NonNull
  public final TextView loadingMessageSubLabel;

  @NonNull
  public final Button nextButton;

  /**
   * The parent of nextButton, so it can hide the button along with its surrounding space.
   */
  @NonNull
  public final LinearLayout nextButtonContainer;

  @NonNull
  public final ProgressWheel progressWheel;

  /**
   * Argument order is alphabetical by field, matching the Impl's cast list; each view is stored
   * without checks.
   */
  protected ActivityDirectReservationBridgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomToolbar, ImageButton closeButton,
      WebView contentWebView, RelativeLayout frameLayout, TextView loadingMessageLabel,
      RelativeLayout loadingMessageLayout, TextView loadingMessageSubLabel, Button nextButton,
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

  /**
   * Passes root and attachToRoot through to inflation unchanged, with a non-null root and true
   * adding the tree to root, and supplies the default component.
   */
  @NonNull
  public static ActivityDirectReservationBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectReservationBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectReservationBridgeBinding>inflateInternal(inflater, R.layout.activity_direct_reservation_bridge, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and false, so the caller adds binding.getRoot() wherever
   * it belongs.
   */
  @NonNull
  public static ActivityDirectReservationBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the same layout id as the overload with a parent, so a detached tree has the same views.
   */
  @NonNull
  @Deprecated
  public static ActivityDirectReservationBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectReservationBridgeBinding>inflateInternal(inflater, R.layout.activity_direct_reservation_bridge, null, false, component);
  }

  /**
   * For a view tree inflated outside this class, using the default component.
   */
  @NonNull
  public static ActivityDirectReservationBridgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectReservationBridgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the binding type for this view before the result is
    // cast.
    return (ActivityDirectReservationBridgeBinding)bind(component, view, R.layout.activity_direct_reservation_bridge);
  }
}
