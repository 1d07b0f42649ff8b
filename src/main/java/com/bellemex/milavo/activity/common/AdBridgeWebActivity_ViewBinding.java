/*
 * Looks up by id each of the twelve views an AdBridgeWebActivity works with and stores them in its
 * fields, then sets those fields back to null in unbind. The one-argument constructor searches the
 * activity's window decor view, and the two-argument one searches any root view passed in. Every
 * lookup is required: a missing id or a view of the wrong class throws at once, so the layout must
 * hold all twelve views. No click listeners are attached here, so unbinding only clears
 * references.
 */
package com.bellemex.milavo.activity.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class AdBridgeWebActivity_ViewBinding implements Unbinder
{
    /**
     * Activity whose fields are filled in; set to null by unbind, which is how a second unbind
     * call is detected.
     */
    private AdBridgeWebActivity target;

    public AdBridgeWebActivity_ViewBinding(AdBridgeWebActivity target)
    {
        // The decor view is the root of the whole window, so the activity's content view must
        // already be set before this runs, or the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public AdBridgeWebActivity_ViewBinding(AdBridgeWebActivity target,
                                           View source)
    {
        this.target = target;

        // The quoted text is used only in the exception message when the view is missing or has
        // another class, so it names the field that failed.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.desc_label, "field 'mTvDesc'", TextView.class);
        target.contentWebView = Utils.findRequiredViewAsType(source, R.id.content_webview, "field 'contentWebView'", WebView.class);
        target.mSbGage = Utils.findRequiredViewAsType(source, R.id.gage_seek, "field 'mSbGage'", SeekBar.class);

        target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'mBtnClose'", ImageButton.class);
        target.mBtnMore = Utils.findRequiredViewAsType(source, R.id.more_button, "field 'mBtnMore'", ImageButton.class);

        target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", RelativeLayout.class);
        target.toolbarBottom = Utils.findRequiredViewAsType(source, R.id.toolbar_bottom_layout, "field 'toolbarBottom'", RelativeLayout.class);

        target.loadingMessageLayout = Utils.findRequiredViewAsType(source, R.id.loading_message_layout, "field 'loadingMessageLayout'", RelativeLayout.class);
        target.loadingMessageLabel = Utils.findRequiredViewAsType(source, R.id.loading_message_label, "field 'loadingMessageLabel'", TextView.class);
        target.loadingMessageSubLabel = Utils.findRequiredViewAsType(source, R.id.loading_message_sub_label, "field 'loadingMessageSubLabel'", TextView.class);
    }

    @Override
    public void unbind()
    {
        // Copying to a local first lets the field be cleared before the views are released, so any
        // later unbind call sees null and throws instead of running twice.
        AdBridgeWebActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling the fields drops the activity's references to its views, so later code in the
        // activity must not use them after unbind.
        target.toolbar = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.contentWebView = null;
        target.mSbGage = null;

        target.mBtnClose = null;
        target.mBtnMore = null;

        target.mFrame = null;
        target.toolbarBottom = null;

        target.loadingMessageLayout = null;
        target.loadingMessageLabel = null;
        target.loadingMessageSubLabel = null;
    }
}
