/*
 * Declares the binding for the listitem_check_in_mission_group layout: nine final views, including
 * a MaterialButton, a RecyclerView and two LinearLayouts, plus static factories. Non-deprecated
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to
 * deprecated overloads that pass R.layout.listitem_check_in_mission_group to ViewDataBinding.
 * Being abstract, the class relies on a subclass to supply the located views to the protected
 * constructor, which stores them once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.google.android.material.button.MaterialButton;

public abstract class ListitemCheckInMissionGroupBinding extends ViewDataBinding {
  /**
   * Button view from the layout; no listener is attached here.
   */
  @NonNull
  public final MaterialButton checkInButton;

  @NonNull
  public final TextView completeLabel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView groupDescLabel;

  @NonNull
  public final TextView groupTitleLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout missionLayout;

  /**
   * Nested list; nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  /**
   * Nine view parameters in the same order as the fields; adjacent ones of the same type, such as
   * the two LinearLayouts or the TextViews, would be mis-wired silently if a subclass passed them
   * out of order.
   */
  protected ListitemCheckInMissionGroupBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialButton checkInButton,
      TextView completeLabel,
      LinearLayout contentLayout,
      TextView groupDescLabel,
      TextView groupTitleLabel,
      ImageView iconImage,
      LinearLayout missionLayout,
      RecyclerView recyclerView,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInButton = checkInButton;
    this.completeLabel = completeLabel;
    this.contentLayout = contentLayout;
    this.groupDescLabel = groupDescLabel;
    this.groupTitleLabel = groupTitleLabel;
    this.iconImage = iconImage;
    this.missionLayout = missionLayout;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemCheckInMissionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater uses the parent only for layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInMissionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCheckInMissionGroupBinding>inflateInternal(inflater, R.layout.listitem_check_in_mission_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCheckInMissionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCheckInMissionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's XML layout params are dropped.
    return ViewDataBinding.<ListitemCheckInMissionGroupBinding>inflateInternal(inflater, R.layout.listitem_check_in_mission_group, null, false, component);
  }

  public static ListitemCheckInMissionGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCheckInMissionGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from listitem_check_in_mission_group.
    return (ListitemCheckInMissionGroupBinding)bind(component, view, R.layout.listitem_check_in_mission_group);
  }
}
