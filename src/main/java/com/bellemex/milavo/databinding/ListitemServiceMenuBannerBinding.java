/*
 * Typed access to R.layout.listitem_service_menu_banner, which has two parts. One is a
 * RelativeLayout field. The other is the binding of an included section header layout, so callers
 * reach the header's own views through titleLayout. The static inflate and bind overloads all use
 * that one layout id. The ones without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking versions,
 * which call into ViewDataBinding.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemServiceMenuBannerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerLayout;

  /**
   * A nested binding, not a view: it is the header layout's own binding object and keeps its own
   * dirty state.
   */
  @NonNull
  public final ListitemMilavoServiceSectionHeaderBinding titleLayout;

  /**
   * The subclass in this package passes 1 for _localFieldCount, giving one observable slot.
   */
  protected ListitemServiceMenuBannerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout bannerLayout,
      ListitemMilavoServiceSectionHeaderBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ListitemServiceMenuBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the banner view is added to root. Root still lends layout
    // parameters when it is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the typed binding for the resulting view
    // tree.
    return ViewDataBinding.<ListitemServiceMenuBannerBinding>inflateInternal(inflater, R.layout.listitem_service_menu_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceMenuBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceMenuBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ListitemServiceMenuBannerBinding>inflateInternal(inflater, R.layout.listitem_service_menu_banner, null, false, component);
  }

  public static ListitemServiceMenuBannerBinding bind(@NonNull View view) {
    // Delegates using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceMenuBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to an existing banner view. The cast relies on the view having been
    // inflated from this layout.
    return (ListitemServiceMenuBannerBinding)bind(component, view, R.layout.listitem_service_menu_banner);
  }
}
