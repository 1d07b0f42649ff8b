/*
 * Abstract data-binding type for layout_modoo_comment_count_area, exposing commentCountLabel as a
 * TextView and commentLayout as a RelativeLayout. Both are final and come from a subclass through
 * the protected constructor. The static inflate and bind overloads resolve the layout with
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and they use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class LayoutModooCommentCountAreaBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor.
   */
  @NonNull
  public final TextView commentCountLabel;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public static LayoutModooCommentCountAreaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutModooCommentCountAreaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns the layout's own root, with no parent and no parent-derived
    // layout params.
    return ViewDataBinding.<LayoutModooCommentCountAreaBinding>inflateInternal(inflater, R.layout.layout_modoo_comment_count_area, null, false, component);
  }

  @NonNull
  public static LayoutModooCommentCountAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Identical to the next overload except that the default component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutModooCommentCountAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is given, the new view is added under root.
    return ViewDataBinding.<LayoutModooCommentCountAreaBinding>inflateInternal(inflater, R.layout.layout_modoo_comment_count_area, root, attachToRoot, component);
  }

  public static LayoutModooCommentCountAreaBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutModooCommentCountAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (LayoutModooCommentCountAreaBinding)bind(component, view, R.layout.layout_modoo_comment_count_area);
  }

  /**
   * The order is TextView then RelativeLayout; because the types differ, a subclass that mixed up
   * its two slots would fail at its casts rather than swap views silently.
   */
  protected LayoutModooCommentCountAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentCountLabel, RelativeLayout commentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCountLabel = commentCountLabel;
    this.commentLayout = commentLayout;
  }
}
