/*
 * Wraps the linked-card server endpoints for a single card type. Each public call builds a request
 * on the card type's path and queues it through the base class's network-checked queue. The
 * response then reaches the registered callback through onSuccess, onFailed or onReceivedList.
 * User responses are parsed and written to the local Realm store, while approval and category
 * responses are parsed into lists. initUser sets its own wrapper callback on this helper, then
 * starts a separate helper's getUser whose outcome is forwarded into that wrapper. Only the HANA
 * card type is parsed; every other type ends in onFailed.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McApprovalCategory;
import com.bellemex.milavo.server.data.McCardApproval;
import com.bellemex.milavo.server.data.McHanaCardUser;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceLinkedCard;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.LinkedCardUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.LinkedCardType;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ServerLinkedCardHelper extends ServerBase {

    /**
     * Created per instance from the shared generator; every request method of this helper goes
     * through it.
     */
    protected RetrofitServiceLinkedCard service;
    /**
     * Picks the URL path, the preference keys and the parsing branch for every call; it is fixed
     * for the helper's lifetime.
     */
    protected final LinkedCardType cardType;

    public ServerLinkedCardHelper(LinkedCardType cardType) {
        this.service = RetrofitGenerator.shared().createService(RetrofitServiceLinkedCard.class);
        this.cardType = cardType;
    }

    /**
     * Same as the single-argument constructor, but also registers the callback so calls can be
     * made right away.
     */
    public ServerLinkedCardHelper(LinkedCardType cardType, ServerLinkedCardCallback callback) {
        this.service = RetrofitGenerator.shared().createService(RetrofitServiceLinkedCard.class);
        this.cardType = cardType;
        setCallback(callback);
    }

    @Override
    public ServerLinkedCardCallback getCallback() {
        // The cast assumes the callback was registered as a ServerLinkedCardCallback.
        return (ServerLinkedCardCallback) super.getCallback();
    }

    /**
     * Returns this so a call can be chained straight after setting the callback.
     */
    public ServerLinkedCardHelper setCallback(ServerLinkedCardCallback callback) {
        super.setCallback(callback);
        return this;
    }

    /**
     * 연동카드 사용자 초기화
     */
    public void initUser(BooleanCallback callback) {
        // Defaults needInitialize to true, so the linked-card check flag is stored on success.
        initUser(true, callback);
    }

    public void initUser(boolean needInitialize, BooleanCallback callback) {
        // This wrapper replaces any callback already set on this helper. The caller's
        // BooleanCallback is reached only through it, when the inner request below forwards its
        // result via onSuccess or onFailed.
        this.setCallback(new ServerLinkedCardCallback() {
            @Override
            public void success(String path) {
                // 하나카드 초기화 완료
                switch (cardType) {
                    case HANA:
                        // When no HANA card user is available, both preferences are left
                        // unchanged, but the caller still gets true.
                        McHanaCardUser cardUser = LinkedCardUtils.hanaCardUser();
                        if (cardUser != null) {
                            // 초기화 완료
                            if (needInitialize) {
                                // Written only when needInitialize is true, so callers passing
                                // false refresh the user without marking the check as done.
                                Prefs.putBoolean(cardType.prefKeyLinkedCardCheck(), true);
                            }

                            // 자동입력에 사용될 디폴트 마카 OID 저장
                            DbMacar macar = RealmAs.macar().closeAfter().getMacar(cardUser.getDefaultMacarServerId());
                            // If the default server id matches no local record, "0" is stored as
                            // the auto-input selection instead of an oid.
                            Prefs.putString(cardType.prefKeyAutoInputSelectedMacarId(), macar != null ? macar.oid : "0");
                        }
                        break;
                }
                // The caller's callback is optional; a null one just means the result is dropped.
                if (callback != null) {
                    callback.result(true);
                }
            }

            @Override
            public void failed(String path) {
                if (callback != null) {
                    callback.result(false);
                }
            }

            @Override
            public void auth() {
                // An auth callback restarts the whole initUser with the same arguments, which
                // registers a fresh wrapper.
                ServerLinkedCardHelper.this.initUser(needInitialize, callback);
            }
        });

        // 서버에서 사용자 데이터 조회
        Server.linkedCard(cardType, new ServerLinkedCardCallback() {
            @Override
            public void success(String path) {
                // Posts the same "actionUpdate" event with code 160 that updateUser posts. It then
                // forwards success into the wrapper set above.
                EventUtils.post(new AppEvent("actionUpdate", 160));
                ServerLinkedCardHelper.this.onSuccess("");
            }

            @Override
            public void failed(String path) {
                // Any failure of the inner fetch becomes false for the caller through the
                // wrapper's failed().
                ServerLinkedCardHelper.this.onFailed("");
            }

            @Override
            public void auth() {
                // Auth on the inner helper also restarts initUser from the top.
                ServerLinkedCardHelper.this.initUser(needInitialize, callback);
            }
        }).getUser();
    }

    /**
     * 서버 사용자 데이터 가져오기
     */
    public void getUser() {
        String url = cardType.path();
        Call<ResponseBody> call = service.getUser(url);
        String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Integer division sorts responses by status class: 204 / 100 = 2 skips the check,
                // while 404 / 100 = 4 goes to isSuccessful, which ends the handler when it returns
                // false.
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, methodName)) {
                        return;
                    }
                }

                String data = responseString(response.body());
                // updateCardUser parses and stores the body, then reports success or failure
                // itself.
                updateCardUser(data);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures are left to the base class's error handling.
                error(call, t, methodName);
            }
        });
    }

    /**
     * 사용자 데이터 등록하기
     */
    public void createUser() {
        String url = cardType.path();
        // Handled the same way as getUser; the created user returned by the server is stored
        // locally.
        Call<ResponseBody> call = service.createUser(url);
        String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, methodName)) {
                        return;
                    }
                }

                String data = responseString(response.body());
                updateCardUser(data);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * 사용자 데이터 업데이트
     */
    public void updateUser(long userId, String cellNumber, long selectedMacarServerId) {
        String url = cardType.path();

        // userId is sent both as a path argument and as "serverId" in the body. socialId is read
        // from the current user at call time.
        Map<String, Object> options = new HashMap<>();
        options.put("defaultMacarServerId", selectedMacarServerId);
        options.put("cellNumber", cellNumber);
        options.put("socialId", UserUtils.shared().socialId());
        options.put("serverId", userId);

        Call<ResponseBody> call = service.updateUser(url, userId, options);
        String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Unlike getUser, every response goes through isSuccessful, and the options are
                // passed along with it.
                if (!isSuccessful(call, options, response, methodName)) {
                    return;
                }
                String data = responseString(response.body());
                updateCardUser(data);
                // Runs after updateCardUser whatever its outcome, because that method catches its
                // own exceptions.
                EventUtils.post(new AppEvent("actionUpdate", 160));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * 사용자가 카드를 발급받은 상태인지 확인
     */
    public void checkIssuanceExist(String cellNumber) {
        String url = cardType.path();
        Call<ResponseBody> call = service.checkIssuanceExist(url, cellNumber);
        String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, methodName)) {
                        return;
                    }
                }
                // The response body is ignored; success reports the queried cell number back as
                // the result string.
                onSuccess(cellNumber);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * 승인 이력 가져오기
     */
    public void getHistoryList() {
        String url = cardType.path();
        Call<ResponseBody> call = service.getApprovals(url, true);
        String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
                String data = responseString(response.body());
                // Parsed into a list of approvals and delivered through onReceivedList.
                updateCardApprovals(data);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * 승인 이력 업데이트 (마카 입력)
     */
    public void patchHistory(long historyId, long serverMacarId) {
        // The local record is looked up by server id. Its oid is sent as macarObjectId, or an
        // empty string when there is no local record.
        DbMacar macar = MacarUtils.shared().macar(serverMacarId);
        String macarObjectId = macar != null ? macar.oid : "";

        String url = cardType.path();

        Map<String, Object> options = new HashMap<>();
        options.put("macarObjectId", macarObjectId);
        options.put("macarServerId", serverMacarId);
        options.put("socialId", UserUtils.shared().socialId());

        // historyId selects which approval is patched; the response is parsed like
        // getHistoryList's.
        Call<ResponseBody> call = service.patchApproval(url, historyId, options);
        String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, options, response, methodName)) {
                    return;
                }
                String data = responseString(response.body());
                updateCardApprovals(data);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /**
     * 전체 카테고리 가져오기
     */
    public void getApprovalCategories() {
        getApprovalCategory("");
    }

    /**
     * 해당 업종 카테고리 가져오기 (비어 있으면 전체)
     */
    public void getApprovalCategory(String category) {
        String url = cardType.path();

        Call<ResponseBody> call;
        // TextUtils.isEmpty is true for both null and "", so either one requests all categories.
        if (TextUtils.isEmpty(category)) {
            call = service.getApprovalCategories(url);
        } else {
            call = service.getApprovalCategory(url, category);
        }

        String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
                String data = responseString(response.body());
                updateApprovalCategories(data);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    // test code
    public void mockApproval(String data) {
        String url = cardType.path();
        Call<ResponseBody> call = service.mockApproval(url, data);
        String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, methodName)) {
                        return;
                    }
                }
                String result = responseString(response.body());
                // The raw response string is passed on unparsed.
                onSuccess(result);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    // test code
    public void mockIssuance(String data) {
        String url = cardType.path();
        Call<ResponseBody> call = service.mockIssuance(url, data);
        String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, methodName)) {
                        return;
                    }
                }
                // The raw body is logged, then saved under the issuance-info preference key before
                // success is reported.
                String result = responseString(response.body());
                Timber.d(result);

                // 발급 응답 데이터 저장
                Prefs.putString(cardType.prefKeyLinkedCardIssuanceInfo(), result);
                onSuccess(result);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void updateCardUser(String json) {
        try {
            switch (cardType) {
                case HANA:
                    // When parsing yields null, the stored user for this card type is deleted and
                    // success is still reported. Otherwise the Realm update's boolean result
                    // decides between onSuccess and onFailed.
                    McHanaCardUser user = JsonSafeUtils.readValue(json, new TypeReference<McHanaCardUser>() {
                    });
                    if (user == null) {
                        RealmAs.linkedCardUser().closeAfter().deleteUser(cardType);
                        onSuccess("");
                    } else {
                        RealmAs.linkedCardUser().closeAfter().updateCardUser(cardType, user, result -> {
                            if (result) {
                                onSuccess("");
                            } else {
                                onFailed("");
                            }
                        });
                    }
                    // Returning here keeps the trailing onFailed from also firing after a HANA
                    // user was handled.
                    return;
            }
        } catch (Exception e) {
            // Exceptions are only logged; control then falls through to onFailed, as it does for
            // non-HANA card types.
            DLog.printStackTrace(e);
        }
        onFailed("");
    }

    private void updateCardApprovals(String json) {
        // A single object is wrapped into a one-element array so the list type parses both shapes,
        // e.g. {"id":1} becomes [{"id":1}].
        if (json.startsWith("{")) {
            json = "[" + json + "]";
        }
        switch (cardType) {
            case HANA:
                List<McCardApproval> approvals = JsonSafeUtils.readValue(json, new TypeReference<List<McCardApproval>>() { });
                if (approvals != null) {
                    onReceivedList(approvals);
                    return;
                }
                break;
        }
        // Reached when parsing gives null or the card type is not HANA.
        onFailed("");
    }

    private void updateApprovalCategories(String json) {
        // Same single-object normalization as updateCardApprovals.
        if (json.startsWith("{")) {
            json = "[" + json + "]";
        }
        switch (cardType) {
            case HANA:
                List<McApprovalCategory> categories = JsonSafeUtils.readValue(json, new TypeReference<List<McApprovalCategory>>() { });
                if (categories != null) {
                    onReceivedList(categories);
                    return;
                }
                break;
        }
        onFailed("");
    }

    @Override
    public void shutdown() {
        // The callback receives a failure tagged "CARD_SHUTDOWN" before the base shutdown runs.
        onFailed("CARD_SHUTDOWN");
        super.shutdown();
    }

    @Override
    public boolean checkSessionExpiredCondition(int statusCode) {
        // For this helper, 401, 403 and 406 all count as an expired session.
        return (statusCode == 401
                || statusCode == 403
                || statusCode == 406
        );
    }

}
