/*
 * Exposes the views of the car spec row: an edit button, the cc label and its enclosing layout,
 * and the grade, kpl, model, register day and tire size labels. It also offers static factories
 * that inflate listitem_mycar_spec or bind an existing view. Each non-deprecated factory fetches
 * DataBindingUtil's default component and delegates to its deprecated twin, which hands the layout
 * resource to inflateInternal or bind. The concrete subclass fills the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemMycarSpecBinding extends ViewDataBinding {
  /**
   * Field order matches the constructor parameters, which the subclass fills from binding slots 1
   * through 8 in this same order.
   */
  @NonNull
  public final Button carEditButton;

  @NonNull
  public final TextView ccLabel;

  @NonNull
  public final LinearLayout ccLayout;

  @NonNull
  public final TextView gradeLabel;

  @NonNull
  public final TextView kplLabel;

  @NonNull
  public final TextView modelLabel;

  @NonNull
  public final TextView registerDayLabel;

  @NonNull
  public final TextView tireSizeLabel;

  protected ListitemMycarSpecBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button carEditButton,
      TextView ccLabel,
      LinearLayout ccLayout,
      TextView gradeLabel,
      TextView kplLabel,
      TextView modelLabel,
      TextView registerDayLabel,
      TextView tireSizeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carEditButton = carEditButton;
    this.ccLabel = ccLabel;
    this.ccLayout = ccLayout;
    this.gradeLabel = gradeLabel;
    this.kplLabel = kplLabel;
    this.modelLabel = modelLabel;
    this.registerDayLabel = registerDayLabel;
    this.tireSizeLabel = tireSizeLabel;
  }

  @NonNull
  public static ListitemMycarSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMycarSpecBinding>inflateInternal(inflater, R.layout.listitem_mycar_spec, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMycarSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemMycarSpecBinding>inflateInternal(inflater, R.layout.listitem_mycar_spec, null, false, component);
  }

  public static ListitemMycarSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMycarSpecBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects view to be the root of a listitem_mycar_spec layout. The cast narrows the base
    // result to this type.
    return (ListitemMycarSpecBinding)bind(component, view, R.layout.listitem_mycar_spec);
  }
}
