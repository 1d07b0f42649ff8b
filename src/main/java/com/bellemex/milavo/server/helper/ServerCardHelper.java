/*
 * Wraps the card-related server endpoints for one point-card type. Each request goes through
 * ServerBase's network-checked enqueue and reports through onSuccess, onFailed or onReceivedList.
 * Fetched users and cards are written to Realm before success is reported, so callers can read
 * them locally afterwards. initUser chains the steps: the object returned by Server.card fetches
 * the user, then this helper fetches the card list, and the combined outcome becomes a boolean.
 * Card type HD differs: its card is built from the user record instead of coming from a card-list
 * request.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;
import android.webkit.WebView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McCard;
import com.bellemex.milavo.server.data.McCardHistory;
import com.bellemex.milavo.server.data.McCardUser;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceCard;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.PointCardUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.enums.PointCardType;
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

import timber.log.Timber;

public class ServerCardHelper extends ServerBase {

    /*globals*/
    protected RetrofitServiceCard service = RetrofitGenerator.shared().createService(RetrofitServiceCard.class);
    /**
     * Fixed at construction; it supplies the URL path segment for every request and selects the HD
     * branches in the card-list and user-store steps.
     */
    protected final PointCardType cardType;

    /*constructors*/
    public ServerCardHelper(PointCardType cardtype) {
        // Leaves the callback unset, so one must be set before a request whose outcome matters, as
        // initUser does.
        this.cardType = cardtype;
    }

    public ServerCardHelper(PointCardType cardtype, ServerCardCallback callback) {
        this.cardType = cardtype;
        this.setCallback(callback);
    }

    /*for inheritance*/
    @Override
    public ServerCardCallback getCallback() {
        // Casts the stored base callback, so only a ServerCardCallback may be installed on this
        // helper.
        return (ServerCardCallback) super.getCallback();
    }

    /**
     * Narrows the parameter type and returns this so a request call can be chained after it.
     */
    public ServerCardHelper setCallback(ServerCardCallback callback) {
        super.setCallback(callback);
        return this;
    }

    /*publics*/
    public void initUser(final BooleanCallback callback) {

        // Reports true once the user and the card list have been fetched and stored, and false on
        // any failure; a null BooleanCallback is allowed and simply receives nothing.
        ServerCardHelper me = this;

        // Installed before any request so that the outcome of getCardList on this helper lands
        // here. On success the locally stored user, if any, also marks the autoinput guide hidden,
        // sets this card type's check flag and selects its default car, using "0" when that car is
        // not stored locally.
        me.setCallback(new ServerCardCallback() {
            @Override
            public void success(String obj) {
                McCardUser user = PointCardUtils.user(cardType);
                if (user != null) {
                    Prefs.putBoolean("hidden_autoinput_guide", true);
                    Prefs.putBoolean(cardType.prefKeyPointCardCheck(), true);
                    DbMacar car = RealmAs.macar().closeAfter().getMacar(user.getDefaultMacarServerId());
                    Prefs.putString(cardType.prefKeyAutoInputSelectedMacarId(), car != null ? car.oid : "0");
                }

                if (callback != null)
                    callback.result(true);
            }

            @Override
            public void failed(String obj) {
                if (callback != null)
                    callback.result(false);
            }

            // An auth signal restarts the whole initUser flow from the user request, reinstalling
            // this callback.
            @Override
            public void auth() {
                me.initUser(callback);
            }
        });

        // The user request runs on the object Server.card returns, with its own callback, so its
        // outcome does not touch the callback installed above. Only its success continues to the
        // card list; its failure reports false directly.
        Server.card(cardType, new ServerCardCallback() {
            @Override
            public void success(String obj) {
                me.getCardList();
            }

            @Override
            public void failed(String obj) {
                if (callback != null)
                    callback.result(false);
            }

            @Override
            public void auth() {
                me.initUser(callback);
            }
        }).getUser();
    }

    /**
     * A null or empty redirect fails with an empty reason without touching the WebView.
     */
    public void beginCertification(final String redirect, WebView webview) {
        if (TextUtils.isEmpty(redirect)) {
            this.onFailed("");
            return;
        }
        this._beginCertification(redirect, webview);
    }

    /**
     * Each public request below passes the card type's path to its protected sub-routine, which a
     * subclass may override.
     */
    public void getUser() {
        this._getUser(this.cardType.path());
    }

    public void patchUser(McCardUser user) {
        this._patchUser(this.cardType.path(), user);
    }

    public void deleteUser() {
        this._deleteUser(this.cardType.path());
    }

    public void getCardList() {
        this._getCardList(this.cardType.path());
    }

    public void getHistoryList() {
        this._getHistoryList(this.cardType.path());
    }

    public void patchHistory(long history_sid, long macar_sid) {
        this._patchHistory(this.cardType.path(), history_sid, macar_sid);
    }

    public void mockHistory(String phoneIdentity, boolean checkMock) {
        this._mockHistory(this.cardType.path(), phoneIdentity, checkMock);
    }

    /*protected, sub-routine*/
    protected void _beginCertification(final String redirect, WebView webview) {
        // The redirect is appended to the session base URL after a slash, e.g. redirect
        // "card/auth" loads BASE_URL + "/card/auth". The session headers go with the page load.
        String url = MilavoString.format("%s/%s", SessionUtils.BASE_URL, redirect);
        final Map<String, String> headers = SessionUtils.headers();

        Timber.d("BeginCertification(" + redirect + ") : " + headers);

        webview.loadUrl(url, headers);
    }

    protected void _getUser(final String path) {
        Call<ResponseBody> call = this.service.getUser(path);
        final String methodName = this.methodName();
        this.enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Because of short-circuit evaluation, any 2xx passes without consulting
                // isSuccessful; other codes proceed only if isSuccessful accepts them.
                if (response.code() / 100 == 2 ||
                        isSuccessful(call, null, response, methodName)) {
                    // A parse exception and a null parse result both fail with an empty reason.
                    try {
                        McCardUser user = JsonSafeUtils.readValue(responseString(response.body()), new TypeReference<McCardUser>() {
                        });

                        if (user == null) {
                            onFailed("");
                        } else {
                            updateCardUser(user);
                        }
                    } catch (Exception e) {
                        onFailed("");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }


    /**
     * Only the default car id is sent in the patch body; the user's server id selects the record.
     * A successful reply is parsed and stored like a fetched user.
     */
    protected void _patchUser(final String path, final McCardUser user) {

        final Map<String, Object> options = new HashMap<>();
        options.put("defaultMacarServerId", user.getDefaultMacarServerId());

        Call<ResponseBody> call = this.service.patchUser(path, user.getServerId(), options);
        final String methodName = this.methodName();
        this.enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (isSuccessful(call, options, response, methodName)) {
                    try {
                        McCardUser user = JsonSafeUtils.readValue(responseString(response.body()), new TypeReference<McCardUser>() {
                        });
                        if (user == null) {
                            onFailed("");
                        } else {
                            updateCardUser(user);
                        }
                    } catch (Exception e) {
                        onFailed("");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * No body is read; an accepted delete reports an empty success and changes nothing locally.
     */
    protected void _deleteUser(String path) {
        Call<ResponseBody> call = this.service.deleteUser(path);
        final String methodName = this.methodName();
        this.enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) return;
                onSuccess("");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * HD makes no card-list request. Its card is stored from the user record in updateCardUser, so
     * this step just succeeds.
     */
    protected void _getCardList(String path) {
        if (this.cardType == PointCardType.HD) {
            this.onSuccess("");
            return;
        }
        Call<List<McCard>> call = this.service.getCardList(path);
        final String methodName = this.methodName();
        this.enqueueCheckingNetwork(call, new Callback<List<McCard>>() {
            @Override
            public void onResponse(Call<List<McCard>> call, Response<List<McCard>> response) {
                if (!isSuccessful(call, null, response, methodName)) return;
                updateCards(response.body());
            }

            @Override
            public void onFailure(Call<List<McCard>> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * The parsed list is not stored; it goes to the caller through onReceivedList, and a null
     * parse result fails.
     */
    protected void _getHistoryList(String path) {
        Call<ResponseBody> call = this.service.getHistoryList(path);
        final String methodName = this.methodName();
        this.enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) return;

                List<McCardHistory> list = JsonSafeUtils.readValue(responseString(response.body()), new TypeReference<List<McCardHistory>>() {
                });
                updateCardHistories(list);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * The history entry is reassigned to the given car via the macarServerId field in the patch
     * body.
     */
    protected void _patchHistory(String path, long history_sid, long macar_sid) {

        final Map<String, Object> options = new HashMap<>();
        options.put("macarServerId", macar_sid);

        Call<ResponseBody> call = this.service.patchHistory(path, history_sid, options);
        final String methodName = this.methodName();
        this.enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, options, response, methodName)) return;

                McCardHistory history = JsonSafeUtils.readValue(responseString(response.body()), new TypeReference<McCardHistory>() {
                });
                // The single patched entry is wrapped in a list so it takes the same delivery path
                // as a full history; a null parse result is passed on as null and fails.
                List<McCardHistory> list = new ArrayList<>();
                list.add(history);
                updateCardHistories(history != null ? list : null);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * Proceeds on any 2xx without consulting isSuccessful, and otherwise only when isSuccessful
     * accepts the response.
     */
    protected void _mockHistory(String path, String phoneIdentity, boolean checkMock) {
        Call<ResponseBody> call = this.service.mockHistory(path, phoneIdentity, checkMock);
        final String methodName = this.methodName();
        this.enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, methodName)) return;

                responseString(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /*protected, subroutine*/
    protected void updateCards(List<McCard> cards) {
        // A null list, such as an empty-bodied response, fails at once. Otherwise the Realm store
        // decides, and only a true result posts the app update event and then reports success.
        if (cards == null) {
            this.onFailed("");
            return;
        }

        RealmAs.card().closeAfter().updateCards(cards, (result) -> {
            if (result && cards != null) {
                EventUtils.post(new AppEvent("actionUpdate", 114));
                this.onSuccess("");
            } else
                this.onFailed("");
        });
    }

    /**
     * A null list, whether from a failed parse or a null patched entry, fails; any other list,
     * even an empty one, is delivered through onReceivedList.
     */
    private void updateCardHistories(List<McCardHistory> list) {
        if (list == null) {
            this.onFailed("");
            return;
        }
        onReceivedHistoryList(list);
    }

    /**
     * Stores the user in Realm and reports through this helper. HD reports only after the derived
     * card store also finishes.
     */
    private void updateCardUser(McCardUser user) {
        if (user == null) {
            this.onFailed("");
            return;
        }

        // The type comes from this helper's card type, not from the server reply, and is set
        // before the store runs.
        user.setType(this.cardType.intValue());
        // For HD, the card is stored only after the user is stored, and the card store reports
        // the result.
        RealmAs.cardUser().closeAfter().updateCardUser(user, (result) -> {
            // A false store result fails for every card type; only a true result reaches the HD
            // branch.
            if (result && user != null) {
                if (this.cardType == PointCardType.HD) {
                    List<McCard> tempCards = new ArrayList<>();
                    tempCards.add(user.convertHdoCardFromUser());
                    this.updateCards(tempCards);
                } else
                    this.onSuccess("");
            } else
                this.onFailed("");
        });
    }

    /*called-Backs*/
    @Override
    public void shutdown() {
        // The "CARD_SHUTDOWN" failure is reported before the base shutdown runs, so a waiting
        // caller is told why its request ended.
        this.onFailed("CARD_SHUTDOWN");
        super.shutdown();
    }

    /**
     * Adapts the typed history list to the base class's list delivery.
     */
    private void onReceivedHistoryList(List<McCardHistory> list) {
        this.onReceivedList(list);
    }

    @Override
    public boolean checkSessionExpiredCondition(int code) {
        // Only 401, 403 and 406 count as an expired session for card endpoints; for example, 404
        // returns false.
        return code == 401 || code == 403 || code == 406;
    }

}
