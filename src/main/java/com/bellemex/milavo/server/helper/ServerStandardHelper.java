/*
 * Fetches standard reference data (vehicle brands, models, standard trees, care items, review
 * keywords, essential maintenance items and insurance companies) through a Retrofit service and
 * hands it to a ServerStandardCallback. Each public getter delegates to a private underscore
 * method that enqueues the call. A response must pass isSuccessful or isSuccessfulQuery before
 * anything else runs, and transport failures go to error. Standard lists are written to the local
 * Realm store by updateStandardsFromList, which either reports the list after the write or stays
 * silent when the list was already delivered. checkStandard chains three such requests, each
 * through its own callback, and reports one boolean at the end.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.KeywordReview;
import com.bellemex.milavo.server.data.McCareItem;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceStandard;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.FileUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.MacarType;
import com.bellemex.milavo.util.enums.MyPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerStandardHelper extends ServerBase {
    /**
     * Created once per helper in the constructor; every request method enqueues its call on it.
     */
    private RetrofitServiceStandard service;

    public ServerStandardHelper(ServerStandardCallback callback) {
        this.service = RetrofitGenerator.shared().createService(RetrofitServiceStandard.class);
        setCallback(callback);
    }

    @Override
    public ServerStandardCallback getCallback() {
        return (ServerStandardCallback) super.getCallback();
    }

    /**
     * Returns this so a request method can be chained right after the callback is set.
     */
    public ServerStandardHelper setCallback(ServerStandardCallback callback) {
        super.setCallback(callback);
        return this;
    }

    /**
     * The name is both the request parameter and the input to methodName. Results are stored first
     * and reported through the callback only after the Realm write completes.
     */
    public ServerStandardHelper getBrands(String name) {
        _getBrands(name);
        return this;
    }

    /**
     * Unlike getBrands, the list reaches the callback before the Realm write starts, and the write
     * itself reports nothing.
     */
    public ServerStandardHelper getModels(long brandId, String name) {
        _getModels(brandId, name);
        return this;
    }

    public ServerStandardHelper getCarModels(long brandId) {
        _getCarModels(brandId);
        return this;
    }

    public ServerStandardHelper getCarModels(long brandId, long modelId) {
        _getCarModels(brandId, modelId);
        return this;
    }

    /**
     * depth is sent as the depthLimit query value with recursive set to true. The list is reported
     * first and stored afterwards.
     */
    public ServerStandardHelper getStandardVehicles(long brandId, int depth) {
        _getStandardVehicles(brandId, depth);
        return this;
    }

    /**
     * The single standard is wrapped in a one-element list and reported only after the Realm write
     * succeeds.
     */
    public ServerStandardHelper getStandardVehicle(long brandId) {
        _getStandardVehicle(brandId);
        return this;
    }

    public ServerStandardHelper getStandardCareItems() {
        _getStandardCareItems();
        return this;
    }

    public ServerStandardHelper getCareItemSetName(long carModelStandardId) {
        // An id of 0 reports an empty set name at once without any request, which matches what the
        // response handler reports for an empty result.
        if(carModelStandardId == 0) {
            onSuccess("");
            return this;
        }

        _getCareItemSetName(carModelStandardId);
        return this;
    }

    public ServerStandardHelper getEssentialMaintenanceItems() {
        _getEssentialMaintenanceItems();
        return this;
    }

    public ServerStandardHelper getInsuranceCompanies() {
        _getInsuranceCompanies();
        return this;
    }

    /**
     * Reports false at once when no user is active; otherwise the boolean comes from the last step
     * of the chain in _checkStandard.
     */
    public void checkStandard(BooleanCallback callback) {
        if(UserUtils.shared().existActiveUser() == false) {
            if(callback != null)
                callback.result(false);
            return;
        }

        // starts the chain: care items, then car brands, then motorcycle brands
        _checkStandard(5, callback);
    }

    /**
     * Keywords are not stored locally. The body goes straight to onReceivedKeywordList, which
     * delivers it once and then clears the callback.
     */
    public void getReviewKeywords(Long standardId) {
        Call<List<KeywordReview>> call = service.getReviewKeywords(standardId);
        final String method = methodName();
        enqueueCheckingNetwork(call, new Callback<List<KeywordReview>>() {
            @Override
            public void onResponse(final Call<List<KeywordReview>> call, final Response<List<KeywordReview>> response) {
                if(isSuccessful(call, null, response, method) == false) return;
                // Skips delivery when the callback was cleared while the request was in flight.
                if(getCallback() == null) return;

                onReceivedKeywordList(response.body());
            }

            @Override
            public void onFailure(Call<List<KeywordReview>> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    private void _getBrands(final String name) {
        Call<List<McStandard>> call = service.getBrands(name);
        final String method = methodName(name);
        enqueueCheckingNetwork(call, new Callback<List<McStandard>>() {
            @Override
            public void onResponse(final Call<List<McStandard>> call, final Response<List<McStandard>> response) {
                if(isSuccessful(call, null, response, method) == false) return;

                // local db update
                updateStandardsFromList(response.body(), true);

                // save to local
                if(ConfigurationUtils.isDebugMode()) {
                    // What gets written is response.toString(), not the body. The file name is
                    // derived from the queried name, and saveResult repeats the debug check
                    // itself.
                    saveResult("brand_" + name, response.toString());
                }
            }

            @Override
            public void onFailure(Call<List<McStandard>> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    private void _getModels(long modelId, final String brandName) {
        // The long id is sent as a decimal string in the first position and the name in the
        // second. The name also feeds methodName for this request's label.
        Call<List<McStandard>> call = service.getModels("" + modelId, brandName);
        final String method = methodName(brandName);
        enqueueCheckingNetwork(call, new Callback<List<McStandard>>() {
            @Override
            public void onResponse(final Call<List<McStandard>> call, final Response<List<McStandard>> response) {
                if(isSuccessful(call, null, response, method) == false) return;

                // post process
                onReceivedStandardList(response.body());

                // local db update
                updateStandardsFromList(response.body(), false);
            }

            @Override
            public void onFailure(Call<List<McStandard>> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    private void _getCarModels(long brandId) {
        // Same flow as _getModels: report the list, then store it with no completion callback.
        Call<List<McStandard>> call = service.getCarModels("" + brandId);
        final String method = methodName();
        enqueueCheckingNetwork(call, new Callback<List<McStandard>>() {
            @Override
            public void onResponse(Call<List<McStandard>> call, Response<List<McStandard>> response) {
                if(isSuccessful(call, null, response, method) == false) return;

                // post process
                onReceivedStandardList(response.body());

                // local db update
                updateStandardsFromList(response.body(), false);
            }

            @Override
            public void onFailure(Call<List<McStandard>> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    private void _getCarModels(long brandId, long modelId) {
        // Both ids are sent as decimal strings, and the response is handled exactly as in the
        // single-id overload.
        Call<List<McStandard>> call = service.getCarModels("" + brandId, "" + modelId);
        final String method = methodName();
        enqueueCheckingNetwork(call, new Callback<List<McStandard>>() {
            @Override
            public void onResponse(Call<List<McStandard>> call, Response<List<McStandard>> response) {
                if(isSuccessful(call, null, response, method) == false) return;

                // if succeeded
                onReceivedStandardList(response.body());

                // local db update
                updateStandardsFromList(response.body(), false);
            }

            @Override
            public void onFailure(Call<List<McStandard>> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    private void _getStandardVehicles(long standardId, int depth) {
        // The map is final so the response handler can pass the same query to isSuccessfulQuery
        // along with the call.
        final Map<String, String> query = new HashMap<>();
        query.put("recursive", "true");
        query.put("depthLimit", "" + depth);
        Call<List<McStandard>> call = service.getStandards("" + standardId, query);
        final String method = methodName();
        enqueueCheckingNetwork(call, new Callback<List<McStandard>>() {
            @Override
            public void onResponse(Call<List<McStandard>> call, Response<List<McStandard>> response) {
                if(isSuccessfulQuery(call, query, response, method) == false) return;

                // post process
                onReceivedStandardList(response.body());

                // local db update
                updateStandardsFromList(response.body(), false);
            }

            @Override
            public void onFailure(Call<List<McStandard>> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    private void _getStandardVehicle(long standardId) {
        Call<McStandard> call = service.getStandard("" + standardId);
        final String method = methodName();
        enqueueCheckingNetwork(call, new Callback<McStandard>() {
            @Override
            public void onResponse(Call<McStandard> call, Response<McStandard> response) {
                if(isSuccessful(call, null, response, method) == false) return;

                // post process
                List<McStandard> list = new ArrayList<>();
                // If the body is null, the list holds one null element rather than being null, so
                // the null check in updateStandardsFromList does not catch it.
                list.add(response.body());

                // local db update
                updateStandardsFromList(list, true);
            }

            @Override
            public void onFailure(Call<McStandard> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    private void _getCareItemSetName(long standardId) {
        // Each returned care item contributes its standard to the Realm write, and the reported
        // set name is the group name of the first item.
        Call<List<McCareItem>> call = service.getCareItems("" + standardId);
        final String method = methodName();
        enqueueCheckingNetwork(call, new Callback<List<McCareItem>>() {
            @Override
            public void onResponse(Call<List<McCareItem>> call, Response<List<McCareItem>> response) {
                if(isSuccessful(call, null, response, method) == false) return;

                // if succeeded
                List<McCareItem> list = response.body();
                // Null and empty lists both fall through to reporting an empty name, with no Realm
                // write.
                if(ObjectUtils.isEmpty(list) == false) {
                    List<McStandard> standardList = new ArrayList<>();
                    for(McCareItem item : list) {
                        standardList.add(item.getStandard());
                    }

                    // db update
                    RealmAs.standard().closeAfter().updateStandards(standardList, null);
                    onSuccess(list.get(0).getGroupName());
                    return;
                }

                onSuccess("");
            }

            @Override
            public void onFailure(Call<List<McCareItem>> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    private void _getStandardCareItems() {
        final Map<String, String> query = new HashMap<>();
        query.put("recursive", "false");
        query.put("depthLimit", "1");
        // Fetches only the direct children of standard 5 (non-recursive, depth 1) and stores them
        // with a completion callback. The first step of _checkStandard depends on this reporting
        // through setList or failed.
        Call<List<McStandard>> call = service.getStandards("5", query);
        final String method = methodName();
        enqueueCheckingNetwork(call, new Callback<List<McStandard>>() {
            @Override
            public void onResponse(Call<List<McStandard>> call, Response<List<McStandard>> response) {
                if(isSuccessfulQuery(call, query, response, method) == false) return;

                // local db update
                updateStandardsFromList(response.body(), true);
            }

            @Override
            public void onFailure(Call<List<McStandard>> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    private void _getEssentialMaintenanceItems() {
        Call<List<McStandard>> call = service.getEssentialMaintenanceItems();
        final String method = methodName();
        enqueueCheckingNetwork(call, new Callback<List<McStandard>>() {
            @Override
            public void onResponse(Call<List<McStandard>> call, Response<List<McStandard>> response) {
                // After this check the list is handed on as received, with no Realm write.
                if(isSuccessful(call, null, response, method) == false) return;

                // post process
                onReceivedEssentialMaintenanceItemList(response.body());
            }

            @Override
            public void onFailure(Call<List<McStandard>> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    private void _getInsuranceCompanies() {
        Call<ResponseBody> call = service.getInsuranceCompanies();
        final String method = methodName();
        enqueueCheckingNetwork(call, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(isSuccessful(call, null, response, method) == false) return;

                // save to preference
                String body = responseString(response.body());
                // The raw body text is kept in preferences, and this handler invokes no callback
                // on success.
                MyPrefs.InsuranceCompanyList.putString(body);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                error(call, t, method);
            }
        });
    }

    /**
     * Each step starts its request with a callback of its own. setList and failed call
     * _checkStandard with the next id, while auth() calls it again with 5, the car id or the
     * motorcycle id respectively, with no retry limit. Only the motorcycle step ends the chain
     * with a result.
     */
    private void _checkStandard(final int standardId, final BooleanCallback callback) {
        switch(standardId) {
            case 5:
                Server.standard(new ServerStandardCallback() {
                    @Override
                    public <T> void setList(List<T> list) {
                        _checkStandard(MacarType.CAR.standardId(), callback);
                    }

                    @Override
                    public void failed(String code) {
                        // A failure here does not end the chain; car brands are still requested.
                        _checkStandard(MacarType.CAR.standardId(), callback);
                    }

                    @Override
                    public void auth() {
                        _checkStandard(5, callback);
                    }
                }).getStandardCareItems();
                break;
            case 19:
                Server.standard(new ServerStandardCallback() {
                    @Override
                    public <T> void setList(List<T> list) {
                        _checkStandard(MacarType.MOTORCYCLE.standardId(), callback);
                    }

                    @Override
                    public void failed(String code) {
                        // A failure fetching car brands likewise passes on to the motorcycle step.
                        _checkStandard(MacarType.MOTORCYCLE.standardId(), callback);
                    }

                    @Override
                    public void auth() {
                        _checkStandard(MacarType.CAR.standardId(), callback);
                    }
                }).getBrands(MacarType.CAR.name());
                break;
            case 20:
                Server.standard(new ServerStandardCallback() {
                    @Override
                    public <T> void setList(List<T> list) {
                        if(callback != null)
                            callback.result(true);
                    }

                    @Override
                    public void failed(String code) {
                        // Only a failure in this last step yields false; failures in the earlier
                        // steps were passed over.
                        if(callback != null)
                            callback.result(false);
                    }

                    @Override
                    public void auth() {
                        _checkStandard(MacarType.MOTORCYCLE.standardId(), callback);
                    }
                }).getBrands(MacarType.MOTORCYCLE.name());
                break;
            // Any id without a case counts as checked and reports true.
            default:
                if(callback != null)
                    callback.result(true);
                break;
        }
    }

    /**
     * When withCallback is false, a null completion is passed, so nothing is reported after the
     * write. When it is true, the completion reports failure if the write fails or the list is
     * null, and otherwise reports the stored list. An exception while starting the write reports
     * onFailed in both modes.
     */
    private void updateStandardsFromList(final List<McStandard> standards, final boolean withCallback) {
        try {
            RealmAs.standard().closeAfter().updateStandards(standards, !withCallback ? null : success -> {
                if(success == false || standards == null) {
                    onFailed("");
                    return;
                }
                onReceivedStandardList(standards);
            });
        } catch(Exception e) {
            DLog.printStackTrace(e);
            onFailed("");
        }
    }

    /**
     * Debug-only dump into the external text directory, which is created on first use; an existing
     * file of the same name is overwritten. Example: categoryName "brand_CAR" is lowercased,
     * giving milavo_default_brand_car.txt.
     */
    private void saveResult(String categoryName, String result) {
        if(ConfigurationUtils.isDebugMode() == false) return;

        // make a text file on external
        File dir = new File(FileUtils.externalFile("", "/milavo/text/"));
        if(dir.exists() == false)
            dir.mkdirs();

        String fileName = categoryName.toLowerCase() + ".txt";
        File file = new File(FileUtils.externalFile("milavo_default_" + fileName, "/milavo/text/"));
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // getBytes uses the platform default charset.
            fos.write(result.getBytes());
            fos.close();
        } catch(IOException e) {
            DLog.printStackTrace(e);
        }
    }

    // Receive
    // -------------------------------------------------------------------------------------------------
    public void onReceivedStandardList(final List<McStandard> list) {
        onReceivedList(list);
    }

    public void onReceivedKeywordList(final List<KeywordReview> list) {
        if(mCallback == null) return;

        getCallback().setKeywordList((ArrayList<KeywordReview>)list);

        // Clearing the callback makes delivery one-shot: a second response returns at the
        // mCallback check.
        setCallback(null);
    }

    public void onReceivedEssentialMaintenanceItemList(final List<McStandard> list) {
        if(mCallback == null) return;

        getCallback().setEssentialMaintenanceItems((ArrayList<McStandard>)list);

        // Same one-shot delivery as for keywords: the callback is cleared after the list is handed
        // over.
        setCallback(null);
    }
}
