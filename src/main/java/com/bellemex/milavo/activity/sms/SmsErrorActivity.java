/*
 * Helps with payment-notification recognition problems. Two rows show a built-in FAQ entry as HTML
 * in an overlay web view, and a third opens a bottom sheet whose items start an inquiry email with
 * a preset subject and body. The back button first hides the overlay when it is visible, and only
 * otherwise leaves the screen.
 */
package com.bellemex.milavo.activity.sms;

import android.os.Bundle;
import android.view.View;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivitySmsErrorBinding;
import com.bellemex.milavo.ui.MilavoBottomSheet;
import com.bellemex.milavo.ui.component.SelectItemView;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.SendToUtils;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class SmsErrorActivity extends TrackedActivity {

    private ActivitySmsErrorBinding binding;

    // region [Override Methods - LifeCycle Method]

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivitySmsErrorBinding) setDataBinding(R.layout.activity_sms_error);
        // Toolbar navigation goes through onBackPressed, so it also closes an open FAQ overlay
        // before leaving.
        ActivityUtils.toolbarGray(this, binding.toolbar, false, MDSColor.getBackgroundBasePrimary())
                .setNavigationOnClickListener(view -> {
                    onBackPressed();
                });
        setStatusBarColor(this, MDSColor.getBackgroundBasePrimary());

        binding.doNotCatchSmsLayout.setOnClickListener(this::onClick);
        binding.wrongCatchSmsLayout.setOnClickListener(this::onClick);
        binding.sendSmsErrorLayout.setOnClickListener(this::onClick);
    }

    @Override
    public void onBackPressed() {
        if (binding.containerLayout.getVisibility() == View.VISIBLE)
            AnimUtils.hideWithAlpha(binding.containerLayout, true);
        else
            super.onBackPressed();
    }

    // endregion

    // region [Override Methods - Synthetic Method]

    private void onClick(View view) {
        // Only the three rows registered in onCreate reach here; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.do_not_catch_sms_layout:
                showFaq(0);
                break;
            case R.id.wrong_catch_sms_layout:
                showFaq(1);
                break;
            case R.id.send_sms_error_layout:
                showSendMenu();
                break;
        }
    }

    // endregion

    // region [Private Methods]

    private void showFaq(int position) {
        // Each entry of the faq_default array resource is read as a string array, with index 1
        // used as the heading and index 2 as the body, so an entry needs at least three items.
        // Position 0 shows the first entry and 1 the second; a position past the end returns
        // without showing anything.
        String[][] items = MilavoUtils.getArraysFromResource(R.array.faq_default);
        if (position >= items.length)
            return;
        String[] item = items[position];

        String content = "<h2>" + item[1] + "</h2>" + item[2];
        binding.contentWebView.loadData(content, "text/html", "UTF-8");
        AnimUtils.showWithAlpha(binding.containerLayout, false);
    }

    private void showSendMenu() {
        String title = "오류 신고";

        SelectItemView selectItemView = new SelectItemView(context(), title, null);
        MilavoBottomSheet bottomSheet = new MilavoBottomSheet(
                context(), selectItemView, isAdded -> {});

        selectItemView.addItem(R.drawable.icon_sms_gray_l, "결제 알림 인식이 안돼요",
                itemView -> {
                    SendToUtils.inquireEmail("결제 인식 오류 신고",
                            "결제 인식이 되지 않는 알림 내용을 알려주세요.");
                });

        selectItemView.addItem(R.drawable.icon_sms_failed, "엉뚱한 알림을 인식해요",
                itemView -> {
                    SendToUtils.inquireEmail("결제 인식 오류 신고",
                            "잘못 인식되는 알림 내용을 알려주세요.");
                });

        selectItemView.show();
        // The anchor point is the display height minus the sheet's peek height; for example, a
        // 2000 px display with a 600 px peek anchors at 1400.
        bottomSheet.setAnchorPoint(DimensionUtils.displayHeight() - bottomSheet.getBottomSheetBehavior().getPeekHeight());
        bottomSheet.show();
    }

    // endregion

}
