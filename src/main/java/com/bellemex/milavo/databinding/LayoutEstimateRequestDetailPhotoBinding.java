/*
 * Abstract binding for layout_estimate_request_detail_photo. It exposes a PhotoAttacherView and a
 * time label, both set once by the subclass constructor. The inflate and bind overloads all
 * delegate to ViewDataBinding helpers with this layout id. Overloads that omit the component use
 * DataBindingUtil's default.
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
import com.bellemex.milavo.ui.component.PhotoAttacherView;

public abstract class LayoutEstimateRequestDetailPhotoBinding extends ViewDataBinding {
  @NonNull
  public final PhotoAttacherView photoAttacher;

  @NonNull
  public final TextView timeLabel;

  /**
   * The subclass passes slot 1 as photoAttacher and slot 2 as timeLabel, in this order.
   */
  protected LayoutEstimateRequestDetailPhotoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      PhotoAttacherView photoAttacher,
      TextView timeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoAttacher = photoAttacher;
    this.timeLabel = timeLabel;
  }

  @NonNull
  public static LayoutEstimateRequestDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateRequestDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<LayoutEstimateRequestDetailPhotoBinding>inflateInternal(inflater, R.layout.layout_estimate_request_detail_photo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEstimateRequestDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstimateRequestDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is returned unattached.
    return ViewDataBinding.<LayoutEstimateRequestDetailPhotoBinding>inflateInternal(inflater, R.layout.layout_estimate_request_detail_photo, null, false, component);
  }

  public static LayoutEstimateRequestDetailPhotoBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEstimateRequestDetailPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_estimate_request_detail_photo.
    return (LayoutEstimateRequestDetailPhotoBinding)bind(component, view, R.layout.layout_estimate_request_detail_photo);
  }
}
