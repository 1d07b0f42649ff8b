/*
 * Queries the RmStandard code table in Realm, whose entries hang under a parentId at a given
 * depth, and converts rows into McStandard objects. Lookups go by serverId, parentId, name or
 * icon, with a word-by-word fallback when an exact name misses. createStandardFromAsset fills the
 * table from three asset files in turn: each is read on a background thread and written in an
 * async transaction, and only that transaction's success callback starts the next file, so the
 * order is fixed and the final callback fires once at the end.
 */
package com.bellemex.milavo.realm.helper;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmStandard;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.enums.MacarType;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class RealmStandardHelper extends MilavoRealmBaseHelper {
    public boolean needSendToServer = true;

    public RealmStandardHelper(Realm realm) {
        clazz = RmStandard.class;
        setRealm(realm);
    }

    public RealmQuery<RmStandard> query() {
        return getQuery();
    }

    public RmStandard getStandard(long serverId) {
        RmStandard rmStandard = (RmStandard) getObject("serverId", serverId);
        closeAfterCheck();

        return rmStandard;
    }

    /**
     * An empty name returns null; otherwise the two-step name lookup result is converted with this
     * helper passed in, then closeAfterCheck runs.
     */
    public McStandard getStandardAsPojo(int parentId, String name) {
        if(TextUtils.isEmpty(name)){
            closeAfterCheck();
            return null;
        }

        RmStandard rmStandard = getStandard(parentId, name);
        McStandard standardItem = RealmConvertUtils.convert(rmStandard, this);
        closeAfterCheck();

        return standardItem;
    }

    /**
     * An exact name match under parentId comes first. If none, every space-separated word must
     * appear in the name: for "Alpha Beta", a row named "Alpha Beta Plus" matches. An empty name
     * skips the name filter in the first query.
     */
    public RmStandard getStandard(long parentId, String name) {
        RealmQuery<RmStandard> realmQuery = query();
        realmQuery.equalTo("parentId", parentId);
        if (!TextUtils.isEmpty(name)) {
            realmQuery.equalTo("name", name);
        }
        RmStandard favCompany = realmQuery.findFirst();

        if (favCompany == null) {
            // Fall back to matching every word of the name
            RealmQuery<RmStandard> realmQuery2 = query();
            realmQuery2.equalTo("parentId", parentId);
            String[] nameSplited = name.split(" ");
            for (String n : nameSplited) {
                realmQuery2.contains("name", n);
            }
            favCompany = realmQuery2.findFirst();
        }

        return favCompany;
    }

    public List<McStandard> getStandardsAsPojo(int parentId) {
        List<RmStandard> standards = getStandards(parentId);
        List<McStandard> result = RealmConvertUtils.convertToPojoStandard(standards);
        closeAfterCheck();

        return result;
    }

    /**
     * Returns live results without closing; getStandardsAsPojo converts them before its
     * closeAfterCheck.
     */
    public List<RmStandard> getStandards ( long parentId ) {
        return query().equalTo( "parentId", parentId ).findAll();
    }

    /**
     * A parentId of 0 counts every row.
     */
    public long getCountBy(long parentId) {
        RealmQuery<RmStandard> realmQuery = query();
        if(parentId != 0){
            realmQuery.equalTo("parentId", parentId);
        }
        long count = realmQuery.count();
        closeAfterCheck();

        return count;
    }

    /**
     * Returns an empty string when no row has that icon.
     */
    public String getNameByIcon(String fuelIcon) {
        RmStandard realmStandardItem = (RmStandard) getObject("icon", fuelIcon);
        if ( realmStandardItem != null) {
            return realmStandardItem.getName();
        }

        return "";
    }

    /**
     * Depth "4" rows under rootCode VEHICLE. carName is resolved under the parent
     * MacarType.CAR.standardId() + carOffset; an empty or unknown carName leaves the list
     * unnarrowed by parent.
     */
    public List<McStandard> getAllModels(String carName, long carOffset) {
        List<McStandard> mStandardItemList = new ArrayList<>();

        RealmQuery<RmStandard> realmQuery = query();
        realmQuery.equalTo("depth", "4");
        realmQuery.equalTo("rootCode", "VEHICLE");
        if (!TextUtils.isEmpty(carName)) {
            RmStandard standard = getStandard(MacarType.CAR.standardId() + carOffset, carName);
            if (standard != null) {
                realmQuery.equalTo("parentId", standard.getServerId());
            }
        }

        for (RmStandard realmStandardItem : realmQuery.findAll()) {
            mStandardItemList.add(RealmConvertUtils.convert(realmStandardItem, this));
        }

        return mStandardItemList;
    }

    public List<RmStandard> getAllVehicles() {
        RealmQuery<RmStandard> realmQuery = query();
        realmQuery.equalTo("depth", "4");
        realmQuery.equalTo("rootCode", "VEHICLE");
        return realmQuery.findAll();
    }

    public List<McStandard> getAllStandards() {
        List<McStandard> standards = new ArrayList<>();
        for(RmStandard standard : query().findAll()){
            standards.add(RealmConvertUtils.convert(standard, this));
        }
        return standards;
    }

    /**
     * Returns "Y" when no row under parentId 5 has exactly this name, and an empty string when one
     * does.
     */
    public String isCustomType(String name) {
        RealmQuery<RmStandard> realmQuery = query();
        realmQuery.equalTo("parentId", 5).equalTo("name", name);
        RmStandard realmStandardItem = realmQuery.findFirst();

        if (realmStandardItem == null)
            return "Y";
        return "";
    }

    public RealmStandardHelper updateStandards(List<McStandard> standardItems, BooleanCallback myCallback){
        this.mCallback = myCallback;
        updateObjectsAsync(RealmConvertUtils.convertToRealmStandard(standardItems));
        return this;
    }

    public RealmStandardHelper closeAfter(){
        isCloseAfter = true;
        return this;
    }

    /*
    * 기본 코드 파일들을 차례로 읽어 저장
    *  */
    public void createStandardFromAsset(BooleanCallback myCallback){
        createStandardFromAsset("", myCallback);
    }

    /**
     * The empty file name starts the chain at the first file; fromWhere is carried unchanged
     * through every step.
     */
    public void createStandardFromAsset(String fromWhere, BooleanCallback myCallback) {
        this.mCallback = myCallback;
        setDefaultCode("", fromWhere);
    }

    /**
     * Maps the file just finished to the next: "" to careitem.txt, then brand_car.txt, then
     * brand_motorcycle.txt. After the last, or for an unknown name, the helper closes and the
     * callback gets true.
     */
    private void setDefaultCode(String readingFileName, String fromWhere) {

        String nextFileName = "";

        switch (readingFileName) {
            case "":
                nextFileName = "careitem.txt";
                break;
            case "careitem.txt":
                nextFileName = "brand_car.txt";
                break;
            case "brand_car.txt":
                nextFileName = "brand_motorcycle.txt";
                break;
            default:
                nextFileName = "";
                break;
        }

        if (TextUtils.isEmpty(nextFileName)) {
            close();

            if(mCallback != null) {
                mCallback.result(true);
            }

            return;
        }

        SetDefaultCodeAsyncTask task = new SetDefaultCodeAsyncTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, nextFileName, fromWhere);
    }

    /**
     * Reads one asset file in doInBackground and writes its entries from onPostExecute; mFileName
     * and mIsFull are kept so the success callback can continue from this file.
     */
    private class SetDefaultCodeAsyncTask extends AsyncTask<String, Void, String> {

        private String mFileName = "";
        private String mIsFull = "";

        @Override
        protected String doInBackground(String... params) {
            mFileName = params[0];
            mIsFull = params[1];
            return GetDefaultDataFromFile(params[0]);
        }

        @Override
        protected void onPostExecute(String data) {
            List<McStandard> standardItemList = JsonSafeUtils.readValue(data, new TypeReference<List<McStandard>>() {
            });
            final List<RmStandard> realmStandardItems = RealmConvertUtils.convertToRealmStandard(standardItemList);

            Rm().executeTransactionAsync(r -> {
                try {
                    // copyToRealmOrUpdate upserts by primary key, so a rerun updates rows rather
                    // than duplicating them. A failure here is only logged, so the transaction
                    // still completes and the chain moves on.
                    r.copyToRealmOrUpdate(realmStandardItems);
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }, () -> setDefaultCode(mFileName, mIsFull), error -> {
                close();
                if(mCallback != null){
                    mCallback.result(false);
                }
            });
        }
    }
}
