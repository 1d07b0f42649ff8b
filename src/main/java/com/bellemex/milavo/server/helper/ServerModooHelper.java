/*
 * Loads dashboard pages and reviews through a Retrofit service and reports the results to a
 * ServerModooCallback. For a vehicle that is not custom, getDashboard builds a vehicle URL and
 * loads it into the WebView. For a custom vehicle it fetches server-rendered HTML and posts it to
 * the view, falling back to a bundled error page on transport failures and on unsuccessful
 * responses outside 4xx. Review queries deliver McFeed lists through onReceivedReviewList, which
 * clears the callback after one delivery, while the summary and my-review operations pass the raw
 * response text to onSuccess. manageMyReview relies on getReviewsFromJson, which accepts either a
 * JSON object or an array, to check write results.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;
import android.webkit.WebView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceModoo;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.FileUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerModooHelper extends ServerBase {

    /**
     * Passed with ENCODING_TYPE to every loadDataWithBaseURL call in this class.
     */
    final String MIME_TYPE    = "text/html";
    final String ENCODING_TYPE = "UTF-8";

    private RetrofitServiceModoo service;

    // 기본 생성자

    public ServerModooHelper(ServerModooCallback callback) {

        this.service = RetrofitGenerator.shared().createService(RetrofitServiceModoo.class);

        setCallback(callback);
    }

    public ServerModooCallback getCallback() {

        return (ServerModooCallback) super.getCallback();
    }

    public ServerModooHelper setCallback(ServerModooCallback callback) {

        super.setCallback(callback);

        return this;
    }

    // Public Methods [Main]

    public ServerModooHelper getDashboard(final WebView webView) {
        // A null view fails at once with an empty message, and no request is sent.
        if (webView == null) {
            onFailed("");
            return this;
        }
        final DbMacar macar = MacarUtils.shared().macar();
        // An oid of "0" shows the error page and logs an exception without calling onSuccess or
        // onFailed.
        if ("0".equals(macar.oid)) {
            loadErrorPage(webView);
            DLog.logExceptionToCrashlytics(new Exception("MacarNotExist"));
            return this;
        }
        // Any customYn other than "Y" takes the local-URL path; only "Y" fetches HTML from the
        // server.
        if (!MilavoString.notNull(macar.customYn).equals("Y")) {
            // The path segment is one of two fixed words picked by isCar(); company, name and
            // grade are URL-encoded, while fuelType is inserted as is.
            String url = MilavoString.format("%s/vehicles/%s?brandName=%s&modelName=%s&fuelType=%s&grade=%s",
                    new Object[]{SessionUtils.modooUrl(),
                            macar.isCar() ? "자동차" : "모터사이클",
                            HttpUtils.encode(macar.company),
                            HttpUtils.encode(macar.name),
                            macar.fuelType(),
                            HttpUtils.encode(macar.grade())});
            // newUrl rewrites the /vehicles prefix to /v4/vehicles before loading; loadUrl is
            // called directly here, not through post, and onSuccess follows without waiting for
            // the page.
            webView.loadUrl(newUrl(url));
            onSuccess("");
            return this;
        }

        Call<ResponseBody> call = service.getDashboard(macar.sid);
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessfulQuery(call, null, response, methodName)) {
                    // Client errors such as 404 fail without touching the view; other unsuccessful
                    // codes such as 500 show the error page and produce no onFailed from this
                    // branch.
                    if (response.code() >= 400 && response.code() < 500) {
                        onFailed("");
                        return;
                    }
                    loadErrorPage(webView);
                    return;
                }
                String html = responseString(response.body());
                // Loading runs on the view's thread via post, and onSuccess with the HTML runs
                // there after loadDataWithBaseURL, not on the response thread.
                webView.post(() -> {
                    webView.loadDataWithBaseURL(null, html, MIME_TYPE, ENCODING_TYPE, null);
                    onSuccess(html);
                });
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
                // A transport failure both reports the error and shows the error page.
                loadErrorPage(webView);
            }
        });
        return this;
    }

    /**
     * The asset folder serves as base URL, so relative references inside the page resolve against
     * html/errors/.
     */
    private void loadErrorPage(final WebView webView) {
        webView.post(() -> {
            String html = FileUtils.stringFromAsset("modoo_refresh.html", "html/errors");
            webView.loadDataWithBaseURL(FileUtils.assetsPath("", "html/errors/"), html, MIME_TYPE, ENCODING_TYPE, null);
        });
    }

    public ServerModooHelper getDashboardSummary() {

        // A server id of 0 or below fails at once without a request.
        if (MacarUtils.shared().serverId() <= 0) {

            onFailed("");

            return this;
        }

        Call<ResponseBody> call = service.getDashboardSummary(MacarUtils.shared().serverId());

        final String methodName = methodName();

        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {

            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (!isSuccessfulQuery(call, null, response, methodName)) {

                    return;
                }

                String html = responseString(response.body());

                // The raw response text goes to onSuccess; nothing is parsed here.
                onSuccess(html);
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {

                error(call, t, methodName);
            }
        });

        return this;
    }

    public ServerModooHelper getReviews(String model, String brand, int pageNumber) {
        final Map<String, String> options = new HashMap<>();
        // With no model, reviews are filtered by the current car's server id; otherwise brand and
        // model are both sent, brand as given even if it is empty.
        if (TextUtils.isEmpty(model)) {
            options.put("macarServerId", "" + MacarUtils.shared().serverId());
        } else {
            options.put("brand", brand);
            options.put("model", model);
        }
        options.put("page", pageNumber + "");

        Call<List<McFeed>> call = service.getReviews(options);

        final String methodName = methodName();

        enqueueCheckingNetwork(call, new Callback<List<McFeed>>() {

            public void onResponse(Call<List<McFeed>> call, Response<List<McFeed>> response) {

                // Only this request passes its options map on to isSuccessfulQuery.
                if (!isSuccessfulQuery(call, options, response, methodName)) {
                    return;
                }

                List<McFeed> feedList = response.body();
                if (!ObjectUtils.isEmpty(feedList)) {
                    onReceivedReviewList(feedList);
                } else {
                    // A null or empty page ends in onFailed("EMPTY") rather than delivering an
                    // empty list.
                    onFailed("EMPTY");
                }
            }

            public void onFailure(Call<List<McFeed>> call, Throwable t) {

                error(call, t, methodName);
            }
        });

        return this;
    }

    public ServerModooHelper getReview(long feedId) {

        Call<McFeed> call = service.getReview(feedId);

        final String methodName = methodName();

        enqueueCheckingNetwork(call, new Callback<McFeed>() {

            public void onResponse(Call<McFeed> call, Response<McFeed> response) {

                if (!isSuccessfulQuery(call, null, response, methodName)) {

                    return;
                }

                McFeed feed = response.body();
                if (feed != null) {
                    // The single feed is wrapped in a list so it reaches the same setReviewList
                    // hook as getReviews.
                    List<McFeed> feedList = new ArrayList<>();
                    feedList.add(feed);
                    onReceivedReviewList(feedList);
                } else {
                    onFailed("EMPTY");
                }
            }

            public void onFailure(Call<McFeed> call, Throwable t) {

                error(call, t, methodName);
            }
        });

        return this;
    }

    public ServerModooHelper manageMyReview(int mode, JSONObject jo) {

        Call<ResponseBody> call;

        // Mode codes: 0 writes the JSON body, 1 reads and 2 deletes the review for the current
        // car's server id; any other mode returns without a request or callback.
        final int OP_WRITE  = 0;
        final int OP_READ   = 1;
        final int OP_DELETE = 2;

        switch (mode) {
            case OP_WRITE: // Write
                // jo is read only in write mode, where it is serialized and turned into a map for
                // the request body.
                Map<String, Object> map = JsonSafeUtils.mapFromJson(jo.toString());
                call = service.writeReview(MacarUtils.shared().serverId(), map);
                break;

            case OP_READ: // Read
                call = service.readReview(MacarUtils.shared().serverId());
                break;

            case OP_DELETE: // Delete
                call = service.deleteReview(MacarUtils.shared().serverId());
                break;

            default:
                return this;
        }

        // methodName gets the mode as a string, for example "2" for delete, to tell the three
        // operations apart.
        final String methodName = methodName("" + mode);

        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {

            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (!isSuccessfulQuery(call, null, response, methodName)) {

                    return;
                }

                String feedString = responseString(response.body());
                // A write counts only if the first non-null parsed feed has a non-null server id;
                // otherwise it ends in onFailed with an empty message.
                if (mode == OP_WRITE) {
                    String serverId = getServerIdFromJson(feedString);
                    if (serverId == null) {
                        onFailed("");
                        return;
                    }
                }
                // Unlike getReviews, an empty result still ends in onSuccess, with "EMPTY" in
                // place of the response text.
                List<McFeed> feedList = getReviewsFromJson(feedString);
                if (!ObjectUtils.isEmpty(feedList)) {
                    onSuccess(feedString);
                } else {
                    onSuccess("EMPTY");
                }
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {

                error(call, t, methodName);
            }
        });

        return this;
    }

    public List<McFeed> getReviewsFromJson(String json) {

        // A top-level object is wrapped in brackets, so {"a":1} becomes [{"a":1}], and single
        // objects and arrays parse alike into a list.
        String jsonString = MilavoString.notNull(json);
        if (jsonString.startsWith("{")) {
            jsonString = "[" + jsonString + "]";
        }
        List<McFeed> feedList = JsonSafeUtils.readValue(jsonString,  new TypeReference<List<McFeed>>() {});

        // A null result from readValue becomes an empty list, so callers never get null.
        return feedList != null ? feedList : new ArrayList<>();
    }

    private String getServerIdFromJson(String json) {
        List<McFeed> feedList = getReviewsFromJson(json);
        // Returns the first non-null feed's server id, or null if there is none.
        for (McFeed feed : feedList) {
            if (feed == null) {
                continue;
            }
            return feed.getServerId();
        }
        return null;
    }

    /**
     * Delivers once: the callback is cleared after setReviewList, so a later call returns at the
     * null check until a new callback is set.
     */
    public void onReceivedReviewList(List<McFeed> feedList) {

        if (getCallback() == null) {

            return;
        }

        getCallback().setReviewList(feedList);
        setCallback(null);
    }

    // Tools
    public String newUrl(String oldUrl) {
        // String.replace swaps every occurrence, so base + "/vehicles/x" becomes base +
        // "/v4/vehicles/x"; URLs without that prefix come back unchanged.
        return oldUrl.replace(SessionUtils.modooUrl() + "/vehicles", SessionUtils.modooUrl() + "/v4/vehicles");
    }
}
