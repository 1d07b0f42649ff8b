/*
 * Gives typed access to the listitem_estimate_detail_case_item layout. Five final fields expose
 * its title, description, expense title and expense TextViews, plus a PhotoAttacherView from the
 * app's own ui.component package. Static inflate methods build a new tree from the layout, and
 * bind methods wrap an existing one, with DataBindingUtil.getDefaultComponent() filled in where no
 * component is passed. All routes end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and ListitemEstimateDetailCaseItemBindingImpl passes the found views into
 * the constructor.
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

public abstract class ListitemEstimateDetailCaseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView estimateDescription;

  @NonNull
  public final TextView estimateExpenseTitle;

  @NonNull
  public final TextView expense;

  @NonNull
  public final PhotoAttacherView photoAttacher;

  @NonNull
  public final TextView title;

  protected ListitemEstimateDetailCaseItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView estimateDescription,
      TextView estimateExpenseTitle,
      TextView expense,
      PhotoAttacherView photoAttacher,
      TextView title) {
    // Fields are set once, after the base class stores the root, and stay fixed; the parameter
    // order follows slots 1 to 5 of the Impl's id table.
    super(_bindingComponent, _root, _localFieldCount);
    this.estimateDescription = estimateDescription;
    this.estimateExpenseTitle = estimateExpenseTitle;
    this.expense = expense;
    this.photoAttacher = photoAttacher;
    this.title = title;
  }

  @NonNull
  public static ListitemEstimateDetailCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only provides layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateDetailCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemEstimateDetailCaseItemBinding>inflateInternal(inflater, R.layout.listitem_estimate_detail_case_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemEstimateDetailCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemEstimateDetailCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemEstimateDetailCaseItemBinding>inflateInternal(inflater, R.layout.listitem_estimate_detail_case_item, null, false, component);
  }

  public static ListitemEstimateDetailCaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemEstimateDetailCaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree coming from this layout.
    return (ListitemEstimateDetailCaseItemBinding)bind(component, view, R.layout.listitem_estimate_detail_case_item);
  }
}
