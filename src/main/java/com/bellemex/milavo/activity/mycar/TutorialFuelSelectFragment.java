/*
 * Lets the user pick the fuel type of the new car held in TutorialActivity.mNewMacar, then saves
 * that car and closes the activity. setSelectedModel shows the chosen maker and model, resets gear
 * and fuel, and loads the model's grades from the server into grades. Each fuel button writes its
 * staple and unit, repaints the buttons and picks a grade whose fuel matches. The next button
 * accepts only a chosen fuel; inputData then stores the car and finish ends the activity. A staple
 * equal to MacarFuel.count() marks that no fuel has been chosen yet.
 */
package com.bellemex.milavo.activity.mycar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.FragmentTutorialFuelSelectBinding;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.data.McVehicleDetail;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerStandardCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.enums.MacarFuel;
import com.bellemex.milavo.util.enums.MacarTransmission;
import com.bellemex.milavo.util.enums.MacarType;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;

/**
 * 신차등록 연료 선택 화면
 */
public class TutorialFuelSelectFragment extends TrackedFragment {

    // ==============================================================
    // 멤버 변수(member variable)
    // ==============================================================
    private FragmentTutorialFuelSelectBinding binding;
    private TutorialActivity tutorialActivity;

    /**
     * Grades of the selected model, filled by setGradeFromModel. It starts empty and becomes an
     * empty list again when no grades are fetched.
     */
    private List<McStandard>     grades = new ArrayList<>();
    private ArrayAdapter<CharSequence> adapterCarGrade;

    // ============================================================================
    // 화면설정
    // ============================================================================
    @Override
    public int getLayoutId() {
        return R.layout.fragment_tutorial_fuel_select;
    }

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = (FragmentTutorialFuelSelectBinding)setDataBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void initView(final View view) {
        tutorialActivity = (TutorialActivity) getActivity();

        binding.nextButton.setOnClickListener(v -> {
            if (tutorialActivity == null)
                return;

            // initView and setSelectedModel set staple to MacarFuel.count(), so a value at or
            // above it means no fuel button has been pressed.
            if (tutorialActivity.mNewMacar.staple >= MacarFuel.count()) {
                MessageUtils.setErrorTooltip(
                        context(),
                        false,
                        binding.fuelLayout,
                        "내 차의 연료 타입을 선택해 주세요.");
            } else {
                // Progress makes the next button unclickable before saving, so repeated taps are
                // ignored while the car is stored.
                showProgressIndicator();
                inputData();
            }
        });

        binding.fuelSbzButton.setOnClickListener(this::onClick);
        binding.fuelBzButton.setOnClickListener(this::onClick);
        binding.fuelDsButton.setOnClickListener(this::onClick);
        binding.fuelLpgButton.setOnClickListener(this::onClick);
        binding.fuelEvButton.setOnClickListener(this::onClick);

        // Defaults for a new car are automatic gear and no fuel chosen. The car currently held by
        // MacarUtils is kept in oldMacar before inputData replaces it.
        tutorialActivity.mNewMacar.gear  = MacarTransmission.AUTOMATIC.gear();
        tutorialActivity.mNewMacar.staple = MacarFuel.count();
        tutorialActivity.oldMacar = MacarUtils.shared().macar();
    }

    void onClick(View button) {
        if (tutorialActivity == null)
            return;

        // Litres is the default unit; only the EV case switches it to kWh.
        tutorialActivity.mNewMacar.fuel_unit = "L";
        switch (button.getId()) {
            case R.id.fuel_sbz_button:
                tutorialActivity.mNewMacar.staple = MacarFuel.SBZ.staple();
                break;

            case R.id.fuel_bz_button:
                tutorialActivity.mNewMacar.staple = MacarFuel.BZ.staple();
                break;

            case R.id.fuel_ds_button:
                tutorialActivity.mNewMacar.staple = MacarFuel.DS.staple();
                break;

            case R.id.fuel_lpg_button:
                tutorialActivity.mNewMacar.staple = MacarFuel.LPG.staple();
                break;

            case R.id.fuel_ev_button:
                tutorialActivity.mNewMacar.staple = MacarFuel.EV.staple();
                tutorialActivity.mNewMacar.fuel_unit = "kWh";
                break;
        }

        // Repaints the buttons first, then picks a grade that fits the fuel just set.
        setFuelButton();
        setExtraFromFuel();
    }

