/*
 * Requests report data from the server and returns it to a ServerReportCallback: welcome or
 * first-report notifications, report HTML, recent fuel efficiency and an average-interval
 * distribution. Notification lists are marked synced and written to Realm before the list is
 * delivered. Report HTML is cached in Realm by path and served from that cache when the request
 * fails. The efficiency value is stored in Prefs, and only success or failure is reported. The
 * public entry points forward to the underscore methods, and getRecentEfficiency first splits its
 * key into model parts.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;
import android.webkit.WebView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.list.AverageIntervalDistributionSummary;
import com.bellemex.milavo.realm.data.RmHtml;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmHtmlHelper;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceReport;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.UserUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***************************************************************************************************
 + ServerReportHelper
 **************************************************************************************************/
public class ServerReportHelper extends ServerBase
{
	/**
	 * Retrofit proxy created once per helper and shared by every request method.
	 */
	private RetrofitServiceReport service = RetrofitGenerator.shared().createService(RetrofitServiceReport.class);

	public ServerReportHelper(ServerReportCallback callback)
	{
		super();
		setCallback(callback);
	}

	/**********************************************************************************************
	 + Set Callback
	 *********************************************************************************************/
	@Override
	public ServerReportCallback getCallback()
	{
		return (ServerReportCallback)super.getCallback();
	}

	public ServerReportHelper setCallback(ServerReportCallback callback)
	{
		super.setCallback(callback);
		return this;
	}

	/**********************************************************************************************
	 + Report
	 *********************************************************************************************/
	public void getFirstReport(String json)
	{
		_getFirstReport(json);
	}

	public void getReportDetail(String path, WebView webView)
	{
		_getReportDetail(path, webView);
	}

	/**
	 * The key is split at the first underscore. Example: "alpha_beta_2" with staple 3 gives model
	 * "alpha", modelDetail "beta_2" and id "3_alpha_beta_2". A key with no underscore is used
	 * whole as the model, with modelDetail "default".
	 */
	public void getRecentEfficiency(String key, int staple)
	{
		String model = key;
		String modelDetail = "default";
		if (model.contains("_"))
		{
			int pos = model.indexOf('_');
			model = model.substring(0, pos);
			modelDetail = key.substring(pos + 1);
		}

		// The id keeps the whole key, so the Prefs entry stays the same even when the request
		// falls back to the default model.
		String id = MilavoString.format("%d_%s", new Object[]{Integer.valueOf(staple), key});
		_getRecentEfficiency(model, modelDetail, staple, id);
	}

