/*
 * Shows the third-party information agreement page in a WebView and records the user's choice. If
 * the stored status is not "Agree", the next button sends "Agree" to the server in the background.
 * It then opens the car number screen when the stored car has no number, or the done screen
 * otherwise, both with request code 506. Skip sends "Disagree" and finishes with RESULT_OK. When a
 * follow-up screen returns RESULT_OK, this screen passes it on and finishes too, so the whole
 * chain closes together.
 */
package com.bellemex.milavo.activity.common.thirdparty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.WebViewBaseActivity;
import com.bellemex.milavo.databinding.ActivityThirdPartyInfoAgreementBinding;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.enums.InfoProvision;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class ThirdPartyInformationAgreementActivity extends WebViewBaseActivity {
    ActivityThirdPartyInfoAgreementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityThirdPartyInfoAgreementBinding) setDataBinding(R.layout.activity_third_party_info_agreement);
        // setDataBinding can return null. Setup stops here because getWebChromeClient later reads
        // binding.contentWebView.
        if (binding == null) return;

        ActivityUtils.toolbarGray(this, binding.toolbar, false)
                .setNavigationOnClickListener(v -> onBackPressed());

        // Falls back to a tinted gray status color when the white status bar cannot be set.
        if (!setStatusBarColor(this, Color.WHITE)) {
            setStatusColor(MDSColor.basic().gray300, 0.2f);
        }

        // Assigned before loading so the base class's download-event check and destroy hook
        // compare against this page.
        actionUrl = SessionUtils.homepageUrl("/agree/personal_info_agree_mibevik_insurance.html");

        HttpUtils.setWebSettings(binding.contentWebView);
        // Clients are installed before loadUrl so they receive the first page's callbacks.
        setWebViewClient(binding.contentWebView);
        HttpUtils.loadUrl(binding.contentWebView, actionUrl);

        binding.nextButton.setOnClickListener(v -> {
            // Defaults to "" so a missing key counts as not yet agreed.
            if (!Prefs.getString(InfoProvision.ThirdParty.getStatusKey(), "").equals("Agree")) {
                // The request goes through Server.background(), and doNext runs without waiting
                // for it.
                Server.background().setThirdPartyInfoProvision("Agree");
                doNext();
            } else {
                MessageUtils.showOkDialog(context(), "이미 동의 완료하셨어요!", "유용한 보험 할인 상품으로 보답하겠습니다.\n\n(더보기 > 설정 > 정보 제공 동의 설정에서 변경 가능)", new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        // Finishes without setResult, so the caller gets the default canceled
                        // result.
                        finish();
                    }
                });
            }
        });

        binding.skipButton.setOnClickListener(v -> {
            Server.background().setThirdPartyInfoProvision("Disagree");
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts to any request code; RESULT_OK from either follow-up screen closes this screen as
        // well.
        if (resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public MilavoWebViewClient getWebViewClient() {
        return new MilavoWebViewClient(context());
    }

    @Override
    public MilavoWebChromeClient getWebChromeClient() {
        return new MilavoWebChromeClient(context(), binding.contentWebView) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage message) {
                // Sends console messages to the base handler so a page's window.close() closes the
                // screen; the return value still comes from the superclass.
                handleConsoleMessage(message);
                return super.onConsoleMessage(message);
            }
        };
    }

    private void doNext() {
        // An empty stored car number is what sends the user to the number entry step.
        if (TextUtils.isEmpty(MacarUtils.shared().macar().number)) {
            ActivityUtils.start(ThirdPartyInformationCarNumberActivity.class, context(), 506);
        } else {
            ActivityUtils.start(ThirdPartyInformationDoneActivity.class, context(), 506);
        }
    }
}
