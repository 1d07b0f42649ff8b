package com.bellemex.milavo.activity.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.main.MilavoMainActivity;
import com.bellemex.milavo.activity.main.MilavoServiceFragment;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmDiaryHelper;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.realm.helper.RealmTodoHelper;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.server.helper.ServerStandardCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.StoreUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.MacarEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Two progress layers are used: a full-screen gage that hides the WebView while a flow starts, and
 * a lighter indicator shown during each page load and while a purchase is saved.
 */
public class StoreBrowserActivity extends TrackedActivity {
    @BindView(R.id.back_button)                     ImageButton backButton;
    @BindView(R.id.close_button)                    ImageButton closeButton;

    @BindView(R.id.title_label)                     TextView titleLabel;
    @BindView(R.id.progress_layout)                 LinearLayout progressLayout;

    @BindView(R.id.frame_layout)                    RelativeLayout frameLayout;
    @BindView(R.id.content_webView)                 WebView contentWebView;
    @BindView(R.id.indicator_layout)                LinearLayout indicatorLayout;
    @BindView(R.id.loading_message_sub_label)       TextView loadingMessageSubLabel;

    /**
     * Created in onCreate from the activity's realm and used only by saveDiary to write the
     * purchase diaries.
     */
    private RealmDiaryHelper realmDiaryHelper;

    /**
     * Set by checkFinish after a review is saved, so the later load of the review list page clears
     * the back history.
     */
    private boolean isReviewed = false;
    /**
     * Limits the server auth() callback in getVehicleDetail to a single reload per activity, so
     * repeated auth failures cannot loop.
     */
    private boolean isStandardAuthRetried = false;

    private String title = "";
    private String path = "";
    private String action = "";
    private String startUrl = "";
    /**
     * Holds the last payment-return URL seen by shouldInterceptRequest, so that an immediate
     * redirect to the cart can be treated as a failed payment.
     */
    private String previousUrl = "";

    /**
     * Four parallel lists filled by saveStoreInfo, one entry per JSON key occurrence. They stay
     * null until initStoreInfo first runs.
     */
    private List<String> storeNames;
    private List<String> storeCounts;
    private List<String> storeExpenses;
    private List<String> storeExtras;

    /**
     * Filled asynchronously by the inventory callback in the landing flow. While it is null,
     * checkStoreGuide does nothing.
     */
    private McInventoryItem eventItem = null;
    private DbNotify eventDone = null;

    /**
     * Guards hideProgressGage so that its fade runs once for each showProgressGage, even if page
     * progress reaches 100 several times.
     */
    private boolean isProgressing = true;
    /**
     * Becomes true only when the diary save succeeds. It then changes back and close from web
     * navigation to a direct finish, and makes finishing show the purchase dialog or history.
     */
    private boolean isBought = false;
    private boolean needShowHistory = false;
    private boolean needClearWebHistory = false;
    /**
     * Filled from the path for order and review actions, or from the "order" and "buyer" JSON
     * keys. Cleared by separateScheme and initStoreInfo.
     */
    private String storeOrderNumber = "";
    private String storeBuyer = "";

    private List<DbDiary> editableDiaries;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        isWindowFeatureNoTitle = true;
        super.onCreate(savedInstanceState);

        showFadeIn = true;

        setContentView(R.layout.activity_store_browser);
        setStatusColor(0xff2e3536, 1.0f);

        realmDiaryHelper = RealmAs.diary(realm);

        HttpUtils.setWebSettings(contentWebView);
        // Read before setWebViewClient because the chrome client's constructor argument and its
        // hide delay both depend on whether path contains "order:".
        path = MilavoString.notNull(intent().getStringExtra("path"));
        setWebViewClient();

        title = MilavoString.notNull(intent().getStringExtra("title"));
        titleLabel.setText(title);

        // 이벤트 세팅
        backButton.setOnClickListener(v -> onBackPressed());

        // Both branches end in finishing. The first one also logs a close event when the user
        // leaves a category before any purchase was recorded.
        closeButton.setOnClickListener(v -> {
            if (!isBought && !TextUtils.isEmpty(StoreUtils.shared().storeCategory)) { // 중간에 나갈 시
                TrackingUtils.Commerce.eventClose(launchFrom, StoreUtils.shared().storeCategory);
                finishing();
            } else { // 구매 성공 또는 제목에 카테고리 없을 시
                finishing();
            }
        });

        // Debug-only tooling: a long press on back injects script that passes the page's html
        // element content to MyJavascriptInterface.getHtml.
        if (ConfigurationUtils.isDebugMode()) {
            contentWebView.addJavascriptInterface(new MyJavascriptInterface(), "Android");
            backButton.setOnLongClickListener(v -> {
                contentWebView.loadUrl("javascript:window.Android.getHtml(document.getElementsByTagName('html')[0].innerHTML);");
                return false;
            });
        }

