/*
 * Binds the loading row: a RelativeLayout root whose one required child is a ProgressWheel. It
 * declares no data variables. bind looks the child up by id and throws if it is absent, naming the
 * missing resource.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.materialdialogs.util.ProgressWheel;

public final class ListitemReservationShopFirstLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressWheel progressWheel;

  private ListitemReservationShopFirstLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemReservationShopFirstLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemReservationShopFirstLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view manually. This applies the parent's layout
    // params. If attachToParent is true and parent is null, the call to addView fails.
    View root = inflater.inflate(R.layout.listitem_reservation_shop_first_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemReservationShopFirstLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block, so the lookup failure can break out to the shared error path below.
    missingId: {
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. Any other root type throws ClassCastException here.
      return new ListitemReservationShopFirstLoadingBinding((RelativeLayout) rootView, progressWheel);
    }
    // Converts the int id to its full resource name, in package:type/entry form, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
