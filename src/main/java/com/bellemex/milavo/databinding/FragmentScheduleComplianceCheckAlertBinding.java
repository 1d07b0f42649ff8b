/*
 * Declares the nine views of the fragment_schedule_compliance_check_alert layout as public final
 * fields and offers static factories that inflate or bind it. The views form a no group and a yes
 * group, each made of a Button, a MaterialCardView from Material Components, an ImageView and a
 * TextView, plus one sendButton. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal with this layout's id. bind
 * wraps an existing view. A subclass constructor supplies the views once.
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

public abstract class FragmentScheduleComplianceCheckAlertBinding extends ViewDataBinding {
  /**
   * Fields are ordered alphabetically, so each no view comes before its yes counterpart.
   */
  @NonNull
  public final Button answerNoButton;

  @NonNull
  public final MaterialCardView answerNoCardView;

  @NonNull
  public final ImageView answerNoIcon;

  @NonNull
  public final TextView answerNoLabel;

  @NonNull
  public final Button answerYesButton;

  @NonNull
  public final MaterialCardView answerYesCardView;

  @NonNull
  public final ImageView answerYesIcon;

  @NonNull
  public final TextView answerYesLabel;

  @NonNull
  public final Button sendButton;

  /**
   * The subclass passes slots 1 to 9 by position. Swapping the no and yes parameters of the same
   * type would compile and wire each answer's view to the other answer's field.
   */
  protected FragmentScheduleComplianceCheckAlertBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button answerNoButton,
      MaterialCardView answerNoCardView,
      ImageView answerNoIcon,
      TextView answerNoLabel,
      Button answerYesButton,
      MaterialCardView answerYesCardView,
      ImageView answerYesIcon,
      TextView answerYesLabel,
      Button sendButton) {
    // _localFieldCount is the number of observable fields tracked; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerNoButton = answerNoButton;
    this.answerNoCardView = answerNoCardView;
    this.answerNoIcon = answerNoIcon;
    this.answerNoLabel = answerNoLabel;
    this.answerYesButton = answerYesButton;
    this.answerYesCardView = answerYesCardView;
    this.answerYesIcon = answerYesIcon;
    this.answerYesLabel = answerYesLabel;
    this.sendButton = sendButton;
  }

  @NonNull
  public static FragmentScheduleComplianceCheckAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleComplianceCheckAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentScheduleComplianceCheckAlertBinding>inflateInternal(inflater, R.layout.fragment_schedule_compliance_check_alert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleComplianceCheckAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleComplianceCheckAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout_ attributes are not applied until it is added
    // to a container.
    return ViewDataBinding.<FragmentScheduleComplianceCheckAlertBinding>inflateInternal(inflater, R.layout.fragment_schedule_compliance_check_alert, null, false, component);
  }

  public static FragmentScheduleComplianceCheckAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleComplianceCheckAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FragmentScheduleComplianceCheckAlertBinding)bind(component, view, R.layout.fragment_schedule_compliance_check_alert);
  }
}
