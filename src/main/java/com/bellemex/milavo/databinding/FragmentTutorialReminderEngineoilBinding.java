/*
 * Declares the holder for the engine-oil reminder step. It has ten final fields: a title TextView,
 * five month Buttons, a next Button, two LinearLayouts and an ImageView, each set once by the
 * subclass constructor. Fields and constructor parameters are ordered by name as text, so a
 * positional caller must match that order. The inflate and bind overloads use
 * fragment_tutorial_reminder_engineoil and supply DataBindingUtil's default component when none is
 * given.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class FragmentTutorialReminderEngineoilBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailTitleLabel;

  /**
   * Five month buttons are held separately: 0, 12, 1, 3 and 6. Nothing here groups them.
   */
  @NonNull
  public final Button months0Button;

  /**
   * Comes before months1Button because names sort as text: after "months1", '2' sorts before 'B'.
   * The constructor order follows the same rule.
   */
  @NonNull
  public final Button months12Button;

  @NonNull
  public final Button months1Button;

  @NonNull
  public final Button months3Button;

  @NonNull
  public final Button months6Button;

  @NonNull
  public final LinearLayout monthsLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ImageView sampleImage;

  /**
   * Parameters mirror the field order, so months12Button is the third view argument and
   * months1Button the fourth.
   */
  protected FragmentTutorialReminderEngineoilBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView detailTitleLabel,
      Button months0Button,
      Button months12Button,
      Button months1Button,
      Button months3Button,
      Button months6Button,
      LinearLayout monthsLayout,
      Button nextButton,
      LinearLayout progressLayout,
      ImageView sampleImage) {
    // The Impl passes 0 here, so there are no observed slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTitleLabel = detailTitleLabel;
    this.months0Button = months0Button;
    this.months12Button = months12Button;
    this.months1Button = months1Button;
    this.months3Button = months3Button;
    this.months6Button = months6Button;
    this.monthsLayout = monthsLayout;
    this.nextButton = nextButton;
    this.progressLayout = progressLayout;
    this.sampleImage = sampleImage;
  }

  @NonNull
  public static FragmentTutorialReminderEngineoilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialReminderEngineoilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tutorial_reminder_engineoil through data binding.
    return ViewDataBinding.<FragmentTutorialReminderEngineoilBinding>inflateInternal(inflater, R.layout.fragment_tutorial_reminder_engineoil, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialReminderEngineoilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialReminderEngineoilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<FragmentTutorialReminderEngineoilBinding>inflateInternal(inflater, R.layout.fragment_tutorial_reminder_engineoil, null, false, component);
  }

  /**
   * For a root view that was already inflated from this layout.
   */
  public static FragmentTutorialReminderEngineoilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialReminderEngineoilBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_tutorial_reminder_engineoil.
    return (FragmentTutorialReminderEngineoilBinding)bind(component, view, R.layout.fragment_tutorial_reminder_engineoil);
  }
}
