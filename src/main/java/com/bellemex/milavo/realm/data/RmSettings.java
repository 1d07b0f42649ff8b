/*
 * Persists one record of a user's settings as a Realm object: server-side timestamps and
 * identifiers, consent statuses with their times kept as strings, and on/off flags for
 * notifications and device features. Every public getter and setter forwards to a matching
 * realmGet$ or realmSet$ accessor, and those accessors are the only code that touches the fields.
 * Routing all access through the accessors lets a Realm proxy subclass override them to read and
 * write the stored row. A plain instance made with new keeps its values in its own fields. The
 * constructor must inject the proxy context before any setter runs, because the setters go through
 * the same accessors.
 */
package com.bellemex.milavo.realm.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Plain instances are unmanaged until they are copied into a Realm; instances returned from
 * queries are proxies whose accessors act on the database row.
 */
public class RmSettings extends RealmObject implements com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface {

    /**
     * Primary key of the stored row. The constructor sets it to 0, so every new instance shares
     * that key value until a real server id is set, and two new instances stored by key would
     * collide on 0.
     */
    @PrimaryKey
    private long serverId;
    /**
     * Timestamps are kept as text. The constructor starts all three as empty strings rather than
     * null, and no code here parses or checks their format.
     */
    private String createTime;
    private String updateTime;
    private String deleteTime;

    private String socialId;
    private String deviceId;
    /**
     * The consent status and time strings get no defaults in the constructor, so on an unmanaged
     * instance they read as null until set, unlike the identifier and timestamp fields above.
     */
    private String thirdPartyInformationProvisionStatus;
    private String thirdPartyInformationProvisionTime;
    private String marketingNotificationEnabledTime;
    private String personalInformationProvisionStatus;
    private String personalInformationProvisionTime;
    /**
     * The constructor does not touch the notification flags, so they start false on a new
     * unmanaged instance, as do the feature flags below.
     */
    private boolean pushNotificationEnabled;
    private boolean socialNotificationEnabled;
    private boolean maintenanceNotificationEnabled;
    private boolean announcementNotificationEnabled;
    private boolean marketingNotificationEnabled;

    // 뱃지 설정
    private boolean badgeVisible;
    // 금융 앱 소비 정보 주기
    private boolean financialAppReadable;
    // SMS 문자읽기 사용
    private boolean smsReadable;
    // 자동입력
    private boolean automaticInputEnabled;
    // 앱 알림 접근 허용
    private boolean appNotificationAccessEnabled;
    // 위치정보 서비스
    private boolean locationServiceEnabled;

    /**
     * init
     */
    public RmSettings() {
        // Only a proxy subclass passes this check. Injecting its object context first means the
        // setter calls that follow already have the database state they write through. A plain
        // instance skips this step, and its setters just assign fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only six fields get defaults here: the key becomes 0 and the five strings that follow
        // become empty, so code reading them on a fresh object never sees null. The consent
        // strings and all flags keep their Java defaults.
        setServerId(0);
        setCreateTime("");
        setUpdateTime("");
        setDeleteTime("");
        setSocialId("");
        setDeviceId("");
    }

    /**
     * Reads through the accessor rather than the field so that a proxy's override returns the
     * stored value; reading serverId directly on a managed object would bypass the database.
     */
    public long getServerId() {
        return realmGet$serverId();
    }

    /**
     * Writes through the accessor for the same reason. On a managed object this is a database
     * write, which Realm allows only inside a write transaction.
     */
    public void setServerId(long serverId) {
        realmSet$serverId(serverId);
    }

    public String getCreateTime() { return realmGet$createTime(); }

    public void setCreateTime(String createTime) { realmSet$createTime(createTime); }

    public String getUpdateTime() { return realmGet$updateTime(); }

    public void setUpdateTime(String updateTime) { realmSet$updateTime(updateTime); }

    public String getDeleteTime() { return realmGet$deleteTime(); }

    public void setDeleteTime(String deleteTime) { realmSet$deleteTime(deleteTime); }

    public String getSocialId() {
        return realmGet$socialId();
    }

    public void setSocialId(String socialId) {
        realmSet$socialId(socialId);
    }

    public String getDeviceId() {
        return realmGet$deviceId();
    }

    public void setDeviceId(String deviceId) {
        realmSet$deviceId(deviceId);
    }

    /**
     * Returns whatever string was stored. No values are defined or checked here, so callers decide
     * what a status means.
     */
    public String getThirdPartyInformationProvisionStatus() {
        return realmGet$thirdPartyInformationProvisionStatus();
    }

    public void setThirdPartyInformationProvisionStatus(String thirdPartyInformationProvisionStatus) {
        realmSet$thirdPartyInformationProvisionStatus(thirdPartyInformationProvisionStatus);
    }

    public String getThirdPartyInformationProvisionTime() {
        return realmGet$thirdPartyInformationProvisionTime();
    }

