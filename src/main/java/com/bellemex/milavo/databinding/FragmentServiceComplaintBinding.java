/*
 * Declares the typed view holder for the complaint layout, exposing its EditText and send Button
 * as final fields that the subclass constructor sets once. The static inflate overloads reach
 * inflateInternal with the fragment_service_complaint resource. The bind overloads attach to a
 * view that is already inflated. The shorter overloads pass DataBindingUtil's default component to
 * the deprecated ones that take a component explicitly.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class FragmentServiceComplaintBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final Button sendButton;

  protected FragmentServiceComplaintBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditText editText,
      Button sendButton) {
    // _localFieldCount is how many observed slots the binding tracks. The Impl in this document
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.sendButton = sendButton;
  }

  @NonNull
  public static FragmentServiceComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, root only supplies layout
    // params, and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceComplaintBinding>inflateInternal(inflater, R.layout.fragment_service_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no layout params from
    // a container.
    return ViewDataBinding.<FragmentServiceComplaintBinding>inflateInternal(inflater, R.layout.fragment_service_complaint, null, false, component);
  }

  /**
   * For a view already inflated from fragment_service_complaint without going through data
   * binding; the view must be that layout's root.
   */
  public static FragmentServiceComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_service_complaint, since the lookup is
    // made with that resource id.
    return (FragmentServiceComplaintBinding)bind(component, view, R.layout.fragment_service_complaint);
  }
}
