/*
 * Shows a two-button screen asking whether to allow event notifications, reports the choice
 * through MilavoPermission and then closes the host activity. initView reads the entry source from
 * the host UpdateInfoActivity, wires both buttons to setEventPermission and logs that the screen
 * was shown. Every outcome ends in exit, which stores verCurr under app_update and finishes the
 * activity.
 */
package com.bellemex.milavo.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.pixplicity.easyprefs.library.Prefs;

public class UpdateInfo2Fragment extends TrackedFragment {
    /**
     * Written to preferences by exit, so it must be set before exit runs, since exit stores
     * whatever it holds.
     */
    public static String verCurr = "";

    @BindView(R.id.cancel_button)
    Button mBtnCancel;
    @BindView(R.id.ok_button)
    Button mBtnOk;

    private String from = "";
    /**
     * Read once when the fragment is created and passed unchanged to every permission and tracking
     * call.
     */
    private String layout = MilavoPermission.currentLayout();

    @Override
    public void initView(View view) {
        // The cast requires the fragment to be hosted by UpdateInfoActivity; any other host throws
        // ClassCastException.
        from = ((UpdateInfoActivity) getActivity()).from_event_popup;
        Prefs.getBoolean("new_user_push_event_check", true);

        // Top padding equal to the status bar height keeps the content below the status bar.
        getView().setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);

        mBtnCancel.setOnClickListener(clickedView -> UpdateInfo2Fragment.this.setEventPermission(false));
        mBtnOk.setOnClickListener(clickedView -> UpdateInfo2Fragment.this.setEventPermission(true));

        TrackingUtils.Marketing.eventFirst(from, layout);
    }

    /**
     * With true, permission is granted and the screen exits once the agreement notice is closed.
     * With false, a retry is logged and the user is asked again: positive confirms the denial and
     * exits, negative falls back to the granting path.
     */
    private void setEventPermission(boolean push) {
        if (push) {
            MilavoPermission.eventPermissionGranted(from, layout, this::exit);
            return;
        }

        MilavoPermission.showRetryEventPermission(context(), from, layout, new MilavoButtonCallback() {
            @Override
            public void onPositive(MilavoDialog dialog) {
                MilavoPermission.eventPermissionDenied(from, layout, UpdateInfo2Fragment.this::exit);
            }

            @Override
            public void onNegative(MilavoDialog dialog) {
                // Declining the retry goes through the grant branch, so this path also ends in
                // exit.
                setEventPermission(true);
            }
        });
    }

    public void exit() {
        // Disabling both buttons stops another tap from starting a second permission call while
        // the activity finishes.
        mBtnCancel.setClickable(false);
        mBtnOk.setClickable(false);

        Prefs.putString("app_update", verCurr);

        // getActivity is null once the fragment is detached; runOnUiThread makes finish run on the
        // main thread whichever thread calls exit.
        if (getActivity() != null) {
            getActivity().runOnUiThread(getActivity()::finish);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_single;
    }
}
