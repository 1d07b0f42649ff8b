/*
 * Shows one community post in detail as a subclass of FeedDetailActivity. It fills the header with
 * the title, model, date, text and image thumbnails, or, for blog-type posts with attached data,
 * loads the attached URL in an embedded WebView. onCreate reads the post and mode from the
 * launching Intent and builds the header and layout. It then either shows the Intent's McFeed or,
 * when launchFrom starts with "Board", refetches the post from the server first. Every step reads
 * the shared mItem field, which server results replace, while actionUrl set during blog loading
 * drives the WebView client, sharing and the comment list. On finish, a recommend or an edit is
 * reported to other screens through posted events.
 */
package com.bellemex.milavo.activity.modoo;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.auth.AgreementActivity;
import com.bellemex.milavo.activity.common.FeedDetailActivity;
import com.bellemex.milavo.activity.product.UrlShareFragment;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.data.McSocialAttachedData;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.ui.ObservableWebView;
import com.bellemex.milavo.ui.RoundedRectangleImageView;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.enums.ModooInfosType;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.FeedEvent;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

public class ModooInfosDetailActivity extends FeedDetailActivity {
    @BindView(R.id.board_terms_button)  TextView boardTermsButton;
    @BindView(R.id.blog_container)      RelativeLayout blogContainer;
    @BindView(R.id.webView)             ObservableWebView contentWebView;
    @BindView(R.id.contents_loding_layout) RelativeLayout loadingLayout;
    @BindView(R.id.gage_seek)           SeekBar seekBar;
    @BindView(R.id.share_button)        ImageButton shareButton;

