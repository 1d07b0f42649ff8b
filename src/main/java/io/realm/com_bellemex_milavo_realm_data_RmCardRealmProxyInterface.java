/*
 * Declares realmGet$/realmSet$ pairs for the card model: String number, name and expireYearMonth,
 * an int type, and long point, ids and time stamps.
 */
package io.realm;

public interface com_bellemex_milavo_realm_data_RmCardRealmProxyInterface {
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$expireYearMonth();
    public void realmSet$expireYearMonth(String value);
    public long realmGet$point();
    public void realmSet$point(long value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    /**
     * createTime, updateTime and deleteTime are long here, unlike the String stamps in the
     * car-info, care-item, diary and gas-station interfaces.
     */
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);
    public long realmGet$gsUserServerId();
    public void realmSet$gsUserServerId(long value);
    public String realmGet$socialId();
    public void realmSet$socialId(String value);
    public long realmGet$deleteTime();
    public void realmSet$deleteTime(long value);
}
