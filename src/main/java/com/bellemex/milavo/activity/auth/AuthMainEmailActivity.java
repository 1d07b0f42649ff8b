/*
 * Email-account variant of the auth main screen. onCreate sets the auth type to MILAVO, shows the
 * logout and change-password buttons, hides the email field and logs in to the server through
 * initMilavoClient. Logout asks for confirmation, then clears stored login data, posts a finish
 * event, opens the logo screen and closes this one. A three-step dialog chain (current, new,
 * repeat) checks passwords against a hash kept in preferences, then sends the hashed pair to the
 * server. mUserSocialId, copied from the email in initMilavoClient, is the second input of every
 * hash, so it must be set before any check runs.
 */
package com.bellemex.milavo.activity.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerAuthCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.SHA1Utils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.util.ActivityUtils;

public class AuthMainEmailActivity extends AuthMainBaseActivity {
  /**
   * Plain-text entries kept between dialog steps: step 2 and changePassword() need both
   * mPasswordCurrent from step 0 and mPasswordNew from step 1.
   */
  private String mPasswordCurrent = "";
  private String mPasswordNew = "";

  private TextView mTvUserName;

  private Button mBtnChangePassword;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // set auth type
    this.mUserAuthType = "MILAVO";

    // Button - 로그아웃
    this.mRlAuth = (RelativeLayout) findViewById(R.id.milavo_layout);
    this.mRlAuth.setVisibility(View.VISIBLE);

    this.mBtnLogout = (Button) findViewById(R.id.logout_milavo_button);
    // logout() runs only after the user confirms in the dialog.
    this.mBtnLogout.setOnClickListener(view -> MessageUtils.showCancelDialog(this.context(), R.string.dialog_title_logout, R.string.dialog_content_logout, R.string.label_button_ok, new MilavoButtonCallback() {
      @Override
      public void onPositive(MilavoDialog dialog) {
        logout();
      }
    }));
    this.mBtnLogout.setVisibility(View.VISIBLE);

    // Button - 암호 변경
    this.mBtnChangePassword = (Button) findViewById(R.id.change_pw_button);
    this.mBtnChangePassword.setOnClickListener(view -> showPasswordChange());
    this.mBtnChangePassword.setVisibility(View.VISIBLE);

    // 회원 정보 출력 (1)
    this.mEtEmail.setVisibility(View.GONE);

    // 회원 정보 출력 (2)
    this.mTvUserName = (TextView) findViewById(R.id.milavo_label);
    // setUser() runs before initMilavoClient(), which copies mUserEmail into the label and into
    // mUserSocialId.
    this.setUser();

