/*
 * Lets the user edit a stored car's fuel unit, distance unit and fuel-efficiency unit, loading the
 * car from Realm by id when the view is built. The fuel and distance labels open popup menus of
 * string-array entries, and each choice rebuilds the two efficiency options from the current
 * labels. A MacarEvent with the action "actionInputTry" runs inputData. It copies the labels into
 * the car, validates them, saves to Realm, sends the car to the server on success and then
 * finishes the activity with a modify result.
 */
package com.bellemex.milavo.activity.mycar;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTouch;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.event.MacarEvent;

import java.util.List;

import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MycarEditMeasureFragment extends TrackedFragment {

    @BindView(R.id.fuel_unit_label) TextView    mTvFuelUnit;
    @BindView(R.id.distance_unit_label) TextView mTvDistanceUnit;
    @BindView(R.id.efficiency_unit_label) TextView mTvEfficiencyUnit;

    /**
     * Car loaded in initView. It stays null when the id is empty, and inputData then reports
     * failure without saving.
     */
    private DbMacar mMacar;
    /**
     * Defaults to "-1" for the no-argument constructor; initView only queries Realm when the id is
     * non-empty.
     */
    private String mMacarId = "-1";

    private MycarEditActivity   parentActivity;

    public MycarEditMeasureFragment() { }
    public MycarEditMeasureFragment(String macarId) {
        mMacarId = macarId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mycar_measureinfo;
    }

    @OnTouch({R.id.fuel_unit_label, R.id.distance_unit_label, R.id.efficiency_unit_label})
    boolean onTouch(View v, MotionEvent event) {

        // Clears any validation error that checkData put on the label once the user lifts a
        // finger.
        if(event.getAction() == MotionEvent.ACTION_UP) {
            ((TextView)v).setError(null);
        }

        // Returning false leaves the touch unconsumed, so the label's click listener still opens
        // its popup.
        return false;
    }
    /**
     * Only the "actionInputTry" action is handled, and it is delivered on the main thread, where
     * inputData's view updates must run.
     */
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
        // Pushes the content below the status bar by its height.
        v.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);

        setOnListener();

        if(!TextUtils.isEmpty(mMacarId)) {
            mMacar = RealmAs.macar(realm).getMacar(mMacarId);
            if(mMacar != null) {
                String fuel_unit = mMacar.fuelUnit();
                String distance_unit = mMacar.distanceUnit();
                // The efficiency unit is stored as an index into the two-entry option list built
                // in setEfficiency, so it is turned into text here for that method to parse.
                String efficiency_unit = ""+mMacar.efficiency_unit;

                mTvFuelUnit.setText(fuel_unit);

                mTvDistanceUnit.setText(distance_unit);

                setEfficiency(efficiency_unit);
            } else {
                // A missing car shows a toast and closes the activity instead of leaving an empty
                // form.
                MessageUtils.popupToast("차량이 존재하지 않습니다.");
                ActivityUtils.finish(context());
            }
        }
    }

    // region 차량정보입력 화면 설정

    private void setOnListener() {
        // The arrays are read once, and the click listeners capture them for every popup they
        // show.
        String[] fuel_unit_arrays = context().getResources().getStringArray(R.array.fuel_unit_array);
        String[] distance_unit = context().getResources().getStringArray(R.array.distance_unit_array);

        mTvFuelUnit.setOnClickListener(v -> {
            MilavoPopupMenu popup = new MilavoPopupMenu(context(), mTvFuelUnit, fuel_unit_arrays,
                    item -> {
                        mTvFuelUnit.setText(item.getTitle().toString());
                        // Rebuilds the efficiency options for the new fuel unit, since both
                        // entries embed it.
                        setEfficiencyUnit();
                        return false;
                    });
            popup.show();
        });
        mTvDistanceUnit.setOnClickListener(v -> {
            MilavoPopupMenu popup = new MilavoPopupMenu(context(), mTvDistanceUnit, distance_unit,
                    item -> {
                        mTvDistanceUnit.setText(item.getTitle().toString());
                        setEfficiencyUnit();
                        return false;
                    });
            popup.show();
        });
    }

    /**
     * Re-applies the car's stored efficiency index, so after a unit change the label keeps the
     * same option position in the new units. For example, index 1 becomes "L/100mi" when fuel is
     * "L" and distance is "mi".
     */
    private void setEfficiencyUnit() {
        setEfficiency(""+mMacar.efficiency_unit);
    }

    /**
     * Maps the efficiency label back to its index. With fuel "L" and distance "km" the options are
     * "km/L" (0) and "L/100km" (1). A label matching neither returns -1, which checkData rejects.
     */
    private int getEfficiency() {
        String fuel_unit = MilavoString.notNull(mTvFuelUnit.getText().toString(), "L");
        String distance_unit = MilavoString.notNull(mTvDistanceUnit.getText().toString(), "km");
        String[] efficiency_unit = {distance_unit + "/" + fuel_unit, fuel_unit + "/100" + distance_unit};
        String tempStr = mTvEfficiencyUnit.getText().toString();
        int index;

        for (index = 0; index < efficiency_unit.length; index++) {
            if (efficiency_unit[index].equals(tempStr))
                return index;
        }

        return -1;
    }

    /**
     * Builds the options from the current labels, rewires the efficiency popup to them and selects
     * the option whose index is given as text.
     */
    private void setEfficiency(String efficiency_unit) {

        String fuel_unit = MilavoString.notNull(mTvFuelUnit.getText().toString(), "L");
        String distance_unit = MilavoString.notNull(mTvDistanceUnit.getText().toString(), "km");
        String[] efficiency_unit_list = {distance_unit + "/" + fuel_unit, fuel_unit + "/100" + distance_unit};

        mTvEfficiencyUnit.setOnClickListener(v -> {
            MilavoPopupMenu popup = new MilavoPopupMenu(context(), mTvEfficiencyUnit, efficiency_unit_list,
                    item -> {
                        // Indexes the option list by the menu item's order, so the popup items
                        // must keep the order of efficiency_unit_list.
                        mTvEfficiencyUnit.setText(efficiency_unit_list[item.getOrder()]);
                        return false;
                    });
            popup.show();
        });

        mTvEfficiencyUnit.setText(efficiency_unit_list[ParseUtils.parseInt(efficiency_unit)]);
    }

    // endregion

    // region 차량정보 업데이트

    public void inputData() {
        // Progress is shown first, and every exit path below either hides it or finishes the
        // activity.
        parentActivity.showProgressIndicator();

        if(mMacar == null) {
            onPostInputData("false");
            return;
        }

        // Label values are written into the car before validation, so a failed check leaves the
        // in-memory car holding the rejected values.
        mMacar.efficiency_unit = getEfficiency();
        mMacar.fuel_unit = mTvFuelUnit.getText().toString();
        mMacar.distance_unit = mTvDistanceUnit.getText().toString();

        if(!checkData()) {
            parentActivity.hideProgressIndicator();
            return;
        }

        if(mMacar != null) {
            mMacar.sync = "";
            RealmAs.macar(realm).updateMacar(mMacar, new RealmObjectCallback() {
                    @Override
                    public void success(List<String> ids) {
                        // The server update runs only after the local Realm write succeeds; a
                        // Realm failure skips it and hides the progress indicator.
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

    private boolean checkData() {
        mTvFuelUnit.setError(null);
        mTvDistanceUnit.setError(null);
        mTvEfficiencyUnit.setError(null);

        TextView etFocus = null;
        String message = "";
        boolean bError = false;

        // The checks run in the order efficiency, distance, fuel, and each failure overwrites the
        // focus and message, so the last failure wins. With an empty fuel unit and an unmatched
        // efficiency label, the fuel label gets the focus.
        if(mMacar.efficiency_unit < 0) {
            bError = true;
            etFocus = mTvEfficiencyUnit;
            message = "연비 단위를 선택해 주세요.";
        }
        if(TextUtils.isEmpty(mMacar.distance_unit)) {
            bError = true;
            etFocus = mTvDistanceUnit;
            message = "거리 단위를 입력하세요.";
        }
        if(TextUtils.isEmpty(mMacar.fuel_unit)) {
            bError = true;
            etFocus = mTvFuelUnit;
            message = "연료 단위를 입력하세요.";
        }

        // Only one tooltip is shown, on the field chosen by the last failing check.
        if(bError) {
            MessageUtils.setErrorTooltip(context(), false, etFocus, message);
            etFocus.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Takes "true" or "false" as text; any other value is handled like "false".
     */
    private void onPostInputData(String isSuccess) {

        if (isSuccess.equals("true")) {

            // Publishes the saved car through the shared MacarUtils instance before the activity
            // closes.
            MacarUtils.shared().setMacar(mMacar);

            // Returns RESULT_OK to the caller with a "modify" extra of true.
            setResult(Activity.RESULT_OK, new Intent().putExtra("modify", true));
            ActivityUtils.finish(context());

        } else {

            parentActivity.hideProgressIndicator();

        }
    }

    // endregion

    @Override
    public void onDestroy() {
        // Drops the activity reference set in initView.
        parentActivity = null;

        super.onDestroy();
    }
}
