/*
 * Reuses the GS point card browser screen for HD cards by setting cardType to PointCardType.HD.
 */
package com.bellemex.milavo.activity.pointcard;

import com.bellemex.milavo.util.enums.PointCardType;

public class HdPointCardBrowserActivity extends GsPointCardBrowserActivity
{
    @Override
    protected void setPointCardType()
    {
        cardType = PointCardType.HD;
    }
}
