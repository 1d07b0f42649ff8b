/*
 * Shows the most recent insurance record as a card: insurer logo and name, contract start date,
 * the distance recorded at contract and the distance driven since, and one of three estimate
 * buttons picked by the contract's age. The two-argument constructor inflates the layout, binds
 * the views with ButterKnife and calls setView, which looks up the insurance type and reads the
 * last insurance diary entry, its history record and its place. Taps on the card and on the write,
 * estimate and expired buttons go to showDetail, which needs the type found in setView; the
 * remaining button requests a new estimate through InsuranceUtils.
 */
package com.bellemex.milavo.ui.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.list.InsuranceListItem;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.ui.ContextLinearLayout;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.InsuranceUtils;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;

import java.util.Date;

public class InsuranceMileageCheckerView extends ContextLinearLayout {

    @BindView(R.id.icon_image) ImageView iconImage;
    @BindView(R.id.name_label) TextView nameLabel;
    @BindView(R.id.date_label) TextView dateLabel;
    @BindView(R.id.start_distance_label) TextView startDistanceLabel;
    @BindView(R.id.mileage_layout) LinearLayout mileageLayout;
    @BindView(R.id.mileage_label) TextView mileageLabel;
    @BindView(R.id.write_button) Button writeButton;
    @BindView(R.id.estimate_button) Button estimateButton;
    @BindView(R.id.before_30_estimate_button) Button before30EstimateButton;
    @BindView(R.id.expired_estimate_button) Button expiredEstimateButton;

    /**
     * Source tag passed unchanged to tracking, the estimate call and the detail screen; empty when
     * the one-argument constructor is used.
     */
    private String from = "";
    /**
     * Set by setView; if no type matches it stays null and showDetail only shows a toast.
     */
    private DbType type = null;

    public InsuranceMileageCheckerView(Context context) {
        super(context);
    }

    /**
     * Only this constructor builds the content. setView must run after bind because it writes to
     * the bound fields, and measure(0, 0) measures with unspecified specs so a size is available
     * straight after construction.
     */
    public InsuranceMileageCheckerView(Context context, String from) {
        super(context);
        this.from = from;
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater the view stays empty, its bound fields stay null and setView never
        // runs.
        if (inflater == null) {
            return;
        }

        inflater.inflate(R.layout.layout_insurance_mileage_checker, this, true);
        ButterKnife.bind(this);
        setView();
        measure(0, 0);
    }

    @OnClick({R.id.write_button, R.id.estimate_button, R.id.before_30_estimate_button, R.id.expired_estimate_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.write_button:
            case R.id.estimate_button:
            case R.id.expired_estimate_button:
                showDetail();
                break;
            default:
                // Only before_30_estimate_button reaches this branch, since the other three bound
                // ids share the case above.
                InsuranceUtils.estimateInsurance(getContext(), "", from, null);
                break;
        }
    }

    public void setView() {
        // The click listener and the type lookup both come before any early return, so tapping the
        // card works even when no insurance record exists.
        setOnClickListener(v -> showDetail());
        type = RealmAs.type().closeAfter().getTypeAsPojo("보험", "운전자", MacarUtils.shared().id());
        TrackingUtils.Insurance.eventInquiryExposure(from);

        DbDiary diary = DiaryUtils.shared().getLastInsurance();
        if (diary == null) { return; }

        RmHistory history = RealmAs.history().getHistory(diary.macarid, diary.oid);
        if (history == null) {
            return;
        }

        // The write button is hidden only once a history record exists; with no record the layout
        // stays as inflated.
        writeButton.setVisibility(GONE);

        InsuranceListItem item = null;
        DbPlace place = RealmAs.place().getPlaceAsPojo(history.getPlaceId());
        if (place != null) {
            nameLabel.setText(place.name);
            item = InsuranceUtils.getInsurance(place.name);
        }
        // Covers both a missing place and a place whose name InsuranceUtils does not know; the
        // logo line below relies on the fallback lookup returning an item.
        if (item == null) {
            nameLabel.setText("기타");
            item = InsuranceUtils.getInsurance("기타");
        }
        iconImage.setImageDrawable(ImageUtils.drawable(item.logo + "_l"));

        // Both dates count forward from the contract date, by one year and by eleven months. The
        // year test must come first because a contract past one year is also past eleven months; a
        // contract 11.5 months old fails the first test and passes the second, so only the
        // before-30 button appears.
        Date before1Year = DateUtils.getAfterYear(history.getDate(), 1);
        Date before11Month = DateUtils.getAfterMonth(history.getDate(), 11);
        if (before1Year != null && before1Year.before(new Date())) {
            expiredEstimateButton.setVisibility(VISIBLE);
        } else if (before11Month != null && before11Month.before(new Date())) {
            before30EstimateButton.setVisibility(VISIBLE);
        } else {
            estimateButton.setVisibility(VISIBLE);
        }
        dateLabel.setText(DateUtils.getRegularFullDate(history.getDate()) + " 부터");
        // A zero or negative starting distance means none was recorded, so the prompt is shown and
        // the mileage row is never made visible.
        if (history.getDistance() <= 0.0) {
            startDistanceLabel.setText("보험 계약시 주행거리를 입력해 주세요.");
            return;
        }
        // Distance driven since the contract: a last reading of 35000 against 30000 at contract
        // gives 5,000 followed by the car's distance unit.
        double mileage = DiaryUtils.shared().getLastDistance() - history.getDistance();
        mileageLayout.setVisibility(VISIBLE);
        mileageLabel.setText(MilavoString.comma(mileage) + MacarUtils.shared().distanceUnit());
        startDistanceLabel.setText(MilavoString.comma(history.getDistance()) + MacarUtils.shared().distanceUnit() + " 계약");
    }

    private void showDetail() {
        if (type == null) {
            MessageUtils.popupToast(R.string.toast_type_no_insurance);
            return;
        }

        MaintenanceUtils.showMaintenanceDetail(getContext(), type.oid, "", from);
    }

}