        // 시작
        startNext();
    }

    /**
     * Dispatches on the action that separateScheme returns. Order, review and gourl load a fixed
     * URL through launchStoreScheme. Landing builds a search URL through loadContents and, in
     * parallel, looks up a guide item for the category. An empty or unknown result, such as a
     * review path without three parts, finishes the activity. This also runs again when the page
     * sends a gourl link.
     */
    @Override
    public void startNext() {
        action = separateScheme();

        if (action.equals("order") || action.equals("review") || action.equals("gourl")) {
            launchStoreScheme();
            overridePendingTransition(R.anim.fade_in_slow, R.anim.nothing);
        } else if (action.equals("landing")) {
            TrackingUtils.Commerce.eventShow(launchFrom, StoreUtils.shared().storeCategory);
            loadContents(true);

            // failed calls success("") so the guide item is looked up from CommercialUtils whether
            // or not the inventory request succeeded.
            Server.inventory(new ServerInventoryCallback() {
                @Override
                public void success(String msg) {
                    eventItem = CommercialUtils.getInventoryItem(InventoryType.GUIDE,"store_guide_for_" + StoreUtils.shared().storeCategory);
                }

                @Override
                public void failed(String msg) {
                    success("");
                }
            }).getInventory(InventoryType.GUIDE);
        } else {
            finish();
        }
    }

    private void setWebViewClient() {
        contentWebView.setWebViewClient(new MilavoWebViewClient(context()) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgressIndicator();

                // The back button is hidden while the URL contains either listed host or path, and
                // shown again on every other page start.
                if (url.contains("smpay.kcp.co.kr") || url.contains("openzipcode")) {
                    backButton.setVisibility(View.GONE);
                } else {
                    backButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                processAfterPageFinished(url);
                hideProgressIndicator();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Only records the URL. Loading continues normally through the superclass.
                if (url.contains("/payment/kcp/pg_return.php"))
                    previousUrl = url;
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("app://")) {
                    DLog.d(context(), "[WebView] shouldOverrideUrlLoading: " + url);
                    String path = HttpUtils.decode(url);
                    // info resets before parsing while done does not, so items sent by an info
                    // link followed by a done link are saved together.
                    if (path.startsWith("app://store:info:")) {
                        initStoreInfo();
                        saveStoreInfo(path.replace("app://store:info:", ""));
                    } else if (path.startsWith("app://store:done:")) {
                        saveStoreInfo(path.replace("app://store:done:", ""));
                        saveDiary();
                    } else if (path.startsWith("app://store:location")) {
                        checkCurrentLocation();
                    } else if (path.startsWith("app://store:close")) {
                        finishing();
                    } else if (path.startsWith("app://store:history")) {
                        needShowHistory = true;
                        finishing();
                    } else if (path.startsWith("app://store:gourl")) { // 내차 슈퍼스토어 돌아오기 처리
                        // Overwrites the outer path field, not this local variable. startNext then
                        // re-parses it, which resets the category, order number and buyer.
                        StoreBrowserActivity.this.path = path;
                        startNext();
                    } else if (!(StoreUtils.shared().shouldOverrideUrlLoading(contentWebView, path))) {
                        LaunchUtils.launchUrl(context(), "", path, "StoreBrowser", null);
                    }

                    return true;
                }

                if (url.contains("/order/cart.php")) {
                    // A cart redirect straight after a payment return is treated as a payment
                    // error, and the WebView steps back two history entries. The go-back is posted
                    // through a thread and runOnUiThread, so it runs after this callback has
                    // returned true.
                    if (previousUrl.contains("/payment/kcp/pg_return.php")) { // 결제 오류 페이지 처리
                        DLog.d(context(), "[WebView] shouldOverrideUrlLoading: " + url);
                        new Thread(() -> runOnUiThread(() -> {
                            try {
                                contentWebView.goBackOrForward(-2);
                            } catch (final Exception e) {
                                DLog.printStackTrace(e);
                            }
                        })).start();
                        return true;
                    } else {
                        // Any cart load that does not follow a payment return clears the marker,
                        // so only the redirect that comes immediately after is intercepted.
                        previousUrl = "";
                    }
                }

                // These two checks only log inquiry events. The URL still goes on to the checks
                // below.
                if (url.contains("kakaoplus://")) {
                    TrackingUtils.Commerce.eventInquire("Kakao", "NoProduct");
                } else if (url.contains("tel:07012345678")) {
                    TrackingUtils.Commerce.eventInquire("Call", "NoProduct");
                }

                // URLs containing this substring open outside the store WebView through
                // LaunchUtils.
                if (url.contains("macarongblog")) {
                    LaunchUtils.launchUrl(context(), "", url, "StoreBrowser", null);
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On a cache-miss error the WebView is hidden, back is triggered, and the view is
                // shown again 1000 ms later so the error page is not seen.
                if (description.contains("ERR_CACHE_MISS")) {
                    contentWebView.setVisibility(View.GONE);
                    backButton.performClick();

                    postDelayed(() -> contentWebView.setVisibility(View.VISIBLE), 1000);
                }
            }
        });

        // The constructor receives 3000 for order paths and 1500 otherwise, matching the longer
        // delay used for order pages below.
        contentWebView.setWebChromeClient(new MilavoWebChromeClient(context(), contentWebView, (path.contains("order:")) ? 3000 : 1500) {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    // Order pages keep the gage for 2000 ms after full progress, other pages for
                    // 500 ms. Extra calls are ignored through isProgressing.
                    postDelayed(() -> hideProgressGage(), (path.contains("order:")) ? 2000 : 500);
                }
                super.onProgressChanged(view, progress);
            }

            @Override
            public void onJsAlertConfirmed(String message) {
                try {
                    // Only an exact match of the review-saved alert text triggers checkFinish.
                    // Every other alert is ignored.
                    switch (message) {
                        case "저장되었습니다.": // 슈퍼스토어 리뷰 작성 시 저장
                            checkFinish();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        });
    }

    private String separateScheme() {
        if (TextUtils.isEmpty(path)) return "";
        StoreUtils.shared().storeCategory = "";
        storeOrderNumber = "";
        storeBuyer = "";

        String action = "";
        String temp = path.replace("app://store:", "");

        if (temp.startsWith("landing:")) {
            temp = temp.replace("landing:", "");
            StoreUtils.shared().storeCategory = temp.split("\\?")[0];
            loadingMessageSubLabel.setText("내 차에 맞는 " + StoreUtils.shared().storeCategory + " 목록을\n불러오는 중입니다.");
            action = "landing";
        } else if (temp.startsWith("order:")) {
            temp = temp.replace("order:", "");
            // Order paths are buyer:order:category. With any other part count the action stays
            // "order" but the fields stay empty, so the login page loads without autofill.
            String[] splitStrings = temp.split(":");
            if (splitStrings.length == 3) {
                storeOrderNumber = splitStrings[1];
                storeBuyer = splitStrings[0];
                StoreUtils.shared().storeCategory = splitStrings[2].split("\\?")[0];
            }
            loadingMessageSubLabel.setText("주문내역을 불러오고 있습니다.");
            action = "order";
        } else if (temp.startsWith("review:")) {
            temp = temp.replace("review:", "");
            String[] splitStrings = temp.split(":");
            // Review paths use the reverse order, order:buyer:category. Any other part count
            // returns an empty string, and startNext then finishes.
            if (splitStrings.length != 3) return "";
            storeOrderNumber = splitStrings[0];
            storeBuyer = splitStrings[1];
            StoreUtils.shared().storeCategory = splitStrings[2].split("\\?")[0];
            loadingMessageSubLabel.setText("");
            action = "review";
        } else if (temp.startsWith("gourl:")) { // 내차 슈퍼스토어 돌아오기 처리
            // app://store:gourl:%EC%8A%88%21%EB%9F%B0%21/goods/goods_list.php?cateCd=003
            // app://store:gourl:boards:goodsreview:m_index.php # 보이는 것만 처리하기로
            String[] splits = temp.replace("gourl:", "").replace(":", "/").split("#");
            // Colons were turned into slashes and the text split at '#'. For example,
            // "gourl:boards:goodsreview:m_index.php" becomes the store URL plus
            // "/boards/goodsreview/m_index.php".
            startUrl = StoreUtils.shared().getStoreUrl() + "/" + splits[0];
            // The id parameter is joined with "&" when a query already exists and with "?"
            // otherwise.
            if (startUrl.contains(".")) {
                startUrl += startUrl.contains("?") ? "&" : "?";
                startUrl += StoreUtils.shared().getParameterMilavoId();
            }
            // The category comes from a "category" parameter if present. Otherwise it comes from
            // "cateCd" mapped through convertCateCodeToCategory, so "cateCd=003" gives the battery
            // category.
            String cate = ParseUtils.parseValueFromUrl(startUrl, "category");
            if (TextUtils.isEmpty(cate)) {
                cate = ParseUtils.parseValueFromUrl(startUrl, "cateCd");
                cate = convertCateCodeToCategory(cate);
            }
            StoreUtils.shared().storeCategory = cate;
            // The URL is encoded first, and only then is the encoded fragment appended, so the '#'
            // separator itself stays unencoded.
            startUrl = HttpUtils.urlEncode(startUrl, true);
            if (splits.length > 1) {
                startUrl += "#" + HttpUtils.encode(splits[1]);
            }
            loadingMessageSubLabel.setText("");
            action = "gourl";
        }

        return action;
    }

    /**
     * Reverses getOptionCategory's mapping. Any other code, including an empty one, maps to the
     * fallback "other" category name.
     */
    private String convertCateCodeToCategory(String cateCode) {
        switch (cateCode) {
            case "001": return "타이어";
            case "002": return "엔진오일";
            case "003": return "배터리";
            default: return "기타";
        }
    }

    /**
     * Shows the gage and then loads 10 ms later. For order, the login page is loaded and
     * processAfterPageFinished fills in the order form. For review, the goodsNo and writer values
     * come straight from the path, without encoding.
     */
    private void launchStoreScheme() {
        showProgressGage();

        postDelayed(() -> {
            switch (action) {
                case "order": {
                    TrackingUtils.Commerce.eventCheckOrder(StoreUtils.shared().storeCategory);
                    startUrl = StoreUtils.shared().getStoreUrl() + "/member/login.php" + "?" + StoreUtils.shared().getParameterMilavoId();
                    contentWebView.loadUrl(startUrl);
                    break;
                }
                case "review": {
                    TrackingUtils.Commerce.eventWriteReview(launchFrom, StoreUtils.shared().storeCategory);
                    TrackingUtils.Commerce.eventReviewWrite("Try", launchFrom);

                    startUrl = StoreUtils.shared().getStoreUrl();
                    startUrl += "/board/write.php";
                    startUrl += "?bdId=goodsreview";
                    startUrl += "&gboard=r&guest=y"; // for m.index
                    startUrl += "&goodsNo=" + storeOrderNumber;
                    startUrl += "&writer=" + storeBuyer;
                    startUrl += "&category=" + StoreUtils.shared().storeCategory;
                    startUrl += "&" + StoreUtils.shared().getParameterMilavoId();
                    contentWebView.loadUrl(startUrl);
                    break;
                }
                case "gourl": {
                    contentWebView.loadUrl(startUrl);
                    break;
                }
                default: {
                    finish();
                    break;
                }
            }
        }, 10);
    }

    /**
     * The flag is true only on the first landing load. Retries after the grade screen or an auth
     * failure pass false, so the grade screen is never opened twice. prepareContents may start an
     * async fetch whose callback rebuilds the URL and reloads, so the page can load once with
     * cached data and once again with fresh data.
     */
    private void loadContents(boolean doesStartNextActivity) {
        // 내 차의 상세 정보를 가져옴 (군집 때문에)
        // Realm에 있으면 Realm에서 가져옴 > 군집 필요
        // Realm에 없으면 HTTP로 가져옴

        prepareContents(StoreUtils.shared().storeCategory, doesStartNextActivity);

        // url 만들기
        makeActionUrl();

        // 정보 넣기
        showProgressGage();

        postDelayed(() -> {
            // initStoreInfo runs before the load so that info links from the new page start from
            // empty lists.
            initStoreInfo();
            contentWebView.loadUrl(startUrl);
        }, 10);
    }

    /**
     * Leaves startUrl unchanged when no category is set. Because param starts non-empty, each
     * separator check adds "&". A battery search yields
     * "...goods_search.php?key=goodsSearchWord&cateGoods[]=003&bridge=...&type=...&keyword=...&carmodel=...&expired=...&initial_utm_source=..."
     * plus the id parameter.
     */
    private void makeActionUrl() {
        if (!TextUtils.isEmpty(StoreUtils.shared().storeCategory)) {
            startUrl = StoreUtils.shared().getStoreUrl() + "/goods/goods_search.php";
            String param = "?key=goodsSearchWord&";
            param += getOptionCategory(StoreUtils.shared().storeCategory);
            param += param.length() > 0 ? "&" : ""; param += getOptionBridge(StoreUtils.shared().storeCategory);
            param += param.length() > 0 ? "&" : ""; param += getOptionType(StoreUtils.shared().storeCategory);
            param += param.length() > 0 ? "&" : ""; param += getOptionKeyword(StoreUtils.shared().storeCategory);
            param += param.length() > 0 ? "&" : ""; param += getOptionCarModel(StoreUtils.shared().storeCategory);
            param += param.length() > 0 ? "&" : ""; param += getOptionExtras(StoreUtils.shared().storeCategory);
            param += param.length() > 0 ? "&" : ""; param += "initial_utm_source=app_android&initial_utm_medium=" + launchFrom + "&initial_utm_campaign=" + StoreUtils.shared().storeCategory;
            param += param.length() > 0 ? "&" : ""; param += StoreUtils.shared().getParameterMilavoId();
            // Suffixes tracking labels with the category. finish resets it to an empty string.
            MilavoServiceFragment.trackingLabelPostfix = "_" + StoreUtils.shared().storeCategory;
            if (!TextUtils.isEmpty(param)) startUrl += param;
        }
    }

    /**
     * A category outside the three known names yields "cateGoods[]=" with an empty value.
     */
    private String getOptionCategory(String action) {
        String option = "cateGoods[]=";

        switch (action) {
            case "타이어":
                option += "001";
                break;
            case "엔진오일":
                option += "002";
                break;
            case "배터리":
                option += "003";
                break;
            default: break;
        }
        return option;
    }
    /**
     * The category name is sent only until that category's AppStoreBridge flag is set. finishing
     * sets the flag, so later visits send an empty bridge value.
     */
    private String getOptionBridge(String action) {
        String option = "bridge=";
        if (!MyPrefs.AppStoreBridge.getBoolean(action, false))
            option += HttpUtils.encode(action);
        return option;
    }
    private String getOptionType(String action) {
        String option = "type=";
        option += HttpUtils.encode(action);
        return option;
    }
    private String getOptionKeyword(String action) {
        String option = "keyword=";

        switch (action) {
            case "타이어": {
                // Spaces are removed and "/R" is collapsed. For example, "225/45/R18" becomes
                // "225/45R18".
                String tires = MacarUtils.shared().macar().tireFront().replace(" ", "").replace("/R", "R");
                option += HttpUtils.encode(tires);
                break;
            }
            case "배터리": {
                if (StoreUtils.shared().vehicleDetail != null) {
                    // Comma spacing is normalised, the first model becomes the keyword and the
                    // rest become extraKeywords, unencoded. For example, "A, B, C" gives
                    // "keyword=A&extraKeywords=B,C".
                    String batteries = StoreUtils.shared().vehicleDetail.getDetail("batteryModels").replace(", ", ",").replace(" ,", ",");
                    if (!TextUtils.isEmpty(batteries)) {
                        String[] splits = batteries.split(",");
                        String after = (splits.length > 1) ? "&extraKeywords=" + batteries.replace(splits[0] + ",", "") : "";
                        option += HttpUtils.encode(splits[0]) + after;
                    }
                }
                break;
            }
            case "엔진오일": {
                if (StoreUtils.shared().vehicleDetail != null) {
                    String oils = StoreUtils.shared().vehicleDetail.getDetail("oilStandards").replace(", ", ",").replace(" ,", ",");
                    if (!TextUtils.isEmpty(oils)) {
                        String[] splits = oils.split(",");
                        String after = (splits.length > 1) ? "&extraKeywords=" + oils.replace(splits[0] + ",", "") : "";
                        option += HttpUtils.encode(splits[0]) + after;
                    }
                }
                break;
            }
            default: break;
        }

        // A tire search with no front-tire size falls back to the literal "not selected" text plus
        // a default extraKeywords size, so the search still has a value.
        if (option.equals("keyword=") && action.equals("타이어")) {
            option += "선택안함";
            option += "&extraKeywords=" + HttpUtils.encode("215/55R17");
        }

        return option;
    }

    private String getOptionCarModel(String action) {
        String option = "carmodel=";
        option += HttpUtils.encode(MacarUtils.shared().macar().name);
        return option;
    }
    private String getOptionExtras(String action) {
        String option = "expired=";
        RealmTodoHelper todoHelper = RealmAs.todo();
        boolean isExpired = todoHelper.isExpired(todoHelper.getTodo(action, "", MacarUtils.shared().serverId() + ""), true);
        todoHelper.close();
        option += isExpired;
        return option;
    }

    /**
     * Loads cached vehicle detail first and fetches only when the category's key data is missing:
     * the front-tire size for tires, and the detail or its batteryModels or oilStandards entry for
     * batteries and oil. Other categories fetch nothing.
     */
    private void prepareContents(String action, boolean doesStartNextActivity) {
        DbMacar macar = MacarUtils.shared().macar();
        StoreUtils.shared().vehicleDetail = MacarUtils.shared().getVehicleDetail(macar.standardId);

        switch (action) {
            case "타이어": {
                if (TextUtils.isEmpty(macar.tireFront())) getVehicleDetail(macar, doesStartNextActivity, "타이어를");
                break;
            }
            case "배터리": {
                if (StoreUtils.shared().vehicleDetail == null
                        || TextUtils.isEmpty(StoreUtils.shared().vehicleDetail.getDetail("batteryModels")))
                    getVehicleDetail(macar, doesStartNextActivity, "배터리를");
                break;
            }
            case "엔진오일": {
                if (StoreUtils.shared().vehicleDetail == null
                        || TextUtils.isEmpty(StoreUtils.shared().vehicleDetail.getDetail("oilStandards")))
                    getVehicleDetail(macar, doesStartNextActivity, "엔진오일을");
                break;
            }
            default: break;
        }
    }

    /**
     * With no grade and doesStartNextActivity true, the grade screen is opened and its result
     * triggers a reload. With a grade, the standard vehicle data is fetched from the server. With
     * no grade and the flag false, nothing happens and the already-loaded page stays.
     */
    private void getVehicleDetail(DbMacar macar, boolean doesStartNextActivity, String option) {
        if (doesStartNextActivity && TextUtils.isEmpty(macar.grade())) {
            LaunchUtils.launchUrl(context(), "", "app://cargrade", "StoreBrowser", result -> {
                // Only the exact result "success:" reloads. The history-clear flag is set so the
                // user cannot go back to the search built without a grade.
                if (result.equals("success:")) {
                    EventUtils.post(new MacarEvent("actionInit", null));
                    needClearWebHistory = true;
                    loadContents(false);
                }
            });
        } else if (!TextUtils.isEmpty(macar.grade())) {
            Server.standard(new ServerStandardCallback() {
                @Override
                public <T> void setList(List<T> data) {
                    // The first standard record is written into the car and the shared detail. The
                    // URL is rebuilt and reloaded even when the list is empty.
                    if (!ObjectUtils.isEmpty(data)) {
                        MacarUtils.shared().setMacar(MacarUtils.shared().setVehicleDetail(macar, (McStandard) data.get(0)));
                        StoreUtils.shared().vehicleDetail = (McStandard) data.get(0);
                    }

                    makeActionUrl();
                    showProgressGage();
                    postDelayed(() -> contentWebView.loadUrl(startUrl), 10);
                }

                @Override
                public void auth() {
                    if (isStandardAuthRetried) return;
                    isStandardAuthRetried = true;
                    loadContents(false);
                }
            }).getStandardVehicle(macar.standardId);
        }
    }

    /**
     * getCurrentLocation delivers its result through onLocationChanged, which passes it to the
     * page.
     */
    private void checkCurrentLocation() {
        getCurrentLocation();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (!MilavoUtils.isValidLocation(location)) return;
        // Calls the page's setLocation function with latitude first, then longitude. Invalid fixes
        // are dropped above, so the page is not called.
        String script = "javascript:setLocation(" + location.getLatitude() + ", " + location.getLongitude() + ");";
        HttpUtils.evaluateJavascript(contentWebView, script);
    }

    /**
     * Replaces the lists rather than clearing them, which also creates them the first time.
     */
    private void initStoreInfo() {
        storeOrderNumber = "";
        storeBuyer = "";
        storeNames = new ArrayList<>();
        storeCounts = new ArrayList<>();
        storeExpenses = new ArrayList<>();
        storeExtras = new ArrayList<>();
    }

    /**
     * info is a JSON array of objects. Each recognised key appends to its list, so the lists can
     * end up with different lengths. For example,
     * [{"name":"A","count":"2","expense":"5"},{"name":"B","expense":"3"}] gives two names, one
     * count and two expenses. Unparseable input adds nothing.
     */
    private void saveStoreInfo(String info) {
        JSONArray jsonArray = JsonSafeUtils.getJsonArray(info);
        if (jsonArray == null) return;

        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = JsonSafeUtils.getJsonObject(jsonArray, i);
            if (jsonObject == null) continue;

            Iterator<String> keys = jsonObject.keys();
            // A null key iterator stops the whole parse, not just this element, while a null
            // element is skipped.
            if (keys == null) return;
            while (keys.hasNext()){
                String key = keys.next();
                String value = JsonSafeUtils.getString(jsonObject, key);
                switch (key) {
                    case "order":
                        storeOrderNumber = value;
                        break;
                    case "buyer":
                        storeBuyer = value;
                        break;
                    case "name":
                        storeNames.add(value);
                        break;
                    case "count":
                        storeCounts.add(value);
                        break;
                    case "extra":
                        storeExtras.add(value);
                        break;
                    case "expense":
                        storeExpenses.add(value);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void saveDiary() {
        final int length = storeExpenses.size();
        // With no expenses, nothing is saved and checkStoreGuide is not reached.
        if (length < 1) return;
        showProgressIndicator();

        String nowDate = DateUtils.getNowDate();

        String macarId = MacarUtils.shared().id();
        // Uses the stored type's name when one matches the category for this car. Otherwise the
        // raw category string is used.
        DbType type = RealmAs.type(realm).getTypeAsPojo(StoreUtils.shared().storeCategory, "", macarId);
        String cate;
        if (type == null)
            cate = StoreUtils.shared().storeCategory;
        else
            cate = type.name;
        final int classification = MaintenanceUtils.getClassificationByName(cate, macarId);

        editableDiaries = new ArrayList<>();

        for (int i = 0; i < length; i++) {
            DbDiary diary = DiaryUtils.shared().newDiary(classification);
            diary.cate = cate;
            diary.date = nowDate;
            diary.expense = ParseUtils.parseDouble(storeExpenses.get(i));
            diary.placeid = "110";
            diary.macarid = macarId;

            // A list is used only when its size equals the expense count. In the two-item example
            // above, counts has one entry, so both memos get an empty count.
            String name = (storeNames.size() == length) ? storeNames.get(i) : "";
            String count = (storeCounts.size() == length) ? storeCounts.get(i) : "";
            String extra = (storeExtras.size() == length) ? storeExtras.get(i) : "";
            diary.memo = getMemo(name, storeOrderNumber, count, storeBuyer, extra);

            editableDiaries.add(diary);

            // Sends one tracking event per diary, not one per save.
            sendTrackedEvent("Store", "DiaryInput", cate);
        }

        realmDiaryHelper.objectIdsClear().updateOrCreateDiaries(editableDiaries, new RealmObjectCallback() {
            @Override
            public void success(List<String> oids) {
                // 디비 업해주고 이벤트 날리기
                for (int i = 0, sz = editableDiaries.size(); i < sz; i++) {
                    // Assigns the returned ids by index, so oids must be in the same order as
                    // editableDiaries.
                    editableDiaries.get(i).oid = oids.get(i);
                }
                Server.data().updateList(editableDiaries, true);
                RealmAs.history().updateHistories(editableDiaries).close();

                EventUtils.post(new AppEvent("actionUpdate", 103));

                // Marking the purchase here changes back and close into a plain finish, and makes
                // finishing show the result. initStoreInfo then prevents a repeated done link from
                // saving the same items again.
                isBought = true;
                initStoreInfo();
                hideProgressIndicator();
                TrackingUtils.Commerce.eventDiaryInput("Done", launchFrom, StoreUtils.shared().storeCategory);
            }

            @Override
            public void failed(String msg) {
                hideProgressIndicator();
                TrackingUtils.Commerce.eventDiaryInput("Fail", launchFrom, StoreUtils.shared().storeCategory);
            }
        });

        // Runs right after the save is queued. It does not wait for the Realm result.
        checkStoreGuide();
    }

    /**
     * Each non-empty field adds one labelled line and the trailing newline is removed. Name "A",
     * order "N1", buyer "K" and nothing else give three lines with no newline at the end.
     */
    private String getMemo(String productName, String orderNumber, String count, String buyer, String extra) {
        String memo = "";
        if (!TextUtils.isEmpty(productName)) memo += MilavoString.format("품명 : %s\n", productName);
        if (!TextUtils.isEmpty(orderNumber)) memo += MilavoString.format("번호 : %s\n", orderNumber);
        if (!TextUtils.isEmpty(count)) memo += MilavoString.format("수량 : %s\n", count);
        if (!TextUtils.isEmpty(buyer)) memo += MilavoString.format("구매자 : %s\n", buyer);
        if (!TextUtils.isEmpty(extra)) memo += MilavoString.format("%s", extra);
        if (memo.endsWith("\n")) memo = memo.substring(0, memo.length() - 1);
        return memo;
    }

    private void processAfterPageFinished(String url) {
        // Autofills and submits the order lookup form only on the login page and only when an
        // order number is known. Both values are escaped because they are placed inside
        // single-quoted script strings.
        if (!TextUtils.isEmpty(storeOrderNumber) && url.contains("/member/login.php")) {
            contentWebView.loadUrl("javascript: {" +
                    "document.getElementById('orderNm').value = '" + escapeJsString(storeBuyer) + "';" +
                    "document.getElementById('orderNo').value = '" + escapeJsString(storeOrderNumber) + "';" +
                    "document.getElementById('check-btn').click();" + "};");
        }

        // && binds tighter than ||, so history is cleared on every page once needClearWebHistory
        // is set, or on the review list page after a review.
        if (needClearWebHistory || isReviewed && url.contains("/board/list.php?bdId=goodsreview")) {
            if (contentWebView != null) contentWebView.clearHistory();
        }
    }

    // 자바스크립트 문자열 리터럴 안에 넣을 값의 역슬래시와 작은따옴표를 이스케이프
    private static String escapeJsString(String value) {
        if (value == null) return null;
        // Backslashes are escaped first so that the backslashes added for quotes are not doubled.
        // For example, O'Neil becomes O\'Neil.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    // 슈퍼스토어 공지 이벤트 확인
    private void checkStoreGuide() {
        // Does nothing until the landing flow's inventory lookup has found a guide item.
        if (eventItem == null)
            return;

        // Stores the local notification built from the item. When scheduling succeeds, a system
        // notification is shown 3000 ms later and a notification event is posted.
        eventDone = NotificationUtils.setLocalNotificationByAd(RealmAs.noti(realm), eventItem, success -> {
            if (success) {
                postDelayed(() -> {
                    if (eventDone != null)
                        NotificationUtils.setNotificationByDbNotify(eventDone.title, eventDone.sub, "", eventDone);
                    EventUtils.post(new AppEvent("actionNotification", null));
                }, 3000);
            }
        });
    }

    /**
     * Uses the current context because this runs after the activity has finished. From Service it
     * opens the history link. Otherwise it brings the main activity forward with the show_purchase
     * extra, reusing an existing instance through CLEAR_TOP and SINGLE_TOP.
     */
    private void showPurchaseHistory() {
        if (launchFrom.equals("Service"))
            LaunchUtils.launchUrl(MilavoUtils.currentContext(), "", "app://store:history", "StoreBrowser", null);
        else
            ActivityUtils.start(MilavoMainActivity.class, MilavoUtils.currentContext(), new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("show_purchase", true));
    }

    @Override
    public void onBackPressed() {
        // While shopping, back walks the web history, and at its start behaves like the close
        // button. After a purchase, or with no category, back finishes at once.
        if (!isBought && !TextUtils.isEmpty(StoreUtils.shared().storeCategory)) {
            if (contentWebView.canGoBack()) {
                contentWebView.goBack();
            } else {
                closeButton.performClick();
            }
        } else {
            finishing();
        }
    }

    /**
     * Setting isProgressing re-arms hideProgressGage. The WebView fades out only if it is
     * currently visible.
     */
    public void showProgressGage() {
        isProgressing = true;
        progressLayout.setVisibility(View.VISIBLE);
        AnimUtils.hideWithAlpha(contentWebView, contentWebView.getVisibility() == View.VISIBLE);
    }

    /**
     * Alpha is restored at once, and the gage then crossfades to the WebView after 400 ms.
     * Exceptions are only logged.
     */
    public void hideProgressGage() {
        if (!isProgressing) return;
        contentWebView.setAlpha(1.0f);
        isProgressing = false;

        postDelayed(() -> {
            try {
                AnimUtils.hideWithAlpha(progressLayout, true);
                AnimUtils.showWithAlpha(contentWebView, false);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }, 400);
    }

    @Override
    public void showProgressIndicator() {
        // The current visibility is passed in, so AnimUtils can tell whether the indicator is
        // already shown.
        AnimUtils.showWithAlpha(indicatorLayout, indicatorLayout.getVisibility() == View.VISIBLE);
    }

    @Override
    public void hideProgressIndicator() {
        AnimUtils.hideWithAlpha(indicatorLayout, indicatorLayout.getVisibility() == View.VISIBLE);
    }

    /**
     * Sets the category's bridge flag so the next search for it sends an empty bridge value.
     */
    private void finishing() {
        if (!TextUtils.isEmpty(StoreUtils.shared().storeCategory))
            MyPrefs.AppStoreBridge.putBoolean(StoreUtils.shared().storeCategory, true);

        if (isBought) {
            if (needShowHistory) {
                // Both delayed tasks run after finish(), so they use
                // MilavoUtils.currentContext() rather than this activity.
                postDelayed(this::showPurchaseHistory, 500);
            } else {
                // The dialog's positive button opens the purchase history. The close button only
                // dismisses it.
                postDelayed(() ->
                        MessageUtils.showDialog(MilavoUtils.currentContext(),
                        StoreUtils.shared().storeCategory + " 구매 기록 완료",
                        StoreUtils.shared().storeCategory + " 구매내역이 기록 완료되었습니다.\n\n구매하신 상품의 상세 내역은\n정비하기탭 > 구매내역에서 확인할 수 있습니다.",
                        "구매내역 확인하기", getString(R.string.label_button_close),
                        new MilavoButtonCallback() {
                            @Override
                            public void onPositive(MilavoDialog dialog) {
                                showPurchaseHistory();
                            }
                        }), 500);
            }
        }
        finish();
    }

    /**
     * Reached from the review-saved alert. The posted result event carries code 115 and RESULT_OK.
     */
    public void checkFinish() {
        isReviewed = true;
        TrackingUtils.Commerce.eventReviewWrite("Done", launchFrom);

        EventUtils.post(new AppEvent("actionActivityResult", new Object[]{115, RESULT_OK, new Intent()}));

        // From Service the activity just closes. Otherwise it shows the review list, where
        // isReviewed makes processAfterPageFinished clear the history.
        if (launchFrom.equals("Service"))
            finish();
        else {
            if (contentWebView != null) {
                startUrl = StoreUtils.shared().getStoreUrl() + "/board/list.php?bdId=goodsreview&" + StoreUtils.shared().getParameterMilavoId();
                contentWebView.loadUrl(startUrl);
            }
        }
    }

    @Override
    public void finish() {
        // Every exit path, including finishing, goes through here. false clears only the in-memory
        // cache and keeps disk files, and the tracking suffix set by makeActionUrl is reset.
        if (contentWebView != null) contentWebView.clearCache(false);
        MilavoServiceFragment.trackingLabelPostfix = "";
        super.finish();
    }

    /**
     * This is for debug mode only.
     */
    public static class MyJavascriptInterface {
        /**
         * Called from page script on the WebView's JavaScript bridge thread. It only prints the
         * received markup to standard output.
         */
        @JavascriptInterface
        public void getHtml(final String html) {
            System.out.println(html);
        }
    }
}
