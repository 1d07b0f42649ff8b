/*
 * Gives typed access to the card, the text labels, the icon and the station button of the home
 * connected-car list item, plus static factories that inflate the layout or bind an already
 * inflated root. Factories without a component supply DataBindingUtil's default and delegate to
 * their component-taking twins. Those twins pass the listitem_home_connected_car layout id to
 * ViewDataBinding, which creates the concrete binding that fills the six fields.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemHomeConnectedCarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView distanceUnitLabel;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button myStationButton;

  /**
   * The fields are final and assigned once from views the subclass found; distanceLabel and
   * distanceUnitLabel are separate TextViews, so the value text and the unit text are set
   * independently.
   */
  protected ListitemHomeConnectedCarBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView cardView,
      TextView distanceLabel,
      TextView distanceUnitLabel,
      TextView headerLabel,
      ImageView iconImage,
      Button myStationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.distanceLabel = distanceLabel;
    this.distanceUnitLabel = distanceUnitLabel;
    this.headerLabel = headerLabel;
    this.iconImage = iconImage;
    this.myStationButton = myStationButton;
  }

  @NonNull
  public static ListitemHomeConnectedCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeConnectedCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ListitemHomeConnectedCarBinding>inflateInternal(inflater, R.layout.listitem_home_connected_car, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeConnectedCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeConnectedCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation: the parent is null and the view is never attached.
    return ViewDataBinding.<ListitemHomeConnectedCarBinding>inflateInternal(inflater, R.layout.listitem_home_connected_car, null, false, component);
  }

  public static ListitemHomeConnectedCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeConnectedCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from listitem_home_connected_car for the lookup by layout
    // id to yield this binding.
    return (ListitemHomeConnectedCarBinding)bind(component, view, R.layout.listitem_home_connected_car);
  }
}
