/*
 * Edits one stored car and saves it. initView loads the car by id from the local Realm store and
 * fills the form. setGradeFromModel starts a chain of server calls that resolves a parent standard
 * id, fetches the grades under it and turns them into a dropdown; picking a grade fills tank,
 * displacement, fuel economy and tire fields. An actionInputTry event triggers inputData, which
 * copies the form into the car, validates it with checkData, writes it locally and to the server,
 * then finishes with RESULT_OK. A model picked in another screen returns through onActivityResult,
 * which clears the grade and reloads the grades.
 */
package com.bellemex.milavo.activity.mycar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.data.McVehicleDetail;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerStandardCallback;
import com.bellemex.milavo.server.helper.ServerStandardHelper;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.ui.MilavoSimpleDatePicker;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.enums.MacarFuel;
import com.bellemex.milavo.util.enums.MacarTransmission;
import com.bellemex.milavo.util.enums.MacarType;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.MacarEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MycarEditCarFragment extends TrackedFragment {

    //region Widgets
    @BindView(R.id.logo_image)
    ImageView mIvLogo;
    @BindView(R.id.model_change_button)
    Button modelChangeButton;
    @BindView(R.id.company_label)
    TextView mTvCompany;
    @BindView(R.id.model_label)
    TextView mTvName;
    @BindView(R.id.grade_label)
    TextView mTvGrade;
    @BindView(R.id.birthday_label)
    TextView mTvBirthday;
    @BindView(R.id.tank_title_label)
    TextView mTvTankTitle;
    @BindView(R.id.tank_edit)
    AutoCompleteCustom mEtTank;
    @BindView(R.id.cc_edit)
    AutoCompleteCustom mEtCC;
    @BindView(R.id.kpl_edit)
    AutoCompleteCustom mEtKPL;
    @BindView(R.id.gear_label)
    TextView mTvGear;
    @BindView(R.id.staple_label)
    TextView mTvStaple;
    @BindView(R.id.tank_unit_label)
    TextView mTvTankUnit;
    @BindView(R.id.kpl_unit_label)
    TextView mTvKplUnit;
    @BindView(R.id.distance_unit_label)
    TextView mTvDistanceUnit;
    @BindView(R.id.fuel_unit_label)
    TextView mTvFuelUnit;
    @BindView(R.id.efficiency_unit_label)
    TextView mTvEfficiencyUnit;
    /**
     * The tire fields are numbered by their place in the size string: 1 is the width, 2 the ratio
     * and 3 the rim. This matches the order in which getTireFront and getTireRear join them and
     * setTireFront and setTireRear split them.
     */
    @BindView(R.id.front_ratio_edit)
    EditText mEtFront2;
    @BindView(R.id.front_width_edit)
    EditText mEtFront1;
    @BindView(R.id.front_rim_edit)
    EditText mEtFront3;
    @BindView(R.id.rear_ratio_edit)
    EditText mEtRear2;
    @BindView(R.id.rear_width_edit)
    EditText mEtRear1;
    @BindView(R.id.rear_rim_edit)
    EditText mEtRear3;

    /**
     * The model itself is never edited in this form. It is replaced by picking a new one in the
     * activity that showSelectCar starts, and the pick comes back through onActivityResult.
     */
    @OnClick(R.id.model_change_button)
    void onClick(View view) {
        showSelectCar();
    }

    /**
     * On touch-up this clears the error tooltip that checkData may have put on the touched field.
     * It returns false so the touch still reaches the view's normal handling, such as focus and
     * opening a popup.
     */
    @OnTouch({2131362773, 2131362753, 2131364017, 2131364119, 2131362170, 2131362956, 2131362715, 2131362713,
            2131362714, 2131363698, 2131363696, 2131363697, 2131362738, 2131362501, 2131362553})
    boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ((TextView) view).setError(null);
        }
        return false;
    }
    //endregion

    //region Fields
    private MycarEditActivity parentActivity;
    /**
     * Holds the request chain that is currently running. findStandardParentId and
     * getGradesFromServer each replace it with a new helper, and setGradeFromModel resets the old
     * one before starting a new chain.
     */
    private ServerStandardHelper mServer;
    private DbMacar mMacar;
    /**
     * These are the grade candidates for the current model, sorted by name. setGradeList turns
     * them into popup titles, and setExtraFromGrade reads the chosen one from here by the popup
     * item's order.
     */
    private List<McStandard> grades = new ArrayList<>();
    /**
     * This is the id of the car being edited. The "-1" default is not empty, so initView still
     * looks it up and finishes the screen when no car has that id.
     */
    private String mMacarId = "-1";
    private String mTireFront = "";
    private String mTireRear = "";
    /**
     * A value of -1 means no parent was resolved. In that case getGradesFromServer falls back to
     * querying by the car's own standard id, or by the matched model id.
     */
    private long parentStandardId = -1L;
    /**
     * This is the vehicle detail of the grade last picked from the dropdown. It stays null until a
     * grade is chosen.
     */
    private McVehicleDetail mVehicleDetail = null;

    /**
     * This is the fallback type used when a model-selection result carries no "clsf" extra.
     */
    private int nSelectedClsf = MacarType.CAR.type();
    /**
     * Allows exactly one retry of the grade lookup when it fails or finds nothing.
     * onActivityResult clears it so that a newly picked model gets its own retry.
     */
    private boolean isTriedGrade = false;
    /**
     * This is set once a new model has been picked. After that, inputData saves an empty grade
     * label as "" rather than " ".
     */
    private boolean isTriedModel = false;

    public MycarEditCarFragment() {
        super();
    }

    /**
     * Takes the id of the car to edit. This value is lost when the system recreates the fragment
     * through the empty constructor, which is why onCreate restores it from the saved state.
     */
    public MycarEditCarFragment(String cid) {
        mMacarId = cid;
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
        // This is the key that onCreate reads back, so that a recreated fragment keeps editing the
        // same car.
        outState.putString("OBJECT_ID", mMacarId);
    }
    //endregion

    //region LifeCycle
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mycar_carinfo;
    }

    @Override
    public void initView(View v) {
        parentActivity = (MycarEditActivity) getActivity();

        mIvLogo.setVisibility(View.VISIBLE);
        // An empty id and an id with no stored car both show the same "car does not exist" toast
        // and close the screen. The return skips all of the form setup below, which needs mMacar.
        if (!TextUtils.isEmpty(mMacarId)) {
            mMacar = RealmAs.macar(realm).getMacar(mMacarId);
            if (null == mMacar) {
                MessageUtils.popupToast("차량이 존재하지 않습니다.");
                ActivityUtils.finish(context());
                return;
            }
        } else {
            MessageUtils.popupToast("차량이 존재하지 않습니다.");
            ActivityUtils.finish(context());
            return;
        }

        // The numeric fields are turned into strings so that setStaple, setGear and setEfficiency
        // can parse them back as indices.
        String grade = mMacar.grade();
        String staple = "" + mMacar.staple;
        String gear = "" + mMacar.gear;
        String birthday = mMacar.birthday;
        String tank = "" + mMacar.tank;
        String cc = "" + mMacar.cc;
        String kpl = "" + mMacar.kpl;
        String tankUnit = mMacar.fuelUnit();
        String distanceUnit = mMacar.distanceUnit();
        String efficiencyUnit = "" + mMacar.efficiency_unit;

        mTvCompany.setText(mMacar.company);
        mTvName.setText(mMacar.name);
        mTvGrade.setText(grade);
        mTvBirthday.setText(birthday);

        // The title, tank row visibility and KPL unit come from the shared current car held by
        // MacarUtils, not from mMacar. INVISIBLE hides the row but keeps its space in the layout.
        mTvTankTitle.setText(MacarUtils.shared().macar().tankDescription());
        RelativeLayout tankLayout = (RelativeLayout) mEtCC.getParent();
        tankLayout.setVisibility(MacarUtils.shared().macar().isEvType() ? View.INVISIBLE : View.VISIBLE);

        // A zero or negative value leaves the field empty, so the hint set by setExtraFromGrade
        // shows through. inputData later reads that hint back when the field stays empty.
        if (mMacar.tank > 0) {
            mEtTank.setText(tank);
        }
        if (mMacar.cc > 0) {
            mEtCC.setText(cc);
        }
        if (mMacar.kpl > 0) {
            mEtKPL.setText(kpl);
        }
        mTvTankUnit.setText(tankUnit);
        mTvKplUnit.setText(MacarUtils.shared().macar().kplUnit());
        setStaple(staple);
        setGear(gear);

        MacarUtils.shared().setBrandLogoInto(mMacar, mIvLogo, "");
        mIvLogo.setBackgroundResource(R.drawable.icon_car_company);

        // Puts the default example hints in place before any grade is known. setGradeFromModel
        // then starts the asynchronous grade loading, which may replace these hints later.
        setExtraFromGrade(-1);
        setGradeFromModel();

        // Splits the stored sizes into width, ratio and rim fields, for example "225 / 45 R 17". A
        // stored size that does not match this pattern leaves the fields empty.
        mTireFront = mMacar.tire_f;
        setTireFront(mTireFront);
        mTireRear = mMacar.tire_r;
        setTireRear(mTireRear);

        // The fuel and distance unit labels must be set before setEfficiency runs, because it
        // builds its two efficiency labels from them.
        mTvFuelUnit.setText(tankUnit);
        mTvDistanceUnit.setText(distanceUnit);
        setEfficiency(efficiencyUnit);

        setOnListener();
    }

    private void setOnListener() {
        mTvBirthday.setOnClickListener(this::showDatePickerDialog);

        // Pressing Enter moves through tank, then KPL, then CC. performClick runs the next field's
        // click listener, which opens the soft keyboard. Enter on CC only hides the keyboard, and
        // returning true consumes the key.
        mEtTank.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                mEtKPL.requestFocus();
                mEtKPL.performClick();
                return true;
            }
            return false;
        });
        mEtTank.setOnClickListener(MilavoUtils::showSoftKeyboard);

        mEtKPL.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                mEtCC.requestFocus();
                mEtCC.performClick();
                return true;
            }
            return false;
        });
        mEtKPL.setOnClickListener(MilavoUtils::showSoftKeyboard);

        mEtCC.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                MilavoUtils.hideSoftKeyboard(mEtKPL);
                return true;
            }
            return false;
        });
        mEtCC.setOnClickListener(MilavoUtils::showSoftKeyboard);

        final String[] fuelUnits = context().getResources().getStringArray(R.array.fuel_unit_array);
        final String[] distanceUnits = context().getResources().getStringArray(R.array.distance_unit_array);
        // Changing the fuel or distance unit rebuilds the efficiency labels, such as "km/L" and
        // "L/100km". The selection is taken from the stored efficiency_unit index, not from the
        // label currently shown.
        mTvFuelUnit.setOnClickListener(v -> new MilavoPopupMenu(context(), mTvFuelUnit, fuelUnits, item -> {
            String unit = item.getTitle().toString();
            mTvFuelUnit.setText(unit);
            setEfficiencyUnit();
            return false;
        }).show());

        mTvDistanceUnit.setOnClickListener(v -> new MilavoPopupMenu(context(), mTvDistanceUnit, distanceUnits, item -> {
            String unit = item.getTitle().toString();
            mTvDistanceUnit.setText(unit);
            setEfficiencyUnit();
            return false;
        }).show());
    }

    private void showSelectCar() {
        // Request code 101 is one of the two that onActivityResult accepts. The "from" extra tells
        // the started activity which screen opened it.
        ActivityUtils.start(
                TutorialActivity.class, context(),
                101,
                new Intent().putExtra("from", "MycarEdit"));
    }

    private void setGradeFromModel() {
        if (null == mTvGrade) return;

        // Grades can be chosen only for a catalog model (a non-zero standardId) that is not marked
        // custom (customYn is empty). For any other car, an existing grade label is still shown,
        // but it is read-only.
        boolean selectable = mMacar.standardId != 0 && TextUtils.isEmpty(mMacar.customYn);
        ((RelativeLayout) mTvGrade.getParent()).setVisibility(
                selectable ? View.VISIBLE : View.GONE);

        mTvGrade.setEnabled(selectable);
        mTvGrade.setClickable(selectable);

        if (!TextUtils.isEmpty(mMacar.grade())) {
            mTvGrade.setText(mMacar.grade());
            ((RelativeLayout) mTvGrade.getParent()).setVisibility(View.VISIBLE);
        }

        // For a car whose grade cannot be chosen, this only resets the hints and makes no server
        // call.
        if (!selectable) {
            setExtraFromGrade(-1);
            return;
        }

        // Resets any request that is still in flight before the new chain starts. parentStandardId
        // is cleared so that a lookup from an earlier model cannot leak into this one.
        if (null != mServer) {
            mServer.reset();
        }
        parentStandardId = -1L;
        showProgressIndicator();
        findStandardParentId(mMacar.standardId);
    }

    /**
     * Walks up the catalog from standardId by fetching one entry at a time. A depth "6" entry
     * recurses to its parent. A depth "5" entry takes its parent as the grade parent, and a depth
     * "4" entry is used itself. For example, 6 leads to its parent at 5, whose parent id X becomes
     * parentStandardId. Any other depth leaves the id at -1 and goes on to the grade fetch.
     */
    private void findStandardParentId(long standardId) {
        mServer = Server.standard(new ServerStandardCallback() {
            @Override
            public <T> void setList(List<T> objects) {
                if (ObjectUtils.isEmpty(objects)) {
                    failed("EMPTY");
                } else {
                    McStandard standard = (McStandard) objects.get(0);
                    if (standard.getDepth().equals("6")) {
                        findStandardParentId(standard.getParentId());
                    } else {
                        if (standard.getDepth().equals("5")) {
                            parentStandardId = standard.getParentId();
                        } else if (standard.getDepth().equals("4")) {
                            parentStandardId = standard.getServerId();
                        }
                        getGradesFromServer();
                    }
                }
            }

            @Override
            public void failed(String message) {
                grades = new ArrayList<>();
                setGradeList();
                hideProgressIndicator();
            }

            @Override
            public void auth() {
                mServer.getStandardVehicle(mMacar.standardId);
            }
        });
        mServer.getStandardVehicle(standardId);
    }

    private void getGradesFromServer() {
        mServer = Server.standard(new ServerStandardCallback() {
            @Override
            public <T> void setList(List<T> objects) {
                // The first call passes true, which narrows the list. When that leaves nothing,
                // the call is repeated with false, and the result is sorted by name so the
                // dropdown order is stable.
                grades = MacarUtils.shared().getGradeList((List<McStandard>) objects, true);
                if (ObjectUtils.isEmpty(grades)) {
                    grades = MacarUtils.shared().getGradeList((List<McStandard>) objects, false);
                }

                Collections.sort(grades, (grade1, grade2) -> grade1.getName().compareTo(grade2.getName()));

                // When no grade was found, retry only once.
                if (!isTriedGrade && ObjectUtils.isEmpty(grades)) {
                    isTriedGrade = true;
                    setGradeFromModel();
                } else {
                    setGradeList();
                    hideProgressIndicator();
                }
            }

            @Override
            public void failed(String message) {
                if (isTriedGrade) {
                    grades = new ArrayList<>();
                    setGradeList();
                    hideProgressIndicator();
                } else {
                    isTriedGrade = true;
                    setGradeFromModel();
                }
            }

            @Override
            public void auth() {
                setGradeFromModel();
            }
        });

        // Choosing which id to query: when a parent was resolved, that parent is used. Otherwise
        // the car's own standard id is used on a first attempt without a grade. In every other
        // case the model id that MacarUtils matches to the standard id is used.
        if (parentStandardId != -1) {
            mServer.getStandardVehicles(parentStandardId, 6);
        } else {
            if (TextUtils.isEmpty(mMacar.grade) && !isTriedGrade) {
                mServer.getStandardVehicles(mMacar.standardId, 6);
            } else {
                mServer.getStandardVehicles(MacarUtils.shared().getMatchedCarModelId(mMacar.standardId), 6);
            }
        }
    }

    private void setGradeList() {
        if (null == grades) {
            grades = new ArrayList<>();
        }

        // Grades with empty names are left out of the titles, while the grades list itself keeps
        // every entry.
        List<String> gradeList = new ArrayList<>();
        for (McStandard standard : grades) {
            if (!TextUtils.isEmpty(standard.getName())) {
                gradeList.add(standard.getName());
            }
        }

        // The fetched grades are also written to the local standards store, so their details are
        // saved with them.
        if (!ObjectUtils.isEmpty(grades)) {
            RealmAs.standard(realm).updateStandards(grades, null);
        }

        // Converts the Object[] from toArray into the String[] that the popup menu needs.
        Object[] gradeItems = gradeList.toArray();
        String[] gradeTitles = Arrays.copyOf(gradeItems, gradeList.size(), String[].class);

        try {
            mTvGrade.setBackgroundColor(MDSColor.basic().gray900);
            // The grade row is hidden only when the server gave no titles and the car has no grade
            // label of its own. In that case the hints are also reset to their defaults.
            if (ObjectUtils.isEmpty(gradeTitles) && TextUtils.isEmpty(mMacar.grade)) {
                sendTrackedEvent("MyCar", "InputGrade_NoGrade", "ProfileCarInfo");
                ((RelativeLayout) mTvGrade.getParent()).setVisibility(View.GONE);
                setExtraFromGrade(-1);
            } else {
                ((RelativeLayout) mTvGrade.getParent()).setVisibility(
                        View.VISIBLE);

                mTvGrade.setBackgroundResource(R.drawable.clickable_textfield_white_selected);
                mTvGrade.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0);
                mTvGrade.setOnClickListener(v1 -> {
                    sendTrackedEvent("MyCar", "InputGrade_Show", "ProfileCarInfo");
                    new MilavoPopupMenu(context(), mTvGrade, gradeTitles, item -> {
                        mTvGrade.setText(item.getTitle().toString());
                        // The popup item's order is used as the index into grades. The new grade's
                        // detail then fills the fields, and focus moves on to the birthday field.
                        setExtraFromGrade(item.getOrder());
                        mTvBirthday.requestFocus();
                        return false;
                    }).show();
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Called with -1, this only sets the hints. Called with a grade index, it also copies that
     * grade's name and server id into the car. It fills tank, CC and KPL only where the detail's
     * value parses as non-zero, and fills the tire fields only where a size is present. Each
     * filled value also becomes its field's hint.
     */
    private void setExtraFromGrade(int position) {
        if (null == grades) return;

        String strTank, strCC, strKPL;
        // An EV car gets no tank hint. Otherwise the hint lists example tank sizes by car class,
        // and inputData uses the "소" in that text to recognise this default hint.
        strTank = MacarUtils.shared().macar().isEvType() ? "" : "<small><small><small>소 </small>50<small>, 준중 " +
                "</small>60<small>, 중 </small>70<small>, 대 </small>80</small></small>";
        strCC = "<small>예) 2,000</small>";
        strKPL = "<small>예) 13.18</small>";
        if (position > -1) {
            try {
                McStandard grade = grades.get(position);
                if (null != grade) {
                    mMacar.grade = grade.getName();
                    mMacar.standardId = grade.getServerId();
                    mVehicleDetail = grade.getVehicleDetail();
                    if (grade.getVehicleDetail() != null) {
                        if (ParseUtils.parseDouble(mVehicleDetail.getFuelCapacity()) != 0) {
                            strTank = "<small>" + mVehicleDetail.getFuelCapacity() + "</small>";
                            mEtTank.setText(mVehicleDetail.getFuelCapacity());
                        }

                        if (ParseUtils.parseDouble(mVehicleDetail.getDisplacement()) != 0) {
                            strCC = "<small>" + MilavoString.comma(mVehicleDetail.getDisplacement()) + "</small>";
                            mEtCC.setText(mVehicleDetail.getDisplacement());
                        }

                        if (ParseUtils.parseDouble(mVehicleDetail.getFuelEconomy()) != 0) {
                            strKPL = "<small>" + mVehicleDetail.getFuelEconomy() + "</small>";
                            mEtKPL.setText(mVehicleDetail.getFuelEconomy());
                        }

                        if (!TextUtils.isEmpty(mVehicleDetail.getTireFront())) {
                            mTireFront = mVehicleDetail.getTireFront();
                            setTireFront(mTireFront);
                        }

                        // The rear tire size uses the front size as notNull's fallback.
                        String rear = MilavoString.notNull(mVehicleDetail.getTireRear(), mVehicleDetail.getTireFront());
                        if (!TextUtils.isEmpty(rear)) {
                            mTireRear = rear;
                            setTireRear(mTireRear);
                        }
                    }
                }
            } catch (Exception ex) {
                DLog.printStackTrace(ex);
            }
        }

        mEtTank.setHint(Html.fromHtml(strTank));
        mEtCC.setHint(Html.fromHtml(strCC));
        mEtKPL.setHint(Html.fromHtml(strKPL));
    }

    private void showDatePickerDialog(View v) {
        // showDay(false) asks the picker for a year and month without a day. The picker opens on
        // the date currently in the birthday label, and the picked value replaces that label.
        final MilavoSimpleDatePicker datePicker = new MilavoSimpleDatePicker(context(), R.layout.dialog_calendar);
        datePicker.setOnSelectListener(view -> {
            datePicker.dismiss();

            mTvBirthday.setText(datePicker.onDateSet());
        });

        datePicker.setOnCancelListener((View.OnClickListener) v1 -> datePicker.cancel());
        datePicker.setTitle(getString(R.string.dialog_title_select_year));
        datePicker.setDate(mTvBirthday.getText().toString());
        datePicker.showDay(false);
        datePicker.show();
    }

    private int getStaple() {
        MacarFuel fuel = MacarFuel.fuel(mTvStaple.getText().toString());
        // An unknown label maps to MacarFuel.count(), which is one past the last valid value.
        // checkData then rejects it as "choose a fuel type".
        return (null != fuel) ? fuel.staple() : MacarFuel.count();
    }

    private void setStaple(String staple) {
        mTvStaple.setText(MacarFuel.fuelName(ParseUtils.parseInt(staple)));
        mTvStaple.setOnClickListener(v -> {
            String[] stapleArray = MacarFuel.fuelNameList();
            new MilavoPopupMenu(context(), mTvStaple, stapleArray, item -> {
                mTvStaple.setText(stapleArray[item.getOrder()]);
                mEtTank.requestFocus();
                mEtTank.performClick();

                // The new fuel is stored on the car right away, because the layout, unit, title
                // and hint updates that follow read it from mMacar. For EV the tank unit becomes
                // kWh; for other fuels a kWh unit is replaced with L.
                mMacar.staple = item.getOrder();
                RelativeLayout tankLayout = (RelativeLayout) mEtCC.getParent();
                tankLayout.setVisibility(mMacar.isEvType() ? View.INVISIBLE : View.VISIBLE);
                mTvKplUnit.setText(mMacar.kplUnit());
                mTvTankTitle.setText(mMacar.tankDescription());
                mTvTankUnit.setText(mMacar.isEvType() ? "kWh" : mMacar.fuelUnit().equals("kWh") ? "L" : mMacar.fuelUnit());
                mEtTank.setHint(mMacar.isEvType() ? "" : Html.fromHtml("<small><small><small>소 </small>50<small>, 준중 " +
                        "</small>60<small>, 중 </small>70<small>, 대 </small>80</small></small>"));
                return false;
            }).show();
        });
    }

    private int getGear() {
        MacarTransmission cur = MacarTransmission.transmission(mTvGear.getText().toString());
        // An unknown label gives -1, which fails the range check in checkData.
        return (null != cur) ? cur.gear() : -1;
    }

    private void setGear(String gear) {
        mTvGear.setText(MacarTransmission.nameForUser(ParseUtils.parseInt(gear)));
        mTvGear.setOnClickListener(v -> {
            final String[] gearNameArray = MacarTransmission.gearNameList();
            new MilavoPopupMenu(context(), mTvGear, gearNameArray, item -> {
                mTvGear.setText(gearNameArray[item.getOrder()]);
                // After a gear is picked, focus moves to the fuel field and its popup opens, which
                // leads the user through the form in order.
                mTvStaple.requestFocus();
                mTvStaple.performClick();
                return false;
            }).show();
        });
    }

    //endregion

    //region EventBus
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(MacarEvent event) {
        switch (event.getAction()) {
            // A save is started by this event, not by a control in this fragment.
            case "actionInputTry":
                inputData();
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        switch (event.getAction()) {
            case "actionActivityResult":
                // The event data is an array of request code, result code and intent, in that
                // order. It is unpacked and passed to onActivityResult, so a model picked
                // elsewhere reaches this fragment.
                Object[] objects = (Object[]) event.getData();
                onActivityResult((Integer) objects[0], (Integer) objects[1], (Intent) objects[2]);
                break;
        }
    }
    //endregion

    //region Tires
    private String tireFront1, tireFront2, tireFront3;
    private String tireRear1, tireRear2, tireRear3;

    /**
     * The size is built only when the width and rim snapshots are both non-empty. The ratio may be
     * empty, which gives, for example, "225 /  R 17".
     */
    private String getTireFront() {
        if (TextUtils.isEmpty(tireFront1) || TextUtils.isEmpty(tireFront3)) {
            return "";
        }
        return mEtFront1.getText().toString() + " / " +
                mEtFront2.getText().toString() + " R " +
                mEtFront3.getText().toString();
    }

    private void setTireFront(String tire) {
        if (TextUtils.isEmpty(tire)) {
            return;
        }

        // "225 / 45 R 17" splits on " / " into "225" and "45 R 17", and the second part splits on
        // " R " into "45" and "17". A size missing either separator leaves all three fields
        // unchanged.
        String[] splits = tire.split(" / ");
        if (splits.length < 2) {
            return;
        }

        String[] ext = splits[1].split(" R ");
        if (ext.length < 2) {
            return;
        }

        mEtFront1.setText(splits[0]);
        mEtFront2.setText(ext[0]);
        mEtFront3.setText(ext[1]);
    }

    private String getTireRear() {
        if (TextUtils.isEmpty(tireRear1) || TextUtils.isEmpty(tireRear3)) {
            return "";
        }
        return mEtRear1.getText().toString() + " / " +
                mEtRear2.getText().toString() + " R " +
                mEtRear3.getText().toString();
    }

    private void setTireRear(String tire) {
        if (TextUtils.isEmpty(tire)) {
            return;
        }

        String[] splits = tire.split(" / ");
        if (splits.length < 2) {
            return;
        }

        String[] ext = splits[1].split(" R ");
        if (ext.length < 2) {
            return;
        }

        mEtRear1.setText(splits[0]);
        mEtRear2.setText(ext[0]);
        mEtRear3.setText(ext[1]);
    }
    //endregion

    //region Efficiency
    private void setEfficiencyUnit() {
        // This reapplies the saved index to newly built labels. For example, with index 1 and a
        // distance unit changed to "mi", the label becomes "L/100mi".
        setEfficiency("" + mMacar.efficiency_unit);
    }

    private int getEfficiency() {
        // With units "L" and "km", the labels are {"km/L", "L/100km"}, so "L/100km" gives 1. A
        // label built from other units, such as one shown before a unit change was reapplied,
        // matches neither and gives -1, which checkData rejects.
        String fuel = MilavoString.notNull(mTvFuelUnit.getText().toString(), "L");
        String car = MilavoString.notNull(mTvDistanceUnit.getText().toString(), "km");
        String[] units = {
                car + "/" + fuel,
                fuel + "/100" + car
        };
        String cur = mTvEfficiencyUnit.getText().toString();
        for (int n = 0; n < units.length; n++) {
            if (units[n].equals(cur)) {
                return n;
            }
        }
        return -1;
    }

    private void setEfficiency(String unit) {
        String fuel = MilavoString.notNull(mTvFuelUnit.getText().toString(), "L");
        String car = MilavoString.notNull(mTvDistanceUnit.getText().toString(), "km");
        String[] units = {
                car + "/" + fuel,
                fuel + "/100" + car
        };

        mTvEfficiencyUnit.setOnClickListener(view -> new MilavoPopupMenu(context(), mTvEfficiencyUnit, units, item -> {
            mTvEfficiencyUnit.setText(units[item.getOrder()]);
            return false;
        }).show());

        // The index comes from the stored efficiency_unit: 0 selects distance per fuel, and 1
        // selects fuel per 100 distance.
        mTvEfficiencyUnit.setText(units[ParseUtils.parseInt(unit)]);
    }
    //endregion

    //region Input
    public void inputData() {
        // The progress indicator is hidden again on a validation failure or a failed save. On
        // success the screen finishes instead.
        parentActivity.showProgressIndicator();

        mMacar.company = mTvCompany.getText().toString();
        mMacar.name = mTvName.getText().toString();
        // An empty grade label is saved as "" once a new model has been picked, and as " "
        // otherwise.
        mMacar.grade = MilavoString.notNull(
                mTvGrade.getText().toString(), isTriedModel ? "" : " ");
        mMacar.birthday = mTvBirthday.getText().toString();

        mMacar.staple = getStaple();
        mMacar.gear = getGear();
        mMacar.tank = ParseUtils.parseDouble(mEtTank.getText().toString());
        mMacar.cc = ParseUtils.parseDouble(mEtCC.getText().toString());
        mMacar.kpl = ParseUtils.parseDouble(mEtKPL.getText().toString());

        // An empty field falls back to its hint, but only when the hint is not the default example
        // text. For example, a grade detail of "55" leaves the hint showing "55", so clearing the
        // field still saves a tank size of 55.
        if (mMacar.tank == 0 && !mEtTank.getHint().toString().contains("소")) {
            mMacar.tank = ParseUtils.parseDouble(mEtTank.getHint().toString());
        }
        if (mMacar.cc == 0 && !mEtCC.getHint().toString().contains("예)")) {
            mMacar.cc = ParseUtils.parseDouble(mEtCC.getHint().toString());
        }
        if (mMacar.kpl == 0 && !mEtKPL.getHint().toString().contains("예)")) {
            mMacar.kpl = ParseUtils.parseDouble(mEtKPL.getHint().toString());
        }
        if(null != mVehicleDetail) {
            mMacar.tire_f = MilavoString.notNull(mVehicleDetail.getTireFront(), mMacar.tire_f);
            mMacar.tire_r = MilavoString.notNull(mVehicleDetail.getTireRear(), mMacar.tire_f);
        }

        mMacar.efficiency_unit = getEfficiency();

        mMacar.fuel_unit = mTvFuelUnit.getText().toString();
        mMacar.distance_unit = mTvDistanceUnit.getText().toString();

        // These snapshots must be taken before checkData, which validates the tire fields only
        // through them.
        tireFront1 = mEtFront1.getText().toString();
        tireFront2 = mEtFront2.getText().toString();
        tireFront3 = mEtFront3.getText().toString();
        tireRear1 = mEtRear1.getText().toString();
        tireRear2 = mEtRear2.getText().toString();
        tireRear3 = mEtRear3.getText().toString();

        if (!checkData()) {
            parentActivity.hideProgressIndicator();
            return;
        }

        if (null != mMacar) {
            // The tire sizes are rebuilt from the form. A size whose width or rim is empty is
            // saved as "".
            mMacar.tire_f = getTireFront();
            mMacar.tire_r = getTireRear();

            // For EV the fuel unit is forced to kWh, and a non-EV car never keeps kWh.
            if (mMacar.isEvType()) {
                mMacar.fuel_unit = "kWh";
            } else if (mMacar.fuelUnit().equals("kWh")) {
                mMacar.fuel_unit = "L";
            }

            mMacar.sync = "";

            if (!mMacar.grade().isEmpty()) {
                sendTrackedEvent("MyCar", "InputGrade_Done", "ProfileCarInfo");
            }

            // The server update happens only after the local write succeeds. Either way,
            // onPostInputData decides whether to finish or to hide the progress indicator.
            RealmAs.macar(realm).updateMacar(mMacar, new RealmObjectCallback() {
                @Override
                public void success(List<String> messages) {
                    Server.data().update(mMacar);
                    onPostInputData("true");
                }

                @Override
                public void failed(String message) {
                    onPostInputData("false");
                }
            });
        } else
            onPostInputData("false");
    }

    private boolean checkData() {
        // Every check overwrites errMessage and errView, so only the last failing check in the
        // order below is shown. For example, a bad fuel and a bad gear together report the gear.
        // The model and maker checks come last and therefore take priority.
        boolean isError = false;
        String errMessage = "";
        View errView = null;

        // Clears any earlier tooltips so that only the error from this pass stays visible.
        mTvCompany.setError(null);
        mTvName.setError(null);
        mTvGrade.setError(null);
        mTvGear.setError(null);
        mTvStaple.setError(null);
        mEtTank.setError(null);
        mEtCC.setError(null);
        mEtKPL.setError(null);
        mEtFront1.setError(null);
        mEtFront2.setError(null);
        mEtFront3.setError(null);
        mEtRear1.setError(null);
        mEtRear2.setError(null);
        mEtRear3.setError(null);
        mTvFuelUnit.setError(null);
        mTvDistanceUnit.setError(null);
        mTvEfficiencyUnit.setError(null);

        if (mMacar.efficiency_unit < 0) {
            isError = true;
            errMessage = "연비 단위를 선택해 주세요.";
            errView = mTvEfficiencyUnit;
        }
        if (TextUtils.isEmpty(mMacar.distance_unit)) {
            isError = true;
            errMessage = "거리 단위를 입력하세요.";
            errView = mTvDistanceUnit;
        }

        if (TextUtils.isEmpty(mMacar.fuel_unit)) {
            isError = true;
            errMessage = "연료 단위를 입력하세요.";
            errView = mTvFuelUnit;
        }

        // The rear tire is optional, but once any part is entered, its width and rim are required.
        // The width check comes second, so it wins when both are missing. The front tire follows
        // the same rule.
        if (!TextUtils.isEmpty(tireRear1) ||
                !TextUtils.isEmpty(tireRear2) ||
                !TextUtils.isEmpty(tireRear3)) {

            if (TextUtils.isEmpty(tireRear3)) {
                isError = true;
                errMessage = "뒷타이어의 림직경을 입력하세요.";
                errView = mEtRear3;
            }

            if (TextUtils.isEmpty(tireRear1)) {
                isError = true;
                errMessage = "뒷타이어의 단면폭을 입력하세요.";
                errView = mEtRear1;
            }
        }

        if (!TextUtils.isEmpty(tireFront1) || !TextUtils.isEmpty(tireFront2) || !TextUtils.isEmpty(tireFront3)) {
            if (TextUtils.isEmpty(tireFront3)) {
                isError = true;
                errMessage = "앞타이어의 림직경을 입력하세요.";
                errView = mEtFront3;
            }

            if (TextUtils.isEmpty(tireFront1)) {
                isError = true;
                errMessage = "앞타이어의 단면폭을 입력하세요.";
                errView = mEtFront1;
            }
        }

        // A tank field that holds text but parses to zero or less is rejected. An empty field
        // passes this check. Anything above 700 is rejected with a message built from the car's
        // tank and fill-up descriptions, which also says "not displacement (CC)" for cars that are
        // not EVs.
        if (mMacar.tank <= 0 && !TextUtils.isEmpty(mEtTank.getText())) {
            isError = true;
            errMessage = mMacar.tankDescription() + "을 입력해 주세요.";
            errView = mEtTank;
        } else {
            if (mMacar.tank > 700) {
                isError = true;
                errMessage = MilavoString.format("%s은 %s%s가능한 최대용량입니다.\n%s을 정확히 입력하세요.",
                        mMacar.tankDescription(),
                        !mMacar.isEvType() ? "배기량(CC)이 아닌 " : "",
                        mMacar.fillupDescription(),
                        mMacar.tankDescription());
                errView = mEtTank;
            }
        }

        if (mMacar.staple < 0 || mMacar.staple >= MacarFuel.count()) {
            isError = true;
            errMessage = "연료 종류를 선택해 주세요.";
            errView = mTvStaple;
        }
        if (mMacar.gear < 0 || mMacar.gear >= MacarTransmission.count()) {
            isError = true;
            errMessage = "기어 변속을 선택해 주세요.";
            errView = mTvGear;
        }

        // The model and maker are required only for catalog cars, meaning a positive standardId.
        if (mMacar.standardId > 0) {
            if (TextUtils.isEmpty(mMacar.name)) {
                isError = true;
                errMessage = "차량모델을 선택해 주세요.";
                errView = mTvName;
            }
            if (TextUtils.isEmpty(mMacar.company)) {
                isError = true;
                errMessage = "제조사를 선택해 주세요.";
                errView = mTvCompany;
            }
        }

        if (isError) {
            // Only the winning error gets a tooltip and focus.
            if (null != errView) {
                MessageUtils.setErrorTooltip(context(), false, errView, errMessage);
                errView.requestFocus();
            }
        }

        return !isError;
    }

    private void onPostInputData(String data) {
        // On success the saved car becomes the shared current car, and the "modify" extra goes
        // back with RESULT_OK before the activity closes.
        if (data.equals("true")) {
            MacarUtils.shared().setMacar(mMacar);
            setResult(Activity.RESULT_OK, new Intent().putExtra("modify", true));
            ActivityUtils.finish(context());
        } else {
            parentActivity.hideProgressIndicator();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 101 comes from showSelectCar. Either code with RESULT_OK replaces the model
        // fields from the intent extras. A missing "modelId" gives 0, which marks the car as
        // having no catalog model.
        if ((requestCode == 101 || requestCode == 111)
                && resultCode == Activity.RESULT_OK) {
            // A new model gets a fresh grade retry. isTriedModel makes an unpicked grade save as
            // "".
            isTriedGrade = false;
            isTriedModel = true;

            mMacar.type = data.getIntExtra("clsf", nSelectedClsf);
            mMacar.company = data.getStringExtra("brand");
            mMacar.name = data.getStringExtra("model");
            mMacar.customYn = data.getStringExtra("customYn");
            mMacar.standardId = data.getLongExtra("modelId", 0);
            mMacar.birthday = data.getStringExtra("birthday");

            mTvCompany.setError(null);
            mTvCompany.setText(mMacar.company);
            mTvName.setText(mMacar.name);

            String brand = data.getStringExtra("logo");
            // The logo is the type's icon prefix plus the returned logo name. If that cannot be
            // found, the brand logo from MacarUtils is used, and after that the type's "default"
            // icon.
            Drawable logo = ImageUtils.drawable(MacarType.iconPrefix(mMacar.type) + brand);
            if (logo == null) logo = MacarUtils.shared().brandLogo(mMacar, "");
            if (logo == null) logo = ImageUtils.drawable(MacarType.iconPrefix(mMacar.type) + "default");
            mIvLogo.setImageDrawable(logo);

            // The old grade belongs to the previous model, so it is cleared before
            // setGradeFromModel loads the grades of the new one.
            mMacar.grade = "";
            mTvGrade.setText("");

            setGradeFromModel();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the reference to the activity so the fragment does not keep it after being
        // destroyed.
        parentActivity = null;
        super.onDestroy();
    }
    //endregion
}
