/*
 * Holds typed references to the toolbar, the back, close and exit controls, the fragment container
 * and the progress overlay of the activity_ask_engine_oil_change_interval layout, on top of the
 * data binding runtime in ViewDataBinding. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. Overloads
 * without a component use DataBindingUtil's default component. The concrete
 * ActivityAskEngineOilChangeIntervalBindingImpl resolves the views and passes them to the
 * constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bellemex.milavo.R;

public abstract class ActivityAskEngineOilChangeIntervalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount sizes the runtime's table of observed fields.
   * ActivityAskEngineOilChangeIntervalBindingImpl passes 0 because the layout observes nothing.
   */
  protected ActivityAskEngineOilChangeIntervalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView closeButton, TextView exitButton,
      FragmentContainerView fragmentContainer, RelativeLayout progressbarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.exitButton = exitButton;
    this.fragmentContainer = fragmentContainer;
    this.progressbarLayout = progressbarLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAskEngineOilChangeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskEngineOilChangeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type. Which binding object comes back is
    // decided by the runtime from the layout id.
    return ViewDataBinding.<ActivityAskEngineOilChangeIntervalBinding>inflateInternal(inflater, R.layout.activity_ask_engine_oil_change_interval, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskEngineOilChangeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskEngineOilChangeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached, so the caller must attach it,
    // for example through setContentView(getRoot()).
    return ViewDataBinding.<ActivityAskEngineOilChangeIntervalBinding>inflateInternal(inflater, R.layout.activity_ask_engine_oil_change_interval, null, false, component);
  }

  @NonNull
  public static ActivityAskEngineOilChangeIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskEngineOilChangeIntervalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to an
    // ActivityAskEngineOilChangeIntervalBinding subclass. It is not a check of the view's
    // contents.
    return (ActivityAskEngineOilChangeIntervalBinding)bind(component, view, R.layout.activity_ask_engine_oil_change_interval);
  }
}
