/*
 * Holds references to the six views of the multiple service history item, together with a bindable
 * footer flag. It also provides static factories to inflate that layout or to bind an existing
 * root of it. Setting the flag is left to the subclass, which records the value and schedules a
 * view update. getFooter only returns the stored value, which is false until it is first set.
 * Factories without a component argument use DataBindingUtil.getDefaultComponent(), and all of
 * them end at inflateInternal or bind with the same layout id.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

public abstract class ListitemHomeServiceHistoryMultipleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickableLayout;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final PhotoAttacherView photoAttacher;

  @NonNull
  public final TextView placeLabel;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected boolean mFooter;

  /**
   * The subclass passes the views in this parameter order after looking them up by id. Swapping
   * two parameters of the same type, such as the three TextViews, would wire the wrong view to a
   * field.
   */
  protected ListitemHomeServiceHistoryMultipleBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout clickableLayout,
      TextView dateLabel,
      ImageView logoImage,
      PhotoAttacherView photoAttacher,
      TextView placeLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableLayout = clickableLayout;
    this.dateLabel = dateLabel;
    this.logoImage = logoImage;
    this.photoAttacher = photoAttacher;
    this.placeLabel = placeLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * A caller can also reach this through setVariable with BR.footer. Both paths end in the same
   * subclass method.
   */
  public abstract void setFooter(boolean footer);

  public boolean getFooter() {
    return mFooter;
  }

  @NonNull
  public static ListitemHomeServiceHistoryMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeServiceHistoryMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated item is not
    // added to it.
    return ViewDataBinding.<ListitemHomeServiceHistoryMultipleBinding>inflateInternal(inflater, R.layout.listitem_home_service_history_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHomeServiceHistoryMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemHomeServiceHistoryMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is inflated without parent layout parameters.
    return ViewDataBinding.<ListitemHomeServiceHistoryMultipleBinding>inflateInternal(inflater, R.layout.listitem_home_service_history_multiple, null, false, component);
  }

  public static ListitemHomeServiceHistoryMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHomeServiceHistoryMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the multiple service history layout for the cast to this type
    // to hold.
    return (ListitemHomeServiceHistoryMultipleBinding)bind(component, view, R.layout.listitem_home_service_history_multiple);
  }
}
