/*
 * Declares realmGet$/realmSet$ pairs for the gas-station model: a String id and name, double lng
 * and lat coordinates, and String time stamps.
 */
package io.realm;

public interface com_bellemex_milavo_realm_data_RmGasStationRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$createTime();
    public void realmSet$createTime(String value);
    public String realmGet$updateTime();
    public void realmSet$updateTime(String value);
    public String realmGet$deleteTime();
    public void realmSet$deleteTime(String value);
}
