/*
 * Wraps the inflated history screen, whose root is a RelativeLayout, and exposes its empty-state
 * labels, empty-state container and RecyclerView as typed final fields. Both inflate overloads end
 * in bind. bind looks up each required child by id and throws a NullPointerException naming the
 * first id it cannot find. The root is stored twice, as rootView for getRoot and as
 * historyBackLayout, so both refer to one object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptySubLabel;

  @NonNull
  public final RelativeLayout historyBackLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyLabel,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptySubLabel,
      @NonNull RelativeLayout historyBackLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLabel = emptyLabel;
    this.emptyLayout = emptyLayout;
    this.emptySubLabel = emptySubLabel;
    this.historyBackLayout = historyBackLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // separately below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the exact view that
    // was absent.
    int id;
    missingId: {
      id = R.id.empty_label;
      // findChildViewById searches the views below the root, not the root itself, which is why the
      // root is taken by a cast further down.
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_sub_label;
      TextView emptySubLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptySubLabel == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, before the RecyclerView is checked.
      RelativeLayout historyBackLayout = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((RelativeLayout) rootView, emptyLabel, emptyLayout,
          emptySubLabel, historyBackLayout, recyclerView);
    }
    // Reached only through a break. For example, if empty_layout is absent, id still holds
    // R.id.empty_layout and the message ends with a name of the form package:id/empty_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
