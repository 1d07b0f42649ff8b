/*
 * Fills the home tutorial's info page with the current car's logo, nickname and background photo,
 * and with its fuel efficiency and distance figures. initView first draws the profile from the car
 * held by MacarUtils. setBackground then re-reads the stored car id and the Realm car records, and
 * may replace that shared car or clear it together with DiaryUtils' diary list. After that,
 * setDisplayEfficiency reads diary values and the car's type from this shared state. The no-car
 * layout, the profile layout and two warning icons are shown or hidden from counts, thresholds and
 * a preferences flag.
 */
package com.bellemex.milavo.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.pixplicity.easyprefs.library.Prefs;

public class HomeTutorialInfoFragment extends TrackedFragment {
    /* <<-- ### BindView ### -->> */
    @BindView(R.id.no_car_layout) RelativeLayout noCarLayout;
    @BindView(R.id.car_profile_layout) RelativeLayout carProfileLayout;
    @BindView(R.id.name_layout) RelativeLayout nameLayout;
    @BindView(R.id.nick_label) TextView nickLabel;
    @BindView(R.id.logo_image) ImageView logoImageView;
    @BindView(R.id.random_bg_image) ImageView macarPhotoView;

    @BindView(R.id.efficiency_info_layout) LinearLayout efficiencyInfoLayout;
    @BindView(R.id.recent_label) TextView recentEfficiencyLabel;
    @BindView(R.id.distance_label) TextView lastDistanceLabel;
    @BindView(R.id.total_label) TextView totalEfficiencyLabel;
    @BindView(R.id.measure_recent_label) TextView measureRecentEfficiencyLabel;
    @BindView(R.id.measure_distance_label) TextView measureLastDistanceLabel;
    @BindView(R.id.measure_total_label) TextView measureTotalEfficiencyLabel;

