/*
 * Binds layout_checkable_button, giving direct access to its checkButton and itemContainer views,
 * and supplies static inflate and bind factories for it. The factories either inflate the layout,
 * with or without a parent, or wrap an existing view. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the ones with it. Both view fields are final and
 * assigned once by the constructor from views a subclass has already found.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutCheckableButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button checkButton;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * A subclass supplies the two views in this order; _localFieldCount passes straight through to
   * ViewDataBinding.
   */
  protected LayoutCheckableButtonBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button checkButton,
      LinearLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.itemContainer = itemContainer;
  }

  @NonNull
  public static LayoutCheckableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheckableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_checkable_button and returns its binding, using
    // root for layout parameters when it is given.
    return ViewDataBinding.<LayoutCheckableButtonBinding>inflateInternal(inflater, R.layout.layout_checkable_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckableButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheckableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the caller gets a standalone tree to place itself.
    return ViewDataBinding.<LayoutCheckableButtonBinding>inflateInternal(inflater, R.layout.layout_checkable_button, null, false, component);
  }

  public static LayoutCheckableButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckableButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's binding for layout_checkable_button is of this class.
    return (LayoutCheckableButtonBinding)bind(component, view, R.layout.layout_checkable_button);
  }
}
