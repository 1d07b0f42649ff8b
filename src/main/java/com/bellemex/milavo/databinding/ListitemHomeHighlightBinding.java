/*
 * Declares typed fields for the home highlight row: a close button, a title, a description, an
 * image and a landing button, on top of the data binding base class. Callers obtain instances only
 * through the static inflate and bind methods. Those pass the highlight layout id to the library,
 * which constructs the concrete subclass with the views it located.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemHomeHighlightBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button landingButton;

  @NonNull
  public final TextView title;

  /**
   * Each field is assigned once from the views the subclass found; nothing here checks them for
   * null.
   */
  protected ListitemHomeHighlightBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton closeButton,
      TextView description,
      ImageView image,
      Button landingButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.description = description;
    this.image = image;
    this.landingButton = landingButton;
    this.title = title;
  }

  @NonNull
  public static ListitemHomeHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument form takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the highlight layout and builds its binding. With attachToRoot true
    // the view is also added to root.
    return ViewDataBinding.<ListitemHomeHighlightBinding>inflateInternal(inflater, R.layout.listitem_home_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent supplies layout params and the view is not attached.
    return ViewDataBinding.<ListitemHomeHighlightBinding>inflateInternal(inflater, R.layout.listitem_home_highlight, null, false, component);
  }

  public static ListitemHomeHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeHighlightBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class to bind the view as the highlight layout and casts the result to this
    // type.
    return (ListitemHomeHighlightBinding)bind(component, view, R.layout.listitem_home_highlight);
  }
}
