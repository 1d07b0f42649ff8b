/*
 * Binds and releases the three views of BadgeListItemView. The constructor looks up each view by
 * id under the source view and stores it in the target's fields, and unbind clears them again.
 * unbind can succeed only once per instance.
 */
package com.bellemex.milavo.list.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class BadgeListItemView_ViewBinding implements Unbinder {
    private BadgeListItemView target;

    public BadgeListItemView_ViewBinding(BadgeListItemView target) {
        // The item view is both the owner of the fields and the root searched for ids.
        this(target, target);
    }

    public BadgeListItemView_ViewBinding(BadgeListItemView target, View source) {
        this.target = target;

        target.mIvBadge = Utils.findRequiredViewAsType(source, R.id.badge_image, "field 'mIvBadge'", ImageView.class);
        target.mTvBadge = Utils.findRequiredViewAsType(source, R.id.badge_label, "field 'mTvBadge'", TextView.class);
        target.mIvNew = Utils.findRequiredViewAsType(source, R.id.new_image, "field 'mIvNew'", ImageView.class);
    }

    @Override
    public void unbind() {
        BadgeListItemView target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBadge = null;
        target.mTvBadge = null;
        target.mIvNew = null;
    }
}
