package io.realm;

public interface com_bellemex_milavo_realm_data_RmImageRealmProxyInterface {

    public long realmGet$serverId();
    public String realmGet$objectId();
    public String realmGet$url();
    public String realmGet$socialId();
    /**
     * The owning object is named by an id string and a type string rather than a Realm link, so
     * nothing here follows or checks that reference.
     */
    public String realmGet$milavoObjectId();
    public String realmGet$milavoObjectType();
    public String realmGet$filename();
    public String realmGet$createTime();
    public String realmGet$updateTime();
    public String realmGet$deleteTime();
    public void realmSet$serverId(long value);
    public void realmSet$objectId(String value);
    public void realmSet$url(String value);
    public void realmSet$socialId(String value);
    public void realmSet$milavoObjectId(String value);
    public void realmSet$milavoObjectType(String value);
    public void realmSet$filename(String value);
    public void realmSet$createTime(String value);
    public void realmSet$updateTime(String value);
    public void realmSet$deleteTime(String value);
}
