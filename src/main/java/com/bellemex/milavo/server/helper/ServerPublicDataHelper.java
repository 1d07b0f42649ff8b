/*
 * Fetches, refreshes, deletes and checks a vehicle's public data and looks up recalls through a
 * Retrofit service, and builds the URLs for the related web views. Each request method builds a
 * Call, captures the method name for error reporting and hands the call to enqueueCheckingNetwork.
 * Responses go to onReceivedPublicData or onReceivedBoolean, which deliver once to the
 * ServerPublicDataCallback and then clear it, so a result that arrives later is dropped. Bikes are
 * answered at once with no request. refreshVehicleInfo keeps a per-vehicle, per-user expiry time
 * in Prefs that blocks further refreshes after the server answers 400.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;

import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.server.data.McPublicData;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServicePublicData;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PublicDataUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.pixplicity.easyprefs.library.Prefs;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***************************************************************************************************
 + ServerPublicDataHelper
 **************************************************************************************************/
public class ServerPublicDataHelper extends ServerBase
{
	/**
	 * Retrofit proxy built once per helper instance; every request method below goes through it.
	 */
	private RetrofitServicePublicData service = RetrofitGenerator.shared().createService(RetrofitServicePublicData.class);
	/**
	 * Base for getAuthUrl only; getMycarInfoUrl builds on SessionUtils.serviceUrl() instead.
	 */
	private String path = SessionUtils.BASE_URL + "/public-data";

	public ServerPublicDataHelper(ServerPublicDataCallback callback)
	{
		super();
		setCallback(callback);
	}

	/**********************************************************************************************
	 + Set Callback
	 *********************************************************************************************/
	@Override
	public ServerPublicDataCallback getCallback()
	{
		return (ServerPublicDataCallback)super.getCallback();
	}

	/**
	 * Returns this so a callback can be set and a request started in one chained expression.
	 */
	public ServerPublicDataHelper setCallback(ServerPublicDataCallback callback)
	{
		super.setCallback(callback);
		return this;
	}

	/**********************************************************************************************
	 + Public Data
	 *********************************************************************************************/
	public void getVehicleInfo(DbMacar macar, boolean useCache)
	{
		// Bikes get no public data, so the flag is cleared and the callback gets null without a
		// network call.
		if (macar.isBike())
		{
			PublicDataUtils.setHasPublicData(macar, false);
			onReceivedPublicData(null);
			return;
		}

		Call<McPublicData> call = service.getVehicleInfo(macar.sid, macar.number(), useCache);
		String methodName = methodName();
		enqueueCheckingNetwork(call, new Callback<McPublicData>() {
			@Override
			public void onResponse(Call<McPublicData> call, Response<McPublicData> response)
			{
				// Integer division groups status codes, e.g. 204/100 = 2 and 404/100 = 4. A 2xx
				// code skips the check; any other code goes on only if isSuccessfulQuery returns
				// true. A 2xx with no body still reaches the lines below and stores the flag as
				// false.
				if (response.code()/100 != 2 && !isSuccessfulQuery(call, null, response, methodName)) return;

				McPublicData data = response.body();
				PublicDataUtils.setHasPublicData(macar, data != null);
				onReceivedPublicData(data);
			}

			@Override
			public void onFailure(Call<McPublicData> call, Throwable t)
			{
				error(call, t, methodName);
			}
		});
	}

