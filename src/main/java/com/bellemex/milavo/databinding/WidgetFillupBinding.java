/*
 * View binding for widget_fillup: a RelativeLayout root holding an image and a text. Both inflate
 * methods inflate without attaching, add the root to the parent only when asked, and then pass it
 * to bind. bind finds the two children by id and, if one is absent, throws with that id's resource
 * name.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class WidgetFillupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final RelativeLayout mLayout;

  @NonNull
  public final TextView mText;

  private WidgetFillupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mImage,
      @NonNull RelativeLayout mLayout, @NonNull TextView mText) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mText = mText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFillupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFillupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the returned view rather than the parent;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.widget_fillup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFillupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // mLayout is the root itself, so the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      RelativeLayout mLayout = (RelativeLayout) rootView;

      id = R.id.mText;
      TextView mText = ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      return new WidgetFillupBinding((RelativeLayout) rootView, mImage, mLayout, mText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
