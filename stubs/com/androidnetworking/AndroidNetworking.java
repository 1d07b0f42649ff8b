// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves; written from the
// app's calls. Requests run on the OkHttp client given to initialize.
// get/post/put/delete/patch build a request; getAsString sends it with OkHttp and answers the
// listener on the main thread: the body of a 2xx response, or an ANError.
package com.androidnetworking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.Parser;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class AndroidNetworking {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static OkHttpClient client = new OkHttpClient();
    private static String userAgent;
    private static Parser.Factory parserFactory;

    private AndroidNetworking() {
    }

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setUserAgent(String agent) {
        userAgent = agent;
    }

    /**
     * The factory is stored here but never read, so no response goes through it; the library
     * itself uses the factory to turn responses into objects for its object-returning calls.
     */
    public static void setParserFactory(Parser.Factory factory) {
        parserFactory = factory;
    }

    public static RequestBuilder get(String url) { return new RequestBuilder("GET", url); }
    public static RequestBuilder post(String url) { return new RequestBuilder("POST", url); }
    public static RequestBuilder put(String url) { return new RequestBuilder("PUT", url); }
    public static RequestBuilder delete(String url) { return new RequestBuilder("DELETE", url); }
    public static RequestBuilder patch(String url) { return new RequestBuilder("PATCH", url); }

    public static final class RequestBuilder {
        private final String method;
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private Object tag;
        private String body;

        RequestBuilder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public RequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public RequestBuilder addHeaders(Map<String, String> headers) {
            if (headers != null) this.headers.putAll(headers);
            return this;
        }

        public RequestBuilder addJSONObjectBody(JSONObject json) {
            this.body = json == null ? null : json.toString();
            return this;
        }

        public ANRequest build() {
            Request.Builder request = new Request.Builder().url(url).tag(Object.class, tag);
            if (userAgent != null) request.header("User-Agent", userAgent);
            for (Map.Entry<String, String> header : headers.entrySet()) request.header(header.getKey(), header.getValue());
            RequestBody requestBody = body != null ? RequestBody.create(body, JSON)
                    : "GET".equals(method) || "DELETE".equals(method) ? null : RequestBody.create(new byte[0], null);
            return new ANRequest(request.method(method, requestBody).build());
        }
    }

    public static final class ANRequest {
        private final Request request;

        ANRequest(Request request) {
            this.request = request;
        }

        public void getAsString(StringRequestListener listener) {
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mainHandler.post(() -> listener.onError(new ANError(e)));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String text = response.body() != null ? response.body().string() : "";
                    int code = response.code();
                    response.close();
                    if (response.isSuccessful()) {
                        mainHandler.post(() -> listener.onResponse(text));
                    } else {
                        mainHandler.post(() -> listener.onError(new ANError(code, text)));
                    }
                }
            });
        }
    }
}
