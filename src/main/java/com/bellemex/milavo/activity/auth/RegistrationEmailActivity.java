/*
 * Runs email sign-up in two steps on one screen: an agreement fragment first, then an email and
 * password form, then, if the account has neither age nor sex, a gender and age picker. The button
 * click validates the form, hashes the password with the email, and sends the change-user request.
 * On success the local "MILAVO" user row is written, preferences are stored, the session is
 * checked, consent flags are sent, and card and sync downloads run before startNext decides
 * between the picker and the main screen. mStep selects which branch the shared button runs, and
 * flagCantBack blocks Back while requests are in flight.
 */
package com.bellemex.milavo.activity.auth;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.insurance.InsuranceBoxRawCopyAsyncTask;
import com.bellemex.milavo.databinding.ActivitySignupEmailBinding;
import com.bellemex.milavo.db.DbUser;
import com.bellemex.milavo.db.DbUserHelper;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerAuthCallback;
import com.bellemex.milavo.server.helper.ServerDataCallback;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FileUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MD5Utils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.OnTouchSavedListener;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.SHA1Utils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.GcmUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.enums.InfoProvision;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class RegistrationEmailActivity extends EmailBaseActivity {
    ActivitySignupEmailBinding binding;
    /**
     * Only 0 and 1 are used; startNext moves it to 1, and onClick and setSignUpButton branch on
     * it.
     */
    private int mStep = 0; //0:이메일, 패스워드 입력, 1:필수정보입력
    private String mUserPasswordCheck = "";
    /**
     * Starts true so Back is ignored until onCreate finishes. It is set true again whenever a
     * server request or sync starts, and set false on the failure paths.
     */
    private boolean flagCantBack = true;
    /**
     * Set by showKeyboard and read by checkSocialLogin after the session is confirmed, so consent
     * is sent only once an account exists.
     */
    private boolean isPersonalInfoAgreed = false;
    private boolean isThirdPartyAgreed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before any view wiring if the layout could not be bound, leaving the activity
        // with no fields set.
        binding = (ActivitySignupEmailBinding)setDataBinding(R.layout.activity_signup_email);
        if (binding == null) return;

        initCommon();

        ActivityUtils.toolbarGray(this, toolbar, false).setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        setStatusBarColor(this, Color.WHITE);

        mode = "SignUp";
        isAnotherLogin = true;
        // Must run after isAnotherLogin is set to true, because the Enter key listener it installs
        // reads that flag.
        initPasswordLayout();
        setSignUpButton(false);

        Server.auth().newLogin(null);

        flagCantBack = false;

        // The agreement fragment is added only on a fresh start; after recreation the fragment
        // manager restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            binding.fragmentContainerView.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction()
                    .setReorderingAllowed(true)
                    .add(R.id.fragment_container_view, RegistrationAgreementFragment.class, null)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initCommon() {
        // The base class fields are assigned from the binding before super.initCommon(), which
        // works on these fields.
        toolbar = binding.toolbar;
        scrollView = binding.scrollView;
        emailField = binding.emailField;
        emailEdit = binding.emailField.getEditText();
        emailGuideEdit = binding.emailGuideEdit;
        passwordField = binding.passwordField;
        passwordEdit = binding.passwordField.getEditText();
        loginButton = binding.loginButton;
        bottomLayout = binding.bottomLayout;

        super.initCommon();

        binding.genderMaleButton.setOnClickListener(this::onClick);
        binding.genderFemaleButton.setOnClickListener(this::onClick);
        binding.age20Button.setOnClickListener(this::onClick);
        binding.age30Button.setOnClickListener(this::onClick);
        binding.age40Button.setOnClickListener(this::onClick);
        binding.age50Button.setOnClickListener(this::onClick);
        loginButton.setOnClickListener(this::onClick);
    }

    /**
     * Hides the keyboard, sends the tap to the gender, age or submit handler, and then refreshes
     * the button state with setSignUpButton(false).
     */
    private void onClick(View v) {
        MilavoUtils.hideSoftKeyboard(emailEdit);

        switch (v.getId()) {
            case R.id.gender_female_button:
            case R.id.gender_male_button:
                onGenderClick(v);
                break;
            case R.id.age_20_button:
            case R.id.age_30_button:
            case R.id.age_40_button:
            case R.id.age_50_button:
                onAgeClick(v);
                break;
            case R.id.login_button:
                // The button stays disabled until validation fails or a failure callback
                // re-enables it, so repeated taps cannot start overlapping registrations.
                loginButton.setClickable(false);    // 동시 다발적 이벤트 방지
                if (mStep == 0) {
                    mUserEmail = emailEdit.getText().toString().trim();
                    mUserPassword = passwordEdit.getText().toString();
                    mUserPasswordCheck = binding.passwordCheckEdit.getText().toString();

                    // checkData returns true when there is an error, so true here means stop and
                    // let the user correct the form.
                    if (checkData()) {
                        loginButton.setClickable(true);
                        return;
                    }
                    // The password hash is salted with the trimmed email, so the same password
                    // gives a different value for each address.
                    mUserOAuth = SHA1Utils.getPasswordHash(mUserPassword, mUserEmail);
                    startRegistration();
                } else {
                    setBasicInfo();
                }
                break;
        }
        setSignUpButton(false);
    }

    private void onGenderClick(View v) {
        switch (v.getId()) {
            case R.id.gender_male_button:
                // Gender is kept as "1" for male and "2" for female; setSexButton and setBasicInfo
                // read these same strings.
                mUserGender = "1";
                break;
            case R.id.gender_female_button:
                mUserGender = "2";
                break;
        }
        setSexButton();
    }

    private void onAgeClick(View v) {
        switch (v.getId()) {
            case R.id.age_20_button:
                // Age is kept as the bucket label string, which setAgeButton switches on and
                // setBasicInfo parses to an int, for example "30" becomes 30.
                mUserAge = "20";
                break;
            case R.id.age_30_button:
                mUserAge = "30";
                break;
            case R.id.age_40_button:
                mUserAge = "40";
                break;
            case R.id.age_50_button:
                mUserAge = "50";
                break;
        }
        setAgeButton();
    }

    /**
     * Stores the two consent answers, hides the agreement container, and focuses email if it is
     * empty, otherwise password, so a pre-filled email goes straight to password entry.
     */
    public void showKeyboard(boolean provideToPersonalInfoAgency, boolean provideToThirdParty) {
        this.isPersonalInfoAgreed = provideToPersonalInfoAgency;
        this.isThirdPartyAgreed = provideToThirdParty;
        binding.fragmentContainerView.setVisibility(View.GONE);
        if (emailEdit.getText().toString().equals("")) {
            MilavoUtils.showSoftKeyboard(emailEdit);
        } else {
            passwordEdit.requestFocus();
            MilavoUtils.showSoftKeyboard(passwordEdit);
        }
    }

    @Override
    public void setSignUpButton(boolean additionalCondition) {
        if (mStep == 0) {
            binding.frameLayout.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(mUserEmail) && !TextUtils.isEmpty(mUserPassword) && !TextUtils.isEmpty(mUserPasswordCheck))
                additionalCondition = true;

            setLoginBtnSetting(false);
        } else {    // 추가정보 입력 단계
            // The second argument tells the animation whether the extra-info panel is already
            // visible.
            AnimUtils.showWithAlpha(binding.frameLayout, binding.frameLayout.getVisibility() == View.VISIBLE);
            if (!TextUtils.isEmpty(mUserEmail) && !TextUtils.isEmpty(mUserGender) && !TextUtils.isEmpty(mUserAge))
                additionalCondition = true;
            setLoginBtnSetting(true);
        }

        super.setSignUpButton(additionalCondition);
    }

    @Override
    public boolean checkPassword() {
        // An empty password shows no error, so a user who has not typed yet is not warned; only a
        // non-empty invalid value is flagged.
        if (!SessionUtils.checkValidPassword(mUserPassword) && !TextUtils.isEmpty(mUserPassword)) {
            setError(binding.passwordField, getString(R.string.error_new_invalid_password));
            return false;
        }
        setError(binding.passwordField, "");
        return true;
    }

    @Override
    public boolean checkSignedEmail() {
        // Returns false when checkInvalidEmail gives an empty message. Otherwise it clears the
        // email error and returns true, which makes the focus listener skip the password check.
        String errorMsg = checkInvalidEmail();
        if (TextUtils.isEmpty(errorMsg)) {
            return false;
        }
        setError(emailField, "");
        return true;
    }

    public void checkPasswordConfirm() {
        // The mismatch error shows only once something is typed in the confirmation field, so
        // clearing it also clears the error.
        if (!mUserPassword.equals(mUserPasswordCheck) && !TextUtils.isEmpty(mUserPasswordCheck)) {
            setError(binding.passwordCheckField, getString(R.string.error_different_password));
        } else {
            setError(binding.passwordCheckField, "");
        }
    }

    /**
     * true gives the final "완료" (done) look with no padding or icon. false gives "계속" (continue)
     * with 32 dp left and 16 dp right padding and a chevron drawn in the on-color tint.
     */
    private void setLoginBtnSetting(boolean isTrue) {
        if(isTrue){
            loginButton.setPadding(0,0,0,0);
            loginButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            loginButton.setText("완료");
        }else{
            loginButton.setPadding(DimensionUtils.dp2px(32),0, DimensionUtils.dp2px(16),0);
            loginButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ImageUtils.drawable(R.drawable.ic_chevron_right, MDSColor.getTextOnColor()), null);
            loginButton.setText("계속");
        }
    }
    /**
     * Resets both buttons to the outlined style and then fills only the selected one, so exactly
     * one shows as selected, or none if the value is neither "1" nor "2".
     */
    private void setSexButton() {
        binding.genderMaleButton.setTextColor(MDSColor.getTextSecondary());
        binding.genderMaleButton.setBackgroundResource(R.drawable.btn_stroke_gray_normal);
        binding.genderFemaleButton.setTextColor(MDSColor.getTextSecondary());
        binding.genderFemaleButton.setBackgroundResource(R.drawable.btn_stroke_gray_normal);

        if (mUserGender.equals("1")) {
            binding.genderMaleButton.setTextColor(MDSColor.getTextOnColor());
            binding.genderMaleButton.setBackgroundResource(R.drawable.btn_solid_gray_normal);
        } else if (mUserGender.equals("2")) {
            binding.genderFemaleButton.setTextColor(MDSColor.getTextOnColor());
            binding.genderFemaleButton.setBackgroundResource(R.drawable.btn_solid_gray_normal);
        }
    }

    /**
     * Uses the same reset-then-highlight pattern as setSexButton for the four age buckets. A value
     * outside "20" to "50" leaves all four outlined.
     */
    private void setAgeButton() {
        binding.age20Button.setTextColor(MDSColor.getTextSecondary());
        binding.age20Button.setBackgroundResource(R.drawable.btn_stroke_gray_normal);
        binding.age30Button.setTextColor(MDSColor.getTextSecondary());
        binding.age30Button.setBackgroundResource(R.drawable.btn_stroke_gray_normal);
        binding.age40Button.setTextColor(MDSColor.getTextSecondary());
        binding.age40Button.setBackgroundResource(R.drawable.btn_stroke_gray_normal);
        binding.age50Button.setTextColor(MDSColor.getTextSecondary());
        binding.age50Button.setBackgroundResource(R.drawable.btn_stroke_gray_normal);

        switch (mUserAge) {
            case "20":
                binding.age20Button.setTextColor(MDSColor.getTextOnColor());
                binding.age20Button.setBackgroundResource(R.drawable.btn_solid_gray_normal);
                break;
            case "30":
                binding.age30Button.setTextColor(MDSColor.getTextOnColor());
                binding.age30Button.setBackgroundResource(R.drawable.btn_solid_gray_normal);
                break;
            case "40":
                binding.age40Button.setTextColor(MDSColor.getTextOnColor());
                binding.age40Button.setBackgroundResource(R.drawable.btn_solid_gray_normal);
                break;
            case "50":
                binding.age50Button.setTextColor(MDSColor.getTextOnColor());
                binding.age50Button.setBackgroundResource(R.drawable.btn_solid_gray_normal);
                break;
        }
    }

    private void initPasswordLayout() {
        // isAnotherLogin is true for this screen, so Enter on the confirmation field acts like
        // tapping the button. The other branch only hides the keyboard and moves focus.
        binding.passwordCheckEdit.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                if (!isAnotherLogin) {
                    MilavoUtils.hideSoftKeyboard(v);
                    loginButton.requestFocus();
                } else {
                    loginButton.performClick();
                }
                return true;
            }
            return false;
        });

        // Each edit updates the stored confirmation text, the button state and the mismatch error,
        // so the button enables as soon as all three fields are filled.
        afterTextChanged(binding.passwordCheckEdit, s -> {
            mUserPasswordCheck = s.toString();
            setSignUpButton(false);
            checkPasswordConfirm();
        });


        binding.passwordCheckEdit.setOnTouchListener(new OnTouchSavedListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Calls super first so the saved-touch behavior still runs. Returning false lets
                // the field handle the touch normally, for example placing the cursor.
                super.onTouch(v, event);
                if (event.getAction() == MotionEvent.ACTION_UP)
                    setError(binding.passwordCheckField, "");

                return false;
            }
        });

        // Runs only when focus arrives. If the password is invalid, the confirmation text is
        // cleared so a match against a bad password is not kept.
        binding.passwordCheckEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus)    return;
            if (checkSignedEmail()) return;
            else if (!checkPassword()) {
                binding.passwordCheckEdit.setText("");
                return;
            }
        });

        // The hints are parsed as HTML so the label and the rules hint can use different text
        // sizes.
        passwordEdit.setHint(Html.fromHtml("<medium>비밀번호 </medium><small>(영문,숫자,특수문자 조합 8자 이상)</small>"));
        binding.passwordCheckEdit.setHint(Html.fromHtml("<medium>비밀번호를 한번 더 입력하세요</medium>"));
    }

    private void startRegistration() {
        // Blocks Back until a callback below restores it, because leaving mid-request would drop
        // the callback's UI updates.
        flagCantBack = true;
        showProgressIndicator();
        MessageUtils.showProgressDialog("이메일 등록", "이메일 계정을 등록중입니다.");

        MilavoUtils.hideSoftKeyboard(passwordEdit);

        // For a device-based account, the current remember-me cookie is copied under its own key
        // before the user is switched. It falls back to SessionUtils.remember_me when no cookie is
        // stored.
        if (UserUtils.shared().isDeviceUser()) {
            Prefs.putString("app_device_remember_me", Prefs.getString("user_cookie2", SessionUtils.remember_me));
            DLog.d(context(), "Device cookie remember-me : " + Prefs.getString("app_device_remember_me", ""));
        }

        // The request user copies the current user's fields and then overrides provider and IDs,
        // so the email serves as both social ID and address.
        DbUser duser = new DbUser();
        duser.copy(UserUtils.shared().user());
        duser.socialSigninProvider = "MILAVO";
        duser.socialId = mUserEmail;
        duser.email = mUserEmail;
        ServerAuthCallback callback = new ServerAuthCallback() {
            @Override
            public void setUser(DbUser user) {
                // Writes the returned account into the local row keyed "MILAVO": it inserts when
                // none exists, otherwise it overwrites. The update path also empties conn and
                // role. success depends on the helper returning a non-empty result.
                DbUserHelper helper = UserUtils.shared().db(context());
                DbUser u = helper.get("MILAVO");
                boolean success = false;
                if (u == null) {
                    DbUser newUser = new DbUser();
                    newUser.socialSigninProvider = user.socialSigninProvider;
                    newUser.socialId = user.socialId;
                    newUser.email = user.email;
                    newUser.sex = user.sex;
                    newUser.age = user.age;
                    newUser.nick = user.nick;
                    newUser.photo = user.photo;
                    success = !TextUtils.isEmpty(helper.add(newUser, false));
                    u = newUser;
                } else {
                    u.socialSigninProvider = user.socialSigninProvider;
                    u.socialId = user.socialId;
                    u.conn = "";
                    u.email = user.email;
                    u.sex = user.sex;
                    u.age = user.age;
                    u.nick = user.nick;
                    u.photo = user.photo;
                    u.role = "";
                    success = !TextUtils.isEmpty(helper.update(u, false));
                }
                if (success) {
                    UserUtils.shared().resetLoginStatus();
                    UserUtils.shared().setUser(u);
                } else {
                    flagCantBack = false;
                    loginButton.setClickable(true);
                    MessageUtils.closeProgressDialog();
                    hideProgressIndicator();
                    MessageUtils.showOkDialog(context(), "", "이메일 등록에 실패했습니다!\n잠시 후 다시 시도해 주세요.");
                    return;
                }

                // These preferences are written only after the local row is saved, so a failed
                // save leaves the previous login preferences in place.
                Prefs.putString("user_socialid", user.socialId);
                Prefs.putString("user_name", user.email);
                Prefs.putString("user_email", user.email);
                Prefs.putString("oauth_milavo", mUserOAuth);
                Prefs.putString("user_login_milavo", "login");
                Prefs.putBoolean("milavo_check", true);
                checkSocialLogin();
            }

            @Override
            public void failed(String errCode) {
                flagCantBack = false;
                String message = "이메일 등록에 실패했습니다! (" + errCode + ")\n잠시 후 다시 시도해 주세요.";
                // With a network, a code containing "403" first tries reSignUpDevice; if that
                // starts, the dialogs stay open for its callbacks. A code containing "409" gets
                // the message that the email is already in use. Without a network, a connection
                // message replaces the code.
                if (MilavoUtils.checkNetworkState()) {
                    if (errCode.contains("403") && reSignUpDevice())
                        return;
                    else if (errCode.contains("409"))
                        message = "사용중인 이메일입니다.\n다른 이메일주소로 등록해주세요.";
                } else {
                    message = "네트워크 연결이 불안정합니다.\n다시 시도해 주세요.";
                }
                loginButton.setClickable(true);

                MessageUtils.closeProgressDialog();
                hideProgressIndicator();
                MessageUtils.showOkDialog(context(), "", message);
            }
        };
        Server.auth(callback).changeUser(duser, mUserOAuth);
    }

    /**
     * Returns true when input must be rejected. Errors are assigned in order mismatch, password,
     * then email, so later checks overwrite earlier ones and the top-most failing field wins. For
     * example, a bad email together with a mismatch reports only the email error.
     */
    private boolean checkData() {
        // Reset errors.
        setError(binding.emailField, "");
        setError(binding.passwordField, "");
        setError(binding.passwordCheckField, "");

        boolean cancel = false;
        TextInputLayout focusView = null;
        String err = "";

        // Runs even when the password itself is invalid, but its error is then replaced by the
        // password check below.
        if (!mUserPassword.equals(mUserPasswordCheck)) {
            err = getString(R.string.error_different_password);
            focusView = binding.passwordCheckField;
            cancel = true;
        }

        if (!SessionUtils.checkValidPassword(mUserPassword)) {   // Check for a valid password.
            err = getString(R.string.error_new_invalid_password);
            focusView = binding.passwordField;
            cancel = true;
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(mUserEmail)) {
            err = getString(R.string.error_field_required);
            focusView = binding.emailField;
            cancel = true;
        } else if (!MilavoString.isValidEmail(mUserEmail)) {
            err = getString(R.string.error_invalid_email);
            focusView = binding.emailField;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
            setError(focusView, err);
        }
        return cancel;
    }

    private void checkSocialLogin() {
        DLog.d(context(), "checkSocialLogin()");
        // Continues only when the session check reports success; on false nothing more happens
        // here.
        new SessionUtils(context(), status -> {
            if (!status) return;

            // Personal consent is sent only if agreed and no status is stored yet. Third-party
            // consent is sent only if agreed and the stored status is not already "Agree".
            if (isPersonalInfoAgreed
                    && TextUtils.isEmpty(Prefs.getString(InfoProvision.Personal.getStatusKey(), "")))
                Server.background().setPersonalInfoProvision("SMS,EMAIL");
            if (isThirdPartyAgreed
                    && !Prefs.getString(InfoProvision.ThirdParty.getStatusKey(), "").equals("Agree"))
                Server.background().setThirdPartyInfoProvision("Agree");

            MessageUtils.showProgressDialog("이메일 등록", "데이터를 동기화중입니다.");
            // The download starts after a 500 ms delay.
            postDelayed(this::downloadData, 500L);
        }).start();
    }

    /**
     * Card setup and sync run through callbacks, while the insurance copy runs on the thread pool
     * executor, so the two proceed side by side.
     */
    private void downloadData() {
        flagCantBack = true;
        initUserPointCard();
        String insuranceTempDirectory = FileUtils.insuranceFile(UserUtils.shared().deviceId() + "/");
        String insuranceUserDirectory = FileUtils.insuranceFile(UserUtils.shared().socialId() + "/");

        // Receives the directory named by the social ID first and the one named by the device ID
        // second.
        InsuranceBoxRawCopyAsyncTask asyncTask = new InsuranceBoxRawCopyAsyncTask();
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, insuranceUserDirectory, insuranceTempDirectory);
    }

    // 이부분에 카드 등록확인한다.
    private void initUserPointCard() {
        // failed forwards to success, so startNext runs 500 ms after the sync either way, and a
        // failed sync does not stop sign-up.
        ServerDataCallback callback = new ServerDataCallback() {
            @Override
            public void success(String data) {
                postDelayed(() -> startNext(), 500L);
            }

            @Override
            public void failed(String errMsg) {
                success("");
            }
        };

        // Data sync starts only after card users are set up, and the sync's own message display is
        // turned off.
        Server.initCardUsers(data -> Server.sync(callback).hideMessage().downloadDataSync());
    }

    /**
     * Step-1 submit: parses the chosen gender and age into the local "MILAVO" row, saves it, and
     * calls startNext. With both now non-zero, startNext goes to the main screen.
     */
    private void setBasicInfo() {
        showProgressIndicator();
        DbUserHelper helper = UserUtils.shared().db(context());
        DbUser u = helper.get("MILAVO");
        if (u != null) {
            u.sex = ParseUtils.parseInt(mUserGender);
            u.age = ParseUtils.parseInt(mUserAge);
            helper.update(u, true);
        }
        UserUtils.shared().setUser(u);

        startNext();
    }

    /**
     * Returns false, so the caller shows its error, unless an existing device-based user is
     * present. Otherwise it loads the SessionUtils static fields from that user, using the
     * socialId as email and MD5-hashing it as the password, and starts a DEVICE sign-up.
     */
    private boolean reSignUpDevice() {
        if (!UserUtils.shared().isExistUser()) return false;
        if (!UserUtils.shared().isDeviceUser()) return false;
        TrackingUtils.EmailRegistration.eventRetry("SignUpDeviceTry");
        SessionUtils.socialId = UserUtils.shared().socialId();
        SessionUtils.password = MD5Utils.getPasswordHash(UserUtils.shared().socialId());
        SessionUtils.email = UserUtils.shared().socialId();
        SessionUtils.sex = UserUtils.shared().user().sex + "";
        SessionUtils.age = UserUtils.shared().user().age + "";
        ServerAuthCallback callback = new ServerAuthCallback() {
            @Override
            public void setUser(DbUser user) {
                TrackingUtils.EmailRegistration.eventRetry("SignUpDeviceSuccess");
                // After the device sign-up succeeds, the whole email registration is attempted
                // again from the start.
                startRegistration();
            }

            @Override
            public void failed(String errCode) {
                TrackingUtils.EmailRegistration.eventRetry("SignUpDeviceFail");
                MessageUtils.showToast("이메일 등록에 실패했습니다! (" + errCode + ")\n잠시 후 다시 시도해 주세요.", Toast.LENGTH_LONG);
                finish();
            }

            @Override
            public void auth() {
                MessageUtils.showToast("이메일 등록에 실패했습니다! (400)\n잠시 후 다시 시도해 주세요.", Toast.LENGTH_LONG);
                finish();
            }
        };
        Server.auth("DEVICE").signup(callback);
        // true means the retry has started, so the caller returns without closing the progress
        // dialog and lets these callbacks finish the flow.
        return true;
    }

    @Override
    public void resetError(TextInputLayout field, String error) {
        if (!TextUtils.isEmpty(error)) {
            super.resetError(field, error);
            if (!field.equals(binding.passwordCheckField))
                setError(binding.passwordCheckField, "");
        }
    }

    @Override
    public void startNext() {
        hideProgressIndicator();
        // Both age and sex being 0 is taken as missing profile data, so the screen switches to
        // step 1 instead of leaving.
        if (UserUtils.shared().user().age == 0 && UserUtils.shared().user().sex == 0) { // 추가정보 입력
            mStep = 1;
            if (!TextUtils.isEmpty(launchFrom))
                TrackingUtils.EmailRegistration.eventInput(launchFrom);
            ActivityUtils.toolbarNull(this, toolbar, false);
            setSexButton();
            setAgeButton();
            setSignUpButton(false);

            MessageUtils.closeProgressDialog();
        } else {
            if (!TextUtils.isEmpty(launchFrom))
                TrackingUtils.EmailRegistration.eventDone(launchFrom);

            GcmUtils.shared().checkGcmRegistration();
            // The 500 ms delay comes before closing the dialog and opening the main screen. When
            // the intent flag is set, both stored main-tab positions are removed first.
            postDelayed(() -> {
                MessageUtils.closeProgressDialog();
                if (intent().getBooleanExtra("EXTRA_RESET_MAIN_TAB_POSITION_AFTER_DATA_SYNC", false)) {
                    MyPrefs.AppNavigationMainDefaultPos.remove();
                    MyPrefs.AppNavigationMainPos.remove();
                }
                ActivityUtils.startMain(context());
                finish();
            }, 500L);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while a registration or sync is running.
        if (flagCantBack) return;
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On an OK result for request 107, the same sync as checkSocialLogin's final step is
        // started.
        if (requestCode == 107 && resultCode == RESULT_OK) {
            MessageUtils.showProgressDialog("이메일 등록", "데이터를 동기화중입니다.");
            postDelayed(this::downloadData, 500L);
        }
    }

    @Override
    public void finish() {
        // Closes the dialog and indicator on every exit path, including the reSignUpDevice
        // failures, so neither stays on screen after the activity is gone.
        MessageUtils.closeProgressDialog();
        hideProgressIndicator();
        super.finish();
    }
}
