/*
 * Synchronizes five local Realm tables (macar, type, place, notify, diary) with the server in both
 * directions. Downloads run through the _getXxxList loaders in that order; each response goes into
 * updateTableFromServer, which marks rows "sync", writes them through a Realm helper and hands a
 * result to a BooleanCallback that starts the next loader. Uploads walk tableOrder from "macar",
 * sending each table's JSON batches one request at a time through _setPartialDataToServer and
 * writing returned server ids back before the next batch. The noShowMessage flag, set once by
 * hideMessage, suppresses progress dialogs across all these paths. mServer holds the nested helper
 * built by Server.sync for the higher-level flows, so auth retries and stopToServer can reach it.
 */
package com.bellemex.milavo.server.helper;

import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmMacar;
import com.bellemex.milavo.realm.data.RmNotify;
import com.bellemex.milavo.realm.data.RmPlace;
import com.bellemex.milavo.realm.data.RmType;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmDiaryHelper;
import com.bellemex.milavo.realm.helper.RealmMacarHelper;
import com.bellemex.milavo.realm.helper.RealmNotifyHelper;
import com.bellemex.milavo.realm.helper.RealmPlaceHelper;
import com.bellemex.milavo.realm.helper.RealmTypeHelper;
import com.bellemex.milavo.server.data.McEstimateRequest;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ServerDataSyncHelper 클래스
 * - 에러는 onFailed(String error)로 전달
 * - 정상적 동작시 onSuccess()
 * - macarid 가 없는 테이블은 전체 업데이트
 */

public class ServerDataSyncHelper extends ServerDataHelper {
    /**
     * Nested helper created in uploadDataSync, downloadDataSync and patchData; their auth handlers
     * rerun setFullData or getFullData on it, and stopToServer resets it before a new sync-0
     * upload.
     */
    private ServerDataSyncHelper mServer;
    /**
     * Upload order that nextTable walks: setFullData starts at "macar", each finished table moves
     * to the next entry, and the upload ends after "diary".
     */
    private final String[] tableOrder = new String[]{"macar", "type", "place", "notify", "diary"};

    /**
     * Once true it stays true for this instance; it gates progress dialogs but not the "no cars"
     * toasts or closeProgressDialog calls.
     */
    private boolean noShowMessage = false;


    /**
     * 생성자
     */
    public ServerDataSyncHelper(ServerDataCallback callback) {
        // Goes through the overriding setCallback below, which defers to the superclass.
        setCallback(callback);
    }

    @Override
    public ServerDataCallback getCallback() {
        // Overridden only to delegate; fetch reads it to report its result straight to the
        // listener.
        return super.getCallback();
    }

    /**
     * 리스너 세팅
     */
    @Override
    public ServerDataSyncHelper setCallback(ServerDataCallback callback) {
        // Returning this with the subclass type lets callers chain calls such as
        // setCallback(cb).getFullData().
        super.setCallback(callback);
        return this;
    }


    //////////////////////////////////////////////////////////////////////////////////////////////////
    //_getXxxxxxList() -> updateTableFromServer() --> [onSuccess()]
    /////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 1. 초기 데이터 모두 가져오기
     */
    public ServerDataSyncHelper getFullData() {
        // The first progress message is shown here; later stages replace it from
        // onPostUpdateTableFromServer or showMessageNothing.
        if (!noShowMessage) {
            MessageUtils.showProgressDialog("데이터 동기화", "차량 동기화 중...");
        }
        // A null callback makes every loader build its default callback, which starts the next
        // table, so this one call downloads macar, type, place, notify and diary in turn and ends
        // with a delayed onSuccess.
        _getMacarList(null);
        return this;
    }

    public ServerDataSyncHelper getPartialData(String table) {
        // A non-null callback is used as given by each loader, so only the named table is fetched
        // and the chain stops there; its result becomes onSuccess("") or onFailed("").
        BooleanCallback callback = success -> {
            if (success) {
                onSuccess("");
            } else {
                onFailed("");
            }
        };
        // A table name matching no case sends no request and fires no callback.
        switch (table) {
            case "macar":
                _getMacarList(callback);
                break;
            case "type":
                _getTypeList(callback);
                break;
            case "place":
                _getPlaceList(callback);
                break;
            case "notify":
                _getNotifyList(callback);
                break;
            case "diary":
                _getDiaryList(callback);
                break;
        }
        return this;
    }

    /**
     * Requests only the rows of clazz changed after lastUpdate, with dialogs switched off for this
     * instance first.
     */
    public <T> ServerDataSyncHelper fetchUpdatedData(Class<T> clazz, long lastUpdate) {
        hideMessage();
        Server.data(new ServerDataCallback() {
            @Override
            public <T> void setList(List<T> list) {
                // An empty or null list reports onSuccess("EMPTY") and leaves Realm untouched.
                if (ObjectUtils.isEmpty(list)) {
                    onSuccess("EMPTY");
                } else {
                    // Derives the table key from the class name: DbNotify becomes "Notify" and
                    // then "notify", matching a case in updateTableFromServer.
                    String table = clazz.getSimpleName().replace("Db", "").toLowerCase();
                    // An empty macarId means every returned row is written; the lambda reports
                    // onSuccess("") whatever flag the write returns.
                    updateTableFromServer(list, table, "", success -> onSuccess(""));
                }
            }

            @Override
            public void failed(String error) {
                onFailed(error);
            }

            @Override
            public void auth() {
                // Issues the whole request again with the same class and timestamp.
                fetchUpdatedData(clazz, lastUpdate);
            }
        }).getListAfter(clazz, lastUpdate);
        return this;
    }

