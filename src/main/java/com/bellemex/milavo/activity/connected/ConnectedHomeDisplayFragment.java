/*
 * Home card that shows the connected car's remaining driving distance, a company-coloured card and
 * a recommended-station button. onCreateView registers for events, loads the current car from
 * MacarUtils and builds the card with initView. Later AppEvents either reload the car and rebuild
 * the card, or refresh it when a distance update for the current car arrives. The container
 * frameLayout is hidden whenever the car or its distance cannot be shown, and fades in when it
 * goes from hidden to shown. Registration is removed in onDestroy.
 */
package com.bellemex.milavo.activity.connected;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bellemex.milavo.R;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.server.data.McOdometer;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.enums.ConnectedCarType;
import com.bellemex.milavo.util.event.AppEvent;

import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConnectedHomeDisplayFragment extends Fragment {
    private View rootView;
    private RelativeLayout frameLayout;
    private DbMacar macar;
    private String fuelType;

    /**
     * The handler runs on the main thread, queued rather than called inside the post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent appEvent) {
        switch (appEvent.getAction()) {
            case "actionUpdateGuide":
                // A guide update reloads macar and fuelType first, because initView reads both.
                setMacar();
                initView(rootView);
                break;
            case "actionUpdateDte":
                McOdometer odometer = (McOdometer) appEvent.getData();
                // A distance update is ignored unless it belongs to the car currently selected.
                // Unlike initView, this path does not recheck isAvailable or isConnectedCar.
                if (verifyMacarServerId(odometer)) {
                    if (ConnectedCarUtils.canDisplayDTE(macar) && isAvailableDistance()) {
                        // updateView runs before the container is made visible, so animationFadeIn
                        // still sees GONE and fades in only when the card was hidden.
                        updateView(rootView);
                        frameLayout.setVisibility(View.VISIBLE);
                    } else {
                        frameLayout.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventUtils.register(this);

        rootView = inflater.inflate(R.layout.fragment_home_driving_distance, container, false);
        frameLayout = rootView.findViewById(R.id.frame_layout);

        setMacar();
        initView(rootView);

        return rootView;
    }

    private boolean verifyMacarServerId(McOdometer odometer) {
        // Compares against the shared car's sid at call time rather than the cached macar. A null
        // odometer gives false.
        return odometer != null
                && odometer.macarServerId == MacarUtils.shared().macar().sid;
    }

    private void setMacar() {
        macar = MacarUtils.shared().macar();
        // fuelType comes from staple() and selects the label, card and button variant below.
        fuelType = macar.staple();
    }

    private void initView(View view) {
        // All four checks must pass for the card to show. Otherwise the container is hidden.
        if (ConnectedCarUtils.isAvailable(macar) && ConnectedCarUtils.isConnectedCar(macar) && ConnectedCarUtils.canDisplayDTE(macar) && isAvailableDistance()) {
            setButton(view, fuelType);
            setCardView(view, macar.company, fuelType);
            setDistance(view);
            // Called before the container is set visible, so the fade runs only if it was GONE.
            animationFadeIn();
            frameLayout.setVisibility(View.VISIBLE);
        } else {
            frameLayout.setVisibility(View.GONE);
        }
    }

    private void updateView(View view) {
        setButton(view, fuelType);
        setCardView(view, macar.company, fuelType);
        setDistance(view);
        animationFadeIn();
    }

    private void setCardView(View view, String car, String fuelType) {
        CardView cardView2 = view.findViewById(R.id.card_view2);
        CardView cardView = view.findViewById(R.id.card_view);

        ConnectedCarType carType = ConnectedCarType.typeByCompany(car);

        // A company with no ConnectedCarType hides both cards.
        if (carType == null) {
            cardView2.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
            return;
        }

        // "전기" uses the second card with the EV drawable. Any other fuel type uses the first card
        // with the gas drawable.
        if (fuelType.equals("전기")) {
            cardView.setVisibility(View.GONE);
            cardView2.setVisibility(View.VISIBLE);

            cardView2.setCardBackgroundColor(carType.color());

            ImageView icon = view.findViewById(R.id.icon2);
            icon.setImageResource(carType.drawableEv());
        } else {
            cardView2.setVisibility(View.GONE);
            cardView.setVisibility(View.VISIBLE);

            cardView.setCardBackgroundColor(carType.color());

            ImageView icon = view.findViewById(R.id.icon);
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(carType.drawableGas());
        }

    }

    private boolean isAvailableDistance() {
        String dte = ConnectedCarUtils.getDTE(macar);

        // A DTE of "0", or an empty one, hides the card even when enableDTE is true.
        if (TextUtils.isEmpty(dte) || dte.equals("0"))
            return false;

        return ConnectedCarUtils.enableDTE(macar);
    }

    private void setDistance(View view) {
        String dte = ConnectedCarUtils.getDTE(macar);

        // An empty DTE leaves the labels with their previous text.
        if (!TextUtils.isEmpty(dte)) {
            // LPG writes to distance_label2, and every other fuel type writes to distance_label.
            if (fuelType.equals("LPG")) {
                ((TextView) view.findViewById(R.id.distance_label2)).setText(dte);
            } else {
                ((TextView) view.findViewById(R.id.distance_label)).setText(dte);
            }
        }
    }

    private void setButton(View view, String fuelType) {
        Button button = view.findViewById(R.id.my_station_button);

        if (fuelType.equals("LPG")) {
            button.setText("추천 충전소 보기");
        } else if (fuelType.equals("전기")) {
            button.setOnClickListener(null);
            return;
        } else {
            button.setText("추천 주유소 보기");
        }

        button.setOnClickListener(v -> {
            ActivityUtils.start(
                    RecommendStationActivity.class,
                    getContext(),
                    125,
                    new Intent());
        });
    }

    private void animationFadeIn() {
        // Fades alpha from 0 to 1 over 1000 ms, but only while the container is GONE. A card that
        // is already shown is not animated again.
        if (frameLayout != null && frameLayout.getVisibility() == View.GONE) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
            alphaAnimation.setDuration(1000);
            frameLayout.startAnimation(alphaAnimation);
        }
    }

    @Override
    public void onDestroy() {
        EventUtils.unregister(this);

        super.onDestroy();
    }
}
