/*
 * Typed access to the views of fragment_public_data_inspection_guide: a close ImageButton and a
 * next Button. The inflate overloads end in inflateInternal with this layout id, and the bind
 * overloads look up the binding for an existing root view by the same id. Overloads without a
 * component use the default component from DataBindingUtil. The concrete subclass finds both views
 * and passes them, close button first, to the protected constructor.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

/**
 * Exposes the two views as public final fields that never change once constructed.
 */
public abstract class FragmentPublicDataInspectionGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button nextButton;

  /**
   * Parameter order must match what the subclass passes: closeButton before nextButton.
   */
  protected FragmentPublicDataInspectionGuideBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton closeButton,
      Button nextButton) {
    // Hands the component, root and observed-field count to ViewDataBinding before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.nextButton = nextButton;
  }

  @NonNull
  public static FragmentPublicDataInspectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only sizes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicDataInspectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentPublicDataInspectionGuideBinding>inflateInternal(inflater, R.layout.fragment_public_data_inspection_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicDataInspectionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicDataInspectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so layout parameters from a container are not applied.
    return ViewDataBinding.<FragmentPublicDataInspectionGuideBinding>inflateInternal(inflater, R.layout.fragment_public_data_inspection_guide, null, false, component);
  }

  public static FragmentPublicDataInspectionGuideBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one a fragment received.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicDataInspectionGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the lookup result is cast to this type.
    return (FragmentPublicDataInspectionGuideBinding)bind(component, view, R.layout.fragment_public_data_inspection_guide);
  }
}
