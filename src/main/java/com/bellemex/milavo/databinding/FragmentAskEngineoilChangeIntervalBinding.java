/*
 * Declares the data-binding contract for the fragment_ask_engineoil_change_interval layout: three
 * TextDescriptionButton fields and static factories. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the result is cast to this
 * type before it is returned.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.mycar.TextDescriptionButton;

/**
 * Abstract, so instances come only from a subclass that passes the three buttons to the protected
 * constructor.
 */
public abstract class FragmentAskEngineoilChangeIntervalBinding extends ViewDataBinding {
  @NonNull
  public final TextDescriptionButton btnNoIdea;

  @NonNull
  public final TextDescriptionButton btnOverOneMonth;

  @NonNull
  public final TextDescriptionButton btnUnderOneMonth;

  /**
   * Stores the buttons unchanged; _bindingComponent, _root and _localFieldCount go straight to
   * ViewDataBinding.
   */
  protected FragmentAskEngineoilChangeIntervalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextDescriptionButton btnNoIdea, TextDescriptionButton btnOverOneMonth,
      TextDescriptionButton btnUnderOneMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoIdea = btnNoIdea;
    this.btnOverOneMonth = btnOverOneMonth;
    this.btnUnderOneMonth = btnUnderOneMonth;
  }

  @NonNull
  public static FragmentAskEngineoilChangeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, since the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAskEngineoilChangeIntervalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAskEngineoilChangeIntervalBinding>inflateInternal(inflater, R.layout.fragment_ask_engineoil_change_interval, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAskEngineoilChangeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAskEngineoilChangeIntervalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated detached, so the caller must attach getRoot itself.
    return ViewDataBinding.<FragmentAskEngineoilChangeIntervalBinding>inflateInternal(inflater, R.layout.fragment_ask_engineoil_change_interval, null, false, component);
  }

  @NonNull
  public static FragmentAskEngineoilChangeIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAskEngineoilChangeIntervalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the binding made for the view's layout is of
    // another type.
    return (FragmentAskEngineoilChangeIntervalBinding)bind(component, view, R.layout.fragment_ask_engineoil_change_interval);
  }
}
