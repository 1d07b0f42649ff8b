/*
 * Bottom sheet that lets the user confirm a tire size and then pick a quantity, returning the
 * choice through a callback. showSelf logs a show event, attaches the callback and passes the
 * source and size as arguments; onCreate reads them and initView wires the buttons. Quantity
 * buttons carry their value in their tag, and onQuantityClick with setQuantityButton keeps the
 * tapped one selected and styled while tireQuantity follows it.
 */
package com.bellemex.milavo.activity.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentTireQuantityPickerBinding;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import net.milavo.android.mds.foundation.color.MDSColor;

public class TireQuantityPickerFragment extends TrackedBottomSheetDialogFragment {
    FragmentTireQuantityPickerBinding binding;

    private SuccessFailedCallback callback;

    public static void showSelf(FragmentManager fm, String selectedTireSize, String from, SuccessFailedCallback callback) {
        TrackingUtils.Tire.eventSize(TrackingEnum.TireAction.Info_Show, selectedTireSize, from);

        TireQuantityPickerFragment fragment = new TireQuantityPickerFragment();
        // The callback lives only on this instance, not in the arguments, so a recreated fragment
        // has none and the apply button then only dismisses.
        fragment.callback = callback;

        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("selectedTireSize", selectedTireSize);
        fragment.setArguments(bundle);

        fragment.show(fm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate so these fields are already set when the base
        // class runs.
        if(getArguments() != null) {
            setFrom(getArguments().getString("from"));

            selectedTireSize = getArguments().getString("selectedTireSize");
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void setDataBinding() {
        binding = (FragmentTireQuantityPickerBinding) setDataBinding(contentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tire_quantity_picker;
    }

    @Override
    public void initView() {
        binding.tireSizeLabel.setText(selectedTireSize);
        // With no size the confirmation section is hidden.
        binding.checkTireSizeLayout.setVisibility(TextUtils.isEmpty(selectedTireSize) ? View.GONE : View.VISIBLE);

        // The next button fades out the size confirmation and logs that the quantity step is
        // shown.
        binding.nextButton.setOnClickListener(v -> {
            TrackingUtils.Tire.eventSize(TrackingEnum.TireAction.Info_Click, selectedTireSize, launchFrom);

            AnimUtils.hideWithAlpha(binding.checkTireSizeLayout, true);
            TrackingUtils.Tire.eventQuantity(TrackingEnum.TireAction.Show, "-", launchFrom);
        });
        binding.cancelButton.setOnClickListener(v -> dismiss());
        // awhileDisabledClick guards against repeated taps; the current tireQuantity goes to the
        // callback, and the sheet closes either way.
        binding.applyButton.setOnClickListener(v -> awhileDisabledClick(getActivity(), () -> {
            if(callback != null) {
                TrackingUtils.Tire.eventQuantity(TrackingEnum.TireAction.Click, tireQuantity, launchFrom);

                callback.success(tireQuantity);
            }

            dismiss();
        }));

        // Only a button whose tag equals tireQuantity, 4 by default, starts selected.
        selectionButtons = new Button[]{binding.quantity1Button, binding.quantity2Button, binding.quantity3Button, binding.quantity4Button};
        for(Button button : selectionButtons) {
            if(tireQuantity.equals((String) button.getTag())) button.setSelected(true);

            button.setOnClickListener(onClickListener);
        }

        setQuantityButton();
    }

    final View.OnClickListener onClickListener = this::onQuantityClick;

    /**
     * Clears every selection before marking the tapped button, then restyles all of them.
     */
    private void onQuantityClick(View v) {
        for(Button button : selectionButtons) {
            button.setSelected(false);
        }

        v.setSelected(true);

        setQuantityButton();
    }

    /**
     * Starts empty so the loops do nothing until initView fills it.
     */
    Button[] selectionButtons = {};

    /**
     * Example: after tapping the button tagged 2, tireQuantity becomes 2, that button reads 2본 in
     * blue with the blue stroke background, the apply button reads 2본 선택하기, and the others show
     * their bare tag in gray.
     */
    private void setQuantityButton() {
        for(Button button : selectionButtons) {
            if(button.isSelected()) {
                tireQuantity = (String) button.getTag();
                button.setText(tireQuantity + "본");

                button.setTextColor(MDSColor.basic().blue500);
                button.setBackgroundResource(R.drawable.round_stroke_6dp_radius_00afff_button);

                binding.applyButton.setText(tireQuantity + "본 선택하기");
            } else {
                button.setText((String) button.getTag());

                button.setTextColor(MDSColor.basic().gray700);
                button.setBackgroundResource(R.drawable.round_stroke_6dp_radius_e3e7ea_button);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private String selectedTireSize = "";
    private String tireQuantity = "4";
}
