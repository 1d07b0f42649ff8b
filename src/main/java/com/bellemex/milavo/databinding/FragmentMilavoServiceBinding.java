/*
 * Declares the typed view references for the fragment_milavo_service layout and the static entry
 * points that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_milavo_service, and each bind overload resolves a binding for a view already
 * inflated from that layout. A concrete subclass such as FragmentMilavoServiceBindingImpl fills
 * the final fields through the protected constructor. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.NearShopBannerView;
import com.bellemex.milavo.ui.component.RepurchaseShopBannerView;

public abstract class FragmentMilavoServiceBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the inflated layout and stays non-null for
   * the life of the binding.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final NearShopBannerView nearShopBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RepurchaseShopBannerView repurchaseShopBanner;

  @NonNull
  public final LinearLayout serviceFloatingBannerContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout webContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentMilavoServiceBindingImpl passes 0.
   */
  protected FragmentMilavoServiceBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout frameLayout,
      NearShopBannerView nearShopBanner,
      RecyclerView recyclerView,
      RepurchaseShopBannerView repurchaseShopBanner,
      LinearLayout serviceFloatingBannerContainer,
      SwipeRefreshLayout swipeRefreshLayout,
      LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.nearShopBanner = nearShopBanner;
    this.recyclerView = recyclerView;
    this.repurchaseShopBanner = repurchaseShopBanner;
    this.serviceFloatingBannerContainer = serviceFloatingBannerContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webContainer = webContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentMilavoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentMilavoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMilavoServiceBinding>inflateInternal(inflater, R.layout.fragment_milavo_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until the caller adds it.
   */
  @NonNull
  public static FragmentMilavoServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMilavoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMilavoServiceBinding>inflateInternal(inflater, R.layout.fragment_milavo_service, null, false, component);
  }

  /**
   * view must be the root of a fragment_milavo_service layout; the binding is resolved with the
   * default component.
   */
  public static FragmentMilavoServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMilavoServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMilavoServiceBinding)bind(component, view, R.layout.fragment_milavo_service);
  }
}
