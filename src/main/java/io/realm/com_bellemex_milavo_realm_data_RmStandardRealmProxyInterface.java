/*
 * Declares the accessor pairs Realm uses to read and write each persisted RmStandard field. Most
 * fields are Strings, parentId and serverId are primitive longs, parent and vehicleDetail each
 * link one object, and children is a list of links.
 */
package io.realm;

import com.bellemex.milavo.realm.data.RmStandard;
import com.bellemex.milavo.realm.data.RmVehicleDetail;

/**
 * The realmGet$/realmSet$ accessors that RmStandard implements, one pair per persisted field.
 */
public interface com_bellemex_milavo_realm_data_RmStandardRealmProxyInterface {
    public String realmGet$brand();
    /**
     * Declared as a raw RealmList, so this interface does not fix the element type.
     */
    public RealmList realmGet$children();
    public String realmGet$code();
    public String realmGet$color();
    public String realmGet$createTime();
    public String realmGet$deleteTime();
    public String realmGet$depth();
    public String realmGet$description();
    public String realmGet$icon();
    public String realmGet$name();
    /**
     * parent is a link to another RmStandard and parentId is a separate long, so nothing in this
     * interface keeps the two in step.
     */
    public RmStandard realmGet$parent();
    /**
     * A primitive long, unlike the String fields, so it cannot hold null.
     */
    public long realmGet$parentId();
    public String realmGet$rootCode();
    public String realmGet$sequence();
    public long realmGet$serverId();
    public String realmGet$updateTime();
    public RmVehicleDetail realmGet$vehicleDetail();
    public String realmGet$version();
    public void realmSet$brand(String value);
    public void realmSet$children(RealmList value);
    public void realmSet$code(String value);
    public void realmSet$color(String value);
    public void realmSet$createTime(String value);
    public void realmSet$deleteTime(String value);
    public void realmSet$depth(String value);
    public void realmSet$description(String value);
    public void realmSet$icon(String value);
    public void realmSet$name(String value);
    public void realmSet$parent(RmStandard value);
    public void realmSet$parentId(long value);
    public void realmSet$rootCode(String value);
    public void realmSet$sequence(String value);
    public void realmSet$serverId(long value);
    public void realmSet$updateTime(String value);
    public void realmSet$vehicleDetail(RmVehicleDetail value);
    public void realmSet$version(String value);
}
