/*
 * Typed view holder for the activity_logo layout, exposing its title image and version label as
 * final fields. The subclass's constructor passes both views in. The static inflate and bind
 * overloads create or wrap a tree for R.layout.activity_logo and fill in DataBindingUtil's default
 * component when the caller gives none.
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

public abstract class ActivityLogoBinding extends ViewDataBinding {
  /**
   * The view with id title_image. It is set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView versionMessageLabel;

  /**
   * The two views arrive in the order the subclass reads them from its bindings array: slot 1
   * first, then slot 2.
   */
  protected ActivityLogoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView titleImage,
      TextView versionMessageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleImage = titleImage;
    this.versionMessageLabel = versionMessageLabel;
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoBinding>inflateInternal(inflater, R.layout.activity_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and attachToRoot false, except that
    // the component is passed explicitly.
    return ViewDataBinding.<ActivityLogoBinding>inflateInternal(inflater, R.layout.activity_logo, null, false, component);
  }

  public static ActivityLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoBinding)bind(component, view, R.layout.activity_logo);
  }
}
