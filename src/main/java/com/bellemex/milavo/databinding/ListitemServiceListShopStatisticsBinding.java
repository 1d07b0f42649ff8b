/*
 * Base type for the shop statistics row. It holds a RelativeLayout named divider and three
 * TextViews for the extra label, the extra count and the review count. The static inflate
 * overloads build the row from the shop statistics layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a root view of that layout that already exists. The deprecated
 * overloads take an explicit component, and the others pass DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceListShopStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout divider;

  @NonNull
  public final TextView extraCountLabel;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final TextView reviewCountLabel;

  /**
   * The subclass passes the mapped views in this order: the divider first, then the extra count,
   * extra and review count labels. The divider is a RelativeLayout, so a mix-up with it fails the
   * subclass's cast instead of compiling silently.
   */
  protected ListitemServiceListShopStatisticsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout divider,
      TextView extraCountLabel,
      TextView extraLabel,
      TextView reviewCountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.extraCountLabel = extraCountLabel;
    this.extraLabel = extraLabel;
    this.reviewCountLabel = reviewCountLabel;
  }

  @NonNull
  public static ListitemServiceListShopStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; root and attachToRoot keep
    // their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListShopStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceListShopStatisticsBinding>inflateInternal(inflater, R.layout.listitem_service_list_shop_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceListShopStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceListShopStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root is created detached from any container.
    return ViewDataBinding.<ListitemServiceListShopStatisticsBinding>inflateInternal(inflater, R.layout.listitem_service_list_shop_statistics, null, false, component);
  }

  public static ListitemServiceListShopStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceListShopStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the statistics layout id, so the view given must be that layout's
    // root.
    return (ListitemServiceListShopStatisticsBinding)bind(component, view, R.layout.listitem_service_list_shop_statistics);
  }
}
