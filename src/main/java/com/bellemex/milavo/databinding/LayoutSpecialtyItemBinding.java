/*
 * Declares handles for the specialty item layout, a photo container, two text labels and
 * specialtyImage, which is itself a LayoutProgressingPhotoBinding for an included photo layout,
 * along with static factories to inflate or bind it. Factories without a component fetch
 * DataBindingUtil's default component and delegate to the overload annotated @Deprecated, which
 * passes R.layout.layout_specialty_item to ViewDataBinding.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutSpecialtyItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout photoLayout;

  /**
   * A binding rather than a view, so the included layout's views are reached through its own
   * fields and its refresh is driven from the subclass.
   */
  @NonNull
  public final LayoutProgressingPhotoBinding specialtyImage;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView text;

  /**
   * Only subclasses call this, handing over views and the nested binding already pulled from the
   * inflated tree.
   */
  protected LayoutSpecialtyItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout photoLayout,
      LayoutProgressingPhotoBinding specialtyImage,
      TextView subText,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoLayout = photoLayout;
    this.specialtyImage = specialtyImage;
    this.subText = subText;
    this.text = text;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the item view is added
   * to root.
   */
  @NonNull
  public static LayoutSpecialtyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpecialtyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpecialtyItemBinding>inflateInternal(inflater, R.layout.layout_specialty_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is not attached anywhere.
   */
  @NonNull
  public static LayoutSpecialtyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpecialtyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSpecialtyItemBinding>inflateInternal(inflater, R.layout.layout_specialty_item, null, false, component);
  }

  public static LayoutSpecialtyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpecialtyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what makes the returned binding castable to this type.
    return (LayoutSpecialtyItemBinding)bind(component, view, R.layout.layout_specialty_item);
  }
}
