/*
 * Drives a recycler list of coupons. It has a header with a code entry field and held/used tabs,
 * plus coupon rows, an empty-state row, coupon information rows and a vacant footer.
 * onCreateViewHolder turns each view-type constant into its layout and holder. Each holder's bind
 * fills it from a CouponListItem, except the header, which reads RcCouponBoxInputCodeInfo. Tab
 * changes, code submits and info taps go to the one OnAdapterListener given at construction.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemCouponDetailBinding;
import com.bellemex.milavo.databinding.ListitemCouponDetailEmptyBinding;
import com.bellemex.milavo.databinding.ListitemCouponDetailHeaderBinding;
import com.bellemex.milavo.databinding.ListitemCouponInformationBinding;
import com.bellemex.milavo.list.CouponListItem;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.remote.RcCouponBoxInputCodeInfo;
import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.SimpleOnTabSelectedListener;
import com.bellemex.milavo.util.TextViewHelper;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.LaunchUtils;

public class CouponListAdapter extends MilavoRecyclerAdapter {

    /**
     * View-type ids matched in onCreateViewHolder. They must stay distinct, and any other value
     * falls through to the superclass.
     */
    static final public int TYPE_HEADER = 1;
    static final public int TYPE_COUPON = 2;
    static final public int TYPE_COUPON_INFORMATION = 10;
    static final public int TYPE_EMPTY = 99;
    static final public int TYPE_FOOTER = 999;

    /**
     * Callbacks with empty defaults, so a caller overrides only the events it needs.
     */
    abstract static public class OnAdapterListener {
        public void onTabClicked(int tabPosition) {
        }

        public void onCodeInputButtonClicked(String code) {
        }

        public void onInfoButtonClicked(McCoupon coupon) {
        }
    }

    /**
     * May be null; every call site checks it before calling.
     */
    private OnAdapterListener listener;

    // Constructor
    public CouponListAdapter(Context context, OnAdapterListener listener) {
        super();
        this.context(context);
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (type) {
            case TYPE_HEADER:
                return new CouponCodeInputViewHolder(createView(parent, R.layout.listitem_coupon_detail_header));
            case TYPE_COUPON:
                return new CouponDetailViewHolder(createView(parent, R.layout.listitem_coupon_detail));
            case TYPE_EMPTY:
                return new EmptyCouponViewHolder(createView(parent, R.layout.listitem_coupon_detail_empty));
            case TYPE_FOOTER:
                return new EmptyViewHolder(createView(parent, R.layout.listitem_vacant_footer));
            case TYPE_COUPON_INFORMATION:
                return new CouponInformationViewHolder(createView(parent, R.layout.listitem_coupon_information));
        }

        return super.onCreateViewHolder(parent, type);
    }

    @Override
    public CouponListItem getItem(int position) {
        // Narrows the base item type. A position holding anything other than a CouponListItem
        // throws ClassCastException here.
        return (CouponListItem) super.getItem(position);
    }

    /**
     * Header holder for code entry and tabs. It is an inner class so it can reach the adapter's
     * listener.
     */
    public class CouponCodeInputViewHolder extends MilavoRecyclerViewHolder {
        ListitemCouponDetailHeaderBinding binding;

        public CouponCodeInputViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // Listeners are wired once per holder here rather than in bind, so rebinding does not
            // stack duplicate watchers.
            initCouponInput();
            initTabLayout();
        }

        @Override
        public void bind(MilavoRecyclerItem data) {
            // With no info available, the header keeps whatever it showed before.
            RcCouponBoxInputCodeInfo info = RcCouponBoxInputCodeInfo.getInfo();
            if (info == null)
                return;

            binding.titleLabel.setText(info.getTitle());
            binding.couponCodeEdit.setHint(info.getPlaceholder());
            // Clears the entry on each bind. The text watcher then sees empty text and disables
            // the submit button.
            binding.couponCodeEdit.setText("");
            ImageUtils.load(info.getImageUrl()).into(binding.guideImage);
        }

        void inputCode() {
            // Trimmed before forwarding, so " AB12 " is sent as "AB12".
            String code = binding.couponCodeEdit.getText().toString().trim();

            if (listener != null) {
                listener.onCodeInputButtonClicked(code);
            }
        }

        void initCouponInput() {
            binding.couponCodeButton.setOnClickListener(v -> inputCode());
            binding.couponCodeEdit.setOnKeyListener((v, keyCode, event) -> {
                // Only the key-up of Enter submits, so one press does not submit twice. Other keys
                // return false and are handled normally.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    inputCode();
                    return true;
                }
                return false;
            });
            binding.couponCodeEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The button is enabled only while the field holds at least one character.
                    binding.couponCodeButton.setEnabled(!TextUtils.isEmpty(s.toString()));
                }
            });
        }

        void initTabLayout() {
            try {
                // Tab position 0 is held coupons and 1 is used coupons; the first is selected at
                // start.
                binding.tabs.addTab(binding.tabs.newTab().setText("보유 쿠폰"), true);
                binding.tabs.addTab(binding.tabs.newTab().setText("사용한 쿠폰"), false);
                // Registered after the tabs are added, so the initial selection does not reach
                // onTabClicked.
                binding.tabs.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        final int position = tab.getPosition();

                        if(listener != null) {
                            listener.onTabClicked(position);
                        }
                    }
                });

                FontUtils.applyFontTabLayout(binding.tabs);
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        }
    }

    /**
     * Shows one coupon and its status icon. bind reassigns the click handlers every time, so a
     * recycled holder acts on its current coupon.
     */
    public class CouponDetailViewHolder extends MilavoRecyclerViewHolder {
        ListitemCouponDetailBinding binding;

        public CouponDetailViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(MilavoRecyclerItem data) {
            CouponListItem item = (CouponListItem) data;

            if (item == null) {
                return;
            }

            McCoupon coupon = item.getCoupon();
            if (coupon == null) {
                return;
            }

            // The item must carry a Boolean under "isLinkMode"; a missing value fails when
            // unboxed.
            boolean isLinkMode = (Boolean) item.getItem("isLinkMode");

            binding.setCoupon(coupon);

            // Set before tracking, so Item_Show logs coupon.status() even in the non-link case,
            // where the label is then replaced with "사용가능" (available).
            binding.expiredLabel.setText(coupon.status());

            if (coupon.available()) {
                TrackingUtils.Product.eventCouponItem(TrackingEnum.ProductAction.Item_Show, binding.expiredLabel.getText().toString(), coupon, coupon.targeting(), "use", "");
                // Link mode keeps the status text and shows an arrow on a white circle. Otherwise
                // a white symbol with no background is shown.
                if (isLinkMode) {
                    binding.expiredIcon.setImageDrawable(ImageUtils.drawable(R.drawable.ic_arrow_right, MDSColor.getTextOnColor()));
                    binding.expiredIcon.setBackground(ImageUtils.drawable(R.drawable.ic_oval_white_36));
                } else {
                    binding.expiredIcon.setImageDrawable(ImageUtils.drawable(R.drawable.icon_mibevik_symbol_white));
                    binding.expiredIcon.setBackground(null);
                    binding.expiredLabel.setText("사용가능");
                }
            } else {
                // Unavailable coupons get a gray X and keep the status text.
                binding.expiredIcon.setImageDrawable(ImageUtils.drawable(R.drawable.ic_x, MDSColor.getTextTertiary()));
                binding.expiredIcon.setBackground(ImageUtils.drawable(R.drawable.ic_oval_gray_36));
            }

            binding.infoButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onInfoButtonClicked(coupon);
                }
            });

            binding.iconLayout.setOnClickListener(v -> {
                // Opens the landing URL only in link mode and only while the view is clickable.
                // Item_Click logs the label text as it reads at tap time.
                if (!v.isClickable()) {
                    return;
                }
                if (isLinkMode) {
                    LaunchUtils.launchUrl(context(), "", coupon.landingUrl(), "", null);
                    TrackingUtils.Product.eventCouponItem(TrackingEnum.ProductAction.Item_Click, binding.expiredLabel.getText().toString(), coupon, coupon.targeting(), "use", "");
                }
            });
        }
    }

    public class EmptyCouponViewHolder extends MilavoRecyclerViewHolder {
        ListitemCouponDetailEmptyBinding binding;

        public EmptyCouponViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(MilavoRecyclerItem data) {
            int index = data.getIndex();

            String msg = "";
            // Index 0 yields "보유한 쿠폰이 없어요" (no held coupons), matching tab 0. Any other index
            // yields "사용한 쿠폰이 없어요" (no used coupons).
            if (index == 0) {
                msg += "보유한";
            } else {
                msg += "사용한";
            }
            msg += " 쿠폰이 없어요";

            binding.emptyLabel.setText(msg);
        }
    }

    /**
     * Static because it uses neither the listener nor the adapter context. A null item or coupon
     * leaves the row as it was.
     */
    public static class CouponInformationViewHolder extends MilavoRecyclerViewHolder {
        ListitemCouponInformationBinding binding;

        public CouponInformationViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(MilavoRecyclerItem data) {
            CouponListItem item = (CouponListItem) data;

            if (item == null)
                return;

            McCoupon coupon = item.getCoupon();

            if (coupon == null)
                return;

            TextViewHelper.setTextNewLine(binding.informationLabel, coupon.information);
        }
    }
}
