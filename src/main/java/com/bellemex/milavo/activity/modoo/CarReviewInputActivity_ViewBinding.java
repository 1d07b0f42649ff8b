/*
 * Butter Knife view binding for CarReviewInputActivity: after the parent binding runs, the
 * constructor finds the six annotated views by id and assigns them to the activity's fields, and
 * unbind sets them back to null.
 */
package com.bellemex.milavo.activity.modoo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.FeedInputActivity_ViewBinding;

public class CarReviewInputActivity_ViewBinding extends FeedInputActivity_ViewBinding {
    private CarReviewInputActivity target;

    /**
     * Binds against the window's decor view, so it needs the content view to be set already.
     */
    public CarReviewInputActivity_ViewBinding(CarReviewInputActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarReviewInputActivity_ViewBinding(CarReviewInputActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws when the view is missing or has a different type, naming the field in
        // the message.
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
        target.scoreSeek = Utils.findRequiredViewAsType(source, R.id.score_seek, "field 'scoreSeek'", SeekBar.class);
        target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'scoreLayout'", RelativeLayout.class);
        target.scoreLabel = Utils.findRequiredViewAsType(source, R.id.score_label, "field 'scoreLabel'", TextView.class);
        target.adTitleLabel = Utils.findRequiredViewAsType(source, R.id.ad_title_label, "field 'adTitleLabel'", TextView.class);
        target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CarReviewInputActivity target = this.target;
        // A second unbind throws; the target is detached and its fields cleared before the parent
        // unbinds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLabel = null;
        target.scoreSeek = null;
        target.scoreLayout = null;
        target.scoreLabel = null;
        target.adTitleLabel = null;
        target.adLayout = null;

        super.unbind();
    }
}
