/*
 * Looks up nine views of a ReportBrowserActivity by id and stores them in its fields; unbind sets
 * the same fields back to null. Every lookup is required, so a missing id or a view of another
 * class throws while binding. The done and close buttons are bound only as fields. No listeners
 * are attached here, so unbind has only references to clear.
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

public class ReportBrowserActivity_ViewBinding implements Unbinder
{
    private ReportBrowserActivity target;

    public ReportBrowserActivity_ViewBinding(ReportBrowserActivity target)
    {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ReportBrowserActivity_ViewBinding(ReportBrowserActivity target,
                                             View source)
    {
        this.target = target;

        // The header, footer, frame and progress layouts are checked against the exact classes
        // given; a layout that uses another container type for these ids fails here.
        target.mFooter           = Utils.findRequiredViewAsType(source, R.id.footer_layout,     "field 'mFooter'",           RelativeLayout.class);
        target.mFooterBackground = Utils.findRequiredViewAsType(source, R.id.footer_background, "field 'mFooterBackground'",RelativeLayout.class);
        target.mHeader           = Utils.findRequiredViewAsType(source, R.id.header_layout,     "field 'mHeader'",           LinearLayout.class);
        target.mBtnDone          = Utils.findRequiredViewAsType(source, R.id.done_button,       "field 'mBtnDone'",          Button.class);
        target.mBtnClose         = Utils.findRequiredViewAsType(source, R.id.close_button,      "field 'mBtnClose'",         ImageButton.class);
        target.mTvTitle          = Utils.findRequiredViewAsType(source, R.id.title_label,       "field 'mTvTitle'",          TextView.class);
        target.contentWebView    = Utils.findRequiredViewAsType(source, R.id.content_webview,   "field 'contentWebView'",    WebView.class);
        target.mFrame            = Utils.findRequiredViewAsType(source, R.id.frame_layout ,     "field 'mFrame'",            RelativeLayout.class);
        target.mProgressLayout   = Utils.findRequiredViewAsType(source, R.id.progress_layout,   "field 'mProgressLayout'",   LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        // Copying to a local lets the field be cleared first, so a repeated unbind finds null and
        // throws.
        ReportBrowserActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After this the activity must not touch these fields, since they are now null.
        target.mFooter           = null;
        target.mFooterBackground = null;
        target.mHeader           = null;
        target.mBtnDone          = null;
        target.mBtnClose         = null;
        target.mTvTitle          = null;
        target.contentWebView    = null;
        target.mFrame            = null;
        target.mProgressLayout   = null;
    }
}
