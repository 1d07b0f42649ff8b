/*
 * Shows one notification row. The two-argument constructor sets the listitem_badge layout, then
 * setItem fills the badge image and the title, and shows a marker only for unread items. The badge
 * icon is looked up by number through NotificationUtils and resolved to a drawable, or null when
 * no badge matches.
 */
package com.bellemex.milavo.list.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.BadgeListItem;
import com.bellemex.milavo.list.NotifyListItem;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.NotificationUtils;

public class BadgeListItemView extends MilavoListItemView {
    @BindView(R.id.badge_image)
    ImageView mIvBadge;
    @BindView(R.id.badge_label)
    TextView mTvBadge;
    @BindView(R.id.new_image)
    ImageView mIvNew;

    public BadgeListItemView(Context context) {
        super(context);
    }

    public BadgeListItemView(Context context, NotifyListItem item) {
        super(context);

        setContentView(R.layout.listitem_badge);

        setItem(item);
    }

    public void setItem(NotifyListItem item) {
        mIvBadge.setImageDrawable(getBadgeIcon(item.getIcon()));
        mTvBadge.setText(item.title);
        // An empty read value counts as unread and shows the new marker; any non-empty value hides
        // it.
        mIvNew.setVisibility(TextUtils.isEmpty(item.read) ? View.VISIBLE : View.GONE);
    }

    private Drawable getBadgeIcon(int badge) {
        BadgeListItem b = NotificationUtils.getBadgeItem(badge);

        // With an unknown badge number the image is given a null drawable, which clears it.
        if (b == null) {
            return null;
        }

        return ImageUtils.drawable(ImageUtils.drawableRes(b.image));
    }
}
