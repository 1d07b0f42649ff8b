/*
 * Shows a bottom sheet where the user must tick an agreement checkbox before the done button
 * becomes usable. A separate underlined button opens the agreement page in a browser. Pressing
 * done reports true to the callback given at creation and closes the sheet.
 */
package com.bellemex.milavo.activity.mycar;

import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentPublicDataAgreementBinding;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;

import net.milavo.android.util.LaunchUtils;

public class PublicDataAgreementFragment extends TrackedBottomSheetDialogFragment {
    FragmentPublicDataAgreementBinding binding;

    private BooleanCallback callback;

    /**
     * Android fragment recreation goes through this public no-argument constructor, and it leaves
     * callback null.
     */
    public PublicDataAgreementFragment() {}

    public PublicDataAgreementFragment(BooleanCallback callback) {
        this.callback = callback;
    }

    public static void showSelf(FragmentManager fragmentManager, BooleanCallback callback) {
        new PublicDataAgreementFragment(callback).show(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_public_data_agreement;
    }

    @Override
    public void setDataBinding() {
        binding = setDataBinding(contentView);
    }

    @Override
    public void initView() {
        // Runs once before any listener is attached, so the done button starts disabled unless the
        // checkbox is already ticked.
        setLayout();

        FontUtils.setUnderline(binding.showProvisionButton);
        binding.showProvisionButton.setOnClickListener(v -> showProvision());
        // Each toggle re-evaluates the button, so unticking disables done again.
        binding.agreeCheckButton.setOnCheckedChangeListener((buttonView, isChecked) -> setLayout());
        binding.doneButton.setOnClickListener(v -> done());
    }

    private void setLayout() {
        binding.doneButton.setEnabled(binding.agreeCheckButton.isChecked());
    }

    private void showProvision() {
        LaunchUtils.launchUrl(context(), "", SessionUtils.homepageUrl("/services/mycar_story_agreement.html?adbridge=true"), launchFrom, null);
    }

    private void done() {
        if (callback == null) {
            return;
        }
        // Only true is ever reported, and only from the done button.
        callback.result(true);
        dismiss();
    }
}
