/*
 * Renders one comment in a social feed: author photo, linkified comment text, author name or
 * details, and date. The overflow button opens a two-entry menu. The author of the comment gets
 * modify and delete, and anyone else gets report and block. Each choice posts a FeedEvent with the
 * comment for other parts of the app to handle. blindContent can later mask the shown text.
 */
package com.bellemex.milavo.list.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.ui.SocialTextView;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.event.FeedEvent;

public class SocialCommentListItemView extends MilavoListItemView {
    @BindView(R.id.photo_image) ImageView photoImageView;
    @BindView(R.id.name_label) TextView nameLabel;
    @BindView(R.id.review_label) SocialTextView contentLabel;
    @BindView(R.id.date_label) TextView dateLabel;
    @BindView(R.id.overflow_button) ImageView overflowButton;

    private String from = "Social";
    String model = "";
    String brand = "";

    public SocialCommentListItemView(Context context) {
        super(context);
    }

    /**
     * Fields are set first, then the layout, then setItem, because setItem writes into the bound
     * views.
     */
    public SocialCommentListItemView(Context context, McFeed item, String model, String brand, String from) {
        super(context);
        this.model = model;
        this.brand = brand;
        this.setFrom(from);
        this.setContentView();
        this.setItem(item);
    }

    public void setItem(McFeed item) {
        this.setPhoto(item);
        this.setComment(item);
        this.setOwner(item);
    }

    public void setContentView() {
        this.setContentView(R.layout.listitem_car_review_detail_comment);
    }

    public void setFrom(String from) {
        this.from = from;
    }

    private void setPhoto(McFeed item) {
        String photo = item.getAuthorPhoto();
        ImageUtils.setProfileThumbnail(this.getContext(), this.photoImageView, photo,
                DimensionUtils.px(R.dimen.profile_size));
    }

    private void setComment(McFeed item) {
        this.contentLabel.setText(item.getTitle());
        this.contentLabel.linkify(SocialUtils.getActionHandler(this.getContext()));
        this.contentLabel.invalidate();
        // The author name is shown first and replaced below when author details built from the
        // author's car and tags are non-empty.
        this.nameLabel.setText(item.getAuthor());
        this.dateLabel.setText(DateUtils.parseSocialDate(item.getCreateTime(), false));

        String authorDetail = SocialUtils.getModooAuthorDetail(item.getAuthorCar(), item.getTagsFix());
        if (!TextUtils.isEmpty(authorDetail))
            this.nameLabel.setText(authorDetail);
    }

    private void setOwner(McFeed item) {
        // Ownership is any non-empty myself value, fixed when the row is bound; the listener
        // captures it along with this item.
        boolean mine = !TextUtils.isEmpty(item.getMyself());

        // 오버플로우 메뉴
        this.overflowButton.setOnClickListener(v -> {
            if (mine) {
                String[] items = {
                    this.getContext().getString(R.string.label_button_mod),
                    this.getContext().getString(R.string.label_button_delete)
                };

                new MilavoPopupMenu(this.getContext(), this.overflowButton, items, menuItem -> {
                    // The menu position maps to the event: 0 means modify or report, 1 means
                    // delete or block.
                    switch (menuItem.getOrder()) {
                        case 0: // Modify
                            EventUtils.post(new FeedEvent("actionUpdateComment", item));
                            break;
                        case 1: // Delete
                            EventUtils.post(new FeedEvent("actionDeleteComment", item));
                            break;
                    }
                    return false;
                }).show();
            } else {
                String[] items = {
                    this.getContext().getString(R.string.label_button_report),
                    this.getContext().getString(R.string.label_button_block)
                };

                new MilavoPopupMenu(this.getContext(), this.overflowButton, items, menuItem -> {
                    switch (menuItem.getOrder()) {
                        case 0: // Report
                            EventUtils.post(new FeedEvent("actionReportComment", item));
                            break;
                        case 1: // Block
                            EventUtils.post(new FeedEvent("actionBlockUser", item));
                            break;
                    }
                    return false;
                }).show();
            }
        });
    }

    /**
     * Replaces the shown comment with the same number of asterisks, e.g. "hello" becomes "*****";
     * it does nothing once the views have been unbound.
     */
    public void blindContent() {
        if (this.contentLabel == null) return;

        String content = this.contentLabel.getText().toString();
        StringBuffer builder = new StringBuffer();

        for (int i = 0; i < content.length(); i++) {
            builder.append('*');
        }

        this.contentLabel.setText(builder.toString());
    }
}
