/*
 * Shows a bottom sheet with three ways to share a landing page: send it to KakaoTalk, copy the
 * link, or open the link through the app's own share deep link. When the view is created, the
 * fragment binds the buttons and styles two icon backgrounds. It then downloads the page on an IO
 * thread, reads its og: meta tags into the og* fields, and enables the buttons on the main thread
 * once parsing ends. Each button runs its action, records a "Share" tracking event with the chosen
 * type, and dismisses the sheet. The landing URL, tracking action and source survive recreation
 * through the saved-instance bundle.
 */
package com.bellemex.milavo.activity.product;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.R;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.SendToUtils;
import com.bellemex.milavo.util.TrackingUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.milavo.android.util.LaunchUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ProductGroupShareFragment extends BottomSheetDialogFragment {

    private Unbinder unbinder;

    /**
     * Source screen, sent as the "from" value in every share event. trackingAction is used both as
     * the event action and as the clipboard label.
     */
    private String launchFrom = "";
    private String trackingAction = "ProductGroup";

    /**
     * Page to share. getOpenGraph may replace it with the page's og:url, and that replacement is
     * what later shares, copies and saved state use.
     */
    private String landingUrl = "";

    /**
     * Metadata read from the page's og: tags. All of it starts empty, so the share actions fall
     * back to defaults if the fetch fails or a tag is absent.
     */
    private String ogTemplateId = "";
    private String ogTitle = "";
    private String ogDescription = "";
    private String ogButtonText = "";
    private String ogButtonUrl = "";
    private String ogImage = "";
    private String ogImageWidth = "";
    private String ogImageHeight = "";

    /**
     * Factory that only forwards to the three-argument constructor.
     */
    public static ProductGroupShareFragment getInstance(String landingUrl, String trackingAction, String launchFrom) {
        return new ProductGroupShareFragment(landingUrl, trackingAction, launchFrom);
    }

    /**
     * The values are held in plain fields, so after recreation they come back only through
     * onSaveInstanceState and onCreate below.
     */
    public ProductGroupShareFragment(String landingUrl, String trackingAction, String launchFrom) {
        super();
        this.landingUrl = landingUrl;
        this.trackingAction = trackingAction;
        this.launchFrom = launchFrom;
    }

    /**
     * The system rebuilds the sheet (rotation, process restore) through this constructor; onCreate
     * then takes the three values back from the saved state.
     */
    public ProductGroupShareFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a first creation, so the constructor values stay. With a bundle, the
        // two-argument getString keeps the current value for any key that was not stored.
        if (savedInstanceState != null) {
            landingUrl = savedInstanceState.getString("LANDING_URL", landingUrl);
            trackingAction = savedInstanceState.getString("TRACKING_ACTION", trackingAction);
            launchFrom = savedInstanceState.getString("FROM", launchFrom);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putString("LANDING_URL", landingUrl);
        outState.putString("TRACKING_ACTION", trackingAction);
        outState.putString("FROM", launchFrom);
    }

    @OnClick({R.id.kakao_button, R.id.link_button, R.id.more_button})
    void onClick(View view) {
        // Each action runs before dismiss, so it can still use the fragment's activity and fields.
        // Any other view id does nothing.
        switch (view.getId()) {
            case R.id.kakao_button:
                shareToKakao();
                dismiss();
                break;
            case R.id.link_button:
                copyToClipboard();
                dismiss();
                break;
            case R.id.more_button:
                sendIntent();
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_group_share, container, false);

        // Binding must come before initView, which uses the bound icon backgrounds.
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private
    @Nullable
    String makeMessage() {
        // Joins title, description and landing URL with newlines and skips empty parts, so no
        // blank line appears. For example, title "A", an empty description and URL "u" give
        // "A\nu"; all three empty give an empty string rather than null.
        StringBuffer message = new StringBuffer();
        if (!TextUtils.isEmpty(ogTitle)) {
            message.append(ogTitle);
        }
        if (!TextUtils.isEmpty(ogDescription)) {
            if (message.length() > 0) {
                message.append("\n");
            }
            message.append(ogDescription);
        }
        if (!TextUtils.isEmpty(landingUrl)) {
            if (message.length() > 0) {
                message.append("\n");
            }

            message.append(landingUrl);
        }

        return message.toString();
    }

    @BindView(R.id.kakao_button)
    LinearLayout kakaoButton;

    @BindView(R.id.link_button)
    LinearLayout linkButton;

    @BindView(R.id.more_button)
    LinearLayout moreButton;

    private void shareToKakao() {

        String templateId = ogTemplateId;
        String title = ogTitle;
        String desciption = ogDescription;
        String thumbnail = ogImage;
        // A missing size falls back to 800. For example, no og:kakao:width and an og:kakao:height
        // of "400" give width 800 and a height parsed from "400".
        int width = ogImageWidth.isEmpty() ? 800 : ParseUtils.parseInt(ogImageWidth);
        int height = ogImageHeight.isEmpty() ? 800 : ParseUtils.parseInt(ogImageHeight);
        // The web button label comes from og:kakao:button, with a fixed Korean label as the
        // fallback. The landing URL is passed as the link, and null fills the argument between it
        // and the thumbnail.
        String webButtonText = MilavoString.notNull(ogButtonText, "자세히 보기");
        String webButtonUrl = ogButtonUrl;
        SendToUtils.sendKakaoTalkLinkMessage(getActivity(), templateId, title, desciption, landingUrl, null, thumbnail, width, height, webButtonText, webButtonUrl);

        trackingShare("kakao");
    }

    private void copyToClipboard() {
        // Uses the application context rather than the fragment's. The clip label is the tracking
        // action, and the text is the landing URL alone, not makeMessage().
        ClipboardManager clipboard = (ClipboardManager) GlobalApplication.context().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(trackingAction, landingUrl);
        clipboard.setPrimaryClip(clip);

        MessageUtils.showToast("클립보드에 복사하였습니다.");

        trackingShare("copy");
    }

    private void sendIntent() {
        // The landing URL is appended as the url query value of an app deep link, which
        // LaunchUtils opens. Tracking is sent only inside the null check.
        Uri uri = Uri.parse("macarongapp:///open/share?url=" + landingUrl);
        if (uri != null) {
            LaunchUtils.launchUrl(GlobalApplication.context(), "", uri.toString(), trackingAction, null);

            trackingShare("more");
        }
    }

    private void trackingShare(String type) {
        // Every share event uses category "Share" and the tracking action. Its label is ogTitle,
        // with landingUrl passed as the fallback to notNull. The type is kakao, copy or more.
        Bundle data = new Bundle();
        data.putString("type", type);
        data.putString("from", launchFrom);
        TrackingUtils.sendTrackedEvent("Share", trackingAction, MilavoString.notNull(ogTitle, landingUrl), data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if the view was never created. Unbinding clears the bound view fields
        // and click listeners so they do not outlive the view.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public int getTheme() {
        // Returns the bottom-sheet style used for this dialog in place of the default theme.
        return R.style.TransparentBottomSheetDialogTheme;
    }

    @BindView(R.id.link_icon_background)
    RelativeLayout link_icon_background;

    @BindView(R.id.more_icon_background)
    RelativeLayout more_icon_background;

    private void initView() {
        // The link icon gets a filled, translucent black circle. The more icon gets a white circle
        // with a 1 dp outline in the same colour, converted to pixels by DimensionUtils.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.parseColor("#14000000"));
        link_icon_background.setBackground(drawable);

        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setShape(GradientDrawable.OVAL);
        drawable2.setColor(Color.WHITE);
        drawable2.setStroke(DimensionUtils.dp2px(1), Color.parseColor("#14000000"));
        more_icon_background.setBackground(drawable2);

        // Starts the metadata fetch last, after the views are styled. The buttons are enabled when
        // the fetch succeeds.
        getOpenGraph(landingUrl);
    }

    /**
     * The null checks cover a fetch that finishes after onDestroyView has cleared the bound
     * fields.
     */
    private void enableButtons(boolean enabled) {
        if (kakaoButton != null) kakaoButton.setEnabled(enabled);
        if (linkButton != null) linkButton.setEnabled(enabled);
        if (moreButton != null) moreButton.setEnabled(enabled);
    }

    // Reads the page's og: meta tags; the og:kakao:* tags are applied afterwards so they take precedence.
    @SuppressLint("CheckResult")
    private void getOpenGraph(String url) {
        // The page is downloaded and parsed inside the emitter on an IO thread, and the result is
        // observed on the main thread, where enableButtons can touch views. A failed connection or
        // parse goes to the error handler and leaves the buttons as they were.
        Observable.create(emitter -> {
            Document doc = Jsoup.connect(url).get();

            // The prefix selector also matches the og:kakao:* tags, so both loops walk the same
            // node list. Each assignment passes the field's current value to MilavoString.notNull
            // as the fallback.
            Elements node = doc.select("meta[property^=og:]");
            for (Element ele : node) {
                String property = ele.attr("property");

                if ("og:title".equals(property)) {
                    ogTitle = MilavoString.notNull(ele.attr("content"), ogTitle);
                } else if ("og:image".equals(property)) {
                    ogImage = MilavoString.notNull(ele.attr("content"), ogImage);
                } else if ("og:description".equals(property)) {
                    ogDescription = MilavoString.notNull(ele.attr("content"), ogDescription);
                } else if ("og:url".equals(property)) {
                    landingUrl = MilavoString.notNull(ele.attr("content"), landingUrl);
                } else if ("og:templateId".equals(property)) {
                    ogTemplateId = MilavoString.notNull(ele.attr("content"), ogTemplateId);
                } else if ("og:buttonUrl".equals(property)) {
                    ogButtonUrl = MilavoString.notNull(ele.attr("content"), ogButtonUrl);
                }
            }

            // For example, a page with og:image "a" and og:kakao:image "b" ends with ogImage "b",
            // whichever tag comes first in the page.
            for (Element ele : node) {
                String property = ele.attr("property");
                if ("og:kakao:image".equals(property)) {
                    ogImage = MilavoString.notNull(ele.attr("content"), ogImage);
                } else if ("og:kakao:width".equals(property)) {
                    ogImageWidth = MilavoString.notNull(ele.attr("content"), ogImageWidth);
                } else if ("og:kakao:height".equals(property)) {
                    ogImageHeight = MilavoString.notNull(ele.attr("content"), ogImageHeight);
                } else if ("og:kakao:button".equals(property)) {
                    ogButtonText = MilavoString.notNull(ele.attr("content"), ogButtonText);
                } else if ("og:kakao:templateId".equals(property)) {
                    ogTemplateId = MilavoString.notNull(ele.attr("content"), ogTemplateId);
                } else if ("og:kakao:buttonUrl".equals(property)) {
                    ogButtonUrl = MilavoString.notNull(ele.attr("content"), ogButtonUrl);
                }
            }

            // The emitted value carries nothing; it only signals that the fields are filled.
            emitter.onNext(true);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> {
                            enableButtons(true);
                        },
                        throwable -> {
                            // Errors are only logged to Crashlytics; nothing is shown to the user.
                            DLog.logExceptionToCrashlytics(throwable);
                        }
                );
    }

}
