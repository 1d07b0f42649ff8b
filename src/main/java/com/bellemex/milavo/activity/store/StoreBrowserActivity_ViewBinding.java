/*
 * Binds StoreBrowserActivity's view fields by resource id in the same ButterKnife pattern.
 * Construction looks up eight required views under the given root, by default the window's decor
 * view, and stores each one into the activity. unbind clears the same eight fields. Because every
 * lookup is required, a layout that lacks one of these ids, or holds a view of another type under
 * it, makes construction throw an exception naming the field.
 */
package com.bellemex.milavo.activity.store;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class StoreBrowserActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a repeated unbind is detected.
     */
    private StoreBrowserActivity target;

    public StoreBrowserActivity_ViewBinding(StoreBrowserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreBrowserActivity_ViewBinding(StoreBrowserActivity target, View source) {
        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
        target.contentWebView = Utils.findRequiredViewAsType(source, R.id.content_webView, "field 'contentWebView'", WebView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageButton.class);
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", ImageButton.class);
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", LinearLayout.class);
        target.loadingMessageSubLabel = Utils.findRequiredViewAsType(source, R.id.loading_message_sub_label, "field 'loadingMessageSubLabel'", TextView.class);
        target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicator_layout, "field 'indicatorLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StoreBrowserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the activity.
        this.target = null;

        target.frameLayout = null;
        target.contentWebView = null;
        target.backButton = null;
        target.closeButton = null;
        target.titleLabel = null;
        target.progressLayout = null;
        target.loadingMessageSubLabel = null;
        target.indicatorLayout = null;
    }
}
