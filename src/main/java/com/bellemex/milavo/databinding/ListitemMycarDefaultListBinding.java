/*
 * Holds four views of the mycar default list item as final fields: a title TextView, a
 * RecyclerView, and the emptyLayout LinearLayout and emptyLabel TextView. Static inflate and bind
 * methods target the listitem_mycar_default_list layout. The ones without a component fetch
 * DataBindingUtil's default component and delegate to deprecated overloads taking it as an Object.
 * A subclass hands the found views to the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemMycarDefaultListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  /**
   * Views come from the subclass in field order and are stored once; the superclass keeps the
   * component, root and local field count.
   */
  protected ListitemMycarDefaultListBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView emptyLabel,
      LinearLayout emptyLayout,
      RecyclerView recyclerView,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLabel = emptyLabel;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the view.
   */
  @NonNull
  public static ListitemMycarDefaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarDefaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMycarDefaultListBinding>inflateInternal(inflater, R.layout.listitem_mycar_default_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMycarDefaultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarDefaultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the caller places the view.
    return ViewDataBinding.<ListitemMycarDefaultListBinding>inflateInternal(inflater, R.layout.listitem_mycar_default_list, null, false, component);
  }

  public static ListitemMycarDefaultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from listitem_mycar_default_list.
   */
  @Deprecated
  public static ListitemMycarDefaultListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemMycarDefaultListBinding)bind(component, view, R.layout.listitem_mycar_default_list);
  }
}
