/*
 * Maps the RmCarInfo model onto a Realm table row. A thread-local object context hands each new
 * proxy its row, column keys and construction flags. After that, most realmGet$ and realmSet$
 * calls check that the Realm is usable and then read or write the row through the cached column
 * keys. Static helpers move data in and out: JSON objects and streams, copyOrUpdate with copy and
 * update for Java objects, bulk insert and insertOrUpdate through native table calls, and
 * createDetachedCopy for unmanaged copies up to a chosen depth. serverId is the primary key behind
 * every row lookup, and the single macar link is passed to the RmMacar proxy's matching helper
 * with a shared per-call cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bellemex.milavo.realm.data.RmCarInfo;
import com.bellemex.milavo.realm.data.RmMacar;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * Subclass of RmCarInfo whose accessors ignore the inherited fields and work on the Realm row held
 * in proxyState. Instances are only built while the thread-local object context holds a row,
 * column info and construction flags. The static methods below are the entry points that create,
 * copy, upsert and bulk-write RmCarInfo rows and build unmanaged copies.
 */
@SuppressWarnings("all")
public class com_bellemex_milavo_realm_data_RmCarInfoRealmProxy extends RmCarInfo
    implements RealmObjectProxy, com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface {

    /**
     * Caches the column key of each of the 34 persisted RmCarInfo properties, so an accessor can
     * address its column without looking up the name on each call. One instance is built from the
     * live schema, and the copy methods make further instances from it.
     */
    static final class RmCarInfoColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. Every serverId lookup, in findFirstLong,
         * nativeFindFirstInt and createRowWithPrimaryKey, is made against this key.
         */
        long serverIdColKey;
        long macarServerIdColKey;
        long versionColKey;
        long createTimeColKey;
        long updateTimeColKey;
        long deleteTimeColKey;
        long socialIdColKey;
        long brandColKey;
        long brandNoColKey;
        long carColKey;
        long carNoColKey;
        long engineSizeColKey;
        long externalShapeColKey;
        long fuelColKey;
        long fuelForMacarColKey;
        long fuelUnitForMacarColKey;
        long importYnColKey;
        long inspectionValidDateColKey;
        long kplRangeColKey;
        long modelColKey;
        long modelNoColKey;
        long ownerNameColKey;
        long personColKey;
        long productionYearColKey;
        long seizeCountColKey;
        /**
         * Key of the string list column. It is used with getValueList or wrapped in an OsList,
         * never with the scalar get and set calls.
         */
        long seizeListColKey;
        long statusCodeColKey;
        long statusDetailColKey;
        long transmissionColKey;
        long transmissionForMacarColKey;
        long vehicleNumberColKey;
        long vinColKey;
        long yearTypeColKey;
        /**
         * Key of the link column whose value is the object key of an RmMacar row, or empty when no
         * RmMacar is linked.
         */
        long macarColKey;

        /**
         * Reads the RmCarInfo entry of the schema and records the key the schema assigned to each
         * property. realm$injectObjectContext later casts this object back from the context and
         * stores it in columnInfo.
         */
        RmCarInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // 34 is the number of keys registered below. It has to match the field count above and
            // the property count in createExpectedObjectSchemaInfo whenever a property is added or
            // removed.
            super(34);
            // This name must match the one used by createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, or no class entry is found in the schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RmCarInfo");
            // Both name arguments are the same because each Java field keeps its own name as the
            // stored column name. The returned key is what the accessors pass to the row.
            this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.macarServerIdColKey = addColumnDetails("macarServerId", "macarServerId", objectSchemaInfo);
            this.versionColKey = addColumnDetails("version", "version", objectSchemaInfo);
            this.createTimeColKey = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeColKey = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.deleteTimeColKey = addColumnDetails("deleteTime", "deleteTime", objectSchemaInfo);
            this.socialIdColKey = addColumnDetails("socialId", "socialId", objectSchemaInfo);
            this.brandColKey = addColumnDetails("brand", "brand", objectSchemaInfo);
            this.brandNoColKey = addColumnDetails("brandNo", "brandNo", objectSchemaInfo);
            this.carColKey = addColumnDetails("car", "car", objectSchemaInfo);
            this.carNoColKey = addColumnDetails("carNo", "carNo", objectSchemaInfo);
            this.engineSizeColKey = addColumnDetails("engineSize", "engineSize", objectSchemaInfo);
            this.externalShapeColKey = addColumnDetails("externalShape", "externalShape", objectSchemaInfo);
            this.fuelColKey = addColumnDetails("fuel", "fuel", objectSchemaInfo);
            this.fuelForMacarColKey = addColumnDetails("fuelForMacar", "fuelForMacar", objectSchemaInfo);
            this.fuelUnitForMacarColKey = addColumnDetails("fuelUnitForMacar", "fuelUnitForMacar", objectSchemaInfo);
            this.importYnColKey = addColumnDetails("importYn", "importYn", objectSchemaInfo);
            this.inspectionValidDateColKey = addColumnDetails("inspectionValidDate", "inspectionValidDate", objectSchemaInfo);
            this.kplRangeColKey = addColumnDetails("kplRange", "kplRange", objectSchemaInfo);
            this.modelColKey = addColumnDetails("model", "model", objectSchemaInfo);
            this.modelNoColKey = addColumnDetails("modelNo", "modelNo", objectSchemaInfo);
            this.ownerNameColKey = addColumnDetails("ownerName", "ownerName", objectSchemaInfo);
            this.personColKey = addColumnDetails("person", "person", objectSchemaInfo);
            this.productionYearColKey = addColumnDetails("productionYear", "productionYear", objectSchemaInfo);
            this.seizeCountColKey = addColumnDetails("seizeCount", "seizeCount", objectSchemaInfo);
            this.seizeListColKey = addColumnDetails("seizeList", "seizeList", objectSchemaInfo);
            this.statusCodeColKey = addColumnDetails("statusCode", "statusCode", objectSchemaInfo);
            this.statusDetailColKey = addColumnDetails("statusDetail", "statusDetail", objectSchemaInfo);
            this.transmissionColKey = addColumnDetails("transmission", "transmission", objectSchemaInfo);
            this.transmissionForMacarColKey = addColumnDetails("transmissionForMacar", "transmissionForMacar", objectSchemaInfo);
            this.vehicleNumberColKey = addColumnDetails("vehicleNumber", "vehicleNumber", objectSchemaInfo);
            this.vinColKey = addColumnDetails("vin", "vin", objectSchemaInfo);
            this.yearTypeColKey = addColumnDetails("yearType", "yearType", objectSchemaInfo);
            this.macarColKey = addColumnDetails("macar", "macar", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor takes the shared details and
         * the mutability flag, and copy then fills in the 34 typed keys that the base class does
         * not know about.
         */
        RmCarInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Hook the base class uses to clone this info as a mutable or immutable variant. It
         * delegates to the copy constructor, which in turn calls the two-argument copy below.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RmCarInfoColumnInfo(this, mutable);
        }

        /**
         * Copies every key from src to dst. Both arguments must really be RmCarInfoColumnInfo, or
         * the casts throw ClassCastException. A key left out of this list would stay at the Java
         * default of 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RmCarInfoColumnInfo src = (RmCarInfoColumnInfo) rawSrc;
            final RmCarInfoColumnInfo dst = (RmCarInfoColumnInfo) rawDst;
            dst.serverIdColKey = src.serverIdColKey;
            dst.macarServerIdColKey = src.macarServerIdColKey;
            dst.versionColKey = src.versionColKey;
            dst.createTimeColKey = src.createTimeColKey;
            dst.updateTimeColKey = src.updateTimeColKey;
            dst.deleteTimeColKey = src.deleteTimeColKey;
            dst.socialIdColKey = src.socialIdColKey;
            dst.brandColKey = src.brandColKey;
            dst.brandNoColKey = src.brandNoColKey;
            dst.carColKey = src.carColKey;
            dst.carNoColKey = src.carNoColKey;
            dst.engineSizeColKey = src.engineSizeColKey;
            dst.externalShapeColKey = src.externalShapeColKey;
            dst.fuelColKey = src.fuelColKey;
            dst.fuelForMacarColKey = src.fuelForMacarColKey;
            dst.fuelUnitForMacarColKey = src.fuelUnitForMacarColKey;
            dst.importYnColKey = src.importYnColKey;
            dst.inspectionValidDateColKey = src.inspectionValidDateColKey;
            dst.kplRangeColKey = src.kplRangeColKey;
            dst.modelColKey = src.modelColKey;
            dst.modelNoColKey = src.modelNoColKey;
            dst.ownerNameColKey = src.ownerNameColKey;
            dst.personColKey = src.personColKey;
            dst.productionYearColKey = src.productionYearColKey;
            dst.seizeCountColKey = src.seizeCountColKey;
            dst.seizeListColKey = src.seizeListColKey;
            dst.statusCodeColKey = src.statusCodeColKey;
            dst.statusDetailColKey = src.statusDetailColKey;
            dst.transmissionColKey = src.transmissionColKey;
            dst.transmissionForMacarColKey = src.transmissionForMacarColKey;
            dst.vehicleNumberColKey = src.vehicleNumberColKey;
            dst.vinColKey = src.vinColKey;
            dst.yearTypeColKey = src.yearTypeColKey;
            dst.macarColKey = src.macarColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table. realm$injectObjectContext sets them once from the object
     * context, and every accessor reads them.
     */
    private RmCarInfoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the under-construction flag, the default-value flag and the
     * excluded field names. It stays null until realm$injectObjectContext runs, and every accessor
     * dereferences it.
     */
    private ProxyState<RmCarInfo> proxyState;
    /**
     * Wrapper around the seizeList column, created on first use and kept so that repeated
     * realmGet$seizeList calls return the same RealmList instance.
     */
    private RealmList<String> seizeListRealmList;

    /**
     * Package-private, so proxies are only created by helpers in this package, which fill the
     * thread-local object context first. proxyState must already be non-null when this body runs.
     * Marking construction finished sends every later realmSet$ call down its managed branch
     * instead of the default-value branch.
     */
    com_bellemex_milavo_realm_data_RmCarInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context into this proxy. The context must have been set on the same
     * thread beforehand, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do.
     */
    @Override
    public void realm$injectObjectContext() {
        // Once proxyState exists the proxy is already bound to a row, so a second call leaves that
        // binding alone instead of rebinding to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries RmCarInfo column info. Every helper in this class
        // passes getColumnInfo(RmCarInfo.class) or the columnInfo it was given.
        this.columnInfo = (RmCarInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RmCarInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values only matter while the proxy is under construction. They decide whether
        // a setter writes or drops its value, and which fields the list and link setters skip
        // entirely.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. checkIfValid runs first and throws if the Realm is closed or used
     * from another thread, so a stale proxy fails before any row access.
     */
    @SuppressWarnings("cast")
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    /**
     * serverId is the primary key and cannot be rewritten through a proxy. During construction the
     * call is silently ignored; after construction it throws RealmException. A different key needs
     * a new object created with that serverId.
     */
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the object is created
            return;
        } else {
            // The validity check runs before the throw, so on a closed Realm the caller sees the
            // validity error rather than the primary key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'serverId' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the required integer column. The schema marks it required, so there is no null case
     * and getLong returns the stored long directly.
     */
    @SuppressWarnings("cast")
    public long realmGet$macarServerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.macarServerIdColKey);
    }

    /**
     * Writes the required integer. There is no null branch because a primitive long cannot be
     * null; JSON imports reject a null macarServerId before reaching here.
     */
    public void realmSet$macarServerId(long value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, a context that refuses default values makes the setter
            // drop the write, so whatever was stored at row creation stays.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the write goes through the table with the row's object key, and
            // the trailing true flags it as a default value.
            row.getTable().setLong(columnInfo.macarServerIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // On a finished object the write goes straight to the row. Realm rejects such writes
            // outside a write transaction.
            proxyState.getRow$realm().setLong(columnInfo.macarServerIdColKey, value);
        }
    }

    /**
     * Returns the stored version number. Like macarServerId, the column is required and holds a
     * plain long.
     */
    @SuppressWarnings("cast")
    public long realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.versionColKey);
    }

    /**
     * Same two-phase pattern as macarServerId: drop or default-write while under construction,
     * direct row write afterwards, with no null handling for a primitive.
     */
    public void realmSet$version(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Under construction the row is reached through its table and object key, and the
            // write is flagged as a default value.
            row.getTable().setLong(columnInfo.versionColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction a write needs a valid Realm, which the checkIfValid call just
            // above enforces.
            proxyState.getRow$realm().setLong(columnInfo.versionColKey, value);
        }
    }

    /**
     * Returns the stored string or null. The column is nullable in the schema, so callers must be
     * ready for null.
     */
    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeColKey);
    }

    /**
     * Nullable string setter. Null clears the column through setNull, and any other value is
     * stored exactly as given. The same shape repeats for every string property below.
     */
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null needs its own call during construction as well. The branch returns early so
            // setString never receives null.
            if (value == null) {
                row.getTable().setNull(columnInfo.createTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createTimeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Managed path: a null value clears the column through setNull instead of being passed
            // to setString.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createTimeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.createTimeColKey, value);
        }
    }

    /**
     * Reads updateTime as a nullable string; toString prints the text null when this returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updateTimeColKey);
    }

    /**
     * Writes updateTime. In createOrUpdateUsingJsonObject an explicit JSON null reaches here as
     * null, while a missing key never calls this setter and leaves the stored value unchanged.
     */
    public void realmSet$updateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updateTimeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updateTimeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.updateTimeColKey, value);
        }
    }

    /**
     * Reads deleteTime. A null result means the column holds null, which is what a fresh row from
     * insert keeps when the source value was null, since insert skips null strings.
     */
    @SuppressWarnings("cast")
    public String realmGet$deleteTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deleteTimeColKey);
    }

    /**
     * Writes deleteTime. When a constructing proxy refuses default values the call does nothing,
     * so the value written at row creation remains.
     */
    public void realmSet$deleteTime(String value) {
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deleteTimeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.deleteTimeColKey, value);
        }
    }

    /**
     * Reads socialId as stored, with no trimming or conversion applied.
     */
    @SuppressWarnings("cast")
    public String realmGet$socialId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.socialIdColKey);
    }

    /**
     * Writes socialId. During construction the write is tagged as a default through the table;
     * afterwards it goes to the row directly.
     */
    public void realmSet$socialId(String value) {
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.socialIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.socialIdColKey, value);
        }
    }

    /**
     * Reads brand. Like every string getter here, it validates the Realm before touching the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$brand() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.brandColKey);
    }

    /**
     * Writes brand. A null value is stored as null rather than rejected, because the schema
     * declares the column nullable.
     */
    public void realmSet$brand(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brandColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.brandColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.brandColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.brandColKey, value);
        }
    }

    /**
     * Reads brandNo. The column holds a string, so any numeric meaning has to be parsed by the
     * caller.
     */
    @SuppressWarnings("cast")
    public String realmGet$brandNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.brandNoColKey);
    }

    /**
     * Writes brandNo as text. No format check happens here, so whatever string arrives from JSON
     * or a copy is stored unchanged.
     */
    public void realmSet$brandNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brandNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.brandNoColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.brandNoColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.brandNoColKey, value);
        }
    }

    /**
     * Reads car as a nullable string.
     */
    @SuppressWarnings("cast")
    public String realmGet$car() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carColKey);
    }

    /**
     * Writes car. copy and update do not call this setter; they pass the value to
     * OsObjectBuilder.addString. Logic added here would therefore only run for direct assignments
     * and JSON object imports.
     */
    public void realmSet$car(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.carColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.carColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.carColKey, value);
        }
    }

    /**
     * Reads carNo. It is stored as a string column, not as an integer.
     */
    @SuppressWarnings("cast")
    public String realmGet$carNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carNoColKey);
    }

    /**
     * Writes carNo using the nullable-string pattern: setNull for null, setString otherwise, in
     * both phases.
     */
    public void realmSet$carNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.carNoColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.carNoColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.carNoColKey, value);
        }
    }

    /**
     * Reads engineSize as text; no unit handling or number parsing is applied.
     */
    @SuppressWarnings("cast")
    public String realmGet$engineSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.engineSizeColKey);
    }

    /**
     * Writes engineSize. Bulk insert writes the same column with Table.nativeSetString instead of
     * calling this method, so logic added here would not run on insert or insertOrUpdate.
     */
    public void realmSet$engineSize(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.engineSizeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.engineSizeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.engineSizeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.engineSizeColKey, value);
        }
    }

    /**
     * Reads externalShape as a nullable string.
     */
    @SuppressWarnings("cast")
    public String realmGet$externalShape() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.externalShapeColKey);
    }

    /**
     * Writes externalShape. After construction the Realm validity check runs before the null test,
     * so even clearing the field needs an open Realm on the right thread.
     */
    public void realmSet$externalShape(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.externalShapeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.externalShapeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.externalShapeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.externalShapeColKey, value);
        }
    }

    /**
     * Reads fuel.
     */
    @SuppressWarnings("cast")
    public String realmGet$fuel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fuelColKey);
    }

    /**
     * Writes fuel. fuelForMacar and fuelUnitForMacar are separate columns that this setter does
     * not touch.
     */
    public void realmSet$fuel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fuelColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fuelColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.fuelColKey, value);
        }
    }

    /**
     * Reads fuelForMacar, a string column stored independently of fuel.
     */
    @SuppressWarnings("cast")
    public String realmGet$fuelForMacar() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fuelForMacarColKey);
    }

    /**
     * Writes fuelForMacar as a plain string column. It is set independently of the macar link.
     */
    public void realmSet$fuelForMacar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelForMacarColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fuelForMacarColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fuelForMacarColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.fuelForMacarColKey, value);
        }
    }

    /**
     * Reads fuelUnitForMacar.
     */
    @SuppressWarnings("cast")
    public String realmGet$fuelUnitForMacar() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fuelUnitForMacarColKey);
    }

    /**
     * Writes fuelUnitForMacar. Null clears the column; any other value is stored as given.
     */
    public void realmSet$fuelUnitForMacar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelUnitForMacarColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fuelUnitForMacarColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fuelUnitForMacarColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.fuelUnitForMacarColKey, value);
        }
    }

    /**
     * Reads importYn as a string. The column is not a boolean, so the caller interprets its
     * contents.
     */
    @SuppressWarnings("cast")
    public String realmGet$importYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.importYnColKey);
    }

    /**
     * Writes importYn. Because the column is a nullable string, any text is accepted and no
     * particular values are checked for.
     */
    public void realmSet$importYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.importYnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.importYnColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.importYnColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.importYnColKey, value);
        }
    }

    /**
     * Reads inspectionValidDate as a string. It is not stored as a date type, so comparing or
     * parsing it happens outside this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$inspectionValidDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inspectionValidDateColKey);
    }

    /**
     * Writes inspectionValidDate verbatim, with no date validation.
     */
    public void realmSet$inspectionValidDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inspectionValidDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.inspectionValidDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.inspectionValidDateColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.inspectionValidDateColKey, value);
        }
    }

    /**
     * Reads kplRange as a single string.
     */
    @SuppressWarnings("cast")
    public String realmGet$kplRange() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.kplRangeColKey);
    }

    /**
     * Writes kplRange. The value is stored as one string and is not split into parts.
     */
    public void realmSet$kplRange(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kplRangeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.kplRangeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.kplRangeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.kplRangeColKey, value);
        }
    }

    /**
     * Reads model.
     */
    @SuppressWarnings("cast")
    public String realmGet$model() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelColKey);
    }

    /**
     * Writes model. model and modelNo are separate columns written by separate setters.
     */
    public void realmSet$model(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modelColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.modelColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.modelColKey, value);
        }
    }

    /**
     * Reads modelNo as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$modelNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelNoColKey);
    }

    /**
     * Writes modelNo using the nullable-string pattern.
     */
    public void realmSet$modelNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modelNoColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.modelNoColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.modelNoColKey, value);
        }
    }

    /**
     * Reads ownerName.
     */
    @SuppressWarnings("cast")
    public String realmGet$ownerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerNameColKey);
    }

    /**
     * Writes ownerName. During construction the write is skipped entirely when default values are
     * not accepted.
     */
    public void realmSet$ownerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownerNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ownerNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ownerNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ownerNameColKey, value);
        }
    }

    /**
     * Reads person as a plain string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$person() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.personColKey);
    }

    /**
     * Writes person. A JSON object import with an explicit null for person clears the column
     * through this setter.
     */
    public void realmSet$person(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.personColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.personColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.personColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.personColKey, value);
        }
    }

    /**
     * Reads productionYear as a string rather than a number.
     */
    @SuppressWarnings("cast")
    public String realmGet$productionYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productionYearColKey);
    }

    /**
     * Writes productionYear as text, with no range check.
     */
    public void realmSet$productionYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productionYearColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.productionYearColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.productionYearColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.productionYearColKey, value);
        }
    }

    /**
     * Reads seizeCount as a string. It is stored separately from seizeList and is not derived from
     * that list's size.
     */
    @SuppressWarnings("cast")
    public String realmGet$seizeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.seizeCountColKey);
    }

    /**
     * Writes seizeCount. Nothing here keeps it in step with the number of entries in seizeList.
     */
    public void realmSet$seizeCount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.seizeCountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.seizeCountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.seizeCountColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.seizeCountColKey, value);
        }
    }

    /**
     * Returns a live RealmList over the seizeList column, created on first use and reused after.
     * Changes made through the returned list write straight to the row.
     */
    public RealmList<String> realmGet$seizeList() {
        proxyState.getRealm$realm().checkIfValid();
        if (seizeListRealmList != null) {
            return seizeListRealmList;
        } else {
            // getValueList fetches the native list for the column. STRING_LIST must match the type
            // declared in createExpectedObjectSchemaInfo.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.seizeListColKey, RealmFieldType.STRING_LIST);
            seizeListRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return seizeListRealmList;
        }
    }

    /**
     * Replaces the whole stored list with the given items.
     */
    public void realmSet$seizeList(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            // Under construction the call is dropped when defaults are refused or when seizeList
            // is excluded. createOrUpdateUsingJsonObject excludes it whenever the JSON has the
            // key, so a constructor value does not land ahead of the JSON list.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("seizeList")) {
                return;
            }
        }
        // Unlike the scalar setters, there is no separate default-value write. Once past the check
        // above, construction-time and managed calls both rewrite the list in place.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.seizeListColKey, RealmFieldType.STRING_LIST);
        // Clearing first gives replace semantics: a stored list [a, b] set to [c] ends as [c], not
        // [a, b, c].
        osList.removeAll();
        // A null argument leaves the list empty; no null list is stored.
        if (value == null) {
            return;
        }
        for (java.lang.String item : value) {
            // Null items are kept as null entries, which the schema allows because seizeList
            // elements are not required.
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$statusCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusCodeColKey);
    }

    public void realmSet$statusCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusCodeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.statusCodeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.statusCodeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$statusDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusDetailColKey);
    }

    public void realmSet$statusDetail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusDetailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusDetailColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.statusDetailColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.statusDetailColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$transmission() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transmissionColKey);
    }

    public void realmSet$transmission(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transmissionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.transmissionColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.transmissionColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.transmissionColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$transmissionForMacar() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transmissionForMacarColKey);
    }

    public void realmSet$transmissionForMacar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transmissionForMacarColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.transmissionForMacarColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.transmissionForMacarColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.transmissionForMacarColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$vehicleNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleNumberColKey);
    }

    public void realmSet$vehicleNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vehicleNumberColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.vehicleNumberColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.vehicleNumberColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$vin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vinColKey);
    }

    public void realmSet$vin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vinColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vinColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.vinColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.vinColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$yearType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yearTypeColKey);
    }

    public void realmSet$yearType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yearTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.yearTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.yearTypeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.yearTypeColKey, value);
        }
    }

    /**
     * Follows the macar link. It returns null when the link is empty, otherwise an RmMacar proxy
     * for the linked row from the same Realm.
     */
    public RmMacar realmGet$macar() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.macarColKey)) {
            return null;
        }
        // getLink yields the linked object's key, and realm.get builds an RmMacar proxy for that
        // key.
        return proxyState.getRealm$realm().get(RmMacar.class, proxyState.getRow$realm().getLink(columnInfo.macarColKey), false, Collections.<String>emptyList());
    }

    /**
     * Points macar at another object or clears the link. The RmMacar value has to be managed in
     * this Realm before its key can be stored.
     */
    public void realmSet$macar(RmMacar value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Same construction gate as seizeList. createOrUpdateUsingJsonObject excludes macar
            // when its JSON has the key, so only the JSON value gets written.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("macar")) {
                return;
            }
            // During construction an unmanaged value is first copied into the Realm. The stored
            // link then points at that managed copy, not at the caller's object.
            if (value != null && !RealmObject.isManaged(value)) {
                value =  realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link only; the RmMacar row that was linked before stays in its
                // own table.
                row.nullifyLink(columnInfo.macarColKey);
            } else {
                // checkValidObject vets the value before its row key is read and stored.
                proxyState.checkValidObject(value);
                // The link is written through the table with the default flag set, like the other
                // construction-time writes.
                row.getTable().setLink(columnInfo.macarColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction an unmanaged value is not copied in; it goes straight to
            // checkValidObject, unlike the construction branch.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Managed path: clears the link without touching the RmMacar row.
                proxyState.getRow$realm().nullifyLink(columnInfo.macarColKey);
            } else {
                proxyState.checkValidObject(value);
                // Stores the object key of the value's own row as the link target.
                proxyState.getRow$realm().setLink(columnInfo.macarColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes what the RmCarInfo table must contain: property names, types, the serverId primary
     * key, which columns are required, the string list and the link to RmMacar.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The last two numbers are capacities: 34 persisted properties and none computed. The 34
        // must agree with RmCarInfoColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RmCarInfo", false, 34, 0);
        // serverId is the required primary key. Every insert, upsert and JSON update finds rows
        // through this column.
        builder.addPersistedProperty(NO_ALIAS, "serverId", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Required integer. This is why JSON imports throw IllegalArgumentException for a null
        // macarServerId.
        builder.addPersistedProperty(NO_ALIAS, "macarServerId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // version is required like macarServerId, so a JSON null is rejected for it too.
        builder.addPersistedProperty(NO_ALIAS, "version", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // From here on, the string columns are declared not REQUIRED, i.e. nullable. That is why
        // their setters accept null and insertOrUpdate can write null into them.
        builder.addPersistedProperty(NO_ALIAS, "createTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "updateTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "deleteTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "socialId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "brand", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "brandNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "car", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "carNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "engineSize", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "externalShape", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fuel", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fuelForMacar", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fuelUnitForMacar", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "importYn", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "inspectionValidDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "kplRange", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "model", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "modelNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "ownerName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "person", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "productionYear", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "seizeCount", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // A value list of strings whose elements are not required, so null entries are allowed
        // inside seizeList.
        builder.addPersistedValueListProperty(NO_ALIAS, "seizeList", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "statusCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "statusDetail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "transmission", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "transmissionForMacar", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "vehicleNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "vin", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "yearType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Link to the RmMacar class. The target name has to match the name that class uses in the
        // schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "macar", RealmFieldType.OBJECT, "RmMacar");
        // build produces the description kept in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the schema description built once at class initialisation. All callers receive the
     * same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column info from the live schema, mapping each property to its current column
     * key.
     */
    public static RmCarInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RmCarInfoColumnInfo(schemaInfo);
    }

    /**
     * Name under which RmCarInfo appears in the schema; it matches
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "RmCarInfo";
    }

    /**
     * Creates or updates one RmCarInfo from a JSONObject and returns the managed proxy. With
     * update true, an existing row matching serverId is reused and only keys present in the JSON
     * are written. Otherwise a new row is created and serverId is mandatory. Present keys are
     * applied through this proxy's setters in schema order, and a nested macar object goes to the
     * RmMacar proxy with the same update flag.
     */
    public static RmCarInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields the new row should not fill with construction defaults. At most two can
        // be added, seizeList and macar, hence the capacity.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_bellemex_milavo_realm_data_RmCarInfoRealmProxy obj = null;
        // The update path only looks for an existing row. When none is found, control falls
        // through to row creation below.
        if (update) {
            // Table and primary key column key for the lookup, taken from the Realm's current
            // schema.
            Table table = realm.getTable(RmCarInfo.class);
            long pkColumnKey = ((RmCarInfoColumnInfo) realm.getSchema().getColumnInfo(RmCarInfo.class)).serverIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so without a serverId no lookup is
            // made.
            if (!json.isNull("serverId")) {
                // Exact match on the primary key column; NO_MATCH means no row has this serverId
                // yet.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("serverId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The found row is placed in the thread-local context so the proxy constructor can
                // pick it up.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false and no excluded fields, because this proxy is bound
                    // to an existing row rather than building a new one.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RmCarInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bellemex_milavo_realm_data_RmCarInfoRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread-local context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when serverId was missing or null, or when no row had this
        // serverId.
        if (obj == null) {
            // When the JSON carries seizeList or macar, those fields are excluded so construction
            // does not write defaults that the JSON value would only replace.
            if (json.has("seizeList")) {
                excludeFields.add("seizeList");
            }
            if (json.has("macar")) {
                excludeFields.add("macar");
            }
            // serverId decides creation: a JSON null passes a null key, a number becomes the key,
            // and a missing key throws.
            if (json.has("serverId")) {
                if (json.isNull("serverId")) {
                    obj = (io.realm.com_bellemex_milavo_realm_data_RmCarInfoRealmProxy) realm.createObjectInternal(RmCarInfo.class, null, true, excludeFields);
                } else {
                    // Creates the row with the given key. The true argument lets the object accept
                    // default values during construction, except for the fields in excludeFields.
                    obj = (io.realm.com_bellemex_milavo_realm_data_RmCarInfoRealmProxy) realm.createObjectInternal(RmCarInfo.class, json.getLong("serverId"), true, excludeFields);
                }
            } else {
                // Example: {"brand":"x"} throws here with update false, and also with update true,
                // because the lookup above was skipped for the missing key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serverId'.");
            }
        }
        // From here on the setters run on a proxy whose construction is finished, so each one
        // writes straight to the row.
        com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) obj;
        // An absent key leaves the stored value alone, a number is written, and null is rejected
        // because the column is required.
        if (json.has("macarServerId")) {
            if (json.isNull("macarServerId")) {
                // By this point the row has already been created or found. The exception leaves
                // any writes made so far in this call to the caller's transaction.
                throw new IllegalArgumentException("Trying to set non-nullable field 'macarServerId' to null.");
            } else {
                objProxy.realmSet$macarServerId((long) json.getLong("macarServerId"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                objProxy.realmSet$version((long) json.getLong("version"));
            }
        }
        // Nullable string pattern used for every string key: an absent key is untouched, a JSON
        // null clears the column, and any other value is stored via getString.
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
        if (json.has("brand")) {
            if (json.isNull("brand")) {
                objProxy.realmSet$brand(null);
            } else {
                objProxy.realmSet$brand((String) json.getString("brand"));
            }
        }
        if (json.has("brandNo")) {
            if (json.isNull("brandNo")) {
                objProxy.realmSet$brandNo(null);
            } else {
                objProxy.realmSet$brandNo((String) json.getString("brandNo"));
            }
        }
        if (json.has("car")) {
            if (json.isNull("car")) {
                objProxy.realmSet$car(null);
            } else {
                objProxy.realmSet$car((String) json.getString("car"));
            }
        }
        if (json.has("carNo")) {
            if (json.isNull("carNo")) {
                objProxy.realmSet$carNo(null);
            } else {
                objProxy.realmSet$carNo((String) json.getString("carNo"));
            }
        }
        if (json.has("engineSize")) {
            if (json.isNull("engineSize")) {
                objProxy.realmSet$engineSize(null);
            } else {
                objProxy.realmSet$engineSize((String) json.getString("engineSize"));
            }
        }
        if (json.has("externalShape")) {
            if (json.isNull("externalShape")) {
                objProxy.realmSet$externalShape(null);
            } else {
                objProxy.realmSet$externalShape((String) json.getString("externalShape"));
            }
        }
        if (json.has("fuel")) {
            if (json.isNull("fuel")) {
                objProxy.realmSet$fuel(null);
            } else {
                objProxy.realmSet$fuel((String) json.getString("fuel"));
            }
        }
        if (json.has("fuelForMacar")) {
            if (json.isNull("fuelForMacar")) {
                objProxy.realmSet$fuelForMacar(null);
            } else {
                objProxy.realmSet$fuelForMacar((String) json.getString("fuelForMacar"));
            }
        }
        if (json.has("fuelUnitForMacar")) {
            if (json.isNull("fuelUnitForMacar")) {
                objProxy.realmSet$fuelUnitForMacar(null);
            } else {
                objProxy.realmSet$fuelUnitForMacar((String) json.getString("fuelUnitForMacar"));
            }
        }
        if (json.has("importYn")) {
            if (json.isNull("importYn")) {
                objProxy.realmSet$importYn(null);
            } else {
                objProxy.realmSet$importYn((String) json.getString("importYn"));
            }
        }
        if (json.has("inspectionValidDate")) {
            if (json.isNull("inspectionValidDate")) {
                objProxy.realmSet$inspectionValidDate(null);
            } else {
                objProxy.realmSet$inspectionValidDate((String) json.getString("inspectionValidDate"));
            }
        }
        if (json.has("kplRange")) {
            if (json.isNull("kplRange")) {
                objProxy.realmSet$kplRange(null);
            } else {
                objProxy.realmSet$kplRange((String) json.getString("kplRange"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                objProxy.realmSet$model(null);
            } else {
                objProxy.realmSet$model((String) json.getString("model"));
            }
        }
        if (json.has("modelNo")) {
            if (json.isNull("modelNo")) {
                objProxy.realmSet$modelNo(null);
            } else {
                objProxy.realmSet$modelNo((String) json.getString("modelNo"));
            }
        }
        if (json.has("ownerName")) {
            if (json.isNull("ownerName")) {
                objProxy.realmSet$ownerName(null);
            } else {
                objProxy.realmSet$ownerName((String) json.getString("ownerName"));
            }
        }
        if (json.has("person")) {
            if (json.isNull("person")) {
                objProxy.realmSet$person(null);
            } else {
                objProxy.realmSet$person((String) json.getString("person"));
            }
        }
        if (json.has("productionYear")) {
            if (json.isNull("productionYear")) {
                objProxy.realmSet$productionYear(null);
            } else {
                objProxy.realmSet$productionYear((String) json.getString("productionYear"));
            }
        }
        if (json.has("seizeCount")) {
            if (json.isNull("seizeCount")) {
                objProxy.realmSet$seizeCount(null);
            } else {
                objProxy.realmSet$seizeCount((String) json.getString("seizeCount"));
            }
        }
        // Hands the managed seizeList and the JSON to ProxyUtils, which applies the seizeList key
        // with the same update flag.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$seizeList(), json, "seizeList", update);
        if (json.has("statusCode")) {
            if (json.isNull("statusCode")) {
                objProxy.realmSet$statusCode(null);
            } else {
                objProxy.realmSet$statusCode((String) json.getString("statusCode"));
            }
        }
        if (json.has("statusDetail")) {
            if (json.isNull("statusDetail")) {
                objProxy.realmSet$statusDetail(null);
            } else {
                objProxy.realmSet$statusDetail((String) json.getString("statusDetail"));
            }
        }
        if (json.has("transmission")) {
            if (json.isNull("transmission")) {
                objProxy.realmSet$transmission(null);
            } else {
                objProxy.realmSet$transmission((String) json.getString("transmission"));
            }
        }
        if (json.has("transmissionForMacar")) {
            if (json.isNull("transmissionForMacar")) {
                objProxy.realmSet$transmissionForMacar(null);
            } else {
                objProxy.realmSet$transmissionForMacar((String) json.getString("transmissionForMacar"));
            }
        }
        if (json.has("vehicleNumber")) {
            if (json.isNull("vehicleNumber")) {
                objProxy.realmSet$vehicleNumber(null);
            } else {
                objProxy.realmSet$vehicleNumber((String) json.getString("vehicleNumber"));
            }
        }
        if (json.has("vin")) {
            if (json.isNull("vin")) {
                objProxy.realmSet$vin(null);
            } else {
                objProxy.realmSet$vin((String) json.getString("vin"));
            }
        }
        if (json.has("yearType")) {
            if (json.isNull("yearType")) {
                objProxy.realmSet$yearType(null);
            } else {
                objProxy.realmSet$yearType((String) json.getString("yearType"));
            }
        }
        // A nested macar object goes through the RmMacar proxy's own JSON import with the same
        // update flag. The managed object it returns becomes the link target.
        if (json.has("macar")) {
            if (json.isNull("macar")) {
                // A JSON null for macar clears the link.
                objProxy.realmSet$macar(null);
            } else {
                RmMacar macarObj = com_bellemex_milavo_realm_data_RmMacarRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("macar"), update);
                objProxy.realmSet$macar(macarObj);
            }
        }
        // Returns the proxy, whether it was found by serverId or newly created.
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged RmCarInfo, then stores it with
     * copyToRealmOrUpdate. An existing row with the same serverId is therefore overwritten, and
     * otherwise a new one is created.
     */
    public static RmCarInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values collect on a plain unmanaged object. Nothing reaches the Realm until the final
        // copy.
        RmCarInfo obj = new RmCarInfo();
        com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) obj;
        // Tracks whether a non-null serverId was read. It is checked only after the whole object
        // has been consumed.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly; a key in a different case falls to the final else and is
            // skipped.
            if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    // nextLong reads the primary key and throws if the token cannot be read as a
                    // long.
                    objProxy.realmSet$serverId((long) reader.nextLong());
                }
                // Only reached when a number was read, since the null case throws first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("macarServerId")) {
                // JSON null is rejected here as for serverId, because macarServerId is a required
                // column.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'macarServerId' to null.");
                } else {
                    objProxy.realmSet$macarServerId((long) reader.nextLong());
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                } else {
                    objProxy.realmSet$version((long) reader.nextLong());
                }
            } else if (name.equals("createTime")) {
                // For nullable strings a JSON null sets the field to null, and a string value is
                // stored as read. The same branch repeats for each string key below.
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
            } else if (name.equals("socialId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$socialId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$socialId(null);
                }
            } else if (name.equals("brand")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$brand((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$brand(null);
                }
            } else if (name.equals("brandNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$brandNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$brandNo(null);
                }
            } else if (name.equals("car")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$car((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$car(null);
                }
            } else if (name.equals("carNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$carNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$carNo(null);
                }
            } else if (name.equals("engineSize")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$engineSize((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$engineSize(null);
                }
            } else if (name.equals("externalShape")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$externalShape((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$externalShape(null);
                }
            } else if (name.equals("fuel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fuel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fuel(null);
                }
            } else if (name.equals("fuelForMacar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fuelForMacar((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fuelForMacar(null);
                }
            } else if (name.equals("fuelUnitForMacar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fuelUnitForMacar((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fuelUnitForMacar(null);
                }
            } else if (name.equals("importYn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$importYn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$importYn(null);
                }
            } else if (name.equals("inspectionValidDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inspectionValidDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inspectionValidDate(null);
                }
            } else if (name.equals("kplRange")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$kplRange((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$kplRange(null);
                }
            } else if (name.equals("model")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$model((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$model(null);
                }
            } else if (name.equals("modelNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$modelNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$modelNo(null);
                }
            } else if (name.equals("ownerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ownerName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ownerName(null);
                }
            } else if (name.equals("person")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$person((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$person(null);
                }
            } else if (name.equals("productionYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productionYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productionYear(null);
                }
            } else if (name.equals("seizeCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$seizeCount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$seizeCount(null);
                }
            } else if (name.equals("seizeList")) {
                // seizeList is read as a whole array into a RealmList by ProxyUtils and assigned
                // in one call.
                objProxy.realmSet$seizeList(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("statusCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$statusCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$statusCode(null);
                }
            } else if (name.equals("statusDetail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$statusDetail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$statusDetail(null);
                }
            } else if (name.equals("transmission")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$transmission((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$transmission(null);
                }
            } else if (name.equals("transmissionForMacar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$transmissionForMacar((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$transmissionForMacar(null);
                }
            } else if (name.equals("vehicleNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleNumber(null);
                }
            } else if (name.equals("vin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vin(null);
                }
            } else if (name.equals("yearType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$yearType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$yearType(null);
                }
            } else if (name.equals("macar")) {
                // A JSON null for macar consumes the token and clears the reference.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$macar(null);
                } else {
                    // The nested object is parsed by the RmMacar proxy's stream reader and
                    // assigned to the unmanaged RmCarInfo. The final copy handles it along with
                    // the other fields.
                    RmMacar macarObj = com_bellemex_milavo_realm_data_RmMacarRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$macar(macarObj);
                }
            } else {
                // Unknown keys are skipped with skipValue, which consumes nested objects or arrays
                // whole, so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the stream is fully consumed even when this throws. For
        // example, {"brand":"x"} parses completely and then fails here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serverId'.");
        }
        // Upsert by serverId. The returned object is the managed copy, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy bound to a given row: it fills the thread-local context, runs the
     * constructor, and clears the context again.
     */
    static com_bellemex_milavo_realm_data_RmCarInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor picks up the row from the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false and no excluded fields, since the row is already populated and
        // nothing in it counts as a default.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RmCarInfo.class), false, Collections.<String>emptyList());
        // The constructor reads the context just set to bind this proxy to row.
        com_bellemex_milavo_realm_data_RmCarInfoRealmProxy obj = new com_bellemex_milavo_realm_data_RmCarInfoRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RmCarInfo for object. That is the object itself if it already lives in
     * this Realm, or a cached result if the same source was handled earlier in this operation. It
     * is an updated existing row when update is set and serverId matches, and a fresh copy
     * otherwise.
     */
    public static RmCarInfo copyOrUpdate(Realm realm, RmCarInfoColumnInfo columnInfo, RmCarInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies already bound to a Realm can be returned unchanged.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so no copy is
                // made. A different path falls through and the object is copied in.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched once here for the update branch below, which binds a found row through it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source handled in this operation to its managed result. A source
        // reached twice, for instance through a cycle via macar, therefore maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RmCarInfo) cachedRealmObject;
        }

        io.realm.com_bellemex_milavo_realm_data_RmCarInfoRealmProxy realmObject = null;
        // Starts as update and becomes false if no row has this serverId, which switches to the
        // copy path.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RmCarInfo.class);
            long pkColumnKey = columnInfo.serverIdColKey;
            // Looks up the source's serverId in the primary key column.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$serverId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is bound to a new proxy through the thread-local context, then
                    // cleared in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bellemex_milavo_realm_data_RmCarInfoRealmProxy();
                    // Cached before update runs, so nested references back to this source resolve
                    // to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and serverId 7 already stored, update() rewrites row 7. With
        // update false, copy() is called without any lookup.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a source object. All scalar fields and the list go into one
     * OsObjectBuilder call, then the proxy is cached, and only after that is the macar link set.
     */
    public static RmCarInfo copy(Realm realm, RmCarInfoColumnInfo columnInfo, RmCarInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier result when this source was already copied in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RmCarInfo) cachedRealmObject;
        }
        // The source is read through the accessor interface, which both unmanaged RmCarInfo
        // objects and proxies implement.
        com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface unmanagedSource = (com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(RmCarInfo.class);
        // flags are passed to the builder here and to nested copies of macar.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, unmanagedSource.realmGet$serverId());
        // Every non-link field is staged, null strings included, so the new row reflects the
        // source field by field.
        builder.addInteger(columnInfo.macarServerIdColKey, unmanagedSource.realmGet$macarServerId());
        builder.addInteger(columnInfo.versionColKey, unmanagedSource.realmGet$version());
        builder.addString(columnInfo.createTimeColKey, unmanagedSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, unmanagedSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, unmanagedSource.realmGet$deleteTime());
        builder.addString(columnInfo.socialIdColKey, unmanagedSource.realmGet$socialId());
        builder.addString(columnInfo.brandColKey, unmanagedSource.realmGet$brand());
        builder.addString(columnInfo.brandNoColKey, unmanagedSource.realmGet$brandNo());
        builder.addString(columnInfo.carColKey, unmanagedSource.realmGet$car());
        builder.addString(columnInfo.carNoColKey, unmanagedSource.realmGet$carNo());
        builder.addString(columnInfo.engineSizeColKey, unmanagedSource.realmGet$engineSize());
        builder.addString(columnInfo.externalShapeColKey, unmanagedSource.realmGet$externalShape());
        builder.addString(columnInfo.fuelColKey, unmanagedSource.realmGet$fuel());
        builder.addString(columnInfo.fuelForMacarColKey, unmanagedSource.realmGet$fuelForMacar());
        builder.addString(columnInfo.fuelUnitForMacarColKey, unmanagedSource.realmGet$fuelUnitForMacar());
        builder.addString(columnInfo.importYnColKey, unmanagedSource.realmGet$importYn());
        builder.addString(columnInfo.inspectionValidDateColKey, unmanagedSource.realmGet$inspectionValidDate());
        builder.addString(columnInfo.kplRangeColKey, unmanagedSource.realmGet$kplRange());
        builder.addString(columnInfo.modelColKey, unmanagedSource.realmGet$model());
        builder.addString(columnInfo.modelNoColKey, unmanagedSource.realmGet$modelNo());
        builder.addString(columnInfo.ownerNameColKey, unmanagedSource.realmGet$ownerName());
        builder.addString(columnInfo.personColKey, unmanagedSource.realmGet$person());
        builder.addString(columnInfo.productionYearColKey, unmanagedSource.realmGet$productionYear());
        builder.addString(columnInfo.seizeCountColKey, unmanagedSource.realmGet$seizeCount());
        // The source list is staged as the new row's seizeList in the same builder call.
        builder.addStringList(columnInfo.seizeListColKey, unmanagedSource.realmGet$seizeList());
        builder.addString(columnInfo.statusCodeColKey, unmanagedSource.realmGet$statusCode());
        builder.addString(columnInfo.statusDetailColKey, unmanagedSource.realmGet$statusDetail());
        builder.addString(columnInfo.transmissionColKey, unmanagedSource.realmGet$transmission());
        builder.addString(columnInfo.transmissionForMacarColKey, unmanagedSource.realmGet$transmissionForMacar());
        builder.addString(columnInfo.vehicleNumberColKey, unmanagedSource.realmGet$vehicleNumber());
        builder.addString(columnInfo.vinColKey, unmanagedSource.realmGet$vin());
        builder.addString(columnInfo.yearTypeColKey, unmanagedSource.realmGet$yearType());

        // Create the underlying object and cache it before setting any object/objectlist references. This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // Binds a proxy to the row just created.
        com_bellemex_milavo_realm_data_RmCarInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Registered before macar is followed, so a cycle back to this source returns this copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RmMacar macarObj = unmanagedSource.realmGet$macar();
        // A null source link is written explicitly as a cleared link.
        if (macarObj == null) {
            realmObjectCopy.realmSet$macar(null);
        } else {
            // Reuses the managed RmMacar already produced for this same source in this operation.
            RmMacar cachemacar = (RmMacar) cache.get(macarObj);
            if (cachemacar != null) {
                realmObjectCopy.realmSet$macar(cachemacar);
            } else {
                // Otherwise the RmMacar proxy copies or updates it with the same update flag,
                // cache and flags.
                realmObjectCopy.realmSet$macar(com_bellemex_milavo_realm_data_RmMacarRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmMacarRealmProxy.RmMacarColumnInfo) realm.getSchema().getColumnInfo(RmMacar.class), macarObj, update, cache, flags));
            }
        }

        // Returns the new proxy.
        return realmObjectCopy;
    }

    /**
     * Writes one object and returns its row key without creating any proxy. Strings and the link
     * are only written when non-null, and a serverId that already exists makes the call throw.
     */
    public static long insert(Realm realm, RmCarInfo object, Map<RealmModel,Long> cache) {
        // A live object already in this Realm is not written again; its existing row key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column info are looked up from the current schema on each
        // call.
        Table table = realm.getTable(RmCarInfo.class);
        // Native table pointer used by the static Table.native* writes below.
        long tableNativePtr = table.getNativePtr();
        RmCarInfoColumnInfo columnInfo = (RmCarInfoColumnInfo) realm.getSchema().getColumnInfo(RmCarInfo.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        long rowIndex = Table.NO_MATCH;
        // The primary key is boxed so it can be passed to the duplicate-key exception.
        Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$serverId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$serverId());
        }
        // A new serverId gets a row created with that key; an existing serverId is refused on the
        // next branch.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$serverId());
        } else {
            // Example: inserting serverId 42 when row 42 already exists throws here, before any
            // column of that row is touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before nested links are followed, so a reference cycle back to
        // this object reuses it.
        cache.put(object, rowIndex);
        // The two required integers are always written. The trailing false marks them as ordinary
        // values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.macarServerIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$macarServerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$version(), false);
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$createTime();
        // Null strings are skipped, so on the new row the column keeps the value it was created
        // with. The same check repeats for each string below.
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        }
        String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$socialId();
        if (realmGet$socialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
        }
        String realmGet$brand = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandColKey, rowIndex, realmGet$brand, false);
        }
        String realmGet$brandNo = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$brandNo();
        if (realmGet$brandNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandNoColKey, rowIndex, realmGet$brandNo, false);
        }
        String realmGet$car = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$car();
        if (realmGet$car != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carColKey, rowIndex, realmGet$car, false);
        }
        String realmGet$carNo = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$carNo();
        if (realmGet$carNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carNoColKey, rowIndex, realmGet$carNo, false);
        }
        String realmGet$engineSize = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$engineSize();
        if (realmGet$engineSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineSizeColKey, rowIndex, realmGet$engineSize, false);
        }
        String realmGet$externalShape = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$externalShape();
        if (realmGet$externalShape != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalShapeColKey, rowIndex, realmGet$externalShape, false);
        }
        String realmGet$fuel = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$fuel();
        if (realmGet$fuel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelColKey, rowIndex, realmGet$fuel, false);
        }
        String realmGet$fuelForMacar = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$fuelForMacar();
        if (realmGet$fuelForMacar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelForMacarColKey, rowIndex, realmGet$fuelForMacar, false);
        }
        String realmGet$fuelUnitForMacar = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$fuelUnitForMacar();
        if (realmGet$fuelUnitForMacar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelUnitForMacarColKey, rowIndex, realmGet$fuelUnitForMacar, false);
        }
        String realmGet$importYn = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$importYn();
        if (realmGet$importYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.importYnColKey, rowIndex, realmGet$importYn, false);
        }
        String realmGet$inspectionValidDate = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$inspectionValidDate();
        if (realmGet$inspectionValidDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inspectionValidDateColKey, rowIndex, realmGet$inspectionValidDate, false);
        }
        String realmGet$kplRange = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$kplRange();
        if (realmGet$kplRange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kplRangeColKey, rowIndex, realmGet$kplRange, false);
        }
        String realmGet$model = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
        }
        String realmGet$modelNo = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$modelNo();
        if (realmGet$modelNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelNoColKey, rowIndex, realmGet$modelNo, false);
        }
        String realmGet$ownerName = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$ownerName();
        if (realmGet$ownerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerNameColKey, rowIndex, realmGet$ownerName, false);
        }
        String realmGet$person = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$person();
        if (realmGet$person != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personColKey, rowIndex, realmGet$person, false);
        }
        String realmGet$productionYear = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$productionYear();
        if (realmGet$productionYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productionYearColKey, rowIndex, realmGet$productionYear, false);
        }
        String realmGet$seizeCount = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$seizeCount();
        if (realmGet$seizeCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.seizeCountColKey, rowIndex, realmGet$seizeCount, false);
        }

        // The list is only touched when the source has one.
        RealmList<String> realmGet$seizeList = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$seizeList();
        // A null source list leaves the new row's list empty. Otherwise items are appended in
        // order, null entries included.
        if (realmGet$seizeList != null) {
            // OsList over the new row's seizeList column.
            OsList carInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seizeListColKey);
            for (java.lang.String carInfoSeizeListItem : realmGet$seizeList) {
                if (carInfoSeizeListItem == null) {
                    carInfoOsList.addNull();
                } else {
                    carInfoOsList.addString(carInfoSeizeListItem);
                }
            }
        }

        String realmGet$statusCode = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$statusCode();
        if (realmGet$statusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusCodeColKey, rowIndex, realmGet$statusCode, false);
        }
        String realmGet$statusDetail = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$statusDetail();
        if (realmGet$statusDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusDetailColKey, rowIndex, realmGet$statusDetail, false);
        }
        String realmGet$transmission = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$transmission();
        if (realmGet$transmission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transmissionColKey, rowIndex, realmGet$transmission, false);
        }
        String realmGet$transmissionForMacar = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$transmissionForMacar();
        if (realmGet$transmissionForMacar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transmissionForMacarColKey, rowIndex, realmGet$transmissionForMacar, false);
        }
        String realmGet$vehicleNumber = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$vehicleNumber();
        if (realmGet$vehicleNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleNumberColKey, rowIndex, realmGet$vehicleNumber, false);
        }
        String realmGet$vin = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$vin();
        if (realmGet$vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vinColKey, rowIndex, realmGet$vin, false);
        }
        String realmGet$yearType = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$yearType();
        if (realmGet$yearType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearTypeColKey, rowIndex, realmGet$yearType, false);
        }

        // The macar link is written only when set. Its target row key comes from the cache or from
        // a recursive insert that shares the cache.
        RmMacar macarObj = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$macar();
        if (macarObj != null) {
            Long cachemacar = cache.get(macarObj);
            if (cachemacar == null) {
                // Inserts the referenced RmMacar, which also records it in the cache, so other
                // cars pointing at the same instance reuse its row.
                cachemacar = com_bellemex_milavo_realm_data_RmMacarRealmProxy.insert(realm, macarObj, cache);
            }
            // Links this row to the RmMacar row key.
            Table.nativeSetLink(tableNativePtr, columnInfo.macarColKey, rowIndex, cachemacar, false);
        }
        // Returns the row key of the inserted object.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are fetched once and reused for
     * every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RmCarInfo.class);
        long tableNativePtr = table.getNativePtr();
        RmCarInfoColumnInfo columnInfo = (RmCarInfoColumnInfo) realm.getSchema().getColumnInfo(RmCarInfo.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        RmCarInfo object = null;
        while (objects.hasNext()) {
            object = (RmCarInfo) objects.next();
            // Objects already handled in this batch, or reached earlier through a link, are
            // skipped. A repeated instance is therefore written once and raises no duplicate-key
            // error.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this Realm only record their existing row key, for use
                    // by later link writes.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$serverId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$serverId());
            }
            // A new serverId gets a fresh row; an existing one is refused on the next branch.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$serverId());
            } else {
                // A clash throws partway through the batch. Objects earlier in the iterator have
                // already been written by then.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the field writes, as in the single-object insert.
            cache.put(object, rowIndex);
            // Required integers are always written; null strings below are skipped as in the
            // single-object form.
            Table.nativeSetLong(tableNativePtr, columnInfo.macarServerIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$macarServerId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$version(), false);
            String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
            }
            String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$updateTime();
            if (realmGet$updateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
            }
            String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$deleteTime();
            if (realmGet$deleteTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
            }
            String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$socialId();
            if (realmGet$socialId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
            }
            String realmGet$brand = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$brand();
            if (realmGet$brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandColKey, rowIndex, realmGet$brand, false);
            }
            String realmGet$brandNo = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$brandNo();
            if (realmGet$brandNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandNoColKey, rowIndex, realmGet$brandNo, false);
            }
            String realmGet$car = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$car();
            if (realmGet$car != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carColKey, rowIndex, realmGet$car, false);
            }
            String realmGet$carNo = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$carNo();
            if (realmGet$carNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carNoColKey, rowIndex, realmGet$carNo, false);
            }
            String realmGet$engineSize = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$engineSize();
            if (realmGet$engineSize != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.engineSizeColKey, rowIndex, realmGet$engineSize, false);
            }
            String realmGet$externalShape = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$externalShape();
            if (realmGet$externalShape != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.externalShapeColKey, rowIndex, realmGet$externalShape, false);
            }
            String realmGet$fuel = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$fuel();
            if (realmGet$fuel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fuelColKey, rowIndex, realmGet$fuel, false);
            }
            String realmGet$fuelForMacar = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$fuelForMacar();
            if (realmGet$fuelForMacar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fuelForMacarColKey, rowIndex, realmGet$fuelForMacar, false);
            }
            String realmGet$fuelUnitForMacar = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$fuelUnitForMacar();
            if (realmGet$fuelUnitForMacar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fuelUnitForMacarColKey, rowIndex, realmGet$fuelUnitForMacar, false);
            }
            String realmGet$importYn = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$importYn();
            if (realmGet$importYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.importYnColKey, rowIndex, realmGet$importYn, false);
            }
            String realmGet$inspectionValidDate = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$inspectionValidDate();
            if (realmGet$inspectionValidDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inspectionValidDateColKey, rowIndex, realmGet$inspectionValidDate, false);
            }
            String realmGet$kplRange = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$kplRange();
            if (realmGet$kplRange != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kplRangeColKey, rowIndex, realmGet$kplRange, false);
            }
            String realmGet$model = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$model();
            if (realmGet$model != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
            }
            String realmGet$modelNo = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$modelNo();
            if (realmGet$modelNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelNoColKey, rowIndex, realmGet$modelNo, false);
            }
            String realmGet$ownerName = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$ownerName();
            if (realmGet$ownerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerNameColKey, rowIndex, realmGet$ownerName, false);
            }
            String realmGet$person = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$person();
            if (realmGet$person != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.personColKey, rowIndex, realmGet$person, false);
            }
            String realmGet$productionYear = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$productionYear();
            if (realmGet$productionYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productionYearColKey, rowIndex, realmGet$productionYear, false);
            }
            String realmGet$seizeCount = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$seizeCount();
            if (realmGet$seizeCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seizeCountColKey, rowIndex, realmGet$seizeCount, false);
            }

            RealmList<String> realmGet$seizeList = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$seizeList();
            // A null source list leaves this new row's list empty.
            if (realmGet$seizeList != null) {
                OsList carInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seizeListColKey);
                for (java.lang.String carInfoSeizeListItem : realmGet$seizeList) {
                    if (carInfoSeizeListItem == null) {
                        carInfoOsList.addNull();
                    } else {
                        carInfoOsList.addString(carInfoSeizeListItem);
                    }
                }
            }

            String realmGet$statusCode = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$statusCode();
            if (realmGet$statusCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusCodeColKey, rowIndex, realmGet$statusCode, false);
            }
            String realmGet$statusDetail = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$statusDetail();
            if (realmGet$statusDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusDetailColKey, rowIndex, realmGet$statusDetail, false);
            }
            String realmGet$transmission = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$transmission();
            if (realmGet$transmission != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transmissionColKey, rowIndex, realmGet$transmission, false);
            }
            String realmGet$transmissionForMacar = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$transmissionForMacar();
            if (realmGet$transmissionForMacar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transmissionForMacarColKey, rowIndex, realmGet$transmissionForMacar, false);
            }
            String realmGet$vehicleNumber = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$vehicleNumber();
            if (realmGet$vehicleNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleNumberColKey, rowIndex, realmGet$vehicleNumber, false);
            }
            String realmGet$vin = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$vin();
            if (realmGet$vin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vinColKey, rowIndex, realmGet$vin, false);
            }
            String realmGet$yearType = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$yearType();
            if (realmGet$yearType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yearTypeColKey, rowIndex, realmGet$yearType, false);
            }

            // Nested RmMacar objects share the batch cache, so one referenced by many cars is
            // inserted once.
            RmMacar macarObj = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$macar();
            if (macarObj != null) {
                Long cachemacar = cache.get(macarObj);
                if (cachemacar == null) {
                    cachemacar = com_bellemex_milavo_realm_data_RmMacarRealmProxy.insert(realm, macarObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.macarColKey, rowIndex, cachemacar, false);
            }
        }
    }

    /**
     * Upserts one object by serverId. The existing row is reused or a new one is created, and
     * every column is rewritten, nulls included, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, RmCarInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live object already in this Realm is returned by key without rewriting it.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RmCarInfo.class);
        long tableNativePtr = table.getNativePtr();
        RmCarInfoColumnInfo columnInfo = (RmCarInfoColumnInfo) realm.getSchema().getColumnInfo(RmCarInfo.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$serverId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$serverId());
        }
        // Unlike insert, an existing row is not an error; it is simply overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$serverId());
        }
        // Cached before links are followed, so a cycle back here reuses this row.
        cache.put(object, rowIndex);
            // Required integers are overwritten unconditionally.
            Table.nativeSetLong(tableNativePtr, columnInfo.macarServerIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$macarServerId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$version(), false);
            String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
            } else {
                // Null is written explicitly to clear an old value. A stored createTime becomes
                // null when the object's createTime is null, where insert would have left the
                // column untouched. Each string below follows this pattern.
                Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
            }
            String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$updateTime();
            if (realmGet$updateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
            }
            String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$deleteTime();
            if (realmGet$deleteTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
            }
            String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$socialId();
            if (realmGet$socialId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.socialIdColKey, rowIndex, false);
            }
            String realmGet$brand = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$brand();
            if (realmGet$brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandColKey, rowIndex, realmGet$brand, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandColKey, rowIndex, false);
            }
            String realmGet$brandNo = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$brandNo();
            if (realmGet$brandNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandNoColKey, rowIndex, realmGet$brandNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandNoColKey, rowIndex, false);
            }
            String realmGet$car = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$car();
            if (realmGet$car != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carColKey, rowIndex, realmGet$car, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carColKey, rowIndex, false);
            }
            String realmGet$carNo = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$carNo();
            if (realmGet$carNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carNoColKey, rowIndex, realmGet$carNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carNoColKey, rowIndex, false);
            }
            String realmGet$engineSize = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$engineSize();
            if (realmGet$engineSize != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.engineSizeColKey, rowIndex, realmGet$engineSize, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.engineSizeColKey, rowIndex, false);
            }
            String realmGet$externalShape = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$externalShape();
            if (realmGet$externalShape != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.externalShapeColKey, rowIndex, realmGet$externalShape, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.externalShapeColKey, rowIndex, false);
            }
            String realmGet$fuel = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$fuel();
            if (realmGet$fuel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fuelColKey, rowIndex, realmGet$fuel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fuelColKey, rowIndex, false);
            }
            String realmGet$fuelForMacar = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$fuelForMacar();
            if (realmGet$fuelForMacar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fuelForMacarColKey, rowIndex, realmGet$fuelForMacar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fuelForMacarColKey, rowIndex, false);
            }
            String realmGet$fuelUnitForMacar = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$fuelUnitForMacar();
            if (realmGet$fuelUnitForMacar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fuelUnitForMacarColKey, rowIndex, realmGet$fuelUnitForMacar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fuelUnitForMacarColKey, rowIndex, false);
            }
            String realmGet$importYn = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$importYn();
            if (realmGet$importYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.importYnColKey, rowIndex, realmGet$importYn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.importYnColKey, rowIndex, false);
            }
            String realmGet$inspectionValidDate = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$inspectionValidDate();
            if (realmGet$inspectionValidDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inspectionValidDateColKey, rowIndex, realmGet$inspectionValidDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inspectionValidDateColKey, rowIndex, false);
            }
            String realmGet$kplRange = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$kplRange();
            if (realmGet$kplRange != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.kplRangeColKey, rowIndex, realmGet$kplRange, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.kplRangeColKey, rowIndex, false);
            }
            String realmGet$model = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$model();
            if (realmGet$model != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, rowIndex, false);
            }
            String realmGet$modelNo = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$modelNo();
            if (realmGet$modelNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelNoColKey, rowIndex, realmGet$modelNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelNoColKey, rowIndex, false);
            }
            String realmGet$ownerName = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$ownerName();
            if (realmGet$ownerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerNameColKey, rowIndex, realmGet$ownerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ownerNameColKey, rowIndex, false);
            }
            String realmGet$person = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$person();
            if (realmGet$person != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.personColKey, rowIndex, realmGet$person, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.personColKey, rowIndex, false);
            }
            String realmGet$productionYear = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$productionYear();
            if (realmGet$productionYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productionYearColKey, rowIndex, realmGet$productionYear, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productionYearColKey, rowIndex, false);
            }
            String realmGet$seizeCount = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$seizeCount();
            if (realmGet$seizeCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.seizeCountColKey, rowIndex, realmGet$seizeCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seizeCountColKey, rowIndex, false);
            }
            // The stored list is cleared before refilling: [a, b] rewritten with [c] ends as [c],
            // and a null source list leaves it empty.
            OsList seizeListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seizeListColKey);
            seizeListOsList.removeAll();
            RealmList<String> realmGet$seizeList = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$seizeList();
            if (realmGet$seizeList != null) {
                for (java.lang.String seizeListItem : realmGet$seizeList) {
                    if (seizeListItem == null) {
                        seizeListOsList.addNull();
                    } else {
                        seizeListOsList.addString(seizeListItem);
                    }
                }
            }

            String realmGet$statusCode = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$statusCode();
            if (realmGet$statusCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusCodeColKey, rowIndex, realmGet$statusCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusCodeColKey, rowIndex, false);
            }
            String realmGet$statusDetail = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$statusDetail();
            if (realmGet$statusDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusDetailColKey, rowIndex, realmGet$statusDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusDetailColKey, rowIndex, false);
            }
            String realmGet$transmission = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$transmission();
            if (realmGet$transmission != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transmissionColKey, rowIndex, realmGet$transmission, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transmissionColKey, rowIndex, false);
            }
            String realmGet$transmissionForMacar = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$transmissionForMacar();
            if (realmGet$transmissionForMacar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transmissionForMacarColKey, rowIndex, realmGet$transmissionForMacar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transmissionForMacarColKey, rowIndex, false);
            }
            String realmGet$vehicleNumber = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$vehicleNumber();
            if (realmGet$vehicleNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleNumberColKey, rowIndex, realmGet$vehicleNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleNumberColKey, rowIndex, false);
            }
            String realmGet$vin = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$vin();
            if (realmGet$vin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vinColKey, rowIndex, realmGet$vin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vinColKey, rowIndex, false);
            }
            String realmGet$yearType = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$yearType();
            if (realmGet$yearType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yearTypeColKey, rowIndex, realmGet$yearType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.yearTypeColKey, rowIndex, false);
            }

        // A nested RmMacar goes through its own insertOrUpdate with the shared cache, unless the
        // cache already has its row key.
        RmMacar macarObj = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$macar();
        if (macarObj != null) {
            Long cachemacar = cache.get(macarObj);
            if (cachemacar == null) {
                cachemacar = com_bellemex_milavo_realm_data_RmMacarRealmProxy.insertOrUpdate(realm, macarObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.macarColKey, rowIndex, cachemacar, false);
        } else {
            // A null macar clears any previous link, so the row matches the object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.macarColKey, rowIndex);
        }
        // Returns the row key, whether it was found or newly created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table, pointer and column info fetched once for all
     * objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RmCarInfo.class);
        long tableNativePtr = table.getNativePtr();
        RmCarInfoColumnInfo columnInfo = (RmCarInfoColumnInfo) realm.getSchema().getColumnInfo(RmCarInfo.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        RmCarInfo object = null;
        while (objects.hasNext()) {
            object = (RmCarInfo) objects.next();
            // Objects already written in this batch, or reached through a link, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects in this Realm only record their key and are not rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$serverId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$serverId());
            }
            // Existing rows are reused rather than rejected.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$serverId());
            }
            // Cached before the field writes so later link writes in the batch can find this row.
            cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.macarServerIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$macarServerId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$version(), false);
                String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
                } else {
                    // Null clears the stored value, as in the single-object form.
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
                }
                String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$updateTime();
                if (realmGet$updateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
                }
                String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$deleteTime();
                if (realmGet$deleteTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
                }
                String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$socialId();
                if (realmGet$socialId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.socialIdColKey, rowIndex, false);
                }
                String realmGet$brand = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$brand();
                if (realmGet$brand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brandColKey, rowIndex, realmGet$brand, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.brandColKey, rowIndex, false);
                }
                String realmGet$brandNo = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$brandNo();
                if (realmGet$brandNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brandNoColKey, rowIndex, realmGet$brandNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.brandNoColKey, rowIndex, false);
                }
                String realmGet$car = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$car();
                if (realmGet$car != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carColKey, rowIndex, realmGet$car, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carColKey, rowIndex, false);
                }
                String realmGet$carNo = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$carNo();
                if (realmGet$carNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carNoColKey, rowIndex, realmGet$carNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carNoColKey, rowIndex, false);
                }
                String realmGet$engineSize = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$engineSize();
                if (realmGet$engineSize != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineSizeColKey, rowIndex, realmGet$engineSize, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineSizeColKey, rowIndex, false);
                }
                String realmGet$externalShape = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$externalShape();
                if (realmGet$externalShape != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalShapeColKey, rowIndex, realmGet$externalShape, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.externalShapeColKey, rowIndex, false);
                }
                String realmGet$fuel = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$fuel();
                if (realmGet$fuel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelColKey, rowIndex, realmGet$fuel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelColKey, rowIndex, false);
                }
                String realmGet$fuelForMacar = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$fuelForMacar();
                if (realmGet$fuelForMacar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelForMacarColKey, rowIndex, realmGet$fuelForMacar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelForMacarColKey, rowIndex, false);
                }
                String realmGet$fuelUnitForMacar = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$fuelUnitForMacar();
                if (realmGet$fuelUnitForMacar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelUnitForMacarColKey, rowIndex, realmGet$fuelUnitForMacar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelUnitForMacarColKey, rowIndex, false);
                }
                String realmGet$importYn = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$importYn();
                if (realmGet$importYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.importYnColKey, rowIndex, realmGet$importYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.importYnColKey, rowIndex, false);
                }
                String realmGet$inspectionValidDate = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$inspectionValidDate();
                if (realmGet$inspectionValidDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inspectionValidDateColKey, rowIndex, realmGet$inspectionValidDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inspectionValidDateColKey, rowIndex, false);
                }
                String realmGet$kplRange = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$kplRange();
                if (realmGet$kplRange != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kplRangeColKey, rowIndex, realmGet$kplRange, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.kplRangeColKey, rowIndex, false);
                }
                String realmGet$model = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$model();
                if (realmGet$model != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, rowIndex, false);
                }
                String realmGet$modelNo = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$modelNo();
                if (realmGet$modelNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelNoColKey, rowIndex, realmGet$modelNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modelNoColKey, rowIndex, false);
                }
                String realmGet$ownerName = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$ownerName();
                if (realmGet$ownerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownerNameColKey, rowIndex, realmGet$ownerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ownerNameColKey, rowIndex, false);
                }
                String realmGet$person = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$person();
                if (realmGet$person != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personColKey, rowIndex, realmGet$person, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.personColKey, rowIndex, false);
                }
                String realmGet$productionYear = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$productionYear();
                if (realmGet$productionYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productionYearColKey, rowIndex, realmGet$productionYear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productionYearColKey, rowIndex, false);
                }
                String realmGet$seizeCount = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$seizeCount();
                if (realmGet$seizeCount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.seizeCountColKey, rowIndex, realmGet$seizeCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.seizeCountColKey, rowIndex, false);
                }
                // Same clear-then-refill of seizeList as the single-object form.
                OsList seizeListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.seizeListColKey);
                seizeListOsList.removeAll();
                RealmList<String> realmGet$seizeList = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$seizeList();
                if (realmGet$seizeList != null) {
                    for (java.lang.String seizeListItem : realmGet$seizeList) {
                        if (seizeListItem == null) {
                            seizeListOsList.addNull();
                        } else {
                            seizeListOsList.addString(seizeListItem);
                        }
                    }
                }

                String realmGet$statusCode = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$statusCode();
                if (realmGet$statusCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusCodeColKey, rowIndex, realmGet$statusCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusCodeColKey, rowIndex, false);
                }
                String realmGet$statusDetail = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$statusDetail();
                if (realmGet$statusDetail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusDetailColKey, rowIndex, realmGet$statusDetail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusDetailColKey, rowIndex, false);
                }
                String realmGet$transmission = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$transmission();
                if (realmGet$transmission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transmissionColKey, rowIndex, realmGet$transmission, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transmissionColKey, rowIndex, false);
                }
                String realmGet$transmissionForMacar = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$transmissionForMacar();
                if (realmGet$transmissionForMacar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transmissionForMacarColKey, rowIndex, realmGet$transmissionForMacar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transmissionForMacarColKey, rowIndex, false);
                }
                String realmGet$vehicleNumber = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$vehicleNumber();
                if (realmGet$vehicleNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleNumberColKey, rowIndex, realmGet$vehicleNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleNumberColKey, rowIndex, false);
                }
                String realmGet$vin = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$vin();
                if (realmGet$vin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vinColKey, rowIndex, realmGet$vin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vinColKey, rowIndex, false);
                }
                String realmGet$yearType = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$yearType();
                if (realmGet$yearType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearTypeColKey, rowIndex, realmGet$yearType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yearTypeColKey, rowIndex, false);
                }

            RmMacar macarObj = ((com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) object).realmGet$macar();
            if (macarObj != null) {
                Long cachemacar = cache.get(macarObj);
                if (cachemacar == null) {
                    // Referenced RmMacar objects are upserted once per batch thanks to the shared
                    // cache.
                    cachemacar = com_bellemex_milavo_realm_data_RmMacarRealmProxy.insertOrUpdate(realm, macarObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.macarColKey, rowIndex, cachemacar, false);
            } else {
                // A null macar clears the previous link.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.macarColKey, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RmCarInfo, following macar down to maxDepth. The cache
     * keeps one copy per source object together with the smallest depth at which it was reached.
     */
    public static RmCarInfo createDetachedCopy(RmCarInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the reference becomes null. For example, a
        // call at depth 2 with maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks for a copy made earlier in this same detach operation.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RmCarInfo unmanagedObject;
        if (cachedObject == null) {
            // First visit: a fresh unmanaged object is registered before its fields are copied, so
            // a cycle back to this source reuses it.
            unmanagedObject = new RmCarInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recursively copy object
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already reaches at least as far, so
                // it is returned unchanged.
                return (RmCarInfo) cachedObject.object;
            }
            // Otherwise the earlier copy was made deeper and had its links cut sooner, so it is
            // refilled from this shallower depth. Example: first met at depth 2, now at depth 1
            // with maxDepth 2, minDepth drops to 1 and macar is copied again at depth 2.
            unmanagedObject = (RmCarInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The unmanaged copy's setters store plain values; the source getters read from the
        // managed row.
        com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface unmanagedCopy = (com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) unmanagedObject;
        com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface realmSource = (com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of serverId
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());

        // Deep copy of macarServerId
        unmanagedCopy.realmSet$macarServerId(realmSource.realmGet$macarServerId());

        // Deep copy of version
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());

        // Deep copy of createTime
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());

        // Deep copy of updateTime
        unmanagedCopy.realmSet$updateTime(realmSource.realmGet$updateTime());

        // Deep copy of deleteTime
        unmanagedCopy.realmSet$deleteTime(realmSource.realmGet$deleteTime());

        // Deep copy of socialId
        unmanagedCopy.realmSet$socialId(realmSource.realmGet$socialId());

        // Deep copy of brand
        unmanagedCopy.realmSet$brand(realmSource.realmGet$brand());

        // Deep copy of brandNo
        unmanagedCopy.realmSet$brandNo(realmSource.realmGet$brandNo());

        // Deep copy of car
        unmanagedCopy.realmSet$car(realmSource.realmGet$car());

        // Deep copy of carNo
        unmanagedCopy.realmSet$carNo(realmSource.realmGet$carNo());

        // Deep copy of engineSize
        unmanagedCopy.realmSet$engineSize(realmSource.realmGet$engineSize());

        // Deep copy of externalShape
        unmanagedCopy.realmSet$externalShape(realmSource.realmGet$externalShape());

        // Deep copy of fuel
        unmanagedCopy.realmSet$fuel(realmSource.realmGet$fuel());

        // Deep copy of fuelForMacar
        unmanagedCopy.realmSet$fuelForMacar(realmSource.realmGet$fuelForMacar());

        // Deep copy of fuelUnitForMacar
        unmanagedCopy.realmSet$fuelUnitForMacar(realmSource.realmGet$fuelUnitForMacar());

        // Deep copy of importYn
        unmanagedCopy.realmSet$importYn(realmSource.realmGet$importYn());

        // Deep copy of inspectionValidDate
        unmanagedCopy.realmSet$inspectionValidDate(realmSource.realmGet$inspectionValidDate());

        // Deep copy of kplRange
        unmanagedCopy.realmSet$kplRange(realmSource.realmGet$kplRange());

        // Deep copy of model
        unmanagedCopy.realmSet$model(realmSource.realmGet$model());

        // Deep copy of modelNo
        unmanagedCopy.realmSet$modelNo(realmSource.realmGet$modelNo());

        // Deep copy of ownerName
        unmanagedCopy.realmSet$ownerName(realmSource.realmGet$ownerName());

        // Deep copy of person
        unmanagedCopy.realmSet$person(realmSource.realmGet$person());

        // Deep copy of productionYear
        unmanagedCopy.realmSet$productionYear(realmSource.realmGet$productionYear());

        // Deep copy of seizeCount
        unmanagedCopy.realmSet$seizeCount(realmSource.realmGet$seizeCount());

        // Deep copy of seizeList
        unmanagedCopy.realmSet$seizeList(new RealmList<java.lang.String>());
        // The detached list is a fresh unmanaged RealmList holding the same strings, so later
        // edits to it do not touch the Realm.
        unmanagedCopy.realmGet$seizeList().addAll(realmSource.realmGet$seizeList());

        // Deep copy of statusCode
        unmanagedCopy.realmSet$statusCode(realmSource.realmGet$statusCode());

        // Deep copy of statusDetail
        unmanagedCopy.realmSet$statusDetail(realmSource.realmGet$statusDetail());

        // Deep copy of transmission
        unmanagedCopy.realmSet$transmission(realmSource.realmGet$transmission());

        // Deep copy of transmissionForMacar
        unmanagedCopy.realmSet$transmissionForMacar(realmSource.realmGet$transmissionForMacar());

        // Deep copy of vehicleNumber
        unmanagedCopy.realmSet$vehicleNumber(realmSource.realmGet$vehicleNumber());

        // Deep copy of vin
        unmanagedCopy.realmSet$vin(realmSource.realmGet$vin());

        // Deep copy of yearType
        unmanagedCopy.realmSet$yearType(realmSource.realmGet$yearType());

        // Deep copy of macar
        unmanagedCopy.realmSet$macar(com_bellemex_milavo_realm_data_RmMacarRealmProxy.createDetachedCopy(realmSource.realmGet$macar(), currentDepth + 1, maxDepth, cache));

        // Returns the cached unmanaged object, now filled in.
        return unmanagedObject;
    }

    /**
     * Rewrites an existing row from newObject in one builder call, overwriting every column
     * including the link. It returns the managed realmObject, not the source.
     */
    static RmCarInfo update(Realm realm, RmCarInfoColumnInfo columnInfo, RmCarInfo realmObject, RmCarInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface realmObjectTarget = (com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) realmObject;
        com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmCarInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(RmCarInfo.class);
        // flags control how the builder applies the update.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        // All scalar fields and the list are staged from the source. Unlike
        // createOrUpdateUsingJsonObject there is no partial update, so a null string in the source
        // clears the stored value.
        builder.addInteger(columnInfo.macarServerIdColKey, realmObjectSource.realmGet$macarServerId());
        builder.addInteger(columnInfo.versionColKey, realmObjectSource.realmGet$version());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addString(columnInfo.socialIdColKey, realmObjectSource.realmGet$socialId());
        builder.addString(columnInfo.brandColKey, realmObjectSource.realmGet$brand());
        builder.addString(columnInfo.brandNoColKey, realmObjectSource.realmGet$brandNo());
        builder.addString(columnInfo.carColKey, realmObjectSource.realmGet$car());
        builder.addString(columnInfo.carNoColKey, realmObjectSource.realmGet$carNo());
        builder.addString(columnInfo.engineSizeColKey, realmObjectSource.realmGet$engineSize());
        builder.addString(columnInfo.externalShapeColKey, realmObjectSource.realmGet$externalShape());
        builder.addString(columnInfo.fuelColKey, realmObjectSource.realmGet$fuel());
        builder.addString(columnInfo.fuelForMacarColKey, realmObjectSource.realmGet$fuelForMacar());
        builder.addString(columnInfo.fuelUnitForMacarColKey, realmObjectSource.realmGet$fuelUnitForMacar());
        builder.addString(columnInfo.importYnColKey, realmObjectSource.realmGet$importYn());
        builder.addString(columnInfo.inspectionValidDateColKey, realmObjectSource.realmGet$inspectionValidDate());
        builder.addString(columnInfo.kplRangeColKey, realmObjectSource.realmGet$kplRange());
        builder.addString(columnInfo.modelColKey, realmObjectSource.realmGet$model());
        builder.addString(columnInfo.modelNoColKey, realmObjectSource.realmGet$modelNo());
        builder.addString(columnInfo.ownerNameColKey, realmObjectSource.realmGet$ownerName());
        builder.addString(columnInfo.personColKey, realmObjectSource.realmGet$person());
        builder.addString(columnInfo.productionYearColKey, realmObjectSource.realmGet$productionYear());
        builder.addString(columnInfo.seizeCountColKey, realmObjectSource.realmGet$seizeCount());
        // The staged list replaces the stored one as a whole.
        builder.addStringList(columnInfo.seizeListColKey, realmObjectSource.realmGet$seizeList());
        builder.addString(columnInfo.statusCodeColKey, realmObjectSource.realmGet$statusCode());
        builder.addString(columnInfo.statusDetailColKey, realmObjectSource.realmGet$statusDetail());
        builder.addString(columnInfo.transmissionColKey, realmObjectSource.realmGet$transmission());
        builder.addString(columnInfo.transmissionForMacarColKey, realmObjectSource.realmGet$transmissionForMacar());
        builder.addString(columnInfo.vehicleNumberColKey, realmObjectSource.realmGet$vehicleNumber());
        builder.addString(columnInfo.vinColKey, realmObjectSource.realmGet$vin());
        builder.addString(columnInfo.yearTypeColKey, realmObjectSource.realmGet$yearType());

        // The macar link is resolved before the single write below.
        RmMacar macarObj = realmObjectSource.realmGet$macar();
        if (macarObj == null) {
            // A null source link clears the stored link.
            builder.addNull(columnInfo.macarColKey);
        } else {
            RmMacar cachemacar = (RmMacar) cache.get(macarObj);
            if (cachemacar != null) {
                // Reuses a managed RmMacar already produced in this operation.
                builder.addObject(columnInfo.macarColKey, cachemacar);
            } else {
                // The nested object is copied or updated with update set to true, using the same
                // cache and flags.
                builder.addObject(columnInfo.macarColKey, com_bellemex_milavo_realm_data_RmMacarRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmMacarRealmProxy.RmMacarColumnInfo) realm.getSchema().getColumnInfo(RmMacar.class), macarObj, true, cache, flags));
            }
        }

        // Writes all staged values into the row with the same primary key.
        builder.updateExistingTopLevelObject();
        // The returned proxy is the one copyOrUpdate cached before calling here.
        return realmObject;
    }

    /**
     * Lists every field for debugging; an invalid object prints only "Invalid object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Keeps the getters below from running on an object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form RmCarInfo = proxy[{serverId:...},{macarServerId:...},...], one brace
        // group per property in schema order.
        StringBuilder stringBuilder = new StringBuilder("RmCarInfo = proxy[");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{macarServerId:");
        stringBuilder.append(realmGet$macarServerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version());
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
        stringBuilder.append("{brand:");
        stringBuilder.append(realmGet$brand() != null ? realmGet$brand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brandNo:");
        stringBuilder.append(realmGet$brandNo() != null ? realmGet$brandNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{car:");
        stringBuilder.append(realmGet$car() != null ? realmGet$car() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carNo:");
        stringBuilder.append(realmGet$carNo() != null ? realmGet$carNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineSize:");
        stringBuilder.append(realmGet$engineSize() != null ? realmGet$engineSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalShape:");
        stringBuilder.append(realmGet$externalShape() != null ? realmGet$externalShape() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuel:");
        stringBuilder.append(realmGet$fuel() != null ? realmGet$fuel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelForMacar:");
        stringBuilder.append(realmGet$fuelForMacar() != null ? realmGet$fuelForMacar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelUnitForMacar:");
        stringBuilder.append(realmGet$fuelUnitForMacar() != null ? realmGet$fuelUnitForMacar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{importYn:");
        stringBuilder.append(realmGet$importYn() != null ? realmGet$importYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspectionValidDate:");
        stringBuilder.append(realmGet$inspectionValidDate() != null ? realmGet$inspectionValidDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kplRange:");
        stringBuilder.append(realmGet$kplRange() != null ? realmGet$kplRange() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        stringBuilder.append(realmGet$model() != null ? realmGet$model() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelNo:");
        stringBuilder.append(realmGet$modelNo() != null ? realmGet$modelNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerName:");
        stringBuilder.append(realmGet$ownerName() != null ? realmGet$ownerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{person:");
        stringBuilder.append(realmGet$person() != null ? realmGet$person() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productionYear:");
        stringBuilder.append(realmGet$productionYear() != null ? realmGet$productionYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seizeCount:");
        stringBuilder.append(realmGet$seizeCount() != null ? realmGet$seizeCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seizeList:");
        // The list is printed as its size only, e.g. RealmList<String>[3]; its entries are not
        // shown.
        stringBuilder.append("RealmList<String>[").append(realmGet$seizeList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusCode:");
        stringBuilder.append(realmGet$statusCode() != null ? realmGet$statusCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusDetail:");
        stringBuilder.append(realmGet$statusDetail() != null ? realmGet$statusDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transmission:");
        stringBuilder.append(realmGet$transmission() != null ? realmGet$transmission() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transmissionForMacar:");
        stringBuilder.append(realmGet$transmissionForMacar() != null ? realmGet$transmissionForMacar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleNumber:");
        stringBuilder.append(realmGet$vehicleNumber() != null ? realmGet$vehicleNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vin:");
        stringBuilder.append(realmGet$vin() != null ? realmGet$vin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yearType:");
        stringBuilder.append(realmGet$yearType() != null ? realmGet$yearType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{macar:");
        // The link is printed as the class name RmMacar or as null; the linked object's fields are
        // not expanded.
        stringBuilder.append(realmGet$macar() != null ? "RmMacar" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to code that needs the row and Realm, such as copyOrUpdate and
     * insert when they test whether an object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the Realm file path, the table name and the object key. These are among the
     * values equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Example: with path and table name both null and object key 5, the steps give 527, then
        // 16337, then 31 * 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring the high half into the low half; a key of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share class, Realm path, frozen state, Realm version,
     * table and object key. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An unmanaged RmCarInfo is never equal to a proxy, since the classes differ.
        if (o == null || getClass() != o.getClass()) return false;
        com_bellemex_milavo_realm_data_RmCarInfoRealmProxy aRmCarInfo = (com_bellemex_milavo_realm_data_RmCarInfoRealmProxy)o;

        BaseRealm otherRealm = aRmCarInfo.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Different Realm files mean different objects, even for the same serverId.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different Realm versions are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aRmCarInfo.proxyState.getRow$realm().getTable().getName();
        // Tables are compared by name.
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key identifies the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aRmCarInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the class name as stored in the schema, for lookups by name.
     */
    public static final class ClassNameHelper {
        /**
         * Same value getSimpleClassName returns; both must match the name used in the schema
         * builder.
         */
        public static final String INTERNAL_CLASS_NAME = "RmCarInfo";
    }
}
