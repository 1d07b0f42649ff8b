package io.realm;

import com.bellemex.milavo.realm.data.RmImage;

public interface com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface {

    public long realmGet$serverId();
    public String realmGet$objectId();
    public String realmGet$socialId();
    public String realmGet$customYn();
    public String realmGet$name();
    public String realmGet$nick();
    public int realmGet$type();
    public String realmGet$number();
    public String realmGet$company();
    public String realmGet$grade();
    public double realmGet$cc();
    public int realmGet$gear();
    public double realmGet$kpl();
    public double realmGet$tank();
    public String realmGet$tireFront();
    public String realmGet$tireRear();
    public int realmGet$staple();
    /**
     * fuelUnit and distanceUnit are strings while efficienyUnit is an int, so each unit setting
     * uses its own encoding.
     */
    public String realmGet$fuelUnit();
    public String realmGet$distanceUnit();
    public int realmGet$efficienyUnit();
    public String realmGet$photo();
    public String realmGet$birthday();
    public String realmGet$firstRegistDate();
    public String realmGet$memo();
    /**
     * sync, like customYn, is held as a string, so its allowed values are defined outside this
     * interface.
     */
    public String realmGet$sync();
    public String realmGet$createTime();
    public String realmGet$updateTime();
    public String realmGet$deleteTime();
    /**
     * images holds linked RmImage objects, while imageUrl is a separate string. Neither is derived
     * from the other here.
     */
    public RealmList<RmImage> realmGet$images();
    public String realmGet$imageUrl();
    public void realmSet$serverId(long value);
    public void realmSet$objectId(String value);
    public void realmSet$socialId(String value);
    public void realmSet$customYn(String value);
    public void realmSet$name(String value);
    public void realmSet$nick(String value);
    public void realmSet$type(int value);
    public void realmSet$number(String value);
    public void realmSet$company(String value);
    public void realmSet$grade(String value);
    public void realmSet$cc(double value);
    public void realmSet$gear(int value);
    public void realmSet$kpl(double value);
    public void realmSet$tank(double value);
    public void realmSet$tireFront(String value);
    public void realmSet$tireRear(String value);
    public void realmSet$staple(int value);
    public void realmSet$fuelUnit(String value);
    public void realmSet$distanceUnit(String value);
    public void realmSet$efficienyUnit(int value);
    public void realmSet$photo(String value);
    public void realmSet$birthday(String value);
    public void realmSet$firstRegistDate(String value);
    public void realmSet$memo(String value);
    public void realmSet$sync(String value);
    public void realmSet$createTime(String value);
    public void realmSet$updateTime(String value);
    public void realmSet$deleteTime(String value);
    public void realmSet$images(RealmList<RmImage> value);
    public void realmSet$imageUrl(String value);
    public long realmGet$standardId();
    public void realmSet$standardId(long value);
    public double realmGet$baseDistance();
    public void realmSet$baseDistance(double baseDistance);
    public String realmGet$baseDate();
    public void realmSet$baseDate(String baseDate);
}