    public void setThirdPartyInformationProvisionTime(String thirdPartyInformationProvisionTime) {
        realmSet$thirdPartyInformationProvisionTime(thirdPartyInformationProvisionTime);
    }

    public String getMarketingNotificationEnabledTime() {
        return realmGet$marketingNotificationEnabledTime();
    }

    public void setMarketingNotificationEnabledTime(String marketingNotificationEnabledTime) {
        realmSet$marketingNotificationEnabledTime(marketingNotificationEnabledTime);
    }

    public String getPersonalInformationProvisionStatus() {
        return realmGet$personalInformationProvisionStatus();
    }

    public void setPersonalInformationProvisionStatus(String personalInformationProvisionStatus) {
        realmSet$personalInformationProvisionStatus(personalInformationProvisionStatus);
    }

    public String getPersonalInformationProvisionTime() {
        return realmGet$personalInformationProvisionTime();
    }

    public void setPersonalInformationProvisionTime(String personalInformationProvisionTime) {
        realmSet$personalInformationProvisionTime(personalInformationProvisionTime);
    }

    /**
     * The boolean getters use the is prefix but forward to their accessors in the same way as the
     * string getters above.
     */
    public boolean isPushNotificationEnabled() {
        return realmGet$pushNotificationEnabled();
    }

    public void setPushNotificationEnabled(boolean pushNotificationEnabled) {
        realmSet$pushNotificationEnabled(pushNotificationEnabled);
    }

    public boolean isSocialNotificationEnabled() {
        return realmGet$socialNotificationEnabled();
    }

    public void setSocialNotificationEnabled(boolean socialNotificationEnabled) {
        realmSet$socialNotificationEnabled(socialNotificationEnabled);
    }

    public boolean isMaintenanceNotificationEnabled() {
        return realmGet$maintenanceNotificationEnabled();
    }

    public void setMaintenanceNotificationEnabled(boolean maintenanceNotificationEnabled) {
        realmSet$maintenanceNotificationEnabled(maintenanceNotificationEnabled);
    }

    public boolean isAnnouncementNotificationEnabled() {
        return realmGet$announcementNotificationEnabled();
    }

    public void setAnnouncementNotificationEnabled(boolean announcementNotificationEnabled) {
        realmSet$announcementNotificationEnabled(announcementNotificationEnabled);
    }

    public boolean isMarketingNotificationEnabled() {
        return realmGet$marketingNotificationEnabled();
    }

    public void setMarketingNotificationEnabled(boolean marketingNotificationEnabled) {
        realmSet$marketingNotificationEnabled(marketingNotificationEnabled);
    }

    /**
     * This flag and the five after it each have a getter and setter that forward one-to-one, with
     * no coupling between flags, so setting one never changes another.
     */
    public boolean isBadgeVisible() {
        return realmGet$badgeVisible();
    }

    public void setBadgeVisible(boolean badgeVisible) {
        realmSet$badgeVisible(badgeVisible);
    }

    public boolean isSmsReadable() {
        return realmGet$smsReadable();
    }

    public void setSmsReadable(boolean smsReadable) {
        realmSet$smsReadable(smsReadable);
    }

    public boolean isFinancialAppReadable() {
        return realmGet$financialAppReadable();
    }

    public void setFinancialAppReadable(boolean financialAppReadable) {
        realmSet$financialAppReadable(financialAppReadable);
    }

    public boolean isAutomaticInputEnabled() {
        return realmGet$automaticInputEnabled();
    }

    public void setAutomaticInputEnabled(boolean automaticInputEnabled) {
        realmSet$automaticInputEnabled(automaticInputEnabled);
    }

    public boolean isAppNotificationAccessEnabled() {
        return realmGet$appNotificationAccessEnabled();
    }

    public void setAppNotificationAccessEnabled(boolean appNotificationAccessEnabled) {
        realmSet$appNotificationAccessEnabled(appNotificationAccessEnabled);
    }

    public boolean isLocationServiceEnabled() {
        return realmGet$locationServiceEnabled();
    }

    public void setLocationServiceEnabled(boolean locationServiceEnabled) {
        realmSet$locationServiceEnabled(locationServiceEnabled);
    }

    /**
     * The accessor block below is what the proxy interface requires. Here each accessor simply
     * reads or writes its field, while a Realm proxy replaces these bodies to act on the stored
     * row, so logic placed in these bodies is skipped when a proxy overrides them.
     */
    @Override
    public boolean realmGet$announcementNotificationEnabled() {
        return announcementNotificationEnabled;
    }

    @Override
    public boolean realmGet$appNotificationAccessEnabled() {
        return appNotificationAccessEnabled;
    }

    @Override
    public boolean realmGet$automaticInputEnabled() {
        return automaticInputEnabled;
    }

