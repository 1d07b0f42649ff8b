/*
 * Binds one community list row, layout listitem_community_list, to a McFeed. Callers get an
 * instance through an inflate or bind overload, and these pass this layout's resource to
 * ViewDataBinding. A subclass constructor locates the views and fills the view fields. setFeed
 * stores the feed and schedules a rebind, after which the title, author, date and comment-count
 * views show the feed's values. getFeed returns the last value stored.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McFeed;

public abstract class ListitemCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorLabel;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final RelativeLayout feedLayout;

  @NonNull
  public final TextView titleLabel;

  /**
   * Last feed passed to setFeed. It may be null, in which case the row's text views get null text.
   */
  @Bindable
  protected McFeed mFeed;

  /**
   * Receives views already located in the inflated row. _localFieldCount is the number of
   * observable fields the subclass tracks, and it is passed on to ViewDataBinding.
   */
  protected ListitemCommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorLabel, LinearLayout bottomLayout, TextView dateLabel,
      RelativeLayout feedLayout, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorLabel = authorLabel;
    this.bottomLayout = bottomLayout;
    this.dateLabel = dateLabel;
    this.feedLayout = feedLayout;
    this.titleLabel = titleLabel;
  }

  /**
   * Implementations store the feed in mFeed and request a rebind. The view updates happen later,
   * not inside this call.
   */
  public abstract void setFeed(@Nullable McFeed feed);

  @Nullable
  public McFeed getFeed() {
    return mFeed;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one was set.
   */
  @NonNull
  public static ListitemCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_name>, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListitemCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the community-list row into root, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ListitemCommunityListBinding>inflateInternal(inflater, R.layout.listitem_community_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is detached and the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static ListitemCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_name>, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListitemCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemCommunityListBinding>inflateInternal(inflater, R.layout.listitem_community_list, null, false, component);
  }

  /**
   * For a view already inflated from listitem_community_list, this binds it with the default
   * component.
   */
  public static ListitemCommunityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListitemCommunityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build. The cast throws
    // ClassCastException if a different binding type comes back.
    return (ListitemCommunityListBinding)bind(component, view, R.layout.listitem_community_list);
  }
}
