/*
 * Runs the automatic diary input for linked-card histories. The card type comes from the
 * "linkedCardType" intent extra, and the pending histories come from the shared
 * LinkedCardUtils.receivedList. patchHistory sends the current history to the server with the
 * selected car's server id. If the server returns a copy, nextStep runs on it; otherwise the flow
 * restarts with startProcess. When mStep is still negative, nextStep first looks up an approval
 * category and then a place for the history's franchise, attaches whatever is found, and only then
 * calls doNextStep. Each server callback's auth() repeats the same request, and processFinish
 * clears the shared list.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.server.data.McApprovalCategory;
import com.bellemex.milavo.server.data.McCardApproval;
import com.bellemex.milavo.server.data.McCardDiary;
import com.bellemex.milavo.server.data.McPlace;
import com.bellemex.milavo.server.data.McPlaceContent;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerLinkedCardCallback;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.LinkedCardUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.LinkedCardType;

import java.util.List;

public class DiaryInputAutoCardActivity extends DiaryInputAutoBaseActivity {
    /**
     * Defaults to HANA until setCardType replaces it from the launching intent; setPopupHeader and
     * every server call below use this value.
     */
    LinkedCardType  cardType = LinkedCardType.HANA;

    @Override
    protected void setCardType() {
        // The preference key for the auto-input car choice is derived from the resolved type, so
        // each linked-card type keeps its own selected car.
        cardType = LinkedCardType.typeFromString(intent().getStringExtra("linkedCardType"));
        keySelectedMacar = cardType.prefKeyAutoInputSelectedMacarId();
    }

    @Override
    protected boolean checkHistoryList() {
        // Fills histories from the shared list before the base check runs, so that check works on
        // these linked-card entries.
        histories = LinkedCardUtils.receivedList;
        return super.checkHistoryList();
    }

    @Override
    protected String cardTypeName() {
        return cardType.name();
    }

    @Override
    protected Drawable historyPlaceIcon() {
        // A franchise code takes precedence: its place icon is used and getClsf is not consulted.
        if(!TextUtils.isEmpty(history.getFranchiseCode())) {
            return PlaceUtils.icon(history.getFranchiseCode());
        }

        switch(history.getClsf()) {
        case 0:
            // For clsf 0, the choice between the EV icon and the oil icon follows isEvType of the
            // macar() that MacarUtils currently holds, not the history itself.
            return ImageUtils.drawable(MacarUtils.shared().macar().isEvType() ? R.drawable.icon_spot_ev_common : R.drawable.icon_spot_oil_common);
        case 1:
            return ImageUtils.drawable(R.drawable.icon_spot_garage);
        default:
            return ImageUtils.drawable(R.drawable.icon_spot_etc);
        }
    }


    @Override
    protected DbMacar selectedCar() {
        return MacarUtils.shared().selectedCarForLinkedCard(cardType);
    }

    @Override
    protected void nextStep() {
        // A negative mStep means the steps have not begun, so the category and place lookups run
        // first; that chain always ends in doNextStep.
        if(mStep > -1) {
            doNextStep();
        } else {
            getApprovalCategory();
        }
    }

    @Override
    protected void patchHistory() {
        // Re-entry guard: if this server id is already the one being patched, no second request is
        // sent and the flow restarts with startProcess.
        if(patchingHistoryId != 0 && patchingHistoryId == history.getServerId()) {
            startProcess();
            return;
        }

        TrackingUtils.Timeout.eventRequest("DiaryInputPointCardBegin");
        MessageUtils.showProgressDialog("", "이용내역을 입력중입니다.");
        // Recorded before the request so the guard above sees it on re-entry; auth() resets it to
        // 0 so its retry passes the guard.
        patchingHistoryId = history.getServerId();
        Server.linkedCard(cardType, new ServerLinkedCardCallback() {
            @Override
            public <T> void setList(List<T> list) {
                // Canceled entries in the response are handed to LinkedCardUtils before the list
                // is checked for emptiness.
                LinkedCardUtils.processCanceledCardHistory(cardType, (List)list);
                TrackingUtils.Timeout.eventRespond("DiaryInputPointCardSuccess");
                isPatching = false;
                if(ObjectUtils.isEmpty(list)) {
                    startProcess();
                } else {
                    // The server's copy replaces the local history, and nextStep then runs the
                    // category and place lookups on it when mStep is negative.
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
                patchingHistoryId = 0;
                patchHistory();
            }
        }).patchHistory(patchingHistoryId, selectedMacarServerId);
    }

    @Override
    protected void skip() {
        // With no history there is nothing to send, so the flow restarts directly.
        if(history == null) {
            startProcess();
        } else {
            // The skipped history is sent with car id 0L; success and failure both restart the
            // flow, and auth() repeats the whole skip.
            Server.linkedCard(cardType, new ServerLinkedCardCallback() {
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
    protected void setPopupHeader(ImageView header) {
        switch(cardType) {
            // Only HANA has a guide image; every other type hides the header.
            case HANA:
                header.setImageResource(R.drawable.img_mibevik_hanacard_diary_guide);
                header.setVisibility(View.VISIBLE);
                break;

            default:
                header.setVisibility(View.GONE);
                break;
        }
    }

    private void getApprovalCategory() {
        Server.linkedCard(cardType, new ServerLinkedCardCallback() {
            @Override
            public <T> void setList(List<T> list) {
                if(!ObjectUtils.isEmpty(list)) {
                    // Only the first category whose code equals the franchise code is attached. A
                    // null franchise code matches nothing, and the cast requires history to be an
                    // McCardApproval whenever a match is found.
                    for(McApprovalCategory category : (List<McApprovalCategory>)list) {
                        if(history.getFranchiseCode() != null && history.getFranchiseCode().equals(category.getCode())) {
                            ((McCardApproval)history).setLinkedCategory(category);
                            break;
                        }
                    }
                }
                // The place lookup runs whether or not a category matched, and failure also
                // continues to getPlace, so a category error never stops the step.
                getPlace();
            }

            @Override
            public void failed(String message) {
                getPlace();
            }

            @Override
            public void auth() {
                getApprovalCategory();
            }
        }).getApprovalCategory(history.getFranchiseCode());
    }

    private void getPlace() {
        // The keyword search uses the franchise telephone, address and name; every outcome except
        // an auth retry ends in doNextStep.
        Server.place(new ServerPlaceCallback() {
            @Override
            public void setPlaceContent(McPlaceContent data) {
                // An empty result moves on without a linked place.
                if(ObjectUtils.isEmpty(data.getContent())) {
                    doNextStep();
                    return;
                }
                // Only the first place returned is used; it is converted to a list item and
                // attached, which again requires history to be an McCardApproval.
                McPlace place = (McPlace)data.getContent().get(0);
                ((McCardApproval)history).setLinkedPlace(PlaceUtils.listItemFromPlace(place));
                doNextStep();
            }

            @Override
            public void failed(String message) {
                doNextStep();
            }

            @Override
            public void auth() {
                getPlace();
            }
        }).getPlaceByKeyword(history.getFranchiseTelephone(), history.getFranchiseAddress(), history.getFranchiseName());
    }

    @Override
    protected void processFinish() {
        // Nulling the shared list means the next checkHistoryList reads null rather than these
        // already handled histories.
        LinkedCardUtils.receivedList = null;
        super.processFinish();
    }
}
