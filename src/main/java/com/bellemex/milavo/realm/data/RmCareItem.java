/*
 * Stores one care item as a Realm object keyed by a numeric serverId. Its version, times, group
 * and type labels, first and repeat distance and month values, alarm type and enabled flag are all
 * kept as strings, and it also links to one RmStandard. Each public getter and setter forwards to
 * a realmGet$ or realmSet$ accessor, and only those accessors touch the fields, so a Realm proxy
 * can take over storage. The constructor empties every string field but leaves serverId and
 * standard alone.
 */
package com.bellemex.milavo.realm.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RmCareItem extends RealmObject implements com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface {
    /**
     * Primary key of the table. The constructor does not set it, so it keeps Java's default 0
     * until setServerId is called, and two unsaved items both carry 0.
     */
    @PrimaryKey
    private long serverId;
    private String version;
    /**
     * Times are text here, unlike the long timestamps in RmCardUser, so any ordering or arithmetic
     * on them needs the caller to parse them first.
     */
    private String createTime;
    private String updateTime;
    private String deleteTime;
    private String groupName;
    private String careType;
    /**
     * Distances and months are strings too and start as "", so an unset value reads as empty text,
     * not as zero.
     */
    private String distanceFirst;
    private String distance;
    private String monthFirst;
    private String month;
    private String alarmType;
    /**
     * The enabled flag is a string as well, and nothing in this class limits what text it holds.
     */
    private String enabled;
    /**
     * Link to another Realm object. It starts null and stays null until setStandard, so callers of
     * getStandard must handle null.
     */
    private RmStandard standard;

    public RmCareItem() {
        // A proxy needs its context before the setters below run, since they go through realmSet$
        // methods a proxy overrides.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setVersion("");
        setCreateTime("");
        setUpdateTime("");
        setDeleteTime("");
        setGroupName("");
        setCareType("");
        setDistanceFirst("");
        setDistance("");
        setMonthFirst("");
        setMonth("");
        setAlarmType("");
        setEnabled("");
    }

    public long getServerId() {
        return realmGet$serverId();
    }

    public void setServerId(long serverId) {
        realmSet$serverId(serverId);
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String version) {
        realmSet$version(version);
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

    public String getGroupName() {
        return realmGet$groupName();
    }

    public void setGroupName(String groupName) {
        realmSet$groupName(groupName);
    }

    public String getCareType() {
        return realmGet$careType();
    }

    public void setCareType(String careType) {
        realmSet$careType(careType);
    }

    public String getDistanceFirst() {
        return realmGet$distanceFirst();
    }

    public void setDistanceFirst(String distanceFirst) {
        realmSet$distanceFirst(distanceFirst);
    }

    public String getDistance() {
        return realmGet$distance();
    }

    public void setDistance(String distance) {
        realmSet$distance(distance);
    }

    public String getMonthFirst() {
        return realmGet$monthFirst();
    }

    public void setMonthFirst(String monthFirst) {
        realmSet$monthFirst(monthFirst);
    }

    public String getMonth() {
        return realmGet$month();
    }

    public void setMonth(String month) {
        realmSet$month(month);
    }

    public String getAlarmType() {
        return realmGet$alarmType();
    }

    public void setAlarmType(String alarmType) {
        realmSet$alarmType(alarmType);
    }

    public String getEnabled() {
        return realmGet$enabled();
    }

    public void setEnabled(String enabled) {
        realmSet$enabled(enabled);
    }

    public RmStandard getStandard() {
        return realmGet$standard();
    }

    public void setStandard(RmStandard standard) {
        realmSet$standard(standard);
    }

    /**
     * Interface accessors read and write the fields with no checks. The public methods above call
     * only these, so storage follows whichever object implements them.
     */
    @Override
    public String realmGet$alarmType() {
        return alarmType;
    }

    @Override
    public String realmGet$careType() {
        return careType;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public String realmGet$deleteTime() {
        return deleteTime;
    }

    @Override
    public String realmGet$distance() {
        return distance;
    }

    @Override
    public String realmGet$distanceFirst() {
        return distanceFirst;
    }

    @Override
    public String realmGet$enabled() {
        return enabled;
    }

    @Override
    public String realmGet$groupName() {
        return groupName;
    }

    @Override
    public String realmGet$month() {
        return month;
    }

    @Override
    public String realmGet$monthFirst() {
        return monthFirst;
    }

    @Override
    public long realmGet$serverId() {
        return serverId;
    }

    @Override
    public RmStandard realmGet$standard() {
        return standard;
    }

    @Override
    public String realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$alarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    @Override
    public void realmSet$careType(String careType) {
        this.careType = careType;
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
    public void realmSet$distance(String distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$distanceFirst(String distanceFirst) {
        this.distanceFirst = distanceFirst;
    }

    @Override
    public void realmSet$enabled(String enabled) {
        this.enabled = enabled;
    }

    @Override
    public void realmSet$groupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public void realmSet$month(String month) {
        this.month = month;
    }

    @Override
    public void realmSet$monthFirst(String monthFirst) {
        this.monthFirst = monthFirst;
    }

    @Override
    public void realmSet$serverId(long serverId) {
        this.serverId = serverId;
    }

    /**
     * Stores the reference as given, so passing null leaves the item with no standard.
     */
    @Override
    public void realmSet$standard(RmStandard standard) {
        this.standard = standard;
    }

    @Override
    public void realmSet$updateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }
}
