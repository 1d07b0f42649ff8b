/*
 * Talks to the HD point-card endpoints over Retrofit and mirrors the results into the local Realm
 * store. A user fetch parses the JSON into McCardHdUser, saves it as a generic McCardUser, then
 * turns the same user into a single McCard and saves that. Results are reported to the inherited
 * callback through onSuccess or onFailed. History requests are parsed into McCardHdHistory lists
 * and handed to the base class's onReceivedList. initUser runs a user fetch through a separate
 * helper and records auto-input preferences when a stored user exists.
 */
package com.bellemex.milavo.server.helper;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McCard;
import com.bellemex.milavo.server.data.McCardHdHistory;
import com.bellemex.milavo.server.data.McCardHdUser;
import com.bellemex.milavo.server.data.McCardUser;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.McConstant;
import com.bellemex.milavo.util.PointCardUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hyundai Oil Bank Mobile서비스. 현대오일뱅크 모바일
 */
public class ServerCardHdHelper extends ServerCardHelper
{
    public ServerCardHdHelper() {
        super();
        pointCardType = McConstant.PointCardType.HD;
    }
    public ServerCardHdHelper(ServerCardCallback cb) {
        super(cb);
        pointCardType = McConstant.PointCardType.HD;
    }

    @Override
    public ServerCardCallback getCallback() {
        return super.getCallback();
    }

    @Override
    public void setCallback(ServerCardCallback cb) {
        super.setCallback(cb);
    }

    @Override
    public void getUser() {
        GetUser(PointCardUtils.url(pointCardType, "/user"));
    }

    @Override
    public void patchUser(McCardUser user) {
        // The path passed to PointCardUtils.url ends with the user's server id, so serverId 7
        // gives "/user/7".
        PatchUser(PointCardUtils.url(pointCardType, "/user/" + user.getServerId()), user);
    }

    @Override
    public void deleteUser() {
        DeleteUser(PointCardUtils.url(pointCardType, "/user"));
    }

    @Override
    public void getCardList() {
        // Reports success at once without a request, because for this card type the card list is
        // built from the user response in getCardList(McCardHdUser).
        onSuccess("");
    }

    @Override
    public void initUser(SuccessFailedCallback callback) {
        // 오토인풋용 카드인지 체크 하는 prefs 설정하기
        setCallback(new ServerCardCallback() {
            @Override
            public void success(String message) {
                McCardUser cardUser = PointCardUtils.user(pointCardType);

                if (cardUser != null) {
                    // 오토인풋 가이드 문구 제거
                    Prefs.putBoolean("hidden_autoinput_guide", true);
                    Prefs.putBoolean("point_card_hd_check", true);
                    // The long id is turned into its decimal text because it is stored with
                    // putString, so 42 becomes "42".
                    Prefs.putString("autoinput_selected_hd_pointcard_macar", cardUser.getDefaultMacarServerId() + "");
                }

                if (callback != null) callback.success();
            }
            @Override
            public void failed(String message) {
                if (callback != null) callback.failed();
            }
            @Override
            public void auth() { initUser(callback); }
        });
        // This callback reports success to the caller only when PointCardUtils.user finds a stored
        // user after the fetch. Failures are passed straight on.
        Server.card(pointCardType, new ServerCardCallback() {
            @Override
            public void success(String message) {
                McCardUser cardUser = PointCardUtils.user(pointCardType);

                if (cardUser != null) {
                    // 오토인풋 가이드 문구 제거
                    Prefs.putBoolean("hidden_autoinput_guide", true);
                    Prefs.putBoolean("point_card_hd_check", true);
                    Prefs.putString("autoinput_selected_hd_pointcard_macar", cardUser.getDefaultMacarServerId() + "");

                    if (callback != null) callback.success();
                }
            }
            @Override
            public void failed(String message) {
                if (callback != null) callback.failed();
            }
            @Override
            public void auth() { initUser(callback); }
        }).getUser();
    }

    public void getCardList(McCardHdUser cardUser) {

        // The HD user carries one card, so the list always holds exactly one converted entry.
        List<McCard> list =  new ArrayList<McCard>();

        list.add(convertToMcCard(cardUser));

        SuccessFailedCallback callback = new SuccessFailedCallback() {
            @Override
            public void success() {
                if (list != null) {
                    // Posts an actionUpdate event once the Realm write succeeds, then reports
                    // success to this helper's callback.
                    EventUtils.post(new AppEvent("actionUpdate", Integer.valueOf(114)));

                    ServerCardHdHelper.this.onSuccess("");
                } else {
                    ServerCardHdHelper.this.onFailed("");
                }
            }
            @Override
            public void failed() {
                ServerCardHdHelper.this.onFailed("");
            }
        };
        // Saves the list through the card store; the callback above decides which result this
        // helper reports.
        RealmAs.card().closeAfter().updateCards(list, callback);
    }

    /**
     * Copies ids, times, social id, card number and points from the user into a card, then sets a
     * fixed display name and the HD type value.
     */
    private McCard convertToMcCard(McCardHdUser cardUser) {
        McCard card = new McCard();
        card.setServerId(cardUser.getServerId());
        card.setCreateTime(cardUser.getCreateTime());
        card.setUpdateTime(cardUser.getUpdateTime());
        card.setDeleteTime(cardUser.getDeleteTime());
        card.setSocialId(cardUser.getSocialId());
        card.setNumber(cardUser.getCardNumber());
        card.setPoint(cardUser.getPoints());
        card.setName("현대오일뱅크 보너스 모바일");
        card.setType(pointCardType.getIntValue());

        return card;
    }

    @Override
    public void patchHdHistory(McCardHdHistory history) {
        PatchHistory(PointCardUtils.url(pointCardType, "/histories/" + history.getServerId()), history);
    }

