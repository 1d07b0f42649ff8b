/*
 * Lets the user edit a stored car's front and rear tire sizes, each split into three text fields
 * for width, ratio and rim. The car is loaded from Realm in initView, and its stored sizes, in the
 * form "225 / 45 R 17", are parsed into the fields. A MacarEvent with the action "actionInputTry"
 * runs inputData, which snapshots the six fields and validates them. It then joins each side back
 * into one string, saves to Realm, sends the car to the server on success and finishes the
 * activity with a modify result.
 */
package com.bellemex.milavo.activity.mycar;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnTouch;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.event.MacarEvent;

import java.util.List;

import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MycarEditTireFragment extends TrackedFragment {

    @BindView(R.id.front_width_edit) EditText    mEtFront1;
    @BindView(R.id.front_ratio_edit) EditText    mEtFront2;
    @BindView(R.id.front_rim_edit) EditText mEtFront3;
    @BindView(R.id.rear_width_edit) EditText    mEtRear1;
    @BindView(R.id.rear_ratio_edit) EditText    mEtRear2;
    @BindView(R.id.rear_rim_edit) EditText  mEtRear3;

    private DbMacar mMacar;
    /**
     * Snapshots of the six fields, taken at the start of inputData; checkData and the getters read
     * these.
     */
    private String tireFront1, tireFront2, tireFront3;
    private String tireRear1, tireRear2, tireRear3;
    private String mMacarId = "-1";
    /**
     * Raw tire strings loaded from the car in initView.
     */
    private String mTireFront = "";
    private String mTireRear = "";

    private MycarEditActivity parentActivity;

    public MycarEditTireFragment() { }
    public MycarEditTireFragment(String macarId) {
        mMacarId = macarId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mycar_tireinfo;
    }

    @OnTouch({R.id.front_width_edit, R.id.front_ratio_edit, R.id.front_rim_edit,
            R.id.rear_width_edit, R.id.rear_ratio_edit, R.id.rear_rim_edit})
    boolean onTouch(View v, MotionEvent event) {

        // Clears a checkData error from the field once the finger lifts. Returning false keeps the
        // normal EditText touch handling.
        if(event.getAction() == MotionEvent.ACTION_UP) {
            ((EditText)v).setError(null);
        }

        return false;
    }
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(MacarEvent event) {
        switch (event.getAction()) {
            case "actionInputTry":
                inputData();
                break;
            default:
                break;
        }
    }

    @Override
    public void initView(View rootView) {
        parentActivity = (MycarEditActivity)getActivity();

        View v = getView();
        v.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);

        if(!TextUtils.isEmpty(mMacarId)) {
            mMacar = RealmAs.macar(realm).getMacar(mMacarId);
            // A missing car leaves the fields empty with no message, and inputData will then
            // report failure.
            if(mMacar != null) {
                mTireFront = mMacar.tire_f;
                mTireRear = mMacar.tire_r;

                setTireFront(mTireFront);
                setTireRear(mTireRear);
            }
        }
    }

    // region 타이어정보 업데이트

    public void inputData() {
        // Progress is shown first, and each path below either hides it or finishes the activity.
        parentActivity.showProgressIndicator();

        // Field values are copied before validation, so checkData and the getters see one
        // consistent snapshot.
        tireFront1 = mEtFront1.getText().toString();
        tireFront2 = mEtFront2.getText().toString();
        tireFront3 = mEtFront3.getText().toString();
        tireRear1 = mEtRear1.getText().toString();
        tireRear2 = mEtRear2.getText().toString();
        tireRear3 = mEtRear3.getText().toString();

        if(!checkData()) {
            parentActivity.hideProgressIndicator();
            return;
        }

        if(mMacar != null) {
            mMacar.tire_f = getTireFront();
            // A side whose width or rim is empty is saved as an empty string, which clears any
            // earlier size.
            mMacar.tire_r = getTireRear();
            mMacar.sync = "";
            RealmAs.macar(realm).updateMacar(mMacar, new RealmObjectCallback() {
                    @Override
                    public void success(List<String> ids) {
                        // Runs only after the Realm write succeeds; a Realm failure only hides the
                        // progress indicator.
                        Server.data().update(mMacar);
                        onPostInputData("true");
                    }

                    @Override
                    public void failed(String msg) {
                        onPostInputData("false");
                    }
                });
        } else {
            onPostInputData("false");
        }
    }

    /**
     * "true" stores the car in shared state, returns RESULT_OK with "modify" set to true and
     * closes the activity. Any other text hides the progress indicator.
     */
    private void onPostInputData(String isSuccess) {

        if (isSuccess.equals("true")) {

            MacarUtils.shared().setMacar(mMacar);

            setResult(Activity.RESULT_OK, new Intent().putExtra("modify", true));
            ActivityUtils.finish(context());

        } else {

            parentActivity.hideProgressIndicator();

        }
    }

    private boolean checkData() {
        mEtFront1.setError(null);
        mEtFront2.setError(null);
        mEtFront3.setError(null);
        mEtRear1.setError(null);
        mEtRear2.setError(null);
        mEtRear3.setError(null);

        EditText etFocus = null;
        String message = "";
        boolean bError = false;

        // A side is checked only when any of its three fields has text. Width and rim are then
        // required, while ratio may stay empty.
        if (!TextUtils.isEmpty(tireRear1) || !TextUtils.isEmpty(tireRear2) || !TextUtils.isEmpty(tireRear3)) {

            if(TextUtils.isEmpty(tireRear3)) {
                bError = true;
                etFocus = mEtRear3;
                message = "뒤타이어의 림직경을 입력하세요.";
            }

            // Width is tested after rim, so when both are empty the width message is the one
            // shown.
            if(TextUtils.isEmpty(tireRear1)) {
                bError = true;
                etFocus = mEtRear1;
                message = "뒤타이어의 단면폭을 입력하세요.";
            }

        }

        // The front side is checked after the rear, so a front error replaces a rear one. For
        // example, an empty rear width plus an empty front rim puts the focus on the front rim.
        if (!TextUtils.isEmpty(tireFront1) || !TextUtils.isEmpty(tireFront2) || !TextUtils.isEmpty(tireFront3)) {

            if(TextUtils.isEmpty(tireFront3)) {
                bError = true;
                etFocus = mEtFront3;
                message = "앞타이어의 림직경을 입력하세요.";
            }

            if(TextUtils.isEmpty(tireFront1)) {
                bError = true;
                etFocus = mEtFront1;
                message = "앞타이어의 단면폭을 입력하세요.";
            }

        }

        if(bError) {
            MessageUtils.setErrorTooltip(context(), false, etFocus, message);
            etFocus.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Joins the front fields as "width / ratio R rim", so 225, 45 and 17 give "225 / 45 R 17". An
     * empty ratio gives "225 /  R 17".
     */
    private String getTireFront() {
        String data = "";

        if (!TextUtils.isEmpty(tireFront1)) {
            if (!TextUtils.isEmpty(tireFront3)) {
                data += mEtFront1.getText().toString() + " / " + mEtFront2.getText().toString() + " R " + mEtFront3.getText().toString();
            }
        }

        return data;
    }

    /**
     * Reverses getTireFront. "225 / 45 R 17" splits on " / " into "225" and "45 R 17", then on " R
     * " into "45" and "17". For "225 /  R 17" the second split gives "" and "17", so the ratio
     * field is left empty. A string missing either separator leaves the fields unchanged.
     */
    private void setTireFront(String tire) {
        if(TextUtils.isEmpty(tire)) return;
        String[] temp1 = tire.split(" / ");
        if(temp1.length < 2) return;
        String[] temp2 = temp1[1].split(" R ");
        if(temp2.length < 2) return;
        String[] tires = {temp1[0], temp2[0], temp2[1]};
        mEtFront1.setText(tires[0]);
        mEtFront2.setText(tires[1]);
        mEtFront3.setText(tires[2]);
    }

    /**
     * Uses the same format as getTireFront, built from the rear fields.
     */
    private String getTireRear() {
        String data = "";

        if (!TextUtils.isEmpty(tireRear1)) {
            if (!TextUtils.isEmpty(tireRear3)) {
                data += mEtRear1.getText().toString() + " / " + mEtRear2.getText().toString() + " R " + mEtRear3.getText().toString();
            }
        }

        return data;
    }

    /**
     * Uses the same parsing as setTireFront and fills the rear fields.
     */
    private void setTireRear(String tire) {
        if(TextUtils.isEmpty(tire)) return;
        String[] temp1 = tire.split(" / ");
        if(temp1.length < 2) return;
        String[] temp2 = temp1[1].split(" R ");
        if(temp2.length < 2) return;
        String[] tires = {temp1[0], temp2[0], temp2[1]};
        mEtRear1.setText(tires[0]);
        mEtRear2.setText(tires[1]);
        mEtRear3.setText(tires[2]);
    }

    // endregion

    @Override
    public void onDestroy() {
        // Drops the activity reference taken in initView.
        parentActivity = null;

        super.onDestroy();
    }
}