    /**
     * Maps the table name to its Db class and reads the last update time from the matching Realm
     * helper; an unknown name does nothing.
     */
    public ServerDataSyncHelper fetchUpdatedData(String table) {
        switch (table) {
            case "macar":
                fetchUpdatedData(DbMacar.class, RealmAs.macar().closeAfter().getLastUpdateTime());
                break;
            case "type":
                fetchUpdatedData(DbType.class, RealmAs.type().closeAfter().getLastUpdateTime());
                break;
            case "place":
                fetchUpdatedData(DbPlace.class, RealmAs.place().closeAfter().getLastUpdateTime());
                break;
            case "notify":
                fetchUpdatedData(DbNotify.class, RealmAs.noti().closeAfter().getLastUpdateTime());
                break;
            case "diary":
                fetchUpdatedData(DbDiary.class, RealmAs.diary().closeAfter().getLastUpdateTime());
                break;
        }
        return this;
    }


    //////////////////////////////////////////////////////////////////////////////////////////////////
    //_setXxxxxxList() -> updateServerIds() --> [onSuccess()]
    /////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * with MessageUtils: 초기 데이터 업로드
     */
    public ServerDataSyncHelper setFullData(int sync) {
        // Sync code 1 shows no initial dialog and starts after 1500 ms; every other code shows the
        // collecting message, unless hidden, and starts at once.
        if (sync != 1 && !noShowMessage) {
            MessageUtils.showProgressDialog("데이터 동기화", "데이터 수집 중...");
        }
        MilavoUtils.postDelayed(() -> {
            // The code travels on as a string, so later checks compare against "1", "2" and "3".
            _setFullDataToServer("macar", "" + sync);
        }, sync == 1 ? 1500 : 0);
        return this;
    }

