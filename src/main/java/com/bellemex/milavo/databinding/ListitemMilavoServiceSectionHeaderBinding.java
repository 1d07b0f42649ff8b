/*
 * Holds a container LinearLayout and a title TextView for the milavo service section header list
 * item, with static factories that inflate or attach the listitem_milavo_service_section_header
 * layout. The plain inflate and bind calls add DataBindingUtil's default component and forward to
 * deprecated overloads that take the component as an Object. The protected constructor receives
 * the views from a subclass and stores them.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemMilavoServiceSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleLabel;

  /**
   * Only a subclass calls this, passing views it has already located; the component, root and
   * local field count go straight to ViewDataBinding.
   */
  protected ListitemMilavoServiceSectionHeaderBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout container,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleLabel = titleLabel;
  }

  /**
   * With attachToRoot false the caller still has to add the view; root then only supplies layout
   * parameters.
   */
  @NonNull
  public static ListitemMilavoServiceSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMilavoServiceSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMilavoServiceSectionHeaderBinding>inflateInternal(inflater, R.layout.listitem_milavo_service_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMilavoServiceSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMilavoServiceSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached.
    return ViewDataBinding.<ListitemMilavoServiceSectionHeaderBinding>inflateInternal(inflater, R.layout.listitem_milavo_service_section_header, null, false, component);
  }

  public static ListitemMilavoServiceSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMilavoServiceSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemMilavoServiceSectionHeaderBinding)bind(component, view, R.layout.listitem_milavo_service_section_header);
  }
}
