/*
 * Stores RmSettings objects in a Realm and reads them back. The proxy reads and writes each of the
 * 22 persisted properties directly on a database row, found through the column keys held in
 * RmSettingsColumnInfo. The static methods move data between that table and other forms: JSON
 * enters through createOrUpdateUsingJsonObject or createUsingJsonStream, plain objects become rows
 * through copyOrUpdate, copy, update, insert and insertOrUpdate, and createDetachedCopy turns a
 * row back into a plain object. A proxy takes its Realm, row and column keys from the thread-local
 * BaseRealm.objectContext, so each construction site here sets that context before calling the
 * constructor and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bellemex.milavo.realm.data.RmSettings;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed subclass of RmSettings. Its realmGet$ and realmSet$ overrides read and write the
 * underlying row through proxyState instead of keeping values on the Java object, so every access
 * reflects the database as seen by this proxy's Realm.
 */
@SuppressWarnings("all")
public class com_bellemex_milavo_realm_data_RmSettingsRealmProxy extends RmSettings
    implements RealmObjectProxy, com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface {

    /**
     * Holds one table column key per RmSettings property, resolved from the schema of the open
     * Realm at run time. Every accessor, JSON importer, copier and native inserter below reads its
     * keys from an instance of this class instead of hard-coding column positions.
     */
    static final class RmSettingsColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Column key of the integer primary key. The JSON, copy and insert paths search this
         * column to find an existing row by serverId.
         */
        long serverIdColKey;
        /**
         * The ten keys from createTimeColKey through personalInformationProvisionTimeColKey belong
         * to nullable string columns.
         */
        long createTimeColKey;
        long updateTimeColKey;
        long deleteTimeColKey;
        long socialIdColKey;
        long deviceIdColKey;
        long thirdPartyInformationProvisionStatusColKey;
        long thirdPartyInformationProvisionTimeColKey;
        long marketingNotificationEnabledTimeColKey;
        long personalInformationProvisionStatusColKey;
        long personalInformationProvisionTimeColKey;
        /**
         * The eleven keys from pushNotificationEnabledColKey through locationServiceEnabledColKey
         * belong to required boolean columns.
         */
        long pushNotificationEnabledColKey;
        long socialNotificationEnabledColKey;
        long maintenanceNotificationEnabledColKey;
        long announcementNotificationEnabledColKey;
        long marketingNotificationEnabledColKey;
        long badgeVisibleColKey;
        long smsReadableColKey;
        long financialAppReadableColKey;
        long automaticInputEnabledColKey;
        long appNotificationAccessEnabledColKey;
        long locationServiceEnabledColKey;

        /**
         * Looks up the RmSettings object schema and records the column key of each property. The
         * Java name and the internal name passed to addColumnDetails are the same string for every
         * property, because this class uses no renamed properties.
         */
        RmSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 22 matches the number of addColumnDetails calls below. A new
            // property needs both an extra call and a larger count.
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RmSettings");
            this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.createTimeColKey = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeColKey = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.deleteTimeColKey = addColumnDetails("deleteTime", "deleteTime", objectSchemaInfo);
            this.socialIdColKey = addColumnDetails("socialId", "socialId", objectSchemaInfo);
            this.deviceIdColKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.thirdPartyInformationProvisionStatusColKey = addColumnDetails("thirdPartyInformationProvisionStatus", "thirdPartyInformationProvisionStatus", objectSchemaInfo);
            this.thirdPartyInformationProvisionTimeColKey = addColumnDetails("thirdPartyInformationProvisionTime", "thirdPartyInformationProvisionTime", objectSchemaInfo);
            this.marketingNotificationEnabledTimeColKey = addColumnDetails("marketingNotificationEnabledTime", "marketingNotificationEnabledTime", objectSchemaInfo);
            this.personalInformationProvisionStatusColKey = addColumnDetails("personalInformationProvisionStatus", "personalInformationProvisionStatus", objectSchemaInfo);
            this.personalInformationProvisionTimeColKey = addColumnDetails("personalInformationProvisionTime", "personalInformationProvisionTime", objectSchemaInfo);
            this.pushNotificationEnabledColKey = addColumnDetails("pushNotificationEnabled", "pushNotificationEnabled", objectSchemaInfo);
            this.socialNotificationEnabledColKey = addColumnDetails("socialNotificationEnabled", "socialNotificationEnabled", objectSchemaInfo);
            this.maintenanceNotificationEnabledColKey = addColumnDetails("maintenanceNotificationEnabled", "maintenanceNotificationEnabled", objectSchemaInfo);
            this.announcementNotificationEnabledColKey = addColumnDetails("announcementNotificationEnabled", "announcementNotificationEnabled", objectSchemaInfo);
            this.marketingNotificationEnabledColKey = addColumnDetails("marketingNotificationEnabled", "marketingNotificationEnabled", objectSchemaInfo);
            this.badgeVisibleColKey = addColumnDetails("badgeVisible", "badgeVisible", objectSchemaInfo);
            this.smsReadableColKey = addColumnDetails("smsReadable", "smsReadable", objectSchemaInfo);
            this.financialAppReadableColKey = addColumnDetails("financialAppReadable", "financialAppReadable", objectSchemaInfo);
            this.automaticInputEnabledColKey = addColumnDetails("automaticInputEnabled", "automaticInputEnabled", objectSchemaInfo);
            this.appNotificationAccessEnabledColKey = addColumnDetails("appNotificationAccessEnabled", "appNotificationAccessEnabled", objectSchemaInfo);
            this.locationServiceEnabledColKey = addColumnDetails("locationServiceEnabled", "locationServiceEnabled", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutable flag, then
         * copy(src, this) carries over all 22 keys.
         */
        RmSettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate whose mutability the caller chooses. The key values are transferred
         * by the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RmSettingsColumnInfo(this, mutable);
        }

        /**
         * Transfers the keys field by field. The casts require both arguments to be
         * RmSettingsColumnInfo and throw ClassCastException otherwise. A key field added to the
         * class must also be added here, or duplicates keep Java's default of 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RmSettingsColumnInfo src = (RmSettingsColumnInfo) rawSrc;
            final RmSettingsColumnInfo dst = (RmSettingsColumnInfo) rawDst;
            dst.serverIdColKey = src.serverIdColKey;
            dst.createTimeColKey = src.createTimeColKey;
            dst.updateTimeColKey = src.updateTimeColKey;
            dst.deleteTimeColKey = src.deleteTimeColKey;
            dst.socialIdColKey = src.socialIdColKey;
            dst.deviceIdColKey = src.deviceIdColKey;
            dst.thirdPartyInformationProvisionStatusColKey = src.thirdPartyInformationProvisionStatusColKey;
            dst.thirdPartyInformationProvisionTimeColKey = src.thirdPartyInformationProvisionTimeColKey;
            dst.marketingNotificationEnabledTimeColKey = src.marketingNotificationEnabledTimeColKey;
            dst.personalInformationProvisionStatusColKey = src.personalInformationProvisionStatusColKey;
            dst.personalInformationProvisionTimeColKey = src.personalInformationProvisionTimeColKey;
            dst.pushNotificationEnabledColKey = src.pushNotificationEnabledColKey;
            dst.socialNotificationEnabledColKey = src.socialNotificationEnabledColKey;
            dst.maintenanceNotificationEnabledColKey = src.maintenanceNotificationEnabledColKey;
            dst.announcementNotificationEnabledColKey = src.announcementNotificationEnabledColKey;
            dst.marketingNotificationEnabledColKey = src.marketingNotificationEnabledColKey;
            dst.badgeVisibleColKey = src.badgeVisibleColKey;
            dst.smsReadableColKey = src.smsReadableColKey;
            dst.financialAppReadableColKey = src.financialAppReadableColKey;
            dst.automaticInputEnabledColKey = src.automaticInputEnabledColKey;
            dst.appNotificationAccessEnabledColKey = src.appNotificationAccessEnabledColKey;
            dst.locationServiceEnabledColKey = src.locationServiceEnabledColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is loaded, by createExpectedObjectSchemaInfo and then handed out
     * unchanged by getExpectedObjectSchemaInfo, so every caller receives the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to. It is assigned together with proxyState in
     * realm$injectObjectContext and stays null until then.
     */
    private RmSettingsColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and row. Every getter and setter dereferences it, so a proxy
     * can only be used after realm$injectObjectContext has filled it.
     */
    private ProxyState<RmSettings> proxyState;

    /**
     * Package-private, so proxies are created only inside this package. The body marks
     * construction as finished, which requires proxyState to be set already;
     * realm$injectObjectContext is the only method shown that assigns it. From then on the setters
     * write straight to the row instead of taking their construction-time branch.
     */
    com_bellemex_milavo_realm_data_RmSettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into a new ProxyState. It returns early once proxyState exists, so a
     * second call cannot rebind the proxy to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the values the caller stored with objectContext.set just before constructing the
        // proxy; newProxyInstance shows the set, construct, clear sequence.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RmSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RmSettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row.
        // Every construction site in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row. checkIfValid runs first, so a Realm that can no longer
     * be used here raises its own error before the read is attempted.
     */
    @SuppressWarnings("cast")
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored, so a
     * value assigned while the object is being built never reaches the row. After construction
     * every call throws, even when value equals the stored key.
     */
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before throwing, so a closed or unusable Realm reports that problem
        // instead of the primary-key error.
        proxyState.getRealm$realm().checkIfValid();

        throw new RealmException("Primary key field 'serverId' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string, or null when the column holds null. The schema below declares
     * this column optional.
     */
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeColKey);
    }

    /**
     * Works in two modes. While the proxy is under construction, the value counts as a default and
     * is written through the table only if acceptDefaultValue is set. Afterwards it goes straight
     * to the row, where null becomes setNull because the column is nullable.
     */
    public void realmSet$createTime(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, which every construction site here passes,
            // construction-time values are dropped and the row keeps what the database already
            // holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setters take the object key explicitly and a trailing true that
            // marks the write as a default value, unlike the Row setters used once construction is
            // over.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, writes go through the Row setters, which Realm only accepts inside a
        // write transaction. checkIfValid checks only that the Realm itself is still usable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createTimeColKey, value);
    }

    /**
     * Nullable read of updateTime. It gives null for a cleared column, just as realmGet$createTime
     * does.
     */
    public String realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updateTimeColKey);
    }

    /**
     * Same two-mode write as realmSet$createTime, applied to updateTime. Null is accepted in both
     * modes because the column is optional.
     */
    public void realmSet$updateTime(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null during construction is recorded as a default null through the table rather
                // than being skipped.
                row.getTable().setNull(columnInfo.updateTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updateTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updateTimeColKey, value);
    }

    /**
     * Nullable read of deleteTime. Callers must handle null, because the JSON importers and
     * insertOrUpdate store null whenever their source has none.
     */
    public String realmGet$deleteTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deleteTimeColKey);
    }

    /**
     * Writes deleteTime with the construction-time and post-construction rules shared by every
     * string setter in this class.
     */
    public void realmSet$deleteTime(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deleteTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deleteTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, a closed Realm throws here before any row write is tried.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deleteTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deleteTimeColKey, value);
    }

    /**
     * Nullable read of socialId from the current row.
     */
    public String realmGet$socialId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.socialIdColKey);
    }

    /**
     * Two-mode write of socialId. A null argument clears the column rather than being ignored, so
     * passing null is how the value is removed.
     */
    public void realmSet$socialId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.socialIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.socialIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // The Realm check comes before the null branch, so even clearing the value needs a usable
        // Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.socialIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.socialIdColKey, value);
    }

    /**
     * Nullable read of deviceId.
     */
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceIdColKey);
    }

    /**
     * Two-mode write of deviceId. Construction-time calls reach the row only when
     * acceptDefaultValue is true.
     */
    public void realmSet$deviceId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, null and non-null values both go to the same column, through setNull
        // or setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdColKey, value);
    }

    /**
     * Nullable read of thirdPartyInformationProvisionStatus. The value is whatever string was
     * stored; no format is checked on read.
     */
    public String realmGet$thirdPartyInformationProvisionStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thirdPartyInformationProvisionStatusColKey);
    }

    /**
     * Two-mode write of thirdPartyInformationProvisionStatus. The string is stored as given, with
     * no validation of its content.
     */
    public void realmSet$thirdPartyInformationProvisionStatus(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thirdPartyInformationProvisionStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thirdPartyInformationProvisionStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        // Post-construction path: the Realm is checked, then the row is updated directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thirdPartyInformationProvisionStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thirdPartyInformationProvisionStatusColKey, value);
    }

    /**
     * Nullable read of thirdPartyInformationProvisionTime. It is kept as a string column, not a
     * date, so no time conversion happens here.
     */
    public String realmGet$thirdPartyInformationProvisionTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thirdPartyInformationProvisionTimeColKey);
    }

    /**
     * Two-mode write of thirdPartyInformationProvisionTime. Because the column is a string, any
     * text is accepted unchanged.
     */
    public void realmSet$thirdPartyInformationProvisionTime(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thirdPartyInformationProvisionTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thirdPartyInformationProvisionTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Post-construction path; the Realm must still be usable, or checkIfValid throws first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thirdPartyInformationProvisionTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thirdPartyInformationProvisionTimeColKey, value);
    }

    /**
     * Nullable read of marketingNotificationEnabledTime, stored as a string separately from the
     * boolean marketingNotificationEnabled column.
     */
    public String realmGet$marketingNotificationEnabledTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.marketingNotificationEnabledTimeColKey);
    }

    /**
     * Two-mode write of marketingNotificationEnabledTime. Updating this column does not touch
     * marketingNotificationEnabled; the two are written independently.
     */
    public void realmSet$marketingNotificationEnabledTime(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.marketingNotificationEnabledTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.marketingNotificationEnabledTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the value reaches the row directly, or the column is cleared for
        // null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.marketingNotificationEnabledTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.marketingNotificationEnabledTimeColKey, value);
    }

    /**
     * Nullable read of personalInformationProvisionStatus.
     */
    public String realmGet$personalInformationProvisionStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.personalInformationProvisionStatusColKey);
    }

    /**
     * Two-mode write of personalInformationProvisionStatus, following the same default-value
     * handling as the other string setters.
     */
    public void realmSet$personalInformationProvisionStatus(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.personalInformationProvisionStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.personalInformationProvisionStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        // Post-construction branch: validity check, then a direct row write or clear.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.personalInformationProvisionStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.personalInformationProvisionStatusColKey, value);
    }

    /**
     * Nullable read of personalInformationProvisionTime; a string column like the other time
     * properties here.
     */
    public String realmGet$personalInformationProvisionTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.personalInformationProvisionTimeColKey);
    }

    /**
     * Two-mode write of personalInformationProvisionTime. Null clears the column in either mode.
     */
    public void realmSet$personalInformationProvisionTime(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.personalInformationProvisionTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.personalInformationProvisionTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Runs only after construction has finished; the branch above has already returned during
        // construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.personalInformationProvisionTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.personalInformationProvisionTimeColKey, value);
    }

    /**
     * Reads a required boolean column, so the result is always true or false and never null.
     */
    public boolean realmGet$pushNotificationEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.pushNotificationEnabledColKey);
    }

    /**
     * Boolean setter with no null branch, because the parameter is primitive and the column
     * required. During construction it writes a default only when acceptDefaultValue is set;
     * afterwards it writes to the row.
     */
    public void realmSet$pushNotificationEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-value write through the table with the trailing true flag, as in the string
            // setters.
            row.getTable().setBoolean(columnInfo.pushNotificationEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        // Post-construction write of pushNotificationEnabled straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.pushNotificationEnabledColKey, value);
    }

    /**
     * Required boolean read of socialNotificationEnabled.
     */
    public boolean realmGet$socialNotificationEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.socialNotificationEnabledColKey);
    }

    /**
     * Writes socialNotificationEnabled with the construction-time and post-construction rules of
     * realmSet$pushNotificationEnabled.
     */
    public void realmSet$socialNotificationEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.socialNotificationEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm is checked before the boolean is stored.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.socialNotificationEnabledColKey, value);
    }

    /**
     * Required boolean read of maintenanceNotificationEnabled.
     */
    public boolean realmGet$maintenanceNotificationEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.maintenanceNotificationEnabledColKey);
    }

    /**
     * Writes maintenanceNotificationEnabled; construction-time calls are dropped unless
     * acceptDefaultValue is true.
     */
    public void realmSet$maintenanceNotificationEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.maintenanceNotificationEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        // Direct row write once construction is over.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.maintenanceNotificationEnabledColKey, value);
    }

    /**
     * Required boolean read of announcementNotificationEnabled.
     */
    public boolean realmGet$announcementNotificationEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.announcementNotificationEnabledColKey);
    }

    /**
     * Writes announcementNotificationEnabled using the shared boolean two-mode rule.
     */
    public void realmSet$announcementNotificationEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.announcementNotificationEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        // Post-construction path; Realm validity first, then the row write.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.announcementNotificationEnabledColKey, value);
    }

    /**
     * Required boolean read of marketingNotificationEnabled. It is independent of the string
     * column marketingNotificationEnabledTime.
     */
    public boolean realmGet$marketingNotificationEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.marketingNotificationEnabledColKey);
    }

    /**
     * Writes marketingNotificationEnabled only. Nothing here updates
     * marketingNotificationEnabledTime, so any code that needs both must set both.
     */
    public void realmSet$marketingNotificationEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.marketingNotificationEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        // Row write after construction; the time column stays unchanged.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.marketingNotificationEnabledColKey, value);
    }

    /**
     * Required boolean read of badgeVisible.
     */
    public boolean realmGet$badgeVisible() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.badgeVisibleColKey);
    }

    /**
     * Writes badgeVisible, ignoring construction-time calls unless acceptDefaultValue is set.
     */
    public void realmSet$badgeVisible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.badgeVisibleColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the new value replaces the stored one directly.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.badgeVisibleColKey, value);
    }

    /**
     * Required boolean read of smsReadable.
     */
    public boolean realmGet$smsReadable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.smsReadableColKey);
    }

    /**
     * Writes smsReadable under the same two-mode rule as the other boolean setters.
     */
    public void realmSet$smsReadable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.smsReadableColKey, row.getObjectKey(), value, true);
            return;
        }

        // Checked Realm, then the row write.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.smsReadableColKey, value);
    }

    /**
     * Required boolean read of financialAppReadable.
     */
    public boolean realmGet$financialAppReadable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.financialAppReadableColKey);
    }

    /**
     * Writes financialAppReadable; a construction-time call with acceptDefaultValue true is stored
     * as a default through the table.
     */
    public void realmSet$financialAppReadable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.financialAppReadableColKey, row.getObjectKey(), value, true);
            return;
        }

        // Post-construction write to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.financialAppReadableColKey, value);
    }

    /**
     * Required boolean read of automaticInputEnabled.
     */
    public boolean realmGet$automaticInputEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.automaticInputEnabledColKey);
    }

    /**
     * Writes automaticInputEnabled with the shared boolean rule.
     */
    public void realmSet$automaticInputEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.automaticInputEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        // Direct write once the proxy is fully constructed.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.automaticInputEnabledColKey, value);
    }

    /**
     * Required boolean read of appNotificationAccessEnabled.
     */
    public boolean realmGet$appNotificationAccessEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.appNotificationAccessEnabledColKey);
    }

    /**
     * Writes appNotificationAccessEnabled; construction-time calls are dropped when defaults are
     * not accepted.
     */
    public void realmSet$appNotificationAccessEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.appNotificationAccessEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        // Post-construction row write.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.appNotificationAccessEnabledColKey, value);
    }

    /**
     * Required boolean read of locationServiceEnabled, the last property in column order.
     */
    public boolean realmGet$locationServiceEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.locationServiceEnabledColKey);
    }

    /**
     * Writes locationServiceEnabled with the same two modes as the other boolean setters.
     */
    public void realmSet$locationServiceEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.locationServiceEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        // Realm check, then the row write.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.locationServiceEnabledColKey, value);
    }

    /**
     * Describes the table this class expects: class RmSettings, not embedded, with 22 persisted
     * and 0 computed properties. Each addPersistedProperty call passes the internal name and type,
     * then the primary-key, indexed and required flags. Only serverId is a primary key, no
     * property is indexed, the strings are optional, and serverId and the booleans are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RmSettings", false, 22, 0);
        // The primary-key flag is set here, so the table is keyed by serverId. The JSON, copy and
        // insert paths look rows up by this column with findFirstLong or nativeFindFirstInt.
        builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, true, false, true);
        // String columns are declared not required. That is why their setters, the JSON importers
        // and insertOrUpdate each have a branch that stores null.
        builder.addPersistedProperty("", "createTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deleteTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "socialId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thirdPartyInformationProvisionStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thirdPartyInformationProvisionTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "marketingNotificationEnabledTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "personalInformationProvisionStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "personalInformationProvisionTime", RealmFieldType.STRING, false, false, false);
        // Boolean columns are required. Both JSON importers therefore reject null for them with
        // IllegalArgumentException instead of storing it.
        builder.addPersistedProperty("", "pushNotificationEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "socialNotificationEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "maintenanceNotificationEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "announcementNotificationEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "marketingNotificationEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "badgeVisible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "smsReadable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "financialAppReadable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "automaticInputEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "appNotificationAccessEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "locationServiceEnabled", RealmFieldType.BOOLEAN, false, false, true);
        // build finishes the description; the result is kept in expectedObjectSchemaInfo for the
        // lifetime of the class.
        return builder.build();
    }

    /**
     * Returns the shared instance created when the class was loaded; no new schema object is built
     * per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys against the given schema by running the
     * RmSettingsColumnInfo lookup constructor.
     */
    public static RmSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RmSettingsColumnInfo(schemaInfo);
    }

    /**
     * Same name as INTERNAL_CLASS_NAME and as the class name used by the schema builder and
     * column-info lookup; all of them must change together.
     */
    public static String getSimpleClassName() {
        return "RmSettings";
    }

    /**
     * Exposes the internal class name as a constant field.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RmSettings";
    }

    /**
     * Applies a JSONObject to a managed RmSettings. With update set, it reuses the row whose
     * serverId matches; otherwise, or when no row matches, it creates one. It then writes only the
     * properties present in the JSON. Example: {"serverId":7,"badgeVisible":true} with update true
     * and row 7 stored changes badgeVisible alone and leaves every other column as it was.
     */
    @SuppressWarnings("cast")
    public static RmSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        io.realm.com_bellemex_milavo_realm_data_RmSettingsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RmSettings.class);
            RmSettingsColumnInfo columnInfo = (RmSettingsColumnInfo) realm.getSchema().getColumnInfo(RmSettings.class);
            long pkColumnKey = columnInfo.serverIdColKey;
            // Starts as NO_MATCH, so a missing or null serverId in update mode falls through to
            // the create branch below.
            long colKey = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null, so either
            // case skips the lookup.
            if (!json.isNull("serverId")) {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("serverId"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Points the thread-local context at the found row so that
                    // realm$injectObjectContext binds the new proxy to it. The finally block
                    // clears the context even if construction throws, so no stale row is left for
                    // the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(RmSettings.class), false, Collections.emptyList());
                    obj = new io.realm.com_bellemex_milavo_realm_data_RmSettingsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Reached when update is false or when no stored row carries this serverId.
        if (obj == null) {
            // has() separates a missing key, which is rejected here, from an explicit null, which
            // is passed on below as a null key.
            if (!json.has("serverId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serverId'.");
            }
            if (json.isNull("serverId")) {
                // An explicit JSON null for serverId is handed to createObjectInternal as a null
                // primary-key value.
                obj = (io.realm.com_bellemex_milavo_realm_data_RmSettingsRealmProxy) realm.createObjectInternal(RmSettings.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_bellemex_milavo_realm_data_RmSettingsRealmProxy) realm.createObjectInternal(RmSettings.class, json.getLong("serverId"), true, excludeFields);
            }
        }

        // Every write below goes through the proxy's realmSet$ methods, so the values land on the
        // managed row rather than on a plain object.
        final com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) obj;
        // Each string property follows the same rule. An absent key leaves the column alone, an
        // explicit null clears it, and any other value is read with getString.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                objProxy.realmSet$createTime(null);
            } else {
                objProxy.realmSet$createTime((String) json.getString("createTime"));
            }
        }
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                objProxy.realmSet$updateTime(null);
            } else {
                objProxy.realmSet$updateTime((String) json.getString("updateTime"));
            }
        }
        if (json.has("deleteTime")) {
            if (json.isNull("deleteTime")) {
                objProxy.realmSet$deleteTime(null);
            } else {
                objProxy.realmSet$deleteTime((String) json.getString("deleteTime"));
            }
        }
        if (json.has("socialId")) {
            if (json.isNull("socialId")) {
                objProxy.realmSet$socialId(null);
            } else {
                objProxy.realmSet$socialId((String) json.getString("socialId"));
            }
        }
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                objProxy.realmSet$deviceId(null);
            } else {
                objProxy.realmSet$deviceId((String) json.getString("deviceId"));
            }
        }
        if (json.has("thirdPartyInformationProvisionStatus")) {
            if (json.isNull("thirdPartyInformationProvisionStatus")) {
                objProxy.realmSet$thirdPartyInformationProvisionStatus(null);
            } else {
                objProxy.realmSet$thirdPartyInformationProvisionStatus((String) json.getString("thirdPartyInformationProvisionStatus"));
            }
        }
        if (json.has("thirdPartyInformationProvisionTime")) {
            if (json.isNull("thirdPartyInformationProvisionTime")) {
                objProxy.realmSet$thirdPartyInformationProvisionTime(null);
            } else {
                objProxy.realmSet$thirdPartyInformationProvisionTime((String) json.getString("thirdPartyInformationProvisionTime"));
            }
        }
        if (json.has("marketingNotificationEnabledTime")) {
            if (json.isNull("marketingNotificationEnabledTime")) {
                objProxy.realmSet$marketingNotificationEnabledTime(null);
            } else {
                objProxy.realmSet$marketingNotificationEnabledTime((String) json.getString("marketingNotificationEnabledTime"));
            }
        }
        if (json.has("personalInformationProvisionStatus")) {
            if (json.isNull("personalInformationProvisionStatus")) {
                objProxy.realmSet$personalInformationProvisionStatus(null);
            } else {
                objProxy.realmSet$personalInformationProvisionStatus((String) json.getString("personalInformationProvisionStatus"));
            }
        }
        if (json.has("personalInformationProvisionTime")) {
            if (json.isNull("personalInformationProvisionTime")) {
                objProxy.realmSet$personalInformationProvisionTime(null);
            } else {
                objProxy.realmSet$personalInformationProvisionTime((String) json.getString("personalInformationProvisionTime"));
            }
        }
        // Boolean properties reject an explicit null with IllegalArgumentException. By then the
        // object has already been created or found and earlier properties have been written, so a
        // failing field does not undo those writes.
        if (json.has("pushNotificationEnabled")) {
            if (json.isNull("pushNotificationEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pushNotificationEnabled' to null.");
            } else {
                objProxy.realmSet$pushNotificationEnabled((boolean) json.getBoolean("pushNotificationEnabled"));
            }
        }
        if (json.has("socialNotificationEnabled")) {
            if (json.isNull("socialNotificationEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'socialNotificationEnabled' to null.");
            } else {
                objProxy.realmSet$socialNotificationEnabled((boolean) json.getBoolean("socialNotificationEnabled"));
            }
        }
        if (json.has("maintenanceNotificationEnabled")) {
            if (json.isNull("maintenanceNotificationEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maintenanceNotificationEnabled' to null.");
            } else {
                objProxy.realmSet$maintenanceNotificationEnabled((boolean) json.getBoolean("maintenanceNotificationEnabled"));
            }
        }
        if (json.has("announcementNotificationEnabled")) {
            if (json.isNull("announcementNotificationEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'announcementNotificationEnabled' to null.");
            } else {
                objProxy.realmSet$announcementNotificationEnabled((boolean) json.getBoolean("announcementNotificationEnabled"));
            }
        }
        if (json.has("marketingNotificationEnabled")) {
            if (json.isNull("marketingNotificationEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'marketingNotificationEnabled' to null.");
            } else {
                objProxy.realmSet$marketingNotificationEnabled((boolean) json.getBoolean("marketingNotificationEnabled"));
            }
        }
        if (json.has("badgeVisible")) {
            if (json.isNull("badgeVisible")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'badgeVisible' to null.");
            } else {
                objProxy.realmSet$badgeVisible((boolean) json.getBoolean("badgeVisible"));
            }
        }
        if (json.has("smsReadable")) {
            if (json.isNull("smsReadable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'smsReadable' to null.");
            } else {
                objProxy.realmSet$smsReadable((boolean) json.getBoolean("smsReadable"));
            }
        }
        if (json.has("financialAppReadable")) {
            if (json.isNull("financialAppReadable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'financialAppReadable' to null.");
            } else {
                objProxy.realmSet$financialAppReadable((boolean) json.getBoolean("financialAppReadable"));
            }
        }
        if (json.has("automaticInputEnabled")) {
            if (json.isNull("automaticInputEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'automaticInputEnabled' to null.");
            } else {
                objProxy.realmSet$automaticInputEnabled((boolean) json.getBoolean("automaticInputEnabled"));
            }
        }
        if (json.has("appNotificationAccessEnabled")) {
            if (json.isNull("appNotificationAccessEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'appNotificationAccessEnabled' to null.");
            } else {
                objProxy.realmSet$appNotificationAccessEnabled((boolean) json.getBoolean("appNotificationAccessEnabled"));
            }
        }
        if (json.has("locationServiceEnabled")) {
            if (json.isNull("locationServiceEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationServiceEnabled' to null.");
            } else {
                objProxy.realmSet$locationServiceEnabled((boolean) json.getBoolean("locationServiceEnabled"));
            }
        }
        // Returns the managed proxy, either the one bound to the found row or the one from
        // createObjectInternal.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new plain RmSettings, then passes it to
     * copyToRealmOrUpdate. The stored row is therefore created, or updated when one with the same
     * serverId exists. Properties may come in any order, and unknown names are skipped.
     */
    @SuppressWarnings("cast")
    public static RmSettings createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain RmSettings, not a proxy. Values set below stay on this object until the copy at
        // the end.
        final RmSettings obj = new RmSettings();
        final com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) obj;
        // Records whether serverId appeared. The check happens only after the whole object has
        // been consumed.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serverId")) {
                // skipValue consumes the null before the exception is thrown, leaving the reader
                // positioned after this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    // This call goes to the plain object, not to a proxy, so the proxy's rule
                    // against changing serverId does not apply here.
                    objProxy.realmSet$serverId((long) reader.nextLong());
                }
                foundPrimaryKey = true;
            } else if (name.equals("createTime")) {
                // Nullable strings accept JSON null: the null token is consumed and the field set
                // to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createTime(null);
                } else {
                    objProxy.realmSet$createTime((String) reader.nextString());
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updateTime(null);
                } else {
                    objProxy.realmSet$updateTime((String) reader.nextString());
                }
            } else if (name.equals("deleteTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deleteTime(null);
                } else {
                    objProxy.realmSet$deleteTime((String) reader.nextString());
                }
            } else if (name.equals("socialId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$socialId(null);
                } else {
                    objProxy.realmSet$socialId((String) reader.nextString());
                }
            } else if (name.equals("deviceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceId(null);
                } else {
                    objProxy.realmSet$deviceId((String) reader.nextString());
                }
            } else if (name.equals("thirdPartyInformationProvisionStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$thirdPartyInformationProvisionStatus(null);
                } else {
                    objProxy.realmSet$thirdPartyInformationProvisionStatus((String) reader.nextString());
                }
            } else if (name.equals("thirdPartyInformationProvisionTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$thirdPartyInformationProvisionTime(null);
                } else {
                    objProxy.realmSet$thirdPartyInformationProvisionTime((String) reader.nextString());
                }
            } else if (name.equals("marketingNotificationEnabledTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$marketingNotificationEnabledTime(null);
                } else {
                    objProxy.realmSet$marketingNotificationEnabledTime((String) reader.nextString());
                }
            } else if (name.equals("personalInformationProvisionStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$personalInformationProvisionStatus(null);
                } else {
                    objProxy.realmSet$personalInformationProvisionStatus((String) reader.nextString());
                }
            } else if (name.equals("personalInformationProvisionTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$personalInformationProvisionTime(null);
                } else {
                    objProxy.realmSet$personalInformationProvisionTime((String) reader.nextString());
                }
            } else if (name.equals("pushNotificationEnabled")) {
                // A null for any required boolean ends the import with IllegalArgumentException.
                // Nothing has reached the Realm yet, because the copy happens only after the loop.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pushNotificationEnabled' to null.");
                } else {
                    objProxy.realmSet$pushNotificationEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("socialNotificationEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'socialNotificationEnabled' to null.");
                } else {
                    objProxy.realmSet$socialNotificationEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("maintenanceNotificationEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maintenanceNotificationEnabled' to null.");
                } else {
                    objProxy.realmSet$maintenanceNotificationEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("announcementNotificationEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'announcementNotificationEnabled' to null.");
                } else {
                    objProxy.realmSet$announcementNotificationEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("marketingNotificationEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'marketingNotificationEnabled' to null.");
                } else {
                    objProxy.realmSet$marketingNotificationEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("badgeVisible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'badgeVisible' to null.");
                } else {
                    objProxy.realmSet$badgeVisible((boolean) reader.nextBoolean());
                }
            } else if (name.equals("smsReadable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'smsReadable' to null.");
                } else {
                    objProxy.realmSet$smsReadable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("financialAppReadable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'financialAppReadable' to null.");
                } else {
                    objProxy.realmSet$financialAppReadable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("automaticInputEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'automaticInputEnabled' to null.");
                } else {
                    objProxy.realmSet$automaticInputEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("appNotificationAccessEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'appNotificationAccessEnabled' to null.");
                } else {
                    objProxy.realmSet$appNotificationAccessEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("locationServiceEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationServiceEnabled' to null.");
                } else {
                    objProxy.realmSet$locationServiceEnabled((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown properties, including nested objects or arrays, are consumed whole by
                // skipValue, so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        // endObject requires the reader to be at the closing brace; the loop has consumed every
        // name and value before it.
        reader.endObject();
        // Example: {"badgeVisible":true} is read completely and then rejected here, so nothing is
        // written to the Realm.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serverId'.");
        }
        // Unlike createOrUpdateUsingJsonObject, properties missing from the stream are not left
        // untouched on the stored row. The whole plain object, including fields the JSON never
        // set, is passed on.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing the
     * proxy, and clearing the context. copy uses it after createNewObject.
     */
    static com_bellemex_milavo_realm_data_RmSettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RmSettings.class), false, Collections.emptyList());
        io.realm.com_bellemex_milavo_realm_data_RmSettingsRealmProxy obj = new io.realm.com_bellemex_milavo_realm_data_RmSettingsRealmProxy();
        // Clearing right after construction keeps this row from being picked up by the next proxy
        // created on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for bringing a Java RmSettings into this Realm. A live managed object of the
     * same Realm is returned as it is, and an object already handled in this pass comes from the
     * cache. Otherwise the row keyed by serverId is updated, when update is true and the row
     * exists, or a new row is copied.
     */
    public static RmSettings copyOrUpdate(Realm realm, RmSettingsColumnInfo columnInfo, RmSettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are copied like unmanaged ones, even if they came
        // from this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = ((RealmObjectProxy)proxy).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object owned by a Realm on another thread is refused rather than read
                // from this thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file path: the object already lives in this Realm and is returned
                // unchanged, with no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy produced for it in the current operation,
        // so an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RmSettings) cachedRealmObject;
        }

        com_bellemex_milavo_realm_data_RmSettingsRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RmSettings.class);
            long pkColumnKey = columnInfo.serverIdColKey;
            // Looks up the source's serverId. NO_MATCH means no row exists, and the call falls
            // back to a plain copy.
            long colKey = table.findFirstLong(pkColumnKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$serverId());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // As in createOrUpdateUsingJsonObject, the context is set only for the
                    // constructor and is cleared in finally.
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.emptyList());
                    realmObject = new io.realm.com_bellemex_milavo_realm_data_RmSettingsRealmProxy();
                    // Cached before update runs, so a repeated reference to the same source object
                    // gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true with serverId 7 already stored goes to update(). update false, or
        // serverId 7 not stored, goes to copy(), which creates a new row.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row from all 22 properties of newObject in one OsObjectBuilder pass, wraps it
     * with newProxyInstance, and records it in the cache. A cached entry for newObject
     * short-circuits the whole process.
     */
    public static RmSettings copy(Realm realm, RmSettingsColumnInfo columnInfo, RmSettings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RmSettings) cachedRealmObject;
        }

        com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface unmanagedSource = (com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) newObject;

        Table table = realm.getTable(RmSettings.class);
        // The import flags are passed to the builder unchanged; the builder applies them when the
        // object is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, unmanagedSource.realmGet$serverId());
        builder.addString(columnInfo.createTimeColKey, unmanagedSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, unmanagedSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, unmanagedSource.realmGet$deleteTime());
        builder.addString(columnInfo.socialIdColKey, unmanagedSource.realmGet$socialId());
        builder.addString(columnInfo.deviceIdColKey, unmanagedSource.realmGet$deviceId());
        builder.addString(columnInfo.thirdPartyInformationProvisionStatusColKey, unmanagedSource.realmGet$thirdPartyInformationProvisionStatus());
        builder.addString(columnInfo.thirdPartyInformationProvisionTimeColKey, unmanagedSource.realmGet$thirdPartyInformationProvisionTime());
        builder.addString(columnInfo.marketingNotificationEnabledTimeColKey, unmanagedSource.realmGet$marketingNotificationEnabledTime());
        builder.addString(columnInfo.personalInformationProvisionStatusColKey, unmanagedSource.realmGet$personalInformationProvisionStatus());
        builder.addString(columnInfo.personalInformationProvisionTimeColKey, unmanagedSource.realmGet$personalInformationProvisionTime());
        builder.addBoolean(columnInfo.pushNotificationEnabledColKey, unmanagedSource.realmGet$pushNotificationEnabled());
        builder.addBoolean(columnInfo.socialNotificationEnabledColKey, unmanagedSource.realmGet$socialNotificationEnabled());
        builder.addBoolean(columnInfo.maintenanceNotificationEnabledColKey, unmanagedSource.realmGet$maintenanceNotificationEnabled());
        builder.addBoolean(columnInfo.announcementNotificationEnabledColKey, unmanagedSource.realmGet$announcementNotificationEnabled());
        builder.addBoolean(columnInfo.marketingNotificationEnabledColKey, unmanagedSource.realmGet$marketingNotificationEnabled());
        builder.addBoolean(columnInfo.badgeVisibleColKey, unmanagedSource.realmGet$badgeVisible());
        builder.addBoolean(columnInfo.smsReadableColKey, unmanagedSource.realmGet$smsReadable());
        builder.addBoolean(columnInfo.financialAppReadableColKey, unmanagedSource.realmGet$financialAppReadable());
        builder.addBoolean(columnInfo.automaticInputEnabledColKey, unmanagedSource.realmGet$automaticInputEnabled());
        builder.addBoolean(columnInfo.appNotificationAccessEnabledColKey, unmanagedSource.realmGet$appNotificationAccessEnabled());
        builder.addBoolean(columnInfo.locationServiceEnabledColKey, unmanagedSource.realmGet$locationServiceEnabled());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The row exists once createNewObject returns, keyed by the serverId added above;
        // newProxyInstance binds a proxy to it.
        io.realm.com_bellemex_milavo_realm_data_RmSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object, so later references to it in the same operation resolve
        // to this proxy instead of a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into the table through the native setters, without creating a proxy, and
     * returns the row's object key. A live managed object of the same Realm is not copied; its
     * current key is returned.
     */
    public static long insert(Realm realm, RmSettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RmSettings.class);
        // The native pointer and column info are fetched once and reused for every property write
        // below.
        long tableNativePtr = table.getNativePtr();
        RmSettingsColumnInfo columnInfo = (RmSettingsColumnInfo) realm.getSchema().getColumnInfo(RmSettings.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$serverId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$serverId());
        }
        // A missing serverId creates a new row keyed by it. A match makes
        // throwDuplicatePrimaryKeyException raise an error instead of overwriting. Example:
        // inserting two objects with serverId 3 stores the first and fails on the second.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$serverId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the object key for the source object; the batch form uses the cache to skip
        // objects it has already written.
        cache.put(object, objKey);
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$createTime();
        // Null strings are skipped rather than written, because the row has just been created and
        // has not been given any value for this column.
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, objKey, realmGet$createTime, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, objKey, realmGet$updateTime, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, objKey, realmGet$deleteTime, false);
        }
        String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$socialId();
        if (realmGet$socialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, objKey, realmGet$socialId, false);
        }
        String realmGet$deviceId = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, realmGet$deviceId, false);
        }
        String realmGet$thirdPartyInformationProvisionStatus = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$thirdPartyInformationProvisionStatus();
        if (realmGet$thirdPartyInformationProvisionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyInformationProvisionStatusColKey, objKey, realmGet$thirdPartyInformationProvisionStatus, false);
        }
        String realmGet$thirdPartyInformationProvisionTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$thirdPartyInformationProvisionTime();
        if (realmGet$thirdPartyInformationProvisionTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyInformationProvisionTimeColKey, objKey, realmGet$thirdPartyInformationProvisionTime, false);
        }
        String realmGet$marketingNotificationEnabledTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$marketingNotificationEnabledTime();
        if (realmGet$marketingNotificationEnabledTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketingNotificationEnabledTimeColKey, objKey, realmGet$marketingNotificationEnabledTime, false);
        }
        String realmGet$personalInformationProvisionStatus = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$personalInformationProvisionStatus();
        if (realmGet$personalInformationProvisionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalInformationProvisionStatusColKey, objKey, realmGet$personalInformationProvisionStatus, false);
        }
        String realmGet$personalInformationProvisionTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$personalInformationProvisionTime();
        if (realmGet$personalInformationProvisionTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalInformationProvisionTimeColKey, objKey, realmGet$personalInformationProvisionTime, false);
        }
        // Booleans have no null case and are always written. The trailing false marks each value
        // as a regular write, not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pushNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$pushNotificationEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.socialNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$socialNotificationEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.maintenanceNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$maintenanceNotificationEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.announcementNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$announcementNotificationEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.marketingNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$marketingNotificationEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.badgeVisibleColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$badgeVisible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.smsReadableColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$smsReadable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.financialAppReadableColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$financialAppReadable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.automaticInputEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$automaticInputEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.appNotificationAccessEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$appNotificationAccessEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.locationServiceEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$locationServiceEnabled(), false);
        return objKey;
    }

    /**
     * Batch form of insert. Table, native pointer and column info are looked up once, then each
     * object is written with the same rules. A duplicate serverId stops the loop with an
     * exception, and objects written before it stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RmSettings.class);
        long tableNativePtr = table.getNativePtr();
        RmSettingsColumnInfo columnInfo = (RmSettingsColumnInfo) realm.getSchema().getColumnInfo(RmSettings.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        RmSettings object = null;
        while (objects.hasNext()) {
            object = (RmSettings) objects.next();
            // Objects already in the cache, including one that appears twice in the iterator, are
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are recorded with their current key and not
                    // written again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = Table.NO_MATCH;
            Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$serverId();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$serverId());
            }
            // Same duplicate rule as the single-object insert: an existing serverId raises an
            // error.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$serverId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before its properties are written, so the key is recorded even though the
            // string and boolean writes follow.
            cache.put(object, objKey);
            String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, objKey, realmGet$createTime, false);
            }
            String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$updateTime();
            if (realmGet$updateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, objKey, realmGet$updateTime, false);
            }
            String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$deleteTime();
            if (realmGet$deleteTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, objKey, realmGet$deleteTime, false);
            }
            String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$socialId();
            if (realmGet$socialId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, objKey, realmGet$socialId, false);
            }
            String realmGet$deviceId = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$deviceId();
            if (realmGet$deviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, realmGet$deviceId, false);
            }
            String realmGet$thirdPartyInformationProvisionStatus = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$thirdPartyInformationProvisionStatus();
            if (realmGet$thirdPartyInformationProvisionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyInformationProvisionStatusColKey, objKey, realmGet$thirdPartyInformationProvisionStatus, false);
            }
            String realmGet$thirdPartyInformationProvisionTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$thirdPartyInformationProvisionTime();
            if (realmGet$thirdPartyInformationProvisionTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyInformationProvisionTimeColKey, objKey, realmGet$thirdPartyInformationProvisionTime, false);
            }
            String realmGet$marketingNotificationEnabledTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$marketingNotificationEnabledTime();
            if (realmGet$marketingNotificationEnabledTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketingNotificationEnabledTimeColKey, objKey, realmGet$marketingNotificationEnabledTime, false);
            }
            String realmGet$personalInformationProvisionStatus = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$personalInformationProvisionStatus();
            if (realmGet$personalInformationProvisionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.personalInformationProvisionStatusColKey, objKey, realmGet$personalInformationProvisionStatus, false);
            }
            String realmGet$personalInformationProvisionTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$personalInformationProvisionTime();
            if (realmGet$personalInformationProvisionTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.personalInformationProvisionTimeColKey, objKey, realmGet$personalInformationProvisionTime, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pushNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$pushNotificationEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.socialNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$socialNotificationEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.maintenanceNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$maintenanceNotificationEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.announcementNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$announcementNotificationEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.marketingNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$marketingNotificationEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.badgeVisibleColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$badgeVisible(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.smsReadableColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$smsReadable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.financialAppReadableColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$financialAppReadable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.automaticInputEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$automaticInputEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.appNotificationAccessEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$appNotificationAccessEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.locationServiceEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$locationServiceEnabled(), false);
        }
    }

    /**
     * Like insert, except that an existing row with the same serverId is reused instead of
     * rejected. Every property is then written, so afterwards the row matches the source object
     * field for field.
     */
    public static long insertOrUpdate(Realm realm, RmSettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RmSettings.class);
        long tableNativePtr = table.getNativePtr();
        RmSettingsColumnInfo columnInfo = (RmSettingsColumnInfo) realm.getSchema().getColumnInfo(RmSettings.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$serverId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$serverId());
        }
        // Only a missing key creates a row; a found row is overwritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$serverId());
        }
        // Records the key whether the row was found or created, for batch callers and any later
        // lookup in the same operation.
        cache.put(object, objKey);
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, objKey, realmGet$createTime, false);
        } else {
            // Clears the column, because the row may be an existing one still holding an old
            // value; insert has no such branch since its rows are always new. Example: stored row
            // 9 with socialId "x", plus an object with serverId 9 and socialId null, leaves
            // socialId null.
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, objKey, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, objKey, realmGet$updateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, objKey, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, objKey, realmGet$deleteTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, objKey, false);
        }
        String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$socialId();
        if (realmGet$socialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, objKey, realmGet$socialId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socialIdColKey, objKey, false);
        }
        String realmGet$deviceId = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, objKey, false);
        }
        String realmGet$thirdPartyInformationProvisionStatus = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$thirdPartyInformationProvisionStatus();
        if (realmGet$thirdPartyInformationProvisionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyInformationProvisionStatusColKey, objKey, realmGet$thirdPartyInformationProvisionStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyInformationProvisionStatusColKey, objKey, false);
        }
        String realmGet$thirdPartyInformationProvisionTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$thirdPartyInformationProvisionTime();
        if (realmGet$thirdPartyInformationProvisionTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyInformationProvisionTimeColKey, objKey, realmGet$thirdPartyInformationProvisionTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyInformationProvisionTimeColKey, objKey, false);
        }
        String realmGet$marketingNotificationEnabledTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$marketingNotificationEnabledTime();
        if (realmGet$marketingNotificationEnabledTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marketingNotificationEnabledTimeColKey, objKey, realmGet$marketingNotificationEnabledTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.marketingNotificationEnabledTimeColKey, objKey, false);
        }
        String realmGet$personalInformationProvisionStatus = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$personalInformationProvisionStatus();
        if (realmGet$personalInformationProvisionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalInformationProvisionStatusColKey, objKey, realmGet$personalInformationProvisionStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personalInformationProvisionStatusColKey, objKey, false);
        }
        String realmGet$personalInformationProvisionTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$personalInformationProvisionTime();
        if (realmGet$personalInformationProvisionTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalInformationProvisionTimeColKey, objKey, realmGet$personalInformationProvisionTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personalInformationProvisionTimeColKey, objKey, false);
        }
        // Booleans are overwritten unconditionally, replacing whatever the existing row held.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pushNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$pushNotificationEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.socialNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$socialNotificationEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.maintenanceNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$maintenanceNotificationEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.announcementNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$announcementNotificationEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.marketingNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$marketingNotificationEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.badgeVisibleColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$badgeVisible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.smsReadableColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$smsReadable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.financialAppReadableColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$financialAppReadable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.automaticInputEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$automaticInputEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.appNotificationAccessEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$appNotificationAccessEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.locationServiceEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$locationServiceEnabled(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Table and column info are looked up once, then each object is
     * found or created by serverId and fully overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RmSettings.class);
        long tableNativePtr = table.getNativePtr();
        RmSettingsColumnInfo columnInfo = (RmSettingsColumnInfo) realm.getSchema().getColumnInfo(RmSettings.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        RmSettings object = null;
        while (objects.hasNext()) {
            object = (RmSettings) objects.next();
            // Repeat references to an object already handled in this batch are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is recorded under its own key and not
                    // rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }

            Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$serverId();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$serverId());
            }
            // No duplicate error here: an existing serverId means the row is updated in place.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$serverId());
            }
            cache.put(object, objKey);
            String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, objKey, realmGet$createTime, false);
            } else {
                // Explicit null write, so an updated row loses an old createTime when the source
                // has none.
                Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, objKey, false);
            }
            String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$updateTime();
            if (realmGet$updateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, objKey, realmGet$updateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, objKey, false);
            }
            String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$deleteTime();
            if (realmGet$deleteTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, objKey, realmGet$deleteTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, objKey, false);
            }
            String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$socialId();
            if (realmGet$socialId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, objKey, realmGet$socialId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.socialIdColKey, objKey, false);
            }
            String realmGet$deviceId = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$deviceId();
            if (realmGet$deviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, realmGet$deviceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, objKey, false);
            }
            String realmGet$thirdPartyInformationProvisionStatus = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$thirdPartyInformationProvisionStatus();
            if (realmGet$thirdPartyInformationProvisionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyInformationProvisionStatusColKey, objKey, realmGet$thirdPartyInformationProvisionStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyInformationProvisionStatusColKey, objKey, false);
            }
            String realmGet$thirdPartyInformationProvisionTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$thirdPartyInformationProvisionTime();
            if (realmGet$thirdPartyInformationProvisionTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyInformationProvisionTimeColKey, objKey, realmGet$thirdPartyInformationProvisionTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyInformationProvisionTimeColKey, objKey, false);
            }
            String realmGet$marketingNotificationEnabledTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$marketingNotificationEnabledTime();
            if (realmGet$marketingNotificationEnabledTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.marketingNotificationEnabledTimeColKey, objKey, realmGet$marketingNotificationEnabledTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.marketingNotificationEnabledTimeColKey, objKey, false);
            }
            String realmGet$personalInformationProvisionStatus = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$personalInformationProvisionStatus();
            if (realmGet$personalInformationProvisionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.personalInformationProvisionStatusColKey, objKey, realmGet$personalInformationProvisionStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.personalInformationProvisionStatusColKey, objKey, false);
            }
            String realmGet$personalInformationProvisionTime = ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$personalInformationProvisionTime();
            if (realmGet$personalInformationProvisionTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.personalInformationProvisionTimeColKey, objKey, realmGet$personalInformationProvisionTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.personalInformationProvisionTimeColKey, objKey, false);
            }
            // Boolean values always replace the stored ones for both new and existing rows.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pushNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$pushNotificationEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.socialNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$socialNotificationEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.maintenanceNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$maintenanceNotificationEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.announcementNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$announcementNotificationEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.marketingNotificationEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$marketingNotificationEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.badgeVisibleColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$badgeVisible(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.smsReadableColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$smsReadable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.financialAppReadableColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$financialAppReadable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.automaticInputEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$automaticInputEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.appNotificationAccessEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$appNotificationAccessEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.locationServiceEnabledColKey, objKey, ((com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) object).realmGet$locationServiceEnabled(), false);
        }
    }

    /**
     * Produces a plain RmSettings holding the current values of a managed one. It returns null
     * past maxDepth or for null input, and reuses an existing copy unless this visit is at a
     * smaller depth. RmSettings has no links, so depth acts only as the cutoff and the cache key.
     */
    public static RmSettings createDetachedCopy(RmSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 0 copies, while one at currentDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RmSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RmSettings();
            // A new copy is cached together with the depth at which it was made, which the reuse
            // rule below compares against.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy made at depth 2 is returned as it is when reached again at depth
                // 2 or 3.
                return (RmSettings) cachedObject.object;
            }
            // Reached at a smaller depth, for example 1 after 2. The same instance is kept and
            // refilled below, and minDepth drops to 1, so later visits at depth 1 or more reuse
            // it.
            unmanagedObject = (RmSettings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values are set through the interface on the plain copy, so the proxy's rule against
        // changing serverId does not apply to it.
        com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface unmanagedCopy = (com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) unmanagedObject;
        com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface realmSource = (com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) realmObject;
        // Taken from the source proxy's state; the cast requires the source to belong to a Realm
        // rather than some other BaseRealm subclass.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of serverId
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
        // Deep copy of createTime
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        // Deep copy of updateTime
        unmanagedCopy.realmSet$updateTime(realmSource.realmGet$updateTime());
        // Deep copy of deleteTime
        unmanagedCopy.realmSet$deleteTime(realmSource.realmGet$deleteTime());
        // Deep copy of socialId
        unmanagedCopy.realmSet$socialId(realmSource.realmGet$socialId());
        // Deep copy of deviceId
        unmanagedCopy.realmSet$deviceId(realmSource.realmGet$deviceId());
        // Deep copy of thirdPartyInformationProvisionStatus
        unmanagedCopy.realmSet$thirdPartyInformationProvisionStatus(realmSource.realmGet$thirdPartyInformationProvisionStatus());
        // Deep copy of thirdPartyInformationProvisionTime
        unmanagedCopy.realmSet$thirdPartyInformationProvisionTime(realmSource.realmGet$thirdPartyInformationProvisionTime());
        // Deep copy of marketingNotificationEnabledTime
        unmanagedCopy.realmSet$marketingNotificationEnabledTime(realmSource.realmGet$marketingNotificationEnabledTime());
        // Deep copy of personalInformationProvisionStatus
        unmanagedCopy.realmSet$personalInformationProvisionStatus(realmSource.realmGet$personalInformationProvisionStatus());
        // Deep copy of personalInformationProvisionTime
        unmanagedCopy.realmSet$personalInformationProvisionTime(realmSource.realmGet$personalInformationProvisionTime());
        // Deep copy of pushNotificationEnabled
        unmanagedCopy.realmSet$pushNotificationEnabled(realmSource.realmGet$pushNotificationEnabled());
        // Deep copy of socialNotificationEnabled
        unmanagedCopy.realmSet$socialNotificationEnabled(realmSource.realmGet$socialNotificationEnabled());
        // Deep copy of maintenanceNotificationEnabled
        unmanagedCopy.realmSet$maintenanceNotificationEnabled(realmSource.realmGet$maintenanceNotificationEnabled());
        // Deep copy of announcementNotificationEnabled
        unmanagedCopy.realmSet$announcementNotificationEnabled(realmSource.realmGet$announcementNotificationEnabled());
        // Deep copy of marketingNotificationEnabled
        unmanagedCopy.realmSet$marketingNotificationEnabled(realmSource.realmGet$marketingNotificationEnabled());
        // Deep copy of badgeVisible
        unmanagedCopy.realmSet$badgeVisible(realmSource.realmGet$badgeVisible());
        // Deep copy of smsReadable
        unmanagedCopy.realmSet$smsReadable(realmSource.realmGet$smsReadable());
        // Deep copy of financialAppReadable
        unmanagedCopy.realmSet$financialAppReadable(realmSource.realmGet$financialAppReadable());
        // Deep copy of automaticInputEnabled
        unmanagedCopy.realmSet$automaticInputEnabled(realmSource.realmGet$automaticInputEnabled());
        // Deep copy of appNotificationAccessEnabled
        unmanagedCopy.realmSet$appNotificationAccessEnabled(realmSource.realmGet$appNotificationAccessEnabled());
        // Deep copy of locationServiceEnabled
        unmanagedCopy.realmSet$locationServiceEnabled(realmSource.realmGet$locationServiceEnabled());
        // The returned object is the same one stored in the cache, so repeated visits within one
        // detach share it.
        return unmanagedObject;
    }

    /**
     * Overwrites the stored row behind realmObject with every property of newObject. It returns
     * realmObject, the managed proxy, not the source.
     */
    static RmSettings update(Realm realm, RmSettingsColumnInfo columnInfo, RmSettings realmObject, RmSettings newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface realmObjectTarget = (com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) realmObject;
        com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmSettingsRealmProxyInterface) newObject;
        Table table = realm.getTable(RmSettings.class);
        // The flags reach the builder unchanged, so any comparison or skip behaviour they request
        // happens inside the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addString(columnInfo.socialIdColKey, realmObjectSource.realmGet$socialId());
        builder.addString(columnInfo.deviceIdColKey, realmObjectSource.realmGet$deviceId());
        builder.addString(columnInfo.thirdPartyInformationProvisionStatusColKey, realmObjectSource.realmGet$thirdPartyInformationProvisionStatus());
        builder.addString(columnInfo.thirdPartyInformationProvisionTimeColKey, realmObjectSource.realmGet$thirdPartyInformationProvisionTime());
        builder.addString(columnInfo.marketingNotificationEnabledTimeColKey, realmObjectSource.realmGet$marketingNotificationEnabledTime());
        builder.addString(columnInfo.personalInformationProvisionStatusColKey, realmObjectSource.realmGet$personalInformationProvisionStatus());
        builder.addString(columnInfo.personalInformationProvisionTimeColKey, realmObjectSource.realmGet$personalInformationProvisionTime());
        // All 22 properties are added, none skipped, so the update replaces the full row contents
        // rather than merging selected fields.
        builder.addBoolean(columnInfo.pushNotificationEnabledColKey, realmObjectSource.realmGet$pushNotificationEnabled());
        builder.addBoolean(columnInfo.socialNotificationEnabledColKey, realmObjectSource.realmGet$socialNotificationEnabled());
        builder.addBoolean(columnInfo.maintenanceNotificationEnabledColKey, realmObjectSource.realmGet$maintenanceNotificationEnabled());
        builder.addBoolean(columnInfo.announcementNotificationEnabledColKey, realmObjectSource.realmGet$announcementNotificationEnabled());
        builder.addBoolean(columnInfo.marketingNotificationEnabledColKey, realmObjectSource.realmGet$marketingNotificationEnabled());
        builder.addBoolean(columnInfo.badgeVisibleColKey, realmObjectSource.realmGet$badgeVisible());
        builder.addBoolean(columnInfo.smsReadableColKey, realmObjectSource.realmGet$smsReadable());
        builder.addBoolean(columnInfo.financialAppReadableColKey, realmObjectSource.realmGet$financialAppReadable());
        builder.addBoolean(columnInfo.automaticInputEnabledColKey, realmObjectSource.realmGet$automaticInputEnabled());
        builder.addBoolean(columnInfo.appNotificationAccessEnabledColKey, realmObjectSource.realmGet$appNotificationAccessEnabled());
        builder.addBoolean(columnInfo.locationServiceEnabledColKey, realmObjectSource.realmGet$locationServiceEnabled());

        // Writes the collected values into the row already in the table; no new row is created
        // here.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a one-line dump such as RmSettings =
     * proxy[{serverId:5},{createTime:null},...,{locationServiceEnabled:false}]. An invalid object
     * yields "Invalid object" before any getter could throw.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RmSettings = proxy[");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        // Nullable getters are read twice, once for the test and once for the value; a null prints
        // as the text null.
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime() != null ? realmGet$updateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteTime:");
        stringBuilder.append(realmGet$deleteTime() != null ? realmGet$deleteTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{socialId:");
        stringBuilder.append(realmGet$socialId() != null ? realmGet$socialId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thirdPartyInformationProvisionStatus:");
        stringBuilder.append(realmGet$thirdPartyInformationProvisionStatus() != null ? realmGet$thirdPartyInformationProvisionStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thirdPartyInformationProvisionTime:");
        stringBuilder.append(realmGet$thirdPartyInformationProvisionTime() != null ? realmGet$thirdPartyInformationProvisionTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketingNotificationEnabledTime:");
        stringBuilder.append(realmGet$marketingNotificationEnabledTime() != null ? realmGet$marketingNotificationEnabledTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personalInformationProvisionStatus:");
        stringBuilder.append(realmGet$personalInformationProvisionStatus() != null ? realmGet$personalInformationProvisionStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personalInformationProvisionTime:");
        stringBuilder.append(realmGet$personalInformationProvisionTime() != null ? realmGet$personalInformationProvisionTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pushNotificationEnabled:");
        // Booleans are appended directly, since they are never null.
        stringBuilder.append(realmGet$pushNotificationEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{socialNotificationEnabled:");
        stringBuilder.append(realmGet$socialNotificationEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maintenanceNotificationEnabled:");
        stringBuilder.append(realmGet$maintenanceNotificationEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{announcementNotificationEnabled:");
        stringBuilder.append(realmGet$announcementNotificationEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketingNotificationEnabled:");
        stringBuilder.append(realmGet$marketingNotificationEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badgeVisible:");
        stringBuilder.append(realmGet$badgeVisible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smsReadable:");
        stringBuilder.append(realmGet$smsReadable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{financialAppReadable:");
        stringBuilder.append(realmGet$financialAppReadable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{automaticInputEnabled:");
        stringBuilder.append(realmGet$automaticInputEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appNotificationAccessEnabled:");
        stringBuilder.append(realmGet$appNotificationAccessEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationServiceEnabled:");
        stringBuilder.append(realmGet$locationServiceEnabled());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm internals the Realm and row behind this proxy. It returns null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from the Realm path, table name and object key. equals also requires these
     * three to match, so equal proxies always hash alike. Frozen state and version are left out of
     * the hash, which is allowed because they only narrow equality.
     */
    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17-and-31 combination, adding one term per identity component.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // (2^32 + 1) ^ 1 = 2^32, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares the identity of the stored row, not field contents. Two proxies are equal only if
     * they have the same class, come from the same Realm file, share frozen state and version, and
     * point to the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain RmSettings with identical values is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bellemex_milavo_realm_data_RmSettingsRealmProxy aRmSettings = (com_bellemex_milavo_realm_data_RmSettingsRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRmSettings.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version mismatch makes proxies unequal even for the same row. Example: two frozen
        // snapshots of one row taken at different versions compare false.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRmSettings.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-aware, so two null names count as matching.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final check: the same object key within the table.
        if (proxyState.getRow$realm().getObjectKey() != aRmSettings.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
