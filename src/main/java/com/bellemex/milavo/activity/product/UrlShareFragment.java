/*
 * Bottom sheet that shares a landing URL through KakaoTalk, the clipboard, or an in-app share
 * link. On view setup it fetches the page with Jsoup on an IO thread and copies its Open Graph
 * meta tags into the og fields, which can also replace landingUrl itself. The main-thread result
 * then enables the three share buttons. The button handlers read those shared fields, log a Share
 * event through trackingShare, and dismiss the sheet. onDestroyView disposes a fetch that is still
 * pending.
 */
package com.bellemex.milavo.activity.product;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentUrlShareBinding;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.SendToUtils;
import com.bellemex.milavo.util.TrackingUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.milavo.android.util.LaunchUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class UrlShareFragment extends TrackedBottomSheetDialogFragment {

    FragmentUrlShareBinding binding;

    private String launchFrom = "";
    /**
     * Default used only when no arguments are set; onCreate overwrites it with the argument value,
     * even if that value is null.
     */
    private String trackingAction = "ProductGroup";
    private String landingUrl = "";
    /**
     * Open Graph values start empty and are filled by getOpenGraph; a handler that runs before the
     * fetch finishes sees these empty strings.
     */
    private String ogTemplateId = "";
    private String ogTitle = "";
    private String ogDescription = "";
    private String ogButtonText = "";
    private String ogButtonUrl = "";
    private String ogImage = "";
    /**
     * Kept as the raw text read from the page; shareToKakao parses them and substitutes 800 when
     * they are empty.
     */
    private String ogImageWidth = "";
    private String ogImageHeight = "";
    /**
     * Handle for the in-flight page fetch, disposed in onDestroyView.
     */
    private Disposable openGraphDisposable;

    /**
     * Packs the three strings into the arguments bundle, where onCreate reads them back under the
     * same keys.
     */
    public static void showSelf(FragmentManager fragmentManager, String landingUrl, String trackingAction, String from) {
        UrlShareFragment urlShareFragment = new UrlShareFragment();
        Bundle args = new Bundle();
        args.putString("landingUrl", landingUrl);
        args.putString("trackingAction", trackingAction);
        args.putString("from", from);
        urlShareFragment.setArguments(args);
        urlShareFragment.show(fragmentManager);
    }

    /**
     * Overload that resolves the current activity through MilavoUtils. When that context is
     * missing or is not a FragmentActivity, nothing is shown, and any exception while showing is
     * logged to Crashlytics rather than thrown.
     */
    public static void showSelf(String landingUrl, String trackingAction, String from) {
        Context context = MilavoUtils.getActivityContext();
        if (context != null && context instanceof FragmentActivity) {
            try {
                showSelf(((FragmentActivity)context).getSupportFragmentManager(), landingUrl, trackingAction, from);
            }
            catch (Exception exception) {
                DLog.logExceptionToCrashlytics(exception);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A key stored with a null value yields null here, which replaces the empty-string
        // defaults.
        if (getArguments() != null) {
            landingUrl = getArguments().getString("landingUrl");
            trackingAction = getArguments().getString("trackingAction");
            launchFrom = getArguments().getString("from");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_url_share;
    }

    @Override
    public void setDataBinding() {
        binding = (FragmentUrlShareBinding)setDataBinding(contentView);
    }

    @Override
    public void initView() {
        // The link icon gets a filled oval in translucent black. A fresh drawable is created for
        // the more icon so the two views do not share one mutable background.
        GradientDrawable backgroundShape = new GradientDrawable();
        backgroundShape.setShape(GradientDrawable.OVAL);
        backgroundShape.setColor(ParseUtils.parseColor("#14000000"));
        binding.linkIconBackground.setBackground(backgroundShape);
        backgroundShape = new GradientDrawable();
        backgroundShape.setShape(GradientDrawable.OVAL);
        backgroundShape.setColor(Color.WHITE);
        // The stroke width converts 1dp to pixels, so it is 3 px on a 3x density screen.
        backgroundShape.setStroke(DimensionUtils.dp2px(1), ParseUtils.parseColor("#14000000"));
        binding.moreIconBackground.setBackground(backgroundShape);

        // The fetch starts before the listeners are attached. Its result is posted to the main
        // thread, so it cannot arrive before these listeners are set.
        getOpenGraph(landingUrl);

        binding.kakaoButton.setOnClickListener(v -> shareToKakao());
        binding.linkButton.setOnClickListener(v -> copyToClipboard());
        binding.moreButton.setOnClickListener(v -> sendIntent());
    }

    /**
     * Joins title, description and URL with newlines, skipping empty parts so no blank lines
     * appear. For example, title A, an empty description and URL u give A, a newline, then u.
     */
    private String makeMessage() {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(ogTitle)) buffer.append(ogTitle);
        if (!TextUtils.isEmpty(ogDescription)) {
            if (buffer.length() > 0) buffer.append("\n");
            buffer.append(ogDescription);
        }
        if (!TextUtils.isEmpty(landingUrl)) {
            if (buffer.length() > 0) buffer.append("\n");
            buffer.append(landingUrl);
        }
        return buffer.toString();
    }

    private void shareToKakao() {
        String templateId = ogTemplateId;
        String ogTitle = this.ogTitle;
        String ogDescription = this.ogDescription;
        String linkMobileWebUrl = landingUrl;
        android.view.View linkAndroidExecurl = null;
        String imageUrl = ogImage;
        // Width and height default to 800 when the page gave no og:kakao size tag; otherwise the
        // text is parsed, so "640" becomes 640.
        int imageWidth = ogImageWidth.isEmpty() ? 800 : ParseUtils.parseInt(ogImageWidth);
        int imageHeight = ogImageHeight.isEmpty() ? 800 : ParseUtils.parseInt(ogImageHeight);
        // The button title falls back to a fixed default label when the page has no
        // og:kakao:button tag.
        String buttonTitle = MilavoString.notNull(ogButtonText, "자세히 보기");
        String buttonUrl = ogButtonUrl;
        SendToUtils.sendKakaoTalkLinkMessage(getActivity(),
                                             templateId, ogTitle, ogDescription, linkMobileWebUrl, linkAndroidExecurl,
                                             imageUrl, imageWidth, imageHeight,
                                             buttonTitle,
                                             buttonUrl);
        trackingShare("kakao");
        dismiss();
    }

    private void copyToClipboard() {
        // The tracking action doubles as the clipboard label. Only the URL is copied, not the
        // title or description.
        String tagName = trackingAction;
        String content = landingUrl;
        String message = "클립보드에 복사하였습니다.";
        MessageUtils.copyToClipboard(context(), tagName, content, message);
        trackingShare("copy");
        dismiss();
    }

    private void sendIntent() {
        // The landing URL is encoded before it is placed in the url query parameter. This keeps
        // its own ? and & characters inside that parameter instead of splitting the outer link.
        Uri uri = Uri.parse("macarongapp:///open/share?url=" + HttpUtils.encode(landingUrl));
        if (uri != null) {
            LaunchUtils.launchUrl(context(), "", uri.toString(), trackingAction, null);
            trackingShare("more");
        }
        // Dismisses whether or not the link was launched.
        dismiss();
    }

    /**
     * Sends a Share event whose action is the tracking action. The label prefers the page title
     * and falls back to landingUrl, and type names the button used: kakao, copy or more.
     */
    private void trackingShare(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("from", launchFrom);
        String label = MilavoString.notNull(ogTitle, landingUrl);
        TrackingUtils.sendTrackedEvent("Share", trackingAction, label, bundle);
    }

    @Override
    public void onDestroyView() {
        // Disposing keeps the fetch's callback from calling enableButtons on a binding whose views
        // are gone once the view is destroyed.
        if (openGraphDisposable != null) {
            openGraphDisposable.dispose();
            openGraphDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Toggles the three share buttons together; the only caller is the successful fetch, which
     * passes true.
     */
    private void enableButtons(boolean flag) {
        binding.kakaoButton.setEnabled(flag);
        binding.linkButton.setEnabled(flag);
        binding.moreButton.setEnabled(flag);
    }

    private void getOpenGraph(final String url) {
        openGraphDisposable = Observable
                .create(emitter -> {
                    // Runs on the IO scheduler. A connection or HTTP failure thrown here is routed
                    // by Observable.create to the error consumer, which only logs it and leaves
                    // enableButtons uncalled.
                    Document document = Jsoup.connect(url).get();
                    // Matches every meta tag whose property starts with og:, covering both the
                    // generic tags and the og:kakao: tags.
                    Elements meta = document.select("meta[property^=og:]");
                    for (Element element : meta) {
                        String property = element.attr("property");
                        if ("og:title".equals(property)) {
                            ogTitle = MilavoString.notNull(element.attr("content"), ogTitle);
                        } else if ("og:image".equals(property)) {
                            ogImage = MilavoString.notNull(element.attr("content"), ogImage);
                        } else if ("og:description".equals(property)) {
                            ogDescription = MilavoString.notNull(element.attr("content"), ogDescription);
                        } else if ("og:url".equals(property)) {
                            // og:url replaces landingUrl, so sharing and tracking then use the
                            // page's declared URL rather than the one passed in.
                            landingUrl = MilavoString.notNull(element.attr("content"), landingUrl);
                        } else if ("og:templateId".equals(property)) {
                            ogTemplateId = MilavoString.notNull(element.attr("content"), ogTemplateId);
                        } else if ("og:buttonUrl".equals(property)) {
                            ogButtonUrl = MilavoString.notNull(element.attr("content"), ogButtonUrl);
                        }
                    }
                    // Kakao-specific tags override the generic ones
                    for (Element element : meta) {
                        // A second pass, rather than handling these tags in the first loop, makes
                        // the override hold regardless of tag order. If og:kakao:image appears
                        // before og:image, the first pass sets og:image and this pass then
                        // replaces it.
                        String property = element.attr("property");
                        if ("og:kakao:image".equals(property)) {
                            ogImage = MilavoString.notNull(element.attr("content"), ogImage);
                        } else if ("og:kakao:width".equals(property)) {
                            // Width and height come only from Kakao tags; without them both stay
                            // empty and shareToKakao uses 800.
                            ogImageWidth = MilavoString.notNull(element.attr("content"), ogImageWidth);
                        } else if ("og:kakao:height".equals(property)) {
                            ogImageHeight = MilavoString.notNull(element.attr("content"), ogImageHeight);
                        } else if ("og:kakao:button".equals(property)) {
                            ogButtonText = MilavoString.notNull(element.attr("content"), ogButtonText);
                        } else if ("og:kakao:templateId".equals(property)) {
                            ogTemplateId = MilavoString.notNull(element.attr("content"), ogTemplateId);
                        } else if ("og:kakao:buttonUrl".equals(property)) {
                            ogButtonUrl = MilavoString.notNull(element.attr("content"), ogButtonUrl);
                        }
                    }
                    // Emits once, after every field is written; the main-thread subscriber then
                    // enables the buttons.
                    emitter.onNext(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    enableButtons(true);
                }, error -> {
                    DLog.logExceptionToCrashlytics(error);
                });
    }
}
