/*
 * Fetches server notices over HTTP and hands each result to a ServerNoticeCallback held by the
 * base class. Each verify method builds its own Retrofit instance, creates the
 * RetrofitServiceNotice proxy and enqueues one asynchronous call through enqueueCheckingNetwork.
 * Transport failures go to error. Responses outside the 2xx range go to isSuccessful, and
 * processing continues only when it returns true. The maintenance, test-config and guide-banner
 * results pass through matching onReceived methods, which deliver to the callback once and then
 * clear it, so a callback must be set again before the next request if its result should be seen.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.McNotice;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McTestConfig;
import com.bellemex.milavo.server.helper.base.ServerContextBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceNotice;
import com.bellemex.milavo.util.contextbase.SessionUtils;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class ServerNoticeHelper extends ServerContextBase {

    /**
     * With this constructor no callback is set, so any onReceived result is dropped until
     * setCallback is called.
     */
    public ServerNoticeHelper() { }
    public ServerNoticeHelper(ServerNoticeCallback _callback)
    {
        setCallback(_callback);
    }

    /**
     * Narrows the base getter with a cast, so a callback of another type stored through the base
     * class throws ClassCastException here.
     */
    @Override
    public ServerNoticeCallback getCallback() { return (ServerNoticeCallback)super.getCallback(); }

    public void setCallback(ServerNoticeCallback callback) { super.setCallback(callback); }

    ///////////////////////////////////////////////////////////////////////////
    // 안드로이드 공지 확인 요청
    public void verifyNoticeAndroid() {
        // The base URL comes from the milavo.server system property, with a fixed fallback when
        // the property is unset. No converter factory is added because the call returns the raw
        // ResponseBody, which Retrofit handles with its built-in converters.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("milavo.server", "https://notice.example"))
                .build();

        RetrofitServiceNotice service = retrofit.create(RetrofitServiceNotice.class);

        Call<ResponseBody> call = service.verifyMilavoAppNoticeAndroid();
        // Captured on the calling thread and reused by both handlers as the label passed to
        // isSuccessful and error.
        final String methodName = methodName();
        Callback<ResponseBody> callback = (
                new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Integer division groups codes by class. For example, 200 and 204 give 2
                        // and skip the check, while 404 gives 4 and 503 gives 5, which are handed
                        // to isSuccessful.
                        int status_group = response.code() / 100;
                        if (status_group != 2) {
                            if (isSuccessful(call, null, response, methodName) == false) {
                                return;
                            }
                        }

                        // The response body is never read. Success is reported with an empty
                        // string and no onReceived step, so the callback stays set.
                        onSuccess("");
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        error(call, t, methodName);
                    }
                });
        enqueueCheckingNetwork(call, callback);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 서버 상태 확인
    public void onReceivedNotice (McNotice _notice)
    {
        // Without a callback the notice is discarded and nothing is kept for later delivery.
        if(mCallback == null) return;

        getCallback().setNotice(_notice);

        // Clearing after delivery makes the callback one-shot. A later response for the same
        // helper finds it null and is ignored.
        setCallback(null);
    }
    public void verifyNoticeServerMaintenance() {
        // Unlike verifyNoticeAndroid, this takes its base URL from SessionUtils.serviceUrl and
        // uses Jackson to convert the JSON body into McNotice. A new Retrofit is built on every
        // call.
        Retrofit r = new Retrofit.Builder()
                .baseUrl(SessionUtils.serviceUrl())
                .addConverterFactory(JacksonConverterFactory.create())
                .build();
        RetrofitServiceNotice service = r.create(RetrofitServiceNotice.class);

        Call<McNotice> call = service.verifyServerMaintenance();
        final String methodName = methodName();
        Callback<McNotice> callback = (
                new Callback<McNotice>() {
                    @Override
                    public void onResponse(Call<McNotice> call, Response<McNotice> response) {
                        int status_group = response.code() / 100;
                        if (status_group != 2) {
                            if (isSuccessful(call, null, response, methodName) == false) {
                                return;
                            }
                        }

                        // The body can be null even on a 2xx code such as 204, and it is passed on
                        // as is, so setNotice must cope with null.
                        McNotice notice = response.body();
                        onReceivedNotice(notice);
                    }

                    @Override
                    public void onFailure(Call<McNotice> call, Throwable t) {
                        error(call, t, methodName);
                    }
                });
        enqueueCheckingNetwork(call, callback);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 테스트 설정값 읽기
    public void onReceivedTestConfigs (List<McTestConfig> tcs)
    {
        // Follows the same one-shot rule as onReceivedNotice: the result is ignored when there is
        // no callback, and the callback is cleared after setTestConfig.
        if(mCallback == null) return;

        getCallback().setTestConfig(tcs);

        setCallback(null);
    }
    public void verifyAppTestConfig() {
        Retrofit r = new Retrofit.Builder()
                .baseUrl(SessionUtils.serviceUrl())
                .addConverterFactory(JacksonConverterFactory.create())
                .build();
        RetrofitServiceNotice service = r.create(RetrofitServiceNotice.class);

        Call<List<McTestConfig>> call = service.verifyAppTestConfig();
        final String methodName = methodName();
        Callback<List<McTestConfig>> callback = (
                new Callback<List<McTestConfig>>() {
                    @Override
                    public void onResponse(Call<List<McTestConfig>> call, Response<List<McTestConfig>> response) {
                        int status_group = response.code() / 100;
                        if (status_group != 2) {
                            if (isSuccessful(call, null, response, methodName) == false) {
                                return;
                            }
                        }

                        // The list is passed on exactly as Jackson produced it, null or empty
                        // included, with no filtering.
                        List<McTestConfig> tcs = response.body();
                        onReceivedTestConfigs(tcs);
                    }

                    @Override
                    public void onFailure(Call<List<McTestConfig>> call, Throwable t) {
                        error(call, t, methodName);
                    }
                });
        enqueueCheckingNetwork(call, callback);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 가이드 배너 읽기
    public void onReceivedGuideBanner (List<McProductGroup> groups)
    {
        // Follows the same one-shot rule: the result is ignored when there is no callback, and the
        // callback is cleared after setGuideBanner.
        if(mCallback == null) return;

        getCallback().setGuideBanner(groups);

        setCallback(null);
    }
    public void verifyGuideBanner() {
        Retrofit r = new Retrofit.Builder()
                .baseUrl(SessionUtils.serviceUrl())
                .addConverterFactory(JacksonConverterFactory.create())
                .build();
        RetrofitServiceNotice service = r.create(RetrofitServiceNotice.class);

        Call<List<McProductGroup>> call = service.verifyGuideBanner();
        final String methodName = methodName();
        Callback<List<McProductGroup>> callback = (
                new Callback<List<McProductGroup>>() {
                    @Override
                    public void onResponse(Call<List<McProductGroup>> call, Response<List<McProductGroup>> response) {
                        int status_group = response.code() / 100;
                        if (status_group != 2) {
                            if (isSuccessful(call, null, response, methodName) == false) {
                                return;
                            }
                        }

                        // Passed on unfiltered, including a null body.
                        List<McProductGroup> g = response.body();
                        onReceivedGuideBanner(g);
                    }

                    @Override
                    public void onFailure(Call<List<McProductGroup>> call, Throwable t) {
                        error(call, t, methodName);
                    }
                });
        enqueueCheckingNetwork(call, callback);
    }
}
