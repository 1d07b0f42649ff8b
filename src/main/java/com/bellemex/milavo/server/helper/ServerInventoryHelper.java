/*
 * Loads ad inventory from the backend and caches results in Prefs, at most once per time slot from
 * DateUtils.getNowDateHour5Min for each entry. A successful fetch stamps "date_ad_info_<entry>"
 * with the current slot. isExpiredSchedule compares that stamp, so repeated calls within one slot
 * skip the network and report success at once. Single inventories are stored as JSON under
 * "<type>_info", while inventory lists go to CommercialUtils.updateAdInfo.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.McInventory;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceInventory;
import com.bellemex.milavo.util.CheckApkVersion;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerInventoryHelper extends ServerBase {
  private RetrofitServiceInventory service = RetrofitGenerator.shared().createService(RetrofitServiceInventory.class);

  public ServerInventoryHelper(ServerInventoryCallback callback) {
    super();
    setCallback(callback);
  }

  @Override
  public ServerInventoryCallback getCallback() {
    return (ServerInventoryCallback) super.getCallback();
  }

  public ServerInventoryHelper setCallback(ServerInventoryCallback callback) {
    super.setCallback(callback);

    return this;
  }

  /**
   * Asks only for the insurance type, cached under the entry "all".
   */
  public void getAll() {
    String types = InventoryType.INSURANCE.getCode() + "";

    _getInventoryList(types, "all");
  }

  public void getEventPopupAds() {
    // Builds a comma-separated list of the two codes so both popup types come back in one request.
    String types = InventoryType.POPUP_START.getCode() + ",";
    types += InventoryType.POPUP_FINISH.getCode();

    _getInventoryList(types, "popup");
  }

  public void getServiceMainAds() {
    String types = InventoryType.SERVICE_MAIN.getCode() + ",";
    types += InventoryType.SERVICE_MAIN_TOP.getCode();

    _getInventoryList(types, "service_main");
  }

  // 네트워크가 가능하고 마지막 조회 시각이 현재 시간 구간과 다르면 다시 조회
  public boolean isExpiredSchedule(String entry) {
    // Offline counts as not expired, so callers skip the request and report success from whatever
    // is cached.
    return isAvailableNetwork() && !DateUtils.getNowDateHour5Min().equals(Prefs.getString("date_ad_info_" + entry, ""));
  }

  /**
   * Cached variant: within the current slot it reports success without a request and leaves the
   * stored JSON as it is. A failed request clears "<code>_info"; a success stores the inventory
   * JSON when there is one.
   */
  public void getInventory(InventoryType type) {
    _getInventory(type.getCode(), new DoAfter() {
      @Override
      public void success(String entry, McInventory inventory) {
        if(inventory != null)
          Prefs.putString(entry + "_info", inventory.toJsonString());

        onSuccess("");
      }

      @Override
      public void failed(String entry) {
        Prefs.putString(entry + "_info", "");

        onFailed("");
      }
    }, true);
  }

  /**
   * Same handling as getInventory, but it takes a raw type code, always sends the request and
   * still stamps the slot on success.
   */
  public void getInventoryNoCache(String type) {
    _getInventory(type, new DoAfter() {
      @Override
      public void success(String entry, McInventory inventory) {
        if(inventory != null)
          Prefs.putString(entry + "_info", inventory.toJsonString());

        onSuccess("");
      }

      @Override
      public void failed(String entry) {
        Prefs.putString(entry + "_info", "");

        onFailed("");
      }
    }, false);
  }

  /**
   * The type code serves as the Prefs entry for both the timestamp and the stored JSON.
   */
  private void _getInventory(String type, DoAfter doAfter, boolean isCheckCache) {
    if (isCheckCache && !isExpiredSchedule(type)) {
      DLog.d(className(), "GetInventory(" + type + ") Skip...");

      if(doAfter != null)
        doAfter.success(type, null);

      return;
    }

    Call<McInventory> response = service.getInventory(type, CheckApkVersion.getReleaseVersion());
    String methodName = methodName();

    enqueueCheckingNetwork(response, new Callback<McInventory>() {
      @Override
      public void onResponse(Call<McInventory> call, Response<McInventory> response) {
        // A 404 clears the stored JSON and still stamps the slot, so no new request is made until
        // the next slot; Retrofit gives no body for it, so success stores nothing. Any other
        // unsuccessful response returns without calling doAfter or stamping, so the next call
        // requests again.
        if(response.code() == 404)
          Prefs.putString(type + "_info", "");
        else if(!isSuccessful(call, null, response, methodName))
          return;

        Prefs.putString("date_ad_info_" + type, DateUtils.getNowDateHour5Min());
        doAfter.success(type, response.body());
      }

      @Override
      public void onFailure(Call<McInventory> call, Throwable t) {
        error(call, t, methodName);
        doAfter.failed(type);
      }
    });
  }

  private void _getInventoryList(String types, String entry) {
    // Unlike _getInventory, this check always applies, and a skip counts as success.
    if(!isExpiredSchedule(entry)) {
      DLog.d(className(), "GetInventoryList(" + entry + ") Skip...");

      onSuccess("");

      return;
    }

    Call<List<McInventory>> response = service.getInventories(types, CheckApkVersion.getReleaseVersion());
    String methodName = methodName();

    enqueueCheckingNetwork(response, new Callback<List<McInventory>>() {
      @Override
      public void onResponse(Call<List<McInventory>> call, Response<List<McInventory>> response) {
        if(!isSuccessful(call, null, response, methodName))
          return;

        List<McInventory> inventories = response.body();

        CommercialUtils.updateAdInfo(inventories);
        Prefs.putString("date_ad_info_" + entry, DateUtils.getNowDateHour5Min());

        onSuccess("");
      }

      @Override
      public void onFailure(Call<List<McInventory>> call, Throwable t) {
        // A network failure leaves the timestamp unchanged, so the next call requests again.
        error(call, t, methodName);
      }
    });
  }

  // 세션 만료 여부를 확인하지 않고 호출
  @Override
  protected boolean noNeedCheckSessionExpired() {
    return true;
  }

  /**
   * Result hook for _getInventory; entry is the requested type code, and inventory is null on a
   * cache skip or a 404.
   */
  interface DoAfter {
    void success(String entry, McInventory inventory);

    void failed(String entry);
  }
}
