/*
 * Finds each bound view of WebBrowserActivity by id under a source view and assigns it to the
 * matching public field, then sets those fields back to null on unbind. The one-argument
 * constructor uses the activity window's decor view as the source. Each lookup is required, so a
 * missing or wrongly typed view stops binding with an error that names the field.
 */
package com.bellemex.milavo.activity.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class WebBrowserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  private WebBrowserActivity target;

  public WebBrowserActivity_ViewBinding(WebBrowserActivity target) {
    // The decor view covers the whole window, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WebBrowserActivity_ViewBinding(WebBrowserActivity target, View source) {
    this.target = target;

    // Lookups run in field order, so one failing lookup leaves every later field unset.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.desc_label, "field 'mTvDesc'", TextView.class);
    target.windowLayout = Utils.findRequiredViewAsType(source, R.id.window_layout, "field 'windowLayout'", RelativeLayout.class);
    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.content_webView, "field 'contentWebView'", WebView.class);
    target.mSbGage = Utils.findRequiredViewAsType(source, R.id.gage_seek, "field 'mSbGage'", SeekBar.class);
    target.mBtnShare = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'mBtnShare'", ImageButton.class);
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'mBtnClose'", ImageButton.class);
    target.mBtnFinish = Utils.findRequiredViewAsType(source, R.id.finish_button, "field 'mBtnFinish'", ImageButton.class);
    target.mBtnMore = Utils.findRequiredViewAsType(source, R.id.more_button, "field 'mBtnMore'", ImageButton.class);
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", RelativeLayout.class);
    target.toolbarBottom = Utils.findRequiredViewAsType(source, R.id.toolbar_bottom_layout, "field 'toolbarBottom'", RelativeLayout.class);
    target.loadingMessageLayout = Utils.findRequiredViewAsType(source, R.id.loading_message_layout, "field 'loadingMessageLayout'", RelativeLayout.class);
    target.loadingMessageImage = Utils.findRequiredViewAsType(source, R.id.loading_message_image, "field 'loadingMessageImage'", ImageView.class);
    target.loadingMessageLabel = Utils.findRequiredViewAsType(source, R.id.loading_message_label, "field 'loadingMessageLabel'", TextView.class);
    target.loadingMessageSubLabel = Utils.findRequiredViewAsType(source, R.id.loading_message_sub_label, "field 'loadingMessageSubLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    WebBrowserActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity sees null views, which is why onBackPressed checks contentWebView
    // before using it.
    target.toolbar = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.windowLayout = null;
    target.contentWebView = null;
    target.mSbGage = null;
    target.mBtnShare = null;
    target.mBtnClose = null;
    target.mBtnFinish = null;
    target.mBtnMore = null;
    target.mFrame = null;
    target.toolbarBottom = null;
    target.loadingMessageLayout = null;
    target.loadingMessageImage = null;
    target.loadingMessageLabel = null;
    target.loadingMessageSubLabel = null;
  }
}
