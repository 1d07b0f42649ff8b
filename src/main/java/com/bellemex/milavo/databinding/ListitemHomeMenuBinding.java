/*
 * Holds four buttons and a text label from the listitem_home_menu layout and supplies the usual
 * inflate and bind factories for it. The public non-deprecated factories fill in the default
 * binding component and delegate to the deprecated ones. Those call inflateInternal or the
 * inherited bind with the menu layout id. The class keeps no state beyond the five final view
 * references set by the constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final Button graphMenuButton;

  @NonNull
  public final Button historyMenuButton;

  @NonNull
  public final Button maintenanceMenuButton;

  @NonNull
  public final TextView maintenanceMenuText;

  @NonNull
  public final Button todoMenuButton;

  protected ListitemHomeMenuBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button graphMenuButton,
      Button historyMenuButton,
      Button maintenanceMenuButton,
      TextView maintenanceMenuText,
      Button todoMenuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphMenuButton = graphMenuButton;
    this.historyMenuButton = historyMenuButton;
    this.maintenanceMenuButton = maintenanceMenuButton;
    this.maintenanceMenuText = maintenanceMenuText;
    this.todoMenuButton = todoMenuButton;
  }

  @NonNull
  public static ListitemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component is passed through unchanged to inflateInternal in place of the
    // default one.
    return ViewDataBinding.<ListitemHomeMenuBinding>inflateInternal(inflater, R.layout.listitem_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeMenuBinding>inflateInternal(inflater, R.layout.listitem_home_menu, null, false, component);
  }

  public static ListitemHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemHomeMenuBinding)bind(component, view, R.layout.listitem_home_menu);
  }
}
