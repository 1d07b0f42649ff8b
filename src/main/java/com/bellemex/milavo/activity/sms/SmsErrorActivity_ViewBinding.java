/*
 * Binds the SMS error screen's views to SmsErrorActivity's fields and sends taps on three option
 * layouts to its onClick(View). A missing id throws an exception naming the field or method. The
 * three clickable views are kept here so unbind can detach their listeners.
 */
package com.bellemex.milavo.activity.sms;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class SmsErrorActivity_ViewBinding implements Unbinder {
  private SmsErrorActivity target;

  private View view7f09032c;

  private View view7f090d69;

  private View view7f090a5c;

  /**
   * Searches from the window's decor view, so this must run after the activity sets its content
   * view, or the required lookups throw.
   */
  public SmsErrorActivity_ViewBinding(SmsErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmsErrorActivity_ViewBinding(final SmsErrorActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'containerLayout'", RelativeLayout.class);
    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.content_webView, "field 'contentWebView'", WebView.class);
    // The description string is used only in the error message. The view is kept because unbind
    // must remove its listener.
    view7f09032c = Utils.findRequiredView(source, R.id.do_not_catch_sms_layout, "method 'onClick'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onClick once. All three layouts share one handler, which tells them
    // apart by the clicked view.
    view7f09032c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view7f090d69 = Utils.findRequiredView(source, R.id.wrong_catch_sms_layout, "method 'onClick'");
    view7f090d69.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view7f090a5c = Utils.findRequiredView(source, R.id.send_sms_error_layout, "method 'onClick'");
    view7f090a5c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SmsErrorActivity target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.frameLayout = null;
    target.titleLabel = null;
    target.containerLayout = null;
    target.contentWebView = null;

    // The anonymous listeners capture target, so leaving them attached would keep the activity
    // reachable from its views.
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f090d69.setOnClickListener(null);
    view7f090d69 = null;
    view7f090a5c.setOnClickListener(null);
    view7f090a5c = null;
  }
}
