/*
 * Bottom sheet that shows a title, message and button text and, on tap, opens the car number
 * registration screen through an in-app url with an optional source. showSelf keeps the callback
 * on the instance, puts the texts into arguments and shows the sheet. onCreate reads the texts
 * back before calling super. Results come through onActivityResult, either directly or from an app
 * event carrying request code, result code and intent. Request 170 reports success to the callback
 * and closes the sheet.
 */
package com.bellemex.milavo.activity.mycar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentCarNumberRegistrationGuideBinding;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.event.AppEvent;

import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarNumberRegistrationGuideFragment extends TrackedBottomSheetDialogFragment {

    FragmentCarNumberRegistrationGuideBinding binding;

    /**
     * Held only on the instance, not in arguments, so a fragment recreated by the system has a
     * null callback.
     */
    BooleanCallback callback = null;

    /**
     * Start empty. onCreate overwrites them with argument values, which are null if a null string
     * was put.
     */
    String title = "";
    String message = "";
    String button = "";
    String source = "";

    public static CarNumberRegistrationGuideFragment showSelf(final FragmentManager fm,
                                                              final String title, final String message, String button,
                                                              final String source, String from,
                                                              final BooleanCallback callback) {

        final CarNumberRegistrationGuideFragment obj = new CarNumberRegistrationGuideFragment();

        obj.callback = callback;

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("button", button);
        args.putString("source", source);
        // The launch source is set on the instance, not in the arguments bundle.
        obj.setFrom(from);

        obj.setArguments(args);
        obj.show(fm);

        return obj;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_number_registration_guide;
    }

    /**
     * Runs on the main thread in posting order. The data must be an Object array of Integer
     * request code, Integer result code and Intent, as MycarEditActivity posts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        String action = event.getAction();
        // A null action would throw from this string switch, and other actions are ignored.
        switch (action) {
            case "actionActivityResult":
                Object[] data = (Object[]) event.getData();
                onActivityResult((Integer) data[0], (Integer) data[1], (Intent) data[2]);
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fields are filled from arguments before super.onCreate runs. Without arguments they
        // keep their empty defaults.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            message = getArguments().getString("message");
            button = getArguments().getString("button");
            source = getArguments().getString("source");
        }

        super.onCreate(savedInstanceState);

    }

    @Override
    public void setDataBinding() {
        binding = (FragmentCarNumberRegistrationGuideBinding) setDataBinding(contentView);
    }

    @Override
    public void initView() {
        // Sets the texts read in onCreate and records a show event with the launch source.
        binding.titleLabel.setText(title);
        binding.descriptionLabel.setText(message);
        binding.nextButton.setText(button);
        binding.nextButton.setOnClickListener(v -> showCarNumberRegistration());
        binding.closeButton.setOnClickListener(v -> dismiss());

        TrackingUtils.Interconnect.eventAction("PD", "Guide_Show", launchFrom);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 170: the callback gets true only for RESULT_OK, and false for anything else.
            // The sheet closes either way, even with no callback.
            case 170: {
                if (callback != null) {
                    callback.result(resultCode == Activity.RESULT_OK);
                }
                dismiss();
                break;
            }
        }
    }

    private void showCarNumberRegistration() {
        TrackingUtils.Interconnect.eventAction("PD", "Guide_Click", launchFrom);
        // Adds source=<value> to the base url only when source is non-empty. With no source the
        // base url is used unchanged.
        String url = !TextUtils.isEmpty(source) ? HttpUtils.urlAddingParams("macarongapp:///carnumber", "source=" + source) : "macarongapp:///carnumber";
        LaunchUtils.launchUrl(context(), "", url, "Service", null);
    }

}
