/*
 * Bottom sheet guide opened through showSelf. Its next and close buttons both just dismiss it, so
 * neither leads to another screen from here.
 */
package com.bellemex.milavo.activity.mycar;

import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentPublicDataInspectionGuideBinding;

public class PublicDataInspectionGuideFragment extends TrackedBottomSheetDialogFragment {
    FragmentPublicDataInspectionGuideBinding binding;

    public static void showSelf(FragmentManager fragmentManager) {
        new PublicDataInspectionGuideFragment().show(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_public_data_inspection_guide;
    }

    @Override
    public void setDataBinding() {
        binding = setDataBinding(contentView);
    }

    @Override
    public void initView() {
        binding.nextButton.setOnClickListener(v -> dismiss());
        // Same action as next, so both exits behave identically.
        binding.closeButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
