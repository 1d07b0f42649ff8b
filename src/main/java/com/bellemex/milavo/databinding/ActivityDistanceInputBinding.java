/*
 * Declares the binding for the distance input screen: ten view references plus one bindable
 * string, the distance unit. The subclass constructor fills the view fields once. The unit is
 * written only through the abstract setter, which the concrete class implements to refresh the
 * views that show it, and is read back through getDistanceUnit. The static inflate and bind
 * overloads pick this layout's id and either the default or a given binding component, then defer
 * to ViewDataBinding.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public abstract class ActivityDistanceInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView connectedCarArrow;

  @NonNull
  public final ImageView connectedCarIcon;

  @NonNull
  public final LinearLayout connectedCarLayout;

  @NonNull
  public final TextView connectedCarTitleLabel;

  @NonNull
  public final AutoCompleteCustom distanceEdit;

  @NonNull
  public final TextInputLayout distanceField;

  @NonNull
  public final TextView distanceMeasureLabel;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds null until a unit is set; the concrete setter writes this field and triggers a rebind.
   */
  @Bindable
  protected String mDistanceUnit;

  protected ActivityDistanceInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView connectedCarArrow, ImageView connectedCarIcon, LinearLayout connectedCarLayout,
      TextView connectedCarTitleLabel, AutoCompleteCustom distanceEdit,
      TextInputLayout distanceField, TextView distanceMeasureLabel, MaterialButton doneButton,
      ImageButton infoButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectedCarArrow = connectedCarArrow;
    this.connectedCarIcon = connectedCarIcon;
    this.connectedCarLayout = connectedCarLayout;
    this.connectedCarTitleLabel = connectedCarTitleLabel;
    this.distanceEdit = distanceEdit;
    this.distanceField = distanceField;
    this.distanceMeasureLabel = distanceMeasureLabel;
    this.doneButton = doneButton;
    this.infoButton = infoButton;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mDistanceUnit, because getDistanceUnit reads that
   * field directly.
   */
  public abstract void setDistanceUnit(@Nullable String distanceUnit);

  @Nullable
  public String getDistanceUnit() {
    return mDistanceUnit;
  }

  @NonNull
  public static ActivityDistanceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this form and the four-argument form reach
    // inflateInternal with the same layout id and attachment choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistanceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDistanceInputBinding>inflateInternal(inflater, R.layout.activity_distance_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistanceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistanceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving the caller to add the root to a container.
    return ViewDataBinding.<ActivityDistanceInputBinding>inflateInternal(inflater, R.layout.activity_distance_input, null, false, component);
  }

  /**
   * Casts the base-class bind result for activity_distance_input to this type.
   */
  public static ActivityDistanceInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistanceInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDistanceInputBinding)bind(component, view, R.layout.activity_distance_input);
  }
}
