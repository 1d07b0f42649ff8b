/*
 * Carries the per-device settings exchanged with the server: a device id plus on/off flags for
 * each notification kind, badge display, SMS and financial-app reading, automatic input and
 * location service. Each flag has a plain getter and setter, so the object can be read from JSON,
 * changed by the caller and written back. Unknown JSON keys are ignored.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McSettings extends McBase {

    /**
     * Empty rather than null until set, so string handling on it needs no null check.
     */
    private String deviceId = "";
    /**
     * The flags are primitives, so a key missing from the JSON leaves false, never null.
     */
    private boolean pushNotificationEnabled;
    private boolean socialNotificationEnabled;
    private boolean maintenanceNotificationEnabled;
    private boolean announcementNotificationEnabled;
    private boolean marketingNotificationEnabled;
    private boolean badgeVisible;
    private boolean smsReadable;
    private boolean financialAppReadable;
    private boolean automaticInputEnabled;
    private boolean locationServiceEnabled;

    public String getDeviceId() {
        return deviceId;
    }
    public void setDeviceId(String value) {
        deviceId = value;
    }

    /**
     * With Jackson's default naming, the is-prefixed getters map to properties named without the
     * prefix. For example, isPushNotificationEnabled maps to pushNotificationEnabled, which
     * matches the field names.
     */
    public boolean isPushNotificationEnabled() {
        return pushNotificationEnabled;
    }
    public void setPushNotificationEnabled(boolean value) {
        pushNotificationEnabled = value;
    }

    public boolean isSocialNotificationEnabled() {
        return socialNotificationEnabled;
    }
    public void setSocialNotificationEnabled(boolean value) {
        socialNotificationEnabled = value;
    }

    public boolean isMaintenanceNotificationEnabled() {
        return maintenanceNotificationEnabled;
    }
    public void setMaintenanceNotificationEnabled(boolean value) {
        maintenanceNotificationEnabled = value;
    }

    public boolean isAnnouncementNotificationEnabled() {
        return announcementNotificationEnabled;
    }
    public void setAnnouncementNotificationEnabled(boolean value) {
        announcementNotificationEnabled = value;
    }

    public boolean isMarketingNotificationEnabled() {
        return marketingNotificationEnabled;
    }
    public void setMarketingNotificationEnabled(boolean value) {
        marketingNotificationEnabled = value;
    }

    public boolean isBadgeVisible() {
        return badgeVisible;
    }
    public void setBadgeVisible(boolean value) {
        badgeVisible = value;
    }

    /**
     * smsReadable and financialAppReadable are only stored flags here; nothing in this class reads
     * SMS or apps.
     */
    public boolean isSmsReadable() {
        return smsReadable;
    }
    public void setSmsReadable(boolean value) {
        smsReadable = value;
    }

    public boolean isFinancialAppReadable() {
        return financialAppReadable;
    }
    public void setFinancialAppReadable(boolean value) {
        financialAppReadable = value;
    }

    public boolean isAutomaticInputEnabled() {
        return automaticInputEnabled;
    }
    public void setAutomaticInputEnabled(boolean value) {
        automaticInputEnabled = value;
    }

    public boolean isLocationServiceEnabled() {
        return locationServiceEnabled;
    }
    public void setLocationServiceEnabled(boolean value) {
        locationServiceEnabled = value;
    }
}
