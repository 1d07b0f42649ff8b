/*
 * A dismissible prompt that inflates a layout with close and sign-up buttons. Sign-up opens the
 * email registration screen only for device users, after logging a try event; close hands off to
 * the caller's click listener.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.auth.RegistrationEmailActivity;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;

import net.milavo.android.util.ActivityUtils;

public class RegistrationGuideView extends ContextLinearLayout {

    private Button mBtnClose;
    private Button mBtnSignUp;
    private View.OnClickListener mCallback;

    /**
     * Builds an empty view: nothing is inflated and no listeners are set, so both button fields
     * stay null.
     */
    public RegistrationGuideView(Context context) {
        super(context);
    }

    public RegistrationGuideView(Context context, View.OnClickListener callback) {
        super(context);

        mCallback = callback;

        // Inflating with attachToRoot true adds the layout's views under this view, which is why
        // findViewById on this works right after.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.fragment_email_connect_suggestion, this , true);

        mBtnClose = (Button) findViewById(R.id.close_button);
        mBtnSignUp = (Button) findViewById(R.id.signup_button);

        setListener();
    }

    private void setListener() {
        mBtnSignUp.setOnClickListener(view -> {
            signup();
        });

        mBtnClose.setOnClickListener(view -> {
            // The callback receives a null view, so it must not depend on its argument; with no
            // callback the close button does nothing.
            if (mCallback != null) {
                mCallback.onClick(null);
            }
        });

    }

    private void signup() {
        // Users who are not device users already have an email, so only a toast is shown and no
        // activity starts.
        if (!UserUtils.shared().isDeviceUser()) {
            MessageUtils.showToast("이미 이메일 등록이 되어 있습니다.");
            return;
        }
        TrackingUtils.EmailRegistration.eventTry("Bottom");
        ActivityUtils.start(
                RegistrationEmailActivity.class,
                getContext(),
                107,
                new Intent()
                        .putExtra("email", "")
                        .putExtra("from", "Bottom")
                );
    }
}