    /**
     * Mode 3 for only one car: getJsonAll receives macarId, and doNextPartialData stops after this
     * table's last batch instead of moving on, except for diary, which ends with onSuccess.
     */
    public ServerDataSyncHelper setPartialData(String table, String macarId) {
        List<String> jsonList = getJsonAll(table, 3, macarId);
        // Starts at index 0 even when the list is empty; in that case _setPartialDataToServer
        // sends "[]".
        _setPartialDataToServer(table, "3", jsonList, 0);
        return this;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    //fetch() --> updateTableFromServer() --> [onSuccess()]
    /////////////////////////////////////////////////////////////////////////////////////////////////
    public <T> ServerDataSyncHelper fetch(Class<T> clazz, long sid, String macarid) {
        // Default delay of 2000 ms before the request.
        return fetch(clazz, sid, macarid, 2000);
    }

    /**
     * After millis, fetches the single record sid of clazz and stores it filtered by macarid,
     * reporting straight to the listener rather than through onSuccess or onFailed.
     */
    public <T> ServerDataSyncHelper fetch(Class<T> clazz, long sid, String macarid, long millis) {
        MilavoUtils.postDelayed(() -> Server.data(new ServerDataCallback() {
            @Override
            public <T> void setList(List<T> list) {
                hideMessage();
                // dataPath supplies the table key; when data is non-empty and the key matches no
                // case label in updateTableFromServer, nothing is written and this lambda never
                // runs.
                updateTableFromServer(list, Server.data().dataPath(clazz), macarid, success -> {
                    // Success is passed to the listener regardless of the write flag.
                    if (getCallback() != null) {
                        getCallback().success("");
                    }
                });
            }

            @Override
            public void failed(String error) {
                if (getCallback() != null) {
                    getCallback().failed(error);
                }
            }

            @Override
            public void auth() {
                // Reschedules itself with the same delay.
                fetch(clazz, sid, macarid, millis);
            }
        }).get(clazz, sid), millis);
        return this;
    }


    //////////////////////////////////////////////////////////////////////////////////////////////////
    //loader of Partial data
    /////////////////////////////////////////////////////////////////////////////////////////////////
    private void _getMacarList(BooleanCallback callback) {
        // Default callback of the full download: true moves on to types, while false, for example
        // when the server returns no cars, ends the download with onSuccess("") and the remaining
        // tables are not fetched.
        callback = callback == null ? success -> {
            if (success) {
                _getTypeList(null);
            } else {
                onSuccess("");
            }
        } : callback;
        Call<List<DbMacar>> call = service.getMacars();
        // Request tag passed to isSuccessful and error so logging and error reporting can tell
        // this call apart.
        String mtid = methodName();
        BooleanCallback finalCallback = callback;
        enqueueCheckingNetwork(call, new Callback<List<DbMacar>>() {
            @Override
            public void onResponse(Call<List<DbMacar>> call, Response<List<DbMacar>> response) {
                // On this early return and in onFailure the callback is not called, so the chain
                // stops at this table.
                if (!isSuccessful(call, null, response, mtid)) return;

                List<DbMacar> jsonData = response.body();
                // An empty macarId keeps every row, and the callback decides what runs next.
                updateTableFromServer(jsonData, "macar", "", finalCallback);
            }

            @Override
            public void onFailure(Call<List<DbMacar>> call, Throwable t) {
                error(call, t, mtid);
            }
        });
    }

    private void _getTypeList(BooleanCallback callback) {
        // Default callback: true continues with places, false ends the chain with onFailed(""). An
        // empty type list still reports true in full mode, so the chain continues.
        callback = callback == null ? success -> {
            if (success) {
                _getPlaceList(null);
            } else {
                onFailed("");
            }
        } : callback;
        Call<List<DbType>> call = service.getTypes();
        String mtid = methodName();
        BooleanCallback finalCallback = callback;
        enqueueCheckingNetwork(call, new Callback<List<DbType>>() {
            @Override
            public void onResponse(Call<List<DbType>> call, Response<List<DbType>> response) {
                if (!isSuccessful(call, null, response, mtid)) return;

                List<DbType> jsonData = response.body();
                updateTableFromServer(jsonData, "type", "", finalCallback);
            }

            @Override
            public void onFailure(Call<List<DbType>> call, Throwable t) {
                error(call, t, mtid);
            }
        });
    }

    private void _getPlaceList(BooleanCallback callback) {
        // Default callback: true continues with notifications, false ends with onFailed("").
        callback = callback == null ? success -> {
            if (success) {
                _getNotifyList(null);
            } else {
                onFailed("");
            }
        } : callback;
        Call<List<DbPlace>> call = service.getPlaces();
        String mtid = methodName();
        BooleanCallback finalCallback = callback;
        enqueueCheckingNetwork(call, new Callback<List<DbPlace>>() {
            @Override
            public void onResponse(Call<List<DbPlace>> call, Response<List<DbPlace>> response) {
                if (!isSuccessful(call, null, response, mtid)) return;

                List<DbPlace> jsonData = response.body();
                updateTableFromServer(jsonData, "place", "", finalCallback);
            }

            @Override
            public void onFailure(Call<List<DbPlace>> call, Throwable t) {
                error(call, t, mtid);
            }
        });
    }

    private void _getNotifyList(BooleanCallback callback) {
        // Default callback: true continues with diaries, false ends with onFailed("").
        callback = callback == null ? success -> {
            if (success) {
                _getDiaryList(null);
            } else {
                onFailed("");
            }
        } : callback;
        Call<List<DbNotify>> call = service.getNotifies();
        String mtid = methodName();
        BooleanCallback finalCallback = callback;
        enqueueCheckingNetwork(call, new Callback<List<DbNotify>>() {
            @Override
            public void onResponse(Call<List<DbNotify>> call, Response<List<DbNotify>> response) {
                if (!isSuccessful(call, null, response, mtid)) return;

                List<DbNotify> jsonData = response.body();
                updateTableFromServer(jsonData, "notify", "", finalCallback);
            }

            @Override
            public void onFailure(Call<List<DbNotify>> call, Throwable t) {
                error(call, t, mtid);
            }
        });
    }

    private void _getDiaryList(BooleanCallback callback) {
        // End of the full download: success is reported 1000 ms after the diary write, and a
        // failure reports onFailed("").
        callback = callback == null ? success -> {
            if (success) {
                MilavoUtils.postDelayed(() -> onSuccess(""), 1000);
            } else {
                onFailed("");
            }
        } : callback;
        Call<List<DbDiary>> call = service.getDiaries();
        String mtid = methodName();
        BooleanCallback finalCallback = callback;
        enqueueCheckingNetwork(call, new Callback<List<DbDiary>>() {
            @Override
            public void onResponse(Call<List<DbDiary>> call, Response<List<DbDiary>> response) {
                if (!isSuccessful(call, null, response, mtid)) return;
                List<DbDiary> jsonData = response.body();
                updateTableFromServer(jsonData, "diary", "", finalCallback);
            }

            @Override
            public void onFailure(Call<List<DbDiary>> call, Throwable t) {
                error(call, t, mtid);
            }
        });
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    //setter of Partial data
    /////////////////////////////////////////////////////////////////////////////////////////////////
    private void _setFullDataToServer(String table, String sync) {
        // Only sync "2" reads the tables in mode 2; "1", "3" and any other code read in mode 1.
        List<String> jsonList = getJsonAll(table, sync.equals("2") ? 2 : 1, "");
        // A table with nothing to send is skipped without a request; after diary this closes the
        // dialog and reports onSuccess.
        if (ObjectUtils.isEmpty(jsonList)) {
            doNextFullData(table, sync);
            return;
        }

        // Sync "1" keeps the screen as it is, "2" shows the upload-to-email-account message, "3"
        // closes the dialog, and any other code shows the generic upload message.
        if (!sync.equals("1") && !noShowMessage) {
            switch (sync) {
                case "2":
                    MessageUtils.showProgressDialog("데이터 동기화", "등록한 이메일 계정으로 업로드 중입니다.");
                    break;
                case "3":
                    MessageUtils.closeProgressDialog();
                    break;
                default:
                    MessageUtils.showProgressDialog("데이터 동기화", "데이터 업로드 중...");
                    break;
            }
        }

        _setPartialDataToServer(table, sync, jsonList, 0);
    }

    /**
     * Sends element startIndex of jsonList as one request; the next batch is sent only from the
     * response handler, after the server ids are written, so batches go strictly in order.
     */
    private void _setPartialDataToServer(final String table, final String sync, final List<String> jsonList, int startIndex) {
        final int finalIndex = startIndex;
        final int nextIndex = finalIndex + 1;

        // A null or empty list, or a null element, becomes "[]", so a request is still sent.
        String content = MilavoString.notNull(!ObjectUtils.isEmpty(jsonList) ? jsonList.get(finalIndex) : "", "[]").trim();
        // A lone object is wrapped, so {"a":1} goes out as [{"a":1}].
        if (content.startsWith("{")) content = "[" + content + "]";
        RequestBody body = createRequestBody(content, MediaType.parse("application/json"));
        // Notifications use their own endpoint; every other table goes to putDatas with the table
        // name as the path argument.
        Call<ResponseBody> call = "notify".equals(table) ? service.putNotifies(body) : service.putDatas(table, body);
        // The tag records table, batch count and index, so the second of three diary batches reads
        // "diary:3:1".
        String mtid = methodName(MilavoString.format("%s:%d:%d", table, jsonList.size(), finalIndex));
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, mtid)) return;


                String sResponse = responseString(response.body());
                SimpleData[] simples = getServerIdsFromJson(sResponse, table);
                // When no ids can be read from the reply, the upload stops here with
                // onSuccess(""), skipping the remaining batches and tables.
                if (simples != null) {
                    // The flag from updateServerIds is not checked; the next batch or table
                    // follows either way.
                    updateServerIds(simples, table, success -> {
                        doNextPartialData(table, sync, jsonList, nextIndex);
                    });
                } else {
                    onSuccess("");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, mtid);
            }
        });
    }

    private void doNextPartialData(String table, String sync, List<String> jsonList, int nextIndex) {
        // Example: with three batches, index 1 leads to index 2, and index 3 falls through to the
        // table checks below.
        if (jsonList.size() > nextIndex) {
            _setPartialDataToServer(table, sync, jsonList, nextIndex);
            return;
        }

        // Diary is the last table, so its final batch closes the dialog and reports success in
        // every mode, including 3.
        if (table.equals("diary")) {
            MessageUtils.closeProgressDialog();
            onSuccess("");
            return;
        } else if (sync.equals("3")) {
            return;
        }

        // Modes other than 3 continue with the next table in tableOrder.
        doNextFullData(table, sync);
    }

    private void doNextFullData(String table, String sync) {
        // An empty result means diary was done or the name is unknown, which ends the upload.
        String nextTable = nextTable(table);
        if (!TextUtils.isEmpty(nextTable)) {
            _setFullDataToServer(nextTable, sync);
        } else {
            MessageUtils.closeProgressDialog();
            onSuccess("");
        }
    }

    private String nextTable(String currentTable) {
        // Starts at the array length so a name not in tableOrder yields "": for example, "place"
        // at index 2 gives "notify", and "diary" at index 4 gives index 5 and so "".
        int nextIndex = tableOrder.length;
        int index = 0;
        for (String table : tableOrder) {
            if (currentTable.equals(table)) {
                nextIndex = index + 1;
                break;
            }
            index++;
        }
        return (nextIndex < tableOrder.length) ? tableOrder[nextIndex] : "";
    }

    /**
     * Returns the table's JSON strings from its Realm helper; each element becomes one request
     * body in _setPartialDataToServer, and an unknown table yields an empty list.
     */
    private List<String> getJsonAll(String table, int sync, String macarId) {
        List<String> list = new ArrayList<>();
        switch (table) {
            case "macar":
                return RealmAs.macar().closeAfter().getJsonAllMacars(sync, macarId);
            case "type":
                return RealmAs.type().closeAfter().getJsonAllTypes(sync, macarId);
            case "place":
                return RealmAs.place().closeAfter().getJsonAllPlaces(sync, macarId);
            case "notify":
                return RealmAs.noti().closeAfter().getJsonAllNotifies(sync, macarId);
            case "diary":
                return RealmAs.diary().closeAfter().getJsonAllDiaries(sync, macarId);
        }
        return list;
    }

    /**
     * loader의 callback 처리
     */
    private <T> void updateTableFromServer(List<T> data, String tableName, String macarId, BooleanCallback callback) {
        // An empty macarId selects full mode, which keeps every row; otherwise only rows of that
        // car are kept.
        boolean isAll = TextUtils.isEmpty(macarId);
        // Empty data: non-car tables report isAll, so the full chain goes on while a per-car fetch
        // gets false. Cars report false in both modes, and the toast appears only in full mode.
        if (ObjectUtils.isEmpty(data)) {
            if (!tableName.startsWith("macar")) {
                if (callback != null) {
                    callback.result(isAll);
                }
                // Its return value is unused.
                showMessageNothing(tableName);
            } else {
                if (callback != null) {
                    callback.result(false);
                }
                if (isAll) {
                    MessageUtils.popupToast("등록된 차량이 없습니다.");
                }
            }
            return;
        }

        switch (tableName) {
            case "macar":
            case "macar/async":
                // Previously selected car id, "0" when none is stored.
                String selectedId = Prefs.getString("macar_id", "0");
                List<DbMacar> macarList = new ArrayList<>();
                boolean contain = false;
                for (DbMacar macar : (List<DbMacar>) data) {
                    // In per-car mode only the car whose oid equals macarId is kept, and the break
                    // below stops at that first match.
                    if (!isAll && !macar.oid.equals(macarId)) continue;
                    macar.sync = "sync";
                    // Null units default to "L" and "km".
                    macar.fuel_unit = MilavoString.notNull(macar.fuel_unit, "L");
                    macar.distance_unit = MilavoString.notNull(macar.distance_unit, "km");
                    // A selected car found in the response is selected again using the fresh
                    // server object.
                    if (selectedId.equals(macar.oid)) {
                        MacarUtils.shared().setMacar(macar);
                        contain = true;
                    }
                    macarList.add(macar);
                    // 차량 정보 수집
                    Server.publicData().getVehicleInfo(macar, false);
                    if (!isAll) break;
                }
                // When the stored selection is not among the cars, the last car in the response
                // becomes selected: with "0" stored and three cars, the third one.
                if (isAll && !contain) {
                    MacarUtils.shared().setMacar((DbMacar) data.get(data.size() - 1));
                }
                RealmAs.macar().closeAfter().updateMacars(macarList, success -> {
                    if (success) {
                        // In full mode the chain continues only if MacarUtils counts at least one
                        // car after the write; otherwise it toasts and reports false.
                        if (!isAll || MacarUtils.shared().carCount() >= 1) {
                            onPostUpdateTableFromServer(tableName, callback);
                        } else {
                            MessageUtils.popupToast("등록된 차량이 없습니다.");
                            if (callback != null) {
                                callback.result(false);
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.result(false);
                        }
                    }
                });
                break;
            case "type":
                List<DbType> typeList = new ArrayList<>();
                // The same helper is passed to getTypeSequence for each row and then used for the
                // write.
                RealmTypeHelper realmTypeHelper = RealmAs.type();
                for (DbType type : (List<DbType>) data) {
                    if (!isAll && !type.macarid.equals(macarId)) continue;
                    type.sync = "sync";
                    // The sort order comes from the type sequence parsed as a long; a missing oid
                    // becomes "s" plus sid, so sid 42 gives "s42".
                    type.order = ParseUtils.parseLong(MaintenanceUtils.getTypeSequence(type, true, realmTypeHelper));
                    type.oid = MilavoString.notNull(type.oid, "s" + type.sid);
                    typeList.add(type);
                }

                realmTypeHelper.closeAfter().updateTypes(typeList, success -> {
                    if (success) {
                        onPostUpdateTableFromServer(tableName, callback);
                    } else {
                        if (callback != null) {
                            callback.result(false);
                        }
                    }
                });
                break;
            case "notify":
                List<DbNotify> notifyList = new ArrayList<>();
                for (DbNotify notify : (List<DbNotify>) data) {
                    if (!isAll && !notify.macarid.equals(macarId)) continue;
                    notify.sync = "sync";
                    notifyList.add(notify);
                }

                RealmAs.noti().closeAfter().updateNotifies(notifyList, success -> {
                    if (success) {
                        onPostUpdateTableFromServer(tableName, callback);
                    } else {
                        if (callback != null) {
                            callback.result(false);
                        }
                    }
                });
                break;
            case "diary":
                List<DbDiary> diaryList = new ArrayList<>();
                for (DbDiary diary : (List<DbDiary>) data) {
                    if (!isAll && !diary.macarid.equals(macarId)) continue;
                    diary.sync = "sync";
                    diaryList.add(diary);
                }

                RealmAs.diary().closeAfter().updateDiaries(diaryList, success -> {
                    if (success) {
                        onPostUpdateTableFromServer(tableName, callback);
                    } else {
                        if (callback != null) {
                            callback.result(false);
                        }
                    }
                });
                break;
            case "place":
                List<DbPlace> placeList = new ArrayList<>();
                // Places have no car filter, so every row is written even in per-car mode.
                for (DbPlace place : (List<DbPlace>) data) {
                    place.sync = "sync";
                    placeList.add(place);
                }

                RealmAs.place().closeAfter().updatePlaces(placeList, success -> {
                    if (success) {
                        onPostUpdateTableFromServer(tableName, callback);
                    } else {
                        if (callback != null) {
                            callback.result(false);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Replaces the dialog message for the stage after the table just written, unless hidden;
     * notify has no case and leaves the dialog as it is. It then reports true.
     */
    private void onPostUpdateTableFromServer(String tableName, BooleanCallback callback) {
        if (!noShowMessage) {
            switch (tableName) {
                case "place":
                    MessageUtils.showProgressDialog("데이터 동기화", "기록 동기화 중...");
                    break;
                case "type":
                    MessageUtils.showProgressDialog("데이터 동기화", "장소 동기화 중...");
                    break;
                case "diary":
                    MessageUtils.showProgressDialog("데이터 동기화", "알림/뱃지 동기화 중...");
                    break;
                case "macar":
                    MessageUtils.showProgressDialog("데이터 동기화", "정비목록 동기화 중...");
                    break;
            }
        }
        if (callback != null) {
            callback.result(true);
        }
    }

    /**
     * Gives empty non-car tables the same stage messages; the return value is true in every case.
     */
    private boolean showMessageNothing(String tableName) {
        if (noShowMessage) return true;

        switch (tableName) {
            case "place":
                MessageUtils.showProgressDialog("데이터 동기화", "기록 동기화 중...");
                break;
            case "type":
                MessageUtils.showProgressDialog("데이터 동기화", "장소 동기화 중...");
                break;
            case "diary":
                MessageUtils.showProgressDialog("데이터 동기화", "알림/뱃지 동기화 중...");
                break;
        }

        return true;
    }


    //////////////////////////////////////////////////////////////////////////////////////////////////
    //실무에서 쓰는 좀더 구체적 동기화
    /////////////////////////////////////////////////////////////////////////////////////////////////
    public void uploadDataSync(final int sync) {
        // Without a network, failure is reported at once and nothing is sent.
        if (!isAvailableNetwork()) {
            onFailed("");
        } else {
            if (sync == 0) {
                // Only a sync-0 upload resets the previous nested helper first.
                stopToServer();
            }
            // 0 maps to "UploadDataSync", 1 to "UploadDataAsync" and any other code to
            // "UploadDataRegistration"; the tag prefixes every tracking event of this run.
            String tag = sync == 0 ? "UploadDataSync" : sync == 1 ? "UploadDataAsync" : "UploadDataRegistration";
            TrackingUtils.Timeout.eventRequest(tag.concat("Begin"));
            // setFullData returns the nested helper itself, so mServer holds it and the auth
            // handler can restart the upload on it.
            mServer = Server.sync(new ServerDataCallback() {
                @Override
                public void success(String response) {
                    TrackingUtils.Timeout.eventRespond(tag.concat("Success"));
                    onSuccess(response);
                }

                @Override
                public void failed(String error) {
                    // Errors containing "SHUTDOWN" are dropped with no tracking and no onFailed;
                    // an empty error is still reported.
                    if (TextUtils.isEmpty(error) || !error.contains("SHUTDOWN")) {
                        TrackingUtils.Timeout.eventRespond(tag.concat("Failed"));
                        TrackingUtils.Timeout.eventError(tag, error);
                        onFailed(error);
                    }
                }

                @Override
                public void auth() {
                    TrackingUtils.Timeout.eventRespond(tag.concat("Auth"));
                    mServer.setFullData(sync);
                }
            }).setFullData(sync);
        }
    }

    public void downloadDataSync() {
        // A hidden-dialog instance tracks this run as registration, any other instance as a sync.
        String tag = noShowMessage ? "DownloadDataRegistration" : "DownloadDataSync";
        TrackingUtils.Timeout.eventRequest(tag.concat("Begin"));
        mServer = Server.sync(new ServerDataCallback() {
            @Override
            public void success(String response) {
                TrackingUtils.Timeout.eventRespond(tag.concat("Success"));
                //시작할때 오래된 이벤트 알림은 사라지도록 한다.
                removeExpiredEventNotify();
                //차량 정비 점검 기준 가져오기, 예약하기 목록 가져오기
                Server.standard().checkStandard(null);
                // Reservations are requested without waiting for a reply; success is reported only
                // after the estimate request answers, whether it fails or returns a list.
                Server.reservation().getAllReservations();
                Server.estimate(new ServerEstimateCallback() {
                    @Override
                    public void failed(String error) {
                        onSuccess(response);
                    }

                    @Override
                    public void setEstimateRequestList(List<McEstimateRequest> list) {
                        onSuccess(response);
                    }
                }).getAllEstimateRequests();
            }

            @Override
            public void failed(String error) {
                if (TextUtils.isEmpty(error) || !error.contains("SHUTDOWN")) {
                    TrackingUtils.Timeout.eventRespond(tag.concat("Failed"));
                    TrackingUtils.Timeout.eventError(tag, error);
                    //에러가 나더라도 정비 예약 항목은 가져온다.
                    Server.reservation().getAllReservations();
                    // On failure, reservations and estimates are still requested before the error
                    // is passed on.
                    Server.estimate(new ServerEstimateCallback() {
                        @Override
                        public void failed(String error) {
                            // This inner error shadows the outer one, so an estimate failure
                            // reports its own message, while a returned list reports the original
                            // download error.
                            onFailed(error);
                        }

                        @Override
                        public void setEstimateRequestList(List<McEstimateRequest> list) {
                            onFailed(error);
                        }
                    }).getAllEstimateRequests();

                }
            }

            @Override
            public void auth() {
                TrackingUtils.Timeout.eventRespond(tag.concat("Auth"));
                mServer.getFullData();
            }
        });
        // The flag must be copied to the nested helper before getFullData, otherwise its first
        // dialog would already be shown.
        if (noShowMessage) {
            mServer.hideMessage();
        }
        mServer.getFullData();
    }

    /**
     * Deletes the current user's type "521" notifications dated more than 30 days before now, then
     * tracks the count and elapsed seconds, for example 1234 ms as "1.2".
     */
    public void removeExpiredEventNotify() {
        String socialId = UserUtils.shared().socialId();
        long sTime = System.currentTimeMillis();
        RealmNotifyHelper helper = RealmAs.noti();
        RealmResults<RmNotify> realmList = helper.query().equalTo("socialId", socialId).equalTo("type", "521").findAll();
        if (realmList != null && !realmList.isEmpty()) {
            List<RmNotify> expiredList = new ArrayList<>();
            for (RmNotify n : realmList) {
                if (n.getDate().compareTo(DateUtils.getDateAfterDays(-30)) < 0) {
                    expiredList.add(n);
                }
            }
            if (!expiredList.isEmpty()) {
                // Collects the expired objectIds and queries them again to get RealmResults that
                // deleteObjects accepts.
                RealmResults<RmNotify> results = helper.query().in("objectId", expiredList.stream().map(RmNotify::getObjectId).toArray(String[]::new)).findAll();
                helper.deleteObjects(results);
                Bundle bundle = new Bundle();
                bundle.putInt("total", expiredList.size());
                TrackingUtils.sendTrackedEvent("App", "RemoveExpiredEventNotify", MilavoString.format("%.1f", (System.currentTimeMillis() - sTime) / 1000f), bundle);
            }
        }
        // The helper is closed whether or not anything was deleted.
        helper.close();
    }


    /**
     * 오타로 들어간 '향균필터' -> '항균필터' 텍스트 교환
     */
    public void fixWrongTypeName() {
        // Each of the three tables is opened, edited inside one transaction and closed before the
        // next; cleared sync marks the edited rows for upload.
        RealmTypeHelper helper1 = RealmAs.type();
        RealmResults<RmType> typeList = helper1.query().contains("name", "향균필터").findAll();
        if (typeList != null && !typeList.isEmpty()) {
            helper1.Rm().beginTransaction();
            for (RmType type : typeList) {
                type.setName(type.getName().replace("향균필터", "항균필터"));
                type.setSync("");
            }
            helper1.Rm().commitTransaction();
        }
        helper1.close();

        RealmDiaryHelper helper2 = RealmAs.diary();
        RealmResults<RmDiary> diaryList = helper2.query().contains("cate", "향균필터").findAll();
        if (diaryList != null && !diaryList.isEmpty()) {
            helper2.Rm().beginTransaction();
            for (RmDiary diary : diaryList) {
                diary.setCate(diary.getCate().replace("향균필터", "항균필터"));
                diary.setSync("");
            }
            helper2.Rm().commitTransaction();
        }
        helper2.close();

        RealmNotifyHelper helper3 = RealmAs.noti();
        // A notification matches when any of its three fields contains the text; all three are
        // then run through replace, which leaves a field without it unchanged.
        RealmResults<RmNotify> notiList = helper3.query()
                .beginGroup().contains("title", "향균필터").or().contains("sub", "향균필터").or().contains("contents", "향균필터").endGroup().findAll();
        if (notiList != null && !notiList.isEmpty()) {
            helper3.Rm().beginTransaction();
            for (RmNotify noti : notiList) {
                noti.setTitle(noti.getTitle().replace("향균필터", "항균필터"));
                noti.setSub(noti.getSub().replace("향균필터", "항균필터"));
                noti.setContents(noti.getContents().replace("향균필터", "항균필터"));
                noti.setSync("");
            }
            helper3.Rm().commitTransaction();
        }
        helper3.close();
    }

    /**
     * deviceId로 저장된 데이터의 socialId를 현재 사용자의 socialId로 갱신하고, 다시 업로드되도록 sync를 비운다.
     */
    public void fixWrongSocialId() {
        // Runs only for a stored user who is not a device-only user.
        if (!UserUtils.shared().isExistUser() || UserUtils.shared().isDeviceUser()) return;

        String deviceId = UserUtils.shared().deviceId();
        String socialId = UserUtils.shared().socialId();
        RealmMacarHelper helper1 = RealmAs.macar();
        // Rows saved under the device id are moved to the social id in one transaction per table,
        // for each of the five tables in turn.
        RealmResults<RmMacar> macarList = helper1.query().equalTo("socialId", deviceId).findAll();
        if (macarList != null && !macarList.isEmpty()) {
            helper1.Rm().beginTransaction();
            for (RmMacar macar : macarList) {
                macar.setSocialId(socialId);
                macar.setSync("");
            }
            helper1.Rm().commitTransaction();
        }
        helper1.close();

        RealmTypeHelper helper2 = RealmAs.type();
        RealmResults<RmType> typeList = helper2.query().equalTo("socialId", deviceId).findAll();
        if (typeList != null && !typeList.isEmpty()) {
            helper2.Rm().beginTransaction();
            for (RmType type : typeList) {
                type.setSocialId(socialId);
                type.setSync("");
            }
            helper2.Rm().commitTransaction();
        }
        helper2.close();

        RealmDiaryHelper helper3 = RealmAs.diary();
        RealmResults<RmDiary> diaryList = helper3.query().equalTo("socialId", deviceId).findAll();
        if (diaryList != null && !diaryList.isEmpty()) {
            helper3.Rm().beginTransaction();
            for (RmDiary diary : diaryList) {
                diary.setSocialId(socialId);
                diary.setSync("");
            }
            helper3.Rm().commitTransaction();
        }
        helper3.close();

        RealmPlaceHelper helper4 = RealmAs.place();
        RealmResults<RmPlace> placeList = helper4.query().equalTo("socialId", deviceId).findAll();
        if (placeList != null && !placeList.isEmpty()) {
            helper4.Rm().beginTransaction();
            for (RmPlace place : placeList) {
                place.setSocialId(socialId);
                place.setSync("");
            }
            helper4.Rm().commitTransaction();
        }
        helper4.close();

        RealmNotifyHelper helper5 = RealmAs.noti();
        RealmResults<RmNotify> notiList = helper5.query().equalTo("socialId", deviceId).findAll();
        if (notiList != null && !notiList.isEmpty()) {
            helper5.Rm().beginTransaction();
            for (RmNotify noti : notiList) {
                noti.setSocialId(socialId);
                noti.setSync("");
            }
            helper5.Rm().commitTransaction();
        }
        helper5.close();
    }

    /**
     * If no type row has a standardId above 0, including when the table is empty, the type table
     * is downloaded again without dialogs; hideMessage stays on for this instance afterwards.
     */
    public void checkTypeHasStandardId() {
        RealmTypeHelper helper = RealmAs.type();
        if (helper.getQuery().greaterThan("standardId", 0).count() == 0) {
            hideMessage().getPartialData("type");
        }
        helper.close();
    }

    public void patchData(String provider) {
        // An empty provider always proceeds; a non-empty one must equal the current user's social
        // provider.
        if (!TextUtils.isEmpty(provider) && !UserUtils.shared().socialProvider().equals(provider)) return;

        //모든 데이터의 sync를 'patching'으로 바꾸고 서버 데이터를 받은 뒤 -> uploadDataSync로 서버와 싱크를 맞춤
        resetSync("patching");
        TrackingUtils.Timeout.eventRequest("DownloadDataAsyncBegin");
        // Downloads silently on the nested helper. Success shows a wait message and uploads in
        // mode 1 from this instance; failure restores every sync mark to "sync", even for SHUTDOWN
        // errors, which are otherwise not reported.
        mServer = Server.sync(new ServerDataCallback() {
            @Override
            public void success(String response) {
                TrackingUtils.Timeout.eventRespond("DownloadDataAsyncSuccess");
                if (!noShowMessage) {
                    MessageUtils.showProgressDialog("데이터 동기화", "잠시만 기다려 주세요...");
                }
                uploadDataSync(1);
            }

            @Override
            public void failed(String error) {
                resetSync("sync");
                if (TextUtils.isEmpty(error) || !error.contains("SHUTDOWN")) {
                    TrackingUtils.Timeout.eventRespond("DownloadDataAsyncFailed");
                    TrackingUtils.Timeout.eventError("DownloadDataAsync", error);
                    onFailed(error);
                }
            }

            @Override
            public void auth() {
                TrackingUtils.Timeout.eventRespond("DownloadDataAsyncAuth");
                // The auth retry repeats the silent full download.
                mServer.hideMessage().getFullData();
            }
        }).hideMessage().getFullData();
    }

    /**
     * Writes syncText into the sync field of all five tables one after another, logs start, end
     * and elapsed milliseconds, and returns this for chaining.
     */
    public ServerDataSyncHelper resetSync(String syncText) {
        MessageUtils.debugToast("ServerDataSyncHelper : resetSync(" + syncText + ")");
        long startTime = System.currentTimeMillis();
        DLog.d(className(), "resetSync [Start] - " + startTime);
        RealmAs.macar().resetSync(syncText);
        RealmAs.type().resetSync(syncText);
        RealmAs.place().resetSync(syncText);
        RealmAs.noti().resetSync(syncText);
        RealmAs.diary().resetSync(syncText);
        long endTime = System.currentTimeMillis();
        DLog.d(className(), "resetSync [End] - " + endTime);
        DLog.d(className(), "resetSync [___] - " + (endTime - startTime));

        return this;
    }

    /**
     * One-way switch: no method here sets the flag back to false.
     */
    public ServerDataSyncHelper hideMessage() {
        noShowMessage = true;
        return this;
    }

    /**
     * Resets the nested helper from a previous run; when there is none, nothing happens.
     */
    private void stopToServer() {
        if (mServer != null) {
            mServer.reset();
        }
    }
}