    this.initMilavoClient();
  }

  /**
   * 로그아웃 작업
   */
  void logout() {
    showProgress(true);
    // No server request is made here; logout reuses connectFailed()'s local teardown, which ends
    // by finishing this activity.
    connectFailed();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A result for request code 99 with RESULT_OK closes this screen; any other result is handled
    // only by the superclass.
    if (requestCode == 99) {
      if (resultCode == Activity.RESULT_OK) {
        this.finish();
      }
    }
  }

  /**
   * 로그인 관련 Preference 기록 후 서버 로그인
   */
  private void initMilavoClient() {
    // These flags mark the email login as active in preferences.
    Prefs.putString("user_login_milavo", "login");
    Prefs.putBoolean("milavo_check", true);

    // From here on, the email is the second input to every getPasswordHash call in checkPassword()
    // and changePassword().
    this.mUserSocialId = this.mUserEmail;
    this.mTvUserName.setText(this.mUserEmail);

    // The server's answer arrives through the base activity's mAuthCallback.
    Server.auth("MILAVO").login(this.mAuthCallback);
  }

  /**
   * 연결 실패
   */
  private void connectFailed() {
    // Preference 데이터 삭제 (회원정보 초기화)
    UserUtils.shared().resetLoginStatus();

    // 로그아웃 로직 실행
    Prefs.putBoolean("logout_execute", true);

    // finish 이벤트 전달
    EventUtils.post(new AppEvent("actionFinish", null));

    // 로고 화면 실행
    ActivityUtils.startLogo(this.context());

    // 해당 Activity 종료
    this.finish();
  }

  /**
   * 비밀번호 변경
   */
  private void showPasswordChange() {
    ActivityUtils.start(PasswordChangeActivity.class, this.context());
  }

  /**
   * 비밀번호 체크 팝업
   */
  private void showCheckPassword(int passwordCheckCount) {
    // For any count other than 0, 1 or 2, title and message stay empty and the input handler below
    // does nothing.
    String title = "";
    String message = "";

    switch (passwordCheckCount) {
      case 0: {
        title = "현재 비밀번호";
        message = "현재 비밀번호를 입력해 주세요.";
        break;
      }
      case 1: {
        title = "새 비밀번호";
        message = "새 비밀번호를 입력해 주세요.";
        break;
      }
      case 2: {
        title = "비밀번호 확인";
        message = "새 비밀번호를 한번 더 입력해 주세요.";
        break;
      }
    }

    // autoDismiss(false) keeps the dialog open after OK, so each branch dismisses it only on valid
    // input, and a rejected entry stays editable under an error tooltip.
    new MilavoDialog.Builder(this.context())
            .title(title)
            .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
            .inputMaxLines(1)
            .inputText(message, "", false, (dialog, input) -> {
              switch (passwordCheckCount) {
                case 0: {
                  // 기존 비밀번호 체크
                  mPasswordCurrent = input.toString();
                  // checkPassword() hashes this entry with mUserSocialId and compares the result
                  // with the stored hash; on a mismatch the chain stays at step 0.
                  if (!checkPassword()) {
                    MessageUtils.setErrorTooltip(this.context(), true, dialog.getInputEditText(), R.string.error_invalid_password);
                    return;
                  }

                  dialog.dismiss();

                  // 다음 암호 입력 명령
                  showCheckPassword(1);
                  break;
                }
                case 1: {
                  // 새 패스워드 체크
                  mPasswordNew = input.toString();
                  // This is a plain-text comparison, so entering the current password again as the
                  // new one is rejected before the validity rule is checked.
                  if (mPasswordCurrent.equals(mPasswordNew)) {
                    MessageUtils.setErrorTooltip(this.context(), true, dialog.getInputEditText(), "현재 비밀번호와 동일합니다.");
                    return;
                  }

                  if (!SessionUtils.checkValidPassword(mPasswordNew)) {
                    MessageUtils.setErrorTooltip(this.context(), true, dialog.getInputEditText(), R.string.error_new_invalid_password);
                    return;
                  }

                  dialog.dismiss();

                  showCheckPassword(2);
                  break;
                }
                case 2: {
                  // Step 2 must equal the step 1 entry exactly; any difference keeps this dialog
                  // open with an error, and mPasswordNew stays as entered in step 1.
                  if (!mPasswordNew.equals(input.toString())) {
                    MessageUtils.setErrorTooltip(this.context(), true, dialog.getInputEditText(), R.string.error_different_password);
                    return;
                  }

                  dialog.dismiss();

                  // 암호 변경
                  changePassword();
                  break;
                }
              }
            })
            .positiveText(R.string.label_button_ok)
            .negativeText(R.string.label_button_cancel)
            .callback(new MilavoButtonCallback() {
              // OK is handled by the input callback above, so nothing is done here.
              @Override
              public void onPositive(MilavoDialog dialog) {
              }

              @Override
              public void onNegative(MilavoDialog dialog) {
                dialog.dismiss();
              }
            })
            .autoDismiss(false)
            .show();
  }

  /**
   * 비밀번호 체크 (기존 비밀번호 체크)
   */
  private boolean checkPassword() {
    // get password
    String pPassword = Prefs.getString("oauth_milavo", "");

    // password check
    String password = SHA1Utils.getPasswordHash(this.mPasswordCurrent, this.mUserSocialId);
    // True only when the hash of the typed password equals the one saved under oauth_milavo, which
    // changePassword() overwrites on success.
    return pPassword.equals(password);
  }

  /**
   * 비밀번호 변경
   */
  private void changePassword() {
    showProgress(true);
    // Both passwords are sent hashed with the same mUserSocialId, matching how the stored hash is
    // built.
    String currentPassword = SHA1Utils.getPasswordHash(this.mPasswordCurrent, this.mUserSocialId);
    String newPassword = SHA1Utils.getPasswordHash(this.mPasswordNew, this.mUserSocialId);
    Server.auth("MILAVO", new ServerAuthCallback() {
      @Override
      public void success(String t) {
        // The new hash is stored first, so later checkPassword() calls compare against the changed
        // password.
        Prefs.putString("oauth_milavo", newPassword);

        try {
          MessageUtils.popupToast("비밀번호가 변경되었습니다.");
          // The success path logs in again through initMilavoClient with the same email.
          initMilavoClient();
          showProgress(false);
        }
        catch (Exception e) {
        }
      }

      @Override
      public void failed(String t) {
        try {
          MessageUtils.popupToast("비밀번호 변경 실패!");
          showProgress(false);
        }
        catch (Exception e) {
        }
      }

      @Override
      public void auth() {
        // auth() restarts the whole request, rehashing both fields and showing progress again.
        changePassword();
      }
    }).changePassword(currentPassword, newPassword);
  }

  /**
   * onStart and onStop only delegate to the superclass.
   */
  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

}
