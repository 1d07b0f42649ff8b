/*
 * Declares realmGet$/realmSet$ pairs for the care-item model. All its values are Strings apart
 * from the long serverId and the single RmStandard reference.
 */
package io.realm;

import com.bellemex.milavo.realm.data.RmStandard;

public interface com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface {
    /**
     * version is a String here, but a long in the car-info interface, so a value cannot pass
     * between them without conversion.
     */
    public String realmGet$version();
    public void realmSet$version(String value);
    public String realmGet$groupName();
    public void realmSet$groupName(String value);
    public String realmGet$careType();
    public void realmSet$careType(String value);
    public String realmGet$month();
    public void realmSet$month(String value);
    /**
     * month, distance and their First variants are Strings, so any numeric reading of them has to
     * happen outside this interface.
     */
    public String realmGet$distance();
    public void realmSet$distance(String value);
    public String realmGet$enabled();
    public void realmSet$enabled(String value);
    public String realmGet$alarmType();
    public void realmSet$alarmType(String value);
    public String realmGet$monthFirst();
    public void realmSet$monthFirst(String value);
    public String realmGet$distanceFirst();
    public void realmSet$distanceFirst(String value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public String realmGet$createTime();
    public void realmSet$createTime(String value);
    public String realmGet$updateTime();
    public void realmSet$updateTime(String value);
    public String realmGet$deleteTime();
    public void realmSet$deleteTime(String value);
    /**
     * standard links one RmStandard object rather than a list.
     */
    public RmStandard realmGet$standard();
    public void realmSet$standard(RmStandard value);
}
