/*
 * Intro screen of a reservation flow. It reads the exposure area, group type and section from the
 * launch intent, or from saved state, and fills its title, texts and image from
 * RcReservationFlowStartInfo for that group type. The user can pick a date and then continue to
 * ReservationShopMapListActivity with request code 131. A non-cancel result from that screen
 * finishes this one with RESULT_OK; a cancel that returns data brings the date chosen there back
 * into this screen.
 */
package com.bellemex.milavo.activity.reservation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityReservationStartBinding;
import com.bellemex.milavo.remote.RcReservationFlowStartInfo;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.Calendar;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

public class ReservationStartActivity extends TrackedActivity implements View.OnClickListener {

    ActivityReservationStartBinding binding;

    TargetExposureArea exposureArea;
    String groupType = "";
    String groupSection = "";
    /**
     * A date string in DateUtils.reservationDateFormat(), which starts as today on a fresh launch.
     */
    String selectedDate = "";
    String contentUrl = "";

    RcReservationFlowStartInfo info = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityReservationStartBinding) setDataBinding(R.layout.activity_reservation_start);
        // Without a binding the screen stays empty; no views or listeners are set up.
        if (binding == null) return;

        setStatusBarColor(this, Color.WHITE);

        // A fresh start reads the intent; a restore reads the same keys that onSaveInstanceState
        // writes.
        if (savedInstanceState == null) {
            exposureArea = TargetExposureArea.fromId(
                    intent().getIntExtra("exposeAreaId", TargetExposureArea.none.getId()));
            groupType = intent().getStringExtra("groupType");
            groupSection = intent().getStringExtra("groupSection");
            selectedDate = DateUtils.reservationDateFormat().format(Calendar.getInstance().getTime());
        } else {
            exposureArea = TargetExposureArea.fromId(
                    savedInstanceState.getInt("exposeAreaId", TargetExposureArea.none.getId()));
            groupType = savedInstanceState.getString("groupType");
            groupSection = savedInstanceState.getString("groupSection");
            selectedDate = savedInstanceState.getString("selectedDate");
        }

        initView();
        setOnListeners();

        TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Intro_Show, groupType, launchFrom);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("exposeAreaId", exposureArea.getId());
        outState.putString("groupType", groupType);
        outState.putString("groupSection", groupSection);
        outState.putString("selectedDate", selectedDate);
    }

    private void initView() {
        setDateLabel();
        // If the group type has no info, only the date label is set and the layout's default texts
        // stay.
        if ((info = RcReservationFlowStartInfo.getInfo(groupType)) == null) return;

        binding.titleLabel.setText(info.getTitle());
        binding.subTitleLabel.setText(info.getSubTitle());
        binding.messageLabel.setText(info.getMessage());
        binding.placeLabel.setText(info.getSelectShopText());
        binding.nextButton.setText(info.getButtonText());
        contentUrl = MilavoString.notNull(info.getContentUrl(), contentUrl);
        // The guide button only appears when there is a content URL to open.
        binding.serviceInfoButton.setVisibility(TextUtils.isEmpty(contentUrl) ? View.GONE : View.VISIBLE);

        loadContentImage(info.getImageUrl());
    }

    private void setDateLabel() {
        binding.dateLabel.setText(DateUtils.reservationDate(selectedDate, true));
    }

    private void loadContentImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) return;

        ImageUtils.load(imageUrl).into(binding.contentImage);
    }

    private void doNext() {
        // Passes the current selection on, together with the shared macarId, to the shop map list.
        Intent intent = new Intent()
                .putExtra("exposeAreaId", exposureArea.getId())
                .putExtra("groupType", groupType)
                .putExtra("groupSection", groupSection)
                .putExtra("macarId", MacarUtils.shared().serverId())
                .putExtra("selectedDate", selectedDate)
                .putExtra("from", launchFrom);
        // Request code 131 is the one onActivityResult checks.
        ActivityUtils.start(ReservationShopMapListActivity.class, context(), 131, intent);
    }

    private void setOnListeners() {
        binding.closeButton.setOnClickListener(this);
        binding.serviceInfoButton.setOnClickListener(this);
        binding.dateLayout.setOnClickListener(this);
        binding.placeLayout.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeButton) {
            onBackPressed();
        } else if (v == binding.serviceInfoButton) {
            TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Guide_Click, groupType, launchFrom);

            String launchUrl = MacarUtils.shared().urlAddingMacarParams(contentUrl);
            LaunchUtils.launchUrl(context(), "", launchUrl, "ReservationStart", null);
        } else if (v == binding.dateLayout) {
            // The picker callback parameter shadows the field, hence this.selectedDate; the label
            // is refreshed right away.
            ReservationDatePickerFragment.showSelf(getSupportFragmentManager(), groupType, selectedDate, "intro", launchFrom, selectedDate -> {
                this.selectedDate = selectedDate;
                setDateLabel();
            });
        } else if (v == binding.nextButton || v == binding.placeLayout) {
            // The tracking target is the text of whichever element was tapped: the button text, or
            // the place label for placeLayout.
            String target = binding.nextButton.getText().toString();
            if (v == binding.placeLayout)
                target = binding.placeLabel.getText().toString();
            TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Intro_Click, target, launchFrom);
            awhileDisabledClick(this, this::doNext);
        } else if (ConfigurationUtils.isTestMode())
            MessageUtils.showToast("아직 액션이 정의되지 않았습니다!");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {
            // A cancelled shop screen may return a changed date; it is kept and shown, falling
            // back to the current one.
            if (requestCode == 131 && data != null) {
                selectedDate = MilavoString.notNull(data.getStringExtra("selectedDate"), selectedDate);
                setDateLabel();
            }
        } else if (requestCode == 131) {
            // Any non-cancel result for 131 means the flow went on, so this intro closes with
            // RESULT_OK.
            setResult(RESULT_OK, null);
            finish();
        }
    }
}
