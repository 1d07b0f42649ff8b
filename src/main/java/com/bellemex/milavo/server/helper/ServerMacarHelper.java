/*
 * Fetches car and type data through a Retrofit service and hands the results to a single
 * ServerMacarCallback. Each public method either fails at once or calls a private method that
 * enqueues one request. Its response handler then does one of three things: it reports failure
 * through the base class, it writes the received data to the local store via RealmAs and then
 * notifies, or it notifies directly. Non-empty car lists and non-null car infos are delivered only
 * after the store update completes. onReceivedCarInfo clears the callback after one delivery, so a
 * second car-info result is dropped unless setCallback is called again. Type lists get one retry
 * when the server returns nothing.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;

import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmTypeHelper;
import com.bellemex.milavo.server.data.McCarInfo;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceMacar;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerMacarHelper extends ServerBase {

	/**
	 * Retrofit proxy created in the constructor; every request method below goes through it.
	 */
	private RetrofitServiceMacar service;

	// 기본 생성자
	public ServerMacarHelper(ServerMacarCallback callback) {
		this.service = RetrofitGenerator.shared().createService(RetrofitServiceMacar.class);

		setCallback(callback);
	}

	/**
	 * Narrowing cast of the base class callback, which is null after onReceivedCarInfo has cleared
	 * it.
	 */
	public ServerMacarCallback getCallback() {
		return (ServerMacarCallback) super.getCallback();
	}

	/**
	 * Returns this so calls can be chained; passing null detaches the callback, as
	 * onReceivedCarInfo does.
	 */
	public ServerMacarHelper setCallback(ServerMacarCallback callback) {
		super.setCallback(callback);
		return this;
	}

	// Public Methods [Main]

	public void getServerStatus() {
		// Unlike the car-info requests, no isAvailableNetwork check is made here before the
		// request is queued.
		_getServerStatus();
	}

	public void getCarInfos() {
		// Without a network no request is sent and the callback gets onFailed with an empty
		// message.
		if (!isAvailableNetwork()) {
		    onFailed("");
			return;
		}
		_getCarInfos();
	}

	public void getCarInfo(DbMacar macar) {
		if (!isAvailableNetwork()) {
		    onFailed("");
			return;
		}
		// Only the server id sid of the local record is sent; macar is dereferenced, so it cannot
		// be null here, unlike in registerMacar.
		_getCarInfo(macar.sid);
	}

	/**
	 * A null macar creates a new car record on the server; a non-null one updates the record with
	 * its sid.
	 */
	public void registerMacar(DbMacar macar, String company, String name) {
		_registerMacar(macar, company, name);
	}

	/**
	 * Starts with a retry budget of 2, so at most two requests are made while the server keeps
	 * returning an empty list; the result arrives as onSuccess or onFailed with an empty message.
	 */
	public void generateTypeList(String macarId) {
		// 타입을 가져옴
		_getTypeList(macarId, 2);
	}

	// Private Methods [Sub]

    private void _getServerStatus() {
        Call<ResponseBody> call = service.getServerStatus();
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }

                JSONObject bodyJoStatus = JsonSafeUtils.getJsonObject(responseString(response.body()));
                if (bodyJoStatus != null) {
                    // A statusCode of "000" passes statusDetail to onSuccess; any other code
                    // passes statusDetail to onFailed.
                    if (JsonSafeUtils.getString(bodyJoStatus, "statusCode").equals("000")) {
                        onSuccess(JsonSafeUtils.getString(bodyJoStatus, "statusDetail"));
                    } else {
                        onFailed(JsonSafeUtils.getString(bodyJoStatus, "statusDetail"));
                    }
                } else {
                    // A body that does not parse as a JSON object is reported as a failure with an
                    // empty message.
                    onFailed("");
                }
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _getCarInfos() {
        Call<List<McCarInfo>> call = service.getCarInfoList();
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<List<McCarInfo>>() {
            @Override
            public void onResponse(Call<List<McCarInfo>> call, Response<List<McCarInfo>> response) {
                // For any 2xx code the integer division gives 2 and isSuccessful is skipped; for
                // example, 204 / 100 = 2 goes on with a possibly null body. For 404 it gives 4,
                // and isSuccessful decides whether to stop.
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, methodName)) {
                    return;
                }

                final List<McCarInfo> macarInfoList = response.body();
                // The list is written to the store first, and onReceivedList runs in the update's
                // completion callback, which ignores its value and passes the original list.
                if (!ObjectUtils.isEmpty(macarInfoList)) {
                    // Save Realm
                    RealmAs.carInfo()
                            .closeAfter()
                            .updateCarInfos(macarInfoList, value -> onReceivedList(macarInfoList));
                } else {
                    // A null or empty body is delivered as a new empty list, and nothing is
                    // written to the store.
                    onReceivedList(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<List<McCarInfo>> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

    private void _getCarInfo(long idx) {
        Call<McCarInfo> call = service.getCarInfo(idx);
        final String methodName = methodName();
        enqueueCheckingNetwork(call, new Callback<McCarInfo>() {
            @Override
            public void onResponse(Call<McCarInfo> call, Response<McCarInfo> response) {
                // Same 2xx short-circuit as in _getCarInfos.
                if (response.code() / 100 != 2 && !isSuccessful(call, null, response, methodName)) {
                    return;
                }

                McCarInfo macarInfo = response.body();
                if (macarInfo != null) {
                    // Save Realm
                    RealmAs.carInfo()
                            .closeAfter()
                            .updateCarInfo(macarInfo, value -> onReceivedCarInfo(macarInfo));
                } else {
                    // A null body is delivered as a freshly constructed McCarInfo, so the callback
                    // never receives null from this path.
                    onReceivedCarInfo(new McCarInfo());
                }
            }

            @Override
            public void onFailure(Call<McCarInfo> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

	private void _registerMacar(DbMacar macar, String company, String name) {
		Call<McCarInfo> call;
		final String methodName;
		if (macar == null) {
			call = service.createCarInfo(company, name);
			// Fixed labels stand in for methodName() so that create and update requests are
			// reported under distinct names.
			methodName = "CreateCarInfo";
		} else {
			call = service.updateCarInfo(macar.sid, company, name);
			methodName = "UpdateCarInfo";
		}
		enqueueCheckingNetwork(call, new Callback<McCarInfo>() {
			@Override
			public void onResponse(Call<McCarInfo> call, Response<McCarInfo> response) {
				if (!isSuccessful(call, null, response, methodName)) {
					return;
				}
				McCarInfo carInfo = response.body();
				if (carInfo != null) {
					// Unlike _getCarInfo, the returned info is delivered without being written to
					// the store; a null body ends in onSuccess with an empty message instead.
					onReceivedCarInfo(carInfo);
				} else {
					onSuccess("");
				}
			}

			@Override
			public void onFailure(Call<McCarInfo> call, Throwable t) {
				error(call, t, methodName);
			}
		});
	}

	/**
     * Get type list from server
     *
     * @param macarId
     * @param retryCount
     */
    private void _getTypeList(String macarId, int retryCount) {
        // Budget spent: generateTypeList starts at 2, so the third pass, after two empty
        // responses, reports failure.
        if (retryCount < 1) {
            onFailed("");
            return;
        }
        if (TextUtils.isEmpty(macarId)) {
            // An empty id is logged as an exception and reported as a failure without any request.
            DLog.logExceptionToCrashlytics(new Exception("EmptyMacarId"));
            onFailed("");
            return;
        }
        logRequest(macarId);

        Call<List<DbType>> macarTypeListCall = service.getTypeList(macarId);
        final String methodName = methodName();
        enqueueCheckingNetwork(macarTypeListCall, new Callback<List<DbType>>() {
            @Override
            public void onResponse(Call<List<DbType>> call, Response<List<DbType>> response) {
                if (!isSuccessful(call, null, response, methodName)) {
                    return;
                }
                List<DbType> serverTypeList = response.body();
                if (ObjectUtils.isEmpty(serverTypeList)) {
                    // An empty response uses up one retry and sends the same request again.
                    _getTypeList(macarId, retryCount - 1);
                    return;
                }

                // One helper instance serves both the sequence lookups in the loop and the final
                // update; closeAfter is chained only after the loop.
                RealmTypeHelper helper = RealmAs.type();
                List<DbType> updateList = new ArrayList<>();
                for (DbType type : serverTypeList) {
                    // Types for other car ids are dropped; if all are dropped, updateTypes still
                    // runs with an empty list.
                    if (!type.macarid.equals(macarId)) {
                        continue;
                    }
                    type.sync = "sync";
                    // The sequence string from MaintenanceUtils is parsed into the numeric order
                    // field.
                    type.order = ParseUtils.parseLong(MaintenanceUtils.getTypeSequence(type, true, helper));
                    // oid goes through MilavoString.notNull with "s" plus the sid as fallback; for
                    // example, sid 42 gives "s42".
                    type.oid = MilavoString.notNull(type.oid, "s" + type.sid);

                    updateList.add(type);
                }
                // The outcome of the store update, not of the request, decides between onSuccess
                // and onFailed.
                helper.closeAfter().updateTypes(updateList, success -> {
                    if (success) {
                        onSuccess("");
                    } else {
                        onFailed("");
                    }
                });
            }

            @Override
            public void onFailure(Call<List<DbType>> call, Throwable t) {
                error(call, t, methodName);
            }
        });
    }

	@Override
	public void shutdown() {
		super.shutdown();
	}

    /**
     * Delivers at most once per callback: after setCarInfo it clears the callback, so a later call
     * returns at the null check until setCallback is called again.
     */
    public void onReceivedCarInfo(McCarInfo macarInfo) {
        if (mCallback == null) {
            return;
        }

        getCallback().setCarInfo(macarInfo);
        setCallback(null);
    }
}
