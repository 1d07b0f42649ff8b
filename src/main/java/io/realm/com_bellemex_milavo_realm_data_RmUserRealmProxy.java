/*
 * Backs the RmUser model with a Realm table row and moves RmUser data between plain objects, JSON
 * and that table. A managed instance reads and writes every field through the row held in its
 * ProxyState, using column keys that RmUserColumnInfo resolves once from the schema. Building a
 * proxy needs a thread-local object context to be filled before the constructor runs and cleared
 * after it. The static helpers create, copy, update, insert and detach objects, matched by the
 * socialId string primary key. They pass each linked RmImage to the matching RmImage proxy helper
 * with the same cache map, so an object reached twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

public class com_bellemex_milavo_realm_data_RmUserRealmProxy extends com.bellemex.milavo.realm.data.RmUser
    implements RealmObjectProxy, com_bellemex_milavo_realm_data_RmUserRealmProxyInterface {

    /**
     * Holds the native column key of each of the twelve RmUser properties, resolved by property
     * name from a live schema, so accessors pass a long key and never look a column up by name.
     */
    static final class RmUserColumnInfo extends ColumnInfo {
        long socialIdColKey;
        long serverIdColKey;
        long createTimeColKey;
        long updateTimeColKey;
        long deleteTimeColKey;
        long socialSigninProviderColKey;
        long emailColKey;
        long sexColKey;
        long ageColKey;
        long nickColKey;
        long roleColKey;
        long imagesColKey;

        /**
         * Each key is looked up in the "RmUser" object schema by property name. The 12 passed to
         * super matches the twelve columns registered here, so a new property needs both a new
         * call and a new count.
         */
        RmUserColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RmUser");
            this.socialIdColKey = this.addColumnDetails("socialId", "socialId", objectSchemaInfo);
            this.serverIdColKey = this.addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.createTimeColKey = this.addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeColKey = this.addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.deleteTimeColKey = this.addColumnDetails("deleteTime", "deleteTime", objectSchemaInfo);
            this.socialSigninProviderColKey = this.addColumnDetails("socialSigninProvider", "socialSigninProvider", objectSchemaInfo);
            this.emailColKey = this.addColumnDetails("email", "email", objectSchemaInfo);
            this.sexColKey = this.addColumnDetails("sex", "sex", objectSchemaInfo);
            this.ageColKey = this.addColumnDetails("age", "age", objectSchemaInfo);
            this.nickColKey = this.addColumnDetails("nick", "nick", objectSchemaInfo);
            this.roleColKey = this.addColumnDetails("role", "role", objectSchemaInfo);
            this.imagesColKey = this.addColumnDetails("images", "images", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class records the mutability flag, then
         * every key is taken over from src.
         */
        RmUserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance holding the same keys with the requested mutability.
            return new RmUserColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be RmUserColumnInfo, or these casts throw
            // ClassCastException. A property added to the class needs a line here as well, or the
            // copy keeps that key at its default of 0.
            final RmUserColumnInfo src = (RmUserColumnInfo) rawSrc;
            final RmUserColumnInfo dst = (RmUserColumnInfo) rawDst;
            dst.socialIdColKey = src.socialIdColKey;
            dst.serverIdColKey = src.serverIdColKey;
            dst.createTimeColKey = src.createTimeColKey;
            dst.updateTimeColKey = src.updateTimeColKey;
            dst.deleteTimeColKey = src.deleteTimeColKey;
            dst.socialSigninProviderColKey = src.socialSigninProviderColKey;
            dst.emailColKey = src.emailColKey;
            dst.sexColKey = src.sexColKey;
            dst.ageColKey = src.ageColKey;
            dst.nickColKey = src.nickColKey;
            dst.roleColKey = src.roleColKey;
            dst.imagesColKey = src.imagesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo hands this same instance to
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy belongs to; stays null until realm$injectObjectContext
     * runs, and every accessor depends on it.
     */
    private RmUserColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row, and carries the under-construction flag, the
     * default-value flag and the excluded field names that the setters consult.
     */
    private ProxyState<com.bellemex.milavo.realm.data.RmUser> proxyState;
    /**
     * Wrapper over the images link list, built on the first realmGet$images call and returned
     * unchanged by later calls.
     */
    private RealmList<com.bellemex.milavo.realm.data.RmImage> imagesRealmList;

    /**
     * Package-private: callers fill BaseRealm.objectContext before calling it. This line
     * dereferences proxyState, so realm$injectObjectContext must already have run from that
     * context; after setConstructionFinished the setters stop treating writes as construction-time
     * defaults.
     */
    com_bellemex_milavo_realm_data_RmUserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so a proxy stays bound to the realm and row it first
        // received even if the thread-local context later holds other values.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and is only valid between the caller's set and clear, which
        // is why every construction site in this class wraps the constructor between those two
        // calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RmUserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.bellemex.milavo.realm.data.RmUser>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each field getter checks the Realm first, so a closed Realm or a call from the wrong thread
     * is reported before the row is read.
     */
    @Override
    public String realmGet$socialId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.socialIdColKey);
    }

    @Override
    public void realmSet$socialId(String value) {
        // During construction the call is ignored: the primary key was already passed when the row
        // was created, as in createObjectInternal or the builder in copy.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // Any call after construction throws, even when value equals the stored key; the validity
        // check runs first, so a closed Realm reports that problem instead.
        proxyState.getRealm$realm().checkIfValid();
        // This is a primary key field - once it has been initialized it cannot be modified.
        throw new RealmException("Primary key field 'socialId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    /**
     * Pattern shared by the scalar setters. Under construction the value is written only if the
     * context accepts default values, and it goes to the Table by object key with the trailing
     * true marking it as a default. Otherwise it is a plain row write after the validity check.
     * For example newProxyInstance passes acceptDefaultValue false, so a value assigned while that
     * proxy is being built is dropped and the stored serverId stays as it was.
     */
    @Override
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serverIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serverIdColKey, value);
    }

    @Override
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeColKey);
    }

    /**
     * Same construction-time handling as realmSet$serverId, with an extra branch for null.
     */
    @Override
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null string becomes setNull on the column; createTime is declared optional in
            // createExpectedObjectSchemaInfo, which is what lets the column hold null.
            if (value == null) {
                row.getTable().setNull(columnInfo.createTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction null is written the same way, through setNull on the row, because
        // setString is only given non-null values here.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createTimeColKey, value);
    }

    @Override
    public String realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updateTimeColKey);
    }

    /**
     * Mirrors realmSet$createTime for the optional updateTime column: default-value write during
     * construction, plain row write afterwards, null stored as setNull.
     */
    @Override
    public void realmSet$updateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @Override
    public String realmGet$deleteTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deleteTimeColKey);
    }

    /**
     * Mirrors realmSet$createTime for the optional deleteTime column, including the default-value
     * path while the proxy is being built.
     */
    @Override
    public void realmSet$deleteTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @Override
    public String realmGet$socialSigninProvider() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.socialSigninProviderColKey);
    }

    /**
     * Mirrors realmSet$createTime for the optional socialSigninProvider column.
     */
    @Override
    public void realmSet$socialSigninProvider(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.socialSigninProviderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.socialSigninProviderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.socialSigninProviderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.socialSigninProviderColKey, value);
    }

    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Mirrors realmSet$createTime for the optional email column; null clears the stored value.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }

    /**
     * sex is stored in a 64-bit integer column and narrowed with an int cast on read. A stored
     * value outside int range wraps: 2147483648 comes back as -2147483648. Writes from the int
     * setter always fit, so the wrap can only come from values written some other way.
     */
    @Override
    public int realmGet$sex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sexColKey);
    }

    /**
     * The int argument is widened to long for setLong, so every int value is stored exactly.
     */
    @Override
    public void realmSet$sex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sexColKey, value);
    }

    /**
     * Same 64-bit storage and int narrowing as realmGet$sex, applied to the required age column.
     */
    @Override
    public int realmGet$age() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ageColKey);
    }

    /**
     * Same construction-time and normal write paths as realmSet$sex, for the age column.
     */
    @Override
    public void realmSet$age(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ageColKey, value);
    }

    @Override
    public String realmGet$nick() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nickColKey);
    }

    /**
     * Mirrors realmSet$createTime for the optional nick column.
     */
    @Override
    public void realmSet$nick(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nickColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nickColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nickColKey, value);
    }

    @Override
    public String realmGet$role() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roleColKey);
    }

    /**
     * Mirrors realmSet$createTime for the optional role column.
     */
    @Override
    public void realmSet$role(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.roleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roleColKey, value);
    }

    /**
     * The RealmList wraps the row's native link list, so once cached it keeps reflecting later
     * changes to the stored links without being rebuilt.
     */
    @Override
    public RealmList<com.bellemex.milavo.realm.data.RmImage> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
            imagesRealmList = new RealmList<com.bellemex.milavo.realm.data.RmImage>(com.bellemex.milavo.realm.data.RmImage.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    @Override
    public void realmSet$images(RealmList<com.bellemex.milavo.realm.data.RmImage> value) {
        // Under construction the list is applied only if default values are accepted and "images"
        // is not in the excluded fields. Unlike the scalar setters, an accepted list is not
        // written as a default: it falls through to the ordinary write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // An unmanaged list is rebuilt before writing: null items and items that are already
            // managed are kept as they are, and every other item is copied into the Realm with
            // copyToRealmOrUpdate, so the write below only ever sees managed items.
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

        // Both the construction path and ordinary calls end here, on the row's link list for the
        // images column.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        // A null value counts as zero items, so null over an empty stored list takes the
        // equal-length branch and changes nothing.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            for (int i = 0; i < objects; i++) {
                com.bellemex.milavo.realm.data.RmImage linkedObject = value.get(i);
                // The cast below needs a managed proxy of this Realm, so each item is checked
                // first.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Remove all existing targets
            osList.removeAll();
            // Null over a non-empty list stops after the removal and leaves the images list empty.
            if (value == null) {
                return;
            }
            // Add all the new targets
            for (int i = 0; i < objects; i++) {
                com.bellemex.milavo.realm.data.RmImage linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the schema this class expects. The 12 and 0 give room for twelve persisted
     * properties and no computed ones. The three booleans of addPersistedProperty mark primary
     * key, indexed and required: socialId is the required primary key, the three integers are
     * required, and the seven other strings are optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RmUser", false, 12, 0);
        builder.addPersistedProperty("", "socialId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "createTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deleteTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "socialSigninProvider", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "age", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "nick", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "role", RealmFieldType.STRING, false, false, false);
        // images is a list of links whose target table is named "RmImage"; the name has to match
        // the RmImage class's own schema.
        builder.addPersistedLinkProperty("", "images", RealmFieldType.LIST, "RmImage");
        return builder.build();
    }

    /**
     * Returns the instance built at class load rather than a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a new set of column keys against the given schema.
     */
    public static RmUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RmUserColumnInfo(schemaInfo);
    }

    /**
     * "RmUser" here, in ClassNameHelper and in the schema builder is one table name used in three
     * places; changing one without the others would break the lookups.
     */
    public static String getSimpleClassName() {
        return "RmUser";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RmUser";
    }

    /**
     * With update true, first looks for a row whose socialId equals the JSON value and wraps it in
     * a proxy; otherwise, or when nothing matches, a new object is created with that key. Each
     * property present in the JSON is then written through the proxy setters, absent keys leave
     * stored values untouched, and JSON null is rejected for serverId, sex and age. Example:
     * {"socialId":"a","age":30} with update true and a stored "a" changes only age.
     */
    @SuppressWarnings("cast")
    public static com.bellemex.milavo.realm.data.RmUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // images is the only field that can be put on this list, so a capacity of 1 is enough.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.bellemex.milavo.realm.data.RmUser obj = null;
        if (update) {
            Table table = realm.getTable(com.bellemex.milavo.realm.data.RmUser.class);
            RmUserColumnInfo columnInfo = (RmUserColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmUser.class);
            long pkColumnKey = columnInfo.socialIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for a missing key as well as for a null value, so in both
            // cases no lookup runs and rowIndex stays NO_MATCH.
            if (!json.isNull("socialId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("socialId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the found row with default values refused and no
                    // excluded fields; the finally clears the context even if construction fails,
                    // so it cannot leak into the next construction on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmUser.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // images is excluded while the object is created because it is filled from the JSON
            // below; the exclusion makes realmSet$images return early during construction.
            if (json.has("images")) {
                excludeFields.add("images");
            }
            // A present but null socialId creates an object with a null primary key; a missing
            // socialId is an error whenever no existing row was found.
            if (json.has("socialId")) {
                if (json.isNull("socialId")) {
                    // Here default values are accepted (true), unlike the existing-row path above,
                    // which passes false.
                    obj = (io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy) realm.createObjectInternal(com.bellemex.milavo.realm.data.RmUser.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy) realm.createObjectInternal(com.bellemex.milavo.realm.data.RmUser.class, json.getString("socialId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'socialId'.");
            }
        }

        final com_bellemex_milavo_realm_data_RmUserRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) obj;
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                // getLong also accepts a numeric string such as "12"; a value that cannot be read
                // as a number throws JSONException.
                objProxy.realmSet$serverId((long) json.getLong("serverId"));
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
        if (json.has("socialSigninProvider")) {
            if (json.isNull("socialSigninProvider")) {
                objProxy.realmSet$socialSigninProvider(null);
            } else {
                objProxy.realmSet$socialSigninProvider((String) json.getString("socialSigninProvider"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("sex")) {
            if (json.isNull("sex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sex' to null.");
            } else {
                // getInt truncates a fractional number, so 3.7 is stored as 3; the same applies to
                // age below.
                objProxy.realmSet$sex((int) json.getInt("sex"));
            }
        }
        if (json.has("age")) {
            if (json.isNull("age")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
            } else {
                objProxy.realmSet$age((int) json.getInt("age"));
            }
        }
        if (json.has("nick")) {
            if (json.isNull("nick")) {
                objProxy.realmSet$nick(null);
            } else {
                objProxy.realmSet$nick((String) json.getString("nick"));
            }
        }
        if (json.has("role")) {
            if (json.isNull("role")) {
                objProxy.realmSet$role(null);
            } else {
                objProxy.realmSet$role((String) json.getString("role"));
            }
        }
        if (json.has("images")) {
            if (json.isNull("images")) {
                // JSON null removes every stored image link through realmSet$images(null).
                objProxy.realmSet$images(null);
            } else {
                // A non-empty or empty array first clears the list; each element is then created
                // or updated by the RmImage helper with the same update flag and appended in array
                // order. realmGet$images returns the cached list, so clear and add act on one
                // list, and an empty array leaves images empty.
                objProxy.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    com.bellemex.milavo.realm.data.RmImage item = com_bellemex_milavo_realm_data_RmImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$images().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged RmUser, then stores it with
     * copyToRealmOrUpdate, so a socialId already in the table updates that row instead of adding
     * one. Unknown names are skipped. The primary key may appear anywhere in the object because
     * its presence is checked only after endObject.
     */
    @SuppressWarnings("cast")
    public static com.bellemex.milavo.realm.data.RmUser createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain RmUser, so realmSet$socialId on it stores the value instead of throwing
        // as the proxy's setter does.
        final com.bellemex.milavo.realm.data.RmUser obj = new com.bellemex.milavo.realm.data.RmUser();
        final com_bellemex_milavo_realm_data_RmUserRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("socialId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$socialId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$socialId(null);
                }
                // Set for a null value too: a key that is present but null counts as present,
                // while a missing key fails after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("serverId")) {
                // serverId, sex and age are required columns, so a null token ends the parse with
                // an exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    objProxy.realmSet$serverId((long) reader.nextLong());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createTime(null);
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updateTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updateTime(null);
                }
            } else if (name.equals("deleteTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deleteTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deleteTime(null);
                }
            } else if (name.equals("socialSigninProvider")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$socialSigninProvider((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$socialSigninProvider(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("sex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sex' to null.");
                } else {
                    objProxy.realmSet$sex((int) reader.nextInt());
                }
            } else if (name.equals("age")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
                } else {
                    objProxy.realmSet$age((int) reader.nextInt());
                }
            } else if (name.equals("nick")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nick((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nick(null);
                }
            } else if (name.equals("role")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$role((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$role(null);
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$images(null);
                } else {
                    // A new unmanaged list is set on the plain object, and each array element
                    // parsed by the RmImage stream helper is appended in array order until
                    // endArray.
                    objProxy.realmSet$images(new RealmList<com.bellemex.milavo.realm.data.RmImage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.bellemex.milavo.realm.data.RmImage item = com_bellemex_milavo_realm_data_RmImageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names this class does not know are consumed with skipValue, including nested
                // objects or arrays, so the reader stays in step.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object was read; when it fails, the RmUser parsed so far
        // is not stored.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'socialId'.");
        }
        // Stores the parsed object, updating the row with the same socialId if one exists.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. copy uses it for the row it has just built, and the
     * context is cleared again right after construction.
     */
    static com_bellemex_milavo_realm_data_RmUserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmUser.class), false, Collections.<String>emptyList());
        io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy obj = new io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy of a Realm at the same path is returned unchanged, and one managed on another
     * thread is rejected; frozen objects are always treated as data to copy. Otherwise the cache
     * is checked, and with update true socialId is looked up: a matching row is wrapped, cached
     * and overwritten by update, and no match falls back to copy. Example: update true with
     * socialId "x" absent from the table sets canUpdate false and copy adds a new row.
     */
    public static com.bellemex.milavo.realm.data.RmUser copyOrUpdate(Realm realm, RmUserColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A managed object from a Realm file at another path falls through and is copied
                // like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its result within one copy operation, so an object
        // reached twice, for example through two links, yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bellemex.milavo.realm.data.RmUser) cachedRealmObject;
        } else {
            com.bellemex.milavo.realm.data.RmUser realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.bellemex.milavo.realm.data.RmUser.class);
                long pkColumnKey = columnInfo.socialIdColKey;
                String value = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$socialId();
                long rowIndex = table.findFirstString(pkColumnKey, value);
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy();
                        // Cached before update runs, so images that lead back to this user resolve
                        // to this proxy instead of starting another update.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from the source's scalar fields, wraps it as a proxy and caches it before
     * the images are copied. Linked images go through the RmImage helper with the same update
     * flag, so they follow the same create-or-update rule as this user.
     */
    public static com.bellemex.milavo.realm.data.RmUser copy(Realm realm, RmUserColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bellemex.milavo.realm.data.RmUser) cachedRealmObject;
        }

        com_bellemex_milavo_realm_data_RmUserRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) newObject;

        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmUser.class);
        // flags carries the caller's import options into the builder, which applies them while
        // writing the new object.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.socialIdColKey, realmObjectSource.realmGet$socialId());
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addString(columnInfo.socialSigninProviderColKey, realmObjectSource.realmGet$socialSigninProvider());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addInteger(columnInfo.sexColKey, (long) realmObjectSource.realmGet$sex());
        builder.addInteger(columnInfo.ageColKey, (long) realmObjectSource.realmGet$age());
        builder.addString(columnInfo.nickColKey, realmObjectSource.realmGet$nick());
        builder.addString(columnInfo.roleColKey, realmObjectSource.realmGet$role());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = realmObjectSource.realmGet$images();
        // A null source list leaves the new row's images empty; otherwise the list is rebuilt in
        // source order.
        if (imagesList != null) {
            RealmList<com.bellemex.milavo.realm.data.RmImage> imagesRealmList = realmObjectCopy.realmGet$images();
            // Cleared first so the result holds exactly the source items, in order.
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                com.bellemex.milavo.realm.data.RmImage imagesItem = imagesList.get(i);
                // An image already handled in this operation is reused from the cache, so an image
                // listed twice links the same row twice.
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
     * Writes the object as a new row without creating any proxy and returns its object key; a
     * proxy already managed by a Realm at the same path just returns its current key. A socialId
     * that is already in the table throws, so insert never overwrites. The key goes into the cache
     * before images are inserted, so an image that links back to this user finds it.
     */
    public static long insert(Realm realm, com.bellemex.milavo.realm.data.RmUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmUser.class);
        long tableNativePtr = table.getNativePtr();
        RmUserColumnInfo columnInfo = (RmUserColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmUser.class);
        long pkColumnKey = columnInfo.socialIdColKey;
        String primaryKeyValue = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$socialId();
        long rowIndex = Table.NO_MATCH;
        // A null socialId skips the lookup, so a row with a null primary key is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing key throws here, before any column of the found row is touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$serverId(), false);
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$createTime();
        // Null strings are not written at all, leaving the column of the new row as it was
        // created; only insertOrUpdate writes explicit nulls.
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        }
        String realmGet$socialSigninProvider = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$socialSigninProvider();
        if (realmGet$socialSigninProvider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.socialSigninProviderColKey, rowIndex, realmGet$socialSigninProvider, false);
        }
        String realmGet$email = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sexColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$sex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ageColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$age(), false);
        String realmGet$nick = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickColKey, rowIndex, realmGet$nick, false);
        }
        String realmGet$role = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleColKey, rowIndex, realmGet$role, false);
        }

        RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            // Images are appended in source order; each is either found in the cache, because it
            // was already written in this batch, or written by RmImage's insert, which records it
            // in the same cache.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            for (com.bellemex.milavo.realm.data.RmImage imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insert to each item of the iterator, resolving table, native
     * pointer and column keys once for the whole batch. Objects already in the cache, including
     * repeats within the iterator, are skipped, so each is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmUser.class);
        long tableNativePtr = table.getNativePtr();
        RmUserColumnInfo columnInfo = (RmUserColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmUser.class);
        long pkColumnKey = columnInfo.socialIdColKey;
        com.bellemex.milavo.realm.data.RmUser object = null;
        while (objects.hasNext()) {
            object = (com.bellemex.milavo.realm.data.RmUser) objects.next();
            // The cache is shared with the image inserts, so a user already written through
            // another path is skipped here as well.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of a Realm at the same path is only recorded with its
                        // existing key, so later links to it resolve without writing anything.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$socialId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate socialId throws and stops the loop at this object; objects after
                    // it in the iterator are not reached.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$serverId(), false);
                String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
                }
                String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$updateTime();
                if (realmGet$updateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
                }
                String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$deleteTime();
                if (realmGet$deleteTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
                }
                String realmGet$socialSigninProvider = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$socialSigninProvider();
                if (realmGet$socialSigninProvider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.socialSigninProviderColKey, rowIndex, realmGet$socialSigninProvider, false);
                }
                String realmGet$email = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sexColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$sex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ageColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$age(), false);
                String realmGet$nick = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$nick();
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickColKey, rowIndex, realmGet$nick, false);
                }
                String realmGet$role = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$role();
                if (realmGet$role != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roleColKey, rowIndex, realmGet$role, false);
                }

                RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$images();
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
            }
        }
    }

    /**
     * Like insert, but a matching socialId reuses the existing row instead of throwing, and every
     * column is written, with null strings stored through nativeSetNull. The stored row therefore
     * matches the object field for field. A proxy already managed by a Realm at the same path
     * returns its current key without writing.
     */
    public static long insertOrUpdate(Realm realm, com.bellemex.milavo.realm.data.RmUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmUser.class);
        long tableNativePtr = table.getNativePtr();
        RmUserColumnInfo columnInfo = (RmUserColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmUser.class);
        long pkColumnKey = columnInfo.socialIdColKey;
        String primaryKeyValue = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$socialId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is overwritten in place by the writes
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$serverId(), false);
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        } else {
            // An explicit null is needed on this path: a row that held createTime "x" and an
            // object whose createTime is null leave the column null, not "x".
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
        }
        String realmGet$socialSigninProvider = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$socialSigninProvider();
        if (realmGet$socialSigninProvider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.socialSigninProviderColKey, rowIndex, realmGet$socialSigninProvider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.socialSigninProviderColKey, rowIndex, false);
        }
        String realmGet$email = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sexColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$sex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ageColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$age(), false);
        String realmGet$nick = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickColKey, rowIndex, realmGet$nick, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickColKey, rowIndex, false);
        }
        String realmGet$role = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleColKey, rowIndex, realmGet$role, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roleColKey, rowIndex, false);
        }

        // The link list is opened whether or not the source has images, because a null source must
        // still clear any stored links.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
        RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$images();
        // Same sizes overwrite in place; other sizes clear and refill. Example: 2 stored links and
        // 2 images give two setRow calls, 3 images give removeAll and three addRow calls, and a
        // null list gives removeAll only.
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = imagesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.bellemex.milavo.realm.data.RmImage imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    // Images go through RmImage's insertOrUpdate as well, so an image whose key
                    // already exists is updated rather than rejected.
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

        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate to each item of the iterator, with the table,
     * native pointer and column keys resolved once. Objects already in the cache are skipped, and
     * managed objects of a Realm at the same path are only recorded with their current key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmUser.class);
        long tableNativePtr = table.getNativePtr();
        RmUserColumnInfo columnInfo = (RmUserColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmUser.class);
        long pkColumnKey = columnInfo.socialIdColKey;
        com.bellemex.milavo.realm.data.RmUser object = null;
        while (objects.hasNext()) {
            object = (com.bellemex.milavo.realm.data.RmUser) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$socialId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A found row is reused rather than rejected, which is the difference from the
                    // batch insert above.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$serverId(), false);
                String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
                }
                String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$updateTime();
                if (realmGet$updateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
                }
                String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$deleteTime();
                if (realmGet$deleteTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
                }
                String realmGet$socialSigninProvider = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$socialSigninProvider();
                if (realmGet$socialSigninProvider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.socialSigninProviderColKey, rowIndex, realmGet$socialSigninProvider, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.socialSigninProviderColKey, rowIndex, false);
                }
                String realmGet$email = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sexColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$sex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ageColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$age(), false);
                String realmGet$nick = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$nick();
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickColKey, rowIndex, realmGet$nick, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickColKey, rowIndex, false);
                }
                String realmGet$role = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$role();
                if (realmGet$role != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roleColKey, rowIndex, realmGet$role, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roleColKey, rowIndex, false);
                }

                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
                RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) object).realmGet$images();
                // Same in-place or clear-and-refill choice as the single-object insertOrUpdate,
                // applied to each user's links.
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
            }
        }
    }

    /**
     * Builds an unmanaged RmUser from a managed one, following image links down to maxDepth. The
     * cache maps each managed object to its copy and the smallest depth at which it was filled.
     * Example with maxDepth 1: the user at depth 0 gets all scalar fields and its images are
     * copied at depth 1; at depth == maxDepth the images list is set to null.
     */
    public static com.bellemex.milavo.realm.data.RmUser createDetachedCopy(com.bellemex.milavo.realm.data.RmUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bellemex.milavo.realm.data.RmUser standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new com.bellemex.milavo.realm.data.RmUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.bellemex.milavo.realm.data.RmUser)cachedObject.object;
            }
            standaloneObject = (com.bellemex.milavo.realm.data.RmUser)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bellemex_milavo_realm_data_RmUserRealmProxyInterface standaloneObjectProxy = (com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) standaloneObject;
        com_bellemex_milavo_realm_data_RmUserRealmProxyInterface realmObjectProxy = (com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // standaloneObject is a plain RmUser, so its realmSet$socialId stores the key instead of
        // throwing like the proxy's setter.
        standaloneObjectProxy.realmSet$socialId(realmObjectProxy.realmGet$socialId());
        standaloneObjectProxy.realmSet$serverId(realmObjectProxy.realmGet$serverId());
        standaloneObjectProxy.realmSet$createTime(realmObjectProxy.realmGet$createTime());
        standaloneObjectProxy.realmSet$updateTime(realmObjectProxy.realmGet$updateTime());
        standaloneObjectProxy.realmSet$deleteTime(realmObjectProxy.realmGet$deleteTime());
        standaloneObjectProxy.realmSet$socialSigninProvider(realmObjectProxy.realmGet$socialSigninProvider());
        standaloneObjectProxy.realmSet$email(realmObjectProxy.realmGet$email());
        standaloneObjectProxy.realmSet$sex(realmObjectProxy.realmGet$sex());
        standaloneObjectProxy.realmSet$age(realmObjectProxy.realmGet$age());
        standaloneObjectProxy.realmSet$nick(realmObjectProxy.realmGet$nick());
        standaloneObjectProxy.realmSet$role(realmObjectProxy.realmGet$role());

        // At the depth limit the list is null, not an empty list.
        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$images(null);
        } else {
            RealmList<com.bellemex.milavo.realm.data.RmImage> managedimagesList = realmObjectProxy.realmGet$images();
            RealmList<com.bellemex.milavo.realm.data.RmImage> standaloneimagesList = new RealmList<com.bellemex.milavo.realm.data.RmImage>();
            standaloneObjectProxy.realmSet$images(standaloneimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                // Each image is copied one level deeper through the same cache, so an image shared
                // by two users becomes one unmanaged object.
                com.bellemex.milavo.realm.data.RmImage item = com_bellemex_milavo_realm_data_RmImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                standaloneimagesList.add(item);
            }
        }

        return standaloneObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all of newObject's values, through
     * OsObjectBuilder, and returns the same proxy. Images are resolved through the cache or
     * RmImage's copyOrUpdate, with update forced to true. A null source list writes an empty list,
     * which clears any stored links.
     */
    static com.bellemex.milavo.realm.data.RmUser update(Realm realm, RmUserColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmUser realmObject, com.bellemex.milavo.realm.data.RmUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_bellemex_milavo_realm_data_RmUserRealmProxyInterface realmObjectTarget = (com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) realmObject;
        com_bellemex_milavo_realm_data_RmUserRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmUserRealmProxyInterface) newObject;
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // socialId is added even though it cannot change, because the builder needs the key to
        // reach the existing row.
        builder.addString(columnInfo.socialIdColKey, realmObjectSource.realmGet$socialId());
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addString(columnInfo.socialSigninProviderColKey, realmObjectSource.realmGet$socialSigninProvider());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addInteger(columnInfo.sexColKey, (long) realmObjectSource.realmGet$sex());
        builder.addInteger(columnInfo.ageColKey, (long) realmObjectSource.realmGet$age());
        builder.addString(columnInfo.nickColKey, realmObjectSource.realmGet$nick());
        builder.addString(columnInfo.roleColKey, realmObjectSource.realmGet$role());

        RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = realmObjectSource.realmGet$images();
        if (imagesList != null) {
            RealmList<com.bellemex.milavo.realm.data.RmImage> imagesManagedCopy = new RealmList<com.bellemex.milavo.realm.data.RmImage>();
            for (int i = 0; i < imagesList.size(); i++) {
                com.bellemex.milavo.realm.data.RmImage imagesItem = imagesList.get(i);
                com.bellemex.milavo.realm.data.RmImage cacheimages = (com.bellemex.milavo.realm.data.RmImage) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesManagedCopy.add(cacheimages);
                } else {
                    // update is hard-coded true here, so existing images are updated in place
                    // whatever flag the caller of copyOrUpdate passed.
                    imagesManagedCopy.add(com_bellemex_milavo_realm_data_RmImageRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmImageRealmProxy.RmImageColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmImage.class), imagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imagesColKey, imagesManagedCopy);
        } else {
            // An empty list, not a missing one, is given for a null source, so existing links are
            // cleared rather than kept.
            builder.addObjectList(columnInfo.imagesColKey, new RealmList<com.bellemex.milavo.realm.data.RmImage>());
        }

        // Writes every value collected above into the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints "Invalid object" instead of
        // throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RmUser = proxy[");
        stringBuilder.append("{socialId:");
        stringBuilder.append(realmGet$socialId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        // Optional strings print as "null" when unset; each non-null value is read twice, once for
        // the test and once to append.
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
        stringBuilder.append("{socialSigninProvider:");
        stringBuilder.append(realmGet$socialSigninProvider() != null ? realmGet$socialSigninProvider() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sex:");
        stringBuilder.append(realmGet$sex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nick:");
        stringBuilder.append(realmGet$nick() != null ? realmGet$nick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{role:");
        stringBuilder.append(realmGet$role() != null ? realmGet$role() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        // Images are printed as a count only, for example "{images:RealmList<RmImage>[2]}", so no
        // linked object is read.
        stringBuilder.append("RealmList<RmImage>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static helpers and the Realm runtime access to this proxy's Realm, row and
        // flags.
        return proxyState;
    }

    /**
     * Derived from the Realm path, the table name and the object key, never from field values, so
     * it stays the same while fields change and is equal for any two proxies that equals treats as
     * equal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by xoring its high half into its low half before the int cast,
        // as Long.hashCode does; key 5 contributes 5.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only for the same class, Realm path, frozen state, Realm version,
     * table name and object key. Two proxies of one row from live Realms at the same version are
     * equal, and a frozen proxy never equals a live one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_bellemex_milavo_realm_data_RmUserRealmProxy aRmUser = (com_bellemex_milavo_realm_data_RmUserRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRmUser.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions are compared so that two frozen snapshots of one row taken at different
        // versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRmUser.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Reached only when Realm and table match, so the object key alone decides which row is
        // meant.
        if (proxyState.getRow$realm().getObjectKey() != aRmUser.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
