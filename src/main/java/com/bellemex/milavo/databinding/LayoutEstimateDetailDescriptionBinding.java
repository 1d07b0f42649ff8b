/*
 * Exposes the single SocialTextView that holds an estimate's description in
 * layout_estimate_detail_description. It also provides static factories that inflate that layout
 * or attach a binding to an existing view. Calls without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. The view field is final
 * and is set once, by the subclass constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.SocialTextView;

public abstract class LayoutEstimateDetailDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final SocialTextView descriptionLabel;

  /**
   * _localFieldCount is forwarded as given, and the subclass passes 0 because it observes no
   * fields.
   */
  protected LayoutEstimateDetailDescriptionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      SocialTextView descriptionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
  }

  /**
   * If attachToRoot is true the new layout is added to root. If it is false, root only shapes the
   * layout parameters.
   */
  @NonNull
  public static LayoutEstimateDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEstimateDetailDescriptionBinding>inflateInternal(inflater, R.layout.layout_estimate_detail_description, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEstimateDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false yields a detached root, which the caller must place in a
    // hierarchy.
    return ViewDataBinding.<LayoutEstimateDetailDescriptionBinding>inflateInternal(inflater, R.layout.layout_estimate_detail_description, null, false, component);
  }

  /**
   * The given view is expected to be the root of this layout, because the layout id decides which
   * binding is returned.
   */
  public static LayoutEstimateDetailDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEstimateDetailDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast here, using the same layout id as the inflate methods.
    return (LayoutEstimateDetailDescriptionBinding)bind(component, view, R.layout.layout_estimate_detail_description);
  }
}
