/*
 * Shows a recycler menu for linking point cards. It holds a header item, one PointCard item each
 * for GS and HD, and a trailing notice item, in that order. Tapping a PointCard item opens that
 * card type's settings through PointCardUtils, passing the source tag "More". Items of any other
 * mode do nothing on tap. Closing the screen always reports RESULT_OK to the caller.
 */
package com.bellemex.milavo.activity.pointcard;

import android.content.Intent;

import com.bellemex.milavo.activity.common.RecyclerViewBaseActivity;
import com.bellemex.milavo.list.DataLinkMenuItem;
import com.bellemex.milavo.list.adapter.DataLinkMenuAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.util.PointCardUtils;
import com.bellemex.milavo.util.enums.PointCardType;

public class PointCardSelectActivity extends RecyclerViewBaseActivity
{
    /**
     * The adapter is created lazily in getRecyclerAdapter; updateView assumes that has already
     * happened.
     */
    private DataLinkMenuAdapter adapter = null;

    @Override
    public void updateView()
    {
        setTitle("주유소 포인트 적립 연동");

        // Clearing first means repeated updateView calls rebuild the same four items instead of
        // appending duplicates.
        adapter.clear();
        setHeader();
        setPointCardMenu();

        adapter.notifyDataSetChanged();
    }

    @Override
    public MilavoRecyclerAdapter getRecyclerAdapter()
    {
        if (adapter == null)
            adapter = new DataLinkMenuAdapter(context(), item -> {
                // Only the PointCard mode has a case, so header and notice items ignore taps.
                switch(item.getMode()) {
                    case PointCard:
                        PointCardType pointCardType = item.getPointCardType();
                        PointCardUtils.launchCardSetting(context(), pointCardType, "More");
                        break;
                }
            });

        return adapter;
    }

    private void setHeader()
    {
        adapter.addItem(new DataLinkMenuItem(0
                , new Intent().putExtra("title", "주유소 포인트 적립 연동")
                .putExtra("description", "이용하시는 주유소의 포인트를 연동 설정하세요.\n포인트 적립 시 주유 내역이 마이클에 기록됩니다."))
        );
    }

    private void setPointCardMenu()
    {
        // GS is added before HD, so it appears above HD in the list.
        adapter.addItem(new DataLinkMenuItem(2, DataLinkMenuItem.MenuMode.PointCard, PointCardType.GS));
        adapter.addItem(new DataLinkMenuItem(2, DataLinkMenuItem.MenuMode.PointCard, PointCardType.HD));
        adapter.addItem(new DataLinkMenuItem(4
                , new Intent().putExtra("description", "※ 알림 허용이 켜져 있어야 자동 기록 알림을 받을 수 있습니다."))
        );
    }

    @Override
    public void finish()
    {
        // RESULT_OK is set on every close, whether or not any card was changed.
        setResult(RESULT_OK);
        super.finish();
    }
}
