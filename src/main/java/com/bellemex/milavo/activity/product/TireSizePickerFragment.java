/*
 * Bottom sheet with three wheels for the three numbers of a tire size such as 245/45R18, returning
 * the chosen size through a callback. showSelf passes the current size and optional ranges as
 * arguments. initView builds each wheel's values in makeDisplayedValues, then positions the wheels
 * from the size string in setTireSize; applyTireSize formats the picked entries, hands them to the
 * callback and dismisses.
 */
package com.bellemex.milavo.activity.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentTireSizePickerBinding;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.ArrayList;

public class TireSizePickerFragment extends TrackedBottomSheetDialogFragment {
    FragmentTireSizePickerBinding binding;

    private SuccessFailedCallback callback;

    public static void showSelf(FragmentManager fm, String tireSize, int[] sizeValues, String from, SuccessFailedCallback callback) {
        TrackingUtils.Tire.eventSize(TrackingEnum.TireAction.Select_Show, MilavoString.notNull(MilavoString.removeBlank(tireSize), "-"), from);

        TireSizePickerFragment fragment = new TireSizePickerFragment();
        fragment.callback = callback;

        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("tireSize", tireSize);
        bundle.putIntArray("sizeValues", sizeValues);
        fragment.setArguments(bundle);

        fragment.show(fm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(getArguments() != null) {
            setFrom(getArguments().getString("from"));
            tireSize = getArguments().getString("tireSize");
            sizeValues = getArguments().getIntArray("sizeValues");
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void setDataBinding() {
        binding = (FragmentTireSizePickerBinding) setDataBinding(contentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tire_size_picker;
    }

    @Override
    public void initView() {
        numberPickers = new NumberPicker[]{binding.tire1Picker, binding.tire2Picker, binding.tire3Picker};

        makeDisplayedValues();
        setTireSize();

        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.applyButton.setOnClickListener(v -> awhileDisabledClick(getActivity(), () -> applyTireSize()));
    }

    /**
     * Step between adjacent values of each wheel, in wheel order.
     */
    private final int[] TIRE_INTERVAL = {10, 5, 1};

    /**
     * Default ranges, replaced in makeDisplayedValues when a six-element sizeValues is given.
     */
    private final int[] tire_min = {155, 30, 13};
    private final int[] tire_max = {305, 80, 24};
    private final String[][] tireDisplayedValues = {{""}, {""}, {""}};

    private void makeDisplayedValues() {
        // sizeValues is read as min/max pairs for wheels 0, 1 and 2; any other length keeps the
        // defaults.
        if(sizeValues != null && sizeValues.length == 6) {
            tire_min[0] = sizeValues[0];
            tire_max[0] = sizeValues[1];
            tire_min[1] = sizeValues[2];
            tire_max[1] = sizeValues[3];
            tire_min[2] = sizeValues[4];
            tire_max[2] = sizeValues[5];
        }

        for(int i=0; i<3; i++) {
            ArrayList<String> list = new ArrayList<>();

            // Example with defaults for wheel 0: 155, 165 … 305, sixteen entries, so the maximum
            // index is (305 − 155) / 10 = 15. The minimum stays at NumberPicker's default of 0, so
            // each wheel's value is an index into its displayed array.
            for(int size=tire_min[i]; size <= tire_max[i]; size = size + TIRE_INTERVAL[i]) {
                list.add(size + "");
            }

            tireDisplayedValues[i] = list.toArray(new String[0]);

            numberPickers[i].setWrapSelectorWheel(false);
            numberPickers[i].setMaxValue((tire_max[i] - tire_min[i]) / TIRE_INTERVAL[i]);
            numberPickers[i].setDisplayedValues(tireDisplayedValues[i]);
        }
    }

    private void setTireSize(){
        if(!TextUtils.isEmpty(tireSize)){

            // Any non-empty size without an R is replaced by 245/45R18 before parsing.
            if(!tireSize.contains("R")){
                tireSize = "245/45R18";
            }

            // Example: 245/45R18 splits into 245, 45 and 18, and each wheel moves to the entry
            // with the same text. A part matching no entry, including one padded with spaces,
            // leaves that wheel where it was; an empty size leaves every wheel at index 0.
            String[] sizeStrArray= tireSize.split("/");
            if(sizeStrArray.length >= 2){
                String[] splitTire = sizeStrArray[1].split("R");
                if(splitTire.length >= 2) {
                    String[] tire = {
                            sizeStrArray[0],
                            splitTire[0],
                            splitTire[1],
                    };
                    for(int i=0; i<3; i++){
                        for(int j=0; j<tireDisplayedValues[i].length; j++) {
                            if(tireDisplayedValues[i][j].equals(tire[i])) {
                                numberPickers[i].setValue(j);
                            }
                        }
                    }
                }
            }
        }
    }

    NumberPicker[] numberPickers = {};

    private void applyTireSize() {
        String[] newTireSize = new String[]{"", "", ""};
        newTireSize[0] = tireDisplayedValues[0][binding.tire1Picker.getValue()];
        newTireSize[1] = tireDisplayedValues[1][binding.tire2Picker.getValue()];
        newTireSize[2] = tireDisplayedValues[2][binding.tire3Picker.getValue()];
        // The result carries spaces, e.g. 245 / 45 R 18, while the tracking event gets the
        // blank-free form.
        String strSize = MilavoString.format("%s / %s R %s", newTireSize[0], newTireSize[1], newTireSize[2]);

        // Without a callback nothing is returned or logged, but the sheet still closes.
        if(callback != null) {
            TrackingUtils.Tire.eventSize(TrackingEnum.TireAction.Select_Click, MilavoString.removeBlank(strSize), launchFrom);

            callback.success(strSize);
        }

        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private String tireSize = "";
    /**
     * Null unless showSelf was given an array.
     */
    private int[] sizeValues;
}
