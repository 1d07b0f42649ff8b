/*
 * Holds typed references to the five views of the activity_product_choice layout: a close button,
 * the root FrameLayout, a RecyclerView, a title TextView and an androidx Toolbar. The static
 * inflate methods create the tree, and bind wraps one already inflated. Both go through
 * ViewDataBinding, which builds the concrete subclass and calls the protected constructor.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

  public abstract class ActivityProductChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  /**
   * Filled from slot 0 by ActivityProductChoiceBindingImpl, so this field is the layout's root
   * view, not a child.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Only the view reference is held; its adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  /**
   * An androidx.appcompat Toolbar, not the platform class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are passed positionally in alphabetical field order; a subclass must keep it.
   */
  protected ActivityProductChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, FrameLayout frameLayout,
      RecyclerView recyclerView, TextView titleLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityProductChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for R.layout.activity_product_choice.
    return ViewDataBinding.<ActivityProductChoiceBinding>inflateInternal(inflater, R.layout.activity_product_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<ActivityProductChoiceBinding>inflateInternal(inflater, R.layout.activity_product_choice, null, false, component);
  }

  /**
   * For a view already inflated from activity_product_choice.
   */
  public static ActivityProductChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductChoiceBinding)bind(component, view, R.layout.activity_product_choice);
  }
}
