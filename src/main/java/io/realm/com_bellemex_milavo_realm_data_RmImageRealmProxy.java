/*
 * Maps the RmImage model onto a Realm table: a nested column-info class resolves each field to a
 * column key, and instance accessors read and write those columns through the row held in a
 * ProxyState. Static helpers build managed rows from plain objects, from org.json objects or from
 * an Android JsonReader stream, and make unmanaged copies back out of managed rows. serverId is
 * the integer primary key, and every other field is a nullable string. Helpers that wrap an
 * existing row set the thread's BaseRealm object context, construct the proxy and clear the
 * context, because realm$injectObjectContext builds the proxy state from it. The cache maps passed
 * to the copy and insert helpers link each source object to its managed proxy or row key, so an
 * object met twice is written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bellemex.milavo.realm.data.RmImage;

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
 * Managed view of one RmImage row. Every accessor goes to the database through proxyState, so an
 * instance is only usable after its row and Realm have been injected. The static helpers are the
 * entry points for turning plain RmImage objects or JSON into rows.
 */
public class com_bellemex_milavo_realm_data_RmImageRealmProxy extends com.bellemex.milavo.realm.data.RmImage
    implements RealmObjectProxy, com_bellemex_milavo_realm_data_RmImageRealmProxyInterface {

    /**
     * Holds the native column key for each of the ten persisted fields, resolved once per schema,
     * so accessors can address columns without looking them up by name.
     */
    static final class RmImageColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Each *ColKey field holds the key that addColumnDetails returned for the column of the
         * same name, and the accessors, the builders and the native setters all index the row with
         * it.
         */
        long serverIdColKey;
        long createTimeColKey;
        long updateTimeColKey;
        long deleteTimeColKey;
        long socialIdColKey;
        long objectIdColKey;
        long milavoObjectTypeColKey;
        long milavoObjectIdColKey;
        long urlColKey;
        long filenameColKey;

        /**
         * Resolves all ten column keys against the live schema's "RmImage" object schema. The Java
         * field name and the column name passed to addColumnDetails are identical for every field
         * here.
         */
        RmImageColumnInfo(OsSchemaInfo schemaInfo) {
            // Ten matches the number of addColumnDetails calls below; the superclass sizes its
            // column bookkeeping from this count.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RmImage");
            this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.createTimeColKey = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeColKey = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.deleteTimeColKey = addColumnDetails("deleteTime", "deleteTime", objectSchemaInfo);
            this.socialIdColKey = addColumnDetails("socialId", "socialId", objectSchemaInfo);
            this.objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.milavoObjectTypeColKey = addColumnDetails("milavoObjectType", "milavoObjectType", objectSchemaInfo);
            this.milavoObjectIdColKey = addColumnDetails("milavoObjectId", "milavoObjectId", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.filenameColKey = addColumnDetails("filename", "filename", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass copies its shared state and the
         * mutable flag, and copy(src, this) then copies the ten keys declared in this subclass.
         */
        RmImageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RmImageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RmImageColumnInfo src = (RmImageColumnInfo) rawSrc;
            final RmImageColumnInfo dst = (RmImageColumnInfo) rawDst;
            dst.serverIdColKey = src.serverIdColKey;
            dst.createTimeColKey = src.createTimeColKey;
            dst.updateTimeColKey = src.updateTimeColKey;
            dst.deleteTimeColKey = src.deleteTimeColKey;
            dst.socialIdColKey = src.socialIdColKey;
            dst.objectIdColKey = src.objectIdColKey;
            dst.milavoObjectTypeColKey = src.milavoObjectTypeColKey;
            dst.milavoObjectIdColKey = src.milavoObjectIdColKey;
            dst.urlColKey = src.urlColKey;
            dst.filenameColKey = src.filenameColKey;
        }
    }

    /**
     * Passed as the alias argument for the class name and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Column keys for the Realm this proxy belongs to, taken from the thread's object context in
     * realm$injectObjectContext and read by every accessor.
     */
    private RmImageColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm, its row, the accept-default-value flag and the excluded
     * fields. Every accessor dereferences it, so it must be set before any getter or setter runs.
     */
    private ProxyState<com.bellemex.milavo.realm.data.RmImage> proxyState;
    /**
     * Built once when the class is initialised, then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Marks construction as finished, after which setters write through the live row instead of
     * taking the construction path. This dereferences proxyState, so the object context must
     * already have been injected; the shown helpers all set the thread's context just before
     * calling this constructor.
     */
    com_bellemex_milavo_realm_data_RmImageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent, so a second call leaves the proxy bound to its first row.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so helpers on different threads cannot see each other's
        // pending row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RmImageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.bellemex.milavo.realm.data.RmImage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    public void realmSet$serverId(long value) {
        // While the object is under construction the primary key has already been set at row
        // creation, so this write is dropped silently.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once construction is finished, the primary key is immutable: after the validity check,
        // any call throws, even one that passes the current value.
        throw new RealmException("Primary key field 'serverId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeColKey);
    }

    /**
     * Two paths. During construction, the value is written only when the context allowed default
     * values, and it goes through the Table with the default flag set to true. Afterwards, the
     * write goes to the row after a validity check. A null value stores a database null on both
     * paths and never an empty string.
     */
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, field initialisers running during construction
            // must not overwrite the row that was just loaded or created, so the value is
            // discarded.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write rather than an explicit
                // one.
                row.getTable().setNull(columnInfo.createTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal managed write, which needs an open Realm; the row setter itself is expected to
        // run inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createTimeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updateTimeColKey);
    }

    public void realmSet$updateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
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

    @SuppressWarnings("cast")
    public String realmGet$deleteTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deleteTimeColKey);
    }

    public void realmSet$deleteTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deleteTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deleteTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deleteTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deleteTimeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$socialId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.socialIdColKey);
    }

    public void realmSet$socialId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.socialIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.socialIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.socialIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.socialIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$objectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIdColKey);
    }

    public void realmSet$objectId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.objectIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.objectIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$milavoObjectType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.milavoObjectTypeColKey);
    }

    public void realmSet$milavoObjectType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.milavoObjectTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.milavoObjectTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.milavoObjectTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.milavoObjectTypeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$milavoObjectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.milavoObjectIdColKey);
    }

    public void realmSet$milavoObjectId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.milavoObjectIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.milavoObjectIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.milavoObjectIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.milavoObjectIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$filename() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filenameColKey);
    }

    public void realmSet$filename(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.filenameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.filenameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.filenameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.filenameColKey, value);
    }

    /**
     * Describes the table shape this class expects: ten persisted properties. serverId is an
     * INTEGER flagged as primary key and required. The nine STRING properties are neither primary
     * key, indexed nor required, which is why their setters accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two numbers size the builder for ten persisted properties and none of the other
        // kind, matching the ten addPersistedProperty calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RmImage", false, 10, 0);
        // The flags after the type are primary key, indexed and required. serverId is primary and
        // required, but not separately indexed.
        builder.addPersistedProperty(NO_ALIAS, "serverId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deleteTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "socialId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "objectId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "milavoObjectType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "milavoObjectId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "filename", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys come from the actual schema passed in, so they reflect the opened file, not the
     * expected schema above.
     */
    public static RmImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RmImageColumnInfo(schemaInfo);
    }

    /**
     * Internal table/class name used by the schema, the same literal as in ColumnInfo and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "RmImage";
    }

    /**
     * Exposes the internal class name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RmImage";
    }

    @SuppressWarnings("cast")
    public static com.bellemex.milavo.realm.data.RmImage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed to createObjectInternal, so no field is excluded from default-value handling on
        // newly created objects.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.bellemex.milavo.realm.data.RmImage obj = null;
        // Lookup runs only when updating. When update is false, a duplicate serverId is left for
        // createObjectInternal to reject.
        if (update) {
            Table table = realm.getTable(com.bellemex.milavo.realm.data.RmImage.class);
            RmImageColumnInfo columnInfo = (RmImageColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmImage.class);
            long pkColumnKey = columnInfo.serverIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key, so either case
            // skips the lookup and leaves rowIndex at NO_MATCH. For example, {"serverId":7}
            // searches for 7, while {} falls through to the throw further down.
            if (!json.isNull("serverId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("serverId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around the constructor, and the finally block clears it
                // even if construction throws, so a half-set context never leaks to the next proxy
                // built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so field initialisers on an existing row
                    // cannot overwrite stored values during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmImage.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row matched; a new row is created with the JSON's
        // primary key.
        if (obj == null) {
            if (json.has("serverId")) {
                if (json.isNull("serverId")) {
                    // A present but null serverId is handed on as a null primary key; how
                    // createObjectInternal treats it is decided there.
                    obj = (io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy) realm.createObjectInternal(com.bellemex.milavo.realm.data.RmImage.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy) realm.createObjectInternal(com.bellemex.milavo.realm.data.RmImage.class, json.getLong("serverId"), true, excludeFields);
                }
            } else {
                // Both the create path and the stream reader require the primary key key to be
                // present in the JSON.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serverId'.");
            }
        }
        // Setters are called through the interface so the same code path serves both the reused
        // proxy and the freshly created object.
        final com_bellemex_milavo_realm_data_RmImageRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) obj;
        // has() is checked first so that absent keys keep the current column value during an
        // update, which is different from an explicit null, which clears it.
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
        if (json.has("objectId")) {
            if (json.isNull("objectId")) {
                objProxy.realmSet$objectId(null);
            } else {
                objProxy.realmSet$objectId((String) json.getString("objectId"));
            }
        }
        if (json.has("milavoObjectType")) {
            if (json.isNull("milavoObjectType")) {
                objProxy.realmSet$milavoObjectType(null);
            } else {
                objProxy.realmSet$milavoObjectType((String) json.getString("milavoObjectType"));
            }
        }
        if (json.has("milavoObjectId")) {
            if (json.isNull("milavoObjectId")) {
                objProxy.realmSet$milavoObjectId(null);
            } else {
                objProxy.realmSet$milavoObjectId((String) json.getString("milavoObjectId"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("filename")) {
            if (json.isNull("filename")) {
                objProxy.realmSet$filename(null);
            } else {
                objProxy.realmSet$filename((String) json.getString("filename"));
            }
        }
        // Returns the managed object, whether it was found or newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.bellemex.milavo.realm.data.RmImage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds a plain object first because the primary key is unknown until it is read, and a
        // managed row cannot be created without it.
        final com.bellemex.milavo.realm.data.RmImage obj = new com.bellemex.milavo.realm.data.RmImage();
        final com_bellemex_milavo_realm_data_RmImageRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether serverId appeared anywhere among the keys, since JSON key order is free
        // and the check can only happen after the whole object is read.
        boolean hasServerId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serverId")) {
                // The null token is consumed before throwing so the reader is not left pointing at
                // an unread value, but the import still fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    // Goes into the unmanaged object, so the primary-key immutability check in
                    // this proxy's setter does not apply.
                    objProxy.realmSet$serverId((long) reader.nextLong());
                }
                hasServerId = true;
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
                    objProxy.realmSet$objectId(null);
                } else {
                    objProxy.realmSet$objectId((String) reader.nextString());
                }
            } else if (name.equals("milavoObjectType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$milavoObjectType(null);
                } else {
                    objProxy.realmSet$milavoObjectType((String) reader.nextString());
                }
            } else if (name.equals("milavoObjectId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$milavoObjectId(null);
                } else {
                    objProxy.realmSet$milavoObjectId((String) reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                } else {
                    objProxy.realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("filename")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$filename(null);
                } else {
                    objProxy.realmSet$filename((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects and arrays
                // included, so extra server fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a stream without serverId is fully consumed and then
        // rejected. For example, {"url":"a"} throws here.
        if (!hasServerId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serverId'.");
        }
        // The copy step decides between insert and overwrite by primary key.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread's object context, constructing
     * and clearing. There is no try/finally, so the context is cleared only when construction
     * returns normally.
     */
    static com_bellemex_milavo_realm_data_RmImageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmImage.class), false, Collections.<String>emptyList());
        io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy obj = new io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy();
        // Clearing is required before the next proxy is built, or it would inherit this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Turns any RmImage into a managed one in this Realm. An object already managed by this Realm
     * comes back as it is, one managed on another thread is rejected, and otherwise the object is
     * copied or, with update and a matching serverId, written over the existing row. The cache is
     * checked first and filled as objects are created, which keeps shared references from being
     * copied twice.
     */
    public static com.bellemex.milavo.realm.data.RmImage copyOrUpdate(Realm realm, RmImageColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmImage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip the ownership checks and go through the copy path like plain
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Live objects are bound to their thread, so reading one from this thread is
                // refused up front.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives here, so no copy is made. An
                // object from a different file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache returns a proxy already produced for this source earlier in the same
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bellemex.milavo.realm.data.RmImage) cachedRealmObject;
        }

        com.bellemex.milavo.realm.data.RmImage realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's flag and is turned off when no row has this serverId,
        // which sends the object to copy().
        if (canUpdate) {
            Table table = realm.getTable(com.bellemex.milavo.realm.data.RmImage.class);
            long pkColumnKey = columnInfo.serverIdColKey;
            // Reads the primary key through the interface, which works for both plain and proxy
            // sources.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$serverId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy();
                    // Cached before update() runs, so a repeat reference to the same source during
                    // the update resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and serverId 5 present gives update() on row 5. Update true with 5
        // absent gives copy(). Update false always gives copy().
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all ten fields of the source and returns its proxy, recording the
     * result in the cache.
     */
    public static com.bellemex.milavo.realm.data.RmImage copy(Realm realm, RmImageColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmImage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated here because copy() can also be called without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bellemex.milavo.realm.data.RmImage) cachedRealmObject;
        }

        com_bellemex_milavo_realm_data_RmImageRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) newObject;

        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmImage.class);
        // Values are collected in the builder and applied in one native call; the flags passed in
        // shape how that call writes them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        // String fields are added even when null, so the new row stores null rather than a default
        // for them.
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addString(columnInfo.socialIdColKey, realmObjectSource.realmGet$socialId());
        builder.addString(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addString(columnInfo.milavoObjectTypeColKey, realmObjectSource.realmGet$milavoObjectType());
        builder.addString(columnInfo.milavoObjectIdColKey, realmObjectSource.realmGet$milavoObjectId());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.filenameColKey, realmObjectSource.realmGet$filename());

        // Create the underlying object and cache it
        com_bellemex_milavo_realm_data_RmImageRealmProxy realmObjectCopy = (com_bellemex_milavo_realm_data_RmImageRealmProxy) newProxyInstance(realm, builder.createNewObject());
        // Keyed by the original object so later references to it reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Fast bulk insert of one object by native calls, without creating a proxy. It returns the
     * row's object key and records it in the cache. A serverId that already has a row raises a
     * duplicate primary key exception rather than overwriting.
     */
    public static long insert(Realm realm, com.bellemex.milavo.realm.data.RmImage object, Map<RealmModel,Long> cache) {
        // An object already managed by this same Realm file is not inserted again; its existing
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table pointer, column info and primary key column are fetched once and used for all the
        // native writes below.
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmImage.class);
        long tableNativePtr = table.getNativePtr();
        RmImageColumnInfo columnInfo = (RmImageColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmImage.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        long rowIndex = Table.NO_MATCH;
        // The long serverId is boxed here so that it can be passed to the duplicate-key exception.
        Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$serverId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$serverId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with its primary key already set, so the key never has to be
            // written separately.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$serverId());
        } else {
            // Reached when the serverId already has a row, for example a second object with
            // serverId 5 after the first was inserted; the insert fails there.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, so a later reference to this object in the same batch
        // finds its key.
        cache.put(object, rowIndex);
        // Null strings are skipped, which leaves those columns at whatever value the new row was
        // created with. The false flag marks these as explicit writes, not default ones.
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        }
        String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$socialId();
        if (realmGet$socialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
        }
        String realmGet$objectId = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$objectId();
        if (realmGet$objectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectIdColKey, rowIndex, realmGet$objectId, false);
        }
        String realmGet$milavoObjectType = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$milavoObjectType();
        if (realmGet$milavoObjectType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.milavoObjectTypeColKey, rowIndex, realmGet$milavoObjectType, false);
        }
        String realmGet$milavoObjectId = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$milavoObjectId();
        if (realmGet$milavoObjectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.milavoObjectIdColKey, rowIndex, realmGet$milavoObjectId, false);
        }
        String realmGet$url = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }
        String realmGet$filename = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$filename();
        if (realmGet$filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filenameColKey, rowIndex, realmGet$filename, false);
        }
        // The returned value is the object key of the row, which the method names rowIndex.
        return rowIndex;
    }

    /**
     * Batch form of insert. Each object not yet in the cache is handled as the single-object
     * version does, except that an already-managed object only has its key recorded before the
     * loop moves on.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmImage.class);
        long tableNativePtr = table.getNativePtr();
        RmImageColumnInfo columnInfo = (RmImageColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmImage.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        com.bellemex.milavo.realm.data.RmImage object = null;
        while (objects.hasNext()) {
            object = (com.bellemex.milavo.realm.data.RmImage) objects.next();
            // Skips objects already written earlier in this batch or in an outer call that shares
            // the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Same-file managed objects add their existing key to the cache and skip all
                    // writes.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The same duplicate check as the single-object insert: an existing serverId
                // throws, which ends the whole batch part-way through.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$serverId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$serverId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$serverId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
                }
                String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$updateTime();
                if (realmGet$updateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
                }
                String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$deleteTime();
                if (realmGet$deleteTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
                }
                String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$socialId();
                if (realmGet$socialId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
                }
                String realmGet$objectId = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$objectId();
                if (realmGet$objectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectIdColKey, rowIndex, realmGet$objectId, false);
                }
                String realmGet$milavoObjectType = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$milavoObjectType();
                if (realmGet$milavoObjectType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.milavoObjectTypeColKey, rowIndex, realmGet$milavoObjectType, false);
                }
                String realmGet$milavoObjectId = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$milavoObjectId();
                if (realmGet$milavoObjectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.milavoObjectIdColKey, rowIndex, realmGet$milavoObjectId, false);
                }
                String realmGet$url = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
                }
                String realmGet$filename = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$filename();
                if (realmGet$filename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filenameColKey, rowIndex, realmGet$filename, false);
                }
            }
        }
    }

    /**
     * Like insert, except an existing row with the same serverId is reused and overwritten, and
     * every string field is written, with nulls cleared explicitly, so the row ends up matching
     * the object.
     */
    public static long insertOrUpdate(Realm realm, com.bellemex.milavo.realm.data.RmImage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmImage.class);
        long tableNativePtr = table.getNativePtr();
        RmImageColumnInfo columnInfo = (RmImageColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmImage.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$serverId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$serverId());
        }
        // Only a missing serverId creates a row; a match is kept and written over in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$serverId());
        }
        // Cached before writing, as in insert, so repeated references inside a batch resolve to
        // this row.
        cache.put(object, rowIndex);
        // Unlike insert, a null value here writes an explicit null, because the row may already
        // hold an older string that must be cleared. For example, url "a" stored and url null on
        // the object yields null in the column.
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
        }
        String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$socialId();
        if (realmGet$socialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socialIdColKey, rowIndex, false);
        }
        String realmGet$objectId = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$objectId();
        if (realmGet$objectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectIdColKey, rowIndex, realmGet$objectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectIdColKey, rowIndex, false);
        }
        String realmGet$milavoObjectType = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$milavoObjectType();
        if (realmGet$milavoObjectType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.milavoObjectTypeColKey, rowIndex, realmGet$milavoObjectType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.milavoObjectTypeColKey, rowIndex, false);
        }
        String realmGet$milavoObjectId = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$milavoObjectId();
        if (realmGet$milavoObjectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.milavoObjectIdColKey, rowIndex, realmGet$milavoObjectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.milavoObjectIdColKey, rowIndex, false);
        }
        String realmGet$url = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        String realmGet$filename = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$filename();
        if (realmGet$filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filenameColKey, rowIndex, realmGet$filename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filenameColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-skip and same-file shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmImage.class);
        long tableNativePtr = table.getNativePtr();
        RmImageColumnInfo columnInfo = (RmImageColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmImage.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        com.bellemex.milavo.realm.data.RmImage object = null;
        while (objects.hasNext()) {
            object = (com.bellemex.milavo.realm.data.RmImage) objects.next();
            // Objects already in the cache are not written again, even if their fields changed
            // since.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$serverId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$serverId());
                }
                // Existing rows are overwritten, never rejected, so repeated serverIds within one
                // batch leave the last object's values in the row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$serverId());
                }
                cache.put(object, rowIndex);
                String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
                }
                String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$updateTime();
                if (realmGet$updateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
                }
                String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$deleteTime();
                if (realmGet$deleteTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
                }
                String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$socialId();
                if (realmGet$socialId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.socialIdColKey, rowIndex, false);
                }
                String realmGet$objectId = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$objectId();
                if (realmGet$objectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectIdColKey, rowIndex, realmGet$objectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectIdColKey, rowIndex, false);
                }
                String realmGet$milavoObjectType = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$milavoObjectType();
                if (realmGet$milavoObjectType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.milavoObjectTypeColKey, rowIndex, realmGet$milavoObjectType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.milavoObjectTypeColKey, rowIndex, false);
                }
                String realmGet$milavoObjectId = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$milavoObjectId();
                if (realmGet$milavoObjectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.milavoObjectIdColKey, rowIndex, realmGet$milavoObjectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.milavoObjectIdColKey, rowIndex, false);
                }
                String realmGet$url = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
                }
                String realmGet$filename = ((com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) object).realmGet$filename();
                if (realmGet$filename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filenameColKey, rowIndex, realmGet$filename, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.filenameColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RmImage for the detached-copy walk. currentDepth and
     * maxDepth bound how deep the walk goes, and the cache records, per source object, the copy
     * made and the smallest depth it was reached at.
     */
    public static com.bellemex.milavo.realm.data.RmImage createDetachedCopy(com.bellemex.milavo.realm.data.RmImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, null is returned. For example, with maxDepth
        // 0, depth 0 is copied and depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache key is the managed source, so two references to one row share one unmanaged
        // copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bellemex.milavo.realm.data.RmImage unmanagedObject;
        // On first sight a fresh object is created and recorded with the current depth as its
        // minimum depth.
        if (cachedObject == null) {
            unmanagedObject = new com.bellemex.milavo.realm.data.RmImage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.bellemex.milavo.realm.data.RmImage) cachedObject.object;
            }
            // Reached only when this object is now found at a shallower depth than before, for
            // example depth 1 after depth 2. The same instance is refilled and its recorded depth
            // lowered, so the deepest link allowed by maxDepth is honoured.
            unmanagedObject = (com.bellemex.milavo.realm.data.RmImage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both sides are used through the accessor interface, so values are copied by getters and
        // setters, not by field access.
        com_bellemex_milavo_realm_data_RmImageRealmProxyInterface unmanagedCopy = (com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) unmanagedObject;
        com_bellemex_milavo_realm_data_RmImageRealmProxyInterface realmSource = (com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) realmObject;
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

        // Deep copy of objectId
        unmanagedCopy.realmSet$objectId(realmSource.realmGet$objectId());

        // Deep copy of milavoObjectType
        unmanagedCopy.realmSet$milavoObjectType(realmSource.realmGet$milavoObjectType());

        // Deep copy of milavoObjectId
        unmanagedCopy.realmSet$milavoObjectId(realmSource.realmGet$milavoObjectId());

        // Deep copy of url
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        // Deep copy of filename
        unmanagedCopy.realmSet$filename(realmSource.realmGet$filename());

        // All ten fields are plain values, so the copy holds no reference back to the Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with all ten fields of newObject and returns the managed
     * object it was given.
     */
    static com.bellemex.milavo.realm.data.RmImage update(Realm realm, RmImageColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmImage realmObject, com.bellemex.milavo.realm.data.RmImage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_bellemex_milavo_realm_data_RmImageRealmProxyInterface realmObjectTarget = (com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) realmObject;
        com_bellemex_milavo_realm_data_RmImageRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmImageRealmProxyInterface) newObject;
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmImage.class);
        // Every field is added, nulls included, so stored values are replaced even where the
        // source has null.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addString(columnInfo.socialIdColKey, realmObjectSource.realmGet$socialId());
        builder.addString(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addString(columnInfo.milavoObjectTypeColKey, realmObjectSource.realmGet$milavoObjectType());
        builder.addString(columnInfo.milavoObjectIdColKey, realmObjectSource.realmGet$milavoObjectId());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.filenameColKey, realmObjectSource.realmGet$filename());
        // Writes the collected values onto the existing row matched by the serverId value added
        // first, instead of creating a new row.
        builder.updateExistingTopLevelObject();
        // The returned object is the same managed proxy passed in, now showing the new values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: serverId 5 with only url set gives RmImage =
        // proxy[{serverId:5},{createTime:null},...,{url:a},{filename:null}].
        StringBuilder stringBuilder = new StringBuilder("RmImage = proxy[");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId());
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
        stringBuilder.append("{socialId:");
        stringBuilder.append(realmGet$socialId() != null ? realmGet$socialId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{milavoObjectType:");
        stringBuilder.append(realmGet$milavoObjectType() != null ? realmGet$milavoObjectType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{milavoObjectId:");
        stringBuilder.append(realmGet$milavoObjectId() != null ? realmGet$milavoObjectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filename:");
        stringBuilder.append(realmGet$filename() != null ? realmGet$filename() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For key 5, 5 ^ (5 >>> 32) is 5. For key -1, -1 ^
        // 0xFFFFFFFF is 0xFFFFFFFF00000000, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than instanceof, so a plain unmanaged RmImage is never
        // equal to a proxy, even with the same fields.
        if (o == null || getClass() != o.getClass()) return false;
        com_bellemex_milavo_realm_data_RmImageRealmProxy aRmImage = (com_bellemex_milavo_realm_data_RmImageRealmProxy )o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRmImage.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, while null against non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object for the same row are treated as different.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the file compare unequal even when they name the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRmImage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final check: the object keys must match exactly once file, state, version and table
        // agree.
        if (proxyState.getRow$realm().getObjectKey() != aRmImage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
