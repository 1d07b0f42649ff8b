/*
 * Abstract data-binding type for layout_guide_permission_post_notification, holding two
 * LinearLayout references, eventPushLayout and postNotificationsLayout. A concrete subclass
 * supplies them through the protected constructor. The static inflate and bind overloads resolve
 * the layout through ViewDataBinding.inflateInternal or ViewDataBinding.bind, and they use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutGuidePermissionPostNotificationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned afterwards.
   */
  @NonNull
  public final LinearLayout eventPushLayout;

  @NonNull
  public final LinearLayout postNotificationsLayout;

  @NonNull
  public static LayoutGuidePermissionPostNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuidePermissionPostNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated view unattached, and no parent layout params
    // are applied to it.
    return ViewDataBinding.<LayoutGuidePermissionPostNotificationBinding>inflateInternal(inflater, R.layout.layout_guide_permission_post_notification, null, false, component);
  }

  @NonNull
  public static LayoutGuidePermissionPostNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that the default component is the only difference from the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuidePermissionPostNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated view is added to root.
    return ViewDataBinding.<LayoutGuidePermissionPostNotificationBinding>inflateInternal(inflater, R.layout.layout_guide_permission_post_notification, root, attachToRoot, component);
  }

  public static LayoutGuidePermissionPostNotificationBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuidePermissionPostNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout resource.
    return (LayoutGuidePermissionPostNotificationBinding)bind(component, view, R.layout.layout_guide_permission_post_notification);
  }

  /**
   * Subclasses must pass eventPushLayout before postNotificationsLayout; both are LinearLayout, so
   * swapping them would compile and silently exchange the two views.
   */
  protected LayoutGuidePermissionPostNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout eventPushLayout, LinearLayout postNotificationsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventPushLayout = eventPushLayout;
    this.postNotificationsLayout = postNotificationsLayout;
  }
}
