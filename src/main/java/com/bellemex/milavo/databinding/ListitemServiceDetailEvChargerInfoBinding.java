/*
 * Provides the typed binding for the listitem_service_detail_ev_charger_info layout, exposing nine
 * child views. The views form two parallel groups, fast and slow chargers, each with a container,
 * a layout, a count label and a total count label, plus one base time label. Callers obtain the
 * binding through the static inflate or bind factories, which default the component where it is
 * omitted. After that they fill or hide the views themselves, since the class declares no
 * variables that could drive them.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

/**
 * The binding holds only view references; all text and visibility on these views is set from
 * outside.
 */
public abstract class ListitemServiceDetailEvChargerInfoBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from the concrete class's mapped views, in the
   * order of the constructor parameters.
   */
  @NonNull
  public final TextView baseTimeLabel;

  /**
   * The fast group's container and layout are separate views, so code can fill one and change the
   * visibility of the other.
   */
  @NonNull
  public final LinearLayout fastChargerContainer;

  @NonNull
  public final LinearLayout fastChargerLayout;

  @NonNull
  public final TextView fastCountLabel;

  @NonNull
  public final TextView fastTotalCountLabel;

  /**
   * The slow group mirrors the fast group, so changes to one set of fields usually need the same
   * change in the other.
   */
  @NonNull
  public final LinearLayout slowChargerContainer;

  @NonNull
  public final LinearLayout slowChargerLayout;

  @NonNull
  public final TextView slowCountLabel;

  @NonNull
  public final TextView slowTotalCountLabel;

  /**
   * The parameter order must match the order in which the concrete class casts bindings[1] through
   * bindings[9].
   */
  protected ListitemServiceDetailEvChargerInfoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView baseTimeLabel,
      LinearLayout fastChargerContainer,
      LinearLayout fastChargerLayout,
      TextView fastCountLabel,
      TextView fastTotalCountLabel,
      LinearLayout slowChargerContainer,
      LinearLayout slowChargerLayout,
      TextView slowCountLabel,
      TextView slowTotalCountLabel) {
    // A count of zero means no observable fields are tracked by this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTimeLabel = baseTimeLabel;
    this.fastChargerContainer = fastChargerContainer;
    this.fastChargerLayout = fastChargerLayout;
    this.fastCountLabel = fastCountLabel;
    this.fastTotalCountLabel = fastTotalCountLabel;
    this.slowChargerContainer = slowChargerContainer;
    this.slowChargerLayout = slowChargerLayout;
    this.slowCountLabel = slowCountLabel;
    this.slowTotalCountLabel = slowTotalCountLabel;
  }

  @NonNull
  public static ListitemServiceDetailEvChargerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row the parent's layout parameters
    // without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailEvChargerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines the binding class, so no extra type check is needed on the result.
    return ViewDataBinding.<ListitemServiceDetailEvChargerInfoBinding>inflateInternal(inflater, R.layout.listitem_service_detail_ev_charger_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailEvChargerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailEvChargerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout parameters unresolved.
    return ViewDataBinding.<ListitemServiceDetailEvChargerInfoBinding>inflateInternal(inflater, R.layout.listitem_service_detail_ev_charger_info, null, false, component);
  }

  public static ListitemServiceDetailEvChargerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailEvChargerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the lookup by layout id to return this binding
    // type.
    return (ListitemServiceDetailEvChargerInfoBinding)bind(component, view, R.layout.listitem_service_detail_ev_charger_info);
  }
}
