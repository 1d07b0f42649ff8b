/*
 * Picks the first eligible product group from a list and shows its image in a bottom-sheet popup.
 * showEventPopup filters the list with isValidPopup, and showSelf passes the chosen group and mode
 * through fragment arguments, which onCreate reads back. initView builds the tracking label and
 * loads the icon with Glide; only after the image is ready and has a usable height does onPopup
 * mark the popup as shown and send show events. Tapping the image launches the landing URL.
 * onDismiss records "no again" for start popups that were actually shown and reports isShown to
 * the caller.
 */
package com.bellemex.milavo.activity.common;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentHomeEventPopupBinding;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.MyPrefs;

import java.util.List;

import net.milavo.android.util.LaunchUtils;

public class HomeEventPopupFragment extends TrackedBottomSheetDialogFragment {

    /**
     * Set only in onPopup, so a popup dismissed before its image appears reports false and is not
     * marked "no again".
     */
    private boolean isShown = false;

    private McProductGroup productGroup;
    private InventoryType popupMode = InventoryType.POPUP_START;

    private BooleanCallback callback;
    private String trackingLabel = "";

    FragmentHomeEventPopupBinding binding;

    /**
     * A null list or a list with no eligible group shows nothing, and in that case the callback is
     * never invoked.
     */
    public static void showEventPopup(FragmentManager fm, List<McProductGroup> productGroupList,
                                      InventoryType popupMode, boolean emptyMacar, BooleanCallback callback) {
        if (productGroupList == null) return;

        for (McProductGroup productGroup : productGroupList) {
            if (isValidPopup(productGroup, emptyMacar)) {
                showSelf(fm, productGroup, popupMode, callback);
                break;
            }
        }
    }

    private static boolean isValidPopup(McProductGroup productGroup, boolean emptyMacar) {
        // noAgain?
        if (MyPrefs.AppHomePopupNoAgain.getBoolean(productGroup.code)) {
            return false;
        }

        // Sequence-2 groups are held back on a first install or update.
        if (productGroup.sequence == 2 && MilavoUtils.isFirstInstallOrUpdate(true)) {
            return false;
        }

        // Sequence 0 is reserved for users with an empty car and any other sequence for users with
        // one; for example, emptyMacar true with sequence 1 is rejected here.
        if (productGroup.sequence != 0 && emptyMacar ||
                productGroup.sequence == 0 && !emptyMacar) {
            return false;
        }

        if (emptyMacar && productGroup.sequence == 0) {
            // only device users, or users not yet registered, get the new-user popup
            if (!UserUtils.shared().isDeviceUser() &&
                    UserUtils.shared().isExistUser()) {
                return false;
            }

            // A createTime of "0" is treated the same as a missing one, and with no known creation
            // time the popup is allowed.
            String createTime = "";
            if (!TextUtils.isEmpty(UserUtils.shared().user().createTime) &&
                    !UserUtils.shared().user().createTime.equals("0")) {
                createTime = DateUtils.parseDate(UserUtils.shared().user().createTime);
            }

            if (!TextUtils.isEmpty(createTime)) {
                // The group passes when the duration from account creation to the group's start
                // date is zero or positive; a negative duration rejects it.
                long duration = DateUtils.getDuration(createTime, productGroup.startDate());
                return duration >= 0;

            } else {
                return true;
            }

        } else {
            return true;
        }
    }

