/*
 * Holds eight views of the mycar default list row as final fields: five TextViews, the
 * detailContainer LinearLayout, the expandButton ImageButton and an ImageView. Static factories
 * inflate the listitem_mycar_default_list_row layout or bind an already inflated view. The
 * overloads without a component add DataBindingUtil's default component before delegating to the
 * deprecated ones. The protected constructor is the only place the fields are assigned.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemMycarDefaultListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView correctiveLabel;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView productionLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Parameters run in alphabetical field order, which the subclass must follow when it passes
   * views from its slot array; each is stored unchanged.
   */
  protected ListitemMycarDefaultListRowBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView correctiveLabel,
      TextView descLabel,
      LinearLayout detailContainer,
      TextView detailLabel,
      ImageButton expandButton,
      ImageView iconImage,
      TextView productionLabel,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctiveLabel = correctiveLabel;
    this.descLabel = descLabel;
    this.detailContainer = detailContainer;
    this.detailLabel = detailLabel;
    this.expandButton = expandButton;
    this.iconImage = iconImage;
    this.productionLabel = productionLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * With attachToRoot true the row is inserted into root; with false it comes back unattached, and
   * root only supplies layout parameters.
   */
  @NonNull
  public static ListitemMycarDefaultListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarDefaultListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMycarDefaultListRowBinding>inflateInternal(inflater, R.layout.listitem_mycar_default_list_row, root, attachToRoot, component);
  }

  /**
   * Same as the overload with a null parent and attachToRoot false.
   */
  @NonNull
  public static ListitemMycarDefaultListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemMycarDefaultListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemMycarDefaultListRowBinding>inflateInternal(inflater, R.layout.listitem_mycar_default_list_row, null, false, component);
  }

  /**
   * Supplies the default component to the deprecated bind.
   */
  public static ListitemMycarDefaultListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from listitem_mycar_default_list_row.
   */
  @Deprecated
  public static ListitemMycarDefaultListRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemMycarDefaultListRowBinding)bind(component, view, R.layout.listitem_mycar_default_list_row);
  }
}
