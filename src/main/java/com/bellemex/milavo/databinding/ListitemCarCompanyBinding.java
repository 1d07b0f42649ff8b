/*
 * Exposes the company label and logo image of listitem_car_company as final, non-null fields and
 * offers ways to inflate the layout or bind an existing view. The inflate overloads go through
 * inflateInternal with R.layout.listitem_car_company, and the bind overloads go through
 * ViewDataBinding.bind. The shorter forms supply DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemCarCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final ImageView logoImage;

  /**
   * The parameter order is label before image, and ListitemCarCompanyBindingImpl follows it when
   * casting its slots.
   */
  protected ListitemCarCompanyBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView companyLabel,
      ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyLabel = companyLabel;
    this.logoImage = logoImage;
  }

  @NonNull
  public static ListitemCarCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCarCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCarCompanyBinding>inflateInternal(inflater, R.layout.listitem_car_company, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCarCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemCarCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root.
    return ViewDataBinding.<ListitemCarCompanyBinding>inflateInternal(inflater, R.layout.listitem_car_company, null, false, component);
  }

  public static ListitemCarCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCarCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass only the root of a listitem_car_company inflation; the result is cast to this type.
    return (ListitemCarCompanyBinding)bind(component, view, R.layout.listitem_car_company);
  }
}
