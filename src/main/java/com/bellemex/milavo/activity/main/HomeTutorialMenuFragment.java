/*
 * Shows the tutorial's menu page and, on request, dims the screen and spotlights its menu layout
 * with a tip. A tap on the overlay is passed to a listener the caller supplies, with the menu
 * layout as the clicked view.
 */
package com.bellemex.milavo.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.util.DimensionUtils;

import me.samlss.lighter.Lighter;
import me.samlss.lighter.parameter.LighterParameter;
import me.samlss.lighter.parameter.MarginOffset;
import me.samlss.lighter.shape.RectShape;

public class HomeTutorialMenuFragment extends TrackedFragment {

    /* <<-- ### BindView ### -->> */
    @BindView(R.id.main_menu_layout) LinearLayout mainMenuLayout;
    /* <<-- ### BindView ### -->> */

    private View.OnClickListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tutorial_menu;
    }

    /**
     * The listener is read when the overlay is tapped, so it may be set before or after
     * setHighlight. A null listener means taps are not forwarded.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View view) {
    }

    public void setHighlight() {
        FragmentActivity activity = getActivity();
        // Returns without highlighting while the fragment has no activity.
        if (activity == null) return;
        // A 16 dp corner radius and a 24 dp bottom margin for the tip, both converted to pixels.
        int radius = DimensionUtils.dp2px(16);
        int bottom = DimensionUtils.dp2px(24);
        Lighter.with(activity)
                .setBackgroundColor(0xBB000000)
                .addHighlight(new LighterParameter.Builder()
                        .setHighlightedView(mainMenuLayout)
                        .setTipLayoutId(R.layout.layout_tutorial_my_car_menu)
                        .setLighterShape(new RectShape(radius, radius, 0))
                        .setTipViewRelativeDirection(2)
                        .setTipViewRelativeOffset(new MarginOffset(0, 0, 0, bottom))
                        .build())
                .setOnClickListener(view -> {
                    if (this.listener != null) {
                        // Passes mainMenuLayout rather than the overlay view, so the caller sees
                        // the menu as the clicked view.
                        this.listener.onClick(mainMenuLayout);
                    }
                })
                .show();
    }
}
