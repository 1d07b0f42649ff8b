/*
 * Maps the RmType model onto a Realm table. A proxy subclass reads and writes one database row
 * through its realmGet$/realmSet$ accessors, and static helpers create, copy, import and export
 * such rows. RmTypeColumnInfo resolves the native column key of each field once from the opened
 * schema. Every accessor then works through proxyState, whose Realm and Row are taken from the
 * thread-local object context in realm$injectObjectContext. Unmanaged objects are written through
 * copyOrUpdate/copy/update, through insert/insertOrUpdate, or through the two JSON readers, and
 * createDetachedCopy turns managed rows back into unmanaged objects. Each path that touches images
 * calls the matching RmImage proxy method, and the copy and insert paths pass one cache map
 * through so an object reached twice maps to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bellemex.milavo.realm.data.RmImage;
import com.bellemex.milavo.realm.data.RmType;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_bellemex_milavo_realm_data_RmTypeRealmProxy extends RmType
    implements RealmObjectProxy, com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface {

    /**
     * Holds one native column key per persisted field, looked up by field name in the schema of
     * the file actually opened. Every getter, setter and native table write below addresses
     * columns only through these keys. The 21 fields match the 21 properties declared in
     * createExpectedObjectSchemaInfo.
     */
    static final class RmTypeColumnInfo extends ColumnInfo {
        long serverIdColKey;
        long socialIdColKey;
        long objectIdColKey;
        long createTimeColKey;
        long updateTimeColKey;
        long deleteTimeColKey;
        long seqColKey;
        long typeColKey;
        long codeColKey;
        long nameColKey;
        long distanceColKey;
        long monthColKey;
        long distanceFirstColKey;
        long monthFirstColKey;
        long alarmTypeColKey;
        long memoColKey;
        long macaridColKey;
        long customYnColKey;
        long standardIdColKey;
        long imagesColKey;
        long syncColKey;

        /**
         * Resolves each key from the "RmType" object schema. super(21) receives the number of
         * columns registered by the addColumnDetails calls that follow. Adding a field therefore
         * means changing this count, adding a call here, adding a key field with a line in copy,
         * and adding a property in createExpectedObjectSchemaInfo.
         */
        RmTypeColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RmType");
            this.serverIdColKey = this.addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.socialIdColKey = this.addColumnDetails("socialId", "socialId", objectSchemaInfo);
            this.objectIdColKey = this.addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.createTimeColKey = this.addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeColKey = this.addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.deleteTimeColKey = this.addColumnDetails("deleteTime", "deleteTime", objectSchemaInfo);
            this.seqColKey = this.addColumnDetails("seq", "seq", objectSchemaInfo);
            this.typeColKey = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.codeColKey = this.addColumnDetails("code", "code", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.distanceColKey = this.addColumnDetails("distance", "distance", objectSchemaInfo);
            this.monthColKey = this.addColumnDetails("month", "month", objectSchemaInfo);
            this.distanceFirstColKey = this.addColumnDetails("distanceFirst", "distanceFirst", objectSchemaInfo);
            this.monthFirstColKey = this.addColumnDetails("monthFirst", "monthFirst", objectSchemaInfo);
            this.alarmTypeColKey = this.addColumnDetails("alarmType", "alarmType", objectSchemaInfo);
            this.memoColKey = this.addColumnDetails("memo", "memo", objectSchemaInfo);
            this.macaridColKey = this.addColumnDetails("macarid", "macarid", objectSchemaInfo);
            this.customYnColKey = this.addColumnDetails("customYn", "customYn", objectSchemaInfo);
            this.standardIdColKey = this.addColumnDetails("standardId", "standardId", objectSchemaInfo);
            this.imagesColKey = this.addColumnDetails("images", "images", objectSchemaInfo);
            this.syncColKey = this.addColumnDetails("sync", "sync", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another RmTypeColumnInfo with the requested mutability. The base
         * constructor handles the shared state, and copy(src, this) then transfers the 21 keys,
         * which only this subclass declares.
         */
        RmTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance through the copy constructor, so the caller gets a separate
         * object holding the same keys rather than a reference to this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RmTypeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be RmTypeColumnInfo, otherwise these casts throw
            // ClassCastException. A key left out of the list below would keep the Java default of
            // 0 in the destination and send its field's reads and writes to whatever column has
            // that key.
            final RmTypeColumnInfo src = (RmTypeColumnInfo) rawSrc;
            final RmTypeColumnInfo dst = (RmTypeColumnInfo) rawDst;
            dst.serverIdColKey = src.serverIdColKey;
            dst.socialIdColKey = src.socialIdColKey;
            dst.objectIdColKey = src.objectIdColKey;
            dst.createTimeColKey = src.createTimeColKey;
            dst.updateTimeColKey = src.updateTimeColKey;
            dst.deleteTimeColKey = src.deleteTimeColKey;
            dst.seqColKey = src.seqColKey;
            dst.typeColKey = src.typeColKey;
            dst.codeColKey = src.codeColKey;
            dst.nameColKey = src.nameColKey;
            dst.distanceColKey = src.distanceColKey;
            dst.monthColKey = src.monthColKey;
            dst.distanceFirstColKey = src.distanceFirstColKey;
            dst.monthFirstColKey = src.monthFirstColKey;
            dst.alarmTypeColKey = src.alarmTypeColKey;
            dst.memoColKey = src.memoColKey;
            dst.macaridColKey = src.macaridColKey;
            dst.customYnColKey = src.customYnColKey;
            dst.standardIdColKey = src.standardIdColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.syncColKey = src.syncColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo,
     * so every caller sees the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy is bound to. It is assigned only in
     * realm$injectObjectContext and read by every accessor.
     */
    private RmTypeColumnInfo columnInfo;
    /**
     * Carries this proxy's Realm, Row, default-value flag and excluded-field list. It stays null
     * until realm$injectObjectContext runs, and that null check is what makes the injection happen
     * only once.
     */
    private ProxyState<com.bellemex.milavo.realm.data.RmType> proxyState;
    /**
     * Lazily created wrapper over the row's images link list, kept so that realmGet$images returns
     * the same RealmList instance on every call.
     */
    private RealmList<com.bellemex.milavo.realm.data.RmImage> imagesRealmList;

    com_bellemex_milavo_realm_data_RmTypeRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run when this body executes, or this line throws NullPointerException. Marking
        // construction finished switches every setter from its construction branch (default
        // values) to the normal checked write through the Row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, Row, column info, default-value flag and excluded fields from the current
     * thread's object context. That context is set by the callers in this file (newProxyInstance,
     * copyOrUpdate, createOrUpdateUsingJsonObject) right before constructing a proxy. The early
     * return keeps the first binding if the method is reached again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RmTypeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.bellemex.milavo.realm.data.RmType>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$serverId() {
        // checkIfValid runs before the read, so a closed Realm or access from the wrong thread is
        // reported in Java before the row is touched. serverId is a required integer column, so
        // the stored long is returned directly with no null branch.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    /**
     * Takes one of two paths. While the proxy is under construction, the value goes straight to
     * the table and the trailing true marks it as a default value; it is dropped entirely when the
     * context does not accept defaults, as in newProxyInstance and copyOrUpdate, so values
     * assigned during construction cannot overwrite an existing row. After construction, the Realm
     * is validated and the value is written through the Row, which requires an open write
     * transaction.
     */
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.serverIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serverIdColKey, value);
    }

    public String realmGet$socialId() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column: a cell holding no value comes back as null, and callers such as
        // toString handle that case themselves.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.socialIdColKey);
    }

    /**
     * Null is routed to setNull because setString takes an actual value. The column is declared
     * nullable in the schema, so both branches are legal in both the construction path and the
     * normal path.
     */
    public void realmSet$socialId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.socialIdColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.socialIdColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.socialIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.socialIdColKey, value);
        }
    }

    public String realmGet$objectId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key. insert, insertOrUpdate, copyOrUpdate and
        // createOrUpdateUsingJsonObject all use this value to find an existing row or create a new
        // one.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIdColKey);
    }

    /**
     * The key is supplied when the row is created, through createObjectInternal or
     * createRowWithPrimaryKey, never through this setter. That is why the construction path
     * returns silently instead of writing anything.
     */
    public void realmSet$objectId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        // Reached on any managed object, even when the new value equals the stored one. Because
        // checkIfValid runs first, a closed Realm reports its own error ahead of this exception.
        throw new RealmException("Primary key field 'objectId' cannot be changed after object was created.");
    }

    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a plain nullable string. No parsing or time conversion happens anywhere in
        // this class.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeColKey);
    }

    /**
     * Same construction-time and null handling as realmSet$socialId; the string is stored exactly
     * as given.
     */
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.createTimeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.createTimeColKey, row$realm.getObjectKey(), value, true);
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

    public String realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain nullable string read; it is subject to the same validity check as every other
        // getter.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updateTimeColKey);
    }

    /**
     * Mirrors realmSet$createTime, including that null clears the cell instead of storing an empty
     * value.
     */
    public void realmSet$updateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.updateTimeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.updateTimeColKey, row$realm.getObjectKey(), value, true);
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

    public String realmGet$deleteTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain nullable string read, with no interpretation of its content.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deleteTimeColKey);
    }

    /**
     * Mirrors realmSet$createTime. Writing null clears the column on a managed row.
     */
    public void realmSet$deleteTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.deleteTimeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.deleteTimeColKey, row$realm.getObjectKey(), value, true);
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

    public int realmGet$seq() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds 64-bit integers, and the cast to int keeps only the low 32 bits. For
        // example, a stored 4294967301 (2^32 + 5) reads back as 5. Values written through
        // realmSet$seq always fit, because they start as int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqColKey);
    }

    /**
     * The int widens to long on the way in, so every int value round-trips unchanged through
     * realmGet$seq. The column is required, so there is no null branch.
     */
    public void realmSet$seq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.seqColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.seqColKey, value);
    }

    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing read as realmGet$seq: only the low 32 bits of the stored long are
        // returned.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    /**
     * Required integer column, so unlike the string setters there is only one write per branch and
     * no null handling.
     */
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.typeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
    }

    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column, read with the same validity check as the other getters.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    /**
     * Follows the string setter pattern: null clears the cell, and any other value is stored as
     * is.
     */
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.codeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.codeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
        }
    }

    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column, read directly from the bound row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Follows the string setter pattern; under construction without accepted defaults the value is
     * ignored.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.nameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    public int realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowing read from a long column, like realmGet$seq.
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceColKey);
    }

    /**
     * Writes a required integer column; the int widens losslessly to long.
     */
    public void realmSet$distance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.distanceColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.distanceColKey, value);
    }

    public int realmGet$month() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowing read from a long column, like realmGet$seq.
        return (int) proxyState.getRow$realm().getLong(columnInfo.monthColKey);
    }

    /**
     * Writes a required integer column; under construction, the value is stored only when the
     * context accepts defaults.
     */
    public void realmSet$month(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.monthColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.monthColKey, value);
    }

    public int realmGet$distanceFirst() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowing read from a long column, like realmGet$seq.
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceFirstColKey);
    }

    /**
     * Writes a required integer column through the same two paths as realmSet$serverId.
     */
    public void realmSet$distanceFirst(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.distanceFirstColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.distanceFirstColKey, value);
    }

    public int realmGet$monthFirst() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowing read from a long column, like realmGet$seq.
        return (int) proxyState.getRow$realm().getLong(columnInfo.monthFirstColKey);
    }

    /**
     * Writes a required integer column through the same two paths as realmSet$serverId.
     */
    public void realmSet$monthFirst(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.monthFirstColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.monthFirstColKey, value);
    }

    public String realmGet$alarmType() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column, returned without interpretation.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.alarmTypeColKey);
    }

    /**
     * Follows the string setter pattern: a null value is routed to setNull, anything else to
     * setString.
     */
    public void realmSet$alarmType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.alarmTypeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.alarmTypeColKey, row$realm.getObjectKey(), value, true);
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

    public String realmGet$memo() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column, returned as stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memoColKey);
    }

    /**
     * Follows the string setter pattern with no length or content checks.
     */
    public void realmSet$memo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.memoColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.memoColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.memoColKey, value);
        }
    }

    public String realmGet$macarid() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column, returned as stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.macaridColKey);
    }

    /**
     * Follows the string setter pattern; the name is used exactly as the schema declares it.
     */
    public void realmSet$macarid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.macaridColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.macaridColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.macaridColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.macaridColKey, value);
        }
    }

    public String realmGet$customYn() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column holding free text. Nothing here restricts it to particular
        // values.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customYnColKey);
    }

    /**
     * Follows the string setter pattern, so any string, including null, is accepted.
     */
    public void realmSet$customYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.customYnColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.customYnColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customYnColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.customYnColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$standardId() {
        proxyState.getRealm$realm().checkIfValid();
        // Required long column read without narrowing, unlike the int fields.
        return (long) proxyState.getRow$realm().getLong(columnInfo.standardIdColKey);
    }

    /**
     * Writes the full long value, with the same construction and default handling as
     * realmSet$serverId.
     */
    public void realmSet$standardId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.standardIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.standardIdColKey, value);
    }

    public RealmList<com.bellemex.milavo.realm.data.RmImage> realmGet$images() {
        // checkIfValid runs on every call, even when the cached list is returned below, so a
        // closed Realm is still detected.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            // Built once from the row's link list. The RealmList wraps that OsList, so adding or
            // removing through the returned list changes the stored links directly, which the JSON
            // importer and copy rely on.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
            imagesRealmList = new RealmList<com.bellemex.milavo.realm.data.RmImage>(com.bellemex.milavo.realm.data.RmImage.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Replaces the stored links with the elements of value, in order. Every element written to the
     * OsList must be a managed RmImage of this Realm.
     */
    public void realmSet$images(RealmList<com.bellemex.milavo.realm.data.RmImage> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the context lists images as excluded. createOrUpdateUsingJsonObject
            // does this when its JSON carries images, so that the list is filled from the JSON
            // afterwards instead of here.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // During construction an unmanaged list may hold unmanaged RmImage objects. Each one
            // is copied in with copyToRealmOrUpdate, while null and already managed items are kept
            // as they are. value is rebound to a new list, so the caller's list is left unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.bellemex.milavo.realm.data.RmImage> original = value;
                value = new RealmList<com.bellemex.milavo.realm.data.RmImage>();
                for (com.bellemex.milavo.realm.data.RmImage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        // Equal lengths overwrite the links position by position. For example, 3 stored and 3
        // given produce three setRow calls and no removal. Any other length, or null, goes to the
        // else branch.
        if (value != null && value.size() == osList.size()) {
            // can update with same elements
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RmImage linkedObject = value.get(i);
                // Each element passes checkValidObject before its row key is read through the
                // RealmObjectProxy cast, so an element that fails the check never reaches the link
                // list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Update current with all new elements
            osList.removeAll();
            if (value != null) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RmImage linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }
    }

    public String realmGet$sync() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column, read like the other string fields.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.syncColKey);
    }

    /**
     * Follows the string setter pattern. In copy, insert and update, sync is written after images,
     * but each column write is independent.
     */
    public void realmSet$sync(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.syncColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.syncColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.syncColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.syncColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: 21 persisted properties and no computed ones. In
     * each call, the three booleans after the field type are primary key, indexed and required.
     * objectId is the only primary key; the integer fields are required, which is why the JSON
     * readers reject null for them; the string fields are nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RmType", false, 21, 0);
        builder.addPersistedProperty(NO_ALIAS, "serverId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "socialId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "objectId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deleteTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "seq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "distance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "month", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "distanceFirst", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "monthFirst", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "alarmType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "memo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "macarid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "customYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "standardId", RealmFieldType.INTEGER, false, false, true);
        // images is declared as a list link to the RmImage table rather than as a value column, so
        // it has no nullability or index flags.
        builder.addPersistedLinkProperty(NO_ALIAS, "images", RealmFieldType.LIST, "RmImage");
        builder.addPersistedProperty(NO_ALIAS, "sync", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load rather than building a new description per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys depend on the file that was opened, so each call resolves a new RmTypeColumnInfo
     * from the given schema.
     */
    public static RmTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RmTypeColumnInfo(schemaInfo);
    }

    /**
     * Schema name of the model; it matches the name looked up in RmTypeColumnInfo and the constant
     * in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "RmType";
    }

    /**
     * Turns one JSONObject into a managed RmType. With update set, an existing row with the same
     * objectId is reused; otherwise a new row is created with that key. Only keys present in the
     * JSON are written, so absent fields keep the row's current values on update, or its defaults
     * on create. The returned object is the bound proxy itself.
     */
    public static com.bellemex.milavo.realm.data.RmType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one entry, images, which stops the construction-time setter from filling
        // that list before the JSON loop further down does.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.bellemex.milavo.realm.data.RmType obj = null;
        if (update) {
            Table table = realm.getTable(com.bellemex.milavo.realm.data.RmType.class);
            long pkColumnKey = ((RmTypeColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmType.class)).objectIdColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull in org.json is true both for an explicit null and for a missing key. Without
            // a usable objectId the lookup is skipped, rowIndex stays NO_MATCH, and a new object
            // is attempted below.
            if (!json.isNull("objectId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("objectId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the thread-local context to the found row with default values
                    // rejected, so the proxy constructor attaches to it without resetting any
                    // field. The finally block clears the context even if construction throws, so
                    // later constructions on this thread do not inherit this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmType.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A JSON object with no objectId key is
        // rejected before any row is created. An explicit null key is passed on to
        // createObjectInternal as a null primary key.
        if (obj == null) {
            if (json.has("images")) {
                excludeFields.add("images");
            }
            if (json.has("objectId")) {
                if (json.isNull("objectId")) {
                    obj = (io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy) realm.createObjectInternal(com.bellemex.milavo.realm.data.RmType.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy) realm.createObjectInternal(com.bellemex.milavo.realm.data.RmType.class, json.getString("objectId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
        }
        final com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) obj;
        // For required integer fields, a JSON null throws IllegalArgumentException, while an
        // absent key leaves the stored value alone. getLong also accepts numeric strings,
        // converting them the way org.json does.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                objProxy.realmSet$serverId((long) json.getLong("serverId"));
            }
        }
        // For nullable strings, a JSON null clears the column. Any other value goes through
        // getString, which also turns non-string JSON values into their text form before storing.
        if (json.has("socialId")) {
            if (json.isNull("socialId")) {
                objProxy.realmSet$socialId(null);
            } else {
                objProxy.realmSet$socialId((String) json.getString("socialId"));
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
        // Parsed with getInt and then written through the proxy setter, which needs an open write
        // transaction like every other write here.
        if (json.has("seq")) {
            if (json.isNull("seq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
            } else {
                objProxy.realmSet$seq((int) json.getInt("seq"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
            } else {
                objProxy.realmSet$distance((int) json.getInt("distance"));
            }
        }
        if (json.has("month")) {
            if (json.isNull("month")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'month' to null.");
            } else {
                objProxy.realmSet$month((int) json.getInt("month"));
            }
        }
        if (json.has("distanceFirst")) {
            if (json.isNull("distanceFirst")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distanceFirst' to null.");
            } else {
                objProxy.realmSet$distanceFirst((int) json.getInt("distanceFirst"));
            }
        }
        if (json.has("monthFirst")) {
            if (json.isNull("monthFirst")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'monthFirst' to null.");
            } else {
                objProxy.realmSet$monthFirst((int) json.getInt("monthFirst"));
            }
        }
        if (json.has("alarmType")) {
            if (json.isNull("alarmType")) {
                objProxy.realmSet$alarmType(null);
            } else {
                objProxy.realmSet$alarmType((String) json.getString("alarmType"));
            }
        }
        if (json.has("memo")) {
            if (json.isNull("memo")) {
                objProxy.realmSet$memo(null);
            } else {
                objProxy.realmSet$memo((String) json.getString("memo"));
            }
        }
        if (json.has("macarid")) {
            if (json.isNull("macarid")) {
                objProxy.realmSet$macarid(null);
            } else {
                objProxy.realmSet$macarid((String) json.getString("macarid"));
            }
        }
        if (json.has("customYn")) {
            if (json.isNull("customYn")) {
                objProxy.realmSet$customYn(null);
            } else {
                objProxy.realmSet$customYn((String) json.getString("customYn"));
            }
        }
        if (json.has("standardId")) {
            if (json.isNull("standardId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'standardId' to null.");
            } else {
                objProxy.realmSet$standardId((long) json.getLong("standardId"));
            }
        }
        // A JSON null empties the list through realmSet$images(null). Otherwise the existing links
        // are cleared, and each array element becomes a managed RmImage through that class's JSON
        // importer with the same update flag before being appended. For example, a two-element
        // array leaves exactly two links, whatever was stored before.
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                objProxy.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    com.bellemex.milavo.realm.data.RmImage item = com_bellemex_milavo_realm_data_RmImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$images().add(item);
                }
            }
        }
        if (json.has("sync")) {
            if (json.isNull("sync")) {
                objProxy.realmSet$sync(null);
            } else {
                objProxy.realmSet$sync((String) json.getString("sync"));
            }
        }
        // The proxy is already bound to its row, so no further copy step is needed before
        // returning it.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RmType and then hands it to copyToRealmOrUpdate,
     * so the database is written only once, at the end, and an existing row with the same objectId
     * is updated. Keys may appear in any order, and a key repeated later overwrites the earlier
     * value on the unmanaged object.
     */
    @SuppressWarnings("cast")
    public static com.bellemex.milavo.realm.data.RmType createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.bellemex.milavo.realm.data.RmType obj = new com.bellemex.milavo.realm.data.RmType();
        final com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception is raised, so the
                    // reader has moved past this value when the caller sees the error.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    objProxy.realmSet$serverId((long) reader.nextLong());
                }
            } else if (name.equals("socialId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$socialId(null);
                } else {
                    objProxy.realmSet$socialId((String) reader.nextString());
                }
            } else if (name.equals("objectId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // obj is a plain RmType rather than a proxy, so this calls the model's own
                    // setter, not the throwing one above. foundPrimaryKey is set even for a null
                    // value, so only a missing key is rejected after the loop.
                    objProxy.realmSet$objectId(null);
                } else {
                    objProxy.realmSet$objectId((String) reader.nextString());
                }
                foundPrimaryKey = true;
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
            } else if (name.equals("seq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    objProxy.realmSet$seq((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    objProxy.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                } else {
                    objProxy.realmSet$code((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
                } else {
                    objProxy.realmSet$distance((int) reader.nextInt());
                }
            } else if (name.equals("month")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'month' to null.");
                } else {
                    objProxy.realmSet$month((int) reader.nextInt());
                }
            } else if (name.equals("distanceFirst")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distanceFirst' to null.");
                } else {
                    objProxy.realmSet$distanceFirst((int) reader.nextInt());
                }
            } else if (name.equals("monthFirst")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'monthFirst' to null.");
                } else {
                    objProxy.realmSet$monthFirst((int) reader.nextInt());
                }
            } else if (name.equals("alarmType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$alarmType(null);
                } else {
                    objProxy.realmSet$alarmType((String) reader.nextString());
                }
            } else if (name.equals("memo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$memo(null);
                } else {
                    objProxy.realmSet$memo((String) reader.nextString());
                }
            } else if (name.equals("macarid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$macarid(null);
                } else {
                    objProxy.realmSet$macarid((String) reader.nextString());
                }
            } else if (name.equals("customYn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customYn(null);
                } else {
                    objProxy.realmSet$customYn((String) reader.nextString());
                }
            } else if (name.equals("standardId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'standardId' to null.");
                } else {
                    objProxy.realmSet$standardId((long) reader.nextLong());
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$images(null);
                } else {
                    // A fresh unmanaged list replaces the field. Each element is read by the
                    // RmImage stream importer and appended in array order; beginArray and endArray
                    // bracket the loop so the reader stays aligned with the enclosing object.
                    objProxy.realmSet$images(new RealmList<com.bellemex.milavo.realm.data.RmImage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.bellemex.milavo.realm.data.RmImage item = com_bellemex_milavo_realm_data_RmImageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sync(null);
                } else {
                    objProxy.realmSet$sync((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, including any nested objects or arrays, so the
                // loop continues at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported with the whole object already
        // consumed from the reader.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
        }
        // Converts the unmanaged object, including its images list, into managed rows and returns
        // the managed instance in its place.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set so the constructor's injection
     * picks up this Realm, row and column info, with default values rejected and no excluded
     * fields. Clearing it afterwards means the next construction on this thread starts from an
     * empty context.
     */
    static com_bellemex_milavo_realm_data_RmTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmType.class), false, Collections.<String>emptyList());
        com_bellemex_milavo_realm_data_RmTypeRealmProxy obj = new com_bellemex_milavo_realm_data_RmTypeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an RmType into realm. A live managed object from the same file is
     * returned as is, and one from another thread is rejected. Otherwise the cache is consulted;
     * then, when update is set, the row with the same objectId is looked up. A found row is
     * updated in place, and a missing row, or update being false, leads to copy creating a new
     * row.
     */
    public static com.bellemex.milavo.realm.data.RmType copyOrUpdate(Realm realm, RmTypeColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones, even when they
        // come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the same file, so no copy is needed. A managed object from a
                // different file on the same thread falls through and is copied field by field.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object already produced in this
        // operation. A hit returns that result, which also stops endless loops through circular
        // links.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bellemex.milavo.realm.data.RmType) cachedRealmObject;
        }

        com.bellemex.milavo.realm.data.RmType realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.bellemex.milavo.realm.data.RmType.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            String value = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$objectId();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy();
                    // Cached before update runs, so any link back to this source object met while
                    // copying images resolves to this same managed row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the object is created as a new row by copy, which still
                // receives the original update flag for its images.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.bellemex.milavo.realm.data.RmType copy(Realm realm, RmTypeColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the managed object already made for this source, so a source reached twice in
        // one operation produces one row.
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bellemex.milavo.realm.data.RmType) cachedRealmObject;
        }

        com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) newObject;

        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        // Values are read through the source's accessors, so the source may be either an unmanaged
        // RmType or a managed one from another file.
        builder.addString(columnInfo.socialIdColKey, realmObjectSource.realmGet$socialId());
        builder.addString(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addInteger(columnInfo.seqColKey, realmObjectSource.realmGet$seq());
        builder.addInteger(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.distanceColKey, realmObjectSource.realmGet$distance());
        builder.addInteger(columnInfo.monthColKey, realmObjectSource.realmGet$month());
        builder.addInteger(columnInfo.distanceFirstColKey, realmObjectSource.realmGet$distanceFirst());
        builder.addInteger(columnInfo.monthFirstColKey, realmObjectSource.realmGet$monthFirst());
        builder.addString(columnInfo.alarmTypeColKey, realmObjectSource.realmGet$alarmType());
        builder.addString(columnInfo.memoColKey, realmObjectSource.realmGet$memo());
        builder.addString(columnInfo.macaridColKey, realmObjectSource.realmGet$macarid());
        builder.addString(columnInfo.customYnColKey, realmObjectSource.realmGet$customYn());
        builder.addInteger(columnInfo.standardIdColKey, realmObjectSource.realmGet$standardId());
        builder.addString(columnInfo.syncColKey, realmObjectSource.realmGet$sync());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is bound to the new row through newProxyInstance before any links are set.
        io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = realmObjectSource.realmGet$images();
        // A null source list leaves the new row's list empty. Otherwise the copy's list is
        // cleared, and each item is taken from the cache or passed to RmImage's copyOrUpdate with
        // the same update flag, keeping the source order.
        if (imagesList != null) {
            RealmList<com.bellemex.milavo.realm.data.RmImage> imagesRealmList = realmObjectCopy.realmGet$images();
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                com.bellemex.milavo.realm.data.RmImage imagesItem = imagesList.get(i);
                com.bellemex.milavo.realm.data.RmImage cacheimages = (com.bellemex.milavo.realm.data.RmImage) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    imagesRealmList.add(com_bellemex_milavo_realm_data_RmImageRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmImageRealmProxy.RmImageColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmImage.class), imagesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one RmType through native table calls, without creating proxies, and returns its row
     * key. A live managed object from the same file returns its own key with no write. If a row
     * with the same objectId already exists, throwDuplicatePrimaryKeyException is called instead
     * of overwriting it.
     */
    public static long insert(Realm realm, com.bellemex.milavo.realm.data.RmType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmType.class);
        long tableNativePtr = table.getNativePtr();
        RmTypeColumnInfo columnInfo = (RmTypeColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmType.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        primaryKeyValue = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$objectId();
        // A null objectId skips the lookup, so createRowWithPrimaryKey is asked for a row with a
        // null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the images are written, so later references to this same object within
        // the operation reuse this key instead of inserting again.
        cache.put(object, rowIndex);
        // The final false in each native setter marks the write as an ordinary value rather than a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$serverId(), false);
        String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$socialId();
        // A null string is simply not written, because the row has just been created and its
        // nullable columns hold no value yet. insertOrUpdate, which may reuse an old row, has to
        // write the nulls explicitly.
        if (realmGet$socialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
        }
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seqColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$seq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$code = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        }
        String realmGet$name = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$distance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.monthColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$month(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceFirstColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$distanceFirst(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.monthFirstColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$monthFirst(), false);
        String realmGet$alarmType = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$alarmType();
        if (realmGet$alarmType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alarmTypeColKey, rowIndex, realmGet$alarmType, false);
        }
        String realmGet$memo = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$memo();
        if (realmGet$memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
        }
        String realmGet$macarid = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$macarid();
        if (realmGet$macarid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.macaridColKey, rowIndex, realmGet$macarid, false);
        }
        String realmGet$customYn = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$customYn();
        if (realmGet$customYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customYnColKey, rowIndex, realmGet$customYn, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.standardIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$standardId(), false);

        // Each image either has a key cached earlier in this operation or is inserted now through
        // RmImage's insert. Its key is appended, so the order follows the source list. A null list
        // leaves the new row's list empty.
        RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            for (com.bellemex.milavo.realm.data.RmImage imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }

        String realmGet$sync = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$sync();
        if (realmGet$sync != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncColKey, rowIndex, realmGet$sync, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that looks up the table pointer and column keys once for all objects.
     * Objects already in the cache are skipped. Managed objects from the same file are only
     * recorded in the cache with their existing key, so each remaining object is written once, and
     * a repeated objectId still triggers the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmType.class);
        long tableNativePtr = table.getNativePtr();
        RmTypeColumnInfo columnInfo = (RmTypeColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmType.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        com.bellemex.milavo.realm.data.RmType object = null;
        while (objects.hasNext()) {
            object = (com.bellemex.milavo.realm.data.RmType) objects.next();
            // Also skips objects that an earlier item's images, or an earlier iteration, have
            // already written during this call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = null;
                primaryKeyValue = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$objectId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$serverId(), false);
                String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$socialId();
                if (realmGet$socialId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
                }
                String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
                }
                String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$updateTime();
                if (realmGet$updateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
                }
                String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$deleteTime();
                if (realmGet$deleteTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.seqColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$seq(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$type(), false);
                String realmGet$code = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
                }
                String realmGet$name = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$distance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.monthColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$month(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.distanceFirstColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$distanceFirst(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.monthFirstColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$monthFirst(), false);
                String realmGet$alarmType = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$alarmType();
                if (realmGet$alarmType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alarmTypeColKey, rowIndex, realmGet$alarmType, false);
                }
                String realmGet$memo = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$memo();
                if (realmGet$memo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
                }
                String realmGet$macarid = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$macarid();
                if (realmGet$macarid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.macaridColKey, rowIndex, realmGet$macarid, false);
                }
                String realmGet$customYn = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$customYn();
                if (realmGet$customYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customYnColKey, rowIndex, realmGet$customYn, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.standardIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$standardId(), false);

                RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$images();
                if (imagesList != null) {
                    OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
                    for (com.bellemex.milavo.realm.data.RmImage imagesItem : imagesList) {
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insert(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndeximages);
                    }
                }

                String realmGet$sync = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$sync();
                if (realmGet$sync != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.syncColKey, rowIndex, realmGet$sync, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same objectId is overwritten instead of raising a
     * duplicate-key error. Because the reused row may hold older data, every nullable string is
     * explicitly set to null when the source value is null, and the images list is rewritten.
     */
    public static long insertOrUpdate(Realm realm, com.bellemex.milavo.realm.data.RmType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmType.class);
        long tableNativePtr = table.getNativePtr();
        RmTypeColumnInfo columnInfo = (RmTypeColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmType.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        primaryKeyValue = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$objectId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only when no row carries this key is a new one created; otherwise every write below
            // lands on the existing row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$serverId(), false);
        String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$socialId();
        if (realmGet$socialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
        } else {
            // Without this branch, a value left from the row's previous contents would survive an
            // update that sets the field to null.
            Table.nativeSetNull(tableNativePtr, columnInfo.socialIdColKey, rowIndex, false);
        }
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.seqColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$seq(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$code = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
        }
        String realmGet$name = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$distance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.monthColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$month(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.distanceFirstColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$distanceFirst(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.monthFirstColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$monthFirst(), false);
        String realmGet$alarmType = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$alarmType();
        if (realmGet$alarmType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alarmTypeColKey, rowIndex, realmGet$alarmType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alarmTypeColKey, rowIndex, false);
        }
        String realmGet$memo = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$memo();
        if (realmGet$memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memoColKey, rowIndex, false);
        }
        String realmGet$macarid = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$macarid();
        if (realmGet$macarid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.macaridColKey, rowIndex, realmGet$macarid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.macaridColKey, rowIndex, false);
        }
        String realmGet$customYn = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$customYn();
        if (realmGet$customYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customYnColKey, rowIndex, realmGet$customYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customYnColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.standardIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$standardId(), false);

        // Uses the same rule as realmSet$images: equal lengths overwrite position by position, and
        // otherwise the list is emptied and refilled. Each image key comes from the cache or from
        // RmImage's insertOrUpdate.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
        RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$images();
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            int objectCount = imagesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.bellemex.milavo.realm.data.RmImage imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (com.bellemex.milavo.realm.data.RmImage imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
        }

        String realmGet$sync = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$sync();
        if (realmGet$sync != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncColKey, rowIndex, realmGet$sync, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table pointer and column keys are looked up once, cached
     * objects are skipped, and managed objects from the same file are only recorded with their
     * existing key. When two source objects share an objectId, both write to the same row and the
     * later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmType.class);
        long tableNativePtr = table.getNativePtr();
        RmTypeColumnInfo columnInfo = (RmTypeColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmType.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        com.bellemex.milavo.realm.data.RmType object = null;
        while (objects.hasNext()) {
            object = (com.bellemex.milavo.realm.data.RmType) objects.next();
            // An object already in the cache was written earlier in this call, directly or through
            // links, so it is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = null;
                primaryKeyValue = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$objectId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$serverId(), false);
                String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$socialId();
                if (realmGet$socialId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.socialIdColKey, rowIndex, false);
                }
                String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
                }
                String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$updateTime();
                if (realmGet$updateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
                }
                String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$deleteTime();
                if (realmGet$deleteTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.seqColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$seq(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$type(), false);
                String realmGet$code = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, rowIndex, false);
                }
                String realmGet$name = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$distance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.monthColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$month(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.distanceFirstColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$distanceFirst(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.monthFirstColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$monthFirst(), false);
                String realmGet$alarmType = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$alarmType();
                if (realmGet$alarmType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alarmTypeColKey, rowIndex, realmGet$alarmType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alarmTypeColKey, rowIndex, false);
                }
                String realmGet$memo = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$memo();
                if (realmGet$memo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memoColKey, rowIndex, false);
                }
                String realmGet$macarid = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$macarid();
                if (realmGet$macarid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.macaridColKey, rowIndex, realmGet$macarid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.macaridColKey, rowIndex, false);
                }
                String realmGet$customYn = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$customYn();
                if (realmGet$customYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customYnColKey, rowIndex, realmGet$customYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customYnColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.standardIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$standardId(), false);

                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
                RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$images();
                if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                    int objectCount = imagesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.bellemex.milavo.realm.data.RmImage imagesItem = imagesList.get(i);
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.setRow(i, cacheItemIndeximages);
                    }
                } else {
                    imagesOsList.removeAll();
                    if (imagesList != null) {
                        for (com.bellemex.milavo.realm.data.RmImage imagesItem : imagesList) {
                            Long cacheItemIndeximages = cache.get(imagesItem);
                            if (cacheItemIndeximages == null) {
                                cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                            }
                            imagesOsList.addRow(cacheItemIndeximages);
                        }
                    }
                }

                String realmGet$sync = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) object).realmGet$sync();
                if (realmGet$sync != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.syncColKey, rowIndex, realmGet$sync, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RmType, following images links down to maxDepth. It
     * returns null past maxDepth or for a null input. The cache records each copy with the lowest
     * depth at which it was reached, so a shared object is copied only once.
     */
    public static com.bellemex.milavo.realm.data.RmType createDetachedCopy(com.bellemex.milavo.realm.data.RmType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bellemex.milavo.realm.data.RmType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.bellemex.milavo.realm.data.RmType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object first met at depth 2 with maxDepth 2 has its images cut. If it is met
                // again at depth 1, the cached copy is reused, but its fields are copied again
                // with room for one more level of links.
                return (com.bellemex.milavo.realm.data.RmType) cachedObject.object;
            }
            unmanagedObject = (com.bellemex.milavo.realm.data.RmType) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface unmanagedCopy = (com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) unmanagedObject;
        com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface realmSource = (com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
        unmanagedCopy.realmSet$socialId(realmSource.realmGet$socialId());
        unmanagedCopy.realmSet$objectId(realmSource.realmGet$objectId());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$updateTime(realmSource.realmGet$updateTime());
        unmanagedCopy.realmSet$deleteTime(realmSource.realmGet$deleteTime());
        unmanagedCopy.realmSet$seq(realmSource.realmGet$seq());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());
        unmanagedCopy.realmSet$month(realmSource.realmGet$month());
        unmanagedCopy.realmSet$distanceFirst(realmSource.realmGet$distanceFirst());
        unmanagedCopy.realmSet$monthFirst(realmSource.realmGet$monthFirst());
        unmanagedCopy.realmSet$alarmType(realmSource.realmGet$alarmType());
        unmanagedCopy.realmSet$memo(realmSource.realmGet$memo());
        unmanagedCopy.realmSet$macarid(realmSource.realmGet$macarid());
        unmanagedCopy.realmSet$customYn(realmSource.realmGet$customYn());
        unmanagedCopy.realmSet$standardId(realmSource.realmGet$standardId());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            // At the depth limit the copy's images field is null, not an empty list. With maxDepth
            // 0, for example, the returned RmType holds scalar values only.
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<com.bellemex.milavo.realm.data.RmImage> managedimagesList = realmSource.realmGet$images();
            RealmList<com.bellemex.milavo.realm.data.RmImage> unmanagedimagesList = new RealmList<com.bellemex.milavo.realm.data.RmImage>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            // Each image is copied one level deeper, so with maxDepth 1 the images are copied but
            // their own links are cut.
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                com.bellemex.milavo.realm.data.RmImage item = com_bellemex_milavo_realm_data_RmImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        unmanagedCopy.realmSet$sync(realmSource.realmGet$sync());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row that has the same objectId with every value from newObject,
     * nulls included, in one builder pass. images is always replaced, and a null source list
     * becomes an empty list. Linked images come from the cache or from RmImage's copyOrUpdate with
     * update set to true, and the managed object cached by copyOrUpdate is returned.
     */
    static com.bellemex.milavo.realm.data.RmType update(Realm realm, RmTypeColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmType realmObject, com.bellemex.milavo.realm.data.RmType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface realmObjectTarget = (com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObject;
        com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) newObject;
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.serverIdColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$serverId());
        builder.addString(columnInfo.socialIdColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$socialId());
        builder.addString(columnInfo.objectIdColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$objectId());
        builder.addString(columnInfo.createTimeColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$deleteTime());
        builder.addInteger(columnInfo.seqColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$seq());
        builder.addInteger(columnInfo.typeColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$type());
        builder.addString(columnInfo.codeColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$code());
        builder.addString(columnInfo.nameColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$name());
        builder.addInteger(columnInfo.distanceColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$distance());
        builder.addInteger(columnInfo.monthColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$month());
        builder.addInteger(columnInfo.distanceFirstColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$distanceFirst());
        builder.addInteger(columnInfo.monthFirstColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$monthFirst());
        builder.addString(columnInfo.alarmTypeColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$alarmType());
        builder.addString(columnInfo.memoColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$memo());
        builder.addString(columnInfo.macaridColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$macarid());
        builder.addString(columnInfo.customYnColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$customYn());
        builder.addInteger(columnInfo.standardIdColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$standardId());

        RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$images();
        if (imagesList != null) {
            RealmList<com.bellemex.milavo.realm.data.RmImage> imagesManagedCopy = new RealmList<com.bellemex.milavo.realm.data.RmImage>();
            for (int i = 0; i < imagesList.size(); i++) {
                com.bellemex.milavo.realm.data.RmImage imagesItem = imagesList.get(i);
                com.bellemex.milavo.realm.data.RmImage cacheimages = (com.bellemex.milavo.realm.data.RmImage) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesManagedCopy.add(cacheimages);
                } else {
                    imagesManagedCopy.add(com_bellemex_milavo_realm_data_RmImageRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmImageRealmProxy.RmImageColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmImage.class), imagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imagesColKey, imagesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.imagesColKey, new RealmList<com.bellemex.milavo.realm.data.RmImage>());
        }
        builder.addString(columnInfo.syncColKey, ((com_bellemex_milavo_realm_data_RmTypeRealmProxyInterface) realmObjectSource).realmGet$sync());

        // Writes the collected values to the row whose primary key matches the objectId added
        // above; no new row is created here.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Validity is checked first, so a deleted row or closed Realm prints "Invalid object"
        // instead of throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RmType = proxy[");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{socialId:");
        stringBuilder.append(realmGet$socialId() != null ? realmGet$socialId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        stringBuilder.append(realmGet$objectId());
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
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{month:");
        stringBuilder.append(realmGet$month());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distanceFirst:");
        stringBuilder.append(realmGet$distanceFirst());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{monthFirst:");
        stringBuilder.append(realmGet$monthFirst());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarmType:");
        stringBuilder.append(realmGet$alarmType() != null ? realmGet$alarmType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memo:");
        stringBuilder.append(realmGet$memo() != null ? realmGet$memo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{macarid:");
        stringBuilder.append(realmGet$macarid() != null ? realmGet$macarid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customYn:");
        stringBuilder.append(realmGet$customYn() != null ? realmGet$customYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standardId:");
        stringBuilder.append(realmGet$standardId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        // Only the size of the list is printed. For example, two links give
        // {images:RealmList<RmImage>[2]}, and the RmImage rows themselves are never read.
        stringBuilder.append("RealmList<RmImage>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sync:");
        stringBuilder.append(realmGet$sync() != null ? realmGet$sync() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers in this file access to the Realm and Row behind any managed RmType,
     * for example to compare paths or read object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines file path, table name and object key with the usual 17/31 scheme. The 64-bit key is
     * folded by XOR-ing its two halves; for example, key 0x100000003 contributes 3 ^ 1 = 2. Frozen
     * state and version are not included, so objects that equals treats as equal still hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share file path, frozen state, Realm version, table and
     * object key. Field values are never compared. For example, the same row seen from a live
     * Realm and from a frozen one is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain unmanaged RmType never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_bellemex_milavo_realm_data_RmTypeRealmProxy aRmType = (com_bellemex_milavo_realm_data_RmTypeRealmProxy)o;

        BaseRealm otherRealm = aRmType.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two instances of the same file at different versions, such as a live and an older frozen
        // Realm, are treated as unequal here.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRmType.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRmType.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the schema name RmType as a constant, the same value returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RmType";
    }
}
