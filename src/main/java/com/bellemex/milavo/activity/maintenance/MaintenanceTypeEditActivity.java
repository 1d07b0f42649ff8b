/*
 * Runs the screen that adds a maintenance item or edits the distance and month interval of an
 * existing one. The mode string `type` and an optional object id come from the launching intent,
 * or from the saved bundle after recreation. An empty id means add mode. Otherwise the stored item
 * is loaded, and the name and mode pickers are hidden. Tapping Done runs inputData, which
 * validates through checkData, builds or updates a DbType and saves it through
 * RealmTypeHelper.updateType. On success it uploads the item, posts a MaintenanceEvent, returns
 * the values to the caller and finishes.
 */
package com.bellemex.milavo.activity.maintenance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityMaintenanceTypeEditBinding;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.realm.helper.RealmTypeHelper;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.DecimalTextWatcher;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.event.MaintenanceEvent;

import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class MaintenanceTypeEditActivity extends TrackedActivity {

    /**
     * Layout binding; every listener and helper below dereferences it without a null check.
     */
    ActivityMaintenanceTypeEditBinding binding;
    /**
     * Selected mode as a decimal string; "0" and "1" index the two mode cards and are parsed again
     * when saving.
     */
    private String type;
    /**
     * Id of the item being edited; null or empty means add mode.
     */
    private String typeObjectId;
    /**
     * Alarm type of the edited item, loaded in initData and left empty in add mode; checkData uses
     * it to limit duplicate-name checks.
     */
    private String alarmType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityMaintenanceTypeEditBinding) setDataBinding(R.layout.activity_maintenance_type_edit);

        // Without a binding no listeners or data are set up.
        if (binding == null) return;

        ActivityUtils.toolbarGray(this, binding.toolbar, false);
        boolean statusBarColor = setStatusBarColor(this, Color.WHITE);
        // When setStatusBarColor reports false, the toolbar is redrawn with the other toolbarGray
        // flag and the status color is set directly.
        if (!statusBarColor) {
            ActivityUtils.toolbarGray(this, binding.toolbar, true);
            setStatusColor(Color.WHITE, 1f);
        }

        // After recreation the saved values win over the intent, so a mode picked with the mode
        // buttons survives rotation.
        if (savedInstanceState == null) {
            type = intent().getStringExtra("type");
            typeObjectId = intent().getStringExtra("id");
        } else {
            type = savedInstanceState.getString("type");
            typeObjectId = savedInstanceState.getString("id");
        }

        binding.measure1Label.setText(MacarUtils.shared().distanceUnit());

        // Order matters: listeners first, then the card highlight, then initData, which may hide
        // and disable the mode buttons.
        setListener();

        setModeButton();

        initData();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // `type` holds the mode last picked, not necessarily the one from the intent.
        outState.putString("type", type);
        outState.putString("id", typeObjectId);
    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type");
            typeObjectId = savedInstanceState.getString("id");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MilavoUtils.hideSoftKeyboard(binding.nameEdit);
    }

    private void setListener() {

        binding.doneButton.setOnClickListener(v -> {
            // Blocks repeat taps while saving; every failure path in inputData and its callback
            // sets it clickable again.
            binding.doneButton.setClickable(false);
            inputData();
        });

        // Clears the error tooltip when the finger lifts; returning false lets the field still
        // take focus and place the cursor.
        binding.nameEdit.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.performClick();
                binding.nameEdit.setError(null);
            }
            return false;
        });

        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Re-evaluated 200 ms later from the field's current text, so Done is enabled only
                // while the name is non-empty.
                postDelayed(() -> {
                    boolean isEmpty = TextUtils.isEmpty(binding.nameEdit.getText());
                    binding.doneButton.setEnabled(!isEmpty);
                }, 200L);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        binding.distanceEdit.addTextChangedListener(new DecimalTextWatcher(binding.distanceEdit));
        // The 7-character limit counts every character, including any commas in the field, which
        // inputData strips before parsing.
        binding.distanceEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        binding.distanceEdit.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.performClick();
                binding.distanceEdit.setError(null);
            }
            return false;
        });

        binding.monthEdit.addTextChangedListener(new DecimalTextWatcher(binding.monthEdit));
        // Month field allows at most 3 characters.
        binding.monthEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        binding.monthEdit.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.performClick();
                binding.monthEdit.setError(null);
            }
            return false;
        });

        // The mode buttons only change `type` and redraw the highlight; nothing is saved until
        // Done.
        binding.mode0Button.setOnClickListener(v -> {
            type = "0";
            setModeButton();
        });

        binding.mode1Button.setOnClickListener(v -> {
            type = "1";
            setModeButton();

        });
    }

    private void setModeButton() {
        MaterialCardView[] cards = {binding.mode0Button, binding.mode1Button};
        TextView[] labels = {binding.mode0Label, binding.mode1Label};

        // Both cards are reset to gray first, so only the selected one ends up blue.
        for (int i = 0; i < 2; i++) {
            cards[i].setStrokeColor(MDSColor.basic().gray200);
            labels[i].setTextColor(MDSColor.basic().gray900);
        }

        int type = ParseUtils.parseInt(this.type);

        // A parsed value of 2 or more leaves both cards gray.
        if (type >= 2) return;
        cards[type].setStrokeColor(MDSColor.basic().blue500);
        labels[type].setTextColor(MDSColor.basic().blue500);
    }

    private void initData() {

        if (TextUtils.isEmpty(typeObjectId)) {
            binding.titleLabel.setText("항목 추가");
        } else {
            // In edit mode the mode cannot change, so the picker is hidden and disabled.
            binding.modeSelectLayout.setVisibility(View.GONE);
            binding.mode0Button.setEnabled(false);
            binding.mode1Button.setEnabled(false);

            DbType type = RealmAs.type(realm).getTypeAsPojo(typeObjectId);
            // If the item no longer exists, the screen closes without setting a result.
            if (type == null) {
                finish();
                return;
            }
            String name = type.name;
            String monthString = type.month + "";
            String distanceString = type.distance + "";

            // Normalised so checkData can compare it with equals.
            alarmType = MilavoString.notNull(type.alarmType);

            // A zero interval leaves the field blank instead of showing 0.
            if (type.distance != 0)
                binding.distanceEdit.setText(MilavoString.comma(distanceString));
            if (type.month != 0) binding.monthEdit.setText(MilavoString.comma(monthString));

            binding.titleLabel.setText(name);
            binding.nameEdit.setText(name);
            // The name stays in the disabled, hidden field because inputData reads it from there
            // when saving.
            binding.nameEdit.setEnabled(false);

            binding.nameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 정비항목 데이터 DB 저장
     */
    private boolean inputData() {
        String name = binding.nameEdit.getText().toString();
        // Commas are removed so "12,000" parses as 12000; "0" is passed to MilavoString.notNull as
        // the fallback.
        String distanceStr = binding.distanceEdit.getText().toString().replace(",", "");
        String monthStr = binding.monthEdit.getText().toString().replace(",", "");
        String distance = MilavoString.notNull(distanceStr, "0");
        String month = MilavoString.notNull(monthStr, "0");

        // Invalid input re-enables Done and stops before any write.
        if (!checkData(name, distance, month)) {
            binding.doneButton.setClickable(true);
            return false;
        }

        // The custom flag comes from looking the name up in the standard types; "Y" also resets
        // distanceFirst and monthFirst when editing.
        String customYn = RealmAs.standard(realm).isCustomType(name);

        RealmTypeHelper helper = RealmAs.type(realm);
        DbType typePojo;
        if (TextUtils.isEmpty(typeObjectId)) {
            // Add mode builds a new record for the current user id; 2147483647L equals
            // Integer.MAX_VALUE, and the argument order follows the DbType constructor.
            typePojo = new DbType(ParseUtils.parseInt(type), name,
                    ParseUtils.parseInt(distance), ParseUtils.parseInt(month), 0L, 2147483647L, MacarUtils.shared().id(),
                    "", "", customYn, 0, 0, "", 0L);
        } else {
            // Edit mode reloads the stored record and overwrites its mode, name and intervals,
            // clearing memo and sync.
            typePojo = helper.getTypeAsPojo(typeObjectId);
            if (typePojo != null) {
                typePojo.type = ParseUtils.parseInt(type);
                typePojo.name = name;
                typePojo.distance = ParseUtils.parseInt(distance);
                typePojo.month = ParseUtils.parseInt(month);
                typePojo.memo = "";
                typePojo.customYn = customYn;
                typePojo.sync = "";
                if ("Y".equals(customYn)) {
                    typePojo.distanceFirst = 0;
                    typePojo.monthFirst = 0;
                }
            }
        }
        // Covers an item deleted between opening the screen and saving.
        if (typePojo == null) {
            binding.doneButton.setClickable(true);
            return false;
        }

        // Effectively final copy for use inside the callback.
        DbType pojo = typePojo;
        helper.updateType(pojo, new RealmObjectCallback() {
            @Override
            public void success(List<String> objectIDs) {
                // The first id reported by updateType becomes the item's oid, so a new item has
                // its id before the upload and the result intent.
                pojo.oid = objectIDs.get(0);

                Server.data().update(pojo);
                MessageUtils.popupToast(R.string.toast_save_type);
                MilavoUtils.hideSoftKeyboard(binding.nameEdit);

                EventUtils.post(new MaintenanceEvent("actionUpdate", pojo));

                // True only when an existing item was edited.
                boolean periodUpdated = !TextUtils.isEmpty(typeObjectId);
                Intent intent = new Intent().putExtra("type", pojo.type)
                        .putExtra("name", pojo.name)
                        .putExtra("month", pojo.month)
                        .putExtra("distance", pojo.distance)
                        .putExtra("oid", pojo.oid)
                        .putExtra("customYn", pojo.customYn)
                        .putExtra("periodUpdated", periodUpdated);
                // The caller receives the saved values through these extras.
                MaintenanceTypeEditActivity.this.setResult(Activity.RESULT_OK, intent);
                MaintenanceTypeEditActivity.this.finish();
            }

            @Override
            public void failed(String msg) {
                // On failure only Done is restored; no message is shown and the screen stays open.
                binding.doneButton.setClickable(true);
            }
        });
        // True means the save was started, not finished; the outcome arrives in the callback.
        return true;
    }

    /**
     * 중복된 정비항목 검사
     */
    private boolean checkData(String name, String distance, String month) {
        View errorView = null;
        String message = "";
        boolean isSuccess = true;

        // Earlier errors are cleared, so only the current failure is shown.
        binding.nameEdit.setError(null);
        binding.distanceEdit.setError(null);
        binding.monthEdit.setError(null);

        if (TextUtils.isEmpty(name)) {
            isSuccess = false;
            errorView = binding.nameEdit;
            message = "항목명을 입력하세요";
        } else {
            // Names are compared with exact, case-sensitive equals against every type returned for
            // the current user id.
            List<DbType> typeList = RealmAs.type(realm).getAllTypes(MacarUtils.shared().id(), 0);
            for (DbType type : typeList) {
                if (type.name.equals(name)) {
                    // In add mode any item with the same name is a duplicate.
                    if (!TextUtils.isEmpty(typeObjectId)) {
                        // Normalised the same way as the `alarmType` field before the two are
                        // compared.
                        type.alarmType = MilavoString.notNull(type.alarmType);
                        // an item with another alarm type, or the item being edited itself, is not a duplicate
                        if (!alarmType.equals(type.alarmType) || typeObjectId.equals(type.oid))
                            continue;
                    }
                    isSuccess = false;
                    errorView = binding.nameEdit;
                    message = "동일한 항목명이 존재합니다";
                    break;
                }
            }
        }

        // When validation fails, errorView is always set, and the failing field gets the tooltip
        // and focus.
        if (!isSuccess) {
            MessageUtils.setErrorTooltip(context(), false, errorView, message);
            errorView.requestFocus();
        }
        return isSuccess;
    }

    @Override
    public void finish() {
        // Every close path, including the missing-item exit and a successful save, hides the
        // keyboard here.
        MilavoUtils.hideSoftKeyboard(binding.nameEdit);
        super.finish();
    }

}