	public void deleteVehicleInfo(DbMacar macar)
	{
		Call<ResponseBody> call = service.deleteVehicleInfo(macar.sid);
		String methodName = methodName();
		enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
			{
				if (response.code()/100 != 2 && !isSuccessfulQuery(call, null, response, methodName)) return;
				// The delete carries no payload back, so success is reported with an empty string.
				onSuccess("");
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t)
			{
				error(call, t, methodName);
			}
		});
	}

	public void refreshVehicleInfo(DbMacar macar)
	{
		if (macar.isBike())
		{
			PublicDataUtils.setHasPublicData(macar, false);
			onReceivedPublicData(null);
			return;
		}

		// The key combines the vehicle's sid and the user's social id, so each user on the device
		// has a separate cooldown for each vehicle.
		String key = "carisyou_refresh_expires_in_" + macar.sid + "_" + UserUtils.shared().socialId();
		// While the stored expiry is still ahead of now, the refresh is refused with no request:
		// an exception is logged to Crashlytics and onFailed fires.
		if (Prefs.getLong(key) > DateUtils.getNowTimestamp(0))
		{
			DLog.logExceptionToCrashlytics(new Exception());
			onFailed("");
			return;
		}

		Call<McPublicData> call = service.refreshVehicleInfo(macar.sid, macar.number(), true);
		String methodName = methodName();
		enqueueCheckingNetwork(call, new Callback<McPublicData>() {
			@Override
			public void onResponse(Call<McPublicData> call, Response<McPublicData> response)
			{
				int code = response.code();
				if (code/100 != 2)
				{
					// Only a 400 starts the cooldown, stored as getNowTimestamp(24), and it is
					// written before isSuccessfulQuery runs so it is kept even when the query
					// stops there.
					if (code == 400)
						Prefs.putLong(key, DateUtils.getNowTimestamp(24));
					if (!isSuccessfulQuery(call, null, response, methodName)) return;
				}

				McPublicData data = response.body();
				PublicDataUtils.setHasPublicData(macar, data != null);
				onReceivedPublicData(data);
			}

			@Override
			public void onFailure(Call<McPublicData> call, Throwable t)
			{
				error(call, t, methodName);
			}
		});
	}

	public void checkCarisyouData(DbMacar macar)
	{
		// Unlike the other bike checks, this leaves the has-public-data flag alone. It answers
		// false through setTrueOrFalse.
		if (macar.isBike())
		{
			onReceivedBoolean(false);
			return;
		}

		Call<ResponseBody> call = service.checkCarisyouData(macar.sid, macar.number());
		String methodName = methodName();
		enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
			{
				if (response.code()/100 != 2 && !isSuccessfulQuery(call, null, response, methodName)) return;

				// The body is read as text and turned into a boolean by ParseUtils.parseBool
				// before delivery.
				String data = responseString(response.body());
				onReceivedBoolean(ParseUtils.parseBool(data));
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t)
			{
				error(call, t, methodName);
			}
		});
	}

	public void getRecalls(String vin, boolean useCache)
	{
		// A null or empty VIN returns without a request and without calling the callback, so the
		// caller gets no result at all.
		if (TextUtils.isEmpty(vin)) return;

		Call<McPublicData> call = service.getRecalls(vin, useCache);
		String methodName = methodName();
		enqueueCheckingNetwork(call, new Callback<McPublicData>() {
			@Override
			public void onResponse(Call<McPublicData> call, Response<McPublicData> response)
			{
				if (response.code()/100 != 2 && !isSuccessfulQuery(call, null, response, methodName)) return;

				// Unlike the vehicle-info calls, recalls leave the has-public-data flag untouched.
				McPublicData data = response.body();
				onReceivedPublicData(data);
			}

			@Override
			public void onFailure(Call<McPublicData> call, Throwable t)
			{
				error(call, t, methodName);
			}
		});
	}

	/**********************************************************************************************
	 + Receive callback
	 *********************************************************************************************/
	private void onReceivedPublicData(McPublicData data)
	{
		// One-shot delivery: with no callback the result is dropped, and after delivery the
		// callback is cleared so a second result is ignored.
		if (mCallback == null) return;
		getCallback().setPublicData(data);
		setCallback(null);
	}

	private void onReceivedBoolean(boolean b)
	{
		if (mCallback == null) return;
		getCallback().setTrueOrFalse(b);
		setCallback(null);
	}

	/**********************************************************************************************
	 + Internal URL Generation
	 *********************************************************************************************/
	public String getAuthUrl()
	{
		return path + "/identity-view";
	}

	public String getMycarInfoUrl()
	{
		return SessionUtils.serviceUrl() + "/mycarInfo/infoView";
	}

	public String getMycarInfoUrl(long macarServerId, String vehicleNumber, boolean hasCache)
	{
		// Example: id 15, number "ABC123", hasCache true gives
		// ".../mycarInfo/infoView?macarServerId=15&vehicleNumber=ABC123&refresh=true"; note
		// hasCache fills the refresh parameter.
		return MilavoString.format(getMycarInfoUrl() + "?macarServerId=%s&vehicleNumber=%s&refresh=%b", new Object[]{macarServerId + "", vehicleNumber, Boolean.valueOf(hasCache)});
	}
}
