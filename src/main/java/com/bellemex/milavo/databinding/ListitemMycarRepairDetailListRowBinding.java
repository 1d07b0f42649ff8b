/*
 * Holds the four text views of a repair detail row. Its static factories either inflate the
 * listitem_mycar_repair_detail_list_row layout or attach to an already inflated view. The
 * non-deprecated overloads fetch DataBindingUtil's default component and forward to the deprecated
 * ones, which pass it to inflateInternal or bind along with the layout resource. The concrete
 * subclass supplies the views to the protected constructor.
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

public abstract class ListitemMycarRepairDetailListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView repairPartLabel;

  protected ListitemMycarRepairDetailListRowBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView addressLabel,
      TextView contactLabel,
      TextView dateLabel,
      TextView repairPartLabel) {
    // _localFieldCount is the number of observed fields the base class tracks. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.contactLabel = contactLabel;
    this.dateLabel = dateLabel;
    this.repairPartLabel = repairPartLabel;
  }

  @NonNull
  public static ListitemMycarRepairDetailListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarRepairDetailListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMycarRepairDetailListRowBinding>inflateInternal(inflater, R.layout.listitem_mycar_repair_detail_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMycarRepairDetailListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarRepairDetailListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached. Its layout_
    // parameters are not applied against a parent until the caller adds it somewhere.
    return ViewDataBinding.<ListitemMycarRepairDetailListRowBinding>inflateInternal(inflater, R.layout.listitem_mycar_repair_detail_list_row, null, false, component);
  }

  public static ListitemMycarRepairDetailListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMycarRepairDetailListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this row layout.
    return (ListitemMycarRepairDetailListRowBinding)bind(component, view, R.layout.listitem_mycar_repair_detail_list_row);
  }
}
