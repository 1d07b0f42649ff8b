/*
 * Holds final, non-null references to the eight views of the EV charger map pin layout: an icon,
 * the pin container, and a fast and a slow group, each with its own container, label and count
 * label. Callers get the binding by inflating the layout or by binding an already inflated view.
 * Every route passes the layout resource id to ViewDataBinding, which builds the concrete binding
 * that finds the views and calls the protected constructor. Overloads without a component fall
 * back to DataBindingUtil's default.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class CustomPinEvChargerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView evChargerIcon;

  @NonNull
  public final LinearLayout fastChargerLayout;

  @NonNull
  public final TextView fastCountLabel;

  @NonNull
  public final TextView fastLabel;

  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final LinearLayout slowChargerLayout;

  @NonNull
  public final TextView slowCountLabel;

  @NonNull
  public final TextView slowLabel;

  /**
   * The concrete subclass supplies the eight views in this exact order. Arguments of the same
   * type, such as the four TextViews, are told apart only by position.
   */
  protected CustomPinEvChargerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView evChargerIcon,
      LinearLayout fastChargerLayout,
      TextView fastCountLabel,
      TextView fastLabel,
      LinearLayout pinLayout,
      LinearLayout slowChargerLayout,
      TextView slowCountLabel,
      TextView slowLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evChargerIcon = evChargerIcon;
    this.fastChargerLayout = fastChargerLayout;
    this.fastCountLabel = fastCountLabel;
    this.fastLabel = fastLabel;
    this.pinLayout = pinLayout;
    this.slowChargerLayout = slowChargerLayout;
    this.slowCountLabel = slowCountLabel;
    this.slowLabel = slowLabel;
  }

  @NonNull
  public static CustomPinEvChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPinEvChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Behaves like LayoutInflater: attachToRoot true adds the tree to root, while a null root
    // gives no parent layout params.
    return ViewDataBinding.<CustomPinEvChargerBinding>inflateInternal(inflater, R.layout.custom_pin_ev_charger, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPinEvChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPinEvChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and the caller adds getRoot() where
    // needed.
    return ViewDataBinding.<CustomPinEvChargerBinding>inflateInternal(inflater, R.layout.custom_pin_ev_charger, null, false, component);
  }

  public static CustomPinEvChargerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPinEvChargerBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of view under this layout id, then casts it to this
    // type.
    return (CustomPinEvChargerBinding)bind(component, view, R.layout.custom_pin_ev_charger);
  }
}
