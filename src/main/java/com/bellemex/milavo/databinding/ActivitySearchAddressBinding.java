/*
 * Holds typed references to the views of the activity_search_address layout, including emptyPage,
 * which is a nested LayoutEmptyPageBinding for an included layout rather than a plain view. The
 * other fields hold a close button, the empty and first guide containers, a frame, a progress
 * label, a RecyclerView and a SearchView. Static factories either inflate the layout or attach to
 * an inflated view. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to ViewDataBinding.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ActivitySearchAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * This is the binding of the included empty page layout. Its own views are reached through it,
   * for example emptyPage.getRoot().
   */
  @NonNull
  public final LayoutEmptyPageBinding emptyPage;

  @NonNull
  public final LinearLayout firstGuideLayout;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final TextView progressWheel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Arguments follow field order, not slot order: emptyPage is the third argument here but comes
   * from slot 1 in the subclass. The two LinearLayouts, emptyLayout and firstGuideLayout, share a
   * type, so swapping them would compile.
   */
  protected ActivitySearchAddressBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageButton closeButton,
      LinearLayout emptyLayout,
      LayoutEmptyPageBinding emptyPage,
      LinearLayout firstGuideLayout,
      RelativeLayout frameLayout,
      TextView progressWheel,
      RecyclerView recyclerView,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.emptyLayout = emptyLayout;
    this.emptyPage = emptyPage;
    this.firstGuideLayout = firstGuideLayout;
    this.frameLayout = frameLayout;
    this.progressWheel = progressWheel;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. When it is false, root only provides layout
    // parameters for the returned root.
    return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, null, false, component);
  }

  public static ActivitySearchAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id given here selecting this binding type for the view.
    return (ActivitySearchAddressBinding)bind(component, view, R.layout.activity_search_address);
  }
}
