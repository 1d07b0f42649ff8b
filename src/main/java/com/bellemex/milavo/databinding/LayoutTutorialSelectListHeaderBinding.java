/*
 * Declares handles for the tutorial select-list header layout, two labels named brandLabel and
 * titleLabel, and the static factories that inflate or bind it. Overloads without a component look
 * up DataBindingUtil's default component and pass it to the overload annotated @Deprecated, which
 * supplies R.layout.layout_tutorial_select_list_header to ViewDataBinding.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutTutorialSelectListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Only subclasses call this, passing both labels already found in the inflated tree.
   */
  protected LayoutTutorialSelectListHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView brandLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLabel = brandLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * With attachToRoot false the header gets root's layout params but the caller must add it.
   */
  @NonNull
  public static LayoutTutorialSelectListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTutorialSelectListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTutorialSelectListHeaderBinding>inflateInternal(inflater, R.layout.layout_tutorial_select_list_header, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the header is attached nowhere.
   */
  @NonNull
  public static LayoutTutorialSelectListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTutorialSelectListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTutorialSelectListHeaderBinding>inflateInternal(inflater, R.layout.layout_tutorial_select_list_header, null, false, component);
  }

  public static LayoutTutorialSelectListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTutorialSelectListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here selecting this binding type.
    return (LayoutTutorialSelectListHeaderBinding)bind(component, view, R.layout.layout_tutorial_select_list_header);
  }
}
