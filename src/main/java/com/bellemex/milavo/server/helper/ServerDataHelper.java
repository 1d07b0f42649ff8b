/*
 * Moves car, type, diary, place and notification records between local Realm storage and the
 * server through Retrofit calls. Public entry points derive an API path from the record's class,
 * serialize the record to JSON and enqueue a GET, POST, PUT, PATCH or DELETE. Fetch replies are
 * parsed into record lists, marked "sync" and handed to onReceivedList; write replies are reduced
 * to SimpleData summaries whose server ids and times are copied into the matching local rows. Most
 * outcomes reach the caller through the callback kept by the base class via onSuccess and
 * onFailed, and the onsite-report methods chain car creation, local save, diary creation and two
 * refetches in that order.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.db.DbBase;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmDiaryHelper;
import com.bellemex.milavo.realm.helper.RealmMacarHelper;
import com.bellemex.milavo.realm.helper.RealmNotifyHelper;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.realm.helper.RealmPlaceHelper;
import com.bellemex.milavo.realm.helper.RealmTypeHelper;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceData;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.enums.DiaryOrigin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 서버에서 데이터를 가져오거나 저장한다.
 */
public class ServerDataHelper extends ServerBase {
    /**
     * Per-record summary taken from a server reply: getServerIdsFromJson fills it and the
     * update*ServerIds methods copy it into local rows by objectId. serverId holds the numeric id
     * as text and is read back with ParseUtils.parseLong; read is only filled for notifications
     * and imageUrl only for cars.
     */
    public static class SimpleData {
        public String serverId = "";
        public String objectId = "";
        public String createTime = "";
        public String updateTime = "";
        public String imageUrl = "";
        public String read = "";
    }

    /**
     * Every request in this helper goes through this interface, which is built when the helper is
     * constructed.
     */
    public RetrofitServiceData service = RetrofitGenerator.shared().createService(RetrofitServiceData.class);

    public ServerDataHelper() {
        super();
    }