    @Override
    public void finish() {
        if (tutorialActivity == null)
            return;

        // Marks the flow as successful and returns the activity to page 0 before finishing it.
        tutorialActivity.eventLabel = "Success";
        MessageUtils.closeProgressDialog();
        hideProgressIndicator();
        tutorialActivity.nCurrentPage = 0;
        tutorialActivity.finish();


    }


    private void inputData() {
        if (tutorialActivity == null)
            return;

        // Uses "1" as the user id when no social id is stored.
        String socialId = Prefs.getString("user_socialid", "1");
        tutorialActivity.mNewMacar.userid = socialId;
        // Stores the finished car as the current one in MacarUtils, replacing the car that
        // initView saved in oldMacar.
        MacarUtils.shared().setMacar(tutorialActivity.mNewMacar);
        finish();
    }


    private void setGradeFromModel() {
        if (tutorialActivity == null)
            return;

        ServerStandardCallback callback = new ServerStandardCallback() {
            @Override
            public void auth() {
                if (tutorialActivity == null)
                    return;

                // An auth callback retries the whole request after one second; the activity check
                // ends the retries once the fragment is destroyed.
                postDelayed(() -> setGradeFromModel(), 1000);
            }

            @Override
            public <T> void setList(List<T> standards) {
                if (tutorialActivity == null)
                    return;

                // MacarUtils reduces the fetched standards to a grade list, which setGradeList
                // then processes.
                grades = MacarUtils.shared().getGradeList((List<McStandard>) standards, false);
                setGradeList();

                hideProgressIndicator();
            }

            @Override
            public void failed(String message) {
                if (tutorialActivity == null)
                    return;

                // A failure is passed on as an empty list and goes through the same path as a
                // response, so progress is hidden either way.
                setList(new ArrayList<>());
            }
        };

        // Ends the activity's previous helper before a new one with this callback takes its place
        // in mServer.
        tutorialActivity.shutdown();
        tutorialActivity.mServer = Server.standard(callback);

        // Only model ids above the motorcycle standard id are looked up on the server. Otherwise
        // grades is emptied at once, so setExtraFromFuel finds no grade and records NoGrade.
        if (tutorialActivity.mModelId > MacarType.MOTORCYCLE.standardId()) {
            showProgressIndicator();
            tutorialActivity.mServer.getStandardVehicles(tutorialActivity.mModelId, 6);
        } else {
            this.grades = new ArrayList<>();
            hideProgressIndicator();
            setGradeList();
        }
    }


    private void setGradeList() {
        // Turns null into an empty list so the loop below can iterate it.
        if (null == grades)
            grades = new ArrayList<>();

        ArrayList<CharSequence> gradeList = new ArrayList<>();
        for (McStandard model : grades) {
            // Grades with an empty name are left out of the name list but are still saved to the
            // local store below.
            if (!TextUtils.isEmpty(model.getName())) {
                gradeList.add(model.getName());
            }
        }

        // Saves the fetched grades to the local Realm store only when grades is not empty.
        if (!ObjectUtils.isEmpty(grades))
            RealmAs.standard(realm).updateStandards(grades, null);

        adapterCarGrade = new ArrayAdapter<CharSequence>(
                context(), R.layout.spin_macar_dropdown_item, gradeList) {

            @Override
            public @NonNull View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                return view;
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dropDownView = inflater.inflate(R.layout.spin_type_dropdown_item, parent, false);
                return super.getView(position, dropDownView, parent);
            }
        };
        adapterCarGrade.setDropDownViewResource(R.layout.spin_class_dropdown_item);

        if (tutorialActivity == null)
            return;

