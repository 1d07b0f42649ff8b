/*
 * Declares the accessors Realm calls to read and write a stored settings record: twenty-two
 * fields, with eleven boolean switches, ten text values and one long. Timestamps and provision
 * statuses are held as plain strings, so nothing here fixes their format. Getters come first in
 * name order and setters follow in that same order, so the two halves pair up line by line.
 */
package io.realm;

/**
 * The realmGet$/realmSet$ accessors that RmSettings implements, one pair per persisted field.
 */
public interface com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface {
    /**
     * Getters are in alphabetical order by field name; each returns the field's stored type.
     */
    public boolean realmGet$announcementNotificationEnabled();
    public boolean realmGet$appNotificationAccessEnabled();
    public boolean realmGet$automaticInputEnabled();
    public boolean realmGet$badgeVisible();
    public String realmGet$createTime();
    public String realmGet$deleteTime();
    public String realmGet$deviceId();
    public boolean realmGet$financialAppReadable();
    public boolean realmGet$locationServiceEnabled();
    public boolean realmGet$maintenanceNotificationEnabled();
    public boolean realmGet$marketingNotificationEnabled();
    /**
     * Kept as text beside the marketing flag; the two are separate fields and are set separately.
     */
    public String realmGet$marketingNotificationEnabledTime();
    public String realmGet$personalInformationProvisionStatus();
    public String realmGet$personalInformationProvisionTime();
    public boolean realmGet$pushNotificationEnabled();
    /**
     * serverId is the only long field; all other fields are booleans or strings.
     */
    public long realmGet$serverId();
    public boolean realmGet$smsReadable();
    public String realmGet$socialId();
    public boolean realmGet$socialNotificationEnabled();
    public String realmGet$thirdPartyInformationProvisionStatus();
    public String realmGet$thirdPartyInformationProvisionTime();
    public String realmGet$updateTime();
    /**
     * Setters repeat the getters' order, and each takes the type its getter returns.
     */
    public void realmSet$announcementNotificationEnabled(boolean value);
    public void realmSet$appNotificationAccessEnabled(boolean value);
    public void realmSet$automaticInputEnabled(boolean value);
    public void realmSet$badgeVisible(boolean value);
    public void realmSet$createTime(String value);
    public void realmSet$deleteTime(String value);
    public void realmSet$deviceId(String value);
    public void realmSet$financialAppReadable(boolean value);
    public void realmSet$locationServiceEnabled(boolean value);
    public void realmSet$maintenanceNotificationEnabled(boolean value);
    public void realmSet$marketingNotificationEnabled(boolean value);
    public void realmSet$marketingNotificationEnabledTime(String value);
    public void realmSet$personalInformationProvisionStatus(String value);
    public void realmSet$personalInformationProvisionTime(String value);
    public void realmSet$pushNotificationEnabled(boolean value);
    /**
     * Takes a long, matching realmGet$serverId.
     */
    public void realmSet$serverId(long value);
    public void realmSet$smsReadable(boolean value);
    public void realmSet$socialId(String value);
    public void realmSet$socialNotificationEnabled(boolean value);
    public void realmSet$thirdPartyInformationProvisionStatus(String value);
    public void realmSet$thirdPartyInformationProvisionTime(String value);
    public void realmSet$updateTime(String value);
}
