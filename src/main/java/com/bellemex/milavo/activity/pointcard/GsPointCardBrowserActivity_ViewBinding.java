/*
 * Connects GsPointCardBrowserActivity's eight annotated view fields to views found by id, and
 * clears them again on unbind. The constructor searches a source view for each id and checks the
 * view's type before storing it. unbind nulls the same fields and the activity reference, and
 * throws if it is called a second time.
 */
package com.bellemex.milavo.activity.pointcard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableWebView;

public class GsPointCardBrowserActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private GsPointCardBrowserActivity target;

  /**
   * The decor view is the search root, so all eight ids must be present in the activity's content
   * view.
   */
  public GsPointCardBrowserActivity_ViewBinding(GsPointCardBrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GsPointCardBrowserActivity_ViewBinding(GsPointCardBrowserActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here instead of leaving the field null; the quoted
    // name appears only in that error.
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'mFooter'", RelativeLayout.class);
    target.mFooterBackground = Utils.findRequiredViewAsType(source, R.id.footer_background, "field 'mFooterBackground'", RelativeLayout.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'mHeader'", LinearLayout.class);
    target.mBtnDone = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'mBtnDone'", Button.class);
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'mBtnClose'", ImageButton.class);
    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'contentWebView'", ObservableWebView.class);
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", RelativeLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GsPointCardBrowserActivity target = this.target;
    // Clearing the reference before the fields makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views, including the web view, be collected if the activity
    // object outlives its layout.
    target.mFooter = null;
    target.mFooterBackground = null;
    target.mHeader = null;
    target.mBtnDone = null;
    target.mBtnClose = null;
    target.contentWebView = null;
    target.mFrame = null;
    target.mProgressLayout = null;
  }
}
