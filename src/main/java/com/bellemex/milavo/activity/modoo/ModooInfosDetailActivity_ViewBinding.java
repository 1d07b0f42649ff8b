/*
 * Binds the six views that ModooInfosDetailActivity adds on top of the base binding. The
 * one-argument constructor searches from the window's decor view, and each lookup requires a view
 * of the stated type. unbind nulls these fields before the base unbinds its own.
 */
package com.bellemex.milavo.activity.modoo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.FeedDetailActivity_ViewBinding;
import com.bellemex.milavo.ui.ObservableWebView;

public class ModooInfosDetailActivity_ViewBinding extends FeedDetailActivity_ViewBinding {
    private ModooInfosDetailActivity target;

    public ModooInfosDetailActivity_ViewBinding(ModooInfosDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModooInfosDetailActivity_ViewBinding(ModooInfosDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is missing or holds
        // another view type.
        target.boardTermsButton = Utils.findRequiredViewAsType(source, R.id.board_terms_button, "field 'boardTermsButton'", TextView.class);
        target.blogContainer = Utils.findRequiredViewAsType(source, R.id.blog_container, "field 'blogContainer'", RelativeLayout.class);
        target.contentWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'contentWebView'", ObservableWebView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.contents_loding_layout, "field 'loadingLayout'", RelativeLayout.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.gage_seek, "field 'seekBar'", SeekBar.class);
        target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        ModooInfosDetailActivity target = this.target;
        // A second unbind throws because the first one cleared target, so the bindings can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.boardTermsButton = null;
        target.blogContainer = null;
        target.contentWebView = null;
        target.loadingLayout = null;
        target.seekBar = null;
        target.shareButton = null;

        super.unbind();
    }
}
