/*
 * Shows one car review on the shared feed-detail screen, adding a score bar and review-specific
 * actions to the FeedDetailActivity base. onCreate reads the model and brand from the intent and
 * builds the header and the layout. It then loads the review held in
 * StaticUtils.sCurrentCarReview, and the overrides below fill in the base class's display and
 * action hooks for it. Deleting or editing sets isChanged, and finish turns that flag into an app
 * event carrying request code 116 and the deleted id.
 */
package com.bellemex.milavo.activity.modoo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.FeedDetailActivity;
import com.bellemex.milavo.server.data.McSocialAttachedData;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerModooCallback;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.enums.FeedType;
import com.bellemex.milavo.util.event.AppEvent;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

import org.json.JSONObject;

public class CarReviewDetailActivity extends FeedDetailActivity
{
    /**
     * Found in the header by initHeader and used only by setScore, so initHeader has to run before
     * any attached data is shown.
     */
    private RelativeLayout scoreContainer;
    private RelativeLayout scoreLayout;
    private TextView scoreLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_car_review_detail);

        ActivityUtils.toolbarGray(this, toolbar, false)
                .setNavigationOnClickListener(v -> onBackPressed());

        // When the preferred status bar colour cannot be set, a light gray tint at 0.2 is applied
        // instead.
        if(!setStatusBarColor(this,-1))
        {
            setStatusColor(MDSColor.basic().gray300,0.2f);
        }

        // Model and brand arrive URL-encoded; setContents uses the decoded values to build the car
        // label, and comment_write defaults to 0 when absent.
        selectedModel = HttpUtils.decode(intent().getStringExtra("model"));
        selectedBrand = HttpUtils.decode(intent().getStringExtra("brand"));
        modeFocusComment = intent().getIntExtra("comment_write", 0);
        trackingLabel = "CarReview";

        // Header views must exist before setItem renders the review into them, so this order
        // matters.
        initHeader();
        initLayout();
        setItem(StaticUtils.sCurrentCarReview);
        TrackingUtils.CarReview.eventAction("show", "DetailView");
    }

    @Override
    protected void initHeader()
    {
        super.initHeader();

        scoreContainer = headerView.findViewById(R.id.score_container);
        scoreLayout = headerView.findViewById(R.id.score_layout);
        scoreLabel = headerView.findViewById(R.id.score_label);
    }

    @Override
    protected void initLayout()
    {
        super.initLayout();

        // Both like buttons toggle on recommendButton's selected state, sending "" to undo a like
        // and "did" to add one; only the tracking label differs.
        recommendLayout.setOnClickListener(v -> {
            TrackingUtils.CarReview.eventAction("like", "Detail");
            setRecommend(recommendButton.isSelected() ? "" : "did");
        });

        bottomRecommendLayout.setOnClickListener(v -> {
            TrackingUtils.CarReview.eventAction("like", "DetailBottom");
            setRecommend(recommendButton.isSelected() ? "" : "did");
        });

        // Both comment buttons switch to comment-input mode, the same mode onBackPressed leaves.
        commentLayout.setOnClickListener(v -> {
            TrackingUtils.CarReview.eventAction("comment", "Detail");
            onKeyboardVisibilityChanged(true);
        });

        bottomCommentLayout.setOnClickListener(v -> {
            TrackingUtils.CarReview.eventAction("comment", "DetailBottom");
            onKeyboardVisibilityChanged(true);
        });
    }

    @Override
    protected void setContents()
    {
        contentLabel.setText(mItem.getTitle());
        contentLabel.invalidate();
        // The car label combines the author's car with the selected model and brand and the
        // review's tags.
        carLabel.setText(SocialUtils.getModooAuthorCar(mItem.getAuthorCar(), selectedModel, selectedBrand, mItem.getTagsFix()));
        dateLabel.setText(mItem.getUpdateTimeAgoDate());
    }

    @Override
    protected void setAttachedData()
    {
        // Clearing first keeps repeated setItem calls from stacking cards; plain car reviews get
        // no card, and other types add one only when a card is built.
        detailLayout.removeAllViews();
        if (FeedType.CAR_REVIEW.is(mItem.getType()))
            detailLayout.setVisibility(View.GONE);
        else
        {
            detailLayout.setVisibility(View.VISIBLE);
            View detailCard = new SocialUtils(context()).getSocialFeedCard(detailLayout, mItem, true);
            if (detailCard != null)
                detailLayout.addView(detailCard);
        }
        detailLayout.invalidate();

        McSocialAttachedData attachedData = mItem.getAttachedData();
        // The score comes as a string and is parsed; the bar stays as it was when there is no
        // attached data.
        if (attachedData != null)
            setScore(ParseUtils.parseInt(attachedData.getScore()));
    }

    private void setScore(int score)
    {
        // The bar grows 14dp per point, so a score of 4 gives a 56dp bar.
        DimensionUtils.setLayoutWidth(scoreLayout, DimensionUtils.dp2px(score * 14));
        scoreLabel.setText(MilavoString.notNull(score + ""));
        scoreContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void copyFeed()
    {
        // Writes the edited state back into the shared review object so the screen that opened
        // this one sees the changes.
        if (StaticUtils.sCurrentCarReview != null)
            StaticUtils.sCurrentCarReview.copy(mItem);
    }

    @Override
    protected void changeColorByScroll(int scrollY, int max)
    {
        // The title fades toward gray800 over the first half of the toolbar height, and the
        // toolbar background changes over the full range up to max.
        ScrollUtils.changeTextColor(titleLabel, scrollY, MDSColor.basic().gray800, toolbar.getHeight()/2);
        ScrollUtils.changeBackgroundColor(toolbar, scrollY, max, 0.5);
    }

    @Override
    protected void requestDeleteFeed()
    {
        // Deletion sends an empty review text through the same manageMyReview call the input
        // screen uses to save, with id 0.
        JSONObject attachedData = new JSONObject();

        JsonSafeUtils.accumulateValue(attachedData, "review", "");
        Server.modoo(new ServerModooCallback()
        {
            @Override
            public void success(String response)
            {
                // Recording the id and setting isChanged makes finish report the deletion; the
                // title is cleared on the shared object as well.
                isChanged = true;
                deletedServerId = ParseUtils.parseLong(mItem.getServerId());

                MessageUtils.popupToast(R.string.toast_deleted);
                mItem.setTitle("");
                finish();
            }

            @Override
            public void failed(String errorType)
            {
                // On failure the screen stays open with only the progress indicator hidden.
                hideProgressIndicator();
                MessageUtils.popupToast("실패했습니다!");
            }
        }).manageMyReview(0, attachedData);
    }

    @Override
    protected void modifyFeed()
    {
        // 글 수정하기
        FeedUtils.showCarReviewInput(context(), mItem, "Detail");
    }

    @Override
    protected boolean checkMyPost()
    {
        // The post counts as the user's own when its author server id matches the signed-in user's
        // id as text.
        return (mItem.getMacarServerId().equals(MacarUtils.shared().serverId() + ""));
    }

    @Override
    protected void doAfterBlockUser(boolean blockedUser)
    {
        setItem(mItem);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful edit, the edited copy is applied and then cleared so it is not
        // applied again; the review is then marked changed and redrawn.
        if ((requestCode == 116 && resultCode == RESULT_OK))
        {
            if (StaticUtils.sEditableFeed != null)
            {
                mItem.copy(StaticUtils.sEditableFeed);
                StaticUtils.sEditableFeed = null;
            }
            isChanged = true;
            setItem(mItem);
        }
    }

    @Override
    public void onBackPressed()
    {
        // A hidden header means comment input is open, so back first leaves that mode instead of
        // closing the screen.
        if (headerView.getVisibility() == View.GONE) {
            onKeyboardVisibilityChanged(false);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void finish()
    {
        hideProgressIndicator();
        MilavoUtils.hideSoftKeyboard(mEtComment);

        // Changes are reported as an app event rather than through setResult, with the deleted id
        // attached.
        if (isChanged)
        {
            intentResult.putExtra("deleted", deletedServerId);
            EventUtils.post(new AppEvent("actionActivityResult", new Object[]{116, RESULT_OK, intentResult}));
        }
        super.finish();
    }

    @Override
    protected int footerHeight()
    {
        return 64;
    }
}
