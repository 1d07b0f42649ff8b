/*
 * Bottom sheet that shows extra information after a match. The title is always set; the subtitle,
 * icon and image appear only when their values are non-empty. The next button closes the sheet,
 * and showSelf builds it with the info and shows it.
 */
package com.bellemex.milavo.activity.product;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentProductPaymentExtraInfoBinding;
import com.bellemex.milavo.remote.RcProductPaymentMatchedExtraInfo;
import com.bellemex.milavo.util.ImageUtils;

/**
 * 매칭 시, 추가 안내 Fragment
 */
public class ProductPaymentExtraInfoFragment extends TrackedBottomSheetDialogFragment {

    FragmentProductPaymentExtraInfoBinding binding;
    /**
     * Null only when the system recreates the sheet; initView then closes it.
     */
    final RcProductPaymentMatchedExtraInfo info;

    public static void showSelf(FragmentManager fragmentManager, RcProductPaymentMatchedExtraInfo info) {
        new ProductPaymentExtraInfoFragment(info).show(fragmentManager);
    }

    /**
     * Leaves info null, which makes initView close the sheet at once.
     */
    public ProductPaymentExtraInfoFragment() {
        this.info = null;
    }

    public ProductPaymentExtraInfoFragment(RcProductPaymentMatchedExtraInfo info) {
        this.info = info;
    }

    @Override
    public void setDataBinding() {
        binding = (FragmentProductPaymentExtraInfoBinding) setDataBinding(contentView);
    }

    @Override
    public void initView() {
        if (info == null) {
            dismiss();
            return;
        }
        binding.titleLabel.setText(info.getTitle());

        // Each optional view is hidden first and shown only when its value is non-empty, so
        // missing data leaves it gone.
        binding.subTitleLabel.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(info.getSubTitle())) {
            binding.subTitleLabel.setVisibility(View.VISIBLE);
            binding.subTitleLabel.setText(info.getSubTitle());
        }

        binding.iconImage.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(info.getIconUrl())) {
            binding.iconImage.setVisibility(View.VISIBLE);
            ImageUtils.load(info.getIconUrl()).into(binding.iconImage);
        }

        binding.contentImage.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(info.getImageUrl())) {
            binding.contentImage.setVisibility(View.VISIBLE);
            ImageUtils.load(info.getImageUrl()).into(binding.contentImage);
        }

        // 다음 버튼을 누르면 닫기
        binding.nextButton.setOnClickListener(v -> dismiss());
    }

    @Override public int getLayoutId() { return R.layout.fragment_product_payment_extra_info; }
}
