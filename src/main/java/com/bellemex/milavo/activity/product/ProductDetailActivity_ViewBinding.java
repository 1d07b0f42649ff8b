/*
 * Binds the product detail screen's frame, title, progress seek bar and WebView into the activity
 * and sends close button clicks to its onClick. The close button is held only in this binder so
 * unbind can remove its listener. unbind nulls the four fields, including the seek bar the
 * activity's progress callback checks for null, and throws if repeated.
 */
package com.bellemex.milavo.activity.product;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  private View view2131296541;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    // After unbind this field is null, which the activity's onProgressChanged guards against.
    target.mSbGage = Utils.findRequiredViewAsType(source, R.id.gage_seek, "field 'mSbGage'", SeekBar.class);
    // contentWebView must exist before the activity's initView runs, since it sets the chrome
    // client and loads the URL on it.
    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'contentWebView'", WebView.class);
    // Method-only binding: the close button reaches onClick, which finishes the activity, but is
    // not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.titleLabel = null;
    target.mSbGage = null;
    target.contentWebView = null;

    // Detaching the listener lets the view drop its reference to the activity.
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
  }
}
