/*
 * View binding for fragment_modoo_blog_contents. It holds the root RelativeLayout, which is also
 * exposed as blogContainer, plus a loading layout, a SeekBar and an ObservableWebView. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * then call bind. bind looks up the three children by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding has no null
 * field.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableWebView;

public final class FragmentModooBlogContentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blogContainer;

  @NonNull
  public final RelativeLayout contentsLodingLayout;

  @NonNull
  public final SeekBar gageSeek;

  @NonNull
  public final ObservableWebView webView;

  private FragmentModooBlogContentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blogContainer, @NonNull RelativeLayout contentsLodingLayout,
      @NonNull SeekBar gageSeek, @NonNull ObservableWebView webView) {
    this.rootView = rootView;
    this.blogContainer = blogContainer;
    this.contentsLodingLayout = contentsLodingLayout;
    this.gageSeek = gageSeek;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object is also returned as blogContainer.
    return rootView;
  }

  @NonNull
  public static FragmentModooBlogContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModooBlogContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater use the parent's layout params. The
    // explicit addView below does the attaching, so bind always gets the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_modoo_blog_contents, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModooBlogContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root is the blog container itself, so it needs no lookup. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout blogContainer = (RelativeLayout) rootView;

      id = R.id.contents_loding_layout;
      RelativeLayout contentsLodingLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLodingLayout == null) {
        break missingId;
      }

      id = R.id.gage_seek;
      SeekBar gageSeek = ViewBindings.findChildViewById(rootView, id);
      if (gageSeek == null) {
        break missingId;
      }

      id = R.id.webView;
      ObservableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root appears twice: once as the binding's root and once as blogContainer.
      return new FragmentModooBlogContentsBinding((RelativeLayout) rootView, blogContainer,
          contentsLodingLayout, gageSeek, webView);
    }
    // id still holds the id whose lookup failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
