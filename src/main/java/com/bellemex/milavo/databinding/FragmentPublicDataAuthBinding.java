/*
 * Holds final references to the two views of the fragment_public_data_auth layout, a next Button
 * and a RecyclerView. Static factories create the binding by inflating that layout or by wrapping
 * an existing view. The inflate overloads end in ViewDataBinding.inflateInternal with this layout
 * id, and bind casts the result of ViewDataBinding.bind.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class FragmentPublicDataAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the two views in field order; the local field count is passed straight to the base
   * binding.
   */
  protected FragmentPublicDataAuthBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button nextButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPublicDataAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicDataAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, while false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentPublicDataAuthBinding>inflateInternal(inflater, R.layout.fragment_public_data_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicDataAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicDataAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached view.
    return ViewDataBinding.<FragmentPublicDataAuthBinding>inflateInternal(inflater, R.layout.fragment_public_data_auth, null, false, component);
  }

  public static FragmentPublicDataAuthBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicDataAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding; the cast expects a view from
    // fragment_public_data_auth.
    return (FragmentPublicDataAuthBinding)bind(component, view, R.layout.fragment_public_data_auth);
  }
}
