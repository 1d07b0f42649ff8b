/*
 * Maps RmCareItem objects onto rows of a Realm table keyed by the integer serverId, with twelve
 * nullable string columns and one link to an RmStandard row. Column keys are resolved once into
 * RmCareItemColumnInfo and read by every accessor. Each proxy learns its row from the thread-local
 * BaseRealm.objectContext, so each `new` of this proxy here fills that context just before and
 * clears it after. Data enters through JSON parsing, through copyOrUpdate (which branches to copy
 * or update), or through native insert and insertOrUpdate writes, and leaves through
 * createDetachedCopy. Linked RmStandard values go to that class's proxy with the same cache map,
 * so a source object reached twice yields one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bellemex.milavo.realm.data.RmCareItem;
import com.bellemex.milavo.realm.data.RmStandard;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy standing in for an RmCareItem bound to a Realm row: every realmGet$ and realmSet$ goes to
 * that row through the column keys in columnInfo, while the static methods carry objects into and
 * out of the table. Each instance built in this file is created with the thread-local object
 * context already filled, because that context is where the row binding comes from.
 */
@SuppressWarnings("all")
public class com_bellemex_milavo_realm_data_RmCareItemRealmProxy extends RmCareItem
    implements RealmObjectProxy, com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface {

    /**
     * Column keys for the fourteen RmCareItem properties, resolved by name from the schema and
     * then read by every accessor and static helper instead of looking columns up per call. Every
     * cast to RmCareItemColumnInfo in this file assumes the schema hands back this subclass for
     * RmCareItem.
     */
    static final class RmCareItemColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate, the JSON update path and the insert helpers
         * search this column to find an existing row by serverId.
         */
        long serverIdColKey;
        long versionColKey;
        long createTimeColKey;
        long updateTimeColKey;
        long deleteTimeColKey;
        long groupNameColKey;
        long careTypeColKey;
        long distanceFirstColKey;
        long distanceColKey;
        long monthFirstColKey;
        long monthColKey;
        long alarmTypeColKey;
        long enabledColKey;
        /**
         * Key of the link column pointing at an RmStandard row; reads check it for a null link
         * before following it.
         */
        long standardColKey;

        RmCareItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 14 equals the number of addColumnDetails calls below and the persisted
            // count in createExpectedObjectSchemaInfo, so adding a property means changing all
            // three together.
            super(14);
            // Looked up under the internal name "RmCareItem", the same string returned by
            // getSimpleClassName and held in ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RmCareItem");
            // The Java field name and the stored column name are passed as the same string, so
            // each column is named exactly like its field.
            this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.versionColKey = addColumnDetails("version", "version", objectSchemaInfo);
            this.createTimeColKey = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeColKey = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.deleteTimeColKey = addColumnDetails("deleteTime", "deleteTime", objectSchemaInfo);
            this.groupNameColKey = addColumnDetails("groupName", "groupName", objectSchemaInfo);
            this.careTypeColKey = addColumnDetails("careType", "careType", objectSchemaInfo);
            this.distanceFirstColKey = addColumnDetails("distanceFirst", "distanceFirst", objectSchemaInfo);
            this.distanceColKey = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.monthFirstColKey = addColumnDetails("monthFirst", "monthFirst", objectSchemaInfo);
            this.monthColKey = addColumnDetails("month", "month", objectSchemaInfo);
            this.alarmTypeColKey = addColumnDetails("alarmType", "alarmType", objectSchemaInfo);
            this.enabledColKey = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.standardColKey = addColumnDetails("standard", "standard", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base constructor takes the base state and the mutable flag, then
         * copy(src, this) transfers the fourteen keys, so the new object resolves the same columns
         * as src.
         */
        RmCareItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Supplies the right subclass when the base class asks for a copy; the mutable flag is
            // passed through untouched.
            return new RmCareItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be RmCareItemColumnInfo; any other ColumnInfo subclass fails
            // here with ClassCastException before a single key is copied.
            final RmCareItemColumnInfo src = (RmCareItemColumnInfo) rawSrc;
            final RmCareItemColumnInfo dst = (RmCareItemColumnInfo) rawDst;
            dst.serverIdColKey = src.serverIdColKey;
            dst.versionColKey = src.versionColKey;
            dst.createTimeColKey = src.createTimeColKey;
            dst.updateTimeColKey = src.updateTimeColKey;
            dst.deleteTimeColKey = src.deleteTimeColKey;
            dst.groupNameColKey = src.groupNameColKey;
            dst.careTypeColKey = src.careTypeColKey;
            dst.distanceFirstColKey = src.distanceFirstColKey;
            dst.distanceColKey = src.distanceColKey;
            dst.monthFirstColKey = src.monthFirstColKey;
            dst.monthColKey = src.monthColKey;
            dst.alarmTypeColKey = src.alarmTypeColKey;
            dst.enabledColKey = src.enabledColKey;
            dst.standardColKey = src.standardColKey;
        }
    }

    /**
     * Passed as the public-name argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and returned unchanged by
     * getExpectedObjectSchemaInfo, so all callers share this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext; until then any accessor would fail with a
     * NullPointerException.
     */
    private RmCareItemColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and that method uses the null as its sign
     * that injection has not happened yet.
     */
    private ProxyState<RmCareItem> proxyState;

    com_bellemex_milavo_realm_data_RmCareItemRealmProxy() {
        // The only assignment to proxyState is in realm$injectObjectContext, so that method must
        // have run before this line, during construction of the RmCareItem part; otherwise this
        // throws NullPointerException. Marking construction finished switches every setter from
        // its construction branch, where writes count as defaults or are skipped, to its normal
        // branch with validity checks.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per instance; a repeated call returns early and keeps the
        // original realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context filled by objectContext.set just before construction; the
        // caller clears it afterwards so the next proxy built on this thread cannot pick up this
        // row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RmCareItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RmCareItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded fields are kept because the setters consult them
        // only while isUnderConstruction is true; after construction they no longer matter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$serverId() {
        // Checks that the owning Realm is still usable before touching the row; the same guard
        // opens every getter and the normal branch of every setter.
        proxyState.getRealm$realm().checkIfValid();
        // serverId is declared required in the schema, so the column holds no null and getLong
        // always has a number to return.
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    /**
     * This setter never stores a primary key. During construction the call is ignored because the
     * key was fixed when the row was created, by createObjectInternal, OsObjectBuilder.addInteger
     * or createRowWithPrimaryKey. After construction it throws RealmException once the Realm
     * passes checkIfValid, so changing serverId means creating a new object.
     */
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'serverId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        // A null column comes back as null, so callers must allow null for this and every other
        // string property.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.versionColKey);
    }

    /**
     * Nullable string setter with two phases. During construction the value is written only if the
     * context accepted default values, and it goes through the table with a final true so the
     * write is flagged as a default. After construction the row is written directly, and null
     * stores a real null.
     */
    public void realmSet$version(String value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies wrapped around existing rows (newProxyInstance, copyOrUpdate, the JSON
            // update path) pass false here, so any call made while the object is being constructed
            // is discarded instead of overwriting the stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setter is used in this branch so that the write can carry the
            // default flag passed as its last argument.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.versionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.versionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // The schema marks version as not required, so clearing it to null is accepted.
            proxyState.getRow$realm().setNull(columnInfo.versionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.versionColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeColKey);
    }

    /**
     * Example: when createOrUpdateUsingJsonObject meets {"createTime": null} for an existing row,
     * the proxy is already constructed, so this takes the second branch and stores null in
     * createTime.
     */
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createTimeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updateTimeColKey);
    }

    /**
     * Example: on a proxy created by createObjectInternal with acceptDefaultValue true, a
     * construction-time call with "x" stores "x" flagged as a default; the same call on a proxy
     * wrapping an existing row returns without writing.
     */
    public void realmSet$updateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.updateTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updateTimeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$deleteTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deleteTimeColKey);
    }

    /**
     * Writes only the deleteTime column; the rest of the row is left as stored, which is what lets
     * a partial JSON update touch just the keys it contains.
     */
    public void realmSet$deleteTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deleteTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deleteTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deleteTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deleteTimeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$groupName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.groupNameColKey);
    }

    /**
     * Same scheme as the other string setters; a change to null handling has to be made in all
     * twelve, because JSON import and construction-time defaults both come through them.
     */
    public void realmSet$groupName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.groupNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.groupNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$careType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.careTypeColKey);
    }

    /**
     * Stores the given text unchanged; no validation, trimming or case folding happens at this
     * layer.
     */
    public void realmSet$careType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.careTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.careTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.careTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.careTypeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$distanceFirst() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distanceFirstColKey);
    }

    /**
     * The value is kept as text; a numeric JSON value has already been turned into its string form
     * by getString before it reaches this setter.
     */
    public void realmSet$distanceFirst(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceFirstColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.distanceFirstColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceFirstColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.distanceFirstColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distanceColKey);
    }

    /**
     * As with distanceFirst, this column is a string, so numeric comparisons or sums must parse
     * the text first.
     */
    public void realmSet$distance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.distanceColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.distanceColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$monthFirst() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.monthFirstColKey);
    }

    /**
     * Month values are stored as text; a JSON number such as 6 arrives as "6" after getString.
     */
    public void realmSet$monthFirst(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.monthFirstColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.monthFirstColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.monthFirstColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.monthFirstColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$month() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.monthColKey);
    }

    /**
     * Writes the month column only; monthFirst is a separate column and is not touched here.
     */
    public void realmSet$month(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.monthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.monthColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.monthColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.monthColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$alarmType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.alarmTypeColKey);
    }

    /**
     * Stores alarmType text as given; which values are meaningful is not checked here.
     */
    public void realmSet$alarmType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alarmTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.alarmTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alarmTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.alarmTypeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$enabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enabledColKey);
    }

    /**
     * Stored in a string column, not a boolean; through createOrUpdateUsingJsonObject a JSON true
     * arrives as the text "true" because getString converts it.
     */
    public void realmSet$enabled(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enabledColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.enabledColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enabledColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.enabledColKey, value);
        }
    }

    /**
     * Follows the link column to the linked RmStandard row. The isNullLink check comes first so
     * that a link with no target returns null instead of being asked for a key.
     */
    @SuppressWarnings("cast")
    public RmStandard realmGet$standard() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.standardColKey)) {
            return null;
        }
        // Wraps the target row's key as an RmStandard of the same Realm with defaults not accepted
        // (false) and no excluded fields, so the caller sees the linked object's stored values.
        return proxyState.getRealm$realm().get(RmStandard.class, proxyState.getRow$realm().getLink(columnInfo.standardColKey), false, Collections.<String>emptyList());
    }

    /**
     * Unlike the string setters, a construction-time call may first copy an unmanaged RmStandard
     * into the Realm so the link has a row to point at; after construction no copy is made and the
     * value must already be managed.
     */
    public void realmSet$standard(RmStandard value) {
        // The cast to Realm is needed for copyToRealmOrUpdate and is taken before either branch
        // runs.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // createOrUpdateUsingJsonObject lists "standard" as excluded when its JSON carries
            // that key, so a construction-time value is skipped and the JSON value is applied
            // after construction instead.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("standard")) {
                return;
            }
            // An unmanaged RmStandard is inserted, or updated if a row with its key already
            // exists, before linking; without this there would be no row key to store.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.standardColKey);
            } else {
                // checkValidObject vets the value before its row key is read for the link.
                proxyState.checkValidObject(value);
                // As with the string setters, the final true flags this link write as a default
                // value.
                row.getTable().setLink(columnInfo.standardColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.standardColKey);
        } else {
            proxyState.checkValidObject(value);
            // The link stores the target's object key, not a copy of its data, so later changes to
            // that RmStandard row show through this link.
            proxyState.getRow$realm().setLink(columnInfo.standardColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this proxy expects: class name "RmCareItem", fourteen persisted
     * properties and no computed ones, matching the capacity given to RmCareItemColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RmCareItem", false, 14, 0);
        // serverId is an INTEGER primary key, not indexed and required; the required flag is why
        // its getter returns a primitive long.
        builder.addPersistedProperty(NO_ALIAS, "serverId", RealmFieldType.INTEGER, true, false, true);
        // Each string property is neither key, indexed nor required, so each string column accepts
        // null.
        builder.addPersistedProperty(NO_ALIAS, "version", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deleteTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "groupName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "careType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "distanceFirst", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "distance", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "monthFirst", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "month", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "alarmType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "enabled", RealmFieldType.STRING, false, false, false);
        // Link to the class stored as "RmStandard"; that name must match RmStandard's internal
        // class name for the schema to resolve.
        builder.addPersistedLinkProperty(NO_ALIAS, "standard", RealmFieldType.OBJECT, "RmStandard");
        return builder.build();
    }

    /**
     * Returns the instance held in expectedObjectSchemaInfo rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys from the given schema on each call; the result is only meaningful for
     * that schema.
     */
    public static RmCareItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RmCareItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal class name used for the schema lookup and in
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "RmCareItem";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RmCareItem";
    }

    /**
     * Example: with update true and a stored row whose serverId is 7, {"serverId":7,"month":"3"}
     * wraps that row and writes only month, leaving other columns as stored. When no such row is
     * found, or update is false, createObjectInternal is asked for a new row with key 7. A JSON
     * object without a serverId key ends in IllegalArgumentException whenever a new row is needed.
     */
    public static RmCareItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Capacity 1 because "standard" is the only name this method ever adds.
        final List<String> excludeFields = new ArrayList<String>(1);
        RmCareItem obj = null;
        if (update) {
            Table table = realm.getTable(RmCareItem.class);
            RmCareItemColumnInfo columnInfo = (RmCareItemColumnInfo) realm.getSchema().getColumnInfo(RmCareItem.class);
            long pkColumnKey = columnInfo.serverIdColKey;
            long rowKey = Table.NO_MATCH;
            // org.json isNull is true both for a JSON null and for a missing key, so in either
            // case the lookup is skipped and rowKey stays NO_MATCH.
            if (!json.isNull("serverId")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("serverId"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps construction-time setter calls from
                    // overwriting the found row, and the empty list excludes nothing.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(RmCareItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bellemex_milavo_realm_data_RmCareItemRealmProxy();
                } finally {
                    // Cleared in finally so that even a failed construction leaves no stale row in
                    // the thread's context.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding "standard" makes the construction-time link setter ignore any value,
            // leaving the JSON value to be applied below.
            if (json.has("standard")) {
                excludeFields.add("standard");
            }
            if (json.has("serverId")) {
                if (json.isNull("serverId")) {
                    obj = (io.realm.com_bellemex_milavo_realm_data_RmCareItemRealmProxy) realm.createObjectInternal(RmCareItem.class, null, true, excludeFields);
                } else {
                    // getLong accepts a number or a numeric string and throws JSONException for
                    // anything else, such as {"serverId":"abc"}.
                    obj = (io.realm.com_bellemex_milavo_realm_data_RmCareItemRealmProxy) realm.createObjectInternal(RmCareItem.class, json.getLong("serverId"), true, excludeFields);
                }
            } else {
                // Reached when no existing row was wrapped and the JSON lacks serverId, so no row
                // can be created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serverId'.");
            }
        }

        // From here on obj is a constructed proxy, so every realmSet$ call below takes the normal
        // branch and writes straight to the row.
        final com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) obj;
        if (json.has("version")) {
            if (json.isNull("version")) {
                objProxy.realmSet$version(null);
            } else {
                // getString also converts non-string JSON values to text, so {"version": 2} stores
                // "2".
                objProxy.realmSet$version((String) json.getString("version"));
            }
        }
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
        if (json.has("groupName")) {
            if (json.isNull("groupName")) {
                objProxy.realmSet$groupName(null);
            } else {
                objProxy.realmSet$groupName((String) json.getString("groupName"));
            }
        }
        if (json.has("careType")) {
            if (json.isNull("careType")) {
                objProxy.realmSet$careType(null);
            } else {
                objProxy.realmSet$careType((String) json.getString("careType"));
            }
        }
        if (json.has("distanceFirst")) {
            if (json.isNull("distanceFirst")) {
                objProxy.realmSet$distanceFirst(null);
            } else {
                objProxy.realmSet$distanceFirst((String) json.getString("distanceFirst"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                objProxy.realmSet$distance(null);
            } else {
                objProxy.realmSet$distance((String) json.getString("distance"));
            }
        }
        if (json.has("monthFirst")) {
            if (json.isNull("monthFirst")) {
                objProxy.realmSet$monthFirst(null);
            } else {
                objProxy.realmSet$monthFirst((String) json.getString("monthFirst"));
            }
        }
        if (json.has("month")) {
            if (json.isNull("month")) {
                objProxy.realmSet$month(null);
            } else {
                objProxy.realmSet$month((String) json.getString("month"));
            }
        }
        if (json.has("alarmType")) {
            if (json.isNull("alarmType")) {
                objProxy.realmSet$alarmType(null);
            } else {
                objProxy.realmSet$alarmType((String) json.getString("alarmType"));
            }
        }
        if (json.has("enabled")) {
            if (json.isNull("enabled")) {
                objProxy.realmSet$enabled(null);
            } else {
                // Example: {"enabled": true} stores the text "true", since getString converts the
                // boolean.
                objProxy.realmSet$enabled((String) json.getString("enabled"));
            }
        }
        if (json.has("standard")) {
            if (json.isNull("standard")) {
                objProxy.realmSet$standard(null);
            } else {
                // The nested object is created or updated with the same update flag, so with
                // update true an RmStandard with an existing key is overwritten rather than
                // duplicated.
                RmStandard standardObj = com_bellemex_milavo_realm_data_RmStandardRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("standard"), update);
                objProxy.realmSet$standard(standardObj);
            }
        }
        // Returns the wrapped existing row when one was found, otherwise the newly created one;
        // either way keys missing from the JSON were left untouched.
        return obj;
    }

    /**
     * Builds an unmanaged RmCareItem from the stream and hands it to copyToRealmOrUpdate, so a
     * stored row with the same serverId is updated rather than rejected. Unknown keys are skipped,
     * a null serverId fails immediately, and a missing serverId is only detected after the whole
     * object has been read.
     */
    @SuppressWarnings("cast")
    public static RmCareItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain RmCareItem, not a proxy, so the realmSet$ calls below set its own fields and
        // nothing touches the Realm until the final copy.
        final RmCareItem obj = new RmCareItem();
        final com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasServerId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is left positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    // nextLong also reads a quoted number; a value that does not fit a long raises
                    // NumberFormatException.
                    objProxy.realmSet$serverId((long) reader.nextLong());
                }
                // Only reached on the non-null path, since the null case has already thrown.
                hasServerId = true;
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$version(null);
                } else {
                    // nextString returns a JSON number as its text, but a JSON boolean makes it
                    // throw IllegalStateException, unlike the JSONObject path.
                    objProxy.realmSet$version((String) reader.nextString());
                }
            } else if (name.equals("createTime")) {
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
            } else if (name.equals("groupName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$groupName(null);
                } else {
                    objProxy.realmSet$groupName((String) reader.nextString());
                }
            } else if (name.equals("careType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$careType(null);
                } else {
                    objProxy.realmSet$careType((String) reader.nextString());
                }
            } else if (name.equals("distanceFirst")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$distanceFirst(null);
                } else {
                    objProxy.realmSet$distanceFirst((String) reader.nextString());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$distance(null);
                } else {
                    objProxy.realmSet$distance((String) reader.nextString());
                }
            } else if (name.equals("monthFirst")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$monthFirst(null);
                } else {
                    objProxy.realmSet$monthFirst((String) reader.nextString());
                }
            } else if (name.equals("month")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$month(null);
                } else {
                    objProxy.realmSet$month((String) reader.nextString());
                }
            } else if (name.equals("alarmType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$alarmType(null);
                } else {
                    objProxy.realmSet$alarmType((String) reader.nextString());
                }
            } else if (name.equals("enabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$enabled(null);
                } else {
                    // Example: {"enabled": "true"} is accepted, while {"enabled": true} fails here
                    // because nextString does not accept a boolean token.
                    objProxy.realmSet$enabled((String) reader.nextString());
                }
            } else if (name.equals("standard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$standard(null);
                } else {
                    // That method must read the whole nested object, so that the next nextName
                    // call in this loop sees this object's following key.
                    RmStandard standardObj = com_bellemex_milavo_realm_data_RmStandardRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$standard(standardObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject because keys may come in any order; a stream without serverId is
        // fully consumed before this throws.
        if (!hasServerId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serverId'.");
        }
        // copyToRealmOrUpdate turns the unmanaged object into a managed one, updating the row if
        // its serverId already exists.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the context is filled with defaults not accepted so the
     * constructor writes nothing, and cleared right after so it does not reach the next proxy
     * built on this thread.
     */
    static com_bellemex_milavo_realm_data_RmCareItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RmCareItem.class), false, Collections.<String>emptyList());
        com_bellemex_milavo_realm_data_RmCareItemRealmProxy obj = new com_bellemex_milavo_realm_data_RmCareItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RmCareItem for object. A live proxy already in this Realm is returned as
     * is, one from another thread is rejected, and frozen objects are always copied. Example: with
     * update true, serverId 5 already stored leads to update on row 5, while serverId 9 not stored
     * leads to copy, which creates row 9.
     */
    public static RmCareItem copyOrUpdate(Realm realm, RmCareItemColumnInfo columnInfo, RmCareItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip these checks and fall through to copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    // A proxy bound to another thread's Realm instance is refused outright rather
                    // than read across threads.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path on the same thread means the object already lives here, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so an object reached twice in
        // one graph, or through a cycle, yields one row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RmCareItem) cachedRealmObject;
        }

        RmCareItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RmCareItem.class);
            long pkColumnKey = columnInfo.serverIdColKey;
            // The source's serverId decides whether an existing row is found.
            long rowKey = table.findFirstLong(pkColumnKey, ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$serverId());
            if (rowKey == Table.NO_MATCH) {
                // No stored row has this key, so copy creates one even though update was asked
                // for.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bellemex_milavo_realm_data_RmCareItemRealmProxy();
                    // Cached before update runs so that a link cycle leading back to this object
                    // resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update only runs when an existing row was found and wrapped; otherwise copy builds a new
        // row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values, including serverId, then links RmStandard. The
     * new proxy is cached before the link is resolved, so a cycle through RmStandard back to
     * newObject finds it instead of copying again.
     */
    public static RmCareItem copy(Realm realm, RmCareItemColumnInfo columnInfo, RmCareItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RmCareItem) cachedRealmObject;
        }

        com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) newObject;

        Table table = realm.getTable(RmCareItem.class);
        // The import flags are handed to the builder, which applies them when writing the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.versionColKey, realmObjectSource.realmGet$version());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addString(columnInfo.groupNameColKey, realmObjectSource.realmGet$groupName());
        builder.addString(columnInfo.careTypeColKey, realmObjectSource.realmGet$careType());
        builder.addString(columnInfo.distanceFirstColKey, realmObjectSource.realmGet$distanceFirst());
        builder.addString(columnInfo.distanceColKey, realmObjectSource.realmGet$distance());
        builder.addString(columnInfo.monthFirstColKey, realmObjectSource.realmGet$monthFirst());
        builder.addString(columnInfo.monthColKey, realmObjectSource.realmGet$month());
        builder.addString(columnInfo.alarmTypeColKey, realmObjectSource.realmGet$alarmType());
        builder.addString(columnInfo.enabledColKey, realmObjectSource.realmGet$enabled());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_bellemex_milavo_realm_data_RmCareItemRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RmStandard standardObj = realmObjectSource.realmGet$standard();
        // A null source link is set explicitly on the new row.
        if (standardObj == null) {
            realmObjectCopy.realmSet$standard(null);
        } else {
            // A linked RmStandard already copied in this operation is reused from the cache rather
            // than copied again.
            RmStandard cachestandard = (RmStandard) cache.get(standardObj);
            if (cachestandard != null) {
                realmObjectCopy.realmSet$standard(cachestandard);
            } else {
                com_bellemex_milavo_realm_data_RmStandardRealmProxy.RmStandardColumnInfo columnInfoRmStandard = (com_bellemex_milavo_realm_data_RmStandardRealmProxy.RmStandardColumnInfo) realm.getSchema().getColumnInfo(RmStandard.class);
                // Otherwise the linked object goes through RmStandard's own copyOrUpdate with the
                // same update flag, cache and flags.
                realmObjectCopy.realmSet$standard(com_bellemex_milavo_realm_data_RmStandardRealmProxy.copyOrUpdate(realm, columnInfoRmStandard, standardObj, update, cache, flags));
            }
        }

        // Returns the new proxy, which is also the value cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table with native calls and returns its row key, without
     * creating a proxy. An object already managed by this Realm returns its existing key and
     * nothing is written. A stored row with the same serverId makes it throw, so insert never
     * overwrites; null strings are left unwritten and a null link is left unset.
     */
    public static long insert(Realm realm, RmCareItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Matching path means the object already lives in this Realm, so its own row key is
            // the answer.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RmCareItem.class);
        // The native pointer is taken once and reused for every native setter below.
        long tableNativePtr = table.getNativePtr();
        RmCareItemColumnInfo columnInfo = (RmCareItemColumnInfo) realm.getSchema().getColumnInfo(RmCareItem.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        long rowKey = Table.NO_MATCH;
        Long primaryKeyValue = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$serverId();
        if (primaryKeyValue != null) {
            // Searches the primary-key column for the object's serverId to detect a clash.
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$serverId());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$serverId());
        } else {
            // Example: inserting a second object with serverId 3 while row 3 exists throws here,
            // before any column of the new object is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the link is followed so a cycle back to this object finds
        // the row.
        cache.put(object, rowKey);
        String realmGet$version = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            // The final false means this write is not flagged as a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowKey, realmGet$version, false);
        }
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowKey, realmGet$createTime, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowKey, realmGet$updateTime, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowKey, realmGet$deleteTime, false);
        }
        String realmGet$groupName = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$groupName();
        if (realmGet$groupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupNameColKey, rowKey, realmGet$groupName, false);
        }
        String realmGet$careType = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$careType();
        if (realmGet$careType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.careTypeColKey, rowKey, realmGet$careType, false);
        }
        String realmGet$distanceFirst = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$distanceFirst();
        if (realmGet$distanceFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceFirstColKey, rowKey, realmGet$distanceFirst, false);
        }
        String realmGet$distance = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceColKey, rowKey, realmGet$distance, false);
        }
        String realmGet$monthFirst = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$monthFirst();
        if (realmGet$monthFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monthFirstColKey, rowKey, realmGet$monthFirst, false);
        }
        String realmGet$month = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$month();
        if (realmGet$month != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monthColKey, rowKey, realmGet$month, false);
        }
        String realmGet$alarmType = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$alarmType();
        if (realmGet$alarmType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alarmTypeColKey, rowKey, realmGet$alarmType, false);
        }
        String realmGet$enabled = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$enabled();
        if (realmGet$enabled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enabledColKey, rowKey, realmGet$enabled, false);
        }

        RmStandard standardObj = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$standard();
        if (standardObj != null) {
            // An RmStandard already written during this operation reuses its cached row key;
            // otherwise it is inserted now with the same cache.
            Long cachestandard = cache.get(standardObj);
            if (cachestandard == null) {
                cachestandard = com_bellemex_milavo_realm_data_RmStandardRealmProxy.insert(realm, standardObj, cache);
            }
            // Stores the RmStandard row key in the link column.
            Table.nativeSetLink(tableNativePtr, columnInfo.standardColKey, rowKey, cachestandard, false);
        }
        // The returned key is also what the cache now holds for object.
        return rowKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are fetched once for all
     * objects. Objects already in the cache are skipped, so the same instance appearing twice in
     * the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RmCareItem.class);
        long tableNativePtr = table.getNativePtr();
        RmCareItemColumnInfo columnInfo = (RmCareItemColumnInfo) realm.getSchema().getColumnInfo(RmCareItem.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        RmCareItem object = null;
        while (objects.hasNext()) {
            object = (RmCareItem) objects.next();
            // The cache also holds RmStandard objects and rows written earlier in the same
            // operation, which is why this check guards the whole body.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        // An object already in this Realm is only recorded with its existing key,
                        // then the loop moves on.
                        cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = Table.NO_MATCH;
                Long primaryKeyValue = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$serverId();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$serverId());
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$serverId());
                } else {
                    // As in the single-object insert, a clash with a stored serverId throws,
                    // stopping the batch at this object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached immediately so later items in the batch that reference this object reuse
                // its row.
                cache.put(object, rowKey);
                String realmGet$version = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowKey, realmGet$version, false);
                }
                String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowKey, realmGet$createTime, false);
                }
                String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$updateTime();
                if (realmGet$updateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowKey, realmGet$updateTime, false);
                }
                String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$deleteTime();
                if (realmGet$deleteTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowKey, realmGet$deleteTime, false);
                }
                String realmGet$groupName = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$groupName();
                if (realmGet$groupName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupNameColKey, rowKey, realmGet$groupName, false);
                }
                String realmGet$careType = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$careType();
                if (realmGet$careType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.careTypeColKey, rowKey, realmGet$careType, false);
                }
                String realmGet$distanceFirst = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$distanceFirst();
                if (realmGet$distanceFirst != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceFirstColKey, rowKey, realmGet$distanceFirst, false);
                }
                String realmGet$distance = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceColKey, rowKey, realmGet$distance, false);
                }
                String realmGet$monthFirst = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$monthFirst();
                if (realmGet$monthFirst != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.monthFirstColKey, rowKey, realmGet$monthFirst, false);
                }
                String realmGet$month = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$month();
                if (realmGet$month != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.monthColKey, rowKey, realmGet$month, false);
                }
                String realmGet$alarmType = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$alarmType();
                if (realmGet$alarmType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alarmTypeColKey, rowKey, realmGet$alarmType, false);
                }
                String realmGet$enabled = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$enabled();
                if (realmGet$enabled != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enabledColKey, rowKey, realmGet$enabled, false);
                }

                RmStandard standardObj = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$standard();
                if (standardObj != null) {
                    Long cachestandard = cache.get(standardObj);
                    if (cachestandard == null) {
                        cachestandard = com_bellemex_milavo_realm_data_RmStandardRealmProxy.insert(realm, standardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.standardColKey, rowKey, cachestandard, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same serverId is reused instead of rejected, and
     * every column is rewritten: null strings become null and a null link is cleared. Example: row
     * 4 holds groupName "A"; an object with serverId 4 and groupName null leaves row 4 with
     * groupName null.
     */
    public static long insertOrUpdate(Realm realm, RmCareItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RmCareItem.class);
        long tableNativePtr = table.getNativePtr();
        RmCareItemColumnInfo columnInfo = (RmCareItemColumnInfo) realm.getSchema().getColumnInfo(RmCareItem.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        long rowKey = Table.NO_MATCH;
        Long primaryKeyValue = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$serverId();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$serverId());
        }
        if (rowKey == Table.NO_MATCH) {
            // Only when no row carries this key is a new one created; otherwise the found row is
            // overwritten in place.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$serverId());
        }
        // Cached before the link is written so cycles through RmStandard resolve to this row.
        cache.put(object, rowKey);
        String realmGet$version = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowKey, realmGet$version, false);
        } else {
            // Nulls are written explicitly here, unlike insert, so stale values from a reused row
            // do not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, rowKey, false);
        }
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowKey, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowKey, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowKey, realmGet$updateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowKey, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowKey, realmGet$deleteTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowKey, false);
        }
        String realmGet$groupName = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$groupName();
        if (realmGet$groupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupNameColKey, rowKey, realmGet$groupName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupNameColKey, rowKey, false);
        }
        String realmGet$careType = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$careType();
        if (realmGet$careType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.careTypeColKey, rowKey, realmGet$careType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.careTypeColKey, rowKey, false);
        }
        String realmGet$distanceFirst = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$distanceFirst();
        if (realmGet$distanceFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceFirstColKey, rowKey, realmGet$distanceFirst, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceFirstColKey, rowKey, false);
        }
        String realmGet$distance = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceColKey, rowKey, realmGet$distance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceColKey, rowKey, false);
        }
        String realmGet$monthFirst = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$monthFirst();
        if (realmGet$monthFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monthFirstColKey, rowKey, realmGet$monthFirst, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.monthFirstColKey, rowKey, false);
        }
        String realmGet$month = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$month();
        if (realmGet$month != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monthColKey, rowKey, realmGet$month, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.monthColKey, rowKey, false);
        }
        String realmGet$alarmType = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$alarmType();
        if (realmGet$alarmType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alarmTypeColKey, rowKey, realmGet$alarmType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alarmTypeColKey, rowKey, false);
        }
        String realmGet$enabled = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$enabled();
        if (realmGet$enabled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enabledColKey, rowKey, realmGet$enabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enabledColKey, rowKey, false);
        }

        RmStandard standardObj = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$standard();
        if (standardObj != null) {
            Long cachestandard = cache.get(standardObj);
            if (cachestandard == null) {
                // An uncached RmStandard goes through its own insertOrUpdate, so it too is reused
                // or created by key.
                cachestandard = com_bellemex_milavo_realm_data_RmStandardRealmProxy.insertOrUpdate(realm, standardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.standardColKey, rowKey, cachestandard, false);
        } else {
            // A null link clears any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.standardColKey, rowKey);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert; each item reuses
     * or creates its row and has every column rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RmCareItem.class);
        long tableNativePtr = table.getNativePtr();
        RmCareItemColumnInfo columnInfo = (RmCareItemColumnInfo) realm.getSchema().getColumnInfo(RmCareItem.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        RmCareItem object = null;
        while (objects.hasNext()) {
            object = (RmCareItem) objects.next();
            // Items already handled in this operation, including repeats in the iterator, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        // An object already managed by this Realm is recorded with its own key and
                        // not rewritten.
                        cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = Table.NO_MATCH;
                Long primaryKeyValue = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$serverId();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$serverId());
                }
                if (rowKey == Table.NO_MATCH) {
                    // No exception on a key clash here: the found row is simply overwritten below.
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$serverId());
                }
                cache.put(object, rowKey);
                String realmGet$version = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowKey, realmGet$version, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, rowKey, false);
                }
                String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowKey, realmGet$createTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowKey, false);
                }
                String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$updateTime();
                if (realmGet$updateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowKey, realmGet$updateTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowKey, false);
                }
                String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$deleteTime();
                if (realmGet$deleteTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowKey, realmGet$deleteTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowKey, false);
                }
                String realmGet$groupName = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$groupName();
                if (realmGet$groupName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupNameColKey, rowKey, realmGet$groupName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.groupNameColKey, rowKey, false);
                }
                String realmGet$careType = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$careType();
                if (realmGet$careType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.careTypeColKey, rowKey, realmGet$careType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.careTypeColKey, rowKey, false);
                }
                String realmGet$distanceFirst = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$distanceFirst();
                if (realmGet$distanceFirst != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceFirstColKey, rowKey, realmGet$distanceFirst, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceFirstColKey, rowKey, false);
                }
                String realmGet$distance = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceColKey, rowKey, realmGet$distance, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceColKey, rowKey, false);
                }
                String realmGet$monthFirst = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$monthFirst();
                if (realmGet$monthFirst != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.monthFirstColKey, rowKey, realmGet$monthFirst, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.monthFirstColKey, rowKey, false);
                }
                String realmGet$month = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$month();
                if (realmGet$month != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.monthColKey, rowKey, realmGet$month, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.monthColKey, rowKey, false);
                }
                String realmGet$alarmType = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$alarmType();
                if (realmGet$alarmType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alarmTypeColKey, rowKey, realmGet$alarmType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alarmTypeColKey, rowKey, false);
                }
                String realmGet$enabled = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$enabled();
                if (realmGet$enabled != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enabledColKey, rowKey, realmGet$enabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enabledColKey, rowKey, false);
                }

                RmStandard standardObj = ((com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) object).realmGet$standard();
                if (standardObj != null) {
                    Long cachestandard = cache.get(standardObj);
                    if (cachestandard == null) {
                        cachestandard = com_bellemex_milavo_realm_data_RmStandardRealmProxy.insertOrUpdate(realm, standardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.standardColKey, rowKey, cachestandard, false);
                } else {
                    // Clears a link left on a reused row when the object has no RmStandard.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.standardColKey, rowKey);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed RmCareItem, following the RmStandard link one level
     * deeper, and returns null past maxDepth or for a null input. Example: called with
     * currentDepth 2 and maxDepth 1 it returns null at once. The cache records the shallowest
     * depth at which each object was copied so that a shared object is not cut off too early.
     */
    public static RmCareItem createDetachedCopy(RmCareItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth is checked before the cache, so an object beyond maxDepth yields null even if it
        // was copied elsewhere.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RmCareItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RmCareItem();
            // Recorded before the fields are copied so that a link cycle back to this object finds
            // this copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached earlier or at the same depth, its links were already copied at least
                // this deep, so the existing copy is returned.
                return (RmCareItem) cachedObject.object;
            }
            unmanagedObject = (RmCareItem) cachedObject.object;
            // Example: first copied at depth 2, now met at depth 1; the same unmanaged object is
            // refilled and its link copied one level deeper, and minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface unmanagedCopy = (com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) unmanagedObject;
        com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface realmSource = (com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Sets serverId on the unmanaged RmCareItem through its own setter, not the proxy's, which
        // would refuse the change.
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$updateTime(realmSource.realmGet$updateTime());
        unmanagedCopy.realmSet$deleteTime(realmSource.realmGet$deleteTime());
        unmanagedCopy.realmSet$groupName(realmSource.realmGet$groupName());
        unmanagedCopy.realmSet$careType(realmSource.realmGet$careType());
        unmanagedCopy.realmSet$distanceFirst(realmSource.realmGet$distanceFirst());
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());
        unmanagedCopy.realmSet$monthFirst(realmSource.realmGet$monthFirst());
        unmanagedCopy.realmSet$month(realmSource.realmGet$month());
        unmanagedCopy.realmSet$alarmType(realmSource.realmGet$alarmType());
        unmanagedCopy.realmSet$enabled(realmSource.realmGet$enabled());

        // Deep copy of standard
        unmanagedCopy.realmSet$standard(com_bellemex_milavo_realm_data_RmStandardRealmProxy.createDetachedCopy(realmSource.realmGet$standard(), currentDepth + 1, maxDepth, cache));

        // The result has no Realm binding; changes to it do not reach the row.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, including serverId,
     * which equals the row's key because copyOrUpdate found the row by it. The link is resolved
     * through the cache or RmStandard's copyOrUpdate with update forced true, and the builder
     * writes everything in one step. Returns realmObject, the proxy for the updated row.
     */
    static RmCareItem update(Realm realm, RmCareItemColumnInfo columnInfo, RmCareItem realmObject, RmCareItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface realmObjectCopy = (com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) realmObject;
        com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmCareItemRealmProxyInterface) newObject;
        Table table = realm.getTable(RmCareItem.class);
        // Values are collected in a builder rather than set one by one, so the row is written by a
        // single updateExistingTopLevelObject call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.versionColKey, realmObjectSource.realmGet$version());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addString(columnInfo.groupNameColKey, realmObjectSource.realmGet$groupName());
        builder.addString(columnInfo.careTypeColKey, realmObjectSource.realmGet$careType());
        builder.addString(columnInfo.distanceFirstColKey, realmObjectSource.realmGet$distanceFirst());
        builder.addString(columnInfo.distanceColKey, realmObjectSource.realmGet$distance());
        builder.addString(columnInfo.monthFirstColKey, realmObjectSource.realmGet$monthFirst());
        builder.addString(columnInfo.monthColKey, realmObjectSource.realmGet$month());
        builder.addString(columnInfo.alarmTypeColKey, realmObjectSource.realmGet$alarmType());
        builder.addString(columnInfo.enabledColKey, realmObjectSource.realmGet$enabled());

        RmStandard standardObj = realmObjectSource.realmGet$standard();
        if (standardObj == null) {
            // A null link is added as an explicit null so the update clears any stored link.
            builder.addNull(columnInfo.standardColKey);
        } else {
            RmStandard cachestandard = (RmStandard) cache.get(standardObj);
            if (cachestandard != null) {
                builder.addObject(columnInfo.standardColKey, cachestandard);
            } else {
                com_bellemex_milavo_realm_data_RmStandardRealmProxy.RmStandardColumnInfo columnInfoRmStandard = (com_bellemex_milavo_realm_data_RmStandardRealmProxy.RmStandardColumnInfo) realm.getSchema().getColumnInfo(RmStandard.class);
                // update is passed as true, so an RmStandard whose key is already stored is
                // overwritten rather than rejected.
                builder.addObject(columnInfo.standardColKey, com_bellemex_milavo_realm_data_RmStandardRealmProxy.copyOrUpdate(realm, columnInfoRmStandard, standardObj, true, cache, flags));
            }
        }

        // Writes the collected values onto the row whose primary key matches the serverId given to
        // addInteger.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders every column as {name:value}, with "null" for null strings; the link prints only the
     * word RmStandard or null, so a link cycle cannot make this recurse. Example start: RmCareItem
     * = proxy[{serverId:5},{version:null},... and a proxy whose row is gone prints "Invalid
     * object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters would fail on an object whose row or Realm is no
        // longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RmCareItem = proxy[");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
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
        stringBuilder.append("{groupName:");
        stringBuilder.append(realmGet$groupName() != null ? realmGet$groupName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{careType:");
        stringBuilder.append(realmGet$careType() != null ? realmGet$careType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distanceFirst:");
        stringBuilder.append(realmGet$distanceFirst() != null ? realmGet$distanceFirst() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance() != null ? realmGet$distance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{monthFirst:");
        stringBuilder.append(realmGet$monthFirst() != null ? realmGet$monthFirst() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{month:");
        stringBuilder.append(realmGet$month() != null ? realmGet$month() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarmType:");
        stringBuilder.append(realmGet$alarmType() != null ? realmGet$alarmType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled() != null ? realmGet$enabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standard:");
        // Only the presence of the link is shown, not the linked object's fields.
        stringBuilder.append(realmGet$standard() != null ? "RmStandard" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to helpers; null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row key, the same values equals compares, so equal
     * proxies always hash alike. Example: the key 5 contributes 5, since (int)(5 ^ (5 >>> 32)) is
     * 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 at each step, so swapping path and table name changes
        // the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XORing its high half into its low half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only for the same class, the same Realm path, the same frozen state,
     * the same Realm version, the same table and the same row key; field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an unmanaged RmCareItem never equals a proxy even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_bellemex_milavo_realm_data_RmCareItemRealmProxy aRmCareItem = (com_bellemex_milavo_realm_data_RmCareItemRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRmCareItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Different database files mean different rows, even with the same key.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live proxy for the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions are unequal even for the same row; hashCode
        // ignores the version, which is allowed since unequal objects may share a hash.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRmCareItem.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last test: same table, so the object key alone decides.
        if (proxyState.getRow$realm().getObjectKey() != aRmCareItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
