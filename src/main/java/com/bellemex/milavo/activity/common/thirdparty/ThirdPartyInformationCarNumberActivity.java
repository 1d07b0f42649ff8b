/*
 * Asks for the car number during the third-party agreement flow. On next, it strips blanks from
 * the input, validates it, writes it to the stored car in Realm, and then sends the car to the
 * server and opens the done screen. Skip goes straight to the done screen. A RESULT_OK returned by
 * the done screen is passed back and this screen finishes.
 */
package com.bellemex.milavo.activity.common.thirdparty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityThirdPartyInfoCarNumberBinding;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class ThirdPartyInformationCarNumberActivity extends TrackedActivity {
    ActivityThirdPartyInfoCarNumberBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityThirdPartyInfoCarNumberBinding) setDataBinding(R.layout.activity_third_party_info_car_number);
        if (binding == null) return;

        ActivityUtils.toolbarGray(this, binding.toolbar, false)
                .setNavigationOnClickListener(v -> onBackPressed());

        if (!setStatusBarColor(this, Color.WHITE)) {
            setStatusColor(MDSColor.basic().gray300, 0.2f);
        }

        binding.nextButton.setOnClickListener(v -> updateData(true));
        binding.skipButton.setOnClickListener(v -> updateData(false));

        // Shows the keyboard on the car number field with a delay argument of 300.
        MilavoUtils.showSoftKeyboard(binding.carNumberEdit, 300);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK closes this screen and hands the result to the agreement screen, which
        // closes in turn.
        if (resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
        }
    }

    private void updateData(boolean update) {
        if (!update) {
            ActivityUtils.start(ThirdPartyInformationDoneActivity.class, context(), 506);
        } else {
            // Blanks are removed before validation, so the stored value is exactly the string that
            // was checked.
            String carNumber = MilavoString.removeBlank(binding.carNumberEdit.getText().toString());
            if (!MacarUtils.shared().checkValidCarNumber(carNumber)) {
                MessageUtils.showOkDialog(context(), "", "차량번호를 정확히 입력해 주세요.\n예) 123가4567");
                // Invalid input leaves the stored car untouched and keeps the user on this screen.
                return;
            }
            DbMacar macar = MacarUtils.shared().macar();
            // Changes the shared car object itself before it is persisted.
            macar.number = carNumber;

            // The server update and navigation run only inside the Realm update callback, after
            // the local write reports back.
            RealmAs.macar(realm).updateMacar(macar, list -> {
                Server.data().update(macar);

                ActivityUtils.start(ThirdPartyInformationDoneActivity.class, context(), 506);
            });
        }
    }
}
