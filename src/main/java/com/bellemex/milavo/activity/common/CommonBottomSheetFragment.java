/*
 * Shows a bottom sheet whose icon, title, description, image or animation, extra link and buttons
 * all come from an RcCommonBottomSheetLayoutInfo. The user's choice is reported through a
 * SuccessFailedCallback. The static showSelf methods get the info by key or take it directly,
 * build the fragment and show it; they return false when there is no info. initView fills each
 * section in turn, hides the views whose data is empty, and registers this fragment as the click
 * listener of every button it shows. onClick then opens URLs, calls the callback and dismisses.
 */
package com.bellemex.milavo.activity.common;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentCommonBottomSheetBinding;
import com.bellemex.milavo.remote.RcCommonBottomSheetLayoutInfo;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.TextViewHelper;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.LaunchUtils;

public class CommonBottomSheetFragment extends TrackedBottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Set in setDataBinding. Every set* helper and onClick read their views through it.
     */
    FragmentCommonBottomSheetBinding binding;

    /**
     * Null when the fragment is built through the no-argument constructor; initView then dismisses
     * right away.
     */
    RcCommonBottomSheetLayoutInfo layoutInfo;
    SuccessFailedCallback callback;

    /**
     * Returns false and shows nothing when availableInfo returns null for the key.
     */
    public static boolean showSelf(FragmentManager fragmentManager, String layoutInfoKey, SuccessFailedCallback callback) {
        RcCommonBottomSheetLayoutInfo layoutInfo = RcCommonBottomSheetLayoutInfo.availableInfo(layoutInfoKey);
        return showSelf(fragmentManager, layoutInfo, callback);
    }

    public static boolean showSelf(FragmentManager fragmentManager, RcCommonBottomSheetLayoutInfo layoutInfo, SuccessFailedCallback callback) {
        if (layoutInfo == null) return false;

        CommonBottomSheetFragment fragment = new CommonBottomSheetFragment(layoutInfo, callback);
        fragment.show(fragmentManager);
        return true;
    }

    public CommonBottomSheetFragment() {
        super();
        // A do-nothing lambda, so callback is not null after this constructor.
        callback = (s) -> {};
    }

    public CommonBottomSheetFragment(RcCommonBottomSheetLayoutInfo layoutInfo, SuccessFailedCallback callback) {
        this.layoutInfo = layoutInfo;
        this.callback = callback;

        // Cancelability follows the layout info. showSelf only reaches this constructor with a
        // non-null info.
        setCancelable(layoutInfo.isCancelable());
    }

    @Override
    public void setDataBinding() {
        binding = (FragmentCommonBottomSheetBinding) super.setDataBinding(contentView);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A cancelable sheet keeps the default dialog. Otherwise dragging is turned off once the
        // sheet is shown, so a swipe cannot close a sheet that setCancelable(false) already keeps
        // from closing on back press or outside taps.
        if (layoutInfo != null && layoutInfo.isCancelable()) return dialog;

        dialog.setOnShowListener(di -> {
            if (di instanceof BottomSheetDialog) {
                ((BottomSheetDialog) di).getBehavior().setDraggable(false);
            }
        });
        return dialog;
    }

    @Override
    public void initView() {
        if (layoutInfo == null) {
            dismiss();
            return;
        }

        setIcon();
        setHeader();
        setImage();
        setExtra();
        setFooter();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.okButton) {
            // Opens the action URL, then reports "action" if one was set and "ok" if not. For
            // example, an empty action URL gives success("ok").
            LaunchUtils.launchUrl(context(), "", layoutInfo.getActionUrl(), "", null);
            callback.success(TextUtils.isEmpty(layoutInfo.getActionUrl()) ? "ok" : "action");
            dismiss();
        } else if (view == binding.cancelButton || view == binding.closeButton) {
            // The side-by-side cancel button and the vertical close button both report
            // failed("close").
            callback.failed("close");
            dismiss();
        } else if (view == binding.extraLabel) {
            // The extra link opens the landing URL but does not dismiss the sheet or call the
            // callback.
            LaunchUtils.launchUrl(context(), "", layoutInfo.getLandingUrl(), "", null);
        } else {
            // Any other view only shows a notice toast, and only in test mode.
            if (ConfigurationUtils.isTestMode()) {
                MessageUtils.showToast("아직 액션이 정의되지 않았습니다!");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_bottom_sheet;
    }

    private void setIcon() {
        // Hidden at first and shown only when the icon URL is remote or resolves to a local
        // drawable, so an unknown name leaves no empty space.
        binding.iconImage.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(layoutInfo.getIconUrl())) {
            if (ImageUtils.isRemote(layoutInfo.getIconUrl())) {
                binding.iconImage.setVisibility(View.VISIBLE);
                ImageUtils.load(layoutInfo.getIconUrl()).into(binding.iconImage);
            } else {
                Drawable drawable = ImageUtils.drawable(layoutInfo.getIconUrl());
                if (drawable != null) {
                    binding.iconImage.setVisibility(View.VISIBLE);
                    binding.iconImage.setImageDrawable(drawable);
                }
            }
        }
    }

    private void setHeader() {
        String title = layoutInfo.getTitle();
        binding.titleLabel.setText(title);
        // Only titles with both brackets get the blue highlight between "[" and "]". For example,
        // "Earn [500] points" highlights the bracketed part.
        if (title.contains("[") && title.contains("]")) {
            TextViewHelper.setHighlightedTextBetweenWord(binding.titleLabel, "[", "]",
                    MDSColor.basic().blue500, false);
        }

        binding.descriptionLabel.setText(layoutInfo.getDescription());
        // The description label is hidden when there is no text, so no blank line is left.
        binding.descriptionLabel.setVisibility(TextUtils.isEmpty(layoutInfo.getDescription()) ? View.GONE : View.VISIBLE);
    }

    private void setImage() {
        binding.imageLayout.setVisibility(View.GONE);

        if (TextUtils.isEmpty(layoutInfo.getImageUrl())) return;

        binding.imageLayout.setVisibility(View.VISIBLE);
        // A URL that contains ".json" is treated as an animation and played from the URL; any
        // other URL is loaded as a plain image.
        if (!layoutInfo.getImageUrl().contains(".json")) {
            ImageUtils.load(layoutInfo.getImageUrl()).into(binding.imageView);
        } else {
            binding.animationView.setAnimationFromUrl(layoutInfo.getImageUrl());
            binding.animationView.playAnimation();
        }
    }

    private void setExtra() {
        binding.extraLabel.setVisibility(View.GONE);
        // The extra link appears only when there is a landing URL; its text comes from
        // getExtraButton.
        if (TextUtils.isEmpty(layoutInfo.getLandingUrl())) return;

        binding.extraLabel.setVisibility(View.VISIBLE);
        binding.extraLabel.setText(layoutInfo.getExtraButton());
        binding.extraLabel.setOnClickListener(this);
    }

    private void setFooter() {
        // A vertical layout hides the divider and puts the cancel text on closeButton; a
        // horizontal layout uses cancelButton.
        binding.divider.setVisibility(layoutInfo.isVertically() ? View.GONE : View.VISIBLE);

        binding.okButton.setText(layoutInfo.getOkButton());
        binding.okButton.setOnClickListener(this);

        binding.cancelButton.setVisibility(View.GONE);
        binding.closeButton.setVisibility(View.GONE);
        // With no cancel text, both secondary buttons stay hidden and only OK is shown.
        if (TextUtils.isEmpty(layoutInfo.getCancelButton())) return;

        if (layoutInfo.isVertically()) {
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.closeButton.setText(layoutInfo.getCancelButton());
            binding.closeButton.setOnClickListener(this);
        } else {
            binding.cancelButton.setVisibility(View.VISIBLE);
            binding.cancelButton.setText(layoutInfo.getCancelButton());
            binding.cancelButton.setOnClickListener(this);
        }
    }
}
