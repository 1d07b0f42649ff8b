/*
 * Exposes the title and year labels of the tutorial car selection row, along with static entry
 * points that inflate the listitem_tutorial_select_car layout or bind a view already inflated from
 * it. Inflate overloads end in inflateInternal with that layout id, and bind overloads end in the
 * base lookup. Either way the caller gets a concrete subclass that has filled both label fields.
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

public abstract class ListitemTutorialSelectCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView yearLabel;

  /**
   * The subclass passes title then year; both fields are final once assigned.
   */
  protected ListitemTutorialSelectCarBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView titleLabel,
      TextView yearLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.yearLabel = yearLabel;
  }

  @NonNull
  public static ListitemTutorialSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemTutorialSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ListitemTutorialSelectCarBinding>inflateInternal(inflater, R.layout.listitem_tutorial_select_car, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemTutorialSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemTutorialSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row's XML layout parameters are not applied until it is added to a
    // list or container.
    return ViewDataBinding.<ListitemTutorialSelectCarBinding>inflateInternal(inflater, R.layout.listitem_tutorial_select_car, null, false, component);
  }

  public static ListitemTutorialSelectCarBinding bind(@NonNull View view) {
    // The view must come from the tutorial car row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemTutorialSelectCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base lookup matched this layout id; a view from another layout does not
    // yield this type.
    return (ListitemTutorialSelectCarBinding)bind(component, view, R.layout.listitem_tutorial_select_car);
  }
}
