/*
 * Declares the Realm getter and setter pairs for RmHanaCardUser records. Each realmGet$ reads one
 * persisted field and each realmSet$ writes it: two long ids and three strings.
 */
package io.realm;

public interface com_bellemex_milavo_realm_data_RmHanaCardUserRealmProxyInterface {

    public long realmGet$serverId();
    public String realmGet$cellNumber();
    public String realmGet$registerStatus();
    public String realmGet$socialId();
    public long realmGet$defaultMacarServerId();
    public void realmSet$serverId(long value);
    public void realmSet$cellNumber(String value);
    public void realmSet$registerStatus(String value);
    public void realmSet$socialId(String value);
    public void realmSet$defaultMacarServerId(long value);
}
