package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceFilterEvNoLimitationOnlyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox onlyFilterCheck;

  protected ListitemServiceFilterEvNoLimitationOnlyBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CheckBox onlyFilterCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlyFilterCheck = onlyFilterCheck;
  }

  @NonNull
  public static ListitemServiceFilterEvNoLimitationOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceFilterEvNoLimitationOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceFilterEvNoLimitationOnlyBinding>inflateInternal(inflater, R.layout.listitem_service_filter_ev_no_limitation_only, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceFilterEvNoLimitationOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceFilterEvNoLimitationOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceFilterEvNoLimitationOnlyBinding>inflateInternal(inflater, R.layout.listitem_service_filter_ev_no_limitation_only, null, false, component);
  }

  public static ListitemServiceFilterEvNoLimitationOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceFilterEvNoLimitationOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemServiceFilterEvNoLimitationOnlyBinding)bind(component, view, R.layout.listitem_service_filter_ev_no_limitation_only);
  }
}
