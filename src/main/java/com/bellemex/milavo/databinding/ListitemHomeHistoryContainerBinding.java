/*
 * Declares typed fields for the home history container: a more button, a new-input button and its
 * title label, and a RecyclerView for entries. The class is abstract. Its static inflate and bind
 * methods pass the history container layout id to the data binding library, which creates the
 * concrete subclass and feeds the views it found into the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ListitemHomeHistoryContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final Button newInputButton;

  @NonNull
  public final TextView newInputTitleLabel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The four views are stored as given, in the same order the subclass supplies them.
   */
  protected ListitemHomeHistoryContainerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton moreButton,
      Button newInputButton,
      TextView newInputTitleLabel,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.newInputButton = newInputButton;
    this.newInputTitleLabel = newInputTitleLabel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListitemHomeHistoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeHistoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the history container layout and returns the binding registered for
    // it. attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ListitemHomeHistoryContainerBinding>inflateInternal(inflater, R.layout.listitem_home_history_container, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeHistoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeHistoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHomeHistoryContainerBinding>inflateInternal(inflater, R.layout.listitem_home_history_container, null, false, component);
  }

  public static ListitemHomeHistoryContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeHistoryContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view through the base class using this layout id, then casts the result.
    return (ListitemHomeHistoryContainerBinding)bind(component, view, R.layout.listitem_home_history_container);
  }
}
