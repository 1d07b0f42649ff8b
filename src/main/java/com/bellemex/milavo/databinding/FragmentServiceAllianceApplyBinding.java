/*
 * Declares the nine views of the fragment_service_alliance_apply layout as public final fields and
 * offers static factories that inflate or bind it. The views include a ProgressWheel from
 * com.bellemex.materialdialogs.util and one EditText. The inflate overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and reach inflateInternal with
 * R.layout.fragment_service_alliance_apply. The overloads without a parent inflate detached. bind
 * wraps a view already inflated from this layout. A subclass constructor passes the views once,
 * and the fields never change afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.materialdialogs.util.ProgressWheel;
import com.bellemex.milavo.R;

public abstract class FragmentServiceAllianceApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalLabel;

  @NonNull
  public final TextView cityLabel;

  /**
   * Declared as LinearLayout rather than Button, so only View and ViewGroup methods are available
   * on it.
   */
  @NonNull
  public final LinearLayout citySelectButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView messageLabel;

  /**
   * The layout must declare this exact class at the matching id, or the subclass cast fails with
   * ClassCastException.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final Button requestButton;

  /**
   * The only field declared as EditText; the other text fields are declared as TextView.
   */
  @NonNull
  public final EditText stateEdit;

  @NonNull
  public final TextView titleLabel;

  /**
   * Parameters follow the field order, and the subclass passes its bindings slots in the same
   * order. Swapping two of the four TextView parameters would compile and misassign the labels.
   */
  protected FragmentServiceAllianceApplyBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView additionalLabel,
      TextView cityLabel,
      LinearLayout citySelectButton,
      Button closeButton,
      TextView messageLabel,
      ProgressWheel progressWheel,
      Button requestButton,
      EditText stateEdit,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalLabel = additionalLabel;
    this.cityLabel = cityLabel;
    this.citySelectButton = citySelectButton;
    this.closeButton = closeButton;
    this.messageLabel = messageLabel;
    this.progressWheel = progressWheel;
    this.requestButton = requestButton;
    this.stateEdit = stateEdit;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static FragmentServiceAllianceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceAllianceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentServiceAllianceApplyBinding>inflateInternal(inflater, R.layout.fragment_service_alliance_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceAllianceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceAllianceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unapplied until it is added to a
    // container.
    return ViewDataBinding.<FragmentServiceAllianceApplyBinding>inflateInternal(inflater, R.layout.fragment_service_alliance_apply, null, false, component);
  }

  public static FragmentServiceAllianceApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceAllianceApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the view must be the root of this layout.
    return (FragmentServiceAllianceApplyBinding)bind(component, view, R.layout.fragment_service_alliance_apply);
  }
}
