/*
 * Binds the RmMacar model to a Realm table: each proxy instance reads and writes its 33 columns on
 * one database row through keys held in RmMacarColumnInfo, while static helpers declare the
 * schema, import from JSON, copy unmanaged objects in, insert or upsert them, and build detached
 * copies. A caller fills the thread-local BaseRealm.objectContext, constructs the proxy, which
 * takes realm, row and flags from it in realm$injectObjectContext, then clears it. Paths that
 * create rows look up the objectId primary key first, then reuse, reject or create. The images
 * link list is handed item by item to the RmImage proxy helpers, sharing one cache so a repeated
 * object is stored once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bellemex.milavo.realm.data.RmImage;
import com.bellemex.milavo.realm.data.RmMacar;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass that stands in for RmMacar once an object is managed: every overridden realmGet$
 * and realmSet$ accessor goes to the row held in proxyState instead of Java fields, and the static
 * members serve the realm for schema setup and for moving data into and out of this table.
 */
@SuppressWarnings("all")
public class com_bellemex_milavo_realm_data_RmMacarRealmProxy extends RmMacar
    implements RealmObjectProxy, com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface {

    /**
     * Schema this code expects for the RmMacar table, built once when the class initialises and
     * handed out unchanged by getExpectedObjectSchemaInfo; its property list must stay in step
     * with RmMacarColumnInfo and with the accessors below.
     */
    @SuppressWarnings("unused")
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Pulls the realm, row, column info, default-value flag and excluded field names from the
     * thread-local object context into this proxy. The constructor body below already dereferences
     * proxyState, so this must have run during superclass construction, with
     * BaseRealm.objectContext filled in beforehand by the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // The guard makes the call idempotent: once proxyState exists, a second call would
        // otherwise replace it and lose the construction state already recorded.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a proxy built on one thread never sees values set on
        // another; newProxyInstance and the update lookups in this file set it just before
        // construction and clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this table's column info; any other
        // ColumnInfo subclass fails here with a ClassCastException.
        columnInfo = (RmMacarColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RmMacar>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setter calls made while the object is still under construction
        // are dropped, so model field initialisers cannot overwrite data already in the row;
        // newProxyInstance and the update lookups pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names listed here are skipped by realmSet$images during construction;
        // createOrUpdateUsingJsonObject adds images to this list so the JSON list replaces any
        // default.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    private static final String NO_ALIAS = "";

    /**
     * Maps each RmMacar property to the native column key in the realm's table, resolved once per
     * schema so accessors index the row by key rather than by property name.
     */
    static final class RmMacarColumnInfo extends ColumnInfo {
        /**
         * Each key is valid only for the schema it was read from; all 33 fields must be filled
         * both in the schema constructor and in copy(src, dst), or a missed one keeps Java's
         * default value instead of its real key.
         */
        long serverIdColKey;
        long socialIdColKey;
        long objectIdColKey;
        long createTimeColKey;
        long updateTimeColKey;
        long deleteTimeColKey;
        long typeColKey;
        long nickColKey;
        long companyColKey;
        long nameColKey;
        long gradeColKey;
        long birthdayColKey;
        long firstRegistDateColKey;
        long stapleColKey;
        long gearColKey;
        long tankColKey;
        long fuelUnitColKey;
        long distanceUnitColKey;
        long efficienyUnitColKey;
        long numberColKey;
        long ccColKey;
        long kplColKey;
        long tireFrontColKey;
        long tireRearColKey;
        long baseDateColKey;
        long baseDistanceColKey;
        long memoColKey;
        long photoColKey;
        long imageUrlColKey;
        long imagesColKey;
        long customYnColKey;
        long standardIdColKey;
        long syncColKey;

        /**
         * Resolves every column key from the live schema; addColumnDetails takes the Java name and
         * the stored name, which are identical for every property of this table.
         */
        RmMacarColumnInfo(OsSchemaInfo schemaInfo) {
            // The 33 passed to the superclass matches the number of addColumnDetails calls below
            // and the property count in createExpectedObjectSchemaInfo; adding a column means
            // raising all three together.
            super(33);
            // Looks up the object schema by the table name RmMacar, the same literal that
            // getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RmMacar");
            this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.socialIdColKey = addColumnDetails("socialId", "socialId", objectSchemaInfo);
            this.objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.createTimeColKey = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeColKey = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.deleteTimeColKey = addColumnDetails("deleteTime", "deleteTime", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.nickColKey = addColumnDetails("nick", "nick", objectSchemaInfo);
            this.companyColKey = addColumnDetails("company", "company", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.gradeColKey = addColumnDetails("grade", "grade", objectSchemaInfo);
            this.birthdayColKey = addColumnDetails("birthday", "birthday", objectSchemaInfo);
            this.firstRegistDateColKey = addColumnDetails("firstRegistDate", "firstRegistDate", objectSchemaInfo);
            this.stapleColKey = addColumnDetails("staple", "staple", objectSchemaInfo);
            this.gearColKey = addColumnDetails("gear", "gear", objectSchemaInfo);
            this.tankColKey = addColumnDetails("tank", "tank", objectSchemaInfo);
            this.fuelUnitColKey = addColumnDetails("fuelUnit", "fuelUnit", objectSchemaInfo);
            this.distanceUnitColKey = addColumnDetails("distanceUnit", "distanceUnit", objectSchemaInfo);
            this.efficienyUnitColKey = addColumnDetails("efficienyUnit", "efficienyUnit", objectSchemaInfo);
            this.numberColKey = addColumnDetails("number", "number", objectSchemaInfo);
            this.ccColKey = addColumnDetails("cc", "cc", objectSchemaInfo);
            this.kplColKey = addColumnDetails("kpl", "kpl", objectSchemaInfo);
            this.tireFrontColKey = addColumnDetails("tireFront", "tireFront", objectSchemaInfo);
            this.tireRearColKey = addColumnDetails("tireRear", "tireRear", objectSchemaInfo);
            this.baseDateColKey = addColumnDetails("baseDate", "baseDate", objectSchemaInfo);
            this.baseDistanceColKey = addColumnDetails("baseDistance", "baseDistance", objectSchemaInfo);
            this.memoColKey = addColumnDetails("memo", "memo", objectSchemaInfo);
            this.photoColKey = addColumnDetails("photo", "photo", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
            this.customYnColKey = addColumnDetails("customYn", "customYn", objectSchemaInfo);
            this.standardIdColKey = addColumnDetails("standardId", "standardId", objectSchemaInfo);
            this.syncColKey = addColumnDetails("sync", "sync", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass copies its shared state with the
         * requested mutability, then copy(src, this) carries over the 33 keys specific to this
         * table.
         */
        RmMacarColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives a fresh RmMacarColumnInfo holding the same keys, mutable or not as asked, by way
         * of the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RmMacarColumnInfo(this, mutable);
        }

        /**
         * Copies each key field from src to dst; both must really be RmMacarColumnInfo or the
         * casts throw. A column added to the class needs its own line here, or copies would keep a
         * stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RmMacarColumnInfo src = (RmMacarColumnInfo) rawSrc;
            final RmMacarColumnInfo dst = (RmMacarColumnInfo) rawDst;
            dst.serverIdColKey = src.serverIdColKey;
            dst.socialIdColKey = src.socialIdColKey;
            dst.objectIdColKey = src.objectIdColKey;
            dst.createTimeColKey = src.createTimeColKey;
            dst.updateTimeColKey = src.updateTimeColKey;
            dst.deleteTimeColKey = src.deleteTimeColKey;
            dst.typeColKey = src.typeColKey;
            dst.nickColKey = src.nickColKey;
            dst.companyColKey = src.companyColKey;
            dst.nameColKey = src.nameColKey;
            dst.gradeColKey = src.gradeColKey;
            dst.birthdayColKey = src.birthdayColKey;
            dst.firstRegistDateColKey = src.firstRegistDateColKey;
            dst.stapleColKey = src.stapleColKey;
            dst.gearColKey = src.gearColKey;
            dst.tankColKey = src.tankColKey;
            dst.fuelUnitColKey = src.fuelUnitColKey;
            dst.distanceUnitColKey = src.distanceUnitColKey;
            dst.efficienyUnitColKey = src.efficienyUnitColKey;
            dst.numberColKey = src.numberColKey;
            dst.ccColKey = src.ccColKey;
            dst.kplColKey = src.kplColKey;
            dst.tireFrontColKey = src.tireFrontColKey;
            dst.tireRearColKey = src.tireRearColKey;
            dst.baseDateColKey = src.baseDateColKey;
            dst.baseDistanceColKey = src.baseDistanceColKey;
            dst.memoColKey = src.memoColKey;
            dst.photoColKey = src.photoColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.customYnColKey = src.customYnColKey;
            dst.standardIdColKey = src.standardIdColKey;
            dst.syncColKey = src.syncColKey;
        }
    }

    /**
     * Left without an initialiser on purpose in effect: Java runs field initialisers after the
     * superclass constructor, so one here would wipe the value injected during that constructor.
     */
    private RmMacarColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy; every accessor goes through it,
     * and construction stays marked unfinished until the constructor below ends it.
     */
    private ProxyState<RmMacar> proxyState;
    /**
     * Lazily created wrapper around the images link list, reused by realmGet$images so callers
     * receive the same RealmList instance on every call.
     */
    private RealmList<RmImage> imagesRealmList;

    /**
     * In this file it is called only from newProxyInstance and the update lookups, which fill the
     * object context first. Marking construction finished is what switches every setter from the
     * default-value branch to the live write path.
     */
    com_bellemex_milavo_realm_data_RmMacarRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Each getter first checks that the realm is still valid via checkIfValid, then reads the
     * column straight from the row; nothing is cached in Java fields. serverId is a required
     * INTEGER column, so the value comes back as a primitive long with no null case.
     */
    @Override
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    /**
     * Two paths: while the proxy is under construction, writes go through the Table with the
     * default-value flag, or are dropped if defaults are not accepted; afterwards, the value is
     * written directly to the live row.
     */
    @Override
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            // Dropping the value here keeps an existing row's data intact when the model's field
            // initialisers fire during construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the owning Table using the row's object key; the trailing true marks
            // the value as a default rather than an explicit set.
            row.getTable().setLong(columnInfo.serverIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, an invalid or closed realm throws here before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serverIdColKey, value);
    }

    /**
     * socialId is a nullable STRING column; getString returns null for an unset cell, and toString
     * prints the word null in that case.
     */
    @Override
    public String realmGet$socialId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.socialIdColKey);
    }

    /**
     * Null cannot be passed to setString, so both the construction path and the live path branch
     * to setNull first; every nullable string setter below follows this shape.
     */
    @Override
    public void realmSet$socialId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default is written as an explicit null flagged as default, not skipped.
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

    /**
     * objectId is the primary key, a required STRING column; every lookup in the static helpers,
     * through findFirstString or nativeFindFirstString, searches this column.
     */
    @Override
    public String realmGet$objectId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.objectIdColKey);
    }

    /**
     * The key is fixed when the row is created, so any value passed during construction is ignored
     * and any later call fails.
     */
    @Override
    public void realmSet$objectId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created, so a default value is ignored.
            return;
        }

        // The validity check runs first, so on a closed realm the caller sees that error instead
        // of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'objectId' cannot be changed after object was created.");
    }

    /**
     * createTime is nullable text; the stored string is returned exactly as given, with no date
     * parsing on either read or write.
     */
    @Override
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeColKey);
    }

    /**
     * Mirrors socialId: null clears, text is stored, and during construction both are gated by the
     * default-value flag.
     */
    @Override
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createTimeColKey, value);
    }

    /**
     * updateTime is read back exactly as written; any comparison or ordering on it works on text,
     * not on time values.
     */
    @Override
    public String realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updateTimeColKey);
    }

    /**
     * createOrUpdateUsingJsonObject calls this only when the key exists in the JSON, so an update
     * whose JSON lacks the key keeps the stored value.
     */
    @Override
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
     * deleteTime is nullable; a null cell reads back as null.
     */
    @Override
    public String realmGet$deleteTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deleteTimeColKey);
    }

    /**
     * insert skips this write when the source value is null, while insertOrUpdate calls setNull
     * explicitly so an older value on a reused row is cleared.
     */
    @Override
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
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deleteTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deleteTimeColKey, value);
    }

    /**
     * type lives in a required INTEGER column holding 64 bits; the cast keeps only the low 32, so
     * a stored 4294967297 reads back as 1.
     */
    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    /**
     * The int widens to long on write, so any int round-trips exactly; JSON null for type is
     * rejected by both importers before this setter is reached.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
    }

    /**
     * nick is nullable text read straight from the row on every call; repeated calls each go to
     * the database.
     */
    @Override
    public String realmGet$nick() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nickColKey);
    }

    /**
     * On a managed object the write is immediate, so outside of construction the caller needs an
     * open write transaction.
     */
    @Override
    public void realmSet$nick(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * company, name and grade are nullable STRING columns that share this read path.
     */
    @Override
    public String realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyColKey);
    }

    /**
     * copy and update hand this value to OsObjectBuilder.addString, which receives null as well
     * when the source is unset.
     */
    @Override
    public void realmSet$company(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyColKey, value);
    }

    /**
     * The property called name is an ordinary nullable column; it is not the primary key, which is
     * objectId.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * JSON null on import reaches this setter as null and clears the cell through setNull.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * grade is nullable text; no fixed set of values is enforced at this level.
     */
    @Override
    public String realmGet$grade() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gradeColKey);
    }

    @Override
    public void realmSet$grade(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gradeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gradeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gradeColKey, value);
    }

    /**
     * birthday is nullable free text; no date format is checked when it is written.
     */
    @Override
    public String realmGet$birthday() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.birthdayColKey);
    }

    @Override
    public void realmSet$birthday(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthdayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.birthdayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birthdayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.birthdayColKey, value);
    }

    /**
     * firstRegistDate is also stored as text; both JSON paths read it with a string call, so a
     * JSON number in that key is kept as its text form.
     */
    @Override
    public String realmGet$firstRegistDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstRegistDateColKey);
    }

    @Override
    public void realmSet$firstRegistDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstRegistDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.firstRegistDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstRegistDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstRegistDateColKey, value);
    }

    /**
     * staple is a required INTEGER column read through the same narrowing cast as type, keeping
     * only the low 32 bits.
     */
    @Override
    public int realmGet$staple() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stapleColKey);
    }

    /**
     * JSON null for staple is refused by both importers, so this setter never receives a cleared
     * value from them.
     */
    @Override
    public void realmSet$staple(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stapleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stapleColKey, value);
    }

    /**
     * gear uses the same 64-bit column and int narrowing; values written through this setter
     * always fit, since they start as int.
     */
    @Override
    public int realmGet$gear() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.gearColKey);
    }

    @Override
    public void realmSet$gear(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.gearColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.gearColKey, value);
    }

    /**
     * tank is a required DOUBLE column returned without conversion; nothing in this code checks
     * its range.
     */
    @Override
    public double realmGet$tank() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.tankColKey);
    }

    /**
     * getDouble on import widens integer JSON values, so 50 and 50.0 end up as the same stored
     * value.
     */
    @Override
    public void realmSet$tank(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.tankColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.tankColKey, value);
    }

    /**
     * fuelUnit and distanceUnit are nullable text columns, unlike efficienyUnit, which is a
     * required integer.
     */
    @Override
    public String realmGet$fuelUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fuelUnitColKey);
    }

    @Override
    public void realmSet$fuelUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelUnitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fuelUnitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelUnitColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fuelUnitColKey, value);
    }

    @Override
    public String realmGet$distanceUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.distanceUnitColKey);
    }

    @Override
    public void realmSet$distanceUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceUnitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.distanceUnitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceUnitColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.distanceUnitColKey, value);
    }

    /**
     * Spelled as it is in the schema; the property name, the column lookup and the JSON key all
     * use this exact spelling, so changing it in one place breaks the match in the others.
     */
    @Override
    public int realmGet$efficienyUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.efficienyUnitColKey);
    }

    /**
     * Required column: the importers reject JSON null before calling this setter.
     */
    @Override
    public void realmSet$efficienyUnit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.efficienyUnitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.efficienyUnitColKey, value);
    }

    /**
     * number is a nullable STRING column; JSON import reads it with getString, so a JSON numeric
     * value arrives as its printed text.
     */
    @Override
    public String realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numberColKey);
    }

    @Override
    public void realmSet$number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numberColKey, value);
    }

    /**
     * cc is a required DOUBLE column, read without conversion.
     */
    @Override
    public double realmGet$cc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.ccColKey);
    }

    /**
     * Both JSON paths refuse null for cc and throw IllegalArgumentException before reaching this
     * setter.
     */
    @Override
    public void realmSet$cc(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.ccColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.ccColKey, value);
    }

    /**
     * kpl is a required DOUBLE column; toString appends it through StringBuilder's double
     * formatting.
     */
    @Override
    public double realmGet$kpl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.kplColKey);
    }

    @Override
    public void realmSet$kpl(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.kplColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.kplColKey, value);
    }

    /**
     * tireFront and tireRear are separate nullable text columns, set independently of each other.
     */
    @Override
    public String realmGet$tireFront() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tireFrontColKey);
    }

    @Override
    public void realmSet$tireFront(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tireFrontColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tireFrontColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tireFrontColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tireFrontColKey, value);
    }

    @Override
    public String realmGet$tireRear() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tireRearColKey);
    }

    @Override
    public void realmSet$tireRear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tireRearColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tireRearColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tireRearColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tireRearColKey, value);
    }

    /**
     * baseDate is nullable text; nothing in this code ties it to baseDistance, which is a required
     * double.
     */
    @Override
    public String realmGet$baseDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.baseDateColKey);
    }

    @Override
    public void realmSet$baseDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.baseDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.baseDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.baseDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.baseDateColKey, value);
    }

    /**
     * baseDistance is required; insert and insertOrUpdate always write it, so a new row never
     * leaves the column unset.
     */
    @Override
    public double realmGet$baseDistance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.baseDistanceColKey);
    }

    @Override
    public void realmSet$baseDistance(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.baseDistanceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.baseDistanceColKey, value);
    }

    /**
     * memo is nullable text with no length limit applied in this code.
     */
    @Override
    public String realmGet$memo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.memoColKey);
    }

    @Override
    public void realmSet$memo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.memoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.memoColKey, value);
    }

    /**
     * photo and imageUrl are plain nullable strings, separate from the images link list.
     */
    @Override
    public String realmGet$photo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.photoColKey);
    }

    @Override
    public void realmSet$photo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.photoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.photoColKey, value);
    }

    /**
     * imageUrl is stored as plain text; nothing here checks or resolves it.
     */
    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    /**
     * Returns a live list backed by the row's link column; the first call wraps the native OsList
     * and later calls reuse the same wrapper, so changes made through it go to the database at
     * once and need a write transaction.
     */
    @Override
    public RealmList<RmImage> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // Reuse the list that was created before
        if (imagesRealmList != null) {
            return imagesRealmList;
        }
        // getModelList gives the native link list for the images column of this row.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        imagesRealmList = new RealmList<RmImage>(RmImage.class, osList, proxyState.getRealm$realm());
        return imagesRealmList;
    }

    /**
     * Replaces the contents of the images link list with value. During construction unmanaged
     * items are first copied into the realm; unlike the scalar setters, that branch then falls
     * through to the live write path instead of returning.
     */
    @Override
    public void realmSet$images(RealmList<RmImage> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field keeps whatever the import path sets later;
            // createOrUpdateUsingJsonObject excludes images when the JSON carries that key.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                // The cast assumes a typed Realm. Null entries and items already managed are kept
                // as they are, while unmanaged ones are upserted by copyToRealmOrUpdate, so each
                // non-null entry is a managed RmImage before linking.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RmImage> original = value;
                // A new list is built, so the caller's unmanaged list is left unmodified.
                value = new RealmList<RmImage>();
                for (RmImage item : original) {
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
        // Same length: each slot is overwritten in place with setRow. Example: 3 items into a
        // stored list of 3 gives three setRow calls; 3 items into a stored list of 2 takes the
        // else branch, clearing it and adding 3 rows.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RmImage linkedObject = value.get(i);
                // Each item passes through checkValidObject before it is cast to RealmObjectProxy
                // and its object key read; an unmanaged item has no row key to link.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so a null value leaves the list empty rather
            // than keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RmImage linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * customYn is a nullable STRING column; any text is accepted, and nothing limits it to
     * particular values.
     */
    @Override
    public String realmGet$customYn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customYnColKey);
    }

    @Override
    public void realmSet$customYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customYnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customYnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customYnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customYnColKey, value);
    }

    /**
     * standardId is a required INTEGER column read and written as a full long, so unlike type no
     * truncation happens.
     */
    @Override
    public long realmGet$standardId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.standardIdColKey);
    }

    /**
     * Full long width both ways; JSON null for standardId is refused by the importers.
     */
    @Override
    public void realmSet$standardId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.standardIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.standardIdColKey, value);
    }

    /**
     * sync is nullable text; any value can be stored, and none is derived automatically in this
     * code.
     */
    @Override
    public String realmGet$sync() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.syncColKey);
    }

    /**
     * Same null and construction handling as the other nullable string setters.
     */
    @Override
    public void realmSet$sync(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syncColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.syncColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.syncColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.syncColKey, value);
    }

    /**
     * Declares the table layout this code expects. After the type, the three flags mark primary
     * key, indexed and required: strings are nullable, numbers are required, objectId is the
     * required primary key, and no column is separately indexed.
     */
    @SuppressWarnings("unused")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Not embedded, with room for 33 persisted properties and no computed ones, matching the
        // 32 value columns plus the images link declared below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RmMacar", false, 33, 0);
        builder.addPersistedProperty(NO_ALIAS, "serverId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "socialId", RealmFieldType.STRING, false, false, false);
        // The first true flags objectId as the primary key, the only one in the table.
        builder.addPersistedProperty(NO_ALIAS, "objectId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deleteTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "nick", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "company", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "grade", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "birthday", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "firstRegistDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "staple", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "gear", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "tank", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "fuelUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "distanceUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "efficienyUnit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cc", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "kpl", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "tireFront", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tireRear", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "baseDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "baseDistance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "memo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "photo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "imageUrl", RealmFieldType.STRING, false, false, false);
        // images is a LIST of links to the RmImage table, so that table's schema must also be
        // present in the realm.
        builder.addPersistedLinkProperty(NO_ALIAS, "images", RealmFieldType.LIST, "RmImage");
        builder.addPersistedProperty(NO_ALIAS, "customYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "standardId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "sync", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema instance built once at class initialisation; every call gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema through the RmMacarColumnInfo constructor; the
     * RmMacar table must exist in it.
     */
    public static RmMacarColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RmMacarColumnInfo(schemaInfo);
    }

    /**
     * Table name for this model; the same literal appears in the schema builder, the column info
     * lookup and ClassNameHelper, and all of them must agree.
     */
    public static String getSimpleClassName() {
        return "RmMacar";
    }

    /**
     * Creates or updates one managed RmMacar from a JSONObject inside the caller's write
     * transaction. With update true, a row whose objectId equals the JSON value is reused;
     * otherwise a new row is created with that key. Only keys present in the JSON are written, so
     * missing keys keep defaults or the existing row's values.
     */
    public static RmMacar createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects field names whose model defaults should be skipped when a new row is created;
        // only images can ever be added.
        final java.util.List<String> excludeFields = new java.util.ArrayList<String>(1);
        com_bellemex_milavo_realm_data_RmMacarRealmProxy obj = null;
        // With update false no lookup happens, so the new row is created directly with the JSON
        // key.
        if (update) {
            final Table table = realm.getTable(RmMacar.class);
            final RmMacarColumnInfo columnInfo = (RmMacarColumnInfo) realm.getSchema().getColumnInfo(RmMacar.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            long objKey = Table.NO_MATCH;
            // A JSON null key skips the lookup, so objKey stays NO_MATCH and a new row is created
            // with a null key further down.
            if (!json.isNull("objectId")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("objectId"));
            }
            // Only a matched row leads to the reuse branch; otherwise obj stays null and control
            // falls through to creation.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Builds a proxy over the found row without accepting defaults, so the model's
                    // initialisers cannot overwrite stored values; the finally block clears the
                    // thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(RmMacar.class), false, java.util.Collections.<String> emptyList());
                    obj = new io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the primary key must be supplied at
        // creation because realmSet$objectId refuses later writes.
        if (obj == null) {
            if (json.has("images")) {
                // Excluding images stops realmSet$images from applying a model default list during
                // construction, since the JSON list is applied below.
                excludeFields.add("images");
            }
            if (json.has("objectId")) {
                if (json.isNull("objectId")) {
                    // A present but null objectId creates a row whose primary key is null.
                    obj = (io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy) realm.createObjectInternal(RmMacar.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy) realm.createObjectInternal(RmMacar.class, json.getString("objectId"), true, excludeFields);
                }
            } else {
                // Without the objectId key no row can be created, so the object is rejected before
                // any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
        }
        // From here the reused and the new object are handled the same way through the accessor
        // interface.
        final com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) obj;
        // Required numeric fields share one rule: a present key with JSON null throws
        // IllegalArgumentException, and fields set earlier in this call stay written within the
        // same transaction.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                // getLong converts any JSON number or numeric string, truncating fractions, so 7.9
                // is stored as 7.
                objProxy.realmSet$serverId((long) json.getLong("serverId"));
            }
        }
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
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                // getInt converts the same way, so 2.5 is stored as 2.
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("nick")) {
            if (json.isNull("nick")) {
                objProxy.realmSet$nick(null);
            } else {
                objProxy.realmSet$nick((String) json.getString("nick"));
            }
        }
        if (json.has("company")) {
            if (json.isNull("company")) {
                objProxy.realmSet$company(null);
            } else {
                objProxy.realmSet$company((String) json.getString("company"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("grade")) {
            if (json.isNull("grade")) {
                objProxy.realmSet$grade(null);
            } else {
                objProxy.realmSet$grade((String) json.getString("grade"));
            }
        }
        if (json.has("birthday")) {
            if (json.isNull("birthday")) {
                objProxy.realmSet$birthday(null);
            } else {
                objProxy.realmSet$birthday((String) json.getString("birthday"));
            }
        }
        if (json.has("firstRegistDate")) {
            if (json.isNull("firstRegistDate")) {
                objProxy.realmSet$firstRegistDate(null);
            } else {
                objProxy.realmSet$firstRegistDate((String) json.getString("firstRegistDate"));
            }
        }
        if (json.has("staple")) {
            if (json.isNull("staple")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'staple' to null.");
            } else {
                objProxy.realmSet$staple((int) json.getInt("staple"));
            }
        }
        if (json.has("gear")) {
            if (json.isNull("gear")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gear' to null.");
            } else {
                objProxy.realmSet$gear((int) json.getInt("gear"));
            }
        }
        if (json.has("tank")) {
            if (json.isNull("tank")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tank' to null.");
            } else {
                // getDouble widens integer JSON values, so 40 and 40.0 store the same value.
                objProxy.realmSet$tank((double) json.getDouble("tank"));
            }
        }
        if (json.has("fuelUnit")) {
            if (json.isNull("fuelUnit")) {
                objProxy.realmSet$fuelUnit(null);
            } else {
                objProxy.realmSet$fuelUnit((String) json.getString("fuelUnit"));
            }
        }
        if (json.has("distanceUnit")) {
            if (json.isNull("distanceUnit")) {
                objProxy.realmSet$distanceUnit(null);
            } else {
                objProxy.realmSet$distanceUnit((String) json.getString("distanceUnit"));
            }
        }
        if (json.has("efficienyUnit")) {
            if (json.isNull("efficienyUnit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'efficienyUnit' to null.");
            } else {
                objProxy.realmSet$efficienyUnit((int) json.getInt("efficienyUnit"));
            }
        }
        if (json.has("number")) {
            if (json.isNull("number")) {
                objProxy.realmSet$number(null);
            } else {
                // getString turns non-string JSON values into text, so a numeric value under this
                // key is kept in its printed form.
                objProxy.realmSet$number((String) json.getString("number"));
            }
        }
        if (json.has("cc")) {
            if (json.isNull("cc")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cc' to null.");
            } else {
                objProxy.realmSet$cc((double) json.getDouble("cc"));
            }
        }
        if (json.has("kpl")) {
            if (json.isNull("kpl")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kpl' to null.");
            } else {
                objProxy.realmSet$kpl((double) json.getDouble("kpl"));
            }
        }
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
        if (json.has("baseDate")) {
            if (json.isNull("baseDate")) {
                objProxy.realmSet$baseDate(null);
            } else {
                objProxy.realmSet$baseDate((String) json.getString("baseDate"));
            }
        }
        if (json.has("baseDistance")) {
            if (json.isNull("baseDistance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'baseDistance' to null.");
            } else {
                objProxy.realmSet$baseDistance((double) json.getDouble("baseDistance"));
            }
        }
        if (json.has("memo")) {
            if (json.isNull("memo")) {
                objProxy.realmSet$memo(null);
            } else {
                objProxy.realmSet$memo((String) json.getString("memo"));
            }
        }
        if (json.has("photo")) {
            if (json.isNull("photo")) {
                objProxy.realmSet$photo(null);
            } else {
                objProxy.realmSet$photo((String) json.getString("photo"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        // For images, JSON null clears the link list, while an array replaces it entirely: the
        // list is cleared and each element is imported through the RmImage helper with the same
        // update flag.
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                // Clearing first means no old link survives an update; the RmImage rows themselves
                // are only unlinked here, not deleted.
                objProxy.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; getJSONObject throws JSONException for
                    // any other value, aborting the import at that element.
                    RmImage item = com_bellemex_milavo_realm_data_RmImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$images().add(item);
                }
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
        if (json.has("sync")) {
            if (json.isNull("sync")) {
                objProxy.realmSet$sync(null);
            } else {
                objProxy.realmSet$sync((String) json.getString("sync"));
            }
        }
        // Returns the managed proxy, usable only while its realm stays open.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RmMacar, then copies it into the realm, upserting
     * by objectId. Keys not listed here are skipped without error.
     */
    @SuppressWarnings("cast")
    public static RmMacar createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object stays unmanaged while fields are read, so no RmMacar row exists until
        // copyToRealmOrUpdate at the end.
        final RmMacar obj = new RmMacar();
        final com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) obj;
        // Records whether the key objectId appeared at all; a JSON null still counts, so only a
        // missing key triggers the check after the loop.
        boolean hasObjectId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits past the
                    // value even though the import fails.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    // nextLong throws NumberFormatException when the number cannot be represented
                    // exactly as a long, so 7.5 fails here instead of being truncated as in the
                    // JSONObject path.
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
                    objProxy.realmSet$objectId(null);
                } else {
                    objProxy.realmSet$objectId((String) reader.nextString());
                }
                hasObjectId = true;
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
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    // nextInt likewise refuses fractional values, and a string token holding
                    // digits is parsed as a number.
                    objProxy.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("nick")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nick(null);
                } else {
                    objProxy.realmSet$nick((String) reader.nextString());
                }
            } else if (name.equals("company")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$company(null);
                } else {
                    objProxy.realmSet$company((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("grade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$grade(null);
                } else {
                    objProxy.realmSet$grade((String) reader.nextString());
                }
            } else if (name.equals("birthday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$birthday(null);
                } else {
                    objProxy.realmSet$birthday((String) reader.nextString());
                }
            } else if (name.equals("firstRegistDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$firstRegistDate(null);
                } else {
                    objProxy.realmSet$firstRegistDate((String) reader.nextString());
                }
            } else if (name.equals("staple")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'staple' to null.");
                } else {
                    objProxy.realmSet$staple((int) reader.nextInt());
                }
            } else if (name.equals("gear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gear' to null.");
                } else {
                    objProxy.realmSet$gear((int) reader.nextInt());
                }
            } else if (name.equals("tank")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tank' to null.");
                } else {
                    objProxy.realmSet$tank((double) reader.nextDouble());
                }
            } else if (name.equals("fuelUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fuelUnit(null);
                } else {
                    objProxy.realmSet$fuelUnit((String) reader.nextString());
                }
            } else if (name.equals("distanceUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$distanceUnit(null);
                } else {
                    objProxy.realmSet$distanceUnit((String) reader.nextString());
                }
            } else if (name.equals("efficienyUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'efficienyUnit' to null.");
                } else {
                    objProxy.realmSet$efficienyUnit((int) reader.nextInt());
                }
            } else if (name.equals("number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$number(null);
                } else {
                    objProxy.realmSet$number((String) reader.nextString());
                }
            } else if (name.equals("cc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cc' to null.");
                } else {
                    objProxy.realmSet$cc((double) reader.nextDouble());
                }
            } else if (name.equals("kpl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'kpl' to null.");
                } else {
                    objProxy.realmSet$kpl((double) reader.nextDouble());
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
            } else if (name.equals("baseDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$baseDate(null);
                } else {
                    objProxy.realmSet$baseDate((String) reader.nextString());
                }
            } else if (name.equals("baseDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'baseDistance' to null.");
                } else {
                    objProxy.realmSet$baseDistance((double) reader.nextDouble());
                }
            } else if (name.equals("memo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$memo(null);
                } else {
                    objProxy.realmSet$memo((String) reader.nextString());
                }
            } else if (name.equals("photo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$photo(null);
                } else {
                    objProxy.realmSet$photo((String) reader.nextString());
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
                } else {
                    objProxy.realmSet$imageUrl((String) reader.nextString());
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$images(null);
                } else {
                    // Starts from a fresh unmanaged list; each array element is parsed by the
                    // RmImage stream helper while the reader is positioned inside the array.
                    objProxy.realmSet$images(new RealmList<RmImage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each call has to consume one whole element, since hasNext decides
                        // whether another element follows.
                        RmImage item = com_bellemex_milavo_realm_data_RmImageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$images().add(item);
                    }
                    reader.endArray();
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
            } else if (name.equals("sync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sync(null);
                } else {
                    objProxy.realmSet$sync((String) reader.nextString());
                }
            } else {
                // The value of any other key, including nested objects and arrays, is skipped in
                // full.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing primary key is reported at the
        // end.
        if (!hasObjectId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
        }
        // copyToRealmOrUpdate writes the gathered values as a new row or over the row with the
        // same objectId.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy without applying model defaults; copy uses it to turn a
     * freshly built row into a managed object.
     */
    static com_bellemex_milavo_realm_data_RmMacarRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false with an empty exclusion list: field initialisers that run
        // during construction are discarded rather than written to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RmMacar.class), false, Collections.<String>emptyList());
        io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy obj = new io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy();
        // Clearing the context right after construction keeps a later proxy on this thread from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RmMacar for object: the object itself when it already belongs to this
     * realm file, a cached result when the same source was handled earlier in this operation, an
     * updated row when update is set and objectId matches, or a fresh copy.
     */
    public static RmMacar copyOrUpdate(Realm realm, RmMacarColumnInfo columnInfo, RmMacar object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied or updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A live object from another thread's realm instance is rejected outright, since
                // Realm objects are confined to their thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the same database, so the object is already managed here
                // and returned untouched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the whole operation, so
        // cycles and shared references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RmMacar) cachedRealmObject;
        }

        com_bellemex_milavo_realm_data_RmMacarRealmProxy realmObject = null;
        // Update mode searches the objectId column, using the key from the column info passed in.
        if (update) {
            Table table = realm.getTable(RmMacar.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            String value = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$objectId();
            long objKey = table.findFirstString(pkColumnKey, value);
            // No match turns update off, so the object is copied as new, and that false also
            // reaches copy and the nested RmImage items.
            if (objKey == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy();
                    // Caching before update runs lets links leading back to this object find the
                    // existing proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update rewrites the found row; copy creates a new one.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values, links its images, and returns the managed proxy.
     * In update mode copyOrUpdate has already ruled out a row with the same objectId.
     */
    public static RmMacar copy(Realm realm, RmMacarColumnInfo columnInfo, RmMacar newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier result instead of
        // producing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RmMacar) cachedRealmObject;
        }

        com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) newObject;

        Table table = realm.getTable(RmMacar.class);
        // OsObjectBuilder gathers all scalar values and creates the row in one native call, with
        // flags steering the import.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.socialIdColKey, realmObjectSource.realmGet$socialId());
        builder.addString(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addInteger(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.nickColKey, realmObjectSource.realmGet$nick());
        builder.addString(columnInfo.companyColKey, realmObjectSource.realmGet$company());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.gradeColKey, realmObjectSource.realmGet$grade());
        builder.addString(columnInfo.birthdayColKey, realmObjectSource.realmGet$birthday());
        builder.addString(columnInfo.firstRegistDateColKey, realmObjectSource.realmGet$firstRegistDate());
        builder.addInteger(columnInfo.stapleColKey, realmObjectSource.realmGet$staple());
        builder.addInteger(columnInfo.gearColKey, realmObjectSource.realmGet$gear());
        builder.addDouble(columnInfo.tankColKey, realmObjectSource.realmGet$tank());
        builder.addString(columnInfo.fuelUnitColKey, realmObjectSource.realmGet$fuelUnit());
        builder.addString(columnInfo.distanceUnitColKey, realmObjectSource.realmGet$distanceUnit());
        builder.addInteger(columnInfo.efficienyUnitColKey, realmObjectSource.realmGet$efficienyUnit());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addDouble(columnInfo.ccColKey, realmObjectSource.realmGet$cc());
        builder.addDouble(columnInfo.kplColKey, realmObjectSource.realmGet$kpl());
        builder.addString(columnInfo.tireFrontColKey, realmObjectSource.realmGet$tireFront());
        builder.addString(columnInfo.tireRearColKey, realmObjectSource.realmGet$tireRear());
        builder.addString(columnInfo.baseDateColKey, realmObjectSource.realmGet$baseDate());
        builder.addDouble(columnInfo.baseDistanceColKey, realmObjectSource.realmGet$baseDistance());
        builder.addString(columnInfo.memoColKey, realmObjectSource.realmGet$memo());
        builder.addString(columnInfo.photoColKey, realmObjectSource.realmGet$photo());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addString(columnInfo.customYnColKey, realmObjectSource.realmGet$customYn());
        builder.addInteger(columnInfo.standardIdColKey, realmObjectSource.realmGet$standardId());
        builder.addString(columnInfo.syncColKey, realmObjectSource.realmGet$sync());

        // The row is created here, including its primary key from the objectId entry, and wrapped
        // through newProxyInstance.
        com_bellemex_milavo_realm_data_RmMacarRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before links are copied, so an RmImage graph leading back to this object
        // reuses this copy.
        cache.put(newObject, realmObjectCopy);

        RealmList<RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) newObject).realmGet$images();
        // A null source list leaves the new row's images list as created.
        if (imagesList != null) {
            RealmList<RmImage> imagesRealmList = realmObjectCopy.realmGet$images();
            // Emptied before adding, so the result holds exactly the source items in source order.
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                RmImage imagesItem = imagesList.get(i);
                // Items handled earlier come from the cache; others go through the RmImage
                // copyOrUpdate with the same update value and flags.
                RmImage cacheimages = (RmImage) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    imagesRealmList.add(com_bellemex_milavo_realm_data_RmImageRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmImageRealmProxy.RmImageColumnInfo) realm.getSchema().getColumnInfo(RmImage.class), imagesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object into the realm through low-level table calls without creating proxies, and
     * returns its object key. A duplicate objectId throws; a managed object of the same realm is
     * not rewritten, and its existing key is returned.
     */
    public static long insert(Realm realm, RmMacar object, Map<RealmModel, Long> cache) {
        // The shortcut applies only to live objects already in this realm file; everything else is
        // written as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(RmMacar.class);
        long tableNativePtr = table.getNativePtr();
        RmMacarColumnInfo columnInfo = (RmMacarColumnInfo) realm.getSchema().getColumnInfo(RmMacar.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        // rowIndex holds an object key; NO_MATCH means no row has been found yet.
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$objectId();
        // A null objectId skips the search, so createRowWithPrimaryKey receives null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Plain insert never overwrites: an existing key throws before any column is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key before the links lets an object graph that refers back to this object
        // reuse the row.
        cache.put(object, rowIndex);
        // Required numbers are written unconditionally; the final false marks them as real values,
        // not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$serverId(), false);
        String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$socialId();
        // Null strings are skipped because the row was just created, so its cells still hold their
        // initial values.
        if (realmGet$socialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
        }
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$nick = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickColKey, rowIndex, realmGet$nick, false);
        }
        String realmGet$company = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, rowIndex, realmGet$company, false);
        }
        String realmGet$name = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$grade = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$grade();
        if (realmGet$grade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeColKey, rowIndex, realmGet$grade, false);
        }
        String realmGet$birthday = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, rowIndex, realmGet$birthday, false);
        }
        String realmGet$firstRegistDate = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$firstRegistDate();
        if (realmGet$firstRegistDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstRegistDateColKey, rowIndex, realmGet$firstRegistDate, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stapleColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$staple(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gearColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$gear(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.tankColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$tank(), false);
        String realmGet$fuelUnit = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$fuelUnit();
        if (realmGet$fuelUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelUnitColKey, rowIndex, realmGet$fuelUnit, false);
        }
        String realmGet$distanceUnit = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$distanceUnit();
        if (realmGet$distanceUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceUnitColKey, rowIndex, realmGet$distanceUnit, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.efficienyUnitColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$efficienyUnit(), false);
        String realmGet$number = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.ccColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$cc(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.kplColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$kpl(), false);
        String realmGet$tireFront = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$tireFront();
        if (realmGet$tireFront != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tireFrontColKey, rowIndex, realmGet$tireFront, false);
        }
        String realmGet$tireRear = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$tireRear();
        if (realmGet$tireRear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tireRearColKey, rowIndex, realmGet$tireRear, false);
        }
        String realmGet$baseDate = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$baseDate();
        if (realmGet$baseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseDateColKey, rowIndex, realmGet$baseDate, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.baseDistanceColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$baseDistance(), false);
        String realmGet$memo = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$memo();
        if (realmGet$memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
        }
        String realmGet$photo = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
        }
        String realmGet$imageUrl = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        }

        // Links are appended to the new row's images list; each item's key comes from the cache or
        // from inserting the RmImage first.
        RealmList<RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            // OsList is built over the row just created, addressed by its object key.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            for (RmImage imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    // An RmImage not yet in the cache is inserted first through its own helper,
                    // and the returned key is linked.
                    cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }


        // The remaining scalar columns follow the link list; every write targets the same
        // already-created row, so their position after the links changes nothing.
        String realmGet$customYn = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$customYn();
        if (realmGet$customYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customYnColKey, rowIndex, realmGet$customYn, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.standardIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$standardId(), false);
        String realmGet$sync = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$sync();
        if (realmGet$sync != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncColKey, rowIndex, realmGet$sync, false);
        }
        // The object key goes back to the caller for its cache or its own links.
        return rowIndex;
    }

    /**
     * Batch form of insert: walks the iterator once, sharing table, column info and cache across
     * all objects. Objects already in the cache are skipped entirely, so an element repeated in
     * the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RmMacar.class);
        long tableNativePtr = table.getNativePtr();
        RmMacarColumnInfo columnInfo = (RmMacarColumnInfo) realm.getSchema().getColumnInfo(RmMacar.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        RmMacar object = null;
        while (objects.hasNext()) {
            object = (RmMacar) objects.next();
            // Without this check a repeat in the iterator would find its own freshly written key
            // and throw the duplicate-key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // Managed objects of this realm only have their existing key recorded;
                            // continue skips all writes for them.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$objectId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate objectId, whether against older rows or rows written earlier in
                    // this batch, throws and ends the batch at that element.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$serverId(), false);
                String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$socialId();
                if (realmGet$socialId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
                }
                String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
                }
                String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$updateTime();
                if (realmGet$updateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
                }
                String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$deleteTime();
                if (realmGet$deleteTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$type(), false);
                String realmGet$nick = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$nick();
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickColKey, rowIndex, realmGet$nick, false);
                }
                String realmGet$company = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$company();
                if (realmGet$company != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, rowIndex, realmGet$company, false);
                }
                String realmGet$name = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$grade = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$grade();
                if (realmGet$grade != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gradeColKey, rowIndex, realmGet$grade, false);
                }
                String realmGet$birthday = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$birthday();
                if (realmGet$birthday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, rowIndex, realmGet$birthday, false);
                }
                String realmGet$firstRegistDate = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$firstRegistDate();
                if (realmGet$firstRegistDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstRegistDateColKey, rowIndex, realmGet$firstRegistDate, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stapleColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$staple(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gearColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$gear(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.tankColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$tank(), false);
                String realmGet$fuelUnit = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$fuelUnit();
                if (realmGet$fuelUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelUnitColKey, rowIndex, realmGet$fuelUnit, false);
                }
                String realmGet$distanceUnit = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$distanceUnit();
                if (realmGet$distanceUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceUnitColKey, rowIndex, realmGet$distanceUnit, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.efficienyUnitColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$efficienyUnit(), false);
                String realmGet$number = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.ccColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$cc(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.kplColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$kpl(), false);
                String realmGet$tireFront = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$tireFront();
                if (realmGet$tireFront != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tireFrontColKey, rowIndex, realmGet$tireFront, false);
                }
                String realmGet$tireRear = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$tireRear();
                if (realmGet$tireRear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tireRearColKey, rowIndex, realmGet$tireRear, false);
                }
                String realmGet$baseDate = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$baseDate();
                if (realmGet$baseDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.baseDateColKey, rowIndex, realmGet$baseDate, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.baseDistanceColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$baseDistance(), false);
                String realmGet$memo = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$memo();
                if (realmGet$memo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
                }
                String realmGet$photo = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$photo();
                if (realmGet$photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
                }
                String realmGet$imageUrl = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                }

                RealmList<RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$images();
                // Link handling matches the single-object insert, appending to the empty list of
                // the new row.
                if (imagesList != null) {
                    OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
                    for (RmImage imagesItem : imagesList) {
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insert(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndeximages);
                    }
                }


                String realmGet$customYn = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$customYn();
                if (realmGet$customYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customYnColKey, rowIndex, realmGet$customYn, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.standardIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$standardId(), false);
                String realmGet$sync = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$sync();
                if (realmGet$sync != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.syncColKey, rowIndex, realmGet$sync, false);
                }
            }
        }
    }

    /**
     * Upsert version of insert: reuses a row with the same objectId or creates one, then
     * overwrites every column, writing nulls too, and reconciles the images list.
     */
    public static long insertOrUpdate(Realm realm, RmMacar object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(RmMacar.class);
        long tableNativePtr = table.getNativePtr();
        RmMacarColumnInfo columnInfo = (RmMacarColumnInfo) realm.getSchema().getColumnInfo(RmMacar.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$objectId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // No duplicate check here: a found row is simply overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$serverId(), false);
        String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$socialId();
        if (realmGet$socialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
        } else {
            // An explicit null is needed, unlike in insert, because a reused row may hold an old
            // value that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.socialIdColKey, rowIndex, false);
        }
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$nick = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickColKey, rowIndex, realmGet$nick, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickColKey, rowIndex, false);
        }
        String realmGet$company = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyColKey, rowIndex, false);
        }
        String realmGet$name = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$grade = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$grade();
        if (realmGet$grade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeColKey, rowIndex, realmGet$grade, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeColKey, rowIndex, false);
        }
        String realmGet$birthday = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, rowIndex, realmGet$birthday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthdayColKey, rowIndex, false);
        }
        String realmGet$firstRegistDate = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$firstRegistDate();
        if (realmGet$firstRegistDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstRegistDateColKey, rowIndex, realmGet$firstRegistDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstRegistDateColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stapleColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$staple(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gearColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$gear(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.tankColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$tank(), false);
        String realmGet$fuelUnit = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$fuelUnit();
        if (realmGet$fuelUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelUnitColKey, rowIndex, realmGet$fuelUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelUnitColKey, rowIndex, false);
        }
        String realmGet$distanceUnit = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$distanceUnit();
        if (realmGet$distanceUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceUnitColKey, rowIndex, realmGet$distanceUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceUnitColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.efficienyUnitColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$efficienyUnit(), false);
        String realmGet$number = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.ccColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$cc(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.kplColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$kpl(), false);
        String realmGet$tireFront = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$tireFront();
        if (realmGet$tireFront != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tireFrontColKey, rowIndex, realmGet$tireFront, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tireFrontColKey, rowIndex, false);
        }
        String realmGet$tireRear = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$tireRear();
        if (realmGet$tireRear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tireRearColKey, rowIndex, realmGet$tireRear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tireRearColKey, rowIndex, false);
        }
        String realmGet$baseDate = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$baseDate();
        if (realmGet$baseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseDateColKey, rowIndex, realmGet$baseDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.baseDateColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.baseDistanceColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$baseDistance(), false);
        String realmGet$memo = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$memo();
        if (realmGet$memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memoColKey, rowIndex, false);
        }
        String realmGet$photo = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoColKey, rowIndex, false);
        }
        String realmGet$imageUrl = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
        }

        // Link list of the target row, which may already hold entries from an earlier state of the
        // object.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
        RealmList<RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$images();
        // Same-size lists are overwritten slot by slot with setRow; a different size or a null
        // source clears the list and rebuilds it. Example: a source of 2 over a stored list of 5
        // removes all 5 and adds 2.
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // Use the cached value for links added before
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                RmImage imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    // Unseen RmImage items are upserted through their helper, so both new and
                    // existing image rows are handled.
                    cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            // A null source list leaves the stored list empty.
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (RmImage imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
        }

        String realmGet$customYn = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$customYn();
        if (realmGet$customYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customYnColKey, rowIndex, realmGet$customYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customYnColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.standardIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$standardId(), false);
        String realmGet$sync = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$sync();
        if (realmGet$sync != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncColKey, rowIndex, realmGet$sync, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert over the iterator with one shared cache; column and link handling match the
     * single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RmMacar.class);
        long tableNativePtr = table.getNativePtr();
        RmMacarColumnInfo columnInfo = (RmMacarColumnInfo) realm.getSchema().getColumnInfo(RmMacar.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        RmMacar object = null;
        while (objects.hasNext()) {
            object = (RmMacar) objects.next();
            // Objects already recorded in the cache earlier in this batch are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$objectId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                // A missing key creates a row and a present one is reused without error, so a
                // later element with the same objectId overwrites an earlier one.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$serverId(), false);
                String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$socialId();
                if (realmGet$socialId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.socialIdColKey, rowIndex, false);
                }
                String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
                }
                String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$updateTime();
                if (realmGet$updateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
                }
                String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$deleteTime();
                if (realmGet$deleteTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$type(), false);
                String realmGet$nick = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$nick();
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickColKey, rowIndex, realmGet$nick, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickColKey, rowIndex, false);
                }
                String realmGet$company = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$company();
                if (realmGet$company != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, rowIndex, realmGet$company, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyColKey, rowIndex, false);
                }
                String realmGet$name = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$grade = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$grade();
                if (realmGet$grade != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gradeColKey, rowIndex, realmGet$grade, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gradeColKey, rowIndex, false);
                }
                String realmGet$birthday = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$birthday();
                if (realmGet$birthday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, rowIndex, realmGet$birthday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.birthdayColKey, rowIndex, false);
                }
                String realmGet$firstRegistDate = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$firstRegistDate();
                if (realmGet$firstRegistDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstRegistDateColKey, rowIndex, realmGet$firstRegistDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstRegistDateColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stapleColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$staple(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gearColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$gear(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.tankColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$tank(), false);
                String realmGet$fuelUnit = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$fuelUnit();
                if (realmGet$fuelUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelUnitColKey, rowIndex, realmGet$fuelUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelUnitColKey, rowIndex, false);
                }
                String realmGet$distanceUnit = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$distanceUnit();
                if (realmGet$distanceUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceUnitColKey, rowIndex, realmGet$distanceUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceUnitColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.efficienyUnitColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$efficienyUnit(), false);
                String realmGet$number = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.ccColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$cc(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.kplColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$kpl(), false);
                String realmGet$tireFront = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$tireFront();
                if (realmGet$tireFront != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tireFrontColKey, rowIndex, realmGet$tireFront, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tireFrontColKey, rowIndex, false);
                }
                String realmGet$tireRear = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$tireRear();
                if (realmGet$tireRear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tireRearColKey, rowIndex, realmGet$tireRear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tireRearColKey, rowIndex, false);
                }
                String realmGet$baseDate = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$baseDate();
                if (realmGet$baseDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.baseDateColKey, rowIndex, realmGet$baseDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.baseDateColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.baseDistanceColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$baseDistance(), false);
                String realmGet$memo = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$memo();
                if (realmGet$memo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memoColKey, rowIndex, false);
                }
                String realmGet$photo = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$photo();
                if (realmGet$photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoColKey, rowIndex, false);
                }
                String realmGet$imageUrl = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
                }

                // Link reconciliation is the same as in the single-object form: overwrite in place
                // when sizes match, otherwise clear and rebuild.
                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
                RealmList<RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$images();
                if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                    int objectsimages = imagesList.size();
                    for (int i = 0; i < objectsimages; i++) {
                        RmImage imagesItem = imagesList.get(i);
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.setRow(i, cacheItemIndeximages);
                    }
                } else {
                    imagesOsList.removeAll();
                    if (imagesList != null) {
                        for (RmImage imagesItem : imagesList) {
                            Long cacheItemIndeximages = cache.get(imagesItem);
                            if (cacheItemIndeximages == null) {
                                cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                            }
                            imagesOsList.addRow(cacheItemIndeximages);
                        }
                    }
                }

                String realmGet$customYn = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$customYn();
                if (realmGet$customYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customYnColKey, rowIndex, realmGet$customYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customYnColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.standardIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$standardId(), false);
                String realmGet$sync = ((com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) object).realmGet$sync();
                if (realmGet$sync != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.syncColKey, rowIndex, realmGet$sync, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RmMacar, following images down to maxDepth. The cache
     * maps each managed source to its copy and the shallowest depth it was copied at, so shared
     * references yield one copy and cycles end.
     */
    public static RmMacar createDetachedCopy(RmMacar realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, and for null input, nothing is copied and callers receive null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RmMacar unmanagedObject;
        // First visit: a blank unmanaged instance is created and recorded with the current depth.
        if (cachedObject == null) {
            unmanagedObject = new RmMacar();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so that copy went at least as deep
            // and is reused. Example: copied at depth 1, met again at depth 2, returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (RmMacar)cachedObject.object;
            }
            // Met again at a shallower depth than before: the same instance is refilled so its
            // links go deeper. Example with maxDepth 2: first seen at depth 2 with images null,
            // then at depth 1, refilled with images copied at depth 2.
            unmanagedObject = (RmMacar)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface unmanagedCopy = (com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) unmanagedObject;
        com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface realmSource = (com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of serverId
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
        // Deep copy of socialId
        unmanagedCopy.realmSet$socialId(realmSource.realmGet$socialId());
        // Deep copy of objectId
        unmanagedCopy.realmSet$objectId(realmSource.realmGet$objectId());
        // Deep copy of createTime
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        // Deep copy of updateTime
        unmanagedCopy.realmSet$updateTime(realmSource.realmGet$updateTime());
        // Deep copy of deleteTime
        unmanagedCopy.realmSet$deleteTime(realmSource.realmGet$deleteTime());
        // Deep copy of type
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        // Deep copy of nick
        unmanagedCopy.realmSet$nick(realmSource.realmGet$nick());
        // Deep copy of company
        unmanagedCopy.realmSet$company(realmSource.realmGet$company());
        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        // Deep copy of grade
        unmanagedCopy.realmSet$grade(realmSource.realmGet$grade());
        // Deep copy of birthday
        unmanagedCopy.realmSet$birthday(realmSource.realmGet$birthday());
        // Deep copy of firstRegistDate
        unmanagedCopy.realmSet$firstRegistDate(realmSource.realmGet$firstRegistDate());
        // Deep copy of staple
        unmanagedCopy.realmSet$staple(realmSource.realmGet$staple());
        // Deep copy of gear
        unmanagedCopy.realmSet$gear(realmSource.realmGet$gear());
        // Deep copy of tank
        unmanagedCopy.realmSet$tank(realmSource.realmGet$tank());
        // Deep copy of fuelUnit
        unmanagedCopy.realmSet$fuelUnit(realmSource.realmGet$fuelUnit());
        // Deep copy of distanceUnit
        unmanagedCopy.realmSet$distanceUnit(realmSource.realmGet$distanceUnit());
        // Deep copy of efficienyUnit
        unmanagedCopy.realmSet$efficienyUnit(realmSource.realmGet$efficienyUnit());
        // Deep copy of number
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        // Deep copy of cc
        unmanagedCopy.realmSet$cc(realmSource.realmGet$cc());
        // Deep copy of kpl
        unmanagedCopy.realmSet$kpl(realmSource.realmGet$kpl());
        // Deep copy of tireFront
        unmanagedCopy.realmSet$tireFront(realmSource.realmGet$tireFront());
        // Deep copy of tireRear
        unmanagedCopy.realmSet$tireRear(realmSource.realmGet$tireRear());
        // Deep copy of baseDate
        unmanagedCopy.realmSet$baseDate(realmSource.realmGet$baseDate());
        // Deep copy of baseDistance
        unmanagedCopy.realmSet$baseDistance(realmSource.realmGet$baseDistance());
        // Deep copy of memo
        unmanagedCopy.realmSet$memo(realmSource.realmGet$memo());
        // Deep copy of photo
        unmanagedCopy.realmSet$photo(realmSource.realmGet$photo());
        // Deep copy of imageUrl
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        // Deep copy of images
        if (currentDepth == maxDepth) {
            // At the depth limit the images list is not followed and is set to null, so detached
            // objects at that depth report null rather than an empty list.
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<RmImage> managedimagesList = realmSource.realmGet$images();
            RealmList<RmImage> unmanagedimagesList = new RealmList<RmImage>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            // Each nested RmImage sits one level deeper, counting toward maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                // Elements are copied in order through the RmImage helper, sharing the same cache.
                RmImage item = com_bellemex_milavo_realm_data_RmImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }
        // Deep copy of customYn
        unmanagedCopy.realmSet$customYn(realmSource.realmGet$customYn());
        // Deep copy of standardId
        unmanagedCopy.realmSet$standardId(realmSource.realmGet$standardId());
        // Deep copy of sync
        unmanagedCopy.realmSet$sync(realmSource.realmGet$sync());
        // The result has no tie to the realm and stays readable after the realm closes.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed row behind realmObject with every value from newObject,
     * images included, and returns realmObject itself. The builder receives objectId along with
     * the other values.
     */
    static RmMacar update(Realm realm, RmMacarColumnInfo columnInfo, RmMacar realmObject, RmMacar newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface realmObjectTarget = (com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) realmObject;
        com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmMacarRealmProxyInterface) newObject;
        Table table = realm.getTable(RmMacar.class);
        // All values are gathered first and written together in one updateExistingTopLevelObject
        // call at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.socialIdColKey, realmObjectSource.realmGet$socialId());
        builder.addString(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addInteger(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.nickColKey, realmObjectSource.realmGet$nick());
        builder.addString(columnInfo.companyColKey, realmObjectSource.realmGet$company());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.gradeColKey, realmObjectSource.realmGet$grade());
        builder.addString(columnInfo.birthdayColKey, realmObjectSource.realmGet$birthday());
        builder.addString(columnInfo.firstRegistDateColKey, realmObjectSource.realmGet$firstRegistDate());
        builder.addInteger(columnInfo.stapleColKey, realmObjectSource.realmGet$staple());
        builder.addInteger(columnInfo.gearColKey, realmObjectSource.realmGet$gear());
        builder.addDouble(columnInfo.tankColKey, realmObjectSource.realmGet$tank());
        builder.addString(columnInfo.fuelUnitColKey, realmObjectSource.realmGet$fuelUnit());
        builder.addString(columnInfo.distanceUnitColKey, realmObjectSource.realmGet$distanceUnit());
        builder.addInteger(columnInfo.efficienyUnitColKey, realmObjectSource.realmGet$efficienyUnit());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addDouble(columnInfo.ccColKey, realmObjectSource.realmGet$cc());
        builder.addDouble(columnInfo.kplColKey, realmObjectSource.realmGet$kpl());
        builder.addString(columnInfo.tireFrontColKey, realmObjectSource.realmGet$tireFront());
        builder.addString(columnInfo.tireRearColKey, realmObjectSource.realmGet$tireRear());
        builder.addString(columnInfo.baseDateColKey, realmObjectSource.realmGet$baseDate());
        builder.addDouble(columnInfo.baseDistanceColKey, realmObjectSource.realmGet$baseDistance());
        builder.addString(columnInfo.memoColKey, realmObjectSource.realmGet$memo());
        builder.addString(columnInfo.photoColKey, realmObjectSource.realmGet$photo());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());

        // Each image is resolved to a managed RmImage before the list goes into the builder:
        // cached results are reused, others upserted with update true.
        RealmList<RmImage> imagesList = realmObjectSource.realmGet$images();
        if (imagesList != null) {
            RealmList<RmImage> imagesManagedCopy = new RealmList<RmImage>();
            for (int i = 0; i < imagesList.size(); i++) {
                RmImage imagesItem = imagesList.get(i);
                RmImage cacheimages = (RmImage) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesManagedCopy.add(cacheimages);
                } else {
                    imagesManagedCopy.add(com_bellemex_milavo_realm_data_RmImageRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmImageRealmProxy.RmImageColumnInfo) realm.getSchema().getColumnInfo(RmImage.class), imagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imagesColKey, imagesManagedCopy);
        } else {
            // A null source list still writes an empty list, so an update always drops old links.
            builder.addObjectList(columnInfo.imagesColKey, new RealmList<RmImage>());
        }

        builder.addString(columnInfo.customYnColKey, realmObjectSource.realmGet$customYn());
        builder.addInteger(columnInfo.standardIdColKey, realmObjectSource.realmGet$standardId());
        builder.addString(columnInfo.syncColKey, realmObjectSource.realmGet$sync());

        // Nothing is written to the row until this call.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned; it reads the row live, so it already shows the new
        // values.
        return realmObject;
    }

    /**
     * Debug text listing every column; nullable strings print null when unset, and images appears
     * as its size, for example RealmList<RmImage>[3] for three links.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed realm gives a fixed message instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RmMacar = proxy[");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{socialId:");
        // Each nullable string is read twice, once for the null test and once for the value, and
        // both reads go to the row.
        stringBuilder.append(realmGet$socialId() != null ? realmGet$socialId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        // objectId is appended without a null check; StringBuilder prints null for a null
        // reference anyway.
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
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nick:");
        stringBuilder.append(realmGet$nick() != null ? realmGet$nick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? realmGet$company() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grade:");
        stringBuilder.append(realmGet$grade() != null ? realmGet$grade() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthday:");
        stringBuilder.append(realmGet$birthday() != null ? realmGet$birthday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstRegistDate:");
        stringBuilder.append(realmGet$firstRegistDate() != null ? realmGet$firstRegistDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staple:");
        stringBuilder.append(realmGet$staple());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gear:");
        stringBuilder.append(realmGet$gear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tank:");
        stringBuilder.append(realmGet$tank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelUnit:");
        stringBuilder.append(realmGet$fuelUnit() != null ? realmGet$fuelUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distanceUnit:");
        stringBuilder.append(realmGet$distanceUnit() != null ? realmGet$distanceUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{efficienyUnit:");
        stringBuilder.append(realmGet$efficienyUnit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cc:");
        stringBuilder.append(realmGet$cc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kpl:");
        stringBuilder.append(realmGet$kpl());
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
        stringBuilder.append("{baseDate:");
        stringBuilder.append(realmGet$baseDate() != null ? realmGet$baseDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseDistance:");
        stringBuilder.append(realmGet$baseDistance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memo:");
        stringBuilder.append(realmGet$memo() != null ? realmGet$memo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(realmGet$photo() != null ? realmGet$photo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        // Only the link count is printed; the RmImage rows themselves are not read.
        stringBuilder.append("RealmList<RmImage>[").append(realmGet$images().size()).append("]");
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
        stringBuilder.append("{sync:");
        stringBuilder.append(realmGet$sync() != null ? realmGet$sync() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other code access to this proxy's realm and row; the static helpers use it to read
     * object keys and realm paths.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash over realm path, table name and object key only, all parts that equals also compares;
     * version and frozen state are left out, which keeps equal objects at equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, and key 4294967301 gives 5 XOR 1, that
        // is 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * realm file, at the same version and frozen state; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a plain unmanaged RmMacar never equals a proxy even with identical
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        com_bellemex_milavo_realm_data_RmMacarRealmProxy aRmMacar = (com_bellemex_milavo_realm_data_RmMacarRealmProxy)o;

        BaseRealm otherRealm = aRmMacar.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmName = otherRealm.getPath();
        String realmName = thisRealm.getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        // A frozen and a live view of the same row compare unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same row also compare unequal, so a proxy from an older
        // snapshot never equals a current one.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRmMacar.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within its table.
        if (proxyState.getRow$realm().getObjectKey() != aRmMacar.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the table name as a constant; it must stay equal to the name used in the schema
     * builder and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RmMacar";
    }
}