    /**
     * Registers the result callback before any request is made, so replies from calls started
     * right after construction have somewhere to go.
     */
    public ServerDataHelper(ServerDataCallback callback) {
        this();
        setCallback(callback);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public ServerDataCallback getCallback() {
        // The cast expects the stored callback to have been set through the constructor or the
        // overload below.
        return (ServerDataCallback) super.getCallback();
    }

    /**
     * Returns this so a call can be chained, as in new ServerDataHelper(cb).get(DbDiary.class,
     * 42).
     */
    public ServerDataHelper setCallback(ServerDataCallback callback) {
        super.setCallback(callback);
        return this;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // 데이터 분석 (가져오기)
    public <T> ServerDataHelper get(Class<T> pojoClass, long serverId) {
        // Fetches one record by server id; for DbDiary the path is "diary". The result arrives
        // later through returnData and onReceivedList, not as a return value.
        _getData(dataPath(pojoClass), serverId);
        return this;
    }

    /**
     * Asks for every record of the class changed after lastUpdateTime; a negative time is clamped
     * to 0 in _getDataAfter.
     */
    public <T> ServerDataHelper getListAfter(Class<T> pojoClass, long lastUpdateTime) {
        _getDataAfter(dataPath(pojoClass), lastUpdateTime);
        return this;
    }

    /**
     * A nonzero sid means the server already has the record, so it is sent as a PUT to that id;
     * sid 0 means it is new and goes out as a POST. The pojo must extend DbBase for the cast, and
     * a class jsonObjectForServer does not handle makes the method return without any request or
     * callback.
     */
    public void update(Object pojo) {
        String apiPath = dataPath(pojo.getClass());
        long serverId = ((DbBase) pojo).sid;
        JSONObject jsonObject = jsonObjectForServer(pojo);
        if (jsonObject == null) {
            return;
        }
        String body = jsonObject.toString();
        if (serverId != 0) {
            _putData(apiPath, body, serverId);
        } else {
            _postData(apiPath, body);
        }
    }

    /**
     * pojoList를 서버용 json 배열로 만들고, serverIsSource가 true이면 서버로 전달한다. 반환값은 만든 json 데이터다.
     */
    public <T> String updateList(List<T> pojoList, boolean serverIsSource) {
        // A null list yields "" and sends nothing.
        if (pojoList == null) {
            return "";
        }
        // Iterates a snapshot copy, so the loop below does not walk the caller's list directly
        // while it may still change.
        CopyOnWriteArrayList<T> syncArray = new CopyOnWriteArrayList<>(pojoList);
        final JSONArray jsonArray = new JSONArray();
        for (Object pojo : syncArray) {
            JSONObject jsonObject = jsonObjectForServer(pojo);
            if (jsonObject != null) {
                jsonArray.put(jsonObject);
            }
        }
        String jsonData = jsonArray.toString();
        // Length 2 is exactly "[]", so an empty list, or one whose items all map to null, sends
        // nothing; this also keeps get(0) from running on an empty list. The API path comes from
        // the first element's class, so the list is expected to hold one record type.
        if (serverIsSource && jsonData.length() > 2) {
            _setData(dataPath(pojoList.get(0).getClass()), jsonData);
        }
        return jsonData;
    }

    /**
     * Same branching as update: a nonzero sid goes to _patchData, and sid 0 is created with a
     * POST.
     */
    public void patch(Object pojo) {
        String apiPath = dataPath(pojo.getClass());
        long serverId = ((DbBase) pojo).sid;
        JSONObject jsonObject = jsonObjectForServer(pojo);
        if (jsonObject == null) {
            return;
        }
        String body = jsonObject.toString();
        if (serverId != 0) {
            _patchData(apiPath, body, serverId);
        } else {
            _postData(apiPath, body);
        }
    }

    /**
     * Cars are deleted by server id through their own endpoint, so a car with sid 0 sends nothing;
     * other records are deleted by oid and are skipped when it is empty. No success callback is
     * raised when the delete finishes.
     */
    public ServerDataHelper delete(Object pojo) {
        String apiPath = dataPath(pojo.getClass());
        if (apiPath.equals("macar")) {
            _deleteMacar(((DbBase) pojo).sid);
        } else {
            String oid = ((DbBase) pojo).oid;
            if (!ObjectUtils.isEmpty(oid)) {
                _deleteData(apiPath, oid);
            }
        }
        return this;
    }


    public ServerDataHelper deleteNotifyBefore(String updateTime) {
        // Turns the numeric timestamp string into the date string the endpoint takes, then deletes
        // server notifications up to that date.
        String endDate = DateUtils.isoDateFormat().format(ParseUtils.parseLong(updateTime));
        _deleteNotifyBefore(endDate);
        return this;
    }

    public void newMacar(DbMacar macar, boolean sync) {
        // A car whose JSON cannot be built is not sent.
        JSONObject jsonObject = macar.jsonObject();
        if (jsonObject == null) {
            return;
        }
        String body = jsonObject.toString();
        // sync false sends to "macar/async"; both paths contain "macar", so _postData saves the
        // reply locally through doneNewCar either way.
        String apiPath = "macar" + (!sync ? "/async" : "");
        _postData(apiPath, body);
    }

    public void requestMacarAndDiaryByOnsiteReport(String onsiteMaintenanceHashId, final SuccessFailedCallback callback) {
        // Onsite-report flow: the server creates a car from the report, the car is saved locally,
        // then requestDiaryByOnsiteReport creates the diaries and refetches data. Failures at this
        // stage go to the helper's own callback through onFailed, not to the callback argument.
        final JSONObject object = new JSONObject();
        JsonSafeUtils.accumulateValue(object, "onsiteMaintenanceHashId", onsiteMaintenanceHashId);

        final RequestBody body = createRequestBody(object.toString(), MediaType.parse("application/json"));
        // The origin name is sent with the request so the server knows the car comes from an
        // onsite maintenance report.
        final Call<ResponseBody> call = service.createMacarByOnsiteReport(body, DiaryOrigin.PartnersOnsiteMaintenance.name());
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName())) {
                    return;
                }
                final String json = responseString(response.body());
                // The reply is parsed as car summaries only to check that it is readable; null
                // means it could not be parsed.
                final SimpleData[] responseList = getServerIdsFromJson(json, "macar/async");
                if (responseList == null) {
                    onFailed("");
                    return;
                }

                // The raw reply is passed on as the car JSON, so the diary request gets the car
                // exactly as the server returned it.
                SuccessFailedCallback newCarCallback = new SuccessFailedCallback() {
                    @Override
                    public void success(String data) {
                        requestDiaryByOnsiteReport(json, onsiteMaintenanceHashId, callback);
                    }

                    @Override
                    public void failed(String message) {
                        onFailed("");
                    }
                };
                doneNewCar(json, newCarCallback);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onFailed("");
            }
        });

    }

    public void requestDiaryByOnsiteReport(String madedCar, String onsiteReportId, final SuccessFailedCallback callback) {
        // madedCar is the server's car JSON from the step above; empty car data or an empty report
        // id fails at once.
        if(TextUtils.isEmpty(madedCar) || TextUtils.isEmpty(onsiteReportId)) {
            callback.failed("data empty");
            return;
        }
        // The car is parsed and serialized again so the request carries it in the same form
        // jsonObject() produces.
        DbMacar macar = JsonSafeUtils.readValue(madedCar, DbMacar.class);
        if(macar == null) {
            callback.failed("macar data empty");
            return;
        }

        final JSONObject object = new JSONObject();

        JsonSafeUtils.accumulateValue(object, "onsiteMaintenanceHashId", onsiteReportId);
        JsonSafeUtils.accumulateValue(object, "macar", macar.jsonObject());

        final RequestBody body = createRequestBody(object.toString(), MediaType.parse("application/json"));

        // The time is taken before the request, so the later diary refetch also covers rows the
        // server creates during this call.
        final long now = DateUtils.getNowTimestamp(0);
        final Call<List<DbDiary>> call = service.createDiaryByOnsiteReport(body, DiaryOrigin.PartnersOnsiteMaintenance.name());
        enqueueCheckingNetwork(call, new Callback<List<DbDiary>>() {
            @Override
            public void onResponse(Call<List<DbDiary>> call, Response<List<DbDiary>> response) {
                if (!isSuccessful(call, null, response, methodName())) {
                    callback.failed(response.message());
                    return;
                }
                List<DbDiary> list = response.body();

                // A null body and an empty list both count as failure, because no diaries were
                // created.
                if (list == null) {
                    callback.failed("data empty");
                    return;
                }

                if(ObjectUtils.isEmpty(list)) {
                    callback.failed("data empty");
                    return;
                }

                // Success here only means diaries exist on the server; the callback fires once
                // they have been fetched into local storage.
                fetchDataAfterMigrationOnsiteReport(now, callback);
            }

            @Override
            public void onFailure(Call<List<DbDiary>> call, Throwable t) {
                error(call, t, methodName());
                callback.failed(t.getMessage());
            }
        });
    }

    private void fetchDataAfterMigrationOnsiteReport(final long now, final SuccessFailedCallback callback) {
        // Starts from the earlier of the request time and the local last diary update; with now
        // 1000 and a last update of 800 the fetch starts at 800, so nothing between them is
        // missed.
        long currentTime = Math.min(now, RealmAs.diary().getLastUpdateTime());

        // Places are fetched only after the diary fetch succeeds. Either fetch failing still calls
        // success(""), so only the message "updateDiaryData" tells the caller that both fetches
        // succeeded.
        Server.sync(new ServerDataCallback() {
            @Override
            public void success(String message) {
                Server.sync(new ServerDataCallback() {
                    @Override
                    public void success(String message) {
                        // After both fetches, the shared diary list is rebuilt and the history
                        // helper is initialised and closed so later readers see the new rows.
                        DiaryUtils.shared().setDiaryList();
                        RealmAs.history().init(false).close();

                        callback.success("updateDiaryData");
                    }

                    @Override
                    public void failed(String error) {
                        callback.success("");
                    }
                }).fetchUpdatedData(DbPlace.class, RealmAs.place().getLastUpdateTime());
            }

            @Override
            public void failed(String error) {
                callback.success("");
            }
        }).fetchUpdatedData(DbDiary.class, currentTime);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    public <T> String dataPath(Class<T> pojoClass) {
        // The server's data name is the class name with "Db" removed, lowercased: DbNotify becomes
        // "Notify", then "notify". Every "Db" in the name is removed, not only the prefix.
        return pojoClass.getSimpleName().replace("Db", "").toLowerCase();
    } // 머카롱 서버의 데이터명 규칙

    // 서버에서 데이터 가져오기
    private void _getData(final String type, long sid) {
        Call<ResponseBody> call;
        // Notifications use their own endpoints; all other types share the generic path-based
        // ones. The same split appears in each request method below.
        if ("notify".equals(type)) {
            // The absolute value is sent, so a negative sid asks for the same record as its
            // positive value.
            call = service.getNotify(Math.abs(sid));
        } else {
            call = service.getData(type, Math.abs(sid));
        }
        final String methodName = methodName(type);
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // When isSuccessful rejects the response, nothing more is done here.
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
                String json = responseString(response.body());
                returnData(json, type);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _getDataAfter(final String type, long lastUpdateTime) {
        // Checks the network before building the call and reports failure at once; the other
        // request methods leave this to enqueueCheckingNetwork.
        if (!isAvailableNetwork()) {
            onFailed("");
            return;
        }
        final Map<String, String> options = new HashMap<>();
        // The clamp turns -5 into "0", so the server never gets a negative "after" value.
        lastUpdateTime = Math.max(0, lastUpdateTime);
        options.put("after", "" + lastUpdateTime);
        Call<ResponseBody> call;
        if ("notify".equals(type)) {
            call = service.getNotifies(options);
        } else {
            call = service.getData(type, options);
        }
        final String methodName = methodName(type);
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // This query variant is given the options map, while the other requests pass null.
                if (!isSuccessfulQuery(call, options, response, methodName)) {
                    return;
                }

                String json = responseString(response.body());
                returnData(json, type);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    // 데이터를 조회했을 때의 onSuccess
    private void returnData(String json, String type) {
        // A null reply becomes an empty list. A single object is wrapped, so {"sid":3} becomes
        // [{"sid":3}] and one list parser handles both shapes.
        json = MilavoString.notNull(json, "[]");
        if (!json.startsWith("[")) {
            json = "[" + json + "]";
        }
        // Each row is marked "sync" because it came from the server. A parse failure becomes an
        // empty list through listNotNull, and an unknown type delivers nothing at all.
        switch (type) {
            case "macar":
            case "macar/async": {
                List<DbMacar> list = JsonSafeUtils.readValue(json, new TypeReference<List<DbMacar>>() {
                });
                list = ObjectUtils.listNotNull(list);
                for (DbMacar row : list) {
                    row.sync = "sync";
                }
                onReceivedList(list);
                break;
            }
            case "type": {
                List<DbType> list = JsonSafeUtils.readValue(json, new TypeReference<List<DbType>>() {
                });
                list = ObjectUtils.listNotNull(list);
                for (DbType row : list) {
                    row.sync = "sync";
                }
                onReceivedList(list);
                break;
            }
            case "diary": {
                List<DbDiary> list = JsonSafeUtils.readValue(json, new TypeReference<List<DbDiary>>() {
                });
                list = ObjectUtils.listNotNull(list);
                for (DbDiary row : list) {
                    row.sync = "sync";
                }
                onReceivedList(list);
                break;
            }
            case "place": {
                List<DbPlace> list = JsonSafeUtils.readValue(json, new TypeReference<List<DbPlace>>() {
                });
                list = ObjectUtils.listNotNull(list);
                for (DbPlace row : list) {
                    row.sync = "sync";
                }
                onReceivedList(list);
                break;
            }
            case "notify": {
                List<DbNotify> list = JsonSafeUtils.readValue(json, new TypeReference<List<DbNotify>>() {
                });
                list = ObjectUtils.listNotNull(list);
                for (DbNotify row : list) {
                    row.sync = "sync";
                }
                onReceivedList(list);
                break;
            }
        }
    }

    ////////////////////////////////////////
    // 머카롱 서버에 데이터 저장하기
    private void _setData(final String type, String json) {
        // Json배열 전체를 저장한다.
        json = MilavoString.notNull(json, "[]").trim();
        // Sends a whole JSON array in one bulk PUT. A lone object is wrapped in an array first,
        // and the value is trimmed before the check so that " [] " also counts as empty.
        if (json.startsWith("{")) {
            json = "[" + json + "]";
        }
        // An empty array succeeds at once without a request, so callers waiting on onSuccess are
        // still released.
        if (json.equals("[]")) {
            onSuccess("");
            return;
        }
        RequestBody body = createRequestBody(json, MediaType.parse("application/json"));
        Call<ResponseBody> call;
        if ("notify".equals(type)) {
            call = service.putNotifies(body);
        } else {
            call = service.putDatas(type, body);
        }
        final String methodName = methodName(type);
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
                String json = responseString(response.body());
                // The reply's ids are copied into the local rows, and onSuccess runs only after
                // that write has finished.
                SimpleData[] responseList = getServerIdsFromJson(json, type);
                if (responseList == null) {
                    onFailed("");
                    return;
                }
                // The boolean passed to the callback is ignored, so onSuccess is raised even if
                // the write reports false.
                updateServerIds(responseList, type, success -> {
                    onSuccess("");
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _postData(final String type, String json) {
        // An empty body returns silently with no callback.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        RequestBody body = createRequestBody(json, MediaType.parse("application/json"));
        Call<ResponseBody> call;
        if ("notify".equals(type)) {
            call = service.postNotify(body);
        } else {
            call = service.postData(type, body);
        }
        final String methodName = methodName(type);
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
                String json = responseString(response.body());
                SimpleData[] responseList = getServerIdsFromJson(json, type);
                if (responseList == null) {
                    onFailed("");
                    return;
                }
                // contains() matches both "macar" and "macar/async". Car replies are saved whole
                // through doneNewCar, which also makes the car current, while other types only get
                // their ids written back.
                if (type.contains("macar")) {
                    SuccessFailedCallback newCarCallback = new SuccessFailedCallback() {
                        @Override
                        public void success(String data) {
                            onSuccess(data);
                        }

                        @Override
                        public void failed(String message) {
                            onFailed(message);
                        }
                    };
                    doneNewCar(json, newCarCallback);
                    return;
                }
                updateServerIds(responseList, type, success -> {
                    onSuccess("");
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _putData(final String type, String json, long serverId) {
        // Same reply handling as _postData for non-car types: ids are written back, then onSuccess
        // runs.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        RequestBody body = createRequestBody(json, MediaType.parse("application/json"));
        Call<ResponseBody> call;
        if ("notify".equals(type)) {
            call = service.putNotify(Math.abs(serverId), body);
        } else {
            call = service.putData(type, Math.abs(serverId), body);
        }
        final String methodName = methodName(type);
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
                String json = responseString(response.body());
                SimpleData[] responseList = getServerIdsFromJson(json, type);
                if (responseList == null) {
                    onFailed("");
                    return;
                }
                updateServerIds(responseList, type, success -> {
                    onSuccess("");
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _patchData(final String type, String json, long serverId) {
        // Same reply handling as _putData: the ids in the reply are copied into the local rows
        // before onSuccess.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        RequestBody body = createRequestBody(json, MediaType.parse("application/json"));
        Call<ResponseBody> call;
        if ("notify".equals(type)) {
            call = service.patchNotify(Math.abs(serverId), body);
        } else {
            call = service.putData(type, Math.abs(serverId), body);
        }
        final String methodName = methodName(type);
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
                String json = responseString(response.body());
                SimpleData[] responseList = getServerIdsFromJson(json, type);
                if (responseList == null) {
                    onFailed("");
                    return;
                }
                updateServerIds(responseList, type, success -> {
                    onSuccess("");
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _deleteData(final String type, String oid) {
        // Only failures are logged, through isSuccessful and error; a successful delete raises no
        // callback and changes no local data.
        if (TextUtils.isEmpty(oid)) {
            return;
        }
        Call<ResponseBody> call;
        if ("notify".equals(type)) {
            call = service.deleteNotify(oid);
        } else {
            call = service.deleteData(type, oid);
        }
        final String methodName = methodName(type);
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _deleteMacar(long sid) {
        // Server id 0 means the car was never stored on the server, so there is nothing to delete.
        if(sid == 0) {
            return;
        }
        Call<ResponseBody> call = service.deleteMacar(sid);
        final String methodName = methodName("macar");
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _deleteNotifyBefore(String endDate) {
        // An empty date sends nothing. The response, like the other deletes, is only checked and
        // never reported as success.
        if (TextUtils.isEmpty(endDate)) {
            return;
        }
        Call<ResponseBody> call = service.deleteNotifyBefore(endDate);
        final String methodName = methodName("notify");
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    ////////////////////////////////////////
    public void updateServerIds(SimpleData[] serverIdList, String type, BooleanCallback callback) {
        // An empty array, an empty type or an unknown type returns without calling the callback,
        // so an onSuccess waiting in that callback never runs. An empty array happens when the
        // server returns "[]".
        if (ObjectUtils.isEmpty(serverIdList)) {
            return;
        }
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "macar":
            case "macar/async":
                updateMacarServerIds(serverIdList, callback);
                break;
            case "type":
                updateTypeServerIds(serverIdList, callback);
                break;
            case "place":
                updatePlaceServerIds(serverIdList, callback);
                break;
            case "diary":
                updateDiaryServerIds(serverIdList, callback);
                break;
            case "notify":
                updateNotifyServerIds(serverIdList, callback);
                break;
        }
    }

    private void updateMacarServerIds(SimpleData[] serverIdList, BooleanCallback callback) {
        // Rows are looked up by objectId and ids without a local row are skipped. sid and sync are
        // always overwritten, but the image and times only when the server sent a value; an
        // updateTime of null becomes "0" and leaves the local value as it was.
        RealmMacarHelper db = RealmAs.macar();
        List<DbMacar> items = new ArrayList<>();
        for (SimpleData item : serverIdList) {
            if (item == null) {
                continue;
            }
            String objectId = item.objectId;
            DbMacar row = db.getMacar(objectId);
            if (row == null) {
                continue;
            }
            long serverId = ParseUtils.parseLong(item.serverId);
            String photo = MilavoString.notNull(item.imageUrl);
            String createTime = MilavoString.notNull(item.createTime, "0");
            String updateTime = MilavoString.notNull(item.updateTime, "0");
            row.sid = serverId;
            row.sync = "sync";
            if (!photo.isEmpty()) {
                row.imageUrl = photo;
            }
            if (!createTime.equals("0")) {
                row.createTime = createTime;
            }
            if (!updateTime.equals("0")) {
                row.updateTime = updateTime;
            }
            items.add(row);
            // When the updated car is the one currently selected, the in-memory copy is replaced
            // so it carries the new server id.
            if (MacarUtils.shared().id().equals(objectId)) {
                DLog.d(className(), "SetMacar(objectId = " + objectId + ", serverId = " + serverId + ")");
                MacarUtils.shared().setMacar(row);
            }
        }
        // All matched rows are written in one batch, and the callback reports that write.
        db.closeAfter().updateMacars(items, callback);
    }

    private void updateTypeServerIds(SimpleData[] serverIdList, BooleanCallback callback) {
        // Same merge as for cars, except the server image goes into photo and no current selection
        // is refreshed.
        RealmTypeHelper db = RealmAs.type();
        List<DbType> items = new ArrayList<>();
        for (SimpleData item : serverIdList) {
            if (item == null) {
                continue;
            }
            DbType row = db.getTypeAsPojo(item.objectId);
            if (row == null) {
                continue;
            }
            long serverId = ParseUtils.parseLong(item.serverId);
            String photo = MilavoString.notNull(item.imageUrl);
            String createTime = MilavoString.notNull(item.createTime, "0");
            String updateTime = MilavoString.notNull(item.updateTime, "0");
            row.sid = serverId;
            row.sync = "sync";
            if (!TextUtils.isEmpty(photo)) {
                row.photo = photo;
            }
            if (!createTime.equals("0")) {
                row.createTime = createTime;
            }
            if (!updateTime.equals("0")) {
                row.updateTime = updateTime;
            }
            items.add(row);
        }
        db.closeAfter().updateTypes(items, callback);
    }

    private void updatePlaceServerIds(SimpleData[] serverIdList, BooleanCallback callback) {
        // Same merge rules as for types: sid and sync always, photo and times only when the server
        // sent a value.
        RealmPlaceHelper db = RealmAs.place();
        List<DbPlace> items = new ArrayList<>();
        for (SimpleData item : serverIdList) {
            if (item == null) {
                continue;
            }
            DbPlace row = db.getPlaceAsPojo(item.objectId);
            if (row == null) {
                continue;
            }
            long serverId = ParseUtils.parseLong(item.serverId);
            String photo = MilavoString.notNull(item.imageUrl);
            String createTime = MilavoString.notNull(item.createTime, "0");
            String updateTime = MilavoString.notNull(item.updateTime, "0");
            row.sid = serverId;
            row.sync = "sync";
            if (!TextUtils.isEmpty(photo)) {
                row.photo = photo;
            }
            if (!createTime.equals("0")) {
                row.createTime = createTime;
            }
            if (!updateTime.equals("0")) {
                row.updateTime = updateTime;
            }
            items.add(row);
        }
        db.closeAfter().updatePlaces(items, callback);
    }

    private void updateDiaryServerIds(SimpleData[] serverIdList, BooleanCallback callback) {
        // Same merge rules for diaries; rows the server echoes without a local match are ignored.
        RealmDiaryHelper db = RealmAs.diary();
        List<DbDiary> items = new ArrayList<>();
        for (SimpleData item : serverIdList) {
            if (item == null) {
                continue;
            }
            DbDiary row = db.getDiaryAsPojo(item.objectId);
            if (row == null) {
                continue;
            }
            long serverId = ParseUtils.parseLong(item.serverId);
            String photo = MilavoString.notNull(item.imageUrl);
            String createTime = MilavoString.notNull(item.createTime, "0");
            String updateTime = MilavoString.notNull(item.updateTime, "0");
            row.sid = serverId;
            row.sync = "sync";
            if (!TextUtils.isEmpty(photo)) {
                row.photo = photo;
            }
            if (!createTime.equals("0")) {
                row.createTime = createTime;
            }
            if (!updateTime.equals("0")) {
                row.updateTime = updateTime;
            }
            items.add(row);
        }
        db.closeAfter().updateDiaries(items, callback);
    }

    private void updateNotifyServerIds(SimpleData[] serverIdList, BooleanCallback callback) {
        // Unlike photo and the times, read is copied every time, so the server's read state
        // replaces the local one.
        RealmNotifyHelper db = RealmAs.noti();
        List<DbNotify> items = new ArrayList<>();
        for (SimpleData item : serverIdList) {
            if (item == null) {
                continue;
            }
            DbNotify row = db.getNotifyAsPojo(item.objectId);
            if (row == null) {
                continue;
            }
            long serverId = ParseUtils.parseLong(item.serverId);
            String read = MilavoString.notNull(item.read);
            String photo = MilavoString.notNull(item.imageUrl);
            String createTime = MilavoString.notNull(item.createTime, "0");
            String updateTime = MilavoString.notNull(item.updateTime, "0");
            row.sid = serverId;
            row.sync = "sync";
            row.read = read;
            if (!TextUtils.isEmpty(photo)) {
                row.photo = photo;
            }
            if (!createTime.equals("0")) {
                row.createTime = createTime;
            }
            if (!updateTime.equals("0")) {
                row.updateTime = updateTime;
            }
            items.add(row);
        }
        db.closeAfter().updateNotifies(items, callback);
    }

    private void doneNewCar(String json, final SuccessFailedCallback callback) {
        // The reply is read as one car object, not a list. Missing units default to "L" and "km"
        // before saving.
        DbMacar macar = JsonSafeUtils.readValue(json, DbMacar.class);
        if(macar == null) {
            if(callback != null) callback.failed("차량 생성을 실패했습니다.");
            return;
        }

        macar.sync = "sync";
        macar.fuel_unit = MilavoString.notNull(macar.fuel_unit, "L");
        macar.distance_unit = MilavoString.notNull(macar.distance_unit, "km");

        RealmAs.macar().closeAfter().updateMacar(macar, new RealmObjectCallback() {
            @Override
            public void success(List<String> oids) {
                // The car is read back by the first returned oid so that the stored row becomes
                // the current car. The callback is optional and gets that oid on success.
                DbMacar macar = RealmAs.macar().closeAfter().getMacar(oids.get(0));
                MacarUtils.shared().setMacar(macar);

                if(callback != null) callback.success(oids.get(0));
            }

            @Override
            public void failed(String errorString) {
                if(callback != null) callback.failed(errorString);
            }
        });
    }

    public SimpleData[] getServerIdsFromJson(String json, String type) {
        // Returns null only when the reply cannot be parsed or the type is unknown; "[]" gives an
        // empty array, which updateServerIds then ignores.
        json = MilavoString.notNull(json, "[]");
        if (!json.startsWith("[")) {
            json = "[" + json + "]";
        }
        switch (type) {
            case "macar":
            case "macar/async": {
                List<DbMacar> list = JsonSafeUtils.readValue(json, new TypeReference<List<DbMacar>>() {
                });
                if (list == null) {
                    return null;
                }
                SimpleData[] serverIdList = new SimpleData[list.size()];
                int i = 0;
                for (DbMacar macar : list) {
                    serverIdList[i] = new SimpleData();
                    serverIdList[i].serverId = "" + macar.sid;
                    serverIdList[i].objectId = macar.oid;
                    serverIdList[i].createTime = macar.createTime;
                    serverIdList[i].updateTime = macar.updateTime;
                    serverIdList[i++].imageUrl = macar.imageUrl;
                }
                return serverIdList;
            }
            case "type": {
                List<DbType> list = JsonSafeUtils.readValue(json, new TypeReference<List<DbType>>() {
                });
                if (list == null) {
                    return null;
                }
                SimpleData[] serverIdList = new SimpleData[list.size()];
                int i = 0;
                for (DbType row : list) {
                    serverIdList[i] = new SimpleData();
                    serverIdList[i].serverId = "" + row.sid;
                    // A type without an oid gets one built from its server id: sid 42 gives "s42",
                    // which is then used to look up the local row.
                    serverIdList[i].objectId = MilavoString.notNull(row.oid, "s" + row.sid);
                    serverIdList[i].createTime = row.createTime;
                    serverIdList[i++].updateTime = row.updateTime;
                }
                return serverIdList;
            }
            case "diary": {
                List<DbDiary> list = JsonSafeUtils.readValue(json, new TypeReference<List<DbDiary>>() {
                });
                if (list == null) {
                    return null;
                }
                SimpleData[] serverIdList = new SimpleData[list.size()];
                int i = 0;
                for (DbDiary row : list) {
                    serverIdList[i] = new SimpleData();
                    serverIdList[i].serverId = "" + row.sid;
                    serverIdList[i].objectId = row.oid;
                    serverIdList[i].createTime = row.createTime;
                    serverIdList[i++].updateTime = row.updateTime;
                }
                return serverIdList;
            }
            case "place": {
                List<DbPlace> list = JsonSafeUtils.readValue(json, new TypeReference<List<DbPlace>>() {
                });
                if (list == null) {
                    return null;
                }
                SimpleData[] serverIdList = new SimpleData[list.size()];
                int i = 0;
                for (DbPlace row : list) {
                    serverIdList[i] = new SimpleData();
                    serverIdList[i].serverId = "" + row.sid;
                    serverIdList[i].objectId = row.oid;
                    serverIdList[i].createTime = row.createTime;
                    serverIdList[i++].updateTime = row.updateTime;
                }
                return serverIdList;
            }
            case "notify": {
                List<DbNotify> list = JsonSafeUtils.readValue(json, new TypeReference<List<DbNotify>>() {
                });
                if (list == null) {
                    return null;
                }
                SimpleData[] serverIdList = new SimpleData[list.size()];
                int i = 0;
                for (DbNotify row : list) {
                    serverIdList[i] = new SimpleData();
                    serverIdList[i].serverId = "" + row.sid;
                    serverIdList[i].objectId = row.oid;
                    serverIdList[i].createTime = row.createTime;
                    serverIdList[i].updateTime = row.updateTime;
                    serverIdList[i++].read = row.read;
                }
                return serverIdList;
            }
        }
        return null;
    }

    private JSONObject jsonObjectForServer(Object pojo) {
        // Only the five record classes serialize; anything else gives null, which makes update and
        // patch do nothing and makes updateList leave the item out.
        if (pojo == null) {
            return null;
        }
        if (pojo instanceof DbMacar) {
            return ((DbMacar) pojo).jsonObject();
        }
        if (pojo instanceof DbDiary) {
            return ((DbDiary) pojo).jsonObject();
        }
        if (pojo instanceof DbType) {
            return ((DbType) pojo).jsonObject();
        }
        if (pojo instanceof DbPlace) {
            return ((DbPlace) pojo).jsonObject();
        }
        if (pojo instanceof DbNotify) {
            return ((DbNotify) pojo).jsonObject();
        }
        return null;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void shutdown() {
        // Failure with "DATA_SHUTDOWN" is reported before the base teardown, so a waiting caller
        // learns that no result will come.
        onFailed("DATA_SHUTDOWN");
        super.shutdown();
    }

    /**
     * Passes lists to the base implementation unchanged; returnData delivers its parsed records
     * through here.
     */
    @Override
    public <T> void onReceivedList(List<T> dataList) {
        super.onReceivedList(dataList);
    }

    /**
     * Wraps the JSON text in an OkHttp body with the given media type; since "application/json"
     * carries no charset, OkHttp encodes the text as UTF-8.
     */
    public  RequestBody createRequestBody(String json, MediaType contentType){
        return RequestBody.create(contentType, json);
    }
}