    /**
     * Chooses the tracking labels and, when not GENERAL, the className; a missing or unknown extra
     * is left to ModooInfosType.getType to map.
     */
    private ModooInfosType infosType = ModooInfosType.GENERAL;
    /**
     * Becomes true on any recommend toggle made while a post is loaded, un-recommending included,
     * and then makes finish() post a refresh event instead of the edited-result event.
     */
    private boolean isRecommended = false;
    private LinearLayout imagesLayout;
    private RelativeLayout userInfoLayout;
    private TextView subjectLabel, modelLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modoo_infos_detail);

        // Toolbar
        ActivityUtils.toolbarGray(this, toolbar, false).setNavigationOnClickListener(v -> onBackPressed());

        // Status bar
        if (!setStatusBarColor(this, -1)) {
            // When setStatusBarColor(this, -1) returns false, the frame is pushed down by the
            // status bar height and a tinted gray300 status color is applied instead.
            frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            setStatusColor(MDSColor.basic().gray300, 0.2F);
        }

        ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        Intent intent = intent();
        // Without a launching Intent there is nothing to show; calling super.finish() skips this
        // class's finish(), so no refresh or result event is posted.
        if (intent == null) {
            super.finish();
            return;
        }

        // 변수 정의
        this.selectedModel = HttpUtils.decode(intent.getStringExtra("model"));
        this.selectedBrand = HttpUtils.decode(intent.getStringExtra("brand"));
        this.modeFocusComment = intent.getIntExtra("comment_write", 0);
        this.mItem = intent.getParcelableExtra("McFeed");
        this.infosType = ModooInfosType.getType(MilavoString.notNull(intent.getStringExtra("infosType")));

        // Only non-GENERAL types rename className, to the type's "Modoo" tracking label plus
        // "DetailActivity"; trackingLabel is set for every type and reused by all tracked events
        // and by the UTM conversion of the blog URL.
        if (this.infosType != ModooInfosType.GENERAL)
            this.className = this.infosType.getTrackingLabel("Modoo") + "DetailActivity";

        this.trackingLabel = this.infosType.getTrackingLabel("ModooInfos");

        // Layout
        this.initHeader();
        this.initLayout();

        // Tracking
        if (TextUtils.isEmpty(launchFrom) == false && launchFrom.equals("Service")) {
            PlaceListItem item = intent().getParcelableExtra("PlaceListItem");
            String categoryCode = intent().getStringExtra("categoryCode");
            TrackingUtils.Service.eventReview("detail_show", item, categoryCode);
        } else
            sendTrackedEvent(this.trackingLabel, "Show", "DetailView");

        // Launched from Board: load the feed from the server
        if (this.launchFrom.startsWith("Board")) {
            // Board launches fetch the post by the Intent item's server id and post a refresh
            // event; setItem is not called here, so the screen fills only when the server callback
            // arrives.
            getFeedFromServer(true);
            return;
        }

        // Every other launch displays the Intent's McFeed as it was passed.
        setItem(this.mItem);
    }

    @Override
    protected void initHeader() {
        super.initHeader();

        this.userInfoLayout = headerView.findViewById(R.id.user_info);
        this.subjectLabel = headerView.findViewById(R.id.subject_label);
        this.modelLabel = headerView.findViewById(R.id.company_label);
        this.imagesLayout = headerView.findViewById(R.id.images_layout);
    }

    @Override
    protected void initLayout() {
        super.initLayout();

        // Both recommend areas derive the request from the recommend button's selection, "" when
        // already selected and "did" otherwise; only the tracked action differs, Detail versus
        // DetailBottom.
        recommendLayout.setOnClickListener(v -> {
            sendTrackedEvent(trackingLabel, "LikeFrom", "Detail");
            setRecommend(recommendButton.isSelected() ? "" : "did");
        });

        bottomRecommendLayout.setOnClickListener(v -> {
            sendTrackedEvent(trackingLabel, "LikeFrom", "DetailBottom");
            setRecommend(recommendButton.isSelected() ? "" : "did");
        });

        // The comment areas open the keyboard through onKeyboardVisibilityChanged(true), which
        // here also hides the blog container.
        commentLayout.setOnClickListener(v -> {
            sendTrackedEvent(trackingLabel, "CommentFrom", "Detail");
            onKeyboardVisibilityChanged(true);
        });

        bottomCommentLayout.setOnClickListener(v -> {
            sendTrackedEvent(trackingLabel, "CommentFrom", "DetailBottom");
            onKeyboardVisibilityChanged(true);
        });

        // The send button is enabled only while the comment text is non-empty; the next line sets
        // the initial state, because the listener reacts only to later edits.
        afterTextChanged(mEtComment, s -> commentButtonInput.setEnabled(!TextUtils.isEmpty(s)));
        commentButtonInput.setEnabled(!TextUtils.isEmpty(mEtComment.getText()));

        // 약관 보기
        this.boardTermsButton.setOnClickListener(v -> {
            // The terms button opens AgreementActivity with content_num 3.
            Intent intent = new Intent().putExtra("content_num", 3);
            ActivityUtils.start(AgreementActivity.class, this.context(), intent);
        });
    }

    @Override
    protected void setContents() {
        // Subject
        this.subjectLabel.setText(this.mItem.getTitle());
        this.subjectLabel.setVisibility(View.VISIBLE);

        // Model
        String modelString = SocialUtils.getModooAuthorModel(this.mItem.getAuthorCar(), selectedModel, this.mItem.getTagsFix());
        this.modelLabel.setText(modelString);
        this.modelLabel.setVisibility(View.VISIBLE);

        // 제조사/차량명
        String detailString = SocialUtils.getModooAuthorDetail(this.mItem.getAuthorCar(), this.mItem.getTagsFix());
        this.carLabel.setText(detailString);

        // 글 등록 시간
        String timeStemp = DateUtils.parseSocialDate(this.mItem.getCreateTime(), false);
        this.dateLabel.setText(timeStemp);

        // Contents
        String contents = SocialUtils.getContents(this.mItem.getContents());
        this.contentLabel.setText(contents);
        this.contentLabel.linkify(SocialUtils.getActionHandler(this.context()));
        // An empty body from SocialUtils.getContents hides the label, so it takes no space.
        this.contentLabel.setVisibility(TextUtils.isEmpty(contents) ? View.GONE : View.VISIBLE);
        this.contentLabel.invalidate();
    }

    @Override
    protected void setAttachedData() {
        // The detail layout is cleared and hidden first, so that repeated calls after an edit or a
        // server refresh do not stack cards.
        detailLayout.setVisibility(View.GONE);
        detailLayout.removeAllViews();

        userInfoLayout.setVisibility(View.VISIBLE);

        // Attached Data
        McSocialAttachedData attachedData = this.mItem.getAttachedData();
        if (attachedData != null) {
            // Blog-type posts return right after loading the WebView, so neither a feed card nor
            // image thumbnails are added for them.
            if (FeedUtils.isBlogType(this.mItem)) {
                this.setMilavoBlogContents(attachedData);
                return;
            }

            SocialUtils socialUtils = new SocialUtils(this.context());
            View view = socialUtils.getSocialFeedCard(detailLayout, mItem, true);
            // The card is added and shown only when getSocialFeedCard returns a view; posts with
            // no attached data skip straight to the images.
            if (view != null) {
                detailLayout.addView(view);
                detailLayout.setVisibility(View.VISIBLE);
            }
        }

        // Images
        this.setAttachedImages();

        detailLayout.invalidate();
        // measure(0, 0) passes UNSPECIFIED specs (the spec value 0 encodes that mode), so the
        // layout measures its own wrapped size with its new children.
        detailLayout.measure(0, 0);
    }

    private void setAttachedImages() {
        // Old thumbnails are removed so that a redraw of the same post does not duplicate them.
        imagesLayout.setVisibility(View.GONE);
        imagesLayout.removeAllViews();

        if (ObjectUtils.isEmpty(mItem.getImages()) == false) {
            // The list of non-empty URLs is built once and shared by every thumbnail's click
            // handler as the viewer's list.
            ArrayList<String> mImageUrls = new ArrayList<>();
            for (McImage i : mItem.getImages()) {
                if (TextUtils.isEmpty(i.getUrl())) continue;
                mImageUrls.add(i.getUrl());
            }

            // position counts only non-empty URLs, the same filter as the first loop, so
            // imagePosition indexes into mImageUrls; for images [a, "", c] the list is [a, c] and
            // the thumbnails get positions 0 and 1.
            int position = 0;
            for (McImage i : mItem.getImages()) {
                if (TextUtils.isEmpty(i.getUrl())) continue;

                final int imagePosition = position++;
                final RoundedRectangleImageView imageView = new RoundedRectangleImageView(this.context());

                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; each thumbnail gets an
                // 8dp bottom margin.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                DimensionUtils.setLinearLayoutMargin(imageView, "bottom", DimensionUtils.dp2px(8));
                imageView.setOnClickListener(view -> ImageUtils.showImages(this.context(), mImageUrls, imagePosition));

                imagesLayout.addView(imageView);
                imagesLayout.setVisibility(View.VISIBLE);

                // Glide Local Image
                if (ImageUtils.glideLoadLocalImage(imageView, i, new RequestOptions(), new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        try {
                            // The destroyed check keeps the fallback from loading into views of a
                            // finished activity; any exception from it is only logged.
                            if (ActivityUtils.isDestroyed(context()) == false)
                                ImageUtils.load(i.getUrl()).into(imageView);
                        } catch (Exception exception) {
                            DLog.printStackTrace(exception);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setImageDrawable(resource);
                        return false;
                    }
                }) == false && ActivityUtils.isDestroyed(context()) == false) {
                    ImageUtils.load(i.getUrl()).into(imageView);
                }
            }
        }

        imagesLayout.invalidate();
        imagesLayout.measure(0, 0);
    }

    private void getFeedFromServer(boolean isNotify) {
        // Without an item there is no server id to ask for, so nothing is fetched.
        if (this.mItem == null) return;

        ServerSocialCallback callback = new ServerSocialCallback() {
            @Override
            public void setFeedList(List<McFeed> list) {
                // The refresh event carries the old mItem, posted before the server copy replaces
                // it.
                if (isNotify)
                    EventUtils.post(new FeedEvent("actionRefreshDetail", mItem));

                // The first element of the returned list becomes mItem and is redrawn.
                mItem = ObjectUtils.get(list, 0);
                setItem(mItem);
            }

            @Override
            public void auth() {
                // An auth callback repeats the same fetch with the same notify flag.
                getFeedFromServer(isNotify);
            }
        };
        Server.social(callback).getFeed(this.mItem.getServerId());
    }

    private void setMilavoBlogContents(McSocialAttachedData attachedData) {
        if (attachedData == null)
            return;

        // Show WebView
        blogContainer.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        contentWebView.setVisibility(View.VISIBLE);

        // The WebView gets settings tagged "/ModooWeb" before the client is attached and the URL
        // is loaded.
        HttpUtils.setWebSettings(contentWebView, "/ModooWeb");
        setWebViewClient(contentWebView);

        // 시작 url
        actionUrl = HttpUtils.convertUTM(attachedData.getUrl(), this.trackingLabel);
        HttpUtils.loadUrl(this.contentWebView, actionUrl);

        // For sharable URLs the more button is replaced by a share button; otherwise the more
        // button stays.
        if (HttpUtils.isSharableUrl(actionUrl)) {
            moreButton.setVisibility(View.GONE);    // More
            shareButton.setVisibility(View.VISIBLE);  // Share
            shareButton.setOnClickListener(view -> showShareFragment());
        } else {
            moreButton.setVisibility(View.VISIBLE); // More
            shareButton.setVisibility(View.GONE);   // Share
        }
    }

    private boolean compareToStartUrl(String nextUrl) {
        // An empty next URL, or an empty start URL after stripping, gives false; otherwise both go
        // through HttpUtils.removeHttpProtocol before an exact string match.
        if (TextUtils.isEmpty(nextUrl)) return false;

        String startUrl = HttpUtils.removeHttpProtocol(this.actionUrl);
        nextUrl = HttpUtils.removeHttpProtocol(nextUrl);

        return !TextUtils.isEmpty(startUrl) && startUrl.equals(nextUrl);
    }

    private void showShareFragment() {
        UrlShareFragment.showSelf(
                getSupportFragmentManager(),
                actionUrl,
                "Contents",
                launchFrom
        );
    }

    @Override
    protected void initializeList() {
        super.initializeList();

        // The comment adapter receives actionUrl only when it exists.
        if (mAdapterComment != null)
            mAdapterComment.setCommentBlind(this.actionUrl);
    }

    @Override
    protected int footerHeight() {
        // Fixed 240dp footer below the list.
        return DimensionUtils.dp2px(240);
    }

    @Override
    protected void setScrollListener() {
        super.setScrollListener();

        // WebView scroll
        this.contentWebView.setOnScrollChangedListener((scrollView, l, t, oldl, oldt) -> this.onScrollChanged(t));
    }

    @Override
    protected void changeColorByScroll(int height, int color) {
        // Title
        ScrollUtils.changeTextColor(this.titleLabel, height, MDSColor.basic().gray800, this.toolbar.getHeight() / 2);

        // Toolbar
        if (contentWebView.getVisibility() != View.VISIBLE)
            ScrollUtils.changeBackgroundColor(this.toolbar, height, color, 0.5D);
        else {
            this.toolbar.setBackgroundColor(color);
            ViewCompat.setElevation(this.toolbar, 4F); // 그림자 설정
        }
    }

    @Override
    protected void modifyFeed() {
        sendTrackedEvent(this.trackingLabel, "WritingFrom", "Detail");
        // Opens the edit input for this post, with "ModooInfosDetail" as the source.
        FeedUtils.showModooInfosInput(this.context(), this.mItem, null, "ModooInfosDetail");
    }

    @Override
    protected void inputComment(String text) {
        // A missing item becomes an empty McFeed, so the server id check below handles it with the
        // failure toast.
        if (this.mItem == null) this.mItem = new McFeed();

        if (TextUtils.isEmpty(this.mItem.getServerId())) {
            MessageUtils.popupToast(R.string.toast_save_failed);
            // The send button is made clickable again so the user can retry.
            this.commentButtonInput.setClickable(true);
            return;
        }

        super.inputComment(text);
    }

    @Override
    protected void setRecommend(String did) {
        if (this.mItem == null) return;

        this.isRecommended = true;
        super.setRecommend(did);
    }

    @Override
    protected void doAfterBlockUser(boolean isNotify) {
        // After a user is blocked, the post is refetched, with or without a refresh event.
        getFeedFromServer(isNotify);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On request 117 with RESULT_OK, the edited feed is copied from the static holder into
        // mItem, and the holder is cleared so that a later result cannot reuse it.
        if (requestCode == 117 && resultCode == RESULT_OK) {
            if (StaticUtils.sEditableFeed != null) {
                this.mItem.copy(StaticUtils.sEditableFeed);
                StaticUtils.sEditableFeed = null;
            }

            this.isChanged = true;
            this.setItem(this.mItem);
            // The local copy is drawn at once, then refetched with false, so no refresh event is
            // posted.
            getFeedFromServer(false);
        }
    }

    @Override
    public void onBackPressed() {
        // A GONE header is taken as the comment-typing state, so back hides the keyboard instead
        // of leaving.
        if (headerView.getVisibility() == View.GONE) {
            onKeyboardVisibilityChanged(false);
            return;
        }

        // Back first walks the WebView history, and leaves with RESULT_CANCELED only when there is
        // none.
        if (contentWebView.canGoBack()) {
            contentWebView.goBack();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void finish() {
        hideProgressIndicator();
        MilavoUtils.hideSoftKeyboard(mEtComment);

        // 글 추천
        if (isRecommended) {
            EventUtils.post(new FeedEvent("actionRefreshDetail", mItem));
        }
        // 변경된 경우
        else if (this.isChanged)  {
            this.intentResult.putExtra("deleted", this.deletedServerId);

            // The change is sent as an app event carrying request 117, RESULT_OK and intentResult
            // with the deleted server id.
            Object[] params = new Object[]{117, RESULT_OK, this.intentResult};
            EventUtils.post(new AppEvent("actionActivityResult", params));
        }

        super.finish();
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean isShowKeyboard) {
        super.onKeyboardVisibilityChanged(isShowKeyboard);

        // Blog Layout
        this.blogContainer.setVisibility(isShowKeyboard || contentWebView.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
    }

    @Override
    public MilavoWebViewClient getWebViewClient() {
        return new MilavoWebViewClient(this.context()) {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // The loading overlay is removed when a page finishes.
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Only app-scheme or http URLs are intercepted; anything else goes to the default
                // handling.
                if (HttpUtils.isAppScheme(url) || HttpUtils.isHttpProtocol(url)) {
                    DLog.d(ModooInfosDetailActivity.this.context(), "[WebView] shouldOverrideUrlLoading: " + url);

                    // 시작 URL이면 기본 처리
                    if (compareToStartUrl(url)) {
                        return super.shouldOverrideUrlLoading(webView, url);
                    }

                    String goUrl = (url.startsWith("macarongapp:///modoo/") ? url : HttpUtils.decode(url));

                    // Tracking
                    if (goUrl.contains("app://tracking:")) {
                        goUrl = goUrl.replace("app://tracking:", "");
                        String[] array = TrackingUtils.getTrackingEvent(goUrl);
                        TrackingUtils.sendTrackedEvent(array[0], array[1], array[2]);
                        return true;
                    }

                    // Only a URL ending in "showSelf=false" passes false; every other intercepted
                    // URL is handed to LaunchUtils, and the WebView does not load it.
                    boolean isShowSelf = !goUrl.endsWith("showSelf=false");
                    LaunchUtils.launchUrl(ModooInfosDetailActivity.this.context(), "", goUrl, trackingLabel, isShowSelf, null);

                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
        };
    }

    @Override
    public MilavoWebChromeClient getWebChromeClient() {
        return new MilavoWebChromeClient(this.context(), contentWebView) {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);

                // The seek bar mirrors the page load progress, 0 to 100.
                seekBar.setProgress(newProgress);
            }
        };
    }

}