    private static void showSelf(FragmentManager fm, McProductGroup product,
                                 InventoryType popupMode, BooleanCallback callback) {
        // Re-checks the "no again" flag so direct callers cannot show a group the user has already
        // dismissed.
        if (product == null || MyPrefs.AppHomePopupNoAgain.getBoolean(product.code)) return;

        HomeEventPopupFragment fragment = new HomeEventPopupFragment();
        fragment.callback = callback;

        Bundle args = new Bundle();
        args.putParcelable("ProductGroup", product);
        args.putSerializable("popupMode", popupMode);
        fragment.setArguments(args);

        fragment.show(fm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Group and mode travel in the arguments Bundle, but the callback is set on the instance,
        // so a recreated fragment has a null callback.
        if (getArguments() != null) {
            this.productGroup = getArguments().getParcelable("ProductGroup");
            this.popupMode = (InventoryType) getArguments().getSerializable("popupMode");
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_event_popup;
    }

    @Override
    public void setDataBinding() {
        binding = (FragmentHomeEventPopupBinding) setDataBinding(contentView);
    }

    @Override
    public void initView() {
        // Without a group or a mode there is nothing to show, so the sheet closes right away.
        if (this.productGroup == null ||
                this.popupMode == null) {
            dismiss();
            return;
        }

        makeTrackingLabel();

        initLayout();
        loadImage();
    }

    private void makeTrackingLabel() {
        // For example, POPUP_FINISH with sequence 0 gives "Finish_NewUser"; any other mode gets no
        // prefix, leaving only "NewUser" or "ExistingUser".
        if (this.popupMode == InventoryType.POPUP_START) trackingLabel = "Start_";
        else if (this.popupMode == InventoryType.POPUP_FINISH) trackingLabel = "Finish_";

        if (this.productGroup.sequence == 0) trackingLabel += "NewUser";
        else trackingLabel += "ExistingUser";
    }

    private void initLayout() {
        binding.contentLayout.setOnClickListener(this::onViewClicked);
        binding.closeButton.setOnClickListener(this::onViewClicked);
    }

    private void loadImage() {
        String url = MilavoString.notNull(productGroup.iconUrl).trim();
        // Only remote icon URLs are loaded; anything else closes the popup unseen.
        if (!ImageUtils.isRemote(url)) {
            dismiss();
            return;
        }

        ImageUtils.loadDrawable(url)
            .signature(ImageUtils.objectKey())
            .override(Target.SIZE_ORIGINAL)
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    try {
                        dismiss();

                    } catch (Exception ex) {
                        DLog.logExceptionToCrashlytics(ex);
                    }
                    // Returning false leaves Glide's default failure handling in place.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The image is applied 100 ms later. If the view still has no width by then,
                    // setImage falls back to the display width.
                    postDelayed(() -> setImage(resource), 100);
                    return false;
                }

                void setImage(Drawable resource) {
                    try {
                        int width  = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        int displayWidth = binding.contentImage.getWidth();
                        if (displayWidth == 0) displayWidth = DimensionUtils.displayWidth();

                        // The image is scaled to the view width; for example, a 1000×500 drawable
                        // on a 1080-wide view gets height 540. A zero intrinsic width throws here,
                        // and the catch dismisses the popup.
                        int correctHeight = displayWidth * height / width;
                        // image too small to show: close the popup
                        if (correctHeight <= 10) {
                            dismiss();
                            return;
                        }

                        ViewGroup.LayoutParams params = binding.contentImage.getLayoutParams();
                        params.height = correctHeight;
                        binding.contentImage.setLayoutParams(params);

                        binding.contentImage.setVisibility(View.VISIBLE);
                        binding.contentLayout.setVisibility(View.VISIBLE);

                        AnimUtils.animateResource(binding.popupLayout,
                                R.anim.slide_bottom_sheet_up, false);

                        onPopup();

                    } catch (Exception e) {
                        dismiss();
                        DLog.logExceptionToCrashlytics(e);
                    }
                }
            })
            .into(binding.contentImage);
    }

    private void onPopup() {
        this.isShown = true;
        // Stores per product code that the popup was displayed, separately from the "no again"
        // flag.
        MyPrefs.AppPopupShown.putBoolean(productGroup.code, true);

        TrackingUtils.Advertisement.eventShow(this.popupMode.getTrackingLabel("_" + this.productGroup.code));
        TrackingUtils.Popup.eventShow(trackingLabel);
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close_button) {
            // The close button slides the sheet away, while a tap on the content sends click
            // events, launches the landing URL with the group title and then dismisses.
            slidingDismiss();
        } else if (id == R.id.content_layout) {
            TrackingUtils.Advertisement.eventClick(this.popupMode.getTrackingLabel("_" + this.productGroup.code));
            TrackingUtils.Popup.eventDetailView(trackingLabel);

            LaunchUtils.launchUrl(context(), this.productGroup.title, this.productGroup.landingUrl,
                    this.popupMode.getTrackingLabel(), null);
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Exceptions from the base dismiss are logged rather than thrown, because dismiss is also
        // called from image-loading callbacks.
        try {
            super.dismiss();

        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (isShown && productGroup != null) {
            // noAgain?
            if (this.popupMode == InventoryType.POPUP_START) {
                MyPrefs.AppHomePopupNoAgain.putBoolean(productGroup.code, true);
            }

            TrackingUtils.Popup.eventNever(trackingLabel);
        }
        // The caller learns that the popup closed, and whether it was shown.
        if (callback != null) callback.result(isShown);

        super.onDismiss(dialog);
    }

}
