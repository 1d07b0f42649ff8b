/*
 * Configures the point card settings screen for HD cards: it sets the type to HD, loads the HD
 * layout, and uses the HD color as baseColor. The two test buttons are shown only in test mode.
 */
package com.bellemex.milavo.activity.pointcard;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.enums.PointCardType;

public class HdPointCardSetActivity extends GsPointCardSetActivity
{
    @Override
    protected void setPointCardType()
    {
        cardType = PointCardType.HD;
    }

    @Override
    protected void setContentView()
    {
        setContentView(R.layout.activity_point_card_settings_hd);
        // baseColor is set here, right after the layout is loaded.
        baseColor   = ContextCompat.getColor(context(), R.color.point_card_hd);

        if (ConfigurationUtils.isTestMode()) {
            // The test buttons become visible only when ConfigurationUtils.isTestMode is true;
            // otherwise they keep the visibility the layout gives them.
            testButton.setVisibility(View.VISIBLE);
            testButton2.setVisibility(View.VISIBLE);
        }
    }
}
