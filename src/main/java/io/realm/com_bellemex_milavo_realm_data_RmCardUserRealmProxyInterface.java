/*
 * Declares realmGet$/realmSet$ pairs for the card-user model: an int type, a String
 * registerStatus, long counts, ids and time stamps, and String di, ci and socialId.
 */
package io.realm;

public interface com_bellemex_milavo_realm_data_RmCardUserRealmProxyInterface {
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$registerStatus();
    public void realmSet$registerStatus(String value);
    /**
     * cardCount and totalPoints are plain stored values with their own setters; nothing in this
     * interface computes them.
     */
    public long realmGet$cardCount();
    public void realmSet$cardCount(long value);
    public long realmGet$totalPoints();
    public void realmSet$totalPoints(long value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public long realmGet$defaultMacarServerId();
    public void realmSet$defaultMacarServerId(long value);
    public String realmGet$di();
    public void realmSet$di(String value);
    public String realmGet$ci();
    public void realmSet$ci(String value);
    public String realmGet$socialId();
    public void realmSet$socialId(String value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);
    public long realmGet$deleteTime();
    public void realmSet$deleteTime(long value);
}