    // region: REST Api
    @Override
    protected void GetUser(String url) {
        Call<ResponseBody> call = service.getUser(url);
        // The method name is captured here, outside the asynchronous callback, and passed on to
        // isSuccessful and error.
        String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // This check short-circuits, so any 2xx code skips isSuccessful entirely. For
                // example, 200/100 is 2 and parsing goes ahead. But 401/100 is 4, so isSuccessful
                // runs, and a false result stops here.
                if (response.code() /100 != 2 && !isSuccessful(call, null, response, methodName)) {
                    return;
                }
                try {
                    // A null parse result is reported as failure. Any exception thrown while
                    // reading the body is caught and reported the same way.
                    McCardHdUser cardUser = JsonSafeUtils.readValue(
                                    responseString(response.body()), new TypeReference<McCardHdUser>() {});
                    if (cardUser == null) {
                        onFailed("");
                    } else {
                        // Stores the user first, then builds and stores the card from the same
                        // object. Each of the two paths reports through onSuccess or onFailed on
                        // its own.
                        updateCardUser(cardUser);

                        getCardList(cardUser);
                    }
                } catch (Exception e) {
                    onFailed("");
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    @Override
    protected void PatchUser(String url, McCardUser user) {
        // Only defaultMacarServerId is sent in the patch body; the other fields of user are not
        // transmitted.
        Map<String, Object> options = new HashMap<>();
        options.put("defaultMacarServerId", user.getDefaultMacarServerId());
        Call<ResponseBody> call = service.patchUser(url, options);
        String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Unlike GetUser, every response goes through isSuccessful, whatever its status
                // code.
                if (!isSuccessful(call, options, response, methodName)) {
                    return;
                }
                try {
                    McCardHdUser cardUser = JsonSafeUtils.readValue(
                            responseString(response.body()), new TypeReference<McCardHdUser>() {});
                    if (cardUser == null) {
                        onFailed("");
                    } else {
                        // The returned user is stored, but unlike GetUser no card update follows.
                        updateCardUser(cardUser);
                    }
                } catch (Exception e) {
                    onFailed("");
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    @Override
    protected void GetHistoryList(String url) {
        Call<ResponseBody> call = service.getHistoryList(url);
        String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
                // Unlike GetUser, there is no try block here. A null parse result still reaches
                // onFailed through updateCardHistories.
                List<McCardHdHistory> histories =  JsonSafeUtils.readValue(responseString(response.body()),
                        new TypeReference<List<McCardHdHistory>>() {});
                updateCardHistories(histories);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    @Override
    protected void PatchHistory(String url, McCardHdHistory history) {
        Map<String, Object> options = new HashMap<>();
        options.put("macarServerId", history.getMacarServerId());
        Call<ResponseBody> call = service.patchHistory(url, options);
        String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, options, response, methodName)) {
                    return;
                }
                // This local shadows the method parameter, so the list below holds the server's
                // returned copy rather than the object passed in.
                McCardHdHistory history =  JsonSafeUtils.readValue(responseString(response.body()),
                        new TypeReference<McCardHdHistory>() {});

                // Wrapped in a one-element list so that a single patched record reuses the list
                // path of updateCardHistories.
                List<McCardHdHistory> histories = new ArrayList<>();
                histories.add(history);
                updateCardHistories(histories);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }
    // 업데이트 단계
    private void updateCardHistories(List<McCardHdHistory> histories) {
        // A null list, from a failed parse, is the only case reported as failure; an empty list is
        // passed on as received.
        if (histories == null) {
            onFailed("");
        } else {
            onReceivedHistoryList(histories);
        }
    }

    /**
     * Converts and stores the user, then reports success or failure from the Realm write. The user
     * must be non-null, because convertToMcCardUser reads its fields before the null check in
     * success can run.
     */
    private void updateCardUser(final McCardHdUser user) {
        SuccessFailedCallback callback = new SuccessFailedCallback() {
            @Override
            public void success() {
                if (user != null) {
                    ServerCardHdHelper.this.onSuccess("");
                } else {
                    ServerCardHdHelper.this.onFailed("");
                }
            }
            @Override
            public void failed() {
                ServerCardHdHelper.this.onFailed("");
            }
        };
        McCardUser cardUser = convertToMcCardUser(user);
        RealmAs.cardUser().closeAfter().updateCardUser(cardUser, callback);

    }

    /**
     * Maps the HD user onto the generic card-user record. Points become totalPoints, and type is
     * set from this helper's card type rather than from the response.
     */
    private McCardUser convertToMcCardUser(McCardHdUser user) {
        McCardUser cardUser = new McCardUser();
        cardUser.setServerId(user.getServerId());
        cardUser.setCreateTime(user.getCreateTime());
        cardUser.setUpdateTime(user.getUpdateTime());
        cardUser.setDeleteTime(user.getDeleteTime());
        cardUser.setCardCount(user.getCardCount());
        cardUser.setDefaultMacarServerId(user.getDefaultMacarServerId());
        cardUser.setTotalPoints(user.getPoints());
        cardUser.setCi(user.getCi());
        cardUser.setDi(user.getDi());
        cardUser.setRegisterStatus(user.getRegisterStatus());
        cardUser.setSocialId(user.getSocialId());
        cardUser.setCardNumber(user.getCardNumber());
        cardUser.setMemberNumber(user.getMemberNumber());
        cardUser.setType(pointCardType.getIntValue());

        return cardUser;
    }
    private void onReceivedHistoryList(List<McCardHdHistory> histories) {
        // The raw List cast lets the typed history list pass to onReceivedList without a generic
        // type check.
        onReceivedList((List)histories);
    }
    // endregion
}
