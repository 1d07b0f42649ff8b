/*
 * Shows a saved car insurance quote from a local file in a dark-themed WebView and offers actions
 * on it. onCreate keeps the landing URL and id from the launching intent. The WebView client
 * refuses every link navigation, and a touch listener turns a short tap into an info dialog whose
 * OK opens the same menu as the More button. That menu reopens the quote browser with the landing
 * URL or deletes the stored record under actionUrl; in debug mode it can also copy the file to
 * external storage and share that folder. Back and the menu actions end in finish, which clears
 * the WebView's memory cache.
 */
package com.bellemex.milavo.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.WebBrowserActivity;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FileUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.OnTouchSavedListener;
import com.bellemex.milavo.util.SendToUtils;

import java.io.File;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class InsuranceViewActivity extends WebBrowserActivity {

    /**
     * Starts as an empty string, but onCreate replaces it with the "landing" extra, which is null
     * when that extra is absent; it is used only as the "url" extra when reopening the browser.
     */
    private String landingUrl = "";
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        landingUrl = intent().getStringExtra("landing");
        id = intent().getStringExtra("id");
        mFrame.setBackgroundColor(MDSColor.basic().gray900);
        toolbar.setBackgroundColor(MDSColor.basic().gray900);
        mTvTitle.setTextColor(MDSColor.basic().white);
        mTvDesc.setTextColor(MDSColor.basic().gray300);
        mTvTitle.setPadding(DimensionUtils.dp2px(16), 0, 0, 0);
        mTvDesc.setPadding(DimensionUtils.dp2px(16), 0, 0, 0);
        ImageUtils.setImageTint(mBtnClose, MDSColor.basic().white, null);
        mBtnClose.setBackgroundResource(R.drawable.clickable_bar_button_background);
        mBtnMore.setImageDrawable(ImageUtils.drawable(
                R.drawable.ic_more_vert, MDSColor.basic().white));
        // The finish button is hidden and More is shown instead, and a click on More opens
        // showMoreMenu.
        mBtnFinish.setVisibility(View.GONE);
        mBtnMore.setVisibility(View.VISIBLE);
        mBtnMore.setOnClickListener(v -> showMoreMenu());
    }

    @Override
    public void setWebViewClient(WebView webView) {
        super.setWebViewClient(webView);
        contentWebView.loadData("", "text/html", null);
        contentWebView.setClickable(false);
        // A tap (not a drag) on the saved quote shows its info dialog
        contentWebView.setOnTouchListener(new OnTouchSavedListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The base listener runs first, and the tap check below compares against the oldX
                // and oldY fields held by that listener.
                super.onTouch(view, event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        view.performClick();
                        // Each axis must move less than 20 px. A down at (100,200) and an up at
                        // (112,205) differ by 12 and 5, so that is a tap; an up at (130,200)
                        // differs by 30, so no dialog. The dialog text swaps the " 저장됨" (saved)
                        // suffix of desc for a full sentence about the saved quote, and OK opens
                        // the menu.
                        if (Math.abs(oldX - event.getX()) < 20 && Math.abs(oldY - event.getY()) < 20) {
                            MessageUtils.showOkDialog(context(), title,
                                    desc.replace(" 저장됨", "일에 저장된 자동차 보험료 견적 결과입니다."),
                                    new MilavoButtonCallback() {
                                @Override
                                public void onPositive(MilavoDialog dialog) {
                                    showMoreMenu();
                                }
                            });
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the WebView still gets it, for
                // example to scroll.
                return false;
            }
        });
    }

    @Override
    public void showMoreMenu() {
        String[] menuList = new String[] {
                "다시 조회하기",
                "기록 삭제하기",
        };
        String[] menu = menuList;
        // In debug mode a third, export entry is added, so case 2 below can only be reached then.
        if (ConfigurationUtils.isDebugMode()) {
            menu = new String[]{
                    "다시 조회하기",
                    "기록 삭제하기",
                    "내보내기 (테스트)"
            };
        }

        new MilavoPopupMenu(context(), mBtnMore, menu,
                item -> {

                    // The cases follow the entries in menu order: look up again, delete the
                    // record, export.
                    switch (item.getOrder()) {
                        case 0:
                            // Reopens the live quote flow with the title plus a suffix, the id,
                            // the landing URL as "url", and a launch source tagged "_QuoteView".
                            // This screen then finishes, so the saved view does not stay
                            // underneath.
                            ActivityUtils.start(InsuranceBrowserActivity.class, context(), new Intent()
                                    .putExtra("title", title + " 보험 안내")
                                    .putExtra("id", id)
                                    .putExtra("url", landingUrl)
                                    .putExtra("from", launchFrom + "_QuoteView")
                                    .putExtra("self", showSelf));

                            finish();
                            break;
                        case 1:
                            MessageUtils.showCancelDialog(context(), "",
                                    "정말 이 기록을 삭제하시겠습니까?",
                                    R.string.label_button_delete, new MilavoButtonCallback() {
                                        @Override
                                        public void onPositive(MilavoDialog dialog) {
                                            String path = FileUtils.parentPath("",
                                                    actionUrl.replace("file://", ""));

                                            FileUtils.deleteFiles("", path);

                                            finish();
                                        }
                                    });
                            break;
                        case 2:
                            // The scheme and the insuranceFile("") prefix are removed to leave the
                            // relative name. That name is resolved under "/milavo/.insurance/" in
                            // internal and external storage, and the internal file is copied to
                            // the external one.
                            File orgFile = new File(FileUtils.file(
                                    actionUrl.replace("file://", "")
                                            .replace(FileUtils.insuranceFile(""), ""), "/milavo/.insurance/"));
                            File targetFile = new File(FileUtils.externalFile(
                                    actionUrl.replace("file://", "")
                                            .replace(FileUtils.insuranceFile(""), ""), "/milavo/.insurance/"));
                            FileUtils.copyFile(orgFile, targetFile);

                            // Shares every file listed in the target's folder, not only the one
                            // just copied.
                            sendEmail(targetFile.getParent() + "/");
                            break;
                    }
                    return false;
                }).show();
    }

    /**
     * Lists the external files under attachPath and passes them to SendToUtils under the "내보내기"
     * (export) label.
     */
    private void sendEmail(String attachPath) {
        String[] fileList = FileUtils.externalFileList(attachPath, "", "");
        SendToUtils.sendFiles(attachPath, fileList, "내보내기");
    }

    @Override
    public void onBackPressed() {
        // Back skips the superclass handling and calls finish directly, so the cache clear in
        // finish also runs on back.
        finish();
    }

    @Override
    public void finish() {
        // clearCache(false) drops only the in-memory cache and keeps disk files; it runs before
        // super.finish.
        contentWebView.clearCache(false);
        super.finish();
    }

    @Override
    public MilavoWebViewClient getWebViewClient() {
        return new MilavoWebViewClient(context()) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                DLog.d(InsuranceViewActivity.this.context(), "[WebView] shouldOverrideUrlLoading: " + url);
                return true;
            }
        };
    }

    @Override
    public MilavoWebChromeClient getWebChromeClient() {
        return new MilavoWebChromeClient(context(), contentWebView) {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                mSbGage.setProgress(progress);
                // The bar value is set first. Below 100 the gauge is shown, and at exactly 100 it
                // is hidden.
                if (progress < 100) {
                    showProgressGage();
                } else if (progress == 100) {
                    hideProgressGage();
                }
                super.onProgressChanged(view, progress);
            }
        };
    }
}
