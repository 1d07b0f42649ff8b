package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.McPhrase;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceGeneral;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * General requests of the app's API: the home screen phrases and the SMS authentication of a
 * cell number.
 */
public class ServerGeneralHelper extends ServerBase {
    private final RetrofitServiceGeneral service = RetrofitGenerator.shared().createService(RetrofitServiceGeneral.class);

    public ServerGeneralHelper(ServerGeneralCallback callback) {
        setCallback(callback);
    }

    @Override
    public ServerGeneralCallback getCallback() {
        return (ServerGeneralCallback) super.getCallback();
    }

    /**
     * The server adds its welcome phrase while this is the user's first entry, that is until
     * McPhrase.expireWelcomePhrase() has run.
     */
    public void getPhrases(long macarId) {
        Call<List<McPhrase>> call = service.getPhrases(macarId, !McPhrase.isWelcomePhraseExpired());
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<List<McPhrase>>() {
            @Override
            public void onResponse(Call<List<McPhrase>> call, Response<List<McPhrase>> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
                if (mCallback == null) return;
                getCallback().setPhraseList(response.body());
                setCallback(null);
            }

            @Override
            public void onFailure(Call<List<McPhrase>> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    /** Asks the server to send an authentication code to the number. */
    public void sendSmsAuthCode(String cellNumber) {
        Map<String, Object> body = new HashMap<>();
        body.put("cellNumber", cellNumber);
        request(service.requestSmsAuthentication(body), body);
    }

    /** Checks the code the user received; success when the server accepts it. */
    public void verifySmsAuthCode(String cellNumber, String authCode) {
        Map<String, Object> body = new HashMap<>();
        body.put("cellNumber", cellNumber);
        body.put("authCode", authCode);
        request(service.requestSmsVerification(body), body);
    }

    private void request(Call<ResponseBody> call, Map<String, Object> body) {
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, body, response, methodName)) {
                    return;
                }
                onSuccess(responseString(response.body()));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }
}
