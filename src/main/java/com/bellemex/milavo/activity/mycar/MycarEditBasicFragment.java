/*
 * Lets the user edit a stored car's nickname and plate number as one page of the edit activity.
 * initView loads the car from Realm by id and fills both fields. A MacarEvent with action
 * "actionInputTry" runs inputData, which validates through checkData, saves to Realm, pushes the
 * car to the server and finishes the activity with an OK result. The parent activity, cast in
 * initView, owns the progress indicator: it is shown at the start of each attempt and hidden on
 * every failing path, so initView must run before any save event.
 */
package com.bellemex.milavo.activity.mycar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.util.ByteLengthFilter;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.event.MacarEvent;

import java.util.List;

import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MycarEditBasicFragment extends TrackedFragment {

    /**
     * Stays null when the id finds no record, and then every save attempt fails.
     */
    private DbMacar mMacar;
    /**
     * Also used to leave the car itself out of checkData's duplicate-nickname search.
     */
    private String mMacarId;
    private String mMacarNick, mMacarNumber;
    @BindView(R.id.nick_edit) AutoCompleteCustom mEtNick;
    @BindView(R.id.number_edit) AutoCompleteCustom mEtNumber;
    private MycarEditActivity parentActivity;

    /**
     * The system recreates fragments through this no-arg constructor; onCreate then takes the car
     * id back from the saved state.
     */
    public MycarEditBasicFragment() {
        mMacarId = "-1";
        mMacarNick = "";
        mMacarNumber = "";
    }

    public MycarEditBasicFragment(String oid) {
        mMacarNick = "";
        mMacarNumber = "";
        mMacarId = oid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page that the system rebuilds (rotation, process restore) comes back through the empty
        // constructor: the car it edits comes back from the saved state.
        if (savedInstanceState != null) mMacarId = savedInstanceState.getString("OBJECT_ID", mMacarId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("OBJECT_ID", mMacarId);
    }

    /**
     * Clears a field's error marker when the finger lifts. Returning false leaves the touch to the
     * field, so focus and cursor still move. The cast assumes both bound views are EditText.
     */
    @OnTouch({R.id.nick_edit, R.id.number_edit})
    boolean onTouch(View view, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            ((EditText)view).setError(null);
        }

        return false;
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread without blocking the poster. Actions other
     * than "actionInputTry" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(MacarEvent event) {
        switch (event.getAction()) {
            case "actionInputTry":
                inputData();
                break;
        }
    }

    @Override
    public void initView(View view) {
        parentActivity = (MycarEditActivity)getActivity();
        getView().setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);

        mEtNick.requestFocus();

        // Enter on key-up moves focus to the number field and is consumed; the key-down half of
        // the press still returns false.
        mEtNick.setOnKeyListener((view1, keyCode, ev) -> {

            if (ev.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    mEtNumber.requestFocus();
                    return true;
                }
            }
            return false;
        });

        // setFilters replaces any existing filters with one ByteLengthFilter, given 16 and the
        // KSC5601 charset.
        InputFilter[] arrFilter = {
                new ByteLengthFilter(16, "KSC5601")
        };
        mEtNick.setFilters(arrFilter);
        mEtNick.setHint(Html.fromHtml("<small>예) </small>" + getString(R.string.app_name)));

        // The default "-1" is not empty, so even the empty-constructor path queries Realm; only a
        // missing record leaves the fields blank.
        if (!TextUtils.isEmpty(mMacarId)) {
            mMacar = RealmAs.macar(realm).getMacar(mMacarId);
            if (mMacar != null) {
                mMacarNick = mMacar.nick;
                mMacarNumber = mMacar.number;

                mEtNick.setText(mMacarNick);
                mEtNumber.setText(mMacarNumber);
            }
        }
    }

    @Override
    public int getLayoutId() { return R.layout.fragment_mycar_basicinfo; }

    public void inputData() {
        parentActivity.showProgressIndicator();

        mMacarNick = mEtNick.getText().toString();
        mMacarNumber = MilavoString.removeBlank(mEtNumber.getText().toString());

        if (!checkData()) {
            parentActivity.hideProgressIndicator();
            return;
        }

        if (mMacar != null) {
            mMacar.nick = mMacarNick;
            mMacar.number = mMacarNumber;
            mMacar.sync = "";

            // The server push runs only after Realm reports success. On a Realm failure the user
            // stays on the page with their input.
            RealmAs.macar(realm).updateMacar(mMacar, new RealmObjectCallback() {
                @Override
                public void success(List<String> oids) {
                    Server.data().update(mMacar);
                    onPostInputData("true");
                }

                @Override
                public void failed(String error) {
                    onPostInputData("false");
                }
            });
        } else {
            onPostInputData("false");
        }
    }

    private void onPostInputData(String result) {
        if (result.equals("true")) {
            // On success the edited car becomes MacarUtils' shared car, and the caller gets
            // RESULT_OK with "modify" set to true before the activity closes.
            MacarUtils.shared().setMacar(mMacar);
            setResult(Activity.RESULT_OK, new Intent().putExtra("modify", true));
            ActivityUtils.finish(context());
        } else {
            parentActivity.hideProgressIndicator();
        }
    }

    /**
     * The number is checked before the nickname, and each failure overwrites focusView and
     * errorMessage. So if the number is invalid and the nickname is empty, only the nickname
     * prompt shows and the nickname field gets focus.
     */
    private boolean checkData() {
        boolean isHasError = false;
        View focusView = null;
        String errorMessage = "";
        mEtNick.setError(null);
        mEtNumber.setError(null);

        if (!MacarUtils.shared().checkValidCarNumber(mMacarNumber)) {
            isHasError = true;
            focusView = mEtNumber;
            errorMessage = "차량번호를 정확히 입력해 주세요. (예: 123가4567)";
        }

        if (!TextUtils.isEmpty(mMacarNick)) {
            for (DbMacar macar : RealmAs.macar(realm).getAllMacars(0)) {
                // A match on the car's own oid is skipped, so an unchanged nickname passes. A
                // match on any other car stops the loop as a duplicate.
                if (mMacarNick.equals(macar.nick)
                        && !mMacarId.equals(macar.oid)) {
                    isHasError = true;
                    focusView = mEtNick;
                    errorMessage = "동일한 애칭이 존재합니다.";
                    break;
                }
            }
        } else {
            isHasError = true;
            focusView = mEtNick;
            errorMessage = "내 차 애칭을 입력하세요.";
        }

        if (isHasError) {
            MessageUtils.setErrorTooltip(context(),
                    false, focusView, errorMessage);
            focusView.requestFocus();
            return false;
        }

        return true;
    }

    @Override
    public void onDestroy() {
        // Drops the reference so the fragment no longer holds the destroyed activity.
        parentActivity = null;

        super.onDestroy();
    }

}
