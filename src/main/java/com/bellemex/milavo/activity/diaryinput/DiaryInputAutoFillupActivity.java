/*
 * Runs the automatic diary input for point-card histories. The card type from the "pointCardType"
 * intent extra selects which pending list is taken from PointCardUtils.receivedMap, which place
 * icon is shown and which car is preselected. patchHistory sends the current history with the
 * selected car's server id, then either continues with the server's returned copy via nextStep or
 * restarts with startProcess. skip sends the history with car id 0 and restarts whatever the
 * reply. Finishing removes only this card type's entry from the shared map.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.graphics.drawable.Drawable;

import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.server.data.McCardDiary;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerCardCallback;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.PointCardUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.PointCardType;

import java.util.List;

public class DiaryInputAutoFillupActivity extends DiaryInputAutoBaseActivity {
    /**
     * GS is only the default before setCardType reads the intent.
     */
    PointCardType cardType = PointCardType.GS;

    @Override
    protected void setCardType() {
        cardType = PointCardType.typeFromString(intent().getStringExtra("pointCardType"));
        keySelectedMacar = cardType.prefKeyAutoInputSelectedMacarId();
    }

    @Override
    protected boolean checkHistoryList() {
        // Each point-card type has its own entry in the shared map; a missing entry yields null,
        // which is what the base check then receives.
        histories = PointCardUtils.receivedMap.get(cardType);
        return super.checkHistoryList();
    }

    @Override
    protected String cardTypeName() {
        return cardType.name();
    }

    @Override
    protected Drawable historyPlaceIcon() {
        // Unlike the linked-card screen, the icon depends only on the card type's place code, not
        // on the history.
        return PlaceUtils.icon(cardType.placeCode());
    }

    @Override
    protected DbMacar selectedCar() {
        return MacarUtils.shared().selectedCarForPointCard(cardType);
    }

    @Override
    protected void patchHistory() {
        // Re-entry guard: a history whose server id is already being patched restarts the flow
        // instead of sending a second request.
        if(patchingHistoryId != 0 && patchingHistoryId == history.getServerId()) {
            startProcess();
            return;
        }

        TrackingUtils.Timeout.eventRequest("DiaryInputPointCardBegin");
        // The progress text is prefixed with the card type's station name.
        MessageUtils.showProgressDialog("", cardType.stationName() + " 주유 내역을 입력중입니다.");
        patchingHistoryId = history.getServerId();
        Server.card(cardType, new ServerCardCallback() {
            @Override
            public <T> void setList(List<T> list) {
                TrackingUtils.Timeout.eventRespond("DiaryInputPointCardSuccess");
                isPatching = false;
                if(ObjectUtils.isEmpty(list)) {
                    startProcess();
                } else {
                    history = (McCardDiary)list.get(0);
                    nextStep();
                }
            }

            @Override
            public void failed(String message) {
                TrackingUtils.Timeout.eventRespond("DiaryInputPointCardFailed");
                isPatching = false;
                startProcess();
            }

            @Override
            public void auth() {
                // Resetting the id lets the retried patchHistory pass the guard above.
                patchingHistoryId = 0;
                patchHistory();
            }
        }).patchHistory(patchingHistoryId, selectedMacarServerId);
    }

    @Override
    protected void skip() {
        if(history == null) {
            startProcess();
        } else {
            // Car id 0L is sent for the skipped history; the reply, success or failure, is ignored
            // and the flow restarts.
            Server.card(cardType, new ServerCardCallback() {
                @Override
                public <T> void setList(List<T> list) {
                    startProcess();
                }

                @Override
                public void failed(String message) {
                    startProcess();
                }

                @Override
                public void auth() {
                    skip();
                }
            }).patchHistory(history.getServerId(), 0L);
        }
    }

    @Override
    protected void processFinish() {
        // Removing just this key leaves the pending lists of other point-card types in place.
        PointCardUtils.receivedMap.remove(cardType);
        super.processFinish();
    }
}
