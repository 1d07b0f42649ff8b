/*
 * Declares the handle for the tutorial select-list footer layout, whose one named view is
 * inputButton, and the static factories that inflate or bind it. Overloads without a component
 * look up DataBindingUtil's default component and pass it to the overload annotated @Deprecated,
 * which supplies R.layout.layout_tutorial_select_list_footer to ViewDataBinding.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutTutorialSelectListFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button inputButton;

  /**
   * Only subclasses call this, passing the button already found in the inflated tree.
   */
  protected LayoutTutorialSelectListFooterBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button inputButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputButton = inputButton;
  }

  /**
   * With attachToRoot false the footer gets root's layout params but the caller must add it.
   */
  @NonNull
  public static LayoutTutorialSelectListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTutorialSelectListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTutorialSelectListFooterBinding>inflateInternal(inflater, R.layout.layout_tutorial_select_list_footer, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the footer is attached nowhere.
   */
  @NonNull
  public static LayoutTutorialSelectListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTutorialSelectListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTutorialSelectListFooterBinding>inflateInternal(inflater, R.layout.layout_tutorial_select_list_footer, null, false, component);
  }

  public static LayoutTutorialSelectListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTutorialSelectListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here selecting this binding type.
    return (LayoutTutorialSelectListFooterBinding)bind(component, view, R.layout.layout_tutorial_select_list_footer);
  }
}
