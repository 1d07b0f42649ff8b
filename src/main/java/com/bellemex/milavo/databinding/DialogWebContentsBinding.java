/*
 * Binds the dialog_web_contents layout, whose root is a RelativeLayout, to its WebView and the
 * LinearLayout named contentsBox. inflate loads the layout, optionally attaches it to a parent and
 * then calls bind, which finds both views by id or throws naming the first one missing.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

/**
 * A view binding class for the layout file {@code dialog_web_contents.xml}.
 */
public final class DialogWebContentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final LinearLayout contentsBox;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither field is ever null.
   */
  private DialogWebContentsBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView contentWebView, @NonNull LinearLayout contentsBox) {
    this.rootView = rootView;
    this.contentWebView = contentWebView;
    this.contentsBox = contentsBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.dialog_web_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_webView;
      // Searched first, so if both views are missing the exception names content_webView.
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.contents_box;
      LinearLayout contentsBox = ViewBindings.findChildViewById(rootView, id);
      if (contentsBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated or supplied tree is not a
      // RelativeLayout.
      return new DialogWebContentsBinding((RelativeLayout) rootView, contentWebView, contentsBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
