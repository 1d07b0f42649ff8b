/*
 * Builds the rows of a reservation detail or completion screen on a RecyclerView. Each view type
 * id picks a layout and a view holder, and each holder fills its layout from the one McReservation
 * given to setReservation, sometimes also from the ProductListItem it is bound with. The header,
 * cancel, info, payment and footer holders read that shared reservation at bind time rather than
 * their item, so the reservation must be set before rows bind. The cancel row and the info row
 * share placeItem: the info row fetches the place detail when it is missing, stores the first
 * result and rebinds the cancel row so that row's change button is enabled. Cancel, change and
 * receipt taps go to the host's OnAdapterListener, while banners, dialogs and chat links are
 * launched directly from the holders.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.remote.RcReservationCancelGuideInfo;
import com.bellemex.milavo.remote.RcReservationKakaoChatInfo;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.data.McReservationProduct;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.ui.KakaoButtonDialog;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.ReservationUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.enums.TargetExposureArea;

import java.util.Date;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.LaunchUtils;

public class ReservationDetailAdapter extends MilavoRecyclerAdapter {
    /**
     * View type ids. onCreateViewHolder switches on them, and HeaderDividerViewHolder and
     * ReservationInfoViewHolder look up or refresh rows by these same ids, so each value must stay
     * unique. Ids not listed in the switch fall through to the base adapter.
     */
    public final static int TYPE_HEADER_DIVIDER = 98;
    public final static int TYPE_FOOTER = 99;

    public final static int TYPE_DETAIL_HEADER = 1;
    public final static int TYPE_COMPLETE_HEADER = 2;
    public final static int TYPE_GUIDE_BANNER = 3;
    public final static int TYPE_BENEFIT_BANNER = 4;
    public final static int TYPE_RESERVATION_CANCEL = 5;
    public final static int TYPE_RESERVATION_INFO = 6;

    public final static int TYPE_ONSITE_ONLY_HEADER = 8;

    /**
     * TYPE_SINGLE_PRODUCT and TYPE_PRODUCT inflate the same layout; the second also numbers each
     * product and prefixes add-on prices with a plus sign.
     */
    public final static int TYPE_SINGLE_PRODUCT = 10;
    public final static int TYPE_PRODUCT = 11;
    public final static int TYPE_ESTIMATE = 12;
    public final static int TYPE_REQUIREMENT = 13;

    public final static int TYPE_ADDRESS = 30;
    public final static int TYPE_USER = 31;
    public final static int TYPE_DELIVERY = 32;

    /**
     * Payment rows: the general payment summary, a virtual account row with deposit details, and
     * an onsite payment row.
     */
    public final static int TYPE_CARD_PAYMENT_DETAIL = 40;
    public final static int TYPE_VBANK_PAYMENT_DETAIL = 41;
    public final static int TYPE_ONSITE_PAYMENT_DETAIL = 42;

    public final static int TYPE_SHOW_DETAIL = 60;

    public final static int TYPE_REFUND_ACCOUNT = 70;
    public final static int TYPE_PARTIAL_CANCEL = 71;

    /**
     * Actions the host screen carries out. The adapter only checks eligibility and then calls
     * these, and every call site skips the call when the listener is null.
     */
    public interface OnAdapterListener {
        void onCancelButtonClicked();
        void onChangeButtonClicked(PlaceListItem item);
        void onReceiptButtonClicked(String url);
    }

    private OnAdapterListener listener;

    /**
     * Hands the context to the base adapter; holders read it back with context() to inflate views,
     * show dialogs and launch screens.
     */
    public ReservationDetailAdapter(Context context, OnAdapterListener listener) {
        context(context);

        this.listener = listener;
    }

    /**
     * Shared by every row. DetailHeader, CompleteHeader, ShowDetail and OnsiteOnlyHeader
     * dereference it without a null check, so setReservation must run before those rows bind.
     */
    private McReservation mReservation;
    /**
     * Place of the reservation, null until ReservationInfoViewHolder loads it from the server. The
     * cancel row enables its change button only once this is set, and the change callback passes
     * it to the listener.
     */
    private PlaceListItem placeItem;

    /**
     * Only stores the reference and refreshes no rows, so a caller that changes it while rows are
     * shown must notify the adapter itself.
     */
    public void setReservation(McReservation reservation) {
        this.mReservation = reservation;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Guide and benefit banners share one layout, as do single and numbered product rows. The
        // header divider reuses the empty footer layout and only its height is set at bind.
        switch (viewType) {
            case TYPE_DETAIL_HEADER:
                return new ReservationDetailHeaderViewHolder(createView(parent, R.layout.listitem_product_reservation_detail_header));
            case TYPE_COMPLETE_HEADER:
                return new ReservationCompleteHeaderViewHolder(createView(parent, R.layout.listitem_product_reservation_complete_header));
            case TYPE_GUIDE_BANNER:
                return new ReservationGuideBannerViewHolder(createView(parent, R.layout.listitem_product_reservation_guide_banner));
            case TYPE_BENEFIT_BANNER:
                return new ReservationBenefitBannerViewHolder(createView(parent, R.layout.listitem_product_reservation_guide_banner));
            case TYPE_ONSITE_ONLY_HEADER:
                return new ReservationOnsiteOnlyHeaderViewHolder(createView(parent, R.layout.listitem_product_reservation_onsite_only_header));
            case TYPE_RESERVATION_CANCEL:
                return new ReservationCancelViewHolder(createView(parent, R.layout.listitem_product_reservation_detail_cancel));
            case TYPE_RESERVATION_INFO:
                return new ReservationInfoViewHolder(createView(parent, R.layout.listitem_product_reservation_detail_info));
            case TYPE_SINGLE_PRODUCT:
                return new ReservationSingleProductViewHolder(createView(parent, R.layout.listitem_product_reservation_detail_product));
            case TYPE_ESTIMATE:
                return new ReservationEstimateViewHolder(createView(parent, R.layout.listitem_product_reservation_detail_estimate));
            case TYPE_REQUIREMENT:
                return new ReservationRequirementViewHolder(createView(parent, R.layout.listitem_product_reservation_detail_requirement));
            case TYPE_PRODUCT:
                return new ReservationProductViewHolder(createView(parent, R.layout.listitem_product_reservation_detail_product));
            case TYPE_ADDRESS:
                return new ReservationAddressViewHolder(createView(parent, R.layout.listitem_product_reservation_detail_address));
            case TYPE_USER:
                return new ReservationUserViewHolder(createView(parent, R.layout.listitem_product_reservation_detail_user));
            case TYPE_DELIVERY:
                return new ReservationDeliveryViewHolder(createView(parent, R.layout.listitem_product_reservation_detail_delivery));
            case TYPE_CARD_PAYMENT_DETAIL:
                return new ReservationPaymentViewHolder(createView(parent, R.layout.listitem_product_reservation_detail_payment));
            case TYPE_VBANK_PAYMENT_DETAIL:
                return new ReservationVbankPaymentViewHolder(createView(parent, R.layout.listitem_product_reservation_detail_vbank_payment));
            case TYPE_ONSITE_PAYMENT_DETAIL:
                return new ReservationOnsitePaymentViewHolder(createView(parent, R.layout.listitem_product_reservation_detail_onsite_payment));
            case TYPE_REFUND_ACCOUNT:
                return new ReservationRefundAccountViewHolder(createView(parent, R.layout.listitem_product_reservation_detail_refund_account));
            case TYPE_PARTIAL_CANCEL:
                return new ReservationPartialCancelViewHolder(createView(parent, R.layout.listitem_product_reservation_detail_partial_cancel));
            case TYPE_SHOW_DETAIL:
                return new ReservationShowDetailViewHolder(createView(parent, R.layout.listitem_product_reservation_complete_show_detail));
            case TYPE_HEADER_DIVIDER:
                return new HeaderDividerViewHolder(createView(parent, R.layout.listitem_empty_footer));
            case TYPE_FOOTER:
                return new ReservationFooterViewHolder(createView(parent, R.layout.listitem_product_reservation_detail_footer));
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Narrows the base item type; every non-null item must be a ProductListItem, or the cast
     * throws ClassCastException.
     */
    public ProductListItem getItem(int index) {
        return (ProductListItem) super.getItem(index);
    }

    /**
     * Parses a server date-time string with the reservation date format and reformats it with
     * formatString. Any parse or format exception is logged and yields an empty string, so the
     * caller's sentence is then shown with nothing in front of its 까지 ("until").
     */
    private String getDeadline(String datetime, String formatString) {
        try {
            Date date = DateUtils.reservationDateFormat().parse(datetime);
            return DateUtils.dateFormat(formatString).format(date);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return "";
    }

    /**
     * Top of the detail screen. It shows the status label, a begin time and a title, plus a
     * partial-cancel badge that appears only when the reservation's total partial cancel price is
     * above zero.
     */
    public class ReservationDetailHeaderViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationDetailHeaderBinding binding;

        public ReservationDetailHeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ReservationUtils.setReservationStatus(mReservation, binding.statusLabel);
            binding.partialCancelStatusLabel.setVisibility(mReservation.totalPartialCancelPrice() > 0 ? View.VISIBLE : View.GONE);
            binding.timeLabel.setText(DateUtils.reservationDateTime(mReservation.begin));

            // The title starts as the main product's group name. For non-commerce main products
            // with add-ons, a count suffix is appended: a main product plus 2 additional ones
            // gives the name followed by " 외 2건" ("and 2 more").
            String productGroupName = mReservation.getMainProduct().productGroupName;
            String title = productGroupName;

            if (!mReservation.getMainProduct().isCommerceType() &&  mReservation.getAdditionalProductCount() > 0) {
                title += MilavoString.format(" 외 %d건", mReservation.getAdditionalProductCount());
            }
            binding.titleLabel.setText(title);
        }
    }

    public class ReservationCompleteHeaderViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationCompleteHeaderBinding binding;

        public ReservationCompleteHeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // serviceDate formats the service day into the title; if it throws, the exception is
            // logged and the title keeps whatever it already showed.
            try {
                String title = MilavoString.format("%s 예약 완료", mReservation.serviceDate("M월 d일"));
                binding.titleLabel.setText(title);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            // Runs after the dated title, so purchase-type products replace it with the
            // purchase-complete text.
            if (mReservation.getMainProduct().isPurchaseType()) {
                binding.titleLabel.setText("구매 완료");
            }

            // Delivery type is tested before commerce type, so a product that is both gets the
            // delivery message. If neither matches, the description keeps its previous text.
            if (mReservation.getMainProduct().isDeliveryType()) {
                binding.descriptionLabel.setText("배송현황은 구매내역 하단 카카오톡 1:1 문의를 통해 문의 바랍니다.");
            } else if (mReservation.getMainProduct().isCommerceType()) {
                binding.descriptionLabel.setText("연락처에 기재된 번호로 배송현황 알림톡이 발송됩니다.");
            }
        }
    }

    /**
     * Keeps the base banner behaviour unchanged: a tap opens landingUrl directly.
     */
    public class ReservationGuideBannerViewHolder extends ReservationBannerBaseViewHolder {
        public ReservationGuideBannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Benefit banner whose link carries the reservation id. A tap goes through TargetProductUtils,
     * tagged with the reservation benefit exposure area, rather than opening the URL directly as
     * the base class does.
     */
    public class ReservationBenefitBannerViewHolder extends ReservationBannerBaseViewHolder {
        public ReservationBenefitBannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void setBannerClickListener(McProductGroup data) {
            if (!TextUtils.isEmpty(data.landingUrl)) {
                // Writes the parameter back into data.landingUrl, so the change stays on the
                // product group object. The contains check keeps repeated binds from appending
                // reservationId a second time.
                if (mReservation != null && !data.landingUrl.contains("reservationId=")) {
                    data.landingUrl = HttpUtils.urlAddingParams(data.landingUrl, "reservationId=" + mReservation.serverId);
                }

                binding.mainBannerView.setOnClickListener(view -> {
                    TargetProductUtils.clickTargetProduct(context(), data, TargetExposureArea.reservationBenefit, null);
                });
            } else {
                binding.mainBannerView.setOnClickListener(null);
            }
        }
    }

    /**
     * Base for both banner rows, bound to the shared banner layout. bind reads the McProductGroup
     * from the item and does nothing when the item or group is null. It then sets the tap action,
     * the background and the images, in that order; subclasses override only
     * setBannerClickListener.
     */
    class ReservationBannerBaseViewHolder extends MilavoRecyclerViewHolder {
        protected com.bellemex.milavo.databinding.ListitemProductReservationGuideBannerBinding binding;

        public ReservationBannerBaseViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ProductListItem productItem = (ProductListItem) item;
            if (productItem == null) {
                return;
            }

            McProductGroup data = productItem.getProductGroup();
            if (data == null) {
                return;
            }

            setBannerClickListener(data);

            setBannerBackgroundColor(data);
            setBannerImages(data);
        }

        /**
         * With no landingUrl the listener is cleared, because a recycled holder may still carry a
         * listener from an earlier banner.
         */
        protected void setBannerClickListener(McProductGroup data) {
            if (!TextUtils.isEmpty(data.landingUrl)) {
                binding.mainBannerView.setOnClickListener(view -> {
                    LaunchUtils.launchUrl(context(), "", data.landingUrl, data.code, null);
                });
            } else {
                binding.mainBannerView.setOnClickListener(null);
            }
        }

        /**
         * An empty backgroundColor leaves both backgrounds as they were. Otherwise a drawable with
         * 16dp rounded corners gets the parsed colour, or the design-system blue500 when parsing
         * throws. mainBannerView's card colour is then set by parsing the same string again.
         */
        private void setBannerBackgroundColor(McProductGroup data) {
            if (TextUtils.isEmpty(data.backgroundColor)) {
                return;
            }

            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setCornerRadius(DimensionUtils.dp2px(16));

            try {
                bgDrawable.setColor(ParseUtils.parseColor(data.backgroundColor));
            } catch (Exception e) {
                DLog.printStackTrace(e);
                bgDrawable.setColor(MDSColor.basic().blue500);
            }

            binding.adLayout.setBackground(bgDrawable);

            binding.mainBannerView.setCardBackgroundColor(ParseUtils.parseColor(data.backgroundColor));
        }

        /**
         * iconUrl feeds defaultImage, drawn left-aligned, and imageUrl feeds adIconImage, drawn
         * right-aligned. Each view is made visible before its bitmap arrives. Glide delivers the
         * decoded bitmap to the SimpleTarget, which places it with a matrix instead of letting the
         * view scale it. A missing URL leaves that view's visibility unchanged.
         */
        private void setBannerImages(McProductGroup data) {
            if (!TextUtils.isEmpty(data.iconUrl)) {
                binding.defaultImage.setVisibility(View.VISIBLE);

                ImageUtils.loadBitmap(data.iconUrl)
                        .signature(ImageUtils.objectKey())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,
                                                        @Nullable Transition<? super Bitmap> transition) {
                                fitHeightAlignLeftImage(binding.defaultImage, resource);
                            }
                        });
            }

            if (!TextUtils.isEmpty(data.imageUrl)) {
                binding.adIconImage.setVisibility(View.VISIBLE);

                ImageUtils.loadBitmap(data.imageUrl)
                        .signature(ImageUtils.objectKey())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,
                                                        @Nullable Transition<? super Bitmap> transition) {
                                fitHeightAlignRightImage(binding.adIconImage, resource);
                            }
                        });
            }
        }

        /**
         * Scales the bitmap to the view's height and shifts it so its right edge meets the view's
         * right edge. Example: a 300x100 view and a 200x50 bitmap give scale 2, a scaled width of
         * 400 and translateX 300 - 400 = -100, so the leftmost 100px fall outside the view. The
         * image matrix takes effect only when the view's scale type is MATRIX.
         */
        private void fitHeightAlignRightImage(ImageView imageView, Bitmap bitmap) {
            if (imageView == null) {
                return;
            }

            int boxWidth = imageView.getWidth();
            int boxHeight = imageView.getHeight();

            // Width is 0 until the view has been laid out. The fit is then retried after 500ms,
            // and again each time the width is still 0; the posted runnable keeps the bitmap until
            // then.
            if (boxWidth == 0) {
                imageView.postDelayed(() -> {
                    fitHeightAlignRightImage(imageView, bitmap);
                }, 500);

                return;
            }

            int imageWidth = bitmap.getWidth();
            int intrinsicHeight = bitmap.getHeight();

            float scale = (float) boxHeight / intrinsicHeight;
            float scaledImageWidth = imageWidth * scale;

            float translateX = boxWidth - scaledImageWidth;

            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postTranslate(translateX, 0.0f);

            imageView.setImageMatrix(matrix);
            imageView.setImageBitmap(bitmap);
        }

        /**
         * Applies the same height fit without any translation, so the bitmap stays pinned to the
         * left edge and any extra width runs past the right. Example: a 100px tall view and a 50px
         * tall bitmap give scale 2. Unlike the right-aligned variant, it reads the measured size
         * rather than the laid-out size.
         */
        private void fitHeightAlignLeftImage(ImageView imageView, Bitmap bitmap) {
            if (imageView == null) {
                return;
            }

            int boxWidth = imageView.getMeasuredWidth();
            int boxHeight = imageView.getMeasuredHeight();

            // Uses the same 500ms retry while the measured width is still 0.
            if (boxWidth == 0) {
                imageView.postDelayed(() -> {
                    fitHeightAlignLeftImage(imageView, bitmap);
                }, 500);

                return;
            }

            int intrinsicHeight = bitmap.getHeight();

            float scale = (float) boxHeight / intrinsicHeight;

            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);

            imageView.setImageMatrix(matrix);
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Row with cancel and change buttons, or a deposit-pending notice for unpaid virtual account
     * reservations.
     */
    public class ReservationCancelViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationDetailCancelBinding binding;

        public ReservationCancelViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // Each hiding branch returns early, so setHidden(false) below is reached only for a
            // reservation that is present, not completed and cancelable.
            if (mReservation == null) {
                setHidden(true);
                return;
            }

            // 완료된 예약은 숨김
            if (mReservation.completedService()) {
                setHidden(true);
                return;
            }

            // 취소할 수 없는 예약은 숨김
            if (!mReservation.cancelable()) {
                setHidden(true);
                return;
            }

            setHidden(false);

            McReservationProduct product = mReservation.getMainProduct();

            binding.cancelButton.setText(product.convertPurchaseText("예약 취소"));
            // The lambdas read the mReservation field when tapped, not when bound, so they act on
            // whatever reservation is set at that moment.
            binding.cancelButton.setOnClickListener(v -> {
                onClickCancelButton(mReservation);
            });
            binding.changeButton.setOnClickListener(v -> {
                onClickChangeButton(mReservation);
            });
            // placeItem is loaded asynchronously by the info row, which then rebinds this row by
            // type so that the button gets enabled.
            binding.changeButton.setEnabled(placeItem != null);

            // Purchase-type products get no change button. The deposit notice replaces the cancel
            // button when payment is by virtual account and its status is still WaitingApproval.
            setButtonLayout(!product.isPurchaseType(),
                            mReservation.isVbankPaymentMethod() && mReservation.payment != null && mReservation.payment.paymentStatus.equals("WaitingApproval"));
        }

        /**
         * The change button shows only when showChangeButton is true, and the cancel button only
         * when the deposit notice is not shown. The divider shows only when both buttons are
         * visible. Example: a non-purchase virtual account reservation still waiting for deposit
         * keeps the change button, hides the cancel button and divider, and shows the notice with
         * its deadline.
         */
        private void setButtonLayout(boolean showChangeButton, boolean showWaitingApprovalInfo) {
            binding.changeButton.setVisibility(showChangeButton ? View.VISIBLE : View.GONE);
            binding.cancelButton.setVisibility(!showWaitingApprovalInfo ? View.VISIBLE : View.GONE);
            binding.divider.setVisibility(showChangeButton && !showWaitingApprovalInfo ? View.VISIBLE : View.GONE);
            binding.waitingApprovalInfo.setVisibility(showWaitingApprovalInfo ? View.VISIBLE : View.GONE);
            if (showWaitingApprovalInfo && mReservation.payment != null) {
                // Uses a 12-hour clock with an AM/PM marker, unlike the 24-hour pattern in the
                // virtual account payment row.
                String deadlineString = getDeadline(mReservation.payment.deadline, "M월 d일 aa h시 m분");
                String infoString = MilavoString.format("%s까지 입금을 완료해주세요. 입금하지 않으면 예약이 자동 취소돼요.", deadlineString);
                binding.waitingApprovalLabel.setText(infoString);
            }
        }

        /**
         * For any status other than Holding, a cancel guide for the product group type may be
         * shown first. When it reports that it was shown, the cancel flow stops there.
         */
        private void onClickCancelButton(McReservation mReservation) {
            if (!mReservation.status.equals("Holding")) {
                McReservationProduct product = mReservation.getMainProduct();
                if (RcReservationCancelGuideInfo.showReservationCancelGuide(context(), product.productGroupType)) {
                    return;
                }
            }

            // Purchase-type products skip the time checks and go straight to the listener. Other
            // products are refused with an info dialog when isAvailableAction forbids the action.
            if (mReservation.getMainProduct().isPurchaseType()) {
                if (listener != null) {
                    listener.onCancelButtonClicked();
                }
            } else {
                if (!isAvailableAction(mReservation)) {
                    openInfoDialog(mReservation, true);
                } else if (listener != null) {
                    listener.onCancelButtonClicked();
                }
            }
        }

        private void onClickChangeButton(McReservation mReservation) {
            if (!isAvailableAction(mReservation)) {
                openInfoDialog(mReservation, false);
            } else if (listener != null) {
                listener.onChangeButtonClicked(placeItem);
            }
        }

        /**
         * True when the begin time has not passed and either withInAnHour() is false or payment is
         * onsite. Example: not yet begun, withInAnHour true and non-onsite payment gives false;
         * the same with onsite payment gives true; a reservation past its begin time gives false
         * in every case.
         */
        private boolean isAvailableAction(McReservation mReservation) {
            return !mReservation.isAfterBeginTime() && (!mReservation.withInAnHour() || mReservation.isOnsitePaymentMethod());
        }

        /**
         * Builds the refusal message from the same checks as isAvailableAction: past begin time
         * first, then the within-an-hour, non-onsite case. Callers reach it only when
         * isAvailableAction is false, that is, when at least one of those two holds. josa picks
         * the particle that fits the verb: 는 after 취소 (cancel) and 은 after 변경 (change).
         */
        private void openInfoDialog(McReservation mReservation, Boolean isCancel) {
            String buttonString = isCancel ? "취소" : "변경";
            String josa = isCancel ? "는" : "은";
            String title = "예약 " + buttonString + " 안내";
            String message = mReservation.isAfterBeginTime() ? "예약시간이 지나서 " + buttonString + "할 수 없어요.\n" + buttonString + josa + " 카카오톡 1:1 문의로 남겨주세요."
                    : (mReservation.withInAnHour() && !mReservation.isOnsitePaymentMethod()) ? "예약시간이 임박하여 " + buttonString + "할 수 없어요.\n" + buttonString + josa + " 카카오톡 1:1 문의로 남겨주세요."
                    : "";

            // The dialog's button opens the chat URL from RcReservationKakaoChatInfo, read when
            // the button is pressed.
            new KakaoButtonDialog(
                    context(),
                    title,
                    message,
                    () -> {
                        String reservationKakaoChatInfoUrl = RcReservationKakaoChatInfo.getInfo().getUrl();
                        LaunchUtils.launchUrl(context(), "", reservationKakaoChatInfoUrl, "ReservationDetail", null);
                    }

            ).show();
        }
    }

    /**
     * Completion-screen button that opens the reservation list; its text goes through
     * convertPurchaseText like the other purchase-aware labels.
     */
    public class ReservationShowDetailViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationCompleteShowDetailBinding binding;

        public ReservationShowDetailViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            binding.showButton.setText(mReservation.getMainProduct().convertPurchaseText("예약내역 자세히보기"));
            binding.showButton.setOnClickListener(v -> LaunchUtils.showReservationList(context(), "ReservationComplete"));
        }
    }

    /**
     * Product row for the McReservationProduct held by the item; a row without an item or product
     * is left as it was. setPrice runs last and writes servicePriceLabel again, so the subclass's
     * override decides the final price text.
     */
    public class ReservationSingleProductViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationDetailProductBinding binding;

        public ReservationSingleProductViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ProductListItem productItem = (ProductListItem) item;
            if (productItem == null) {
                return;
            }

            McReservationProduct product = productItem.getReservationProduct();
            if (product == null) {
                return;
            }

            // Main products show the bare price and add-ons get a leading plus sign; setPrice
            // below writes the same label afterwards.
            binding.productInfo.servicePriceLabel.setText("Main".equals(product.productType) ? product.price() : "+" + product.price());

            ReservationUtils.setReservationProductInfo(binding.productInfo, product, mReservation);
            setPrice(product, productItem.getIndex());
        }

        /**
         * Here the label gets the bare price. ReservationProductViewHolder overrides this to
         * number the product and add the plus sign for add-ons.
         */
        public void setPrice(McReservationProduct product, int index) {
            binding.productInfo.servicePriceLabel.setText(product.price());
        }
    }

    /**
     * Static because it reads nothing from the adapter. It hands the item's reservation product,
     * which may be null, to the layout's data binding.
     */
    public static class ReservationEstimateViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationDetailEstimateBinding binding;

        public ReservationEstimateViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ProductListItem productItem = (ProductListItem) item;
            if (productItem == null) {
                return;
            }

            McReservationProduct product = productItem.getReservationProduct();
            binding.setProduct(product);
        }
    }

    /**
     * Numbered variant on the same layout; it binds its own binding object to the view for use in
     * setPrice.
     */
    public class ReservationProductViewHolder extends ReservationSingleProductViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationDetailProductBinding binding;

        public ReservationProductViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void setPrice(McReservationProduct product, int index) {
            // The label uses index + 1, so index 0 shows 상품 1 ("product 1").
            binding.productInfo.productLabel.setText(MilavoString.format("상품 %d", index + 1));
            binding.productInfo.servicePriceLabel.setText("Main".equals(product.productType) ? product.price() : "+" + product.price());
        }
    }

    /**
     * Lets the layout's binding expressions render the requirement fields; nothing is bound when
     * no reservation exists.
     */
    public class ReservationRequirementViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationDetailRequirementBinding binding;

        public ReservationRequirementViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            if (mReservation == null) {
                return;
            }

            binding.setReservation(mReservation);
        }
    }

    /**
     * Refund account details come entirely from the layout's binding expressions on the
     * reservation.
     */
    public class ReservationRefundAccountViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationDetailRefundAccountBinding binding;

        public ReservationRefundAccountViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            if (mReservation == null) {
                return;
            }

            binding.setReservation(mReservation);
        }
    }

    public class ReservationAddressViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationDetailAddressBinding binding;

        public ReservationAddressViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            if (mReservation == null) {
                return;
            }

            // Joins the base and detail address with a space, replaces each double space with one
            // and trims, then appends the zip code in parentheses. Example: base "A" and detail ""
            // give "A ", trimmed to "A" and shown as "A (zip)".
            String address = (mReservation.shippingDefaultAddress + " " + mReservation.shippingDetailAddress).replace("  ", " ").trim();
            binding.addressLabel.setText(MilavoString.format("%s (%s)", address, mReservation.zipCode));
        }
    }

    public class ReservationUserViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationDetailUserBinding binding;

        public ReservationUserViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            if (mReservation == null) {
                return;
            }

            binding.setReservation(mReservation);

            // The grade label shows only when macarGrade has non-blank text after trimming; null
            // counts as empty.
            String gradeString = mReservation.macarGrade != null ? mReservation.macarGrade.trim() : "";
            binding.gradeLabel.setVisibility(!TextUtils.isEmpty(gradeString) ? View.VISIBLE : View.GONE);

            // The phone number is formatted in code rather than through the layout binding.
            binding.guestTelephoneLabel.setText(MilavoString.formatPhoneNumber(mReservation.buyerTelephone));
        }
    }

    public class ReservationDeliveryViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationDetailDeliveryBinding binding;

        public ReservationDeliveryViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            if (mReservation == null) {
                return;
            }

            // Combines the layout binding with the same address formatting as the address row and
            // the formatted buyer phone number.
            binding.setReservation(mReservation);

            String address = (mReservation.shippingDefaultAddress + " " + mReservation.shippingDetailAddress).replace("  ", " ").trim();
            binding.addressLabel.setText(MilavoString.format("%s (%s)", address, mReservation.zipCode));

            binding.guestTelephoneLabel.setText(MilavoString.formatPhoneNumber(mReservation.buyerTelephone));
        }
    }

    /**
     * Payment summary row; the row and its nested price block are both bound to the reservation.
     */
    public class ReservationPaymentViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationDetailPaymentBinding binding;

        public ReservationPaymentViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ProductListItem productItem = (ProductListItem) item;
            if (productItem == null) {
                return;
            }

            if (mReservation == null) {
                return;
            }

            binding.setReservation(mReservation);
            binding.priceInfo.setReservation(mReservation);

            setPaymentMethod();

            // The receipt button shows only when there is a non-empty receipt URL, and the
            // listener decides how to open it. The lambda reads mReservation.payment when tapped.
            if (mReservation.payment != null && !TextUtils.isEmpty(mReservation.payment.receiptUrl)) {
                binding.receiptUrlButton.setVisibility(View.VISIBLE);
                binding.receiptUrlButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onReceiptButtonClicked(mReservation.payment.receiptUrl);
                    }
                });
            } else {
                binding.receiptUrlButton.setVisibility(View.GONE);
            }
        }

        /**
         * Prefers the payment's own methodName, renaming the virtual account term 가상계좌 to 무통장입금
         * (bank deposit). Otherwise it falls back to the reservation's paymentMethodName passed
         * through notNull.
         */
        void setPaymentMethod() {
            String paymentMethodName = MilavoString.notNull(mReservation.paymentMethodName);

            if (mReservation.payment != null && !TextUtils.isEmpty(mReservation.payment.methodName)) {
                paymentMethodName = mReservation.payment.methodName.replace("가상계좌", "무통장입금");
            }

            binding.methodLabel.setText(paymentMethodName);
        }
    }

    public class ReservationVbankPaymentViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationDetailVbankPaymentBinding binding;

        public ReservationVbankPaymentViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            if (mReservation == null) {
                return;
            }

            binding.priceInfo.setReservation(mReservation);

            if (mReservation.payment != null && !TextUtils.isEmpty(mReservation.payment.receiptUrl)) {
                binding.receiptUrlButton.setVisibility(View.VISIBLE);
                binding.receiptUrlButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onReceiptButtonClicked(mReservation.payment.receiptUrl);
                    }
                });
            } else {
                binding.receiptUrlButton.setVisibility(View.GONE);
            }

            // The deposit block below needs payment. Without it, the warning and account button
            // keep whatever visibility they already had.
            if (mReservation.payment == null) {
                return;
            }

            // While the deposit is pending, the row shows the deadline on a 24-hour clock, the
            // bank and account, the amount to pay and the holder, with a button that copies the
            // account number. Any other status hides the warning and the button.
            if ("WaitingApproval".equals(mReservation.payment.paymentStatus)) {
                binding.warningLabel.setVisibility(View.VISIBLE);
                binding.accountInfoButton.setVisibility(View.VISIBLE);
                String deadlineString = getDeadline(mReservation.payment.deadline, "M월 d일 HH시mm분");
                String warningString = MilavoString.format("%s까지 입금가능합니다. 입금이 되지 않으면 자동취소됩니다.", deadlineString);
                binding.warningLabel.setText(warningString);
                String accountLabelString = MilavoString.format("%s %s", mReservation.payment.bankName, mReservation.payment.account);
                binding.accountLabel.setText(accountLabelString);
                String accountDetailString = MilavoString.format("입금금액 : %s원\n예금주 : %s", mReservation.payment.payingPrice(), mReservation.payment.accountHolder);
                binding.accountDetailLabel.setText(accountDetailString);

                binding.accountInfoButton.setOnClickListener(v -> {
                    if (mReservation != null && mReservation.payment != null) {
                        MessageUtils.copyToClipboard(context(), "계좌번호", mReservation.payment.account, "클립보드에 복사하였습니다.");
                    }
                });
            } else {
                binding.warningLabel.setVisibility(View.GONE);
                binding.accountInfoButton.setVisibility(View.GONE);
            }
        }
    }

    public class ReservationOnsitePaymentViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationDetailOnsitePaymentBinding binding;

        public ReservationOnsitePaymentViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            if (mReservation == null) {
                return;
            }

            binding.priceInfo.setReservation(mReservation);

            // The warning is hidden only when payment exists and is not WaitingApproval; otherwise
            // its current visibility is kept.
            if (mReservation.payment != null && !"WaitingApproval".equals(mReservation.payment.paymentStatus)) {
                binding.warningLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lists per-product partial cancellations with their amounts, a total and a refund guide for
     * the payment method.
     */
    public class ReservationPartialCancelViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationDetailPartialCancelBinding binding;

        public ReservationPartialCancelViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // Starts hidden; the refresh reveals the row only when it adds at least one product
            // line.
            setHidden(true);

            refreshPaymentPartialCancelProducts();
        }

        void refreshPaymentPartialCancelProducts() {
            if (mReservation == null) {
                return;
            }

            // A total of 0 returns at once, so the row stays hidden and the container keeps its
            // old children.
            int totalPartialCancelPrice = mReservation.totalPartialCancelPrice();
            if (totalPartialCancelPrice == 0) {
                return;
            }

            // Cleared before lines are added, so repeated binds do not duplicate them.
            binding.partialCancelProductsContainer.removeAllViews();

            // Products with no partial cancel entries are skipped. Each remaining product adds a
            // line with its own cancel amount, comma-formatted, and its group name followed by 취소
            // ("cancel").
            for (McReservationProduct reservationProduct : mReservation.reservationProducts) {
                if (ObjectUtils.isEmpty(reservationProduct.paymentPartialCancels)) {
                    continue;
                }

                // Inflated without attaching, then added explicitly below, so the container's
                // layout params apply and the view is attached only once.
                com.bellemex.milavo.databinding.ListitemProductReservationDetailPartialCancelProductBinding partialCancelProductBinding
                        = DataBindingUtil.inflate(
                                LayoutInflater.from(context()),
                                R.layout.listitem_product_reservation_detail_partial_cancel_product,
                                binding.partialCancelProductsContainer,
                                false
                );

                int partialCancelPrice = reservationProduct.partialCancelPrice();
                partialCancelProductBinding.cancelPriceLabel.setText(MilavoString.comma(partialCancelPrice));
                partialCancelProductBinding.reservationProductNameLabel.setText(reservationProduct.productGroupName + " 취소");

                binding.partialCancelProductsContainer.addView(partialCancelProductBinding.getRoot());
            }

            // The total shown is totalPartialCancelPrice from the reservation, not a sum of the
            // lines just added.
            binding.totalLabel.setText(MilavoString.comma(totalPartialCancelPrice));

            if (binding.partialCancelProductsContainer.getChildCount() != 0) {
                binding.refundGuideLayout.setVisibility(View.VISIBLE);

                // The refund label defaults to the payment method name plus 부분 취소 ("partial
                // cancel"). Card payments replace it and get a note on refund time. Virtual
                // account payments keep it and get their own note. Any other method, or a missing
                // payment, hides the refund guide.
                if (mReservation.payment != null) {
                    binding.refundMethodLabel.setText(mReservation.payment.methodName + " 부분 취소");
                }

                if (mReservation.payment != null && "card".equals(mReservation.payment.method)) {
                    binding.refundMethodLabel.setText("카드결제 부분 취소");
                    binding.refundGuideLabel.setText("※ 카드사에 따라 환불까지 최대 5일이 소요될 수 있어요");
                } else if (mReservation.payment != null && "vbank".equals(mReservation.payment.method)) {
                    binding.refundGuideLabel.setText("※ 계좌정보가 확인되면 영업일 최대 3일 이내 환불돼요");
                } else {
                    binding.refundGuideLayout.setVisibility(View.GONE);
                }

                setHidden(false);
            }
        }
    }

    public class ReservationInfoViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationDetailInfoBinding binding;

        public ReservationInfoViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            if (mReservation == null) {
                return;
            }

            binding.setReservation(mReservation);

            // The begin time is set in code after the layout binding.
            binding.timeLabel.setText(DateUtils.reservationDateTime(mReservation.begin));

            binding.titleLabel.setText(mReservation.getMainProduct().convertPurchaseText("예약 정보"));

            setShopInfo();
        }

        private void setShopInfo() {
            // Purchase-type products hide the shop block and its divider and stop here.
            // Business-trip products show the block but hide the shop button, address and
            // telephone. Other products link the shop button to the place detail screen, copy the
            // address on tap and load the telephone.
            if (mReservation.getMainProduct().isPurchaseType()) {
                binding.shopInfoLayout.setVisibility(View.GONE);
                binding.timeShopDivider.setVisibility(View.GONE);
                return;
            } else {
                binding.shopInfoLayout.setVisibility(View.VISIBLE);
                binding.timeShopDivider.setVisibility(View.VISIBLE);
            }

            if (mReservation.getMainProduct().isBusinessTripType()) {
                binding.shopButton.setVisibility(View.GONE);
                binding.placeAddressLabel.setVisibility(View.GONE);
                binding.placeTelephoneLabel.setVisibility(View.GONE);
            } else {
                binding.shopButton.setVisibility(View.VISIBLE);
                binding.shopButton.setOnClickListener(v -> LaunchUtils.showServiceDetailByPlaceId(context(), mReservation.placeId, "Reservation", mReservation.productGroupSection));
                // The address label shows only when placeAddress is non-empty.
                binding.placeAddressLabel.setVisibility(!TextUtils.isEmpty(mReservation.placeAddress) ? View.VISIBLE : View.GONE);
                binding.placeAddressLabel.setOnClickListener(v -> MessageUtils.copyToClipboard(context(), "", mReservation.placeAddress, "주소가 복사되었습니다."));

                refreshPlaceTelephone();
            }
        }

        /**
         * With placeItem cached, an empty telephone field leaves the label untouched. Otherwise
         * the label shows getTelephone() and dials it on tap. Without placeItem, the place detail
         * is requested by placeId.
         */
        private void refreshPlaceTelephone() {
            if (placeItem != null) {
                if (TextUtils.isEmpty(placeItem.telephone)) {
                    return;
                }

                String telephone = placeItem.getTelephone();
                binding.placeTelephoneLabel.setVisibility(TextUtils.isEmpty(telephone) ? View.GONE : View.VISIBLE);
                binding.placeTelephoneLabel.setText(telephone);
                binding.placeTelephoneLabel.setOnClickListener(v -> LaunchUtils.callDial(context(), telephone));
            } else {
                ServerPlaceCallback callback = new ServerPlaceCallback() {
                    @Override
                    public void setPlaceList(List<PlaceListItem> placeList) {
                        if (ObjectUtils.isEmpty(placeList)) {
                            return;
                        }

                        // Only the first place is used. Storing it lets the cancel row enable its
                        // change button, so that row is rebound by type; calling
                        // refreshPlaceTelephone again then takes the cached branch.
                        placeItem = placeList.get(0);
                        notifyChangedItem(TYPE_RESERVATION_CANCEL);
                        refreshPlaceTelephone();
                    }

                    @Override
                    public void auth() {
                        // Calls refreshPlaceTelephone again, which sends the request once more
                        // while placeItem is still null.
                        refreshPlaceTelephone();
                    }
                };

                // Concatenating with an empty string turns placeId into the String the request
                // takes.
                Server.place(callback).getPlaceDetail("" + mReservation.placeId);
            }
        }
    }

    public class ReservationFooterViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationDetailFooterBinding binding;

        public ReservationFooterViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // All config reads sit in one try, so any exception is logged and leaves the rest of
            // the footer as it was.
            try {
                RcReservationKakaoChatInfo kakaoChatInfo = RcReservationKakaoChatInfo.getInfo();

                // The chat button shows only when onoff is exactly "on"; otherwise it is hidden
                // and nothing else is set.
                if (!"on".equals(kakaoChatInfo.getOnoff())) {
                    binding.kakaoChatButton.setVisibility(View.GONE);
                    return;
                } else {
                    binding.kakaoChatButton.setVisibility(View.VISIBLE);
                }

                // Title, message and button text are replaced only when non-empty, so the layout's
                // own texts stay otherwise.
                if (!TextUtils.isEmpty(kakaoChatInfo.getTitle())) {
                    binding.kakaoTitleLabel.setText(kakaoChatInfo.getTitle());
                }

                if (!TextUtils.isEmpty(kakaoChatInfo.getMessage())) {
                    binding.kakaoMessageLabel.setText(kakaoChatInfo.getMessage());
                }

                if (!TextUtils.isEmpty(kakaoChatInfo.getButtonText())) {
                    binding.kakaoChatButton.setText(kakaoChatInfo.getButtonText());
                }

                // The click passes the configured button text as the launch title, even when it is
                // empty.
                binding.kakaoChatButton.setOnClickListener(v -> {
                    LaunchUtils.launchUrl(context(), kakaoChatInfo.getButtonText(), kakaoChatInfo.getUrl(), "ReservationDetail", null);
                });
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    public class HeaderDividerViewHolder extends MilavoRecyclerViewHolder {
        public HeaderDividerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // Leaves a 13dp gap when at least one banner row exists and none otherwise. Example:
            // only the guide banner present gives a count of 1 and 13dp; neither banner gives 0.
            int heightDp = 13;

            // 배너가 하나도 없으면 간격 없음
            int bannerItemCount = getItemByViewType(TYPE_BENEFIT_BANNER) == null ? 0 : 1;
            bannerItemCount = getItemByViewType(TYPE_GUIDE_BANNER) == null ? bannerItemCount : 1;

            if (bannerItemCount == 0) {
                heightDp = 0;
            }

            // A height of 0 collapses the row while it stays in the list.
            DimensionUtils.setLayoutHeight(itemView, heightDp != 0 ? DimensionUtils.dp2px(heightDp) : 0);
        }
    }

    public class ReservationOnsiteOnlyHeaderViewHolder extends MilavoRecyclerViewHolder {
        private com.bellemex.milavo.databinding.ListitemProductReservationOnsiteOnlyHeaderBinding binding;

        public ReservationOnsiteOnlyHeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // Title, guide message and icon all switch on whether payment is onsite.
            boolean isOnsitePayment = mReservation.isOnsitePaymentMethod();

            String title = isOnsitePayment ? " 주문 완료" : " 결제 완료";

            // Strips minus signs from couponPrice, so a string such as -3,000 reads as 3,000 in
            // "현장결제 3,000원 할인 적용" ("onsite payment, 3,000 won discount applied").
            String couponPrice = mReservation.couponPrice().replace("-","");
            String description = "현장결제 " + couponPrice + "원 할인 적용";

            String guideMessage = isOnsitePayment
                    ? "사장님께 " + mReservation.payingPrice() + "원을\n결제해주세요!"
                    : "사장님께 확인받고,\n차량정비 받으세요!";

            // The icon is picked by file name, given a .png extension and passed to
            // graphicResource before loading. For example, ic_work_color becomes
            // ic_work_color.png.
            String iconUrl = isOnsitePayment ? "ic_card_payment_color" : "ic_work_color";
            iconUrl = iconUrl.concat(".png");

            iconUrl = ImageUtils.graphicResource(iconUrl);

            binding.titleLabel.setText(title);
            binding.descriptionLabel.setText(description);
            binding.guideMessageLabel.setText(guideMessage);

            ImageUtils.load(iconUrl).into(binding.iconImage);
        }
    }
}
