/*
 * Reads and writes RmCarInfo records keyed by a server-side car id or by an owner triple of social
 * id, vehicle number and owner name. Reads return live RmCarInfo objects, except getCarInfoAsPojo,
 * which converts to McCarInfo before calling closeAfterCheck. Writes convert McCarInfo values and
 * delegate to the base class's async update methods. closeAfter() only sets the isCloseAfter flag
 * that closeAfterCheck() later reads.
 */
package com.bellemex.milavo.realm.helper;

import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmCarInfo;
import com.bellemex.milavo.server.data.McCarInfo;
import com.bellemex.milavo.util.BooleanCallback;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class RealmCarInfoHelper extends MilavoRealmBaseHelper {

    public RealmCarInfoHelper(Realm realm) {
        clazz = RmCarInfo.class;
        setRealm(realm);
    }

    public RealmQuery<RmCarInfo> query() {
        return getQuery();
    }

    /**
     * An id of 0 returns null before any query runs or closeAfterCheck is reached. Otherwise the
     * result is converted first, so it stays usable after the Realm is closed.
     */
    public McCarInfo getCarInfoAsPojo(long macarServerId) {
        if (macarServerId == 0L) return null;
        RmCarInfo carInfo = getCarInfo(macarServerId);
        McCarInfo pojo = RealmConvertUtils.convert(carInfo);
        closeAfterCheck();
        return pojo;
    }

    /**
     * Several rows may share one macarServerId. Sorting by createTime descending makes first() the
     * newest row. The result is a managed object, valid only while the Realm stays open, so this
     * method does not close it.
     */
    public RmCarInfo getCarInfo(long macarServerId) {
        if (macarServerId == 0L) return null;
        RealmQuery<RmCarInfo> query = query();
        query.equalTo("macarServerId", macarServerId);
        RealmResults<RmCarInfo> results = query.sort("createTime", Sort.DESCENDING).findAll();
        if (results.isEmpty()) return null;
        return results.first();
    }

    /**
     * All three fields must match exactly. No sort is applied, so if duplicates exist, which one
     * first() returns is not fixed by this code.
     */
    public RmCarInfo getCarInfo(String socialId, String vehicleNumber, String ownerName) {
        RealmQuery<RmCarInfo> query = query();
        query.equalTo("socialId", socialId)
                .equalTo("vehicleNumber", vehicleNumber)
                .equalTo("ownerName", ownerName);
        RealmResults<RmCarInfo> results = query.findAll();
        if (results.isEmpty()) return null;
        else return results.first();
    }

    /**
     * The callback is stored in mCallback and also passed directly to updateObjectAsync.
     */
    public RealmCarInfoHelper updateCarInfo(McCarInfo carInfo, BooleanCallback callback) {
        mCallback = callback;
        RmCarInfo rmResult = RealmConvertUtils.convert(carInfo);
        updateObjectAsync(rmResult, callback);
        return this;
    }


    /**
     * Here the callback is only stored in mCallback; updateObjectsAsync receives just the
     * converted list.
     */
    public RealmCarInfoHelper updateCarInfos(List<McCarInfo> carInfos, BooleanCallback callback) {
        mCallback = callback;
        List<RmCarInfo> converts =  RealmConvertUtils.convertToRealmCarInfo(carInfos);
        updateObjectsAsync(converts);
        return this;
    }

    public RealmCarInfoHelper deleteCarInfo(McCarInfo carInfo) {
        if (carInfo == null) return this;
        // When no row matches, getCarInfo returns null, and that null goes straight to
        // deleteObject.
        RmCarInfo rmCarInfo = getCarInfo(carInfo.getMacarServerId());
        deleteObject(rmCarInfo);
        return this;
    }

    public RealmCarInfoHelper deleteCarInfo(long macarServerId) {
        RmCarInfo rmCarInfo = getCarInfo(macarServerId);
        deleteObject(rmCarInfo);
        return this;
    }

    public RealmCarInfoHelper closeAfter() {
        isCloseAfter = true;
        return this;
    }
}
