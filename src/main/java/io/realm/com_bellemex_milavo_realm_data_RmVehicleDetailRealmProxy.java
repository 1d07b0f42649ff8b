/*
 * Maps the RmVehicleDetail model onto rows of a Realm table. Each realmGet$/realmSet$ pair reads
 * or writes one column through proxyState's row, using the column keys that
 * RmVehicleDetailColumnInfo resolves by name from the opened schema. The static methods describe
 * the expected table (a required long primary key serverId plus 22 nullable string columns), build
 * managed objects from JSON, copy or update plain objects into a Realm, write rows straight
 * through native table calls, and make detached unmanaged copies. Proxies are built only while a
 * BaseRealm object context is set; callers set it, construct, then clear it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bellemex.milavo.realm.data.RmVehicleDetail;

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
 * Managed view of one RmVehicleDetail row. Its realmGet$ and realmSet$ methods go to the bound
 * row, not to any Java field, so reads show the stored data and writes change it. It implements
 * RealmObjectProxy so Realm code can reach proxyState. It also implements the generated interface,
 * so the static helpers below can call the same accessors on a proxy or on a plain RmVehicleDetail
 * cast to that interface.
 */
public class com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy extends RmVehicleDetail
    implements RealmObjectProxy, com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface {

    /**
     * Holds the numeric column keys for the 23 RmVehicleDetail columns, resolved once per schema
     * so accessors address columns by key instead of looking names up on every call. The keys
     * belong to the schema they were read from, so an instance is tied to that OsSchemaInfo. The
     * copy constructor and both copy methods let Realm duplicate an instance with a given
     * mutability flag.
     */
    static final class RmVehicleDetailColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; copyOrUpdate, the JSON importer and every insert method
         * search this column to find an existing row for a given serverId.
         */
        long serverIdColKey;
        /**
         * Each of the remaining keys addresses one nullable string column. A field added to the
         * model needs a key here, an addColumnDetails call, a line in copy(src, dst) and a
         * matching property in createExpectedObjectSchemaInfo.
         */
        long versionColKey;
        long createTimeColKey;
        long updateTimeColKey;
        long deleteTimeColKey;
        long transmissionTypeColKey;
        long fuelTypeColKey;
        long fuelCapacityColKey;
        long displacementColKey;
        long fuelEconomyColKey;
        long yearFromColKey;
        long yearToColKey;
        long keywordsColKey;
        long careItemSetNameColKey;
        long tireFrontColKey;
        long tireRearColKey;
        long tireOriginalColKey;
        long oilViscosityColKey;
        long oilCapacityColKey;
        long oilStandardsColKey;
        long oilFilterCodeColKey;
        long airFilterCodeColKey;
        long batteryModelsColKey;

        /**
         * Resolves every column key from the live schema. The 23 passed to super equals the number
         * of addColumnDetails calls below, so that count must change along with the set of
         * columns.
         */
        RmVehicleDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(23);
            // The class name looked up here is the same literal used by getSimpleClassName,
            // ClassNameHelper and the schema builder; all of them refer to one table, so renaming
            // one without the others breaks the lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RmVehicleDetail");
            // The field name and the column name are the same string for every column, so each
            // Java property maps to a column of the same name; the returned key is what the
            // accessors later pass to the row.
            this.serverIdColKey = this.addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.versionColKey = this.addColumnDetails("version", "version", objectSchemaInfo);
            this.createTimeColKey = this.addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeColKey = this.addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.deleteTimeColKey = this.addColumnDetails("deleteTime", "deleteTime", objectSchemaInfo);
            this.transmissionTypeColKey = this.addColumnDetails("transmissionType", "transmissionType", objectSchemaInfo);
            this.fuelTypeColKey = this.addColumnDetails("fuelType", "fuelType", objectSchemaInfo);
            this.fuelCapacityColKey = this.addColumnDetails("fuelCapacity", "fuelCapacity", objectSchemaInfo);
            this.displacementColKey = this.addColumnDetails("displacement", "displacement", objectSchemaInfo);
            this.fuelEconomyColKey = this.addColumnDetails("fuelEconomy", "fuelEconomy", objectSchemaInfo);
            this.yearFromColKey = this.addColumnDetails("yearFrom", "yearFrom", objectSchemaInfo);
            this.yearToColKey = this.addColumnDetails("yearTo", "yearTo", objectSchemaInfo);
            this.keywordsColKey = this.addColumnDetails("keywords", "keywords", objectSchemaInfo);
            this.careItemSetNameColKey = this.addColumnDetails("careItemSetName", "careItemSetName", objectSchemaInfo);
            this.tireFrontColKey = this.addColumnDetails("tireFront", "tireFront", objectSchemaInfo);
            this.tireRearColKey = this.addColumnDetails("tireRear", "tireRear", objectSchemaInfo);
            this.tireOriginalColKey = this.addColumnDetails("tireOriginal", "tireOriginal", objectSchemaInfo);
            this.oilViscosityColKey = this.addColumnDetails("oilViscosity", "oilViscosity", objectSchemaInfo);
            this.oilCapacityColKey = this.addColumnDetails("oilCapacity", "oilCapacity", objectSchemaInfo);
            this.oilStandardsColKey = this.addColumnDetails("oilStandards", "oilStandards", objectSchemaInfo);
            this.oilFilterCodeColKey = this.addColumnDetails("oilFilterCode", "oilFilterCode", objectSchemaInfo);
            this.airFilterCodeColKey = this.addColumnDetails("airFilterCode", "airFilterCode", objectSchemaInfo);
            this.batteryModelsColKey = this.addColumnDetails("batteryModels", "batteryModels", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class copies its own state from src, then copy(src,
         * this) transfers the 23 key fields declared in this subclass.
         */
        RmVehicleDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent duplicate with the requested mutability flag; its keys equal this
         * instance's keys at the moment of the call.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RmVehicleDetailColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to RmVehicleDetailColumnInfo, so passing any other ColumnInfo
         * subclass fails with ClassCastException. Only the key fields are assigned here; a new key
         * left out of this list would keep the Java default of 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RmVehicleDetailColumnInfo src = (RmVehicleDetailColumnInfo) rawSrc;
            final RmVehicleDetailColumnInfo dst = (RmVehicleDetailColumnInfo) rawDst;
            dst.serverIdColKey = src.serverIdColKey;
            dst.versionColKey = src.versionColKey;
            dst.createTimeColKey = src.createTimeColKey;
            dst.updateTimeColKey = src.updateTimeColKey;
            dst.deleteTimeColKey = src.deleteTimeColKey;
            dst.transmissionTypeColKey = src.transmissionTypeColKey;
            dst.fuelTypeColKey = src.fuelTypeColKey;
            dst.fuelCapacityColKey = src.fuelCapacityColKey;
            dst.displacementColKey = src.displacementColKey;
            dst.fuelEconomyColKey = src.fuelEconomyColKey;
            dst.yearFromColKey = src.yearFromColKey;
            dst.yearToColKey = src.yearToColKey;
            dst.keywordsColKey = src.keywordsColKey;
            dst.careItemSetNameColKey = src.careItemSetNameColKey;
            dst.tireFrontColKey = src.tireFrontColKey;
            dst.tireRearColKey = src.tireRearColKey;
            dst.tireOriginalColKey = src.tireOriginalColKey;
            dst.oilViscosityColKey = src.oilViscosityColKey;
            dst.oilCapacityColKey = src.oilCapacityColKey;
            dst.oilStandardsColKey = src.oilStandardsColKey;
            dst.oilFilterCodeColKey = src.oilFilterCodeColKey;
            dst.airFilterCodeColKey = src.airFilterCodeColKey;
            dst.batteryModelsColKey = src.batteryModelsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and handed out as the same instance by
     * getExpectedObjectSchemaInfo; it describes the table layout this proxy is written against.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, from the object context. Every accessor reads its
     * column key from here, so it has to be in place before the first realmGet$ or realmSet$ call.
     */
    private RmVehicleDetailColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Afterwards it carries this object's realm, row,
     * default-value flag and excluded fields, and records whether construction has finished, which
     * the setters check.
     */
    private ProxyState<RmVehicleDetail> proxyState;

    /**
     * proxyState has no initializer, so it is non-null here only if realm$injectObjectContext ran
     * during the superclass constructor. Marking construction finished switches the setters from
     * the construction-time branch to the normal write branch.
     */
    com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and flags from the current object context into this
     * proxy. The callers in this file set that context just before constructing a proxy and clear
     * it right after, so the values read here belong to that one construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: once proxyState exists, a later call keeps the existing
        // binding instead of rebinding to whatever context happens to be current.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info has to be the RmVehicleDetail one; a context prepared for
        // another model class would fail this cast.
        this.columnInfo = (RmVehicleDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RmVehicleDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the proxy is under construction reach the row.
        // newProxyInstance, the JSON update branch and copyOrUpdate set the context with false, so
        // such calls are dropped for those proxies.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key; checkIfValid runs first so a realm that can no longer be used throws
     * before the row is touched. getLong already returns a long, so the cast changes nothing.
     */
    @SuppressWarnings("cast")
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    /**
     * The primary key cannot be reassigned on a managed object. While under construction the call
     * is ignored, so a value assigned during construction never reaches the row. After
     * construction the validity check runs and then the method always throws, even when value
     * equals the stored key.
     */
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // Runs before the throw, so an unusable realm reports that problem rather than the
        // primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'serverId' cannot be changed after object was created.");
    }

    /**
     * Returns null when the stored value is null; every string column is nullable in the expected
     * schema, so callers must handle null.
     */
    public String realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.versionColKey);
    }

    /**
     * Writes in one of two phases. During construction the value is written only if the context
     * allowed default values, and it goes through the table with the last argument true, marking
     * it as a default-value write. After construction, null clears the column and any other string
     * replaces it.
     */
    @SuppressWarnings("cast")
    public void realmSet$version(String value) {
        if (proxyState.isUnderConstruction()) {
            // Without acceptDefaultValue the construction-time assignment is dropped, leaving the
            // row's stored value unchanged.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is taken from proxyState directly; this branch makes no checkIfValid call,
            // unlike the branch for finished objects.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value becomes a stored null, not an empty string, since the column
                // accepts nulls.
                row.getTable().setNull(columnInfo.versionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.versionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // From here on the object is fully constructed, so the write goes straight to the row and,
        // like any change to a managed object, needs an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.versionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.versionColKey, value);
        }
    }

    /**
     * Reads createTime from the row as stored text; no parsing or conversion happens here, and
     * null comes back as null.
     */
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeColKey);
    }

    /**
     * Same two-phase write as realmSet$version, aimed at createTimeColKey: a construction-time
     * value needs acceptDefaultValue, a later value needs a valid realm, and null clears the
     * column in both phases.
     */
    @SuppressWarnings("cast")
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // With acceptDefaultValue set, a null assigned during construction still writes an
            // explicit null, marked as a default value.
            if (value == null) {
                row.getTable().setNull(columnInfo.createTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // The validity check comes before the write, so a closed realm throws before the row is
        // modified.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createTimeColKey, value);
        }
    }

    /**
     * Returns the stored updateTime text unchanged, or null when the column holds null.
     */
    public String realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updateTimeColKey);
    }

    /**
     * Writes updateTimeColKey. A value assigned while the proxy is bound to an existing row under
     * a context with acceptDefaultValue false is dropped; after construction it always reaches the
     * row.
     */
    @SuppressWarnings("cast")
    public void realmSet$updateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check picks the setNull call because setString takes a non-null string
            // here.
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

    /**
     * Reads the deleteTime column as a string. As with the other getters, an unusable realm throws
     * in checkIfValid before the read.
     */
    public String realmGet$deleteTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deleteTimeColKey);
    }

    /**
     * Writes deleteTimeColKey with the shared setter rules; passing "x" after construction stores
     * "x", passing null afterwards makes realmGet$deleteTime return null.
     */
    @SuppressWarnings("cast")
    public void realmSet$deleteTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Returns the transmissionType column as stored; the value is free text as far as this class
     * is concerned, with no check against a fixed set.
     */
    public String realmGet$transmissionType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.transmissionTypeColKey);
    }

    /**
     * Writes transmissionTypeColKey. Any string is accepted, including an empty one; only null
     * takes the setNull path.
     */
    @SuppressWarnings("cast")
    public void realmSet$transmissionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transmissionTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.transmissionTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transmissionTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.transmissionTypeColKey, value);
        }
    }

    /**
     * Reads fuelType from the row; null and empty string are distinct stored values and come back
     * as given.
     */
    public String realmGet$fuelType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fuelTypeColKey);
    }

    /**
     * Writes fuelTypeColKey. During construction with acceptDefaultValue true the value is written
     * as a default; otherwise the construction-time call returns without effect.
     */
    @SuppressWarnings("cast")
    public void realmSet$fuelType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fuelTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fuelTypeColKey, value);
        }
    }

    /**
     * fuelCapacity is a string column, so a value such as "45.5" is returned as that exact text
     * rather than as a number.
     */
    public String realmGet$fuelCapacity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fuelCapacityColKey);
    }

    /**
     * Writes fuelCapacityColKey verbatim; a caller storing "45.5" and another storing "45.50"
     * produce different stored values, since nothing normalizes the text.
     */
    @SuppressWarnings("cast")
    public void realmSet$fuelCapacity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelCapacityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fuelCapacityColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelCapacityColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fuelCapacityColKey, value);
        }
    }

    /**
     * Reads displacement as text from its column; the same checkIfValid guard as the other getters
     * applies.
     */
    public String realmGet$displacement() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displacementColKey);
    }

    /**
     * Writes displacementColKey using the construction/post-construction split shared by every
     * string setter in this class.
     */
    @SuppressWarnings("cast")
    public void realmSet$displacement(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displacementColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.displacementColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displacementColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displacementColKey, value);
        }
    }

    /**
     * Returns the fuelEconomy text stored in the row, or null.
     */
    public String realmGet$fuelEconomy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fuelEconomyColKey);
    }

    /**
     * Writes fuelEconomyColKey. After construction, calling this outside a write transaction fails
     * inside the row setter, not here.
     */
    @SuppressWarnings("cast")
    public void realmSet$fuelEconomy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelEconomyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fuelEconomyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelEconomyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fuelEconomyColKey, value);
        }
    }

    /**
     * yearFrom is stored as a string column, so the getter returns the text exactly as written,
     * with no numeric range or format check.
     */
    public String realmGet$yearFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.yearFromColKey);
    }

    /**
     * Writes yearFromColKey verbatim; comparisons between yearFrom and yearTo, if any, are not
     * made here since both are stored as independent strings.
     */
    @SuppressWarnings("cast")
    public void realmSet$yearFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yearFromColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.yearFromColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yearFromColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.yearFromColKey, value);
        }
    }

    /**
     * Returns the yearTo column text as stored, or null.
     */
    public String realmGet$yearTo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.yearToColKey);
    }

    /**
     * Writes yearToColKey with the same rules as realmSet$yearFrom; the two columns are set
     * independently, so storing yearTo alone leaves yearFrom unchanged.
     */
    @SuppressWarnings("cast")
    public void realmSet$yearTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yearToColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.yearToColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yearToColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.yearToColKey, value);
        }
    }

    /**
     * Reads keywords as one string; any splitting into parts is left to callers, since the column
     * holds a single text value.
     */
    public String realmGet$keywords() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keywordsColKey);
    }

    /**
     * Writes keywordsColKey as one string. A construction-time call under a context with
     * acceptDefaultValue false is ignored.
     */
    @SuppressWarnings("cast")
    public void realmSet$keywords(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keywordsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.keywordsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keywordsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.keywordsColKey, value);
        }
    }

    /**
     * Returns the careItemSetName column as stored text.
     */
    public String realmGet$careItemSetName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.careItemSetNameColKey);
    }

    /**
     * Writes careItemSetNameColKey; null clears it, and any non-null string, including an empty
     * one, is stored as given.
     */
    @SuppressWarnings("cast")
    public void realmSet$careItemSetName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.careItemSetNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.careItemSetNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.careItemSetNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.careItemSetNameColKey, value);
        }
    }

    /**
     * Reads the tireFront column; it is separate from tireRear and tireOriginal, each with its own
     * column key.
     */
    public String realmGet$tireFront() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tireFrontColKey);
    }

    /**
     * Writes tireFrontColKey only; setting tireFront does not touch tireRear or tireOriginal.
     */
    @SuppressWarnings("cast")
    public void realmSet$tireFront(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tireFrontColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tireFrontColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tireFrontColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tireFrontColKey, value);
        }
    }

    /**
     * Returns the tireRear text from its column, or null.
     */
    public String realmGet$tireRear() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tireRearColKey);
    }

    /**
     * Writes tireRearColKey with the shared two-phase rules; once construction is finished, the
     * value lands in the row immediately.
     */
    @SuppressWarnings("cast")
    public void realmSet$tireRear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tireRearColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tireRearColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tireRearColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tireRearColKey, value);
        }
    }

    /**
     * Reads tireOriginal as stored text; nothing in this class links it to tireFront or tireRear.
     */
    public String realmGet$tireOriginal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tireOriginalColKey);
    }

    /**
     * Writes tireOriginalColKey; during construction the default-value flag on the context decides
     * whether the write happens.
     */
    @SuppressWarnings("cast")
    public void realmSet$tireOriginal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tireOriginalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tireOriginalColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tireOriginalColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tireOriginalColKey, value);
        }
    }

    /**
     * Returns the oilViscosity column value as text.
     */
    public String realmGet$oilViscosity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.oilViscosityColKey);
    }

    /**
     * Writes oilViscosityColKey as given; a value like "5W-30" is stored unchanged, with no
     * parsing.
     */
    @SuppressWarnings("cast")
    public void realmSet$oilViscosity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.oilViscosityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.oilViscosityColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.oilViscosityColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.oilViscosityColKey, value);
        }
    }

    /**
     * oilCapacity is a string column, so a value such as "4.0" comes back as text, not a number.
     */
    public String realmGet$oilCapacity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.oilCapacityColKey);
    }

    /**
     * Writes oilCapacityColKey verbatim; numeric formatting is entirely up to the caller.
     */
    @SuppressWarnings("cast")
    public void realmSet$oilCapacity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.oilCapacityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.oilCapacityColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.oilCapacityColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.oilCapacityColKey, value);
        }
    }

    /**
     * Reads oilStandards as one string value from the row.
     */
    public String realmGet$oilStandards() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.oilStandardsColKey);
    }

    /**
     * Writes oilStandardsColKey; null clears it after construction, and during construction only
     * when acceptDefaultValue is set.
     */
    @SuppressWarnings("cast")
    public void realmSet$oilStandards(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.oilStandardsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.oilStandardsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.oilStandardsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.oilStandardsColKey, value);
        }
    }

    /**
     * Returns the oilFilterCode text as stored, or null.
     */
    public String realmGet$oilFilterCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.oilFilterCodeColKey);
    }

    /**
     * Writes oilFilterCodeColKey; the value is not checked against anything, so any string is
     * accepted.
     */
    @SuppressWarnings("cast")
    public void realmSet$oilFilterCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.oilFilterCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.oilFilterCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.oilFilterCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.oilFilterCodeColKey, value);
        }
    }

    /**
     * Reads the airFilterCode column through the cached key, after the usual validity check.
     */
    public String realmGet$airFilterCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.airFilterCodeColKey);
    }

    /**
     * Writes airFilterCodeColKey using the same split as the other string setters.
     */
    @SuppressWarnings("cast")
    public void realmSet$airFilterCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.airFilterCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.airFilterCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.airFilterCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.airFilterCodeColKey, value);
        }
    }

    /**
     * Returns the batteryModels column as one string, the last of the 23 columns in schema order.
     */
    public String realmGet$batteryModels() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.batteryModelsColKey);
    }

    /**
     * Writes batteryModelsColKey; like every string setter here, it may be called with null.
     */
    @SuppressWarnings("cast")
    public void realmSet$batteryModels(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batteryModelsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.batteryModelsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batteryModelsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.batteryModelsColKey, value);
        }
    }

    /**
     * Describes the table this class expects: the class name RmVehicleDetail, 23 persisted
     * properties and 0 computed ones. The property flags are primary key, indexed and required, in
     * that order; every string column has all three false, so it is neither key nor indexed nor
     * required, which is why the setters and insertOrUpdate may store null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RmVehicleDetail", false, 23, 0);
        // true, false, true marks serverId as the primary key, not separately indexed, and
        // required, matching the setter that refuses changes and the JSON stream reader that
        // rejects a null serverId.
        builder.addPersistedProperty(NO_ALIAS, "serverId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "version", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deleteTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "transmissionType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fuelType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fuelCapacity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "displacement", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fuelEconomy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "yearFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "yearTo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "keywords", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "careItemSetName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tireFront", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tireRear", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tireOriginal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "oilViscosity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "oilCapacity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "oilStandards", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "oilFilterCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "airFilterCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "batteryModels", RealmFieldType.STRING, false, false, false);
        // The 23 properties added above match the capacity given to the Builder and the count used
        // by RmVehicleDetailColumnInfo.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialization instead of building a new one per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema at the time of this call, so the result
     * describes that schema only.
     */
    public static RmVehicleDetailColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RmVehicleDetailColumnInfo(osSchemaInfo);
    }

    /**
     * Returns the same literal used as the table name in RmVehicleDetailColumnInfo and
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "RmVehicleDetail";
    }

    public static final class ClassNameHelper {
        /**
         * Same table name as getSimpleClassName, available as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "RmVehicleDetail";
    }

    /**
     * Turns one JSONObject into a managed RmVehicleDetail. With update true and a non-null
     * serverId, a row with that key is reused; otherwise a new row is created through
     * createObjectInternal. Each string key present in the JSON is then applied: a JSON null
     * clears the column, an absent key leaves it alone, and unknown keys are ignored. Example:
     * {"serverId": 7, "fuelType": null} with update true and row 7 present clears only fuelType on
     * row 7.
     */
    @SuppressWarnings("cast")
    public static RmVehicleDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No field is excluded when creating a new object from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RmVehicleDetail.class);
            RmVehicleDetailColumnInfo columnInfo = (RmVehicleDetailColumnInfo) realm.getSchema().getColumnInfo(RmVehicleDetail.class);
            long pkColumnKey = columnInfo.serverIdColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is missing, so without serverId the lookup is
            // skipped and rowIndex stays NO_MATCH; the missing-key error is raised further down.
            if (!json.isNull("serverId")) {
                // getLong throws JSONException when the value cannot be read as a long.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("serverId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set with acceptDefaultValue false, so construction-time
                // assignments cannot change the existing row, and the finally block clears it even
                // if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RmVehicleDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when serverId is null or missing, or when no row has that
        // key.
        if (obj == null) {
            // has is false only for a missing key; an explicit JSON null passes this check and
            // takes the null branch below.
            if (!json.has("serverId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serverId'.");
            }
            if (json.isNull("serverId")) {
                // A JSON null serverId is passed to createObjectInternal as a null key; the
                // outcome is decided there.
                obj = (io.realm.com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy) realm.createObjectInternal(RmVehicleDetail.class, null, true, excludeFields);
            } else {
                // Creates a new row keyed by serverId; the returned proxy is already managed, so
                // the setters below write straight to that row.
                obj = (io.realm.com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy) realm.createObjectInternal(RmVehicleDetail.class, json.getLong("serverId"), true, excludeFields);
            }
        }
        // Casting to the interface lets the same realmSet$ calls run on the proxy; after
        // construction they go through the row and need the caller's write transaction.
        final com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) obj;
        // Pattern for every string key: present and null clears the column, present with a value
        // stores getString's result, absent leaves the column as it was on the reused or newly
        // created row.
        if (json.has("version")) {
            if (json.isNull("version")) {
                objProxy.realmSet$version(null);
            } else {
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
        // Same handling for transmissionType: the key must be present for anything to change.
        if (json.has("transmissionType")) {
            if (json.isNull("transmissionType")) {
                objProxy.realmSet$transmissionType(null);
            } else {
                objProxy.realmSet$transmissionType((String) json.getString("transmissionType"));
            }
        }
        if (json.has("fuelType")) {
            if (json.isNull("fuelType")) {
                objProxy.realmSet$fuelType(null);
            } else {
                objProxy.realmSet$fuelType((String) json.getString("fuelType"));
            }
        }
        if (json.has("fuelCapacity")) {
            if (json.isNull("fuelCapacity")) {
                objProxy.realmSet$fuelCapacity(null);
            } else {
                objProxy.realmSet$fuelCapacity((String) json.getString("fuelCapacity"));
            }
        }
        if (json.has("displacement")) {
            if (json.isNull("displacement")) {
                objProxy.realmSet$displacement(null);
            } else {
                objProxy.realmSet$displacement((String) json.getString("displacement"));
            }
        }
        if (json.has("fuelEconomy")) {
            if (json.isNull("fuelEconomy")) {
                objProxy.realmSet$fuelEconomy(null);
            } else {
                objProxy.realmSet$fuelEconomy((String) json.getString("fuelEconomy"));
            }
        }
        // yearFrom is read with getString, so the stored text is whatever getString returns for
        // the JSON value.
        if (json.has("yearFrom")) {
            if (json.isNull("yearFrom")) {
                objProxy.realmSet$yearFrom(null);
            } else {
                objProxy.realmSet$yearFrom((String) json.getString("yearFrom"));
            }
        }
        if (json.has("yearTo")) {
            if (json.isNull("yearTo")) {
                objProxy.realmSet$yearTo(null);
            } else {
                objProxy.realmSet$yearTo((String) json.getString("yearTo"));
            }
        }
        if (json.has("keywords")) {
            if (json.isNull("keywords")) {
                objProxy.realmSet$keywords(null);
            } else {
                objProxy.realmSet$keywords((String) json.getString("keywords"));
            }
        }
        if (json.has("careItemSetName")) {
            if (json.isNull("careItemSetName")) {
                objProxy.realmSet$careItemSetName(null);
            } else {
                objProxy.realmSet$careItemSetName((String) json.getString("careItemSetName"));
            }
        }
        // The three tire keys are applied independently; JSON with only tireFront leaves tireRear
        // and tireOriginal untouched.
        if (json.has("tireFront")) {
            if (json.isNull("tireFront")) {
                objProxy.realmSet$tireFront(null);
            } else {
                objProxy.realmSet$tireFront((String) json.getString("tireFront"));
            }
        }
        if (json.has("tireRear")) {
            if (json.isNull("tireRear")) {
                objProxy.realmSet$tireRear(null);
            } else {
                objProxy.realmSet$tireRear((String) json.getString("tireRear"));
            }
        }
        if (json.has("tireOriginal")) {
            if (json.isNull("tireOriginal")) {
                objProxy.realmSet$tireOriginal(null);
            } else {
                objProxy.realmSet$tireOriginal((String) json.getString("tireOriginal"));
            }
        }
        if (json.has("oilViscosity")) {
            if (json.isNull("oilViscosity")) {
                objProxy.realmSet$oilViscosity(null);
            } else {
                objProxy.realmSet$oilViscosity((String) json.getString("oilViscosity"));
            }
        }
        // oilCapacity follows the same present/null/absent rule as the other keys.
        if (json.has("oilCapacity")) {
            if (json.isNull("oilCapacity")) {
                objProxy.realmSet$oilCapacity(null);
            } else {
                objProxy.realmSet$oilCapacity((String) json.getString("oilCapacity"));
            }
        }
        if (json.has("oilStandards")) {
            if (json.isNull("oilStandards")) {
                objProxy.realmSet$oilStandards(null);
            } else {
                objProxy.realmSet$oilStandards((String) json.getString("oilStandards"));
            }
        }
        if (json.has("oilFilterCode")) {
            if (json.isNull("oilFilterCode")) {
                objProxy.realmSet$oilFilterCode(null);
            } else {
                objProxy.realmSet$oilFilterCode((String) json.getString("oilFilterCode"));
            }
        }
        if (json.has("airFilterCode")) {
            if (json.isNull("airFilterCode")) {
                objProxy.realmSet$airFilterCode(null);
            } else {
                objProxy.realmSet$airFilterCode((String) json.getString("airFilterCode"));
            }
        }
        // Last of the 22 string keys; after this every known key has been applied.
        if (json.has("batteryModels")) {
            if (json.isNull("batteryModels")) {
                objProxy.realmSet$batteryModels(null);
            } else {
                objProxy.realmSet$batteryModels((String) json.getString("batteryModels"));
            }
        }
        // Returns the managed proxy itself, not an unmanaged copy of the JSON data.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RmVehicleDetail, then passes it to
     * copyToRealmOrUpdate, so a row with the same serverId is overwritten and otherwise a new one
     * is created. Unlike the JSONObject variant, keys are read in stream order, and because the
     * update writes all 23 columns, keys absent from the JSON end up with whatever value the new
     * RmVehicleDetail held.
     */
    @SuppressWarnings("cast")
    public static RmVehicleDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not bound to any realm, so nothing is written to the database
        // until copyToRealmOrUpdate at the end.
        RmVehicleDetail obj = new RmVehicleDetail();
        final com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) obj;
        reader.beginObject();
        // A missing serverId can only be detected after the whole object is read, so its presence
        // is tracked here.
        boolean hasServerId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serverId")) {
                // The null value is consumed with skipValue before the exception, leaving the
                // reader positioned past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    // JsonReader's nextLong also accepts a string token that parses as a long,
                    // such as "42"; anything else throws.
                    objProxy.realmSet$serverId((long) reader.nextLong());
                }
                hasServerId = true;
            } else if (name.equals("version")) {
                // For each string key, a JSON null is consumed and stored as null, and any other
                // value is read with nextString, which also returns a number token in its string
                // form.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$version(null);
                } else {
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
            } else if (name.equals("transmissionType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$transmissionType(null);
                } else {
                    objProxy.realmSet$transmissionType((String) reader.nextString());
                }
            } else if (name.equals("fuelType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fuelType(null);
                } else {
                    objProxy.realmSet$fuelType((String) reader.nextString());
                }
            } else if (name.equals("fuelCapacity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fuelCapacity(null);
                } else {
                    objProxy.realmSet$fuelCapacity((String) reader.nextString());
                }
            } else if (name.equals("displacement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$displacement(null);
                } else {
                    objProxy.realmSet$displacement((String) reader.nextString());
                }
            } else if (name.equals("fuelEconomy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fuelEconomy(null);
                } else {
                    objProxy.realmSet$fuelEconomy((String) reader.nextString());
                }
            } else if (name.equals("yearFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$yearFrom(null);
                } else {
                    objProxy.realmSet$yearFrom((String) reader.nextString());
                }
            } else if (name.equals("yearTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$yearTo(null);
                } else {
                    objProxy.realmSet$yearTo((String) reader.nextString());
                }
            } else if (name.equals("keywords")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$keywords(null);
                } else {
                    objProxy.realmSet$keywords((String) reader.nextString());
                }
            } else if (name.equals("careItemSetName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$careItemSetName(null);
                } else {
                    objProxy.realmSet$careItemSetName((String) reader.nextString());
                }
            } else if (name.equals("tireFront")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tireFront(null);
                } else {
                    objProxy.realmSet$tireFront((String) reader.nextString());
                }
            } else if (name.equals("tireRear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tireRear(null);
                } else {
                    objProxy.realmSet$tireRear((String) reader.nextString());
                }
            } else if (name.equals("tireOriginal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tireOriginal(null);
                } else {
                    objProxy.realmSet$tireOriginal((String) reader.nextString());
                }
            } else if (name.equals("oilViscosity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$oilViscosity(null);
                } else {
                    objProxy.realmSet$oilViscosity((String) reader.nextString());
                }
            } else if (name.equals("oilCapacity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$oilCapacity(null);
                } else {
                    objProxy.realmSet$oilCapacity((String) reader.nextString());
                }
            } else if (name.equals("oilStandards")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$oilStandards(null);
                } else {
                    objProxy.realmSet$oilStandards((String) reader.nextString());
                }
            } else if (name.equals("oilFilterCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$oilFilterCode(null);
                } else {
                    objProxy.realmSet$oilFilterCode((String) reader.nextString());
                }
            } else if (name.equals("airFilterCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$airFilterCode(null);
                } else {
                    objProxy.realmSet$airFilterCode((String) reader.nextString());
                }
            } else if (name.equals("batteryModels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$batteryModels(null);
                } else {
                    objProxy.realmSet$batteryModels((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left just after this object.
        reader.endObject();
        // Checked only after endObject, so a JSON object without serverId is fully read before the
        // error is raised.
        if (!hasServerId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serverId'.");
        }
        // The unmanaged object becomes managed here; the returned object, not obj, is the one
        // bound to the realm.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is set, the proxy is constructed so
     * realm$injectObjectContext can read it, and the context is cleared, so its values are visible
     * only to this one construction.
     */
    static com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RmVehicleDetail.class), false, Collections.<String>emptyList());
        io.realm.com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy obj = new io.realm.com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object in realm. A live proxy already in a realm at the
     * same path is returned unchanged, and one from a realm on another thread is rejected.
     * Otherwise the cache is checked; then, with update true, a row whose serverId matches is
     * reused and overwritten by update, and in every other case copy inserts a new row. Example:
     * update true, source serverId 12, row 12 exists, so update runs; no row 12, so copy runs.
     */
    public static RmVehicleDetail copyOrUpdate(Realm realm, RmVehicleDetailColumnInfo columnInfo, RmVehicleDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block even when managed, so they are read like plain objects
        // and copied or updated below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects cannot be copied between realms open on different threads, so
                // this case is rejected before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the same database file, so the object is already managed where
                // it is needed; a proxy from a different file on this thread continues and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for this operation, so a source
        // reached a second time gets the same result instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RmVehicleDetail) cachedRealmObject;
        }
        com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy realmObject = null;
        // Starts from the caller's update flag and is turned off when no row with the same key
        // exists, which sends the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RmVehicleDetail.class);
            long pkColumnKey = columnInfo.serverIdColKey;
            // The source's serverId is read through the interface cast, which works for both a
            // proxy from another realm and a plain object.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$serverId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound to the found row with acceptDefaultValue false, and it is
                    // cached before update runs, so a repeat of the same source inside that update
                    // resolves to this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites the found row; copy creates a new row and passes the original update
        // flag on unchanged.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values. All 23 values, primary key included, are
     * collected in an OsObjectBuilder and written in one createNewObject call; the new row is then
     * wrapped by newProxyInstance and recorded in the cache. A source already in the cache returns
     * its earlier copy instead.
     */
    public static RmVehicleDetail copy(Realm realm, RmVehicleDetailColumnInfo columnInfo, RmVehicleDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RmVehicleDetail) cachedRealmObject;
        }
        com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(RmVehicleDetail.class);
        // The builder gathers values per column key and writes them together; the flags set is
        // passed through to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        // Null strings are added as they are, so a null field on the source becomes a null column
        // on the new row.
        builder.addString(columnInfo.versionColKey, realmObjectSource.realmGet$version());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addString(columnInfo.transmissionTypeColKey, realmObjectSource.realmGet$transmissionType());
        builder.addString(columnInfo.fuelTypeColKey, realmObjectSource.realmGet$fuelType());
        builder.addString(columnInfo.fuelCapacityColKey, realmObjectSource.realmGet$fuelCapacity());
        builder.addString(columnInfo.displacementColKey, realmObjectSource.realmGet$displacement());
        builder.addString(columnInfo.fuelEconomyColKey, realmObjectSource.realmGet$fuelEconomy());
        builder.addString(columnInfo.yearFromColKey, realmObjectSource.realmGet$yearFrom());
        builder.addString(columnInfo.yearToColKey, realmObjectSource.realmGet$yearTo());
        builder.addString(columnInfo.keywordsColKey, realmObjectSource.realmGet$keywords());
        builder.addString(columnInfo.careItemSetNameColKey, realmObjectSource.realmGet$careItemSetName());
        builder.addString(columnInfo.tireFrontColKey, realmObjectSource.realmGet$tireFront());
        builder.addString(columnInfo.tireRearColKey, realmObjectSource.realmGet$tireRear());
        builder.addString(columnInfo.tireOriginalColKey, realmObjectSource.realmGet$tireOriginal());
        builder.addString(columnInfo.oilViscosityColKey, realmObjectSource.realmGet$oilViscosity());
        builder.addString(columnInfo.oilCapacityColKey, realmObjectSource.realmGet$oilCapacity());
        builder.addString(columnInfo.oilStandardsColKey, realmObjectSource.realmGet$oilStandards());
        builder.addString(columnInfo.oilFilterCodeColKey, realmObjectSource.realmGet$oilFilterCode());
        builder.addString(columnInfo.airFilterCodeColKey, realmObjectSource.realmGet$airFilterCode());
        builder.addString(columnInfo.batteryModelsColKey, realmObjectSource.realmGet$batteryModels());

        // createNewObject returns the new row, and newProxyInstance binds a proxy to it with
        // default values disabled, so construction-time assignments cannot overwrite the values
        // just written.
        com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so a later reference to the same source in this operation reuses this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object into realm's table without creating a proxy and returns the row's object key.
     * A managed, unfrozen object already in a realm at this path returns its own key. Otherwise a
     * row is created for serverId, and an existing row with that key goes to
     * throwDuplicatePrimaryKeyException instead of being overwritten. Only non-null strings are
     * written, so null fields keep the new row's initial value.
     */
    public static long insert(Realm realm, RmVehicleDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RmVehicleDetail.class);
        // The native table pointer is what the static nativeFindFirstInt and nativeSetString calls
        // take.
        long tableNativePtr = table.getNativePtr();
        RmVehicleDetailColumnInfo columnInfo = (RmVehicleDetailColumnInfo) realm.getSchema().getColumnInfo(RmVehicleDetail.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        long rowIndex = Table.NO_MATCH;
        // The long key is boxed so it can be handed to the duplicate-key exception below.
        Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$serverId();
        if (primaryKeyValue != null) {
            // Looks for an existing row with this serverId in the primary key column.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$serverId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with its key already set, so the string
            // columns are written into a row that already exists.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$serverId());
        } else {
            // insert does not overwrite rows; insertOrUpdate is the variant that reuses a row with
            // the same key.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the columns are written; the iterator variant uses this map to skip
        // objects it has already handled.
        cache.put(object, rowIndex);
        String realmGet$version = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$version();
        // A null string is skipped rather than written, which leaves the fresh row's initial value
        // in place.
        if (realmGet$version != null) {
            // The last argument false marks an ordinary write, not a default-value write.
            Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
        }
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        }
        String realmGet$transmissionType = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$transmissionType();
        if (realmGet$transmissionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transmissionTypeColKey, rowIndex, realmGet$transmissionType, false);
        }
        String realmGet$fuelType = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$fuelType();
        if (realmGet$fuelType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, realmGet$fuelType, false);
        }
        String realmGet$fuelCapacity = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$fuelCapacity();
        if (realmGet$fuelCapacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelCapacityColKey, rowIndex, realmGet$fuelCapacity, false);
        }
        String realmGet$displacement = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$displacement();
        if (realmGet$displacement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displacementColKey, rowIndex, realmGet$displacement, false);
        }
        String realmGet$fuelEconomy = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$fuelEconomy();
        if (realmGet$fuelEconomy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelEconomyColKey, rowIndex, realmGet$fuelEconomy, false);
        }
        String realmGet$yearFrom = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$yearFrom();
        if (realmGet$yearFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearFromColKey, rowIndex, realmGet$yearFrom, false);
        }
        String realmGet$yearTo = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$yearTo();
        if (realmGet$yearTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearToColKey, rowIndex, realmGet$yearTo, false);
        }
        String realmGet$keywords = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$keywords();
        if (realmGet$keywords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordsColKey, rowIndex, realmGet$keywords, false);
        }
        String realmGet$careItemSetName = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$careItemSetName();
        if (realmGet$careItemSetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.careItemSetNameColKey, rowIndex, realmGet$careItemSetName, false);
        }
        String realmGet$tireFront = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$tireFront();
        if (realmGet$tireFront != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tireFrontColKey, rowIndex, realmGet$tireFront, false);
        }
        String realmGet$tireRear = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$tireRear();
        if (realmGet$tireRear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tireRearColKey, rowIndex, realmGet$tireRear, false);
        }
        String realmGet$tireOriginal = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$tireOriginal();
        if (realmGet$tireOriginal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tireOriginalColKey, rowIndex, realmGet$tireOriginal, false);
        }
        String realmGet$oilViscosity = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$oilViscosity();
        if (realmGet$oilViscosity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oilViscosityColKey, rowIndex, realmGet$oilViscosity, false);
        }
        String realmGet$oilCapacity = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$oilCapacity();
        if (realmGet$oilCapacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oilCapacityColKey, rowIndex, realmGet$oilCapacity, false);
        }
        String realmGet$oilStandards = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$oilStandards();
        if (realmGet$oilStandards != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oilStandardsColKey, rowIndex, realmGet$oilStandards, false);
        }
        String realmGet$oilFilterCode = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$oilFilterCode();
        if (realmGet$oilFilterCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oilFilterCodeColKey, rowIndex, realmGet$oilFilterCode, false);
        }
        String realmGet$airFilterCode = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$airFilterCode();
        if (realmGet$airFilterCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airFilterCodeColKey, rowIndex, realmGet$airFilterCode, false);
        }
        String realmGet$batteryModels = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$batteryModels();
        if (realmGet$batteryModels != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batteryModelsColKey, rowIndex, realmGet$batteryModels, false);
        }
        // The value returned is the row's object key, as with the early return for objects already
        // in this realm.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once, then each
     * object is handled as in the single-object insert. Objects already present in the cache are
     * skipped, so the same instance appearing twice is written once; a different object with an
     * already used serverId still reaches the duplicate-key branch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RmVehicleDetail.class);
        long tableNativePtr = table.getNativePtr();
        RmVehicleDetailColumnInfo columnInfo = (RmVehicleDetailColumnInfo) realm.getSchema().getColumnInfo(RmVehicleDetail.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        RmVehicleDetail object = null;
        while (objects.hasNext()) {
            object = (RmVehicleDetail) objects.next();
            // Only objects not yet in the cache are processed; a cached object keeps the key
            // recorded for it earlier.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed in this file is not written again; its
                        // existing key is recorded so later lookups find it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // Moves straight to the next object, since nothing needs writing for this
                        // one.
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$serverId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$serverId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$serverId());
                } else {
                    // Same duplicate handling as the single-object insert: this branch does not
                    // reuse the row.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before any column is set, matching the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$version = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$version();
                // Only non-null values are written, as in the single-object insert, so a null
                // field leaves the new row's column untouched.
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
                }
                String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
                }
                String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$updateTime();
                if (realmGet$updateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
                }
                String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$deleteTime();
                if (realmGet$deleteTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
                }
                String realmGet$transmissionType = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$transmissionType();
                if (realmGet$transmissionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transmissionTypeColKey, rowIndex, realmGet$transmissionType, false);
                }
                String realmGet$fuelType = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$fuelType();
                if (realmGet$fuelType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, realmGet$fuelType, false);
                }
                String realmGet$fuelCapacity = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$fuelCapacity();
                if (realmGet$fuelCapacity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelCapacityColKey, rowIndex, realmGet$fuelCapacity, false);
                }
                String realmGet$displacement = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$displacement();
                if (realmGet$displacement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displacementColKey, rowIndex, realmGet$displacement, false);
                }
                String realmGet$fuelEconomy = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$fuelEconomy();
                if (realmGet$fuelEconomy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelEconomyColKey, rowIndex, realmGet$fuelEconomy, false);
                }
                String realmGet$yearFrom = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$yearFrom();
                if (realmGet$yearFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearFromColKey, rowIndex, realmGet$yearFrom, false);
                }
                String realmGet$yearTo = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$yearTo();
                if (realmGet$yearTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearToColKey, rowIndex, realmGet$yearTo, false);
                }
                String realmGet$keywords = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$keywords();
                if (realmGet$keywords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keywordsColKey, rowIndex, realmGet$keywords, false);
                }
                String realmGet$careItemSetName = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$careItemSetName();
                if (realmGet$careItemSetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.careItemSetNameColKey, rowIndex, realmGet$careItemSetName, false);
                }
                String realmGet$tireFront = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$tireFront();
                if (realmGet$tireFront != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tireFrontColKey, rowIndex, realmGet$tireFront, false);
                }
                String realmGet$tireRear = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$tireRear();
                if (realmGet$tireRear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tireRearColKey, rowIndex, realmGet$tireRear, false);
                }
                String realmGet$tireOriginal = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$tireOriginal();
                if (realmGet$tireOriginal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tireOriginalColKey, rowIndex, realmGet$tireOriginal, false);
                }
                String realmGet$oilViscosity = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$oilViscosity();
                if (realmGet$oilViscosity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oilViscosityColKey, rowIndex, realmGet$oilViscosity, false);
                }
                String realmGet$oilCapacity = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$oilCapacity();
                if (realmGet$oilCapacity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oilCapacityColKey, rowIndex, realmGet$oilCapacity, false);
                }
                String realmGet$oilStandards = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$oilStandards();
                if (realmGet$oilStandards != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oilStandardsColKey, rowIndex, realmGet$oilStandards, false);
                }
                String realmGet$oilFilterCode = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$oilFilterCode();
                if (realmGet$oilFilterCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oilFilterCodeColKey, rowIndex, realmGet$oilFilterCode, false);
                }
                String realmGet$airFilterCode = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$airFilterCode();
                if (realmGet$airFilterCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.airFilterCodeColKey, rowIndex, realmGet$airFilterCode, false);
                }
                String realmGet$batteryModels = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$batteryModels();
                if (realmGet$batteryModels != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batteryModelsColKey, rowIndex, realmGet$batteryModels, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same serverId is reused instead of rejected, and
     * every string column is written, with null values stored as null. The row then mirrors the
     * object exactly: an object with fuelType null clears a fuelType previously stored on the row
     * with the same serverId.
     */
    public static long insertOrUpdate(Realm realm, RmVehicleDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object already in this file returns its own key without any column being
            // rewritten.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RmVehicleDetail.class);
        long tableNativePtr = table.getNativePtr();
        RmVehicleDetailColumnInfo columnInfo = (RmVehicleDetailColumnInfo) realm.getSchema().getColumnInfo(RmVehicleDetail.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$serverId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$serverId());
        }
        // No row with this key yet, so one is created; when a row exists, its key is reused and
        // its columns are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$serverId());
        }
        // Cached with the reused or newly created key before the column writes.
        cache.put(object, rowIndex);
        String realmGet$version = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
        } else {
            // Writing null explicitly is what lets insertOrUpdate clear a value left from an
            // earlier write, which insert cannot do.
            Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, rowIndex, false);
        }
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
        }
        String realmGet$transmissionType = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$transmissionType();
        if (realmGet$transmissionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transmissionTypeColKey, rowIndex, realmGet$transmissionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transmissionTypeColKey, rowIndex, false);
        }
        String realmGet$fuelType = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$fuelType();
        if (realmGet$fuelType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, realmGet$fuelType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, false);
        }
        String realmGet$fuelCapacity = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$fuelCapacity();
        if (realmGet$fuelCapacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelCapacityColKey, rowIndex, realmGet$fuelCapacity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelCapacityColKey, rowIndex, false);
        }
        String realmGet$displacement = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$displacement();
        if (realmGet$displacement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displacementColKey, rowIndex, realmGet$displacement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displacementColKey, rowIndex, false);
        }
        String realmGet$fuelEconomy = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$fuelEconomy();
        if (realmGet$fuelEconomy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelEconomyColKey, rowIndex, realmGet$fuelEconomy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelEconomyColKey, rowIndex, false);
        }
        String realmGet$yearFrom = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$yearFrom();
        if (realmGet$yearFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearFromColKey, rowIndex, realmGet$yearFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearFromColKey, rowIndex, false);
        }
        String realmGet$yearTo = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$yearTo();
        if (realmGet$yearTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearToColKey, rowIndex, realmGet$yearTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearToColKey, rowIndex, false);
        }
        String realmGet$keywords = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$keywords();
        if (realmGet$keywords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keywordsColKey, rowIndex, realmGet$keywords, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keywordsColKey, rowIndex, false);
        }
        String realmGet$careItemSetName = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$careItemSetName();
        if (realmGet$careItemSetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.careItemSetNameColKey, rowIndex, realmGet$careItemSetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.careItemSetNameColKey, rowIndex, false);
        }
        String realmGet$tireFront = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$tireFront();
        if (realmGet$tireFront != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tireFrontColKey, rowIndex, realmGet$tireFront, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tireFrontColKey, rowIndex, false);
        }
        String realmGet$tireRear = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$tireRear();
        if (realmGet$tireRear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tireRearColKey, rowIndex, realmGet$tireRear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tireRearColKey, rowIndex, false);
        }
        String realmGet$tireOriginal = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$tireOriginal();
        if (realmGet$tireOriginal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tireOriginalColKey, rowIndex, realmGet$tireOriginal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tireOriginalColKey, rowIndex, false);
        }
        String realmGet$oilViscosity = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$oilViscosity();
        if (realmGet$oilViscosity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oilViscosityColKey, rowIndex, realmGet$oilViscosity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oilViscosityColKey, rowIndex, false);
        }
        String realmGet$oilCapacity = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$oilCapacity();
        if (realmGet$oilCapacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oilCapacityColKey, rowIndex, realmGet$oilCapacity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oilCapacityColKey, rowIndex, false);
        }
        String realmGet$oilStandards = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$oilStandards();
        if (realmGet$oilStandards != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oilStandardsColKey, rowIndex, realmGet$oilStandards, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oilStandardsColKey, rowIndex, false);
        }
        String realmGet$oilFilterCode = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$oilFilterCode();
        if (realmGet$oilFilterCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oilFilterCodeColKey, rowIndex, realmGet$oilFilterCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oilFilterCodeColKey, rowIndex, false);
        }
        String realmGet$airFilterCode = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$airFilterCode();
        if (realmGet$airFilterCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.airFilterCodeColKey, rowIndex, realmGet$airFilterCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.airFilterCodeColKey, rowIndex, false);
        }
        String realmGet$batteryModels = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$batteryModels();
        if (realmGet$batteryModels != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batteryModelsColKey, rowIndex, realmGet$batteryModels, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batteryModelsColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: shared lookups happen once, then each object not already in the
     * cache either reuses the row with its serverId or gets a new one, and all 22 string columns
     * are written, null included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RmVehicleDetail.class);
        long tableNativePtr = table.getNativePtr();
        RmVehicleDetailColumnInfo columnInfo = (RmVehicleDetailColumnInfo) realm.getSchema().getColumnInfo(RmVehicleDetail.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        RmVehicleDetail object = null;
        while (objects.hasNext()) {
            object = (RmVehicleDetail) objects.next();
            // Skips objects this cache has already seen, so repeated instances are written once
            // per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An already managed object in this file only gets its existing key
                        // recorded; none of its columns are rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$serverId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$serverId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only a missing key creates a row; a found key falls through and its columns
                    // are overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$serverId());
                }
                cache.put(object, rowIndex);
                String realmGet$version = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
                } else {
                    // Explicit null, as in the single-object insertOrUpdate, so stale values on a
                    // reused row are cleared.
                    Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, rowIndex, false);
                }
                String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
                }
                String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$updateTime();
                if (realmGet$updateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
                }
                String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$deleteTime();
                if (realmGet$deleteTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
                }
                String realmGet$transmissionType = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$transmissionType();
                if (realmGet$transmissionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transmissionTypeColKey, rowIndex, realmGet$transmissionType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transmissionTypeColKey, rowIndex, false);
                }
                String realmGet$fuelType = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$fuelType();
                if (realmGet$fuelType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, realmGet$fuelType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, false);
                }
                String realmGet$fuelCapacity = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$fuelCapacity();
                if (realmGet$fuelCapacity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelCapacityColKey, rowIndex, realmGet$fuelCapacity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelCapacityColKey, rowIndex, false);
                }
                String realmGet$displacement = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$displacement();
                if (realmGet$displacement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displacementColKey, rowIndex, realmGet$displacement, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displacementColKey, rowIndex, false);
                }
                String realmGet$fuelEconomy = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$fuelEconomy();
                if (realmGet$fuelEconomy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelEconomyColKey, rowIndex, realmGet$fuelEconomy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelEconomyColKey, rowIndex, false);
                }
                String realmGet$yearFrom = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$yearFrom();
                if (realmGet$yearFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearFromColKey, rowIndex, realmGet$yearFrom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yearFromColKey, rowIndex, false);
                }
                String realmGet$yearTo = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$yearTo();
                if (realmGet$yearTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yearToColKey, rowIndex, realmGet$yearTo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yearToColKey, rowIndex, false);
                }
                String realmGet$keywords = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$keywords();
                if (realmGet$keywords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keywordsColKey, rowIndex, realmGet$keywords, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keywordsColKey, rowIndex, false);
                }
                String realmGet$careItemSetName = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$careItemSetName();
                if (realmGet$careItemSetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.careItemSetNameColKey, rowIndex, realmGet$careItemSetName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.careItemSetNameColKey, rowIndex, false);
                }
                String realmGet$tireFront = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$tireFront();
                if (realmGet$tireFront != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tireFrontColKey, rowIndex, realmGet$tireFront, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tireFrontColKey, rowIndex, false);
                }
                String realmGet$tireRear = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$tireRear();
                if (realmGet$tireRear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tireRearColKey, rowIndex, realmGet$tireRear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tireRearColKey, rowIndex, false);
                }
                String realmGet$tireOriginal = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$tireOriginal();
                if (realmGet$tireOriginal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tireOriginalColKey, rowIndex, realmGet$tireOriginal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tireOriginalColKey, rowIndex, false);
                }
                String realmGet$oilViscosity = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$oilViscosity();
                if (realmGet$oilViscosity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oilViscosityColKey, rowIndex, realmGet$oilViscosity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.oilViscosityColKey, rowIndex, false);
                }
                String realmGet$oilCapacity = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$oilCapacity();
                if (realmGet$oilCapacity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oilCapacityColKey, rowIndex, realmGet$oilCapacity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.oilCapacityColKey, rowIndex, false);
                }
                String realmGet$oilStandards = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$oilStandards();
                if (realmGet$oilStandards != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oilStandardsColKey, rowIndex, realmGet$oilStandards, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.oilStandardsColKey, rowIndex, false);
                }
                String realmGet$oilFilterCode = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$oilFilterCode();
                if (realmGet$oilFilterCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oilFilterCodeColKey, rowIndex, realmGet$oilFilterCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.oilFilterCodeColKey, rowIndex, false);
                }
                String realmGet$airFilterCode = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$airFilterCode();
                if (realmGet$airFilterCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.airFilterCodeColKey, rowIndex, realmGet$airFilterCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.airFilterCodeColKey, rowIndex, false);
                }
                String realmGet$batteryModels = ((com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) object).realmGet$batteryModels();
                if (realmGet$batteryModels != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batteryModelsColKey, rowIndex, realmGet$batteryModels, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.batteryModelsColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged RmVehicleDetail holding the same 23 values as a managed one.
     * currentDepth and maxDepth limit how far linked objects are followed; this class has only
     * scalar fields, so depth here only decides whether a copy is made at all. The cache maps each
     * source to its copy and the smallest depth it was reached at.
     */
    public static RmVehicleDetail createDetachedCopy(RmVehicleDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 and currentDepth 0 produce a copy; currentDepth 1 exceeds the limit
        // and yields null. A null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RmVehicleDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RmVehicleDetail();
            // The new copy is cached before its fields are filled, with the current depth as its
            // minimum depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 1 and reached again at depth 2, so the cached copy
                // is returned as is; reached at depth 0, so the same instance is refilled below
                // and minDepth becomes 0.
                return (RmVehicleDetail) cachedObject.object;
            }
            // The existing unmanaged instance is reused rather than replaced, so references
            // already handed out stay valid.
            unmanagedObject = (RmVehicleDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface unmanagedCopy = (com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) unmanagedObject;
        com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface realmSource = (com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of realmGet$serverId()
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());

        // Deep copy of realmGet$version()
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());

        // Deep copy of realmGet$createTime()
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());

        // Deep copy of realmGet$updateTime()
        unmanagedCopy.realmSet$updateTime(realmSource.realmGet$updateTime());

        // Deep copy of realmGet$deleteTime()
        unmanagedCopy.realmSet$deleteTime(realmSource.realmGet$deleteTime());

        // Deep copy of realmGet$transmissionType()
        unmanagedCopy.realmSet$transmissionType(realmSource.realmGet$transmissionType());

        // Deep copy of realmGet$fuelType()
        unmanagedCopy.realmSet$fuelType(realmSource.realmGet$fuelType());

        // Deep copy of realmGet$fuelCapacity()
        unmanagedCopy.realmSet$fuelCapacity(realmSource.realmGet$fuelCapacity());

        // Deep copy of realmGet$displacement()
        unmanagedCopy.realmSet$displacement(realmSource.realmGet$displacement());

        // Deep copy of realmGet$fuelEconomy()
        unmanagedCopy.realmSet$fuelEconomy(realmSource.realmGet$fuelEconomy());

        // Deep copy of realmGet$yearFrom()
        unmanagedCopy.realmSet$yearFrom(realmSource.realmGet$yearFrom());

        // Deep copy of realmGet$yearTo()
        unmanagedCopy.realmSet$yearTo(realmSource.realmGet$yearTo());

        // Deep copy of realmGet$keywords()
        unmanagedCopy.realmSet$keywords(realmSource.realmGet$keywords());

        // Deep copy of realmGet$careItemSetName()
        unmanagedCopy.realmSet$careItemSetName(realmSource.realmGet$careItemSetName());

        // Deep copy of realmGet$tireFront()
        unmanagedCopy.realmSet$tireFront(realmSource.realmGet$tireFront());

        // Deep copy of realmGet$tireRear()
        unmanagedCopy.realmSet$tireRear(realmSource.realmGet$tireRear());

        // Deep copy of realmGet$tireOriginal()
        unmanagedCopy.realmSet$tireOriginal(realmSource.realmGet$tireOriginal());

        // Deep copy of realmGet$oilViscosity()
        unmanagedCopy.realmSet$oilViscosity(realmSource.realmGet$oilViscosity());

        // Deep copy of realmGet$oilCapacity()
        unmanagedCopy.realmSet$oilCapacity(realmSource.realmGet$oilCapacity());

        // Deep copy of realmGet$oilStandards()
        unmanagedCopy.realmSet$oilStandards(realmSource.realmGet$oilStandards());

        // Deep copy of realmGet$oilFilterCode()
        unmanagedCopy.realmSet$oilFilterCode(realmSource.realmGet$oilFilterCode());

        // Deep copy of realmGet$airFilterCode()
        unmanagedCopy.realmSet$airFilterCode(realmSource.realmGet$airFilterCode());

        // Deep copy of realmGet$batteryModels()
        unmanagedCopy.realmSet$batteryModels(realmSource.realmGet$batteryModels());

        // The returned object is not bound to any realm, so later changes to it do not reach the
        // database.
        return unmanagedObject;
    }

    /**
     * Overwrites realmObject's row with every value from newObject, serverId included; in the
     * copyOrUpdate path that key equals the one used to find the row. The builder collects all 23
     * values and updateExistingTopLevelObject applies them, so a null string on newObject clears
     * the matching column. The managed target is returned, not newObject.
     */
    static RmVehicleDetail update(Realm realm, RmVehicleDetailColumnInfo columnInfo, RmVehicleDetail realmObject, RmVehicleDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface realmObjectTarget = (com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) realmObject;
        com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(RmVehicleDetail.class);
        // The builder is tied to the table and the caller's flags, as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.versionColKey, realmObjectSource.realmGet$version());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addString(columnInfo.transmissionTypeColKey, realmObjectSource.realmGet$transmissionType());
        builder.addString(columnInfo.fuelTypeColKey, realmObjectSource.realmGet$fuelType());
        builder.addString(columnInfo.fuelCapacityColKey, realmObjectSource.realmGet$fuelCapacity());
        builder.addString(columnInfo.displacementColKey, realmObjectSource.realmGet$displacement());
        builder.addString(columnInfo.fuelEconomyColKey, realmObjectSource.realmGet$fuelEconomy());
        builder.addString(columnInfo.yearFromColKey, realmObjectSource.realmGet$yearFrom());
        builder.addString(columnInfo.yearToColKey, realmObjectSource.realmGet$yearTo());
        builder.addString(columnInfo.keywordsColKey, realmObjectSource.realmGet$keywords());
        builder.addString(columnInfo.careItemSetNameColKey, realmObjectSource.realmGet$careItemSetName());
        builder.addString(columnInfo.tireFrontColKey, realmObjectSource.realmGet$tireFront());
        builder.addString(columnInfo.tireRearColKey, realmObjectSource.realmGet$tireRear());
        builder.addString(columnInfo.tireOriginalColKey, realmObjectSource.realmGet$tireOriginal());
        builder.addString(columnInfo.oilViscosityColKey, realmObjectSource.realmGet$oilViscosity());
        builder.addString(columnInfo.oilCapacityColKey, realmObjectSource.realmGet$oilCapacity());
        builder.addString(columnInfo.oilStandardsColKey, realmObjectSource.realmGet$oilStandards());
        builder.addString(columnInfo.oilFilterCodeColKey, realmObjectSource.realmGet$oilFilterCode());
        builder.addString(columnInfo.airFilterCodeColKey, realmObjectSource.realmGet$airFilterCode());
        builder.addString(columnInfo.batteryModelsColKey, realmObjectSource.realmGet$batteryModels());

        // Applies the collected values to the row whose primary key matches the one added above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every column as a {name:value} pair in schema order, for example RmVehicleDetail =
     * proxy[{serverId:7},{version:null},...]; a null string is printed as the word null. All
     * values are read through the getters, so they come from the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, such as one whose object was deleted or whose realm was closed,
        // returns fixed text instead of calling getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RmVehicleDetail = proxy[");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        // Each string getter is called twice, once for the null test and once to append, and both
        // calls read the row.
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
        stringBuilder.append("{transmissionType:");
        stringBuilder.append(realmGet$transmissionType() != null ? realmGet$transmissionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelType:");
        stringBuilder.append(realmGet$fuelType() != null ? realmGet$fuelType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelCapacity:");
        stringBuilder.append(realmGet$fuelCapacity() != null ? realmGet$fuelCapacity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displacement:");
        stringBuilder.append(realmGet$displacement() != null ? realmGet$displacement() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelEconomy:");
        stringBuilder.append(realmGet$fuelEconomy() != null ? realmGet$fuelEconomy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yearFrom:");
        stringBuilder.append(realmGet$yearFrom() != null ? realmGet$yearFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yearTo:");
        stringBuilder.append(realmGet$yearTo() != null ? realmGet$yearTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keywords:");
        stringBuilder.append(realmGet$keywords() != null ? realmGet$keywords() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{careItemSetName:");
        stringBuilder.append(realmGet$careItemSetName() != null ? realmGet$careItemSetName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tireFront:");
        stringBuilder.append(realmGet$tireFront() != null ? realmGet$tireFront() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tireRear:");
        stringBuilder.append(realmGet$tireRear() != null ? realmGet$tireRear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tireOriginal:");
        stringBuilder.append(realmGet$tireOriginal() != null ? realmGet$tireOriginal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oilViscosity:");
        stringBuilder.append(realmGet$oilViscosity() != null ? realmGet$oilViscosity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oilCapacity:");
        stringBuilder.append(realmGet$oilCapacity() != null ? realmGet$oilCapacity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oilStandards:");
        stringBuilder.append(realmGet$oilStandards() != null ? realmGet$oilStandards() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oilFilterCode:");
        stringBuilder.append(realmGet$oilFilterCode() != null ? realmGet$oilFilterCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airFilterCode:");
        stringBuilder.append(realmGet$airFilterCode() != null ? realmGet$airFilterCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batteryModels:");
        stringBuilder.append(realmGet$batteryModels() != null ? realmGet$batteryModels() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; no comma follows the last pair.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this object's binding to the realm code that works with RealmObjectProxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (realm path, table name, object key) rather than field values, so
     * the hash stays the same when columns change and agrees with equals, which compares these
     * same parts.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination of the three parts; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for example key 0x100000002 gives high part 1 XOR low
        // part 2, which is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same file,
     * seen in the same frozen state at the same database version. A plain RmVehicleDetail never
     * equals a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy aRealmVehicleDetail = (com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmVehicleDetail.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared with nulls allowed on both sides: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match too, so two frozen snapshots of one row taken at different
        // versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmVehicleDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys identify the row within its table; equal keys in the same table, file and
        // version mean the same row.
        if (proxyState.getRow$realm().getObjectKey() != aRealmVehicleDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
