/*
 * Gives typed access to the views of the fragment_notification_list layout. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up five child views by id and keeps
 * them, together with the root, in final fields. Code that already has an inflated root can call
 * bind directly. Every path ends in bind, so a layout without one of the five ids always fails
 * with a NullPointerException that names the first missing id.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class FragmentNotificationListBinding implements ViewBinding {
  /**
   * The root view. bind casts the view it is given to RelativeLayout, so a root of any other type
   * fails with ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ListView notifyListview;

  @NonNull
  public final LinearLayout progressLayout;

  private FragmentNotificationListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyLabel, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout frameLayout, @NonNull ListView notifyListview,
      @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.emptyLabel = emptyLabel;
    this.emptyLayout = emptyLayout;
    this.frameLayout = frameLayout;
    this.notifyListview = notifyListview;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply layout params without attaching.
    // Attaching happens below, only on request. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if empty_label is found but empty_layout is not, the block exits with id equal
    // to R.id.empty_layout, and the constructor is never reached.
    missingId: {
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

      id = R.id.notify_listview;
      ListView notifyListview = ViewBindings.findChildViewById(rootView, id);
      if (notifyListview == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      return new FragmentNotificationListBinding((RelativeLayout) rootView, emptyLabel, emptyLayout,
          frameLayout, notifyListview, progressLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
