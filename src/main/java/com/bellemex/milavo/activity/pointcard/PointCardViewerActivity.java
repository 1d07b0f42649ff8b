/*
 * Shows the linked point cards as swipeable barcode pages, one PointCardViewerFragment per card,
 * and tracks which page is showing. onCreate shows a toast and closes when PointCardUtils.isExist
 * is false. Otherwise it fills cardList with the GS card and then the HD card, each only if
 * present. It then builds the pager and sets the title and guide image for the first page. While
 * the screen is resumed, window brightness is forced to full and restored on pause. Closing the
 * screen or tapping the sync button asks PointCardUtils to sync history for the card on the
 * current page.
 */
package com.bellemex.milavo.activity.pointcard;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.list.adapter.PointCardPagerAdpater;
import com.bellemex.milavo.server.data.McCard;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.ui.ObservableScrollView;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.PointCardUtils;
import com.bellemex.milavo.util.SimpleOnPageChangeListener;
import com.bellemex.milavo.util.enums.PointCardType;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class PointCardViewerActivity extends TrackedActivity
{
    @BindView(R.id.coordinatorLayout)   CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)             Toolbar toolbar;
    @BindView(R.id.title_label)         TextView titleLabel;
    @BindView(R.id.scrollView)          ObservableScrollView scrollView;
    @BindView(R.id.point_card_view_pager)           CustomViewPager mPager;
    @BindView(R.id.point_card_pager_indicator)      CircleIndicator mIndicator;
    @BindView(R.id.card_sync_button)    Button cardSyncButton;
    @BindView(R.id.image_guide)         ImageView imageGuide;

    /**
     * Brightness saved in onResume and written back in onPause.
     */
    private float brightness;
    /**
     * The window's attribute object, taken in onCreate and changed in place by onResume and
     * onPause.
     */
    private WindowManager.LayoutParams params;

    private ArrayList<McCard> cardList = new ArrayList<>();

    private PointCardPagerAdpater pointCardListAdapter = null;

    /**
     * Index into cardList of the visible page, kept by the page-change listener and read by
     * syncCardHistory.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The early return leaves params, the pager and cardList unset.
        if (!PointCardUtils.isExist()) {
            MessageUtils.showToast("연동되어 있지 않습니다.");
            finish();
            return;
        }

        // params must be taken here, before onResume, which reads and writes it.
        params = getWindow().getAttributes();

        showFadeIn = true;
        setContentView(R.layout.activity_point_card_viewer);

        ActivityUtils.toolbarCloseGray(this, toolbar, false, MDSColor.basic().white);
        // Top padding equal to the status bar height keeps the content below the status bar.
        coordinatorLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
        setStatusColor(MDSColor.basic().gray900, 1f);

        if (pointCardListAdapter== null)
            pointCardListAdapter = new PointCardPagerAdpater(getSupportFragmentManager());

        // This order fixes page indexes: GS is page 0 when linked. With only HD linked, cardList
        // holds one card and HD is page 0.
        McCard data = PointCardUtils.card(PointCardType.GS);
        if (data != null)
            cardList.add(data);

        data = PointCardUtils.card(PointCardType.HD);
        if (data != null)
            cardList.add(data);

        for (McCard item : cardList)
            pointCardListAdapter.addItem(new PointCardViewerFragment(item));

        mPager.setAdapter(pointCardListAdapter);
        mPager.setClipToPadding(false);
        // With clipToPadding off and 24dp of side padding, neighbouring pages stay partly visible,
        // separated by a 10dp margin.
        int pageMargin = DimensionUtils.dp2px(10);
        int pagePading = DimensionUtils.dp2px(24);
        mPager.setPadding(pagePading, 0, pagePading, 0);
        mPager.setPageMargin(pageMargin);
        // A limit of 3 exceeds the at most two cards added here, so every page stays created.
        mPager.setOffscreenPageLimit(3);
        mPager.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int p) {
                // currentPosition is updated before the layout changes, so a sync that follows
                // uses the card now shown.
                currentPosition = p;
                setCardLayout(p);
            }
        });

        mIndicator.setViewPager(mPager);
        // The first page's title and guide are set directly, since only later page selections go
        // through the listener.
        setCardLayout(0);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Closes any progress dialog that MessageUtils is still showing.
        MessageUtils.closeProgressDialog();

        // The current brightness is saved on every resume before being set to 1.0f, full
        // brightness, so onPause restores whatever was in effect before.
        brightness = params.screenBrightness;
        params.screenBrightness = 1.0f;
        getWindow().setAttributes(params);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        params.screenBrightness = brightness;
        getWindow().setAttributes(params);
    }

    @Override
    public void finish()
    {
        super.finish();

        // Runs after super.finish. If cardList is empty, as after the early exit in onCreate, the
        // lookup in syncCardHistory throws and the exception is only logged.
        syncCardHistory("Auto_BarcodeClose");
    }

    @OnClick({R.id.card_sync_button})
    public void onViewClicked(View view)
    {
        int id = view.getId();
        // Only the card sync button is bound to this handler, tagged "Manual_Viewer".
        if (id == R.id.card_sync_button)
            syncCardHistory("Manual_Viewer");
    }

    private void setCardLayout(int position)
    {
        try {
            // A position outside cardList throws; the exception is caught and logged, leaving the
            // title and guide as they were.
            McCard item = cardList.get(position);
            if (item != null) {
                // The card's stored int type is compared with each enum's int value. Any other
                // type clears the title and hides the guide.
                if (item.getType() == PointCardType.GS.intValue()) {
                    titleLabel.setText(getResources().getString(R.string.title_activity_point_card_viewer_gs));
                    imageGuide.setImageDrawable(ImageUtils.drawable(R.drawable.img_gs_guide));
                    imageGuide.setVisibility(View.VISIBLE);
                } else if (item.getType() == PointCardType.HD.intValue()) {
                    titleLabel.setText(getResources().getString(R.string.title_activity_point_card_viewer_hd));
                    imageGuide.setImageDrawable(ImageUtils.drawable(R.drawable.img_hd_guide));
                    imageGuide.setVisibility(View.VISIBLE);
                } else {
                    titleLabel.setText("");
                    imageGuide.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }

    public void syncCardHistory(String from)
    {
        try {
            // Converts the current card's int type back to a PointCardType and passes the caller's
            // tag as the source; an empty list or bad index is caught and logged.
            PointCardType pointCardType = PointCardType.typeFromInt(cardList.get(currentPosition).getType());
            PointCardUtils.syncCardHistory(pointCardType, from, null);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }
}
