/*
 * Bottom sheet showing the photo-taking guide layout. showSelf creates a new instance and shows it
 * on the given manager, and the close button dismisses it.
 */
package com.bellemex.milavo.activity.estimate;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentEstimateRequestInputPhotoGuideBinding;

public class EstimateRequestInputPhotoGuideFragment extends TrackedBottomSheetDialogFragment {
    public EstimateRequestInputPhotoGuideFragment() {
    }

    public static void showSelf(FragmentManager supportFragmentManager) {
        EstimateRequestInputPhotoGuideFragment fragment = new EstimateRequestInputPhotoGuideFragment();
        fragment.show(supportFragmentManager);
    }

    FragmentEstimateRequestInputPhotoGuideBinding binding;

    @Override
    public void setDataBinding() {
        // Binds the already-inflated contentView supplied by the base class rather than inflating
        // a new view.
        binding = (FragmentEstimateRequestInputPhotoGuideBinding) setDataBinding(contentView);
    }

    @Override
    public void initView() {
        // Dismissing is the only interaction; no result is passed back to the caller.
        binding.closeButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_estimate_request_input_photo_guide;
    }
}
