/*
 * Data binding for the listitem_service_menu_type_empty layout, whose only exposed view is the
 * RelativeLayout held in reviewLayout. Callers get an instance through the static inflate and bind
 * methods. The overloads without a component fetch DataBindingUtil's default component and pass it
 * to the deprecated overloads. Those overloads hand this layout's id to ViewDataBinding, and the
 * library builds the concrete binding.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceMenuTypeEmptyBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; ListitemServiceMenuTypeEmptyBindingImpl fills it from binding
   * slot 0, the layout's root.
   */
  @NonNull
  public final RelativeLayout reviewLayout;

  protected ListitemServiceMenuTypeEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout reviewLayout) {
    // _localFieldCount sizes the base class's table of observed fields; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewLayout = reviewLayout;
  }

  @NonNull
  public static ListitemServiceMenuTypeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceMenuTypeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ListitemServiceMenuTypeEmptyBinding>inflateInternal(inflater, R.layout.listitem_service_menu_type_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuTypeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceMenuTypeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stands alone until a caller adds it somewhere.
    return ViewDataBinding.<ListitemServiceMenuTypeEmptyBinding>inflateInternal(inflater, R.layout.listitem_service_menu_type_empty, null, false, component);
  }

  public static ListitemServiceMenuTypeEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuTypeEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view comes from listitem_service_menu_type_empty; a view from
    // another layout yields a different binding type.
    return (ListitemServiceMenuTypeEmptyBinding)bind(component, view, R.layout.listitem_service_menu_type_empty);
  }
}