    @BindView(R.id.efficiency_warning_image) ImageView efficiencyWarningImageView;
    @BindView(R.id.distance_warning_image) ImageView distanceWarningImageView;
    /* <<-- ### BindView ### -->> */

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tutorial_info;
    }

    @Override
    public void initView(View view) {
        // setBackground, reached through setMacarProfile, may swap or clear the shared car. The
        // type check in setDisplayEfficiency therefore sees the car as it stands after that step.
        setMacarProfile(MacarUtils.shared().macar());
        // With 1 the labels are filled from diary data; only 0 selects the branch that writes
        // fixed zero values.
        setDisplayEfficiency(1);
    }

    private void setMacarProfile(@NonNull DbMacar dbMacar) {
        // An oid of "0" skips the logo and nickname. This matches the "0" default that
        // setBackground uses for a missing stored car id. The car count and background below are
        // refreshed either way.
        if (!dbMacar.oid.equals("0")) {
            MacarUtils.shared().setBrandLogoInto(dbMacar, logoImageView, "_l");
            nickLabel.setText(dbMacar.nick());
        }
        setCarCount(MacarUtils.shared().carCount());
        setBackground();
    }

    private void setDisplayEfficiency(int day) {
        if (day != 0) {
            double fillupEfficiency = DiaryUtils.shared().readEfficiencyRecent(0);
            double totalEfficiency = DiaryUtils.shared().readEfficiencyTotal(0);
            double distance = DiaryUtils.shared().getLastDistance();

            String distanceString = "" + distance;

            recentEfficiencyLabel.setText(MilavoString.comma("" + fillupEfficiency, 3));
            totalEfficiencyLabel.setText(MilavoString.comma("" + totalEfficiency, 3));
            lastDistanceLabel.setText(MilavoString.comma(distanceString, 1));

            // A zero or negative recent efficiency hides the label's parent row. INVISIBLE keeps
            // its space, so the other figures do not shift. The cast requires that parent to be a
            // LinearLayout.
            if (fillupEfficiency <= 0.0) {
                ((LinearLayout) recentEfficiencyLabel.getParent()).setVisibility(View.INVISIBLE);
            } else {
                ((LinearLayout) recentEfficiencyLabel.getParent()).setVisibility(View.VISIBLE);
            }

            // warn about an implausible total efficiency for type 0 cars with more than one fill-up
            efficiencyWarningImageView.setVisibility(View.GONE);
            // Example: a total of 55.0 on a type 0 car with 3 fill-ups shows the icon, while a
            // total of 10.0 does not. With only 1 fill-up the icon stays hidden whatever the
            // total.
            if ((totalEfficiency >= 50.0 || totalEfficiency <= 2.0) && MacarUtils.shared().macar().type == 0
                    && DiaryUtils.shared().getFillupCount() > 1L) {
                efficiencyWarningImageView.setVisibility(View.VISIBLE);
            }
        } else {
            // These fixed values replace the figures, but the visibility of the recent row and of
            // the efficiency icon is left as it was.
            recentEfficiencyLabel.setText("0.000");
            totalEfficiencyLabel.setText("0.000");
            lastDistanceLabel.setText("0");
        }

        // Units are set in both branches from the shared car's settings.
        measureRecentEfficiencyLabel.setText(MacarUtils.shared().efficiencyUnit());
        measureLastDistanceLabel.setText(MacarUtils.shared().distanceUnit());
        measureTotalEfficiencyLabel.setText(MacarUtils.shared().efficiencyUnit());

        // warn when the last distance entry is 30 or more days old
        String dateTime = DiaryUtils.shared().getDateByLastDistance();
        // Example: a duration of exactly 30 shows the icon, and 29 hides it.
        boolean isDistanceOutdated = DateUtils.getDuration(DateUtils.getNowDate(), dateTime) >= 30L;
        distanceWarningImageView.setVisibility(isDistanceOutdated ? View.VISIBLE : View.GONE);
    }

    private void setCarCount(int count) {
        // Before the view exists the bound layouts cannot be shown or hidden, so the same count is
        // retried every 200 ms for as long as getView() stays null.
        if (getView() == null) {
            int delay = 200;
            postDelayed(() -> setCarCount(count), delay);
            return;
        }

        if (count != 0) {
            // hide the car profile when
            // 1. diary count is 0.
            // 2. macar is only 1
            // 3. the main guide has not been shown
            boolean showSuggestion = (DiaryUtils.shared().getDiaryCount() < 1) && (count == 1) && !Prefs.getBoolean("app_guide_main", false);

            noCarLayout.setVisibility(View.GONE);
            carProfileLayout.setVisibility(showSuggestion ? View.GONE : View.VISIBLE);
            efficiencyInfoLayout.setVisibility(View.VISIBLE);
        } else {
            noCarLayout.setVisibility(View.VISIBLE);
            carProfileLayout.setVisibility(View.GONE);
            efficiencyInfoLayout.setVisibility(View.GONE);
            // Tapping the empty-car panel calls showAddMacar with "NoCar" as its second argument.
            // The listener is replaced on each call that reaches this branch.
            noCarLayout.setOnClickListener(view -> {
                MacarUtils.shared().showAddMacar(context(), "NoCar");
            });
        }
    }

    private void setBackground() {
        // Called before the stored id and the record count are read below.
        MacarUtils.shared().checkIncompleteMacar();

        String macarOid = Prefs.getString("macar_id", "0");

        int count = RealmAs.macar().closeAfter().getCount();

        // With no car records, this branch and the one below both clear the photo and set the
        // shared car and diary list to null. The stored id therefore matters only when at least
        // one record exists.
        if (macarOid.equals("0") && count < 1) {
            setBackground(null);

            MacarUtils.shared().setMacar(null);
            DiaryUtils.shared().setDiaryList(null);
        } else {
            if (count < 1) {
                setBackground(null);

                MacarUtils.shared().setMacar(null);
                DiaryUtils.shared().setDiaryList(null);
            } else {
                // If no record matches the stored id, including "0" while records exist, nothing
                // changes and the previous shared car and background remain.
                DbMacar dbMacar = RealmAs.macar().closeAfter().getMacarAsPojo(macarOid, 0);
                if (dbMacar != null) {
                    MacarUtils.shared().setMacar(dbMacar);
                    setBackground(dbMacar);
                }
            }
        }
    }

    private void setBackground(DbMacar dbMacar) {
        // Receives null from the no-record branches of setBackground().
        ImageUtils.setBackground(context(), macarPhotoView, dbMacar);
        // Invalidated after the image is set so the view redraws. The null check covers a call
        // made while the bound view is absent.
        if (macarPhotoView != null) {
            macarPhotoView.invalidate();
        }
    }
}
