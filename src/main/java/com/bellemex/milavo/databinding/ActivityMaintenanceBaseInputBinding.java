/*
 * Typed access to the activity_maintenance_base_input layout. Eleven final fields expose its text
 * views, the distance EditText and its TextInputLayout, two buttons, a LinearLayout, a
 * DragListView and a Toolbar. The protected constructor receives all eleven views from the
 * subclass in a fixed order. The static inflate and bind overloads create or wrap a tree for
 * R.layout.activity_maintenance_base_input. Overloads without a component use DataBindingUtil's
 * default one and delegate to the deprecated variants.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.textfield.TextInputLayout;
import com.woxthebox.draglistview.DragListView;

public abstract class ActivityMaintenanceBaseInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseDateLabel;

  /**
   * The EditText with id base_distance_edit. The binding only holds it and sets no listener or
   * value on it.
   */
  @NonNull
  public final EditText baseDistanceEdit;

  /**
   * The Material TextInputLayout with id distance_field, held in a field of its own so callers can
   * reach it apart from the EditText.
   */
  @NonNull
  public final TextInputLayout distanceField;

  @NonNull
  public final Button distanceGuideButton;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TextView distanceMeasureLabel;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView guideLabel;

  @NonNull
  public final TextView modelLabel;

  /**
   * The field keeps the id's name, scrollView, while its type is DragListView from the
   * draglistview library.
   */
  @NonNull
  public final DragListView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order must match the order in which the subclass casts bindings[1] through
   * bindings[11]. Swapping two views of the same type, such as two TextViews, would still compile
   * but would wire the wrong view.
   */
  protected ActivityMaintenanceBaseInputBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView baseDateLabel,
      EditText baseDistanceEdit,
      TextInputLayout distanceField,
      Button distanceGuideButton,
      LinearLayout distanceLayout,
      TextView distanceMeasureLabel,
      Button doneButton,
      TextView guideLabel,
      TextView modelLabel,
      DragListView scrollView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseDateLabel = baseDateLabel;
    this.baseDistanceEdit = baseDistanceEdit;
    this.distanceField = distanceField;
    this.distanceGuideButton = distanceGuideButton;
    this.distanceLayout = distanceLayout;
    this.distanceMeasureLabel = distanceMeasureLabel;
    this.doneButton = doneButton;
    this.guideLabel = guideLabel;
    this.modelLabel = modelLabel;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMaintenanceBaseInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanceBaseInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintenanceBaseInputBinding>inflateInternal(inflater, R.layout.activity_maintenance_base_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanceBaseInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanceBaseInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ActivityMaintenanceBaseInputBinding>inflateInternal(inflater, R.layout.activity_maintenance_base_input, null, false, component);
  }

  public static ActivityMaintenanceBaseInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenanceBaseInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout is activity_maintenance_base_input.
    return (ActivityMaintenanceBaseInputBinding)bind(component, view, R.layout.activity_maintenance_base_input);
  }
}
