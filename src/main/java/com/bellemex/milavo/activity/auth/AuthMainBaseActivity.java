/*
 * Edits a stored user record (email, nickname, gender and age band), saving it first through the
 * server and then to the local user database. setUser() loads the record for mUserAuthType into
 * paired current and "old" fields, and setSignUpButton compares the two sets to decide whether
 * saving is allowed. A save runs checkData, then saveSignInfo, whose server callback starts
 * UserLoginTask to write the same values locally and finish with RESULT_OK. mAuthTask is the
 * shared guard that keeps a second save from starting while one is pending.
 */
package com.bellemex.milavo.activity.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbUser;
import com.bellemex.milavo.db.DbUserHelper;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerAuthCallback;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.ObservableScrollView;
import com.bellemex.milavo.ui.ObservableScrollViewCallbacks;
import com.bellemex.milavo.util.ByteLengthFilter;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.ScrollState;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.event.DataEvent;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

/**
 * The scroll callbacks are implemented only to fade the toolbar background as the form scrolls;
 * the down and up motion callbacks are left empty.
 */
public class AuthMainBaseActivity extends TrackedActivity implements ObservableScrollViewCallbacks {

    /*********************************************************************
     * Butterknife bindings.
     *********************************************************************/

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.sign_in_form)
    ObservableScrollView mVwLoginForm;

    @BindView(R.id.sign_in_status)
    View mVwLoginStatus;

    @BindView(R.id.email_edit)
    AutoCompleteCustom mEtEmail;

    @BindView(R.id.nick_edit)
    EditText mEtNick;

    @BindView(R.id.gender_male_button)
    Button mBtnGenderM;

    @BindView(R.id.gender_female_button)
    Button mBtnGenderF;

    @BindView(R.id.age_20_button)
    Button mBtnAge20;

    @BindView(R.id.age_30_button)
    Button mBtnAge30;

    @BindView(R.id.age_40_button)
    Button mBtnAge40;

    @BindView(R.id.age_50_button)
    Button mBtnAge50;

    @BindView(R.id.sign_in_button)
    Button mBtnSignUp;

    @BindView(R.id.withdraw_button)
    Button mBtnWithdraw;

    /*********************************************************************
     * Variables.
     *********************************************************************/

    public Button mBtnLogout;
    public RelativeLayout mRlAuth;

    /**
     * Non-null while a save is pending: saveSignInfo creates it, and a server failure, a re-auth
     * retry, or the task's own completion or cancellation sets it back to null.
     */
    private UserLoginTask mAuthTask = null;
    /**
     * Set in onCreate to a callback whose setUser ignores its user; the save path builds its own
     * callback instead.
     */
    public ServerAuthCallback mAuthCallback;

    /**
     * Gender and age are kept as text and compared as strings, and only become ints through
     * ParseUtils when saved. mUserAuthType selects both the local record and the server endpoint.
     */
    public String mUserAuthType = "";
    public String mUserSocialId = "";
    public String mUserEmail = "";
    public String mUserName = "";
    private String mUserGender = "";
    private String mUserAge = "";
    private String mUserNick = "";

    /**
     * This is a snapshot of the values loaded by setUser(). Both sets start as empty strings, so
     * they match before setUser runs and saving stays disabled.
     */
    private String mOldEmail = "";
    private String mOldGender = "";
    private String mOldAge = "";
    private String mOldNick = "";

    /*********************************************************************
     * Event bindings.
     *********************************************************************/

    @OnClick({
            R.id.sign_in_button,
            R.id.withdraw_button,
            R.id.logout_button,
            R.id.gender_male_button,
            R.id.gender_female_button,
            R.id.age_20_button,
            R.id.age_30_button,
            R.id.age_40_button,
            R.id.age_50_button
    }) void onClick(View view) {

        MilavoUtils.hideSoftKeyboard(view);

        switch (view.getId()) {
            case R.id.gender_male_button -> {
                // Gender is stored as "1" or "2"; setSexButton highlights the matching button and
                // clears the other.
                mUserGender = "1";
                setSexButton();
            }
            case R.id.gender_female_button -> {
                mUserGender = "2";
                setSexButton();
            }
            case R.id.age_20_button -> {
                mUserAge = "20";
                setAgeButton();
            }
            case R.id.age_30_button -> {
                mUserAge = "30";
                setAgeButton();
            }
            case R.id.age_40_button -> {
                mUserAge = "40";
                setAgeButton();
            }
            case R.id.age_50_button -> {
                mUserAge = "50";
                setAgeButton();
            }
            // Save, withdraw and logout return here, skipping setSignUpButton, which would
            // otherwise make the save button clickable again right after anotherClick disabled it.
            default -> {
                anotherClick(view);
                return;
            }
        }

        setSignUpButton();
    }

    @OnTouch({
            R.id.nick_edit,
            R.id.email_edit
    }) boolean onTouch(View view, MotionEvent motionEvent) {
        // Only finger-up clears the field's error. Returning false leaves the touch to the
        // EditText's own handling, so focus and the cursor still work, and the catch covers a view
        // that is not an EditText.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            try {
                EditText widget = ((EditText) view);
                widget.setError(null);
            } catch (Exception ignore) {
            }
        }
        return false;
    }

    /*********************************************************************
     * Override methods.
     *********************************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_info);

        ActivityUtils.toolbar(this, this.toolbar, false);
        setStatusBarColor(this, MDSColor.basic().gray900, false);

        mVwLoginForm.setScrollViewCallbacks(this);

        setSexButton();
        setAgeButton();

        mBtnSignUp.setClickable(false);

        mAuthCallback = new ServerAuthCallback() {
            @Override
            public void setUser(final DbUser user) {
            }
        };

        // Each edit copies the text into the current field and re-checks whether saving is
        // allowed. The email box is also refreshed through showEmailDomain.
        afterTextChanged(mEtEmail, editable -> {
            mUserEmail = editable.toString();
            setSignUpButton();
            mEtEmail.showEmailDomain(mUserEmail);
        });

        afterTextChanged(mEtNick, editable -> {
            mUserNick = editable.toString();
            setSignUpButton();
        });

        // Releasing Enter in the nickname field moves focus to the email field; other keys pass
        // through.
        mEtNick.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                mEtEmail.requestFocus();
                return true;
            }
            return false;
        });

        // setFilters replaces any filters already on the nickname field with this single one.
        final InputFilter[] filters = new InputFilter[] {
                new ByteLengthFilter(16, "KSC5601")
        };

        mEtNick.setFilters(filters);
    }

    @Override
    public void onBackPressed() {
        // When hideSoftKeyboard returns true, finishing waits 200 ms so the keyboard can close
        // before the activity goes.
        if (MilavoUtils.hideSoftKeyboard(mEtEmail)) {
            postDelayed(this::finish, 200);
        } else {
            finish();
        }
    }

    /**
     * Views for enabling and disabling buttons exist only in the lower class.
     * @param view clicked view
     */
    private void anotherClick(View view) {
        switch (view.getId()) {
            // Logout is forwarded by clicking mBtnLogout, so the action is whatever listener that
            // public button carries.
            case R.id.logout_button -> mBtnLogout.performClick();
            case R.id.sign_in_button -> {
                // The button is disabled first so repeated taps cannot start a second save.
                // checkData returns true for a bad email; in that case the progress view is hidden
                // and the button re-enabled for another try.
                mBtnSignUp.setClickable(false);
                if (checkData()) {
                    showProgress(false);
                    mBtnSignUp.setClickable(true);
                } else {
                    saveSignInfo();
                }
            }
            case R.id.withdraw_button -> showWithdraw();
        }
    }

    /*********************************************************************
     * Event handler.
     *********************************************************************/

    private void showWithdraw() {
        // Withdrawal proceeds only from the dialog's positive button; cancelling leaves the screen
        // as it is.
        MessageUtils.showCancelDialog(context(), R.string.dialog_title_secession, R.string.dialog_content_secession,
                R.string.label_button_secession, new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        withdraw();
                    }
                });
    }

    /*********************************************************************
     * Common methods.
     *********************************************************************/

    private void withdraw() {
        ActivityUtils.start(WithdrawActivity.class, context(), 99);
    }

    public void setUser() {
        DbUserHelper helper = UserUtils.shared().db(context());
        // Looks up the stored record for the current auth type; if there is none, the form keeps
        // its empty values.
        DbUser user = helper.get(mUserAuthType);
        if (user == null) return;

        // For a Milavo account without an email, the social ID is shown as the email.
        if (TextUtils.isEmpty(user.email) && user.socialSigninProvider.equals("MILAVO")) {
            user.email = user.socialId;
        }

        // The old and current fields get the same value before setText, so the text listeners
        // fired by setText compare equal and leave saving disabled. sex and age become strings,
        // e.g. age 30 becomes "30", which selects the 30 button.
        mUserNick = mOldNick = user.nick;
        mUserEmail = mOldEmail = user.email;
        mUserGender = mOldGender = user.sex + "";
        mUserAge = mOldAge = user.age + "";

        mEtNick.setText(mUserNick);
        mEtEmail.setText(mUserEmail);
        setSexButton();
        setAgeButton();
    }

    /**
     * Saving is enabled only when at least one of the four fields differs from its loaded value
     * and neither age nor gender is "0". E.g. a record loaded with age 0 keeps the button grey
     * after a nickname edit until an age button sets "30".
     */
    private void setSignUpButton() {
        boolean configChangeFlag = true;

        if (mOldEmail.equals(mUserEmail) &&
                mOldNick.equals(mUserNick) &&
                mOldGender.equals(mUserGender) &&
                mOldAge.equals(mUserAge)) {
            configChangeFlag = false;
        }

        if (mUserAge.equals("0") || mUserGender.equals("0")) {
            configChangeFlag = false;
        }

        if (configChangeFlag) {
            mBtnSignUp.setTextColor(MDSColor.basic().white);
            mBtnSignUp.setClickable(true);
        } else {
            mBtnSignUp.setTextColor(MDSColor.basic().gray700);
            mBtnSignUp.setClickable(false);
        }
    }

    /**
     * Both buttons are reset to the grey outline first, then only the one matching mUserGender is
     * highlighted. Any other value, such as "0" or "", leaves both unselected.
     */
    private void setSexButton() {
        mBtnGenderM.setTextColor(MDSColor.basic().gray400);
        mBtnGenderM.setBackgroundResource(R.drawable.btn_stroke_gray);
        mBtnGenderF.setTextColor(MDSColor.basic().gray400);
        mBtnGenderF.setBackgroundResource(R.drawable.btn_stroke_gray);

        if (mUserGender.equals("1")) {
            mBtnGenderM.setTextColor(MDSColor.basic().gray700);
            mBtnGenderM.setBackgroundResource(R.drawable.btn_white_opacity);
        } else if (mUserGender.equals("2")) {
            mBtnGenderF.setTextColor(MDSColor.basic().gray700);
            mBtnGenderF.setBackgroundResource(R.drawable.btn_white_opacity);
        }
    }

    private void setAgeButton() {
        mBtnAge20.setTextColor(MDSColor.basic().gray400);
        mBtnAge20.setBackgroundResource(R.drawable.btn_stroke_gray);
        mBtnAge30.setTextColor(MDSColor.basic().gray400);
        mBtnAge30.setBackgroundResource(R.drawable.btn_stroke_gray);
        mBtnAge40.setTextColor(MDSColor.basic().gray400);
        mBtnAge40.setBackgroundResource(R.drawable.btn_stroke_gray);
        mBtnAge50.setTextColor(MDSColor.basic().gray400);
        mBtnAge50.setBackgroundResource(R.drawable.btn_stroke_gray);

        // Only the four listed bands highlight, so "0" or any other stored age shows no selection.
        switch (mUserAge) {
            case "20" -> {
                mBtnAge20.setTextColor(MDSColor.basic().gray700);
                mBtnAge20.setBackgroundResource(R.drawable.btn_white_opacity);
            }
            case "30" -> {
                mBtnAge30.setTextColor(MDSColor.basic().gray700);
                mBtnAge30.setBackgroundResource(R.drawable.btn_white_opacity);
            }
            case "40" -> {
                mBtnAge40.setTextColor(MDSColor.basic().gray700);
                mBtnAge40.setBackgroundResource(R.drawable.btn_white_opacity);
            }
            case "50" -> {
                mBtnAge50.setTextColor(MDSColor.basic().gray700);
                mBtnAge50.setBackgroundResource(R.drawable.btn_white_opacity);
            }
        }
    }

    /**
     * Returns true when the data is unacceptable, meaning an empty or malformed email, and then
     * shows an error tooltip on the email field and focuses it. Nickname, gender and age are gated
     * only by setSignUpButton.
     */
    private boolean checkData() {
        boolean cancel = false;
        View focusView = null;
        String error = "";

        if (TextUtils.isEmpty(mUserEmail)) {
            error = getString(R.string.error_field_required);
            focusView = mEtEmail;
            cancel = true;
        } else if (!MilavoString.isValidEmail(mUserEmail)) {
            error = getString(R.string.error_invalid_email);
            focusView = mEtEmail;
            cancel = true;
        }

        if (cancel) {
            MessageUtils.setErrorTooltip(context(), false, focusView, error);
            focusView.requestFocus();
        }

        return cancel;
    }

    private void saveSignInfo() {
        // While a save is already pending, this only re-enables the button.
        if (mAuthTask != null) {
            mBtnSignUp.setClickable(true);
            return;
        }

        showProgress(true);

        // The task is created before the server call, so the callback can tell a live save from
        // one already cleared by failed or auth.
        mAuthTask = new UserLoginTask();

        DbUserHelper helper = UserUtils.shared().db(context());

        DbUser user = helper.get(mUserAuthType);
        // Without a local record there is nothing to send, so the pending state is undone.
        if (user == null) {
            mAuthTask = null;
            showProgress(false);
            mBtnSignUp.setClickable(true);
            return;
        }

        // The record is edited in memory and sent to the server; the local database is written
        // later by UserLoginTask. socialId is replaced only when a new one was supplied.
        user.conn = "";
        if (!TextUtils.isEmpty(mUserSocialId)) {
            user.socialId = mUserSocialId;
        }
        user.email = mUserEmail;
        user.nick = mUserNick;
        user.sex = ParseUtils.parseInt(mUserGender);
        user.age = ParseUtils.parseInt(mUserAge);

        ServerAuthCallback callback = new ServerAuthCallback() {
            @Override
            public void setUser(final DbUser user) {
                // Either success callback starts the local write; if mAuthTask was cleared
                // meanwhile, the screen is simply restored.
                if (mAuthTask != null) {
                    mAuthTask.execute((Void) null);
                } else {
                    showProgress(false);
                    mBtnSignUp.setClickable(true);
                }
            }

            @Override
            public void success(final String message) {
                if (mAuthTask != null) {
                    mAuthTask.execute((Void) null);
                } else {
                    showProgress(false);
                    mBtnSignUp.setClickable(true);
                }
            }

            @Override
            public void failed(final String message) {
                mAuthTask = null;

                showProgress(false);
                mBtnSignUp.setClickable(true);

                // A failure message containing "406" gets an OK dialog about the nickname; any
                // other message gets the generic save-failed toast.
                if (message.contains("406")) {
                    MessageUtils.showOkDialog(context(), "닉네임 중복", "이미 사용중인 닉네임입니다. 다른 닉네임을 입력하세요.");
                } else {
                    MessageUtils.popupToast(R.string.toast_save_failed);
                }
            }

            @Override
            public void auth() {
                // Clearing mAuthTask lets the retry one second later pass the pending check and
                // resend the current field values.
                mAuthTask = null;
                postDelayed(() -> saveSignInfo(), 1000);
            }
        };

        Server.auth(mUserAuthType).setUser(user, callback);
    }

    /**
     * Runs after a server success callback. It reloads the record, stores name and email in Prefs,
     * applies the same edits and saves them; a non-empty string from helper.update counts as
     * success.
     */
    public class UserLoginTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            DbUserHelper helper = UserUtils.shared().db(context());

            DbUser user = helper.get(mUserAuthType);
            if (user == null) return false;

            Prefs.putString("user_name", mUserName);
            Prefs.putString("user_email", mUserEmail);

            user.conn = "";
            if (!TextUtils.isEmpty(mUserSocialId)) {
                user.socialId = mUserSocialId;
            }
            user.email = mUserEmail;
            user.nick = mUserNick;
            user.sex = ParseUtils.parseInt(mUserGender);
            user.age = ParseUtils.parseInt(mUserAge);

            return !TextUtils.isEmpty(helper.update(user, false));
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            mAuthTask = null;
            showProgress(false);

            // On success, a DataEvent "actionUserImageUpdate" is posted and the caller gets
            // RESULT_OK as the activity closes. On failure only the button is re-enabled, and the
            // edited form stays.
            if (success) {
                EventUtils.post(new DataEvent("actionUserImageUpdate", null));
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            } else {
                mBtnSignUp.setClickable(true);
            }
        }

        @Override
        protected void onCancelled() {
            mAuthTask = null;
            showProgress(false);
        }
    }

    /**
     * true swaps the form, toolbar, logout and withdraw buttons for the status view, and false
     * brings them back. The keyboard is hidden either way.
     */
    public void showProgress(final boolean show) {
        MilavoUtils.hideSoftKeyboard(mEtEmail);

        mVwLoginStatus.setVisibility(show ? View.VISIBLE : View.GONE);
        mVwLoginForm.setVisibility(show ? View.GONE : View.VISIBLE);
        mBtnLogout.setVisibility(show ? View.GONE : View.VISIBLE);
        mBtnWithdraw.setVisibility(show ? View.GONE : View.VISIBLE);
        toolbar.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        int halfHeight = toolbar.getHeight() / 2;
        int baseColor = MDSColor.basic().gray900;
        // Alpha rises linearly over the first half of the toolbar height. E.g. height 112 gives
        // halfHeight 56: scrollY 0 gives 0 (clear), 14 gives 1 - 42/56 = 0.25, and 56 or more
        // gives 1 (solid gray900).
        double alpha = 1.0 - (double) Math.max(0, halfHeight - scrollY) / halfHeight;
        toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha((float) alpha, baseColor));
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }
}
