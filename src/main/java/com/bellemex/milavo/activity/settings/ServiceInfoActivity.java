/*
 * Shows the service-info screen, with rows that open the agreement texts, the license list or a
 * version dialog, and a label showing the app version. Each time the screen resumes, getSettings
 * asks the server for the app version and then starts VersionCheckTask, whether that call succeeds
 * or fails. The task runs CheckApkVersion.checkVer off the main thread and then fills the label
 * from the static fields bVerChk and dVer. showVersion reads the same static fields, so the dialog
 * reflects the last check that finished.
 */
package com.bellemex.milavo.activity.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.auth.AgreementActivity;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerBackgroundCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.CheckApkVersion;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class ServiceInfoActivity extends TrackedActivity {

    @BindView(R.id.frame_layout)
    RelativeLayout mFrame;

    @BindView(R.id.version_message_label)
    TextView mTvVersionMsg;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Every bound row lands here; the three agreement rows share one branch and differ only in the
     * content number passed on.
     */
    @OnClick({ R.id.agree1_layout, R.id.agree2_layout, R.id.version_layout, R.id.license_layout, R.id.board_terms_layout })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.agree1_layout:
            case R.id.agree2_layout:
            case R.id.board_terms_layout:
                // agree2 maps to 2 and board terms to 3; agree1 falls through to 1.
                // AgreementActivity receives this number as the content_num extra.
                showAgreement(view.getId() == R.id.agree2_layout ? 2 : view.getId() == R.id.board_terms_layout ? 3 : 1);
                break;
            case R.id.license_layout:
                showLicense();
                break;
            case R.id.version_layout:
                showVersion();
                break;
        }
    }

    /* ================================================================================================
     * LIFE-CYCLE
     * ============================================================================================= */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_service_info);
        ActivityUtils.toolbar(this, toolbar, false, MDSColor.basic().gray900);
        setStatusBarColor(this, MDSColor.basic().gray900, false);
    }

    /* ================================================================================================
     * PRIVATE
     * ============================================================================================= */
    private void getSettings() {
        // Both outcomes start the version check, so the label is refreshed even when the server
        // call fails; the alert message is not used.
        Server.background(new ServerBackgroundCallback() {
            @Override
            public void success(String alertMessage) {
                new VersionCheckTask().execute((Void) null);
            }

            @Override
            public void failed(String alertMessage) {
                new VersionCheckTask().execute((Void) null);
            }
        }).getAppVersion();

    }

    private void showLicense() {
        ActivityUtils.start(LicenseActivity.class, context());
    }

    private void showAgreement(int contentNum) {
        ActivityUtils.start(AgreementActivity.class, context(), new Intent().putExtra("content_num", contentNum));
    }

    private void showVersion() {
        // bVerChk true leads to a dialog formatted with dVer and mVer whose OK button opens the
        // store page; otherwise only a toast appears.
        if (CheckApkVersion.bVerChk) {
            MessageUtils.showCancelDialog(context(),
                    getString(R.string.dialog_title_version),
                    MilavoString.format(R.string.dialog_content_version, CheckApkVersion.dVer, CheckApkVersion.mVer),
                    R.string.label_button_ok, new MilavoButtonCallback() {
                        @Override
                        public void onPositive(MilavoDialog dialog) {
                            String appPackageName = getPackageName();
                            // Tries the market: scheme first. If startActivity throws, for example
                            // when nothing handles that scheme, the same package id is opened
                            // through the https store page.
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (Exception e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                        }
                    });
        } else {
            MessageUtils.popupToast(R.string.toast_sidemenu_version);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running on every resume, not only at creation, re-checks the version when the user comes
        // back, for example from the store.
        getSettings();
    }

    /**
     * @class VersionCheckTask
     */
    private class VersionCheckTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The blocking check runs here and updates the static CheckApkVersion fields that
            // onPostExecute and showVersion read.
            CheckApkVersion.checkVer();
            return null;
        }

        @Override
        protected void onPostExecute(Void voids) {
            // Any exception while updating the label is swallowed, leaving whatever text it
            // already had.
            try {
                // With bVerChk set, the label shows a fixed string in the regular face; otherwise
                // it shows dVer in the medium face. Typeface failures are ignored so the text is
                // still set.
                if (CheckApkVersion.bVerChk) {
                    mTvVersionMsg.setText(getString(R.string.label_sidemenu_version1));
                    try {
                        FontUtils.setRegularTypeface(mTvVersionMsg);
                    } catch (Exception ignored) {
                    }

                } else {
                    mTvVersionMsg.setText(CheckApkVersion.dVer);
                    try {
                        FontUtils.setMediumTypeface(mTvVersionMsg);
                    } catch (Exception ignored) {
                    }
                }
                // In test mode the server base URL is appended on a second line after the version
                // text.
                if (ConfigurationUtils.isTestMode()) {
                    mTvVersionMsg.setText(mTvVersionMsg.getText().toString() + "\n" + SessionUtils.BASE_URL);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
