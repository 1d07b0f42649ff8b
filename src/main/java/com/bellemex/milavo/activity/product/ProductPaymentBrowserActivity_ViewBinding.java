/*
 * Connects ProductPaymentBrowserActivity to its layout views with ButterKnife. The constructor
 * looks up each required view by id, casts it and stores it in the activity's fields, and routes
 * close-button clicks to the activity's onClick. unbind may be called only once; it clears those
 * fields and the click listener so the activity no longer holds the views.
 */
package com.bellemex.milavo.activity.product;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ProductPaymentBrowserActivity_ViewBinding implements Unbinder {
  private ProductPaymentBrowserActivity target;

  private View closeButtonView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ProductPaymentBrowserActivity_ViewBinding(ProductPaymentBrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductPaymentBrowserActivity_ViewBinding(final ProductPaymentBrowserActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.desc_label, "field 'mTvDesc'", TextView.class);
    target.windowLayout = Utils.findRequiredViewAsType(source, R.id.window_layout, "field 'windowLayout'", RelativeLayout.class);
    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.content_webView, "field 'contentWebView'", WebView.class);
    target.mSbGage = Utils.findRequiredViewAsType(source, R.id.gage_seek, "field 'mSbGage'", SeekBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_button, "field 'mBtnClose' and method 'onClick'");
    target.mBtnClose = Utils.castView(view, R.id.close_button, "field 'mBtnClose'", ImageButton.class);
    // Kept so that unbind can detach the click listener.
    closeButtonView = view;
    // The debouncing listener filters out rapid repeated taps before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarBottom = Utils.findRequiredViewAsType(source, R.id.toolbar_bottom_layout, "field 'toolbarBottom'", RelativeLayout.class);
    target.loadingMessageLayout = Utils.findRequiredViewAsType(source, R.id.loading_message_layout, "field 'loadingMessageLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductPaymentBrowserActivity target = this.target;
    // target is set to null on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.toolbar = null;
    target.mTvDesc = null;
    target.windowLayout = null;
    target.contentWebView = null;
    target.mSbGage = null;
    target.mBtnClose = null;
    target.toolbarBottom = null;
    target.loadingMessageLayout = null;

    // Removing the listener drops the reference to the activity held by the anonymous click
    // handler.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
