/*
 * Bottom sheet announcing completion, with a single close button that dismisses it. Callers open
 * it through showSelf with a fragment manager.
 */
package com.bellemex.milavo.activity.mycar;

import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentPublicDataCompleteBinding;

public class PublicDataCompleteFragment extends TrackedBottomSheetDialogFragment {
    FragmentPublicDataCompleteBinding binding;

    public static void showSelf(FragmentManager fragmentManager) {
        new PublicDataCompleteFragment().show(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_public_data_complete;
    }

    @Override
    public void setDataBinding() {
        binding = setDataBinding(contentView);
    }

    @Override
    public void initView() {
        binding.closeButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
