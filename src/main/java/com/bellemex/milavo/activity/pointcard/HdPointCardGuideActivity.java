/*
 * Shows the point card guide for HD cards by reusing GsPointCardGuideActivity with cardType set to
 * HD. It chooses the portrait or landscape HD guide layout from isOrientationPortrait. After the
 * base initialize runs, it resizes the guide image so its height follows the display width.
 */
package com.bellemex.milavo.activity.pointcard;

import android.graphics.Point;
import android.view.Display;
import android.widget.RelativeLayout;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.enums.PointCardType;

public class HdPointCardGuideActivity extends GsPointCardGuideActivity
{
    @Override
    protected void setPointCardType()
    {
        cardType = PointCardType.HD;
    }

    @Override
    protected void setContentView()
    {
        if (isOrientationPortrait)
            setContentView(R.layout.activity_guide_hdpoint);
        else
            setContentView(R.layout.activity_guide_hdpoint_land);
    }

    @Override
    protected void initialize()
    {
        super.initialize();

        // A layout may not contain the guide image, so resizing happens only when the base class
        // found one.
        if (guideImageView != null) {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)guideImageView.getLayoutParams();
            // Height is 70% of the display width, even in landscape; a 1080 px wide display gives
            // (int)(1080 * .7) = 756 px.
            params.height = (int)(size.x * .7);
            guideImageView.setLayoutParams(params);
        }

    }
}
