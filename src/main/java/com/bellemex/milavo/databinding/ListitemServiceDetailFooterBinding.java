/*
 * Wraps the footer list row, whose root is a RelativeLayout, and looks up its one required child,
 * the info error button, so callers reach it as a typed field. Both inflate overloads go through
 * bind, which fails at once when that child is absent.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ListitemServiceDetailFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout infoErrorButton;

  private ListitemServiceDetailFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout infoErrorButton) {
    this.rootView = rootView;
    this.infoErrorButton = infoErrorButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemServiceDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemServiceDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root is added to parent solely when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_service_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemServiceDetailFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below; when the child
    // is found, the binding is returned from inside the block.
    missingId: {
      id = R.id.info_error_button;
      LinearLayout infoErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (infoErrorButton == null) {
        break missingId;
      }

      return new ListitemServiceDetailFooterBinding((RelativeLayout) rootView, infoErrorButton);
    }
    // Turns the numeric id into its resource name, so a layout lacking the button throws with the
    // button's full resource name in the message rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