    @Override
    public boolean realmGet$badgeVisible() {
        return badgeVisible;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public String realmGet$deleteTime() {
        return deleteTime;
    }

    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public boolean realmGet$financialAppReadable() {
        return financialAppReadable;
    }

    @Override
    public boolean realmGet$locationServiceEnabled() {
        return locationServiceEnabled;
    }

    @Override
    public boolean realmGet$maintenanceNotificationEnabled() {
        return maintenanceNotificationEnabled;
    }

    @Override
    public boolean realmGet$marketingNotificationEnabled() {
        return marketingNotificationEnabled;
    }

    @Override
    public String realmGet$marketingNotificationEnabledTime() {
        return marketingNotificationEnabledTime;
    }

    @Override
    public String realmGet$personalInformationProvisionStatus() {
        return personalInformationProvisionStatus;
    }

    @Override
    public String realmGet$personalInformationProvisionTime() {
        return personalInformationProvisionTime;
    }

    @Override
    public boolean realmGet$pushNotificationEnabled() {
        return pushNotificationEnabled;
    }

    /**
     * Primary key accessor; on an unmanaged instance, getServerId and the constructor's key
     * default both end here.
     */
    @Override
    public long realmGet$serverId() {
        return serverId;
    }

    @Override
    public boolean realmGet$smsReadable() {
        return smsReadable;
    }

    @Override
    public String realmGet$socialId() {
        return socialId;
    }

    @Override
    public boolean realmGet$socialNotificationEnabled() {
        return socialNotificationEnabled;
    }

    @Override
    public String realmGet$thirdPartyInformationProvisionStatus() {
        return thirdPartyInformationProvisionStatus;
    }

    @Override
    public String realmGet$thirdPartyInformationProvisionTime() {
        return thirdPartyInformationProvisionTime;
    }

    @Override
    public String realmGet$updateTime() {
        return updateTime;
    }

    /**
     * Setters only assign: no validation, null checks or change tracking happen here, so a null
     * string or any status text is accepted as given.
     */
    @Override
    public void realmSet$announcementNotificationEnabled(boolean announcementNotificationEnabled) {
        this.announcementNotificationEnabled = announcementNotificationEnabled;
    }

    @Override
    public void realmSet$appNotificationAccessEnabled(boolean appNotificationAccessEnabled) {
        this.appNotificationAccessEnabled = appNotificationAccessEnabled;
    }

    @Override
    public void realmSet$automaticInputEnabled(boolean automaticInputEnabled) {
        this.automaticInputEnabled = automaticInputEnabled;
    }

    @Override
    public void realmSet$badgeVisible(boolean badgeVisible) {
        this.badgeVisible = badgeVisible;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$deleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    @Override
    public void realmSet$deviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void realmSet$financialAppReadable(boolean financialAppReadable) {
        this.financialAppReadable = financialAppReadable;
    }

    @Override
    public void realmSet$locationServiceEnabled(boolean locationServiceEnabled) {
        this.locationServiceEnabled = locationServiceEnabled;
    }

    @Override
    public void realmSet$maintenanceNotificationEnabled(boolean maintenanceNotificationEnabled) {
        this.maintenanceNotificationEnabled = maintenanceNotificationEnabled;
    }

    @Override
    public void realmSet$marketingNotificationEnabled(boolean marketingNotificationEnabled) {
        this.marketingNotificationEnabled = marketingNotificationEnabled;
    }

    @Override
    public void realmSet$marketingNotificationEnabledTime(String marketingNotificationEnabledTime) {
        this.marketingNotificationEnabledTime = marketingNotificationEnabledTime;
    }

    @Override
    public void realmSet$personalInformationProvisionStatus(String personalInformationProvisionStatus) {
        this.personalInformationProvisionStatus = personalInformationProvisionStatus;
    }

    @Override
    public void realmSet$personalInformationProvisionTime(String personalInformationProvisionTime) {
        this.personalInformationProvisionTime = personalInformationProvisionTime;
    }

    @Override
    public void realmSet$pushNotificationEnabled(boolean pushNotificationEnabled) {
        this.pushNotificationEnabled = pushNotificationEnabled;
    }

    /**
     * Assigns the key with no range check, so negative or zero ids are stored as given.
     */
    @Override
    public void realmSet$serverId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public void realmSet$smsReadable(boolean smsReadable) {
        this.smsReadable = smsReadable;
    }

    @Override
    public void realmSet$socialId(String socialId) {
        this.socialId = socialId;
    }

    @Override
    public void realmSet$socialNotificationEnabled(boolean socialNotificationEnabled) {
        this.socialNotificationEnabled = socialNotificationEnabled;
    }

    @Override
    public void realmSet$thirdPartyInformationProvisionStatus(String thirdPartyInformationProvisionStatus) {
        this.thirdPartyInformationProvisionStatus = thirdPartyInformationProvisionStatus;
    }

    @Override
    public void realmSet$thirdPartyInformationProvisionTime(String thirdPartyInformationProvisionTime) {
        this.thirdPartyInformationProvisionTime = thirdPartyInformationProvisionTime;
    }

    /**
     * Last accessor. Each field needs exactly one realmGet$ and one realmSet$, because the
     * implemented proxy interface declares them all.
     */
    @Override
    public void realmSet$updateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
