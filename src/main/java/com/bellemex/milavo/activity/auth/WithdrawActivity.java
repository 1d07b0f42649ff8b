/*
 * Runs account withdrawal on a transparent screen. The steps are a reason dialog, a server delete
 * with the chosen reason code, a local data reset, a revoke of the social login, and a farewell
 * dialog that logs out and restarts at the logo screen. When Google login is active, onCreate
 * builds a Google client first, because revokeSocial uses it later. The positive button of the
 * reason dialog sets mAnswer and calls goAnswer. goAnswer fixes the login type and hands it to
 * revokeSocial after a delay. Cancelling the reason dialog just finishes.
 */
package com.bellemex.milavo.activity.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.kakao.sdk.user.UserApiClient;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.util.ActivityUtils;

public class WithdrawActivity extends TrackedActivity implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Reason code sent with the delete request. It starts empty and is set only in the dialog's
     * positive handler.
     */
    private String mAnswer = "";
    /**
     * Built in onCreate when Google login is active. revokeSocial uses it to revoke access for the
     * GOOGLE type.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * These three are looked up again from each new dialog's custom view in showDialog.
     */
    private RadioGroup reasonRadioGroup;
    private RadioButton etcReasonRadio;
    private AutoCompleteCustom etcReasonEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent);

        setStatusBarColor(this, Color.TRANSPARENT);
        if (UserUtils.shared().isActiveGoogle()) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            // enableAutoManage ties connecting and disconnecting to this activity's lifecycle and
            // reports failures to onConnectionFailed.
            mGoogleApiClient = new GoogleApiClient.Builder(context())
                    .enableAutoManage(this, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
            Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
        }
        showDialog();
    }

    /**
     * Builds a new dialog on every call, because the positive handler calls this again when no
     * reason is checked.
     */
    private void showDialog() {
        MilavoDialog dialog = new MilavoDialog.Builder(context())
                .title("탈퇴 사유 선택")
                .customView(R.layout.dialog_withdraw_reason, true)
                .positiveText(R.string.label_button_ok)
                .negativeText(R.string.label_button_cancel)
                .callback(new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        // Each radio maps to a fixed code. The last one sends CD110, followed by
                        // ":" and the typed text if there is any. For example, typing "slow" gives
                        // "CD110:slow".
                        switch (reasonRadioGroup.getCheckedRadioButtonId()) {
                            case R.id.reason_1_radio:
                                mAnswer = "CD101";
                                break;
                            case R.id.reason_2_radio:
                                mAnswer = "CD102";
                                break;
                            case R.id.reason_3_radio:
                                mAnswer = "CD103";
                                break;
                            case R.id.reason_4_radio:
                                mAnswer = "CD104";
                                break;
                            case R.id.reason_5_radio:
                                mAnswer = "CD105";
                                break;
                            case R.id.reason_6_radio:
                                mAnswer = "CD110";
                                if (!TextUtils.isEmpty(etcReasonEdit.getText())) {
                                    mAnswer += ":" + etcReasonEdit.getText();
                                }
                                break;
                            default:
                                // No radio is checked, so the dialog is shown again and nothing is
                                // deleted.
                                showDialog();
                                return;
                        }
                        goAnswer();
                    }

                    @Override
                    public void onNegative(MilavoDialog dialog) {
                        finish();
                    }
                })
                .build();

        if (dialog.getCustomView() != null) {
            // The fields are refreshed from this dialog, so the listeners below act on the current
            // dialog's views.
            reasonRadioGroup = dialog.getCustomView().findViewById(R.id.reason_group);
            etcReasonRadio = dialog.getCustomView().findViewById(R.id.reason_6_radio);
            etcReasonEdit = dialog.getCustomView().findViewById(R.id.etc_reason_edit);
        }
        // Checking the free-text option focuses its field and opens the keyboard. Unchecking it
        // clears focus and hides the keyboard.
        etcReasonRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                etcReasonEdit.requestFocus();
                MilavoUtils.showSoftKeyboard(etcReasonEdit);
            } else {
                etcReasonEdit.clearFocus();
                MilavoUtils.hideSoftKeyboard(etcReasonEdit);
            }
        });
        // Touching the text field checks the free-text radio. Returning false lets the field
        // handle the touch as usual.
        etcReasonEdit.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                v.performClick();
                etcReasonRadio.setChecked(true);
            }
            return false;
        });
        dialog.show();
    }

    private void goAnswer() {
        // The first active login wins, in the order Kakao, Facebook, Google, Milavo. "DEVICE" is
        // used when none is active.
        String loginType = "DEVICE";
        if (UserUtils.shared().isActiveKakao()) {
            loginType = "KAKAO";
        } else if (UserUtils.shared().isActiveFacebook()) {
            loginType = "FACEBOOK";
        } else if (UserUtils.shared().isActiveGoogle()) {
            loginType = "GOOGLE";
        } else if (UserUtils.shared().isActiveMilavo()) {
            loginType = "MILAVO";
        }

        // The delete request carries the reason code chosen in the dialog.
        Server.auth(loginType, null).deleteUser(mAnswer);
        UserUtils.shared().initializeAppData(context(), false);
        // clear SNS token
        String finalLoginType = loginType;
        // The revoke runs 300 ms later with a final copy of the type, which the lambda needs
        // because loginType is reassigned above.
        postDelayed(() -> revokeSocial(finalLoginType), 300L);
    }

    /**
     * Only Kakao and Google get a revoke; every other type goes straight to done. For GOOGLE, a
     * client that is not connected skips revokeAccess. Each path reaches done once, inside the
     * callback for the async cases.
     */
    public void revokeSocial(String loginType) {
        switch (loginType) {
            case "KAKAO":
                // done runs whether or not unlink reports an error, so a failed unlink does not
                // stop the flow.
                UserApiClient.getInstance().unlink(error -> {
                    done();
                    return null;
                });
                break;
            case "GOOGLE":
                if (mGoogleApiClient.isConnected()) {
                    Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient)
                            .setResultCallback(status -> done());
                } else {
                    done();
                }
                break;
            default:
                done();
                break;
        }
    }

    /**
     * The negative button shows this dialog again, so the flow leaves only through the positive
     * button. That button clears the login state and the prefs, posts actionFinish, opens the logo
     * screen, and finishes with RESULT_OK.
     */
    private void done() {
        MessageUtils.showOkDialog(context(),
                "소중한 의견 감사합니다.",
                "만족스러운 서비스를 드리지 못해 죄송합니다. 더욱 발전된 마이클으로 꼭 다시 만나길 바랍니다.\n\n마이클 드림",
                new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        UserUtils.shared().resetLoginStatus();
                        Prefs.putBoolean("logout_execute", true);
                        Prefs.putBoolean("run_already", false);
                        EventUtils.post(new AppEvent("actionFinish", null));
                        ActivityUtils.startLogo(context());
                        setResult(Activity.RESULT_OK, new Intent());
                        finish();
                    }

                    @Override
                    public void onNegative(MilavoDialog dialog) {
                        done();
                    }
                });
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Nothing is deleted yet: the reason dialog stays, and revokeSocial skips the revoke.
    }

    @Override
    public void finish() {
        super.finish();
    }
}
