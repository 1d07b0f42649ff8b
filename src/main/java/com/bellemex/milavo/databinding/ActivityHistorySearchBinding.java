/*
 * Declares the data-binding holder for the activity_history_search layout. It exposes the search
 * bar, the result lists, and the empty and progress views as public final fields, with no bindable
 * variables. Its static inflate and bind overloads all pass this layout ID to ViewDataBinding,
 * which builds the generated concrete subclass and casts the result to this type. Overloads
 * without a component argument take DataBindingUtil's default component. Constructing it directly
 * works only through a subclass, since the constructor is protected.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;

public abstract class ActivityHistorySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button diaryInputButton;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * A ListView and a RecyclerView are both held. The holder leaves to the caller which one
   * displays results.
   */
  @NonNull
  public final ListView purchaseListview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchBarLayout;

  @NonNull
  public final ImageButton searchCloseButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Values arrive already looked up by the subclass and are stored as given. _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected ActivityHistorySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, Button diaryInputButton, TextView emptyLabel,
      LinearLayout emptyLayout, LinearLayout progressLayout, ListView purchaseListview,
      RecyclerView recyclerView, RelativeLayout searchBarLayout, ImageButton searchCloseButton,
      EditText searchEdit, ImageView shadowImage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.diaryInputButton = diaryInputButton;
    this.emptyLabel = emptyLabel;
    this.emptyLayout = emptyLayout;
    this.progressLayout = progressLayout;
    this.purchaseListview = purchaseListview;
    this.recyclerView = recyclerView;
    this.searchBarLayout = searchBarLayout;
    this.searchCloseButton = searchCloseButton;
    this.searchEdit = searchEdit;
    this.shadowImage = shadowImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then follows the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // the binding for the new tree.
    return ViewDataBinding.<ActivityHistorySearchBinding>inflateInternal(inflater, R.layout.activity_history_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityHistorySearchBinding>inflateInternal(inflater, R.layout.activity_history_search, null, false, component);
  }

  @NonNull
  public static ActivityHistorySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistorySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells data binding which generated class to build for the given view. The cast
    // assumes the view came from this layout.
    return (ActivityHistorySearchBinding)bind(component, view, R.layout.activity_history_search);
  }
}
