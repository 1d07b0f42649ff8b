/*
 * Binds the activity's extra views from a root view on top of the base feed-input bindings, and
 * clears them again in unbind. Required views throw if the layout lacks them, while scrollView is
 * optional and may stay null. The target field is the state shared between construction and
 * unbind.
 */
package com.bellemex.milavo.activity.modoo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.FeedInputActivity_ViewBinding;
import com.bellemex.milavo.ui.ObservableScrollView;

public class ModooInfosInputActivity_ViewBinding extends FeedInputActivity_ViewBinding {
    private ModooInfosInputActivity target;

    public ModooInfosInputActivity_ViewBinding(ModooInfosInputActivity target) {
        // Uses the window's decor view as root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ModooInfosInputActivity_ViewBinding(ModooInfosInputActivity target, View source) {
        // Base bindings run first so inherited fields are set before these.
        super(target, source);

        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.adTitleLabel = Utils.findRequiredViewAsType(source, R.id.ad_title_label, "field 'adTitleLabel'", TextView.class);
        target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", LinearLayout.class);
        target.boardTermsLayout = Utils.findRequiredViewAsType(source, R.id.board_terms_layout, "field 'boardTermsLayout'", RelativeLayout.class);
        target.boardTermsButton = Utils.findRequiredViewAsType(source, R.id.board_terms_button, "field 'boardTermsButton'", TextView.class);
        // Optional lookup: a layout without input_scroll leaves scrollView null instead of
        // throwing.
        target.scrollView = Utils.findOptionalViewAsType(source, R.id.input_scroll, "field 'scrollView'", ObservableScrollView.class);
    }

    @Override
    public void unbind() {
        ModooInfosInputActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.frameLayout = null;
        target.adTitleLabel = null;
        target.adLayout = null;
        target.boardTermsLayout = null;
        target.boardTermsButton = null;
        target.scrollView = null;

        // Base unbind runs last, after this class's fields are cleared.
        super.unbind();
    }
}
