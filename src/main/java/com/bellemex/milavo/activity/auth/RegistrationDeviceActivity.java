/*
 * Signs up using the device id as the credential: it launches SignUpActivity with the device id as
 * id, name and email and its MD5Utils password hash as oauth, forwarding loading_type and
 * next_action. When that activity returns under request code 404 it records a device logout in
 * prefs and finishes, without setting a result of its own.
 */
package com.bellemex.milavo.activity.auth;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.util.MD5Utils;
import com.bellemex.milavo.util.UserUtils;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.util.ActivityUtils;

public class RegistrationDeviceActivity extends TrackedActivity {

    private String deviceId = "";

    private String loadingType = "";
    private String nextAction = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isWindowFeatureNoTitle = true;
        super.onCreate(savedInstanceState);

        this.showFadeIn = true;
        this.isPreventedBackPress = true;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_empty);

        this.deviceId = UserUtils.shared().deviceId();
        // Missing extras leave these null, and they are forwarded to SignUpActivity as they are.
        this.loadingType = getIntent().getStringExtra("loading_type");
        this.nextAction = getIntent().getStringExtra("next_action");
        startSignUp();
    }

    private void startSignUp() {
        // Starts sign-up straight from onCreate with request code 404, which onActivityResult
        // matches.
        ActivityUtils.start(
                SignUpActivity.class,
                context(),
                404,
                new Intent()
                        .putExtra("id", deviceId)
                        .putExtra("name", deviceId)
                        .putExtra("email", deviceId)
                        .putExtra("oauth", MD5Utils.getPasswordHash(deviceId))
                        .putExtra("loading_type", loadingType)
                        .putExtra("next_action", nextAction));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, success or not, clears the device login prefs and closes this activity.
        if (requestCode == 404) {
            Prefs.putString("user_login_device", "logout");
            Prefs.putBoolean("device_check", false);
            finish();
        }
    }
}
