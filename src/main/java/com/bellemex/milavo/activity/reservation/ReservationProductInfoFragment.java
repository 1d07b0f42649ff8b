/*
 * Bottom sheet that describes one reservable product, taken from the McProductGroup and McProduct
 * passed as parcelable arguments. initView fills three areas in order. The first is the product
 * photo via ReservationUtils. The second is a summary of service name, recommendation, product
 * name and tire size. The third is a list of titled info sections configured per group type by
 * RcReservationFlowProductInfo. The next button only dismisses the sheet, and nothing is returned
 * to the caller.
 */
package com.bellemex.milavo.activity.reservation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentReservationProductInfoBinding;
import com.bellemex.milavo.databinding.ListitemReservationProductInfoHeaderBinding;
import com.bellemex.milavo.databinding.ListitemReservationProductInfoListBinding;
import com.bellemex.milavo.remote.RcReservationFlowProductInfo;
import com.bellemex.milavo.remote.RcReservationProductAliasInfo;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ReservationUtils;

public class ReservationProductInfoFragment extends TrackedBottomSheetDialogFragment {

    FragmentReservationProductInfoBinding binding;

    /**
     * Both are read from the arguments in onCreate and dereferenced without null checks during
     * view setup, so callers must pass non-null values.
     */
    McProductGroup productGroup;
    McProduct product;

    public static void showSelf(FragmentManager fragmentManager, McProductGroup productGroup, McProduct product) {
        ReservationProductInfoFragment reservationProductInfoFragment = new ReservationProductInfoFragment();

        Bundle args = new Bundle();
        args.putParcelable("ProductGroup", productGroup);
        args.putParcelable("Product", product);
        reservationProductInfoFragment.setArguments(args);

        reservationProductInfoFragment.show(fragmentManager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // These keys must match the ones written in showSelf.
            productGroup = getArguments().getParcelable("ProductGroup");
            product = getArguments().getParcelable("Product");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reservation_product_info;
    }

    @Override
    public void setDataBinding() {
        binding = (FragmentReservationProductInfoBinding)setDataBinding(contentView);
    }

    @Override
    public void initView() {
        binding.nextButton.setOnClickListener(v -> dismiss());

        setProductImage();
        setProductSummary();
        setProductInfo();
    }

    private void setProductImage() {
        ReservationUtils.setProductImage(binding.progressingPhoto,
                                         binding.photoLayout,
                                         product, "");
    }

    private void setProductSummary() {
        // An alias entry for this group and product, when one exists, supplies both the service
        // name and the recommendation text.
        RcReservationProductAliasInfo aliasInfo =
                RcReservationProductAliasInfo.getReservationProductAlias(productGroup, product);

        if (aliasInfo != null) {
            binding.serviceNameLabel.setText(aliasInfo.getAlias());
            binding.recommendLabel.setText(MilavoString.flattenized(aliasInfo.recommend2Text(8)));
        }
        else {
            // Without an alias, the group title is used. The recommendation label is set only for
            // tire groups and otherwise keeps whatever the layout gives it.
            binding.serviceNameLabel.setText(productGroup.title);
            if (productGroup.isTireType()) {
                binding.recommendLabel.setText("마이클이 추천하는 타이어예요");
            }
        }

        binding.productNameLabel.setText(product.productName);

        // Hidden first and shown only when targeting produced a non-empty tire size, so the row
        // never appears empty.
        binding.tireSizeLayout.setVisibility(View.GONE);
        if (productGroup.targetingResult != null && !TextUtils.isEmpty(productGroup.targetingResult.tire)) {
            binding.tireSizeLabel.setText(productGroup.targetingResult.tire);
            binding.tireSizeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setProductInfo() {
        RcReservationFlowProductInfo rcInfo = RcReservationFlowProductInfo.getInfo(productGroup.groupType);
        // With no configuration or no items for this group type, the method returns before the
        // divider and container are made visible, so both keep their layout visibility.
        if (rcInfo == null || ObjectUtils.isEmpty(rcInfo.getItems())) {
            return;
        }

        binding.divider.setVisibility(View.VISIBLE);
        binding.productInfoContainer.setVisibility(View.VISIBLE);
        // Clearing the container first keeps a repeat call from appending a second copy of every
        // section.
        binding.productInfoContainer.removeAllViews();

        // Each item adds a header, one row per content line and a 12dp spacer. For example, two
        // items with three and one lines add 2 headers, 4 rows and 2 spacers, eight children in
        // all.
        for (RcReservationFlowProductInfo item : rcInfo.getItems()) {
            // Inflated with attachToRoot false so the container supplies the layout parameters,
            // then added explicitly.
            ListitemReservationProductInfoHeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context()),
                                                                                                R.layout.listitem_reservation_product_info_header,
                                                                                                binding.productInfoContainer, false);
            headerBinding.titleLabel.setText(item.getTitle());
            binding.productInfoContainer.addView(headerBinding.getRoot());

            for (String content : item.getContents()) {
                ListitemReservationProductInfoListBinding listBinding = DataBindingUtil.inflate(LayoutInflater.from(context()),
                                                                                                 R.layout.listitem_reservation_product_info_list,
                                                                                                 binding.productInfoContainer, false);
                listBinding.contentLabel.setText(content);
                binding.productInfoContainer.addView(listBinding.getRoot());
            }

            // The spacer is a plain View sized MATCH_PARENT by 12dp, separating this section from
            // the next.
            View spacer = new View(context());
            spacer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.dp2px(12)));
            binding.productInfoContainer.addView(spacer);
        }
    }
}
