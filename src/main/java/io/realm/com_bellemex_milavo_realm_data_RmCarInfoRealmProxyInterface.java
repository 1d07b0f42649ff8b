/*
 * Declares a realmGet$/realmSet$ pair for each property of the car-info model, and both methods of
 * a pair share one type. Most values are Strings, including numeric-looking ones such as
 * productionYear, engineSize and seizeCount, while serverId, macarServerId and version are long.
 * macar refers to a single RmMacar object, and seizeList is a RealmList of Strings.
 */
package io.realm;

import com.bellemex.milavo.realm.data.RmMacar;

public interface com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface {
    public String realmGet$carNo();
    public void realmSet$carNo(String value);
    public String realmGet$modelNo();
    public void realmSet$modelNo(String value);
    public String realmGet$vehicleNumber();
    public void realmSet$vehicleNumber(String value);
    /**
     * macar holds the linked RmMacar object, while macarServerId keeps a separate long. Nothing in
     * this interface ties the two together, so setting one does not change the other.
     */
    public RmMacar realmGet$macar();
    public void realmSet$macar(RmMacar value);
    public long realmGet$macarServerId();
    public void realmSet$macarServerId(long value);
    public String realmGet$productionYear();
    public void realmSet$productionYear(String value);
    public String realmGet$engineSize();
    public void realmSet$engineSize(String value);
    public String realmGet$externalShape();
    public void realmSet$externalShape(String value);
    public String realmGet$yearType();
    public void realmSet$yearType(String value);
    public String realmGet$transmission();
    public void realmSet$transmission(String value);
    public String realmGet$transmissionForMacar();
    public void realmSet$transmissionForMacar(String value);
    public String realmGet$fuel();
    public void realmSet$fuel(String value);
    public String realmGet$fuelForMacar();
    public void realmSet$fuelForMacar(String value);
    public String realmGet$fuelUnitForMacar();
    public void realmSet$fuelUnitForMacar(String value);
    /**
     * seizeList holds plain Strings. seizeCount is a separate String with its own setter and is
     * not derived from the list's size here.
     */
    public RealmList<String> realmGet$seizeList();
    public void realmSet$seizeList(RealmList<String> value);
    public String realmGet$seizeCount();
    public void realmSet$seizeCount(String value);
    public String realmGet$importYn();
    public void realmSet$importYn(String value);
    public String realmGet$inspectionValidDate();
    public void realmSet$inspectionValidDate(String value);
    public String realmGet$statusCode();
    public void realmSet$statusCode(String value);
    public String realmGet$statusDetail();
    public void realmSet$statusDetail(String value);
    public String realmGet$car();
    public void realmSet$car(String value);
    public String realmGet$brandNo();
    public void realmSet$brandNo(String value);
    public String realmGet$brand();
    public void realmSet$brand(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public String realmGet$person();
    public void realmSet$person(String value);
    public String realmGet$vin();
    public void realmSet$vin(String value);
    public String realmGet$ownerName();
    public void realmSet$ownerName(String value);
    public String realmGet$kplRange();
    public void realmSet$kplRange(String value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    /**
     * The time stamps here are Strings, whereas the card and card-user interfaces declare them as
     * long.
     */
    public String realmGet$createTime();
    public void realmSet$createTime(String value);
    public String realmGet$updateTime();
    public void realmSet$updateTime(String value);
    public String realmGet$deleteTime();
    public void realmSet$deleteTime(String value);
    public long realmGet$version();
    public void realmSet$version(long value);
    public String realmGet$socialId();
    public void realmSet$socialId(String value);
}
