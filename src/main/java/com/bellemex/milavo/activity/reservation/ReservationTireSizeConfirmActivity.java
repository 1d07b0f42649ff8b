/*
 * Asks the user to confirm a tire size and then pick a quantity, and reports the quantity through
 * the event bus. The size comes from the intent on a first start and from saved state after
 * recreation. It is shown highlighted in an HTML title and is sent with every tracking call. The
 * next button opens a quantity picker; the chosen value is posted as an "actionProductTireConfirm"
 * ProductEvent, then the screen shows progress and closes one second later.
 */
package com.bellemex.milavo.activity.reservation;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.product.TireQuantityPickerFragment;
import com.bellemex.milavo.databinding.ActivityReservationTireSizeConfirmBinding;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.event.ProductEvent;
import com.bellemex.milavo.util.tracking.TrackingEnum;

public class ReservationTireSizeConfirmActivity extends TrackedActivity implements View.OnClickListener {
    ActivityReservationTireSizeConfirmBinding binding;
    String selectedTireSize = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityReservationTireSizeConfirmBinding) setDataBinding(R.layout.activity_reservation_tire_size_confirm);
        if (binding == null) return;

        setStatusBarColor(this, Color.WHITE);

        if (savedInstanceState == null) {
            // Can be null if the extra is missing; the tracking calls then fall back to "-"
            // through MilavoString.notNull.
            selectedTireSize = intent().getStringExtra("selectedTireSize");
        } else {
            selectedTireSize = savedInstanceState.getString("selectedTireSize");
        }

        setOnListeners();
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("selectedTireSize", selectedTireSize);
    }

    private void initView() {
        // %s is filled with the size, and Html.fromHtml applies the font color, so the size stands
        // out in the title.
        String html = "실제 타이어 사이즈가<br/><font color='#00AFFF'>%s</font> 이 맞나요?";
        html = MilavoString.format(html, selectedTireSize);
        binding.titleLabel.setText(Html.fromHtml(html));

        sendTrackingEventTireSize(TrackingEnum.TireAction.Show);
    }

    private void setOnListeners() {
        binding.closeButton.setOnClickListener(this);
        binding.tireSizeGuideButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
    }

    private void doNext() {
        sendTrackingEventTireSize(TrackingEnum.TireAction.Click);

        TireQuantityPickerFragment.showSelf(getSupportFragmentManager(), "", launchFrom, value -> {
            // The picker returns a string, which is parsed to an int before it goes into the
            // event.
            int quantity = ParseUtils.parseInt(value);
            EventUtils.post(new ProductEvent("actionProductTireConfirm", quantity));
            showProgressIndicator();
            // The one-second delay keeps the progress indicator on screen before the activity
            // closes.
            postDelayed(this::finish, 1000);
        });
    }

    private void sendTrackingEventTireSize(TrackingEnum.TireAction eventType) {
        TrackingUtils.Tire.eventSize(eventType, MilavoString.notNull(selectedTireSize, "-"), getStatus(), launchFrom);
    }

    private String getStatus() {
        // Always "confirm", which keeps this screen's tracking apart from the selection screen's
        // expand, collapse and input states.
        return "confirm";
    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeButton) {
            onBackPressed();
        } else if (v == binding.tireSizeGuideButton) {
            sendTrackingEventTireSize(TrackingEnum.TireAction.Guide_Click);
            ReservationTireSizeGuideFragment.showSelf(getSupportFragmentManager(), selectedTireSize);
        } else if (v == binding.nextButton) {
            // Next goes through awhileDisabledClick instead of calling doNext directly, as in the
            // selection screen.
            awhileDisabledClick(this, this::doNext);
        } else if (ConfigurationUtils.isTestMode()) {
            MessageUtils.showToast("아직 액션이 정의되지 않았습니다!");
        }
    }

} /* end class */
