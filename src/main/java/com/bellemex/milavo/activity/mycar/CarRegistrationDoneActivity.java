/*
 * Shows a completion screen after car registration. It sets the parent's fade-in and back-press
 * flags and sends a report request for the current car. It finishes two seconds after the request
 * calls back, and always hands back RESULT_OK.
 */
package com.bellemex.milavo.activity.mycar;

import android.graphics.Color;
import android.os.Bundle;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityCarRegistrationDoneBinding;
import com.bellemex.milavo.util.MacarUtils;

public class CarRegistrationDoneActivity extends TrackedActivity {

    ActivityCarRegistrationDoneBinding binding;

    boolean isFromSignUp = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showFadeIn = true;
        isPreventedBackPress = true;

        binding = (ActivityCarRegistrationDoneBinding) setDataBinding(R.layout.activity_car_registration_done);

        // Returns early when binding fails, which skips the report request and leaves the screen
        // open.
        if (binding == null) return;

        setStatusBarColor(this, Color.WHITE);

        // True when the launch source contains "SignUp".
        isFromSignUp = launchFrom.contains("SignUp");

        // The result value is not checked, so success or failure both lead to complete.
        MacarUtils.shared().sendReportRequest(result -> {
            complete();
        });
    }

    private void complete() {
        postDelayed(this::finish, 2000L);
    }

    @Override
    public void finish() {
        // Every finish, including the delayed one, sets RESULT_OK first.
        setResult(RESULT_OK);
        super.finish();
    }
}
