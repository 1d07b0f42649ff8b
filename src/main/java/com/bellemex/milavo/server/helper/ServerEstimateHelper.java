/*
 * Wraps the estimate and estimate-request endpoints of a Retrofit service. Each request method
 * enqueues a call through the base class's network check, passes a failing status to isSuccessful
 * and in most cases treats a null body as failure, then forwards the result to one setter of the
 * held ServerEstimateCallback. The onReceived methods clear the callback after delivery, so one
 * helper instance serves one result. Several responses write per-user preference flags keyed by
 * the social id, and getAllEstimateRequests and getChatUser read AppAvailableSendbird first, so
 * those calls depend on earlier estimate loads. Two methods enrich an estimate or request by
 * chaining to the place and image helpers.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;

import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.server.data.McEstimate;
import com.bellemex.milavo.server.data.McEstimateRequest;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceEstimate;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.MyPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerEstimateHelper extends ServerBase {

    /**
     * Casts the base callback to the estimate type that setCallback stores.
     */
    @Override
    public ServerEstimateCallback getCallback() {
        return (ServerEstimateCallback) super.getCallback();
    }

    /**
     * Returns this so a new callback and a request can be chained.
     */
    public ServerEstimateHelper setCallback(ServerEstimateCallback callback) {
        super.setCallback(callback);
        return this;
    }

    private RetrofitServiceEstimate service;

    public ServerEstimateHelper(ServerEstimateCallback callback) {
        service = RetrofitGenerator.shared().createService(RetrofitServiceEstimate.class);
        setCallback(callback);
    }

    // Android - 내 견적 요청 목록 조회
    public void getEstimateRequests(boolean viewCreatedData) {

        String method = methodName();
        Call<List<McEstimateRequest>> call = service.getEstimateRequests();
        enqueueCheckingNetwork(call, new Callback<List<McEstimateRequest>>() {
            @Override
            public void onResponse(Call<List<McEstimateRequest>> call, Response<List<McEstimateRequest>> response) {
                // Status codes are grouped by hundred: 201 passes straight through, 500 goes to
                // isSuccessful, and a false result ends the handler without delivery.
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, method)) return;
                }
                List<McEstimateRequest> responseList = response.body();
                // A missing body fails with an empty message; an empty list is not a failure and
                // is still filtered and delivered.
                if (responseList == null) {
                    onFailed("");
                    return;
                }
                // Copies the response and then clears the copy, leaving an empty list that
                // collects only the requests kept by the loop below.
                List<McEstimateRequest> requestList = new ArrayList<>(responseList);
                requestList.clear();
                // Reset before the loop so the flag ends true only if this response has a
                // qualifying published request; AppAvailableSendbird, by contrast, is never reset
                // in this method.
                MyPrefs.AppNotexpiredSendbird.putBoolean(UserUtils.shared().socialId(), false);
                for (McEstimateRequest request : responseList) {
                    // true keeps only requests with status Created and false keeps all the others,
                    // so the two modes split the response without overlap.
                    if (viewCreatedData) {
                        if (!request.requestStatus.equals("Created")) continue;
                    } else {
                        if (request.requestStatus.equals("Created")) continue;
                    }
                    // Checked only for kept requests; any kept request with at least one estimate
                    // sets AppAvailableSendbird, the flag that getAllEstimateRequests and
                    // getChatUser read before sending anything.
                    if (request.estimateCount > 0) {
                        MyPrefs.AppAvailableSendbird.putBoolean(UserUtils.shared().socialId(), true);
                    }
                    // 게시 후 만료되지 않은 견적 요청이 있는지 기록
                    if (!viewCreatedData && !TextUtils.isEmpty(request.publishedTime)) {
                        // The published time becomes a timestamp, passed as a string to
                        // DateUtils.isExpired with the limit 180; a request that is not yet
                        // expired sets AppNotexpiredSendbird to true.
                        long timeStamp = DateUtils.getTimestampFromDate2(request.publishedTime);
                        if (!DateUtils.isExpired("" + timeStamp, 180)) {
                            MyPrefs.AppNotexpiredSendbird.putBoolean(UserUtils.shared().socialId(), true);
                        }
                    }
                    requestList.add(request);
                }
                // All flags are written before delivery, so the preferences reflect the whole
                // response even when no callback is held anymore.
                TargetProductUtils.sortList(requestList, false);
                onReceivedEstimateRequestList(requestList);
            }

            @Override
            public void onFailure(Call<List<McEstimateRequest>> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    // Android - 서버에 등록 된 모든 견적 내용을 조회
    public void getAllEstimateRequests() {
        // Until the flag is set, the callback gets an empty list and no request is sent. Otherwise
        // the non-Created requests are loaded.
        if (!MyPrefs.AppAvailableSendbird.getBoolean(UserUtils.shared().socialId(), false)) {
            onReceivedEstimateRequestList(new ArrayList<>());
        } else {
            getEstimateRequests(false);
        }
    }

    // Android - 하나의 견적 요청 조회 / 내가 작성한 특정 견적 요청 조회
    public void getEstimateRequest(long requestId) {

        String method = methodName();
        Call<McEstimateRequest> call = service.getEstimateRequest(requestId);
        enqueueCheckingNetwork(call, new Callback<McEstimateRequest>() {
            @Override
            public void onResponse(Call<McEstimateRequest> call, Response<McEstimateRequest> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, method)) return;
                }
                McEstimateRequest request = response.body();
                if (request != null) {
                    onReceivedEstimateRequest(request);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<McEstimateRequest> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    // Android - (사용자)견적요청 삭제하기
    public void deleteEstimateRequest(long requestId) {

        String method = methodName();
        // The request returned after deletion goes through setEstimateRequest, the same setter
        // used for fetch, create and update.
        Call<McEstimateRequest> call = service.deleteEstimateRequest(requestId);
        enqueueCheckingNetwork(call, new Callback<McEstimateRequest>() {
            @Override
            public void onResponse(Call<McEstimateRequest> call, Response<McEstimateRequest> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, method)) return;
                }
                McEstimateRequest request = response.body();
                if (request != null) {
                    onReceivedEstimateRequest(request);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<McEstimateRequest> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    // Android - 견적서 목록 조회
    public void getEstimates(long requestId) {

        Map<String, String> options = new HashMap<>();
        // Only estimates with status Finished are asked for under the given request id.
        options.put("status", "Finished");

        String method = methodName();
        Call<List<McEstimate>> call = service.getEstimates(requestId, options);
        enqueueCheckingNetwork(call, new Callback<List<McEstimate>>() {
            @Override
            public void onResponse(Call<List<McEstimate>> call, Response<List<McEstimate>> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, method)) return;
                }
                List<McEstimate> estimateList = response.body();
                if (estimateList != null) {
                    // An empty list is still delivered, but only a non-empty one sets
                    // AppAvailableSendbird; the flag is never cleared here.
                    if (!ObjectUtils.isEmpty(estimateList)) {
                        MyPrefs.AppAvailableSendbird.putBoolean(UserUtils.shared().socialId(), true);
                    }
                    onReceivedEstimateList(estimateList);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<List<McEstimate>> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    // Android - 견적서 업데이트
    // 예약이 되었을 때 예약 PK 업데이트
    public void updateReservation(McEstimate estimate, long reservationId) {

        // The caller's estimate is changed in place before serialization, so the new reservationId
        // stays on it even if the call fails.
        estimate.reservationId = reservationId;
        Map<String, Object> options = JsonSafeUtils.mapFromJson(estimate.toJsonString());
        // The JSON-derived map keeps the other fields, while these two keys are replaced with the
        // objects themselves rather than the values mapFromJson produced.
        options.put("estimateDetails", estimate.estimateDetails);
        options.put("estimateRequest", estimate.estimateRequest);

        String method = methodName();
        // estimateRequest must be non-null, since its serverId forms part of the call together
        // with the estimate's own serverId.
        Call<McEstimate> call = service.updateReservation(estimate.estimateRequest.serverId, estimate.serverId, options);
        enqueueCheckingNetwork(call, new Callback<McEstimate>() {
            @Override
            public void onResponse(Call<McEstimate> call, Response<McEstimate> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, method)) return;
                }
                // This local shadows the parameter, so the server's version of the estimate is
                // what reaches the callback.
                McEstimate estimate = response.body();
                if (estimate != null) {
                    onReceivedEstimate(estimate);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<McEstimate> call, Throwable t) {
                error(call, t, method);
            }
        });

    }

    // Android - 견적 조회하기
    public void getEstimate(long estimateId) {

        String method = methodName();
        Call<McEstimate> call = service.getEstimate(estimateId);
        enqueueCheckingNetwork(call, new Callback<McEstimate>() {
            @Override
            public void onResponse(Call<McEstimate> call, Response<McEstimate> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, method)) return;
                }
                McEstimate estimate = response.body();
                if (estimate != null) {
                    // Fetching a single estimate by id sets AppAvailableSendbird, while
                    // getEstimateByChannel below leaves the flags untouched.
                    MyPrefs.AppAvailableSendbird.putBoolean(UserUtils.shared().socialId(), true);
                    onReceivedEstimate(estimate);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<McEstimate> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    // Android - 채널 URL 로 견적 조회하기
    public void getEstimateByChannel(String channelUrl) {

        Map<String, String> options = new HashMap<>();
        // Uses the map overload of service.getEstimate, keyed by the chat channel URL instead of
        // an id.
        options.put("sendbirdChannelUrl", channelUrl);

        String method = methodName();
        Call<McEstimate> call = service.getEstimate(options);
        enqueueCheckingNetwork(call, new Callback<McEstimate>() {
            @Override
            public void onResponse(Call<McEstimate> call, Response<McEstimate> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, method)) return;
                }
                McEstimate estimate = response.body();
                if (estimate != null) {
                    onReceivedEstimate(estimate);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<McEstimate> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    // Android - 견적 요청 만들기
    public void createEstimateRequest() {

        // The current car from MacarUtils must be non-null, because its sid, company and name are
        // copied into the new request.
        DbMacar macar = MacarUtils.shared().macar();
        McEstimateRequest request = new McEstimateRequest();
        request.macarId = macar.sid;
        request.macarCompany = macar.company;
        request.macarName = macar.name;

        Map<String, Object> options = JsonSafeUtils.mapFromJson(request.toJsonString());
        // serverId is removed so the fresh object's id is not part of the create call.
        options.remove("serverId");

        String method = methodName();
        Call<McEstimateRequest> call = service.createEstimateRequest(options);
        enqueueCheckingNetwork(call, new Callback<McEstimateRequest>() {
            @Override
            public void onResponse(Call<McEstimateRequest> call, Response<McEstimateRequest> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, method)) return;
                }
                McEstimateRequest request = response.body();
                if (request != null) {
                    onReceivedEstimateRequest(request);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<McEstimateRequest> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    // Android - (사용자)견적요청 게시하기
    public void publishEstimateRequest(long requestId) {

        Map<String, String> options = new HashMap<>();
        // The publish call answers with a list of estimates, which goes to setEstimateList rather
        // than setEstimateRequest.
        options.put("publish", "true");

        String method = methodName();
        Call<List<McEstimate>> call = service.publishEstimateRequest(requestId, options);
        enqueueCheckingNetwork(call, new Callback<List<McEstimate>>() {
            @Override
            public void onResponse(Call<List<McEstimate>> call, Response<List<McEstimate>> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, method)) return;
                }
                List<McEstimate> estimateList = response.body();
                if (estimateList != null) {
                    onReceivedEstimateList(estimateList);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<List<McEstimate>> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    // Android - 견적요청 업데이트
    public void updateEstimateRequest(McEstimateRequest request, String methodName) {

        // The whole request object is sent as a map, so every serialized field goes with the
        // update.
        Map<String, Object> options = JsonSafeUtils.mapFromJson(request.toJsonString());

        // methodName is both a path segment and the error label: it is lowercased and every
        // "update" is removed, so "updateStatus" becomes "status" and "UpdateImages" becomes
        // "images".
        Call<McEstimateRequest> call = service.updateEstimateRequest(request.serverId, methodName.toLowerCase().replace("update", ""), options);
        enqueueCheckingNetwork(call, new Callback<McEstimateRequest>() {
            @Override
            public void onResponse(Call<McEstimateRequest> call, Response<McEstimateRequest> response) {
                if (response.code() / 100 != 2) {
                    if (!isSuccessful(call, null, response, methodName)) return;
                }
                McEstimateRequest request = response.body();
                if (request != null) {
                    onReceivedEstimateRequest(request);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailure(Call<McEstimateRequest> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    // Android - 보유한 차량 견적요청 채팅 유저 목록 조회
    public void getChatUser() {
        // Without AppAvailableSendbird set by an earlier estimate load, this fails with an empty
        // message and sends no request.
        if (!MyPrefs.AppAvailableSendbird.getBoolean(UserUtils.shared().socialId(), false)) {
            onFailed("");
            return;
        }

        String method = methodName();
        Call<ResponseBody> call = service.getChatUser();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Unlike the typed handlers, isSuccessful is consulted for every status code here,
                // 2xx included, and the raw body text goes to onSuccess.
                if (!isSuccessful(call, null, response, method)) return;
                onSuccess(responseString(response.body()));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    // Android - 채널 URL 조회하기
    public void getChannelUrl(String userId, long estimateId) {

        Map<String, String> options = new HashMap<>();
        options.put("estimateId", "" + estimateId);

        String method = methodName();
        Call<ResponseBody> call = service.getChannelUrl(userId, options);
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, method)) return;
                String channelUrl = responseString(response.body());
                // A null or empty body string counts as failure, so onSuccess only receives a
                // non-empty channel URL.
                if (TextUtils.isEmpty(channelUrl)) {
                    onFailed("");
                } else {
                    onSuccess(channelUrl);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    // 견적서에 업체 정보 추가
    public void getPlaceInEstimate(final McEstimate estimate) {
        // A one-off place callback whose outcomes all end in delivering the estimate: with a place
        // when the lookup returns items, without one otherwise.
        ServerPlaceCallback callback = new ServerPlaceCallback() {
            @Override
            public void setPlaceList(List<PlaceListItem> itemList) {
                // A null or empty place list is routed to failed, which still delivers the
                // estimate unchanged.
                if (ObjectUtils.isEmpty(itemList)) {
                    failed("");
                    return;
                }
                // Only the first returned place is attached.
                estimate.setPlace(itemList.get(0));
                setEstimate(estimate);
            }

            @Override
            public void failed(String message) {
                setEstimate(estimate);
            }

            @Override
            public void auth() {
                // Runs the whole lookup again with a new place callback.
                ServerEstimateHelper.this.getPlaceInEstimate(estimate);
            }

            private void setEstimate(McEstimate estimate) {
                // Delivers straight to the estimate callback rather than through
                // onReceivedEstimate, so the callback is not cleared after this delivery.
                ServerEstimateHelper.this.getCallback().setEstimate(estimate);
            }
        };
        // The place id is passed as a string to the place helper's detail request.
        Server.place(callback).getPlaceDetail("" + estimate.getPlaceId());
    }

    // 견적요청에 이미지 추가
    public void getImagesInEstimateRequest(final McEstimateRequest estimateRequest) {
        ServerImageCallback callback = new ServerImageCallback() {
            @Override
            public <T> void setList(List<T> list) {
                // The generic list reaches setImages through a raw List, so its element type is
                // not checked here.
                estimateRequest.setImages((List) list);
                setEstimateRequest(estimateRequest);
            }

            @Override
            public void failed(String message) {
                // The EMPTY message clears the images to null; any other failure keeps whatever
                // images the request already had, and both paths still deliver it.
                if ("EMPTY".equals(message)) {
                    estimateRequest.setImages(null);
                }
                setEstimateRequest(estimateRequest);
            }

            @Override
            public void auth() {
                // Retries the image load for the same request.
                ServerEstimateHelper.this.getImagesInEstimateRequest(estimateRequest);
            }

            private void setEstimateRequest(McEstimateRequest estimateRequest) {
                // Bypasses onReceivedEstimateRequest, so the callback stays set after this
                // delivery.
                ServerEstimateHelper.this.getCallback().setEstimateRequest(estimateRequest);
            }
        };
        // Images are looked up by the owner type estimateRequest and the request's server id.
        Server.image(callback).getImages("estimateRequest", "" + estimateRequest.serverId);
    }

    /**
     * Each onReceived method hands its result to the matching setter once and clears the callback,
     * so later responses for this helper are dropped by the mCallback check.
     */
    private void onReceivedEstimateRequestList(List<McEstimateRequest> requestList) {
        if (mCallback == null) return;
        getCallback().setEstimateRequestList(requestList);
        setCallback(null);
    }

    /**
     * Used by the fetch, delete, create and update calls for a single estimate request.
     */
    private void onReceivedEstimateRequest(McEstimateRequest request) {
        if (mCallback == null) return;
        getCallback().setEstimateRequest(request);
        setCallback(null);
    }

    /**
     * Used by getEstimates and publishEstimateRequest.
     */
    private void onReceivedEstimateList(List<McEstimate> estimateList) {
        if (mCallback == null) return;
        getCallback().setEstimateList(estimateList);
        setCallback(null);
    }

    /**
     * Used by updateReservation, getEstimate and getEstimateByChannel; getPlaceInEstimate calls
     * the setter directly instead.
     */
    private void onReceivedEstimate(McEstimate estimate) {
        if (mCallback == null) return;
        getCallback().setEstimate(estimate);
        setCallback(null);
    }
}
