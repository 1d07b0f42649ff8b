/*
 * Connects FillupReportActivity's annotated view fields to the views in its layout and clears them
 * again. The two-argument constructor looks up each id in source and fails with the quoted field
 * name when a view is missing or has the wrong type. unbind nulls every field along with the
 * stored target.
 */
package com.bellemex.milavo.activity.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class FillupReportActivity_ViewBinding implements Unbinder {
  private FillupReportActivity target;

  public FillupReportActivity_ViewBinding(FillupReportActivity target) {
    // With no source given, views are searched in the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FillupReportActivity_ViewBinding(FillupReportActivity target, View source) {
    this.target = target;

    target.mFooter = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'mFooter'", RelativeLayout.class);
    target.mFooterBackground = Utils.findRequiredViewAsType(source, R.id.footer_background, "field 'mFooterBackground'", RelativeLayout.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'mHeader'", LinearLayout.class);
    target.mBtnDone = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'mBtnDone'", Button.class);
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'mBtnClose'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.content_webView, "field 'contentWebView'", WebView.class);
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", RelativeLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FillupReportActivity target = this.target;
    // Because target is cleared right after this check, a second unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFooter = null;
    target.mFooterBackground = null;
    target.mHeader = null;
    target.mBtnDone = null;
    target.mBtnClose = null;
    target.mTvTitle = null;
    target.contentWebView = null;
    target.mFrame = null;
    target.mProgressLayout = null;
  }
}