        // Grade becomes a single space here. setExtraFromFuel later sets a space again on a match,
        // or an empty string when no grade matches.
        tutorialActivity.mNewMacar.grade = " ";
    }


    private void setExtraFromGrade(int position) {
        if (tutorialActivity == null)
            return;

        if (grades == null)
            return;

        McStandard standard = grades.get(position);
        if (null == standard)
            return;

        tutorialActivity.mNewMacar.grade = standard.getName();
        tutorialActivity.mNewMacar.standardId = standard.getServerId();

        if (null != standard.getVehicleDetail()) {
            McVehicleDetail vehicle = standard.getVehicleDetail();

            if (!TextUtils.isEmpty(vehicle.getFuelType())) {
                MacarFuel fuel = MacarFuel.fuel(vehicle.getFuelType());
                if (null != fuel)
                    tutorialActivity.mNewMacar.staple = fuel.staple();
            }

            MacarTransmission transmission = MacarTransmission.transmission(vehicle.getTransmissionType());
            if (null != transmission)
                tutorialActivity.mNewMacar.gear  = transmission.gear();

            tutorialActivity.mNewMacar.tank = ParseUtils.parseDouble(vehicle.getFuelCapacity());
            tutorialActivity.mNewMacar.cc = ParseUtils.parseDouble(vehicle.getDisplacement());
            tutorialActivity.mNewMacar.kpl = ParseUtils.parseDouble(vehicle.getFuelEconomy());
        }
    }


    /**
     * Fills the header from mNewMacar and restarts the fuel choice for a newly selected model.
     * Gear and fuel go back to their defaults, and standardId falls back to the model id until a
     * grade matches. Any exception is logged and the rest of the setup is skipped.
     */
    public void setSelectedModel() {
        if (tutorialActivity == null)
            return;

        try {
            ViewCompat.setElevation(tutorialActivity.binding.toolbar, 0f);
            binding.companyLabel
                    .setText(tutorialActivity.mNewMacar.company);
            binding.modelLabel
                    .setText(tutorialActivity.mNewMacar.name);

            // Resets any fuel chosen for a previous model, so the next button again requires a new
            // choice.
            tutorialActivity.mNewMacar.gear = MacarTransmission.AUTOMATIC.gear();
            tutorialActivity.mNewMacar.staple = MacarFuel.count();
            tutorialActivity.mNewMacar.standardId = tutorialActivity.mModelId;

            setFuelButton();
            setGradeFromModel();
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }


    private void setFuelButton() {
        if (tutorialActivity == null)
            return;

        // All five buttons go back to the unselected style first; then only the button matching
        // staple is highlighted, and a staple outside 0 to 4 leaves all of them unselected.
        binding.fuelSbzButton.setTextColor(MDSColor.basic().gray300);
        binding.fuelSbzButton.setBackgroundResource(R.drawable.btn_stroke_gray_normal);

        binding.fuelBzButton.setTextColor(MDSColor.basic().gray300);
        binding.fuelBzButton.setBackgroundResource(R.drawable.btn_stroke_gray_normal);

        binding.fuelDsButton.setTextColor(MDSColor.basic().gray300);
        binding.fuelDsButton.setBackgroundResource(R.drawable.btn_stroke_gray_normal);

        binding.fuelLpgButton.setTextColor(MDSColor.basic().gray300);
        binding.fuelLpgButton.setBackgroundResource(R.drawable.btn_stroke_gray_normal);

        binding.fuelEvButton.setTextColor(MDSColor.basic().gray300);
        binding.fuelEvButton.setBackgroundResource(R.drawable.btn_stroke_gray_normal);


        // The cases compare raw staple values, so they must match the staple numbers that onClick
        // assigns from MacarFuel for each button.
        switch (tutorialActivity.mNewMacar.staple) {
            case 0:
                binding.fuelSbzButton.setTextColor(MDSColor.basic().white);
                binding.fuelSbzButton.setBackgroundResource(R.drawable.btn_solid_gray_normal);
                break;

            case 1:
                binding.fuelBzButton.setTextColor(MDSColor.basic().white);
                binding.fuelBzButton.setBackgroundResource(R.drawable.btn_solid_gray_normal);
                break;

            case 2: // 경유
                binding.fuelDsButton.setTextColor(MDSColor.basic().white);
                binding.fuelDsButton.setBackgroundResource(R.drawable.btn_solid_gray_normal);
                break;

            case 3: // LPG
                binding.fuelLpgButton.setTextColor(MDSColor.basic().white);
                binding.fuelLpgButton.setBackgroundResource(R.drawable.btn_solid_gray_normal);
                break;

            case 4: // EV
                binding.fuelEvButton.setTextColor(MDSColor.basic().white);
                binding.fuelEvButton.setBackgroundResource(R.drawable.btn_solid_gray_normal);
                break;

            default:
                break;
        }
    }


    private void setExtraFromFuel() {
        if (tutorialActivity == null)
            return;

        // standardId starts at the model id; the check after the loop uses that value to tell
        // whether any grade matched.
        tutorialActivity.mNewMacar.standardId = tutorialActivity.mModelId;
        // With no grade list there is nothing to match, so the grade is cleared and the event is
        // sent without the fuel suffix.
        if (null == grades) {
            tutorialActivity.mNewMacar.grade = "";
            sendTrackedEvent("MyCar", "NoGrade", tutorialActivity.mNewMacar.name);
            return;
        }

        // 선택한 연료와 일치하는 첫 등급을 사용
        for (McStandard grade : grades) {
            // Skips grades without vehicle detail or with an unknown fuel type; if the current
            // staple maps to no MacarFuel, any such grade matches. For grades [diesel, gasoline]
            // with gasoline chosen, the diesel grade is skipped and the gasoline grade's id and
            // gear are taken.
            if (grade != null && grade.getVehicleDetail() != null) {
                McVehicleDetail vehicle = grade.getVehicleDetail();
                MacarFuel fuel = MacarFuel.fuel(vehicle.getFuelType());
                if (fuel == null)
                    continue;

                MacarFuel currentFuel = MacarFuel.fuel(tutorialActivity.mNewMacar.staple);
                if (currentFuel != null && currentFuel != fuel)
                    continue;

                tutorialActivity.mNewMacar.standardId = grade.getServerId();
                tutorialActivity.mNewMacar.grade = " ";

                // Takes the gear from the grade only when its transmission type is recognised;
                // otherwise the current gear stays.
                MacarTransmission transmission = MacarTransmission.transmission(vehicle.getTransmissionType());
                if (null != transmission)
                    tutorialActivity.mNewMacar.gear = transmission.gear();

                break;
            }
        }

        // A standardId still equal to the model id means no grade matched. The grade is then
        // cleared, and the event carries the name and fuel joined by an underscore.
        if (tutorialActivity.mNewMacar.standardId == tutorialActivity.mModelId) {
            tutorialActivity.mNewMacar.grade = "";
            sendTrackedEvent("MyCar", "NoGrade",
                    tutorialActivity.mNewMacar.name
                            + "_" + tutorialActivity.mNewMacar.staple());
        }
    }

    // ============================================================================
    // 공용
    // ============================================================================
    private void showProgressBar(boolean show) {
        postDelayed(() -> binding.progressLayout.setVisibility(show ? View.VISIBLE : View.GONE), 10);
    }


    @Override
    public void showProgressIndicator() {
        if (tutorialActivity == null)
            return;

        // Making the next button unclickable while busy keeps a tap from saving the car during a
        // request or a save.
        binding.nextButton.setClickable(false);
        showProgressBar(true);
    }

    @Override
    public void hideProgressIndicator() {
        if (tutorialActivity == null)
            return;

        // Re-enables the next button that showProgressIndicator made unclickable.
        binding.nextButton.setClickable(true);
        showProgressBar(false);
    }


    // -------------------------------------------------
    // 참조해제
    // -------------------------------------------------
    @Override
    public void onDestroy() {
        // Dropping the activity makes later server callbacks, the auth retry and button clicks
        // return early instead of using a finished activity.
        tutorialActivity = null;
        super.onDestroy();
    }
}
