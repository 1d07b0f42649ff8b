/*
 * Shows an email-registration prompt whose layout and wording depend on the inherited launchFrom
 * string, and sends the user on to sign-up or login. onCreate picks the layout, may rewrite
 * launchFrom to a single value ("Popup_1" or "More"), and then logs a show event. Every later
 * tracking call and every "from" extra uses that rewritten value. signup and login both start
 * their target screen with request code 107. onActivityResult starts LoginActivity again when a
 * result comes back under 107 with a non-empty "provider" extra.
 */
package com.bellemex.milavo.activity.auth;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.ui.MilavoBottomSheet;
import com.bellemex.milavo.ui.RegistrationGuideView;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.util.ActivityUtils;

public class RegistrationGuideActivity extends TrackedActivity {
    /**
     * These fields are filled by RegistrationGuideActivity_ViewBinding. The title and sub labels
     * are looked up optionally, so they stay null when the inflated layout lacks them.
     */
    @BindView(R.id.title_label)
    TextView mTvTitle;
    @BindView(R.id.sub_label)
    TextView mTvSub;
    @BindView(R.id.signup_button)
    Button mBtnSignUp;

    /**
     * Created only for the "Bottom" entry, where the guide appears in a sheet over an empty
     * layout.
     */
    private MilavoBottomSheet mBottomSheet;

    @Optional
    @OnClick({R.id.signup_button, R.id.login_button, R.id.close_button, R.id.touchless_image})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.signup_button:
                signup();
                break;
            case R.id.login_button:
                login();
                break;
            case R.id.close_button:
            case R.id.touchless_image:
                TrackingUtils.EmailRegistration.eventCancel(launchFrom);
                if (launchFrom.startsWith("Popup")) {
                    EventUtils.post(new AppEvent("actionMoreNew", null));
                }
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showFadeIn = true;
        if (launchFrom.equals("Setting")) {
            setContentView(R.layout.dialog_exist_login);
        } else if (launchFrom.equals("Notify")) {
            setContentView(R.layout.fragment_guide_email_connect);
        } else if (launchFrom.startsWith("Popup")) {
            // Every Popup variant is collapsed to "Popup_1", so tracking and the close handler see
            // one value.
            launchFrom = "Popup_1";
            setContentView(R.layout.activity_email_connect_suggestion_02);
            Prefs.putInt("email_registration_suggestion_num", 1);
        } else if (launchFrom.equals("Bottom")) {
            setContentView(R.layout.activity_empty);
            // The view callback only hides the sheet. The second lambda, given to the sheet as its
            // dismiss callback, logs a cancel and finishes the activity.
            mBottomSheet = new MilavoBottomSheet(context(), new RegistrationGuideView(context(), view -> {
                if (mBottomSheet != null) {
                    mBottomSheet.hide();
                }
            }), dialog -> {
                TrackingUtils.EmailRegistration.eventCancel(launchFrom);
                finish();
            });
            mBottomSheet.show();
        } else {
            setContentView(R.layout.dialog_email_connect);
        }

        setStatusBarColor(this, Color.TRANSPARENT);
        if (launchFrom.equals("Social")) {
            mTvSub.setText("이메일 등록 후 모두의 차고 글 작성이 가능합니다.");
        } else if (launchFrom.equals("Setting")) {
            SpannableString spannable = new SpannableString(mBtnSignUp.getText());
            spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), 0);
            mBtnSignUp.setText(spannable);
        } else if (launchFrom.startsWith("More")) {
            if (launchFrom.contains("Sync")) {
                mTvTitle.setText("데이터를 동기화할\n마이클 계정을 만드세요!");
                mTvSub.setText("데이터를 동기화하면 스마트폰 교체/초기화에도 기존 데이터 그대로 사용할 수 있습니다.");
            } else {
                mTvTitle.setText("지금 마이클에\n신규 가입해 주세요!");
                mTvSub.setText("계정을 만들면 기기 변경이나 초기화에도 데이터가 안전하게 보관돼요.");
            }
            launchFrom = "More";
        }
        // Logged after the rewrite, so show events record "Popup_1" or "More" rather than the raw
        // value.
        TrackingUtils.EmailRegistration.eventShow(launchFrom);
    }

    /**
     * The result returns to onActivityResult under code 107, the same code signup uses.
     */
    private void login() {
        TrackingUtils.EmailRegistration.eventLogin(launchFrom);
        ActivityUtils.start(LoginActivity.class, context(), 107, new Intent().putExtra("another", true).putExtra("exist_no_check", true).putExtra("from", launchFrom));
    }

    /**
     * Only device users go on. Anyone else gets a toast, and no try event is logged.
     */
    private void signup() {
        if (!UserUtils.shared().isDeviceUser()) {
            MessageUtils.showToast("이미 이메일 등록이 되어 있습니다.");
            return;
        }

        TrackingUtils.EmailRegistration.eventTry(launchFrom);
        ActivityUtils.start(RegistrationEmailActivity.class, context(), 107, new Intent()
                .putExtra("email", "")
                .putExtra("from", launchFrom)
                .putExtra("EXTRA_RESET_MAIN_TAB_POSITION_AFTER_DATA_SYNC", "More".equals(launchFrom)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results from both launched screens arrive under 107. Without a non-empty provider
        // nothing happens. With one, LoginActivity opens with that provider and the same flags
        // that login() passes.
        if (requestCode == 107 && data != null) {
            String provider = MilavoString.notNull(data.getStringExtra("provider"));
            if (!TextUtils.isEmpty(provider)) {
                ActivityUtils.start(LoginActivity.class, context(), 107, new Intent().putExtra("another", true).putExtra("exist_no_check", true).putExtra("provider", provider).putExtra("from", launchFrom));
            }
        }
    }
}
