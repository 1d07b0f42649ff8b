/*
 * Renders one car review in a feed list and turns taps into feed events. setItem runs five steps
 * in order: author photo, car and date line, recommend and comment state, then score bar and body
 * text, and finally click listeners that log a tracking action and post a FeedEvent through
 * EventUtils. The model and brand given to the constructor feed only the car label. setItem is
 * public, so the same view can be refilled with another review.
 */
package com.bellemex.milavo.list.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McSocialAttachedData;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.event.FeedEvent;

import net.milavo.android.mds.foundation.color.MDSColor;

public class CarReviewListItemView extends MilavoListItemView {
    @BindView(R.id.photo_image)
    ImageView photoImageView;
    @BindView(R.id.content_label)
    TextView contentLabel;
    @BindView(R.id.car_label)
    TextView carLabel;
    @BindView(R.id.date_label)
    TextView dateLabel;

    @BindView(R.id.score_layout)
    RelativeLayout scoreLayout;
    @BindView(R.id.score_label)
    TextView scoreLabel;
    @BindView(R.id.new_iamge)
    ImageView newIamgeView;

    @BindView(R.id.recommend_layout)
    LinearLayout recommendLayout;
    @BindView(R.id.recommend_button)
    Button recommendButton;

    @BindView(R.id.comment_layout)
    LinearLayout commentLayout;
    @BindView(R.id.comment_button)
    Button commentButton;

    @BindView(R.id.recent_comment_layout)
    RelativeLayout recentCommentLayout;
    @BindView(R.id.recent_comment_button)
    Button recentCommentButton;
    @BindView(R.id.comment_label)
    TextView commentLabel;
    @BindView(R.id.comment_show_button)
    Button commentShowButton;

    String model = "";
    String brand = "";

    public CarReviewListItemView(Context context) {
        super(context);
    }

    /**
     * Model and brand must be stored before setItem, because setMeta reads them.
     */
    public CarReviewListItemView(Context context, McFeed item, String model, String brand) {
        super(context);
        setContentView(R.layout.listitem_car_review_list);

        this.model = model;
        this.brand = brand;

        setItem(item);
    }

    public void setItem(McFeed item) {
        setPhoto(item);
        setMeta(item);
        setComment(item);
        setAttachedData(item);
        setListener(item);
    }

    private void setPhoto(McFeed item) {
        String authorPhoto = item.getAuthorPhoto();

        // The thumbnail is requested for any value, including an empty one; only tap-to-enlarge
        // depends on the checks below.
        ImageUtils.setProfileThumbnail(getContext(), photoImageView, authorPhoto, DimensionUtils.px(R.dimen.profile_size));

        // Clearing the listener matters when the view is refilled, or a photo from an earlier
        // review would still open on tap.
        if (TextUtils.isEmpty(authorPhoto) || !ImageUtils.isS3Object(authorPhoto)) {
            photoImageView.setOnClickListener(null);
            return;
        }

        photoImageView.setOnClickListener(v -> ImageUtils.showPicture(getContext(), authorPhoto, "user"));
    }

    private void setMeta(McFeed item) {
        // The car text combines the author's car, the stored model and brand, and the item's tags.
        carLabel.setText(SocialUtils.getModooAuthorCar(item.getAuthorCar(), model, brand, item.getTagsFix()));
        dateLabel.setText(item.getUpdateTimeAgoDate());
    }

    private void setComment(McFeed item) {
        recommendButton.setText(item.getCountRecommend());
        commentButton.setText(item.getCountComment());

        // A non-empty did-flag marks each button as already pressed.
        recommendButton.setSelected(!TextUtils.isEmpty(item.getDidRecommend()));
        commentButton.setSelected(!TextUtils.isEmpty(item.getDidComment()));

        // An empty recent comment hides both its row and the show button, so neither can be
        // tapped.
        if (TextUtils.isEmpty(item.getComment())) {
            recentCommentLayout.setVisibility(View.GONE);
            commentShowButton.setVisibility(View.GONE);
        } else {
            commentLabel.setText(item.getComment());
            recentCommentLayout.setVisibility(View.VISIBLE);
            commentShowButton.setVisibility(View.VISIBLE);
        }

        // Index 0 is the left compound drawable; it is wrapped and tinted gray on every bind.
        Drawable drawable = commentButton.getCompoundDrawables()[0];
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, MDSColor.basic().gray400);
    }

    private void setAttachedData(McFeed item) {
        McSocialAttachedData att = item.getAttachedData();

        if (att != null) {
            int score = ParseUtils.parseInt(att.getScore());

            setScore(score);
        }

        // For an empty or null title the label is cleared and hidden, and the step ends early.
        if (TextUtils.isEmpty(item.getTitle())) {
            contentLabel.setText(item.getTitle());
            contentLabel.setVisibility(View.GONE);
            return;
        }

        // ellipsis is given the range 0 to 140 and a gray HTML suffix, which is why the result is
        // rendered with Html.fromHtml.
        String content = MilavoString.ellipsis(item.getTitle(), 0, 140, "<font color='#cccccc'> ... <i>더보기</i></font>");

        // HTML rendering would collapse newlines into spaces, so they become br tags first.
        content = content.replace("\n", "<br/>");

        contentLabel.setText(Html.fromHtml(content));
        contentLabel.setVisibility(View.VISIBLE);
    }

    private void setScore(int score) {
        // The bar grows 14 dp per point: a score of 3 gives 42 dp, and a score of 0 gives zero
        // width.
        int w = score * 14;

        DimensionUtils.setLayoutWidth(scoreLayout, DimensionUtils.dp2px(w));

        scoreLabel.setText(MilavoString.notNull(score + ""));
    }

    private void setListener(McFeed item) {
        recommendLayout.setOnClickListener(v -> {
            TrackingUtils.CarReview.eventAction("like", "List");

            String did;

            // The toggle reads the button's current selected state. Unselected means this tap
            // recommends, and selected means it withdraws.
            if (!recommendButton.isSelected()) {
                did = "did";
            } else {
                did = "";
            }

            recommendButton.setSelected(!TextUtils.isEmpty(did));

            // Recommending adds one and withdrawing subtracts one with a floor of 0, so
            // withdrawing from a count of 0 still shows 0.
            int r = ParseUtils.parseInt(item.getCountRecommend());

            if (!TextUtils.isEmpty(did)) {
                r++;
            } else {
                r--;
                r = Math.max(r, 0);
            }

            recommendButton.setText(MilavoString.comma(r));

            // The view is updated locally first; the item and the flag, "did" or empty, form the
            // actionRecommend payload.
            EventUtils.post(new FeedEvent("actionRecommend", new Object[]{item, did}));
        });

        commentLayout.setOnClickListener(v -> {
            TrackingUtils.CarReview.eventAction("comment", "List");
            // Tapping the comment count opens the detail with 2; the recent-comment row and the
            // show button below both pass 1.
            EventUtils.post(new FeedEvent("actionShowDetail", new Object[]{item, 2}));
        });

        recentCommentButton.setOnClickListener(v -> {
            TrackingUtils.CarReview.eventAction("comment", "Recent");
            EventUtils.post(new FeedEvent("actionShowDetail", new Object[]{item, 1}));
        });

        commentShowButton.setOnClickListener(v -> {
            TrackingUtils.CarReview.eventAction("comment", "Button");
            EventUtils.post(new FeedEvent("actionShowDetail", new Object[]{item, 1}));
        });
    }
}
