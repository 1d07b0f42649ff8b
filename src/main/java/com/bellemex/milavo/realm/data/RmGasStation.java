/*
 * Stores one gas station as a Realm object keyed by a string id, with text create, update and
 * delete times, a name, and a latitude and longitude pair. Public getters and setters forward to
 * realmGet$ and realmSet$ accessors, which alone touch the fields. The constructor empties the
 * text fields but leaves id unset.
 */
package com.bellemex.milavo.realm.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_bellemex_milavo_realm_data_RmGasStationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RmGasStation extends RealmObject
        implements com_bellemex_milavo_realm_data_RmGasStationRealmProxyInterface {
    /**
     * String primary key that the constructor does not fill, so it stays null until setId. Each
     * station needs its id before it is stored.
     */
    @PrimaryKey
    private String id;
    private String createTime;
    private String updateTime;
    private String deleteTime;
    /**
     * Coordinates start at 0.0 and are stored without checks, so a station with no coordinates set
     * reads as the point 0,0 rather than as missing.
     */
    private double lat;
    private double lng;
    private String name;

    public RmGasStation() {
        // A proxy needs its context before the setters below run, since they route through
        // realmSet$ methods it overrides.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCreateTime("");
        setUpdateTime("");
        setDeleteTime("");
        setName("");
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public String getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(String updateTime) {
        realmSet$updateTime(updateTime);
    }

    public String getDeleteTime() {
        return realmGet$deleteTime();
    }

    public void setDeleteTime(String deleteTime) {
        realmSet$deleteTime(deleteTime);
    }

    public double getLat() {
        return realmGet$lat();
    }

    public void setLat(double lat) {
        realmSet$lat(lat);
    }

    public double getLng() {
        return realmGet$lng();
    }

    public void setLng(double lng) {
        realmSet$lng(lng);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Plain field accessors with no validation. The public methods above send every read and write
     * through them.
     */
    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public String realmGet$deleteTime() {
        return deleteTime;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public double realmGet$lng() {
        return lng;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$deleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lat(double lat) {
        this.lat = lat;
    }

    @Override
    public void realmSet$lng(double lng) {
        this.lng = lng;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$updateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
