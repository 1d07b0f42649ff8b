/*
 * Declares the view references for the reminder popup layout and the static entry points that
 * produce a binding for it, either by inflating R.layout.fragment_home_reminder_popup or by
 * attaching to a view that is already inflated. Each overload without a component argument
 * forwards to its component-taking sibling with DataBindingUtil.getDefaultComponent(). All paths
 * therefore end in ViewDataBinding.inflateInternal or ViewDataBinding.bind for the same layout id.
 * Subclasses supply the located view instances through the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public abstract class FragmentHomeReminderPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialCardView contentLayout;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final MaterialCardView lastDiaryLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView placeNameLabel;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView subTitleLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView typeIcon;

  /**
   * The subclass passes in the views it found in the inflated hierarchy, and _localFieldCount is
   * handed to ViewDataBinding as the number of observed local fields.
   */
  protected FragmentHomeReminderPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alarmIcon, ImageButton closeButton,
      MaterialCardView contentLayout, TextView dateLabel, MaterialCardView lastDiaryLayout,
      Button nextButton, TextView placeNameLabel, LinearLayout popupLayout, TextView subTitleLabel,
      TextView titleLabel, ImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmIcon = alarmIcon;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.dateLabel = dateLabel;
    this.lastDiaryLayout = lastDiaryLayout;
    this.nextButton = nextButton;
    this.placeNameLabel = placeNameLabel;
    this.popupLayout = popupLayout;
    this.subTitleLabel = subTitleLabel;
    this.titleLabel = titleLabel;
    this.typeIcon = typeIcon;
  }

  @NonNull
  public static FragmentHomeReminderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, which the component overload
    // below spells out.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeReminderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeReminderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, is the parent the inflated
    // view is added to; both are passed through unchanged.
    return ViewDataBinding.<FragmentHomeReminderPopupBinding>inflateInternal(inflater, R.layout.fragment_home_reminder_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeReminderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no container layout params and is not attached, so the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentHomeReminderPopupBinding>inflateInternal(inflater, R.layout.fragment_home_reminder_popup, null, false, component);
  }

  public static FragmentHomeReminderPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeReminderPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_home_reminder_popup, the layout id passed
    // to the lookup.
    return (FragmentHomeReminderPopupBinding)bind(component, view, R.layout.fragment_home_reminder_popup);
  }
}
