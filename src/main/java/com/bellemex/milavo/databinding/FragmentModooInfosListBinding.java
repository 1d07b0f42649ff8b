/*
 * View binding for fragment_modoo_infos_list. Its RelativeLayout root holds a close button, three
 * toolbar labels, an empty-state label and layout, a progress layout, a ListView, a
 * SwipeRefreshLayout and a MutativeFab write button. inflate always inflates detached and may add
 * the root to the parent before calling bind. bind looks up the eleven children by id in a fixed
 * order and throws a NullPointerException naming the first missing one, so no field of a returned
 * binding is null.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

import net.milavo.android.ui.mutativefab.MutativeFab;

public final class FragmentModooInfosListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike the public fields, it is the layout root itself, not a
   * child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ListView socialFeedListview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolbarCountLabel;

  @NonNull
  public final TextView toolbarInfosTypeLabel;

  @NonNull
  public final TextView toolbarTitleLabel;

  @NonNull
  public final MutativeFab writeButton;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FragmentModooInfosListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView emptyLabel,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout frameLayout,
      @NonNull LinearLayout progressLayout, @NonNull ListView socialFeedListview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView toolbarCountLabel,
      @NonNull TextView toolbarInfosTypeLabel, @NonNull TextView toolbarTitleLabel,
      @NonNull MutativeFab writeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emptyLabel = emptyLabel;
    this.emptyLayout = emptyLayout;
    this.frameLayout = frameLayout;
    this.progressLayout = progressLayout;
    this.socialFeedListview = socialFeedListview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarCountLabel = toolbarCountLabel;
    this.toolbarInfosTypeLabel = toolbarInfosTypeLabel;
    this.toolbarTitleLabel = toolbarTitleLabel;
    this.writeButton = writeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModooInfosListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, giving a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModooInfosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attach true it would return the parent instead of
    // the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_modoo_infos_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModooInfosListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the missing view.
    missingId: {
      id = R.id.close_button;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.empty_label;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.social_feed_listview;
      ListView socialFeedListview = ViewBindings.findChildViewById(rootView, id);
      if (socialFeedListview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_count_label;
      TextView toolbarCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCountLabel == null) {
        break missingId;
      }

      id = R.id.toolbar_infos_type_label;
      TextView toolbarInfosTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfosTypeLabel == null) {
        break missingId;
      }

      id = R.id.toolbar_title_label;
      TextView toolbarTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleLabel == null) {
        break missingId;
      }

      id = R.id.write_button;
      // The generic lookup casts to MutativeFab on assignment, so a view of another class under
      // write_button throws ClassCastException.
      MutativeFab writeButton = ViewBindings.findChildViewById(rootView, id);
      if (writeButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The four TextViews share a type, so
      // swapping two of them would compile but bind the wrong view.
      return new FragmentModooInfosListBinding((RelativeLayout) rootView, closeButton, emptyLabel,
          emptyLayout, frameLayout, progressLayout, socialFeedListview, swipeRefreshLayout,
          toolbarCountLabel, toolbarInfosTypeLabel, toolbarTitleLabel, writeButton);
    }
    // Builds the message from the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
