/*
 * Declares typed public references to the four views of
 * R.layout.activity_third_party_info_car_number: an EditText, two buttons and a toolbar. It also
 * declares the static inflate and bind overloads for that layout. The overloads without a
 * component fill in DataBindingUtil's default component, then reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * ActivityThirdPartyInfoCarNumberBindingImpl supplies the views to the protected constructor in
 * parameter order.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivityThirdPartyInfoCarNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText carNumberEdit;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * ActivityThirdPartyInfoCarNumberBindingImpl passes slots 1 to 4 in this order: carNumberEdit,
   * nextButton, skipButton, toolbar. The two Button parameters could be swapped without a compile
   * error, so the order matters.
   */
  protected ActivityThirdPartyInfoCarNumberBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditText carNumberEdit,
      Button nextButton,
      Button skipButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNumberEdit = carNumberEdit;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityThirdPartyInfoCarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThirdPartyInfoCarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters for the top view; attaching also needs
    // attachToRoot to be true.
    return ViewDataBinding.<ActivityThirdPartyInfoCarNumberBinding>inflateInternal(inflater, R.layout.activity_third_party_info_car_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPartyInfoCarNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThirdPartyInfoCarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdPartyInfoCarNumberBinding>inflateInternal(inflater, R.layout.activity_third_party_info_car_number, null, false, component);
  }

  public static ActivityThirdPartyInfoCarNumberBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_third_party_info_car_number hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdPartyInfoCarNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup builds.
    return (ActivityThirdPartyInfoCarNumberBinding)bind(component, view, R.layout.activity_third_party_info_car_number);
  }
}
