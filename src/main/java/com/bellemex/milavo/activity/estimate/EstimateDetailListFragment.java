/*
 * A full-screen bottom sheet that lists an estimate's detail rows. showSelf puts the estimate into
 * the fragment arguments, and onCreate reads it back. initView builds the adapter, fades the top
 * layout's background as the list scrolls, wires the close button and fills the list. Each
 * McEstimateDetail becomes one EstimateItem of type 70.
 */
package com.bellemex.milavo.activity.estimate;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentEstimateDetailListBinding;
import com.bellemex.milavo.list.EstimateItem;
import com.bellemex.milavo.list.adapter.EstimateDetailAdapter;
import com.bellemex.milavo.server.data.McEstimate;
import com.bellemex.milavo.server.data.McEstimateDetail;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnScrolledOffsetListener;
import com.bellemex.milavo.util.ScrollUtils;

public class EstimateDetailListFragment extends TrackedBottomSheetDialogFragment {

    FragmentEstimateDetailListBinding binding;

    private EstimateDetailAdapter listAdapter;
    /**
     * Stays null when the fragment was created without arguments.
     */
    private McEstimate estimate;


    public static void showSelf(FragmentManager fm, McEstimate estimate) {
        EstimateDetailListFragment instance = new EstimateDetailListFragment();
        Bundle args = new Bundle();
        args.putParcelable("Estimate", estimate);
        instance.setArguments(args);
        instance.show(fm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Read before super.onCreate, so the estimate is set before the base class runs.
            estimate = getArguments().getParcelable("Estimate");
        }
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog d = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Adds the full-screen flag to the dialog's window.
        d.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return d;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_estimate_detail_list;
    }

    @Override
    public void setDataBinding() {
        binding = setDataBinding(contentView);
    }

    @Override
    public void initView() {
        if (listAdapter == null) {
            listAdapter = new EstimateDetailAdapter(context(), null);
        }
        binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.recyclerView.setAdapter(listAdapter);
        binding.recyclerView.addOnScrollListener(new OnScrolledOffsetListener() {
            @Override
            public void onScrolled(int offset) {
                // The top layout's background changes with the scroll offset, using a transparent
                // base color and a 0.01 factor.
                ScrollUtils.changeBackgroundColor(binding.estimateDetailTopLayout, offset, Color.TRANSPARENT, 0.01);
            }
        });

        binding.estimateDetailCloseButton.setOnClickListener(v -> dismiss());

        updateView();
    }

    private void updateView() {
        // The estimate is bound before the empty check, so the top layout shows even when there
        // are no detail rows. A null or empty list leaves the adapter unchanged.
        binding.setEstimate(estimate);

        if (listAdapter == null || ObjectUtils.isEmpty(estimate.estimateDetails)) {
            return;
        }

        listAdapter.clear();
        for (McEstimateDetail e: estimate.estimateDetails) {
            listAdapter.addItem(new EstimateItem(70, e));
        }
        listAdapter.notifyDataSetChanged();
    }
}
