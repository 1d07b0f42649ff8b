/*
 * Exposes the icon image and name label of listitem_app as final, non-null fields and provides
 * static factories. The inflate overloads lead to inflateInternal with R.layout.listitem_app, and
 * the bind overloads lead to ViewDataBinding.bind with that id. The plain forms add
 * DataBindingUtil's default component.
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

public abstract class ListitemAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameLabel;

  /**
   * ListitemAppBindingImpl supplies 0 for _localFieldCount, since it observes no fields.
   */
  protected ListitemAppBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView iconImage,
      TextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameLabel = nameLabel;
  }

  @NonNull
  public static ListitemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemAppBinding>inflateInternal(inflater, R.layout.listitem_app, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root is standalone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ListitemAppBinding>inflateInternal(inflater, R.layout.listitem_app, null, false, component);
  }

  public static ListitemAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view must come from a listitem_app inflation.
    return (ListitemAppBinding)bind(component, view, R.layout.listitem_app);
  }
}