	/**********************************************************************************************
	 + Report
	 *********************************************************************************************/
	public void _getFirstReport(String jsonValues)
	{
		// Null or empty input fails at once, before any logging or request.
		if (TextUtils.isEmpty(jsonValues))
		{
			onFailed("");
			return;
		}

		logRequest(jsonValues);
		// The parsed map is both the query sent for the first report and the context given to
		// isSuccessful.
		Map keyValues = JsonSafeUtils.mapFromJson(jsonValues);
		String methodName = methodName();

		// This is a plain text search of the raw JSON, so "maintenances" anywhere, as a key or a
		// value, picks the first-report request; otherwise the welcome notifications for the
		// current vehicle are fetched.
		if (!jsonValues.contains("maintenances"))
		{
			Call<ResponseBody> call = service.getWelcomesNotify(MacarUtils.shared().serverId());
			enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
				{
					if (!isSuccessful(call, keyValues, response, methodName)) return;

					List<DbNotify> notifyList = null;
					String data = responseString(response.body());
					if (!TextUtils.isEmpty(data))
					{
						// The server answers either a single object or a list
						if (data.startsWith("{") && data.endsWith("}"))
						{
							// If the single object fails to parse, notifyList stays null and the
							// flow ends in onFailed("EMPTY").
							DbNotify obj = JsonSafeUtils.readValue(data, DbNotify.class);
							if (obj != null)
							{
								notifyList = new ArrayList<>();
								notifyList.add(obj);
							}
						}
						else
						{
							notifyList = JsonSafeUtils.readValue(data, new TypeReference<List<DbNotify>>() {});
						}

						if (!ObjectUtils.isEmpty(notifyList))
						{
							onUpdateNotifies(notifyList);
							return;
						}
					}

					// Reached on an empty body, an unparsable object or an empty or null list.
					onFailed("EMPTY");
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t)
				{
					error(call, t, methodName);
				}
			});
		}
		else
		{
			Call<List<DbNotify>> call = service.getFirstReport(keyValues);
			enqueueCheckingNetwork(call, new Callback<List<DbNotify>>() {
				@Override
				public void onResponse(Call<List<DbNotify>> call, Response<List<DbNotify>> response)
				{
					if (!isSuccessful(call, keyValues, response, methodName)) return;

					List<DbNotify> notifyList = response.body();
					// A null or empty body is handled inside onUpdateNotifies, which reports
					// "EMPTY".
					onUpdateNotifies(notifyList);
				}

				@Override
				public void onFailure(Call<List<DbNotify>> call, Throwable t)
				{
					error(call, t, methodName);
				}
			});
		}
	}

	public void _getReportDetail(String path, WebView webView)
	{
		// substring(1) drops the first character, so path must be non-empty, e.g. "/report/7" is
		// requested as "report/7"; the full path is kept as the cache key.
		Call<ResponseBody> call = service.getReportDetail(path.substring(1));
		String methodName = methodName();
		enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
			{
				if (!isSuccessful(call, null, response, methodName)) return;

				String htmlString = responseString(response.body());
				// The cached copy has double quotes replaced with single quotes, but the callback
				// receives the unmodified HTML. The Realm helper is closed in the async
				// completion, not right away.
				RmHtml obj = new RmHtml();
				obj.setUrl(path);
				obj.setType("Report");
				obj.setHtml(htmlString.replace("\"", "'"));
				obj.setSocialId(UserUtils.shared().socialId());
				RealmHtmlHelper helper = RealmAs.html();
				helper.updateObjectAsync(obj, (success) -> helper.close());

				onReceivedReportDetail(htmlString);
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t)
			{
				DLog.d(className(), methodName + " Error : " + t.getMessage());

				// Fall back to the cached report if there is one
				RealmHtmlHelper helper = RealmAs.html();
				// The lookup uses the same path the success branch stored under; the helper is
				// closed after either branch.
				RmHtml obj = helper.getHtml(path);
				if (obj != null)
				{
					String html = obj.getHtml();
					onReceivedReportDetail(html);
				}
				else
				{
					error(call, t, methodName);
				}
				helper.close();
			}
		});
	}

	public void _getRecentEfficiency(String model, String modelDetail, int staple, String id)
	{
		// Query parameters are car, model and staple; staple is sent as its decimal string.
		Map<String, String> keyValues = new HashMap<>();
		keyValues.put("car", model);
		keyValues.put("model", modelDetail);
		keyValues.put("staple", staple + "");

		Call<ResponseBody> call = service.getRecentEfficiency(keyValues);
		String methodName = methodName();
		enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
			{
				if (!isSuccessful(call, null, response, methodName)) return;

				String jsonValues = responseString(response.body());
				double efficiency = JsonSafeUtils.getDouble(JsonSafeUtils.getJsonObject(jsonValues), "fuelEfficiency");
				// Only a positive value counts, stored as e.g. "milavo_efficiency_3_alpha_beta_2";
				// the caller is told only success, so it has to read Prefs itself.
				if (efficiency > 0)
				{
					Prefs.putDouble("milavo_efficiency_" + id, efficiency);
					onSuccess("");
				}
				else
				{
					// A non-default model gets one retry with "default" and the same id; since
					// that retry's detail is "default", a second zero ends in onFailed, so there
					// are at most two requests.
					try
					{
						// Retry with the default model before giving up
						if (!modelDetail.contains("default"))
							ServerReportHelper.this._getRecentEfficiency(model, "default", staple, id);
						else
							onFailed("");
					}
					catch (Exception e)
					{
						DLog.printStackTrace(e);
						onFailed("");
					}
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t)
			{
				error(call, t, methodName);
			}
		});

	}

	public void getAverageIntervalDistribution(int men, List<String> makers, List<String> models)
	{
		String methodName = methodName();
		Call<AverageIntervalDistributionSummary> call = service.getAverageIntervalDistribution(men, makers, models);
		enqueueCheckingNetwork(call, new Callback<AverageIntervalDistributionSummary>() {
			@Override
			public void onResponse(Call<AverageIntervalDistributionSummary> call, Response<AverageIntervalDistributionSummary> response)
			{
				if (!isSuccessful(call, null, response, methodName)) return;
				onReceivedAverageIntervalDistributionSummary(response.body());
			}

			@Override
			public void onFailure(Call<AverageIntervalDistributionSummary> call, Throwable t)
			{
				error(call, t, methodName);
			}
		});
	}

	/**********************************************************************************************
	 + Internal Query result
	 *********************************************************************************************/
	private void updateNotifies(List<DbNotify> notifyList, BooleanCallback callback)
	{
		// An empty list returns without calling the callback; onUpdateNotifies checks first so
		// that case does not stall it.
		if (ObjectUtils.isEmpty(notifyList)) return;
		// Each notification is marked "sync" before the Realm write so the stored rows carry that
		// marker.
		for (DbNotify noti : notifyList) noti.sync = "sync";

		RealmAs.noti().closeAfter().updateNotifies(notifyList, (success) -> {
			if (callback != null) callback.result(success);
		});
	}

	private void onUpdateNotifies(List<DbNotify> notifyList)
	{
		if (ObjectUtils.isEmpty(notifyList))
		{
			onFailed("EMPTY");
			return;
		}
		
		// Delivery waits for the Realm write; a failed write reports "REALM" instead of the list.
		updateNotifies(notifyList, (success) -> {
			if (success) onReceivedNotifyList(notifyList);
			else onFailed("REALM");
		});
	}
	
	public void onReceivedReportDetail(String data)
	{
		// Same one-shot pattern as the other deliveries: drop when no callback is set, clear it
		// after use.
		if (mCallback == null) return;
		getCallback().setReportDetail(data);
		setCallback(null);
	}

	public void onReceivedNotifyList(List<DbNotify> dataList)
	{
		onReceivedList(dataList);
	}

	public void onReceivedAverageIntervalDistributionSummary(AverageIntervalDistributionSummary summary)
	{
		if (mCallback == null) return;
		getCallback().setAverageIntervalDistribution(summary);
		setCallback(null);
	}

	/**********************************************************************************************
	 + Destroy
	 *********************************************************************************************/
	@Override
	public void shutdown()
	{
		// onFailed runs before the base shutdown so a callback still waiting gets
		// "REPORT_SHUTDOWN" instead of no answer.
		onFailed("REPORT_SHUTDOWN");
		super.shutdown();
	}
}
