/*
 * Binds a fragment's WebView and progress overlay from a root view the caller supplies, throwing
 * if either id is missing or has the wrong type. No listeners are involved, so unbind only nulls
 * the two fields and the target, and throws if called a second time.
 */
package com.bellemex.milavo.activity.product;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ProductGroupDetailInfoFragment_ViewBinding implements Unbinder {
  private ProductGroupDetailInfoFragment target;

  /**
   * The only constructor takes an explicit root view; the caller must pass the fragment's inflated
   * view.
   */
  public ProductGroupDetailInfoFragment_ViewBinding(ProductGroupDetailInfoFragment target,
      View source) {
    this.target = target;

    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'contentWebView'", WebView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductGroupDetailInfoFragment target = this.target;
    // After the first unbind target is null, so repeating it throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentWebView = null;
    target.progressLayout = null;
  }
}
