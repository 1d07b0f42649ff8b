/*
 * Shows a car-registration error inside the registration screen, with a tutorial button and a
 * close button. The constructor inflates the layout, splits the message into a title and a
 * subtitle, then wires the buttons. Close hands off to the caller's listener; tutorial opens the
 * tutorial screen and then fires close by itself after a short delay.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.mycar.CarRegistrationActivity;
import com.bellemex.milavo.activity.mycar.TutorialActivity;
import com.bellemex.milavo.util.MilavoString;

import net.milavo.android.util.ActivityUtils;

public class CarRegistrationErrorView extends ContextLinearLayout {
    private CarRegistrationActivity carRegistrationActivity;
    private View.OnClickListener mCallback;

    private TextView titleLabel;
    private TextView subLabel;

    private Button tutorialButton;
    private Button closeButton;

    public CarRegistrationErrorView(Context context) {
        super(context);
    }

    /**
     * The context must be a CarRegistrationActivity, since it is cast directly and its
     * isFromSignUp flag is read when the tutorial opens.
     */
    public CarRegistrationErrorView(Context context, String errorMessage, View.OnClickListener callback) {
        super(context);

        carRegistrationActivity = (CarRegistrationActivity) context;
        mCallback = callback;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.fragment_car_registration_error, this, true);

        titleLabel = (TextView) findViewById(R.id.title_label);
        subLabel = (TextView) findViewById(R.id.sub_label);

        tutorialButton = (Button) findViewById(R.id.tutorial_button);
        closeButton = (Button) findViewById(R.id.close_button);

        setData(errorMessage);

        setListener();
    }

    private void setData(String errorMessage) {
        // A null message becomes a string via notNull, and splitting on ". " separates sentences.
        // For "Car not found. Check the plate" the title is "Car not found." with the period
        // restored and the subtitle is "Check the plate"; pieces past the second are not shown.
        String[] errorMessageArray = MilavoString.notNull(errorMessage).split("\\. ");
        int paragraph = errorMessageArray.length;

        if (paragraph > 1) {
            titleLabel.setText(errorMessageArray[0] + ".");
            subLabel.setText(errorMessageArray[1]);
        } else {
            titleLabel.setText(errorMessageArray[0]);
        } 
    }

    private void setListener() {
        tutorialButton.setOnClickListener(view -> showTutorial());
        closeButton.setOnClickListener(view -> {
            if (mCallback != null) {
                // The caller's listener gets null instead of the clicked view, so it must not rely
                // on its argument.
                mCallback.onClick(null);
            }
        });
    }

    private void showTutorial() {
        TutorialActivity.parentActivity = getActivity();
        Context context = getContext();
        Intent intent = new Intent();
        // The extra is "CarRegistrationSignUp" when registration began from sign-up and
        // "CarRegistration" otherwise.
        intent.putExtra("from", "CarRegistration"+(carRegistrationActivity.isFromSignUp ? "SignUp" : ""));

        ActivityUtils.start(TutorialActivity.class, context, 101, intent);
        // Clicking close 300 ms after the tutorial starts runs the same callback a user tap would.
        postDelayed(() -> closeButton.performClick(), 300);
    }
}
