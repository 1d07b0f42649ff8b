/*
 * Shows one coupon in a bottom sheet: showSelf packs the coupon and a link-mode flag into the
 * arguments, onCreate reads them back, and initView fills the labels, a one-row list and the
 * action button. In link mode the button opens the coupon's landing URL; otherwise it dismisses
 * the sheet. An expired coupon leaves the button disabled and logs no show event, and every click
 * logs a click event.
 */
package com.bellemex.milavo.activity.product;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentMyCouponDetailBinding;
import com.bellemex.milavo.list.CouponListItem;
import com.bellemex.milavo.list.adapter.CouponListAdapter;
import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import net.milavo.android.util.LaunchUtils;

public class MyCouponDetailFragment extends TrackedBottomSheetDialogFragment {

  private FragmentMyCouponDetailBinding binding;

  private boolean isLinkMode;
  private McCoupon coupon;
  private CouponListAdapter mListAdapter;

  /**
   * The keys "Coupon" and "isLinkMode" must match the ones read back in onCreate, or the fragment
   * starts without a coupon.
   */
  public static void showSelf(FragmentManager fragmentManager, McCoupon coupon, boolean isLinkMode) {
    MyCouponDetailFragment bottomSheetDialogFragment = new MyCouponDetailFragment();
    Bundle arguments = new Bundle();
    arguments.putParcelable("Coupon", coupon);
    arguments.putBoolean("isLinkMode", isLinkMode);
    bottomSheetDialogFragment.setArguments(arguments);
    bottomSheetDialogFragment.show(fragmentManager);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_my_coupon_detail;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // With no arguments, coupon stays null and isLinkMode stays false, so initView returns early
    // and leaves the view unfilled.
    if (getArguments() != null) {
      coupon = getArguments().getParcelable("Coupon");
      isLinkMode = getArguments().getBoolean("isLinkMode");
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public void setDataBinding() {
    binding = (FragmentMyCouponDetailBinding) setDataBinding(contentView);
  }

  @Override
  public void initView() {
    if (coupon == null) {
      return;
    }
    binding.titleLabel.setText(coupon.title);
    binding.descriptionLabel.setText(coupon.description);
    binding.priceLabel.setText(coupon.getDiscountValue());
    binding.currencyLabel.setText(coupon.getCurrencyLabel());
    binding.expireDateLabel.setText(coupon.getExpireDate());

    // The adapter is built only once, so a repeated initView reuses the same single coupon row
    // instead of adding a second one.
    if (mListAdapter == null) {
      mListAdapter = new CouponListAdapter(getContext(), null);
      mListAdapter.addItem(new CouponListItem(10, this.coupon));
    }
    binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
    binding.recyclerView.setAdapter(mListAdapter);

    // An expired coupon keeps whatever text the layout gives the button and only disables it; the
    // click listener below is still attached.
    if (coupon.expired()) {
      binding.linkButton.setEnabled(false);
    } else {
      // Each mode gets its own label, and the show event below records that same label text.
      binding.linkButton.setText(isLinkMode ? "사용하러가기" : "닫기");
      binding.linkButton.setEnabled(true);
      TrackingUtils.Product.eventCouponItem(TrackingEnum.ProductAction.Item_Show, binding.linkButton.getText().toString(), this.coupon, this.coupon.targeting(), "info", "");
    }
    // The click event logs the button's current text after acting; in link mode the sheet stays
    // open after the URL is launched.
    binding.linkButton.setOnClickListener(view -> {
      if (isLinkMode) {
        LaunchUtils.launchUrl(context(), "", coupon.landingUrl(), "", null);
      } else {
        dismiss();
      }
      TrackingUtils.Product.eventCouponItem(TrackingEnum.ProductAction.Item_Click, binding.linkButton.getText().toString(), coupon, coupon.targeting(), "info", "");
    });
  }
  @Override
  public void onDestroyView() { super.onDestroyView(); }
}
