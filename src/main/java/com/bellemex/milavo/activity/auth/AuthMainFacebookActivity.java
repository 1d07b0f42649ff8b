/*
 * Facebook-account variant of the auth main screen. onCreate shows the logout button, registers a
 * login callback and builds an access-token tracker, then checkToken() picks a path based on the
 * current token. A valid token goes straight to success(), an expired one is refreshed and the
 * tracker reports the outcome, and a missing one starts a Facebook login whose result comes back
 * through onActivityResult. success() stores login flags, fills in the name and photo from the
 * Facebook profile and logs in to the server. failed() clears login data and returns to the logo
 * screen.
 */
package com.bellemex.milavo.activity.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.ProfilePictureView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Arrays;
import java.util.List;

import net.milavo.android.util.ActivityUtils;

public class AuthMainFacebookActivity extends AuthMainBaseActivity {
  // FacebookManager
  private ProfileTracker profileTracker;
  /**
   * Receives the login results that onActivityResult forwards; it is created before checkToken()
   * can start a login.
   */
  private CallbackManager callbackManager;
  private AccessTokenTracker accessTokenTracker;

  private TextView mTvUserName;

  private ProfilePictureView mIvFacebookPhoto;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // set auth type
    this.mUserAuthType = "FACEBOOK";

    // Button - FB 로그아웃
    this.mRlAuth = (RelativeLayout) findViewById(R.id.facebook_layout);
    this.mRlAuth.setVisibility(View.VISIBLE);

    this.mBtnLogout = (Button) findViewById(R.id.logout_facebook_button);
    this.mBtnLogout.setOnClickListener(view -> MessageUtils.showCancelDialog(this.context(), R.string.dialog_title_logout, R.string.dialog_content_logout, R.string.label_button_ok, new MilavoButtonCallback() {
      @Override
      public void onPositive(MilavoDialog dialog) {
        logout();
      }
    }));
    this.mBtnLogout.setVisibility(View.VISIBLE);

    // 회원 정보 출력 (2)
    this.mTvUserName = (TextView) findViewById(R.id.facebook_label);

    // Callback Manager
    this.callbackManager = CallbackManager.Factory.create();

    // Register Callback
    LoginManager.getInstance().registerCallback(this.callbackManager, new FacebookCallback<LoginResult>() {
      @Override
      public void onSuccess(LoginResult loginResult) {
        success(true);
      }

      @Override
      public void onCancel() {
        // A cancelled or failed Facebook login signs the user out locally and leaves this screen.
        failed();
      }

      @Override
      public void onError(FacebookException exception) {
        failed();
      }
    });

    // Access Token Tracker
    this.accessTokenTracker = new AccessTokenTracker() {
      @Override
      protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
        // A null token, such as after logOut(), leads to failed(); a non-null token counts as a
        // login and also hides the progress that logout() showed.
        if (currentAccessToken == null) {
          failed();
        }
        else {
          success(true);
          showProgress(false);
        }
      }
    };

    // setUser() runs before checkToken(), so success() can overwrite the social id and name with
    // the profile values.
    this.setUser();

    // check current token
    this.checkToken();
  }

  /**
   * Facebook 로그인
   */
  private void checkToken() {
    // check current token
    AccessToken accessToken = AccessToken.getCurrentAccessToken();

    // A valid token logs in at once; an expired one is refreshed asynchronously, and the tracker
    // started first receives the refreshed or null token.
    if (accessToken != null) {
      if (!accessToken.isExpired()) {
        // accessToken is not null
        success(true);
      }
      else {
        // access token 만료
        this.accessTokenTracker.startTracking();
        AccessToken.refreshCurrentAccessTokenAsync();
      }
    }
    else {
      // accessToken is null
      List<String> permissionNeeds = Arrays.asList("public_profile", "email", "user_friends");
      // The result returns through onActivityResult and callbackManager to the callback registered
      // in onCreate.
      LoginManager.getInstance().logInWithReadPermissions(this, permissionNeeds);
    }
  }

  /**
   * 로그아웃 작업
   */
  void logout() {
    showProgress(true);

    // Tracking starts before logOut(), so the change to a null token reaches the tracker, which
    // calls failed() to finish the local logout.
    if (this.accessTokenTracker != null)
      this.accessTokenTracker.startTracking();

    LoginManager.getInstance().logOut();
  }

  /**
   * When no profile is loaded yet and existReady is true, a ProfileTracker waits for one and then
   * calls success(false).
   */
  private void success(boolean existReady) {
    // Preference 데이터 설정 (회원정보 재설정)
    Prefs.putString("user_login_facebook", "login");
    Prefs.putBoolean("facebook_check", true);

    // While finishing, no server login is started, for example when a token callback arrives after
    // failed().
    if (this.isFinishing() == false) {
      Profile profile = Profile.getCurrentProfile();
      if (profile != null) {
        this.mUserSocialId = profile.getId();
        this.mUserName = profile.getName();

        this.mIvFacebookPhoto = (ProfilePictureView) findViewById(R.id.facebook_image);
        this.mIvFacebookPhoto.setProfileId(this.mUserSocialId);
        this.mTvUserName.setText(this.mUserName);

        // milavo server login
        Server.auth("FACEBOOK").login(this.mAuthCallback);
      }
      else if (existReady) {
        // profile Tracker
        this.profileTracker = new ProfileTracker() {
          // On the first profile change the tracker stops and retries with existReady false, so a
          // profile that is still missing ends the chain instead of creating another tracker.
          @Override
          protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
            profileTracker.stopTracking();
            success(false);
          }
        };
      }
    }
  }

  /**
   * Facebook 연결 실패
   */
  private void failed() {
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

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Every request code other than 99 goes to callbackManager, which is how Facebook login
    // results reach the registered callback.
    if (requestCode == 99) {
      if (resultCode == Activity.RESULT_OK) {
        this.finish();
      }
    }
    else {
      // Callback for Login & Logout FB
      this.callbackManager.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onResume() {
    // The token tracker listens only while the screen is resumed, apart from the explicit starts
    // in checkToken() and logout().
    if (this.accessTokenTracker != null)
      this.accessTokenTracker.startTracking();

    super.onResume();
  }

  @Override
  public void onPause() {
    if (this.accessTokenTracker != null)
      this.accessTokenTracker.stopTracking();

    super.onPause();
  }

  @Override
  public void onDestroy() {
    if (this.accessTokenTracker != null)
      this.accessTokenTracker.stopTracking();

    // profileTracker exists only if success() had to wait for a profile.
    if (this.profileTracker != null)
      this.profileTracker.stopTracking();

    super.onDestroy();
  }
}
