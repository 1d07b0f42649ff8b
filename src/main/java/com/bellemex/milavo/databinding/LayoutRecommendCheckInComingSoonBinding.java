/*
 * Typed handle for the recommend check-in coming-soon layout. It holds one TextView and offers
 * factories that inflate or bind layout_recommend_check_in_coming_soon. Without bindable
 * variables, the label changes only through recommendLabel.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class LayoutRecommendCheckInComingSoonBinding extends ViewDataBinding {
  @NonNull
  public final TextView recommendLabel;

  /**
   * Stores the label already located by the subclass.
   */
  protected LayoutRecommendCheckInComingSoonBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView recommendLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendLabel = recommendLabel;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is true the view is added to
   * root.
   */
  @NonNull
  public static LayoutRecommendCheckInComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload, marked deprecated in favour of the component-free forms.
   */
  @Deprecated
  @NonNull
  public static LayoutRecommendCheckInComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecommendCheckInComingSoonBinding>inflateInternal(inflater, R.layout.layout_recommend_check_in_coming_soon, root, attachToRoot, component);
  }

  /**
   * Delegates through the component overload with a null parent and attachToRoot false.
   */
  @NonNull
  public static LayoutRecommendCheckInComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendCheckInComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecommendCheckInComingSoonBinding>inflateInternal(inflater, R.layout.layout_recommend_check_in_coming_soon, null, false, component);
  }

  /**
   * Binds a view inflated from this layout using the default component.
   */
  public static LayoutRecommendCheckInComingSoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendCheckInComingSoonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecommendCheckInComingSoonBinding)bind(component, view, R.layout.layout_recommend_check_in_coming_soon);
  }
}
