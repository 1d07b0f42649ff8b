/*
 * Gives access to the five views of the info_box_view layout as public final fields. It also
 * offers static ways to get a binding: inflate builds new views from the layout, and bind attaches
 * to a root view that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package net.milavo.android.mds.databinding;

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

import net.milavo.android.mds.R;

public abstract class InfoBoxViewBinding extends ViewDataBinding {
  /**
   * InfoBoxViewBindingImpl fills these fields from the views it finds by id. They are never null
   * once the object is built.
   */
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView buttonDescription;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already located. _localFieldCount is passed to ViewDataBinding unchanged, and
   * InfoBoxViewBindingImpl passes 0.
   */
  protected InfoBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, TextView buttonDescription, TextView description, ImageView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonDescription = buttonDescription;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static InfoBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoBoxViewBinding>inflateInternal(inflater, R.layout.info_box_view, root, attachToRoot, component);
  }

  @NonNull
  public static InfoBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return ViewDataBinding.<InfoBoxViewBinding>inflateInternal(inflater, R.layout.info_box_view, null, false, component);
  }

  public static InfoBoxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for the info_box_view id is an InfoBoxViewBinding.
   * DataBinderMapperImpl in this package returns InfoBoxViewBindingImpl for that id.
   */
  @Deprecated
  public static InfoBoxViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoBoxViewBinding)bind(component, view, R.layout.info_box_view);
  }
}
