/*
 * Holds typed references to the views of the product reservation list screen. They are found once,
 * when the layout is inflated or bound, rather than looked up on each use. Both inflate overloads
 * end in bind, which walks a fixed list of ids. It either builds the object once every view is
 * present or stops at the first missing one and throws. The root layout also serves as the
 * frameLayout field, so rootView and frameLayout refer to the same RelativeLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

import net.milavo.android.ui.mutativefab.MutativeFab;

public final class ActivityProductReservationListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the same object into frameLayout, so
   * both names reach one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout emptyLabel;

  @NonNull
  public final RelativeLayout errorLabel;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final MutativeFab kakaoChatButton;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, which has already checked every looked-up argument
   * for null before calling this.
   */
  private ActivityProductReservationListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull RelativeLayout emptyLabel,
      @NonNull RelativeLayout errorLabel, @NonNull RelativeLayout frameLayout,
      @NonNull MutativeFab kakaoChatButton, @NonNull LinearLayout progressLayout,
      @NonNull ProgressWheel progressWheel, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleLabel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emptyLabel = emptyLabel;
    this.errorLabel = errorLabel;
    this.frameLayout = frameLayout;
    this.kakaoChatButton = kakaoChatButton;
    this.progressLayout = progressLayout;
    this.progressWheel = progressWheel;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout width and height
    // attributes are not applied from a parent; the caller must add the view to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches afterwards, so bind runs the same way in both cases; a
    // non-null parent still supplies layout params for the root. If attachToParent is true while
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_reservation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductReservationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.empty_label;
      RelativeLayout emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.error_label;
      RelativeLayout errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is cast, so a layout whose root is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-view
      // message.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.kakao_chat_button;
      MutativeFab kakaoChatButton = ViewBindings.findChildViewById(rootView, id);
      if (kakaoChatButton == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityProductReservationListBinding((RelativeLayout) rootView, closeButton,
          emptyLabel, errorLabel, frameLayout, kakaoChatButton, progressLayout, progressWheel,
          recyclerView, swipeRefreshLayout, titleLabel, toolbar);
    }
    // Reached only through a break, with id still holding the lookup that failed. If error_label
    // were absent, the message would end with its full resource name in package:id/error_label
    // form, and later views would not be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
