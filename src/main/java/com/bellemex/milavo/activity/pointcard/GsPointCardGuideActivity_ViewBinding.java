/*
 * Wires GsPointCardGuideActivity's view fields to views found under a root view, and routes clicks
 * on next_button to the activity's onClick; unbind undoes both. Every lookup is required, so a
 * layout that lacks one of these ids fails while this object is being built. unbind may run only
 * once and throws on a second call.
 */
package com.bellemex.milavo.activity.pointcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class GsPointCardGuideActivity_ViewBinding implements Unbinder {
    private GsPointCardGuideActivity target;

    private View view7f0a061a;

    public GsPointCardGuideActivity_ViewBinding(GsPointCardGuideActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public GsPointCardGuideActivity_ViewBinding(final GsPointCardGuideActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", RelativeLayout.class);
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
        target.nextPageLayout = Utils.findRequiredViewAsType(source, R.id.next_page_layout, "field 'nextPageLayout'", RelativeLayout.class);
        target.adTitleLabel = Utils.findRequiredViewAsType(source, R.id.ad_title_label, "field 'adTitleLabel'", TextView.class);
        target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", LinearLayout.class);
        target.guideImageView = Utils.findRequiredViewAsType(source, R.id.guide_image_view, "field 'guideImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.next_button, "method 'onClick'");
        // The click view is kept in view7f0a061a so unbind can detach its listener later.
        view7f0a061a = view;
        // DebouncingOnClickListener ignores rapid repeat taps before forwarding a click to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GsPointCardGuideActivity target = this.target;
        // Clearing target first is what makes a second unbind throw; nulling each field stops the
        // activity from holding views after unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mFrame = null;
        target.titleLabel = null;
        target.nextPageLayout = null;
        target.adTitleLabel = null;
        target.adLayout = null;
        target.guideImageView = null;

        view7f0a061a.setOnClickListener(null);
        view7f0a061a = null;
    }
}
