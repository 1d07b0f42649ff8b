/*
 * Popup shown after a review is done. It reads a reservation from the launch intent, looks up that
 * reservation's product group on the server, and offers close and share buttons. The fetched group
 * is kept in mProductGroup, and the share button needs it for the share URL. Until the lookup
 * answers, sharing posts nothing. The server helper is held in mServer so onDestroy can shut it
 * down.
 */
package com.bellemex.milavo.activity.common;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.server.helper.ServerProductHelper;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.event.ProductEvent;

import java.util.List;

public class ReviewDonePopupActivity extends TrackedActivity {
    private ServerProductHelper mServer = null;
    private McReservation mReservation = null;
    private McProductGroup mProductGroup = null;

    @OnClick({R.id.close_button, R.id.share_button})
    void onClick(View view) {
        // Both buttons finish the popup. Share first posts a share event, which is skipped if the
        // group has not arrived yet.
        switch (view.getId()) {
            case R.id.close_button:
                finish();
                break;
            case R.id.share_button:
                showShareFragment();
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFadeIn = true;
        setContentView(R.layout.activity_review_done_popup);

        // The reservation is read only on first creation. Without one the popup closes before any
        // server call.
        if (savedInstanceState == null) {
            mReservation = intent().getParcelableExtra("Reservation");
        }
        if (mReservation == null) {
            finish();
            return;
        }
        // productGroupId is turned into a string here and parsed back to a long in
        // getProductGroupFromServer.
        getProductGroupFromServer(mReservation.productGroupId + "");
    }

    private void showShareFragment() {
        // The product group may not have been loaded yet
        if (mProductGroup == null)
            return;
        EventUtils.post(new ProductEvent("actionProductShare", mProductGroup.shareUrl, launchFrom));
    }

    private void getProductGroupFromServer(final String targetId) {
        mServer = Server.product(new ServerProductCallback() {
            @Override
            public void setProductGroups(List<McProductGroup> productGroups) {
                // Only the first group of a non-empty list is kept. An empty list leaves
                // mProductGroup unchanged.
                if (!ObjectUtils.isEmpty(productGroups))
                    mProductGroup = productGroups.get(0);
            }

            @Override
            public void failed(String message) {
                finish();
            }

            @Override
            public void auth() {
                // On an auth callback the same lookup is retried after 1000 ms, and mServer is
                // replaced by a new helper.
                postDelayed(() -> getProductGroupFromServer(targetId), 1000);
            }
        });
        mServer.getTargetGroupById(ParseUtils.parseLong(targetId));
    }

    @Override
    public void onDestroy() {
        if (mServer != null)
            mServer.shutdown();


        super.onDestroy();
    }
}
