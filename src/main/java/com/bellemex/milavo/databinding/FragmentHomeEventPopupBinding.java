/*
 * Declares typed view fields for the home event popup layout on top of the data binding runtime,
 * along with inflate and bind factories. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards it, either to a deprecated overload or through
 * it to the runtime. The layout id appears only in the three calls that reach ViewDataBinding. The
 * class is abstract, so instances come from the runtime, which creates a concrete subclass for the
 * layout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class FragmentHomeEventPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final MaterialCardView contentLayout;

  @NonNull
  public final LinearLayout popupLayout;

  /**
   * Receives views that are already found, so no lookups happen here. _localFieldCount is passed
   * through as the number of observable fields the subclass tracks.
   */
  protected FragmentHomeEventPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageView contentImage, MaterialCardView contentLayout,
      LinearLayout popupLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentImage = contentImage;
    this.contentLayout = contentLayout;
    this.popupLayout = popupLayout;
  }

  @NonNull
  public static FragmentHomeEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of the plain overload need not use the deprecated
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed popup layout and returns its binding. The type argument only fixes the
    // return type of the generic runtime call.
    return ViewDataBinding.<FragmentHomeEventPopupBinding>inflateInternal(inflater, R.layout.fragment_home_event_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeEventPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached binding whose root has no parent
    // layout params.
    return ViewDataBinding.<FragmentHomeEventPopupBinding>inflateInternal(inflater, R.layout.fragment_home_event_popup, null, false, component);
  }

  public static FragmentHomeEventPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeEventPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding type to build for the view. The cast narrows
    // its general return type.
    return (FragmentHomeEventPopupBinding)bind(component, view, R.layout.fragment_home_event_popup);
  }
}
