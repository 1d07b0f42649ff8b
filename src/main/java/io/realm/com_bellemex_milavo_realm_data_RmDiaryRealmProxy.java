/*
 * Maps the RmDiary model onto a Realm table: this proxy subclass reads and writes each field
 * directly in a database row, and its static helpers create, import, copy, insert and detach
 * RmDiary objects. RmDiaryColumnInfo resolves the column keys once per schema, and every accessor
 * finds its cell through that shared columnInfo plus the per-object proxyState, so
 * realm$injectObjectContext must fill both before any accessor runs. Objects are keyed by the
 * string objectId: copyOrUpdate chooses between copy (new row) and update (existing row), the JSON
 * readers feed values through the setters, and the images list links to RmImage rows through that
 * class's matching helpers. Helpers pass a cache that maps each source object to its result, so an
 * image shared by several diaries, or reached through a cycle, is processed only once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmImage;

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

/**
 * A proxy instance stands for one stored row. Every realmGet$/realmSet$ override bypasses the
 * plain RmDiary fields and goes to that row, so a proxy holds no field values of its own apart
 * from the cached images list wrapper.
 */
public class com_bellemex_milavo_realm_data_RmDiaryRealmProxy extends RmDiary
        implements RealmObjectProxy, com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface {

    /**
     * Holds the native column key of each RmDiary property, found by name in the schema, so
     * accessors can address a cell without a name lookup on every call. Every key field declared
     * here must also be filled in the schema constructor and copied in copy(src, dst); a property
     * missed in either place keeps the default key 0.
     */
    static final class RmDiaryColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, in the same order as createExpectedObjectSchemaInfo. The
         * values are read from the schema at runtime rather than fixed, which is why they live in
         * an object instead of constants.
         */
        long serverIdColKey;
        long socialIdColKey;
        long objectIdColKey;
        long groupIdColKey;
        long groupIndexColKey;
        long originColKey;
        long createTimeColKey;
        long updateTimeColKey;
        long deleteTimeColKey;
        long clsfColKey;
        long cateColKey;
        long dateColKey;
        long expenseColKey;
        long distanceColKey;
        long costColKey;
        long amountColKey;
        long memoColKey;
        long macaridColKey;
        long placeidColKey;
        long gageColKey;
        long photoColKey;
        long imageUrlColKey;
        /**
         * Key of the only link column. It is never used with the scalar get and set calls; it is
         * passed to getModelList or to the OsList constructor to reach the list of RmImage row
         * keys.
         */
        long imagesColKey;
        long syncColKey;

        /**
         * Resolves all keys from a live schema. super(24) sizes the base class for the 24 columns
         * this model declares. For every property here the Java field name and the internal column
         * name passed to addColumnDetails are the same string.
         */
        RmDiaryColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            // The lookup name must equal the internal class name used by
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, or the
            // object schema would not be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RmDiary");
            this.serverIdColKey = this.addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.socialIdColKey = this.addColumnDetails("socialId", "socialId", objectSchemaInfo);
            this.objectIdColKey = this.addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.groupIdColKey = this.addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.groupIndexColKey = this.addColumnDetails("groupIndex", "groupIndex", objectSchemaInfo);
            this.originColKey = this.addColumnDetails("origin", "origin", objectSchemaInfo);
            this.createTimeColKey = this.addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeColKey = this.addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.deleteTimeColKey = this.addColumnDetails("deleteTime", "deleteTime", objectSchemaInfo);
            this.clsfColKey = this.addColumnDetails("clsf", "clsf", objectSchemaInfo);
            this.cateColKey = this.addColumnDetails("cate", "cate", objectSchemaInfo);
            this.dateColKey = this.addColumnDetails("date", "date", objectSchemaInfo);
            this.expenseColKey = this.addColumnDetails("expense", "expense", objectSchemaInfo);
            this.distanceColKey = this.addColumnDetails("distance", "distance", objectSchemaInfo);
            this.costColKey = this.addColumnDetails("cost", "cost", objectSchemaInfo);
            this.amountColKey = this.addColumnDetails("amount", "amount", objectSchemaInfo);
            this.memoColKey = this.addColumnDetails("memo", "memo", objectSchemaInfo);
            this.macaridColKey = this.addColumnDetails("macarid", "macarid", objectSchemaInfo);
            this.placeidColKey = this.addColumnDetails("placeid", "placeid", objectSchemaInfo);
            this.gageColKey = this.addColumnDetails("gage", "gage", objectSchemaInfo);
            this.photoColKey = this.addColumnDetails("photo", "photo", objectSchemaInfo);
            this.imageUrlColKey = this.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            // The images key is obtained like the scalar keys even though its column holds a list
            // of links to RmImage rows.
            this.imagesColKey = this.addColumnDetails("images", "images", objectSchemaInfo);
            this.syncColKey = this.addColumnDetails("sync", "sync", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class records the mutable flag, and
         * copy(src, this) then transfers every key field.
         */
        RmDiaryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate RmDiaryColumnInfo carrying the same keys, so a caller can hold a
         * snapshot with its own mutability setting.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RmDiaryColumnInfo(this, mutable);
        }

        /**
         * Overwrites all 24 key fields of dst with those of src. Both arguments are cast to
         * RmDiaryColumnInfo, so passing column info of another model fails with
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RmDiaryColumnInfo src = (RmDiaryColumnInfo) rawSrc;
            final RmDiaryColumnInfo dst = (RmDiaryColumnInfo) rawDst;
            dst.serverIdColKey = src.serverIdColKey;
            dst.socialIdColKey = src.socialIdColKey;
            dst.objectIdColKey = src.objectIdColKey;
            dst.groupIdColKey = src.groupIdColKey;
            dst.groupIndexColKey = src.groupIndexColKey;
            dst.originColKey = src.originColKey;
            dst.createTimeColKey = src.createTimeColKey;
            dst.updateTimeColKey = src.updateTimeColKey;
            dst.deleteTimeColKey = src.deleteTimeColKey;
            dst.clsfColKey = src.clsfColKey;
            dst.cateColKey = src.cateColKey;
            dst.dateColKey = src.dateColKey;
            dst.expenseColKey = src.expenseColKey;
            dst.distanceColKey = src.distanceColKey;
            dst.costColKey = src.costColKey;
            dst.amountColKey = src.amountColKey;
            dst.memoColKey = src.memoColKey;
            dst.macaridColKey = src.macaridColKey;
            dst.placeidColKey = src.placeidColKey;
            dst.gageColKey = src.gageColKey;
            dst.photoColKey = src.photoColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.syncColKey = src.syncColKey;
        }
    }

    /**
     * Built once when the class loads, describing the table layout this code expects;
     * getExpectedObjectSchemaInfo hands out this single instance each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; nothing in this class reassigns it afterwards.
     */
    private RmDiaryColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and every getter, setter, equals and hashCode dereferences it.
     */
    private ProxyState<RmDiary> proxyState;
    /**
     * Lazily created wrapper over the images list column; realmGet$images fills it on first use
     * and returns the same instance on later calls.
     */
    private RealmList<RmImage> imagesRealmList;

    /**
     * The constructor dereferences proxyState, so the object context must already have been
     * injected when it runs. Marking construction finished switches every setter from the
     * under-construction branch to direct, validity-checked writes on the row.
     */
    com_bellemex_milavo_realm_data_RmDiaryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from BaseRealm.objectContext, which newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject set just before constructing a proxy and
     * clear right after. The early return makes a second call harmless and keeps the first
     * binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context carries the realm, the row, the column info, whether default values are
        // accepted and the names of fields to exclude; all five are copied here, so the context
        // has to be set before this runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RmDiaryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RmDiary>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields matter only in the under-construction branch of the
        // setters. Every context set inside this class passes false and an empty list, so for
        // proxies made there any setter call during construction returns without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable, then reads the long straight from the row; the value
     * is fetched on each call rather than kept in a Java field.
     */
    @Override
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    /**
     * During construction the value is written only when the context accepts defaults, through the
     * table with the last flag set to mark it as a default value; after construction the method
     * checks validity and writes through the row. serverId is a required integer column, so there
     * is no null branch.
     */
    @Override
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serverIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serverIdColKey, value);
    }

    /**
     * socialId is an optional string column; a null cell comes back as null.
     */
    @Override
    public String realmGet$socialId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.socialIdColKey);
    }

    /**
     * Null goes through setNull in both branches because the column is optional; any other string
     * is stored as given. The under-construction branch writes through the table by object key,
     * the normal branch through the row after the validity check.
     */
    @Override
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
     * Returns the primary key value that the import and insert helpers look up with
     * findFirstString to find an existing row.
     */
    @Override
    public String realmGet$objectId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.objectIdColKey);
    }

    /**
     * objectId can only be given when the row is created. During construction the call returns
     * without writing, so the value has to come from the row-creating call; after construction any
     * call, even with the current value, first checks validity and then throws RealmException.
     */
    @Override
    public void realmSet$objectId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'objectId' cannot be changed after object was created.");
    }

    /**
     * groupId is an optional string column; a null cell is returned as null.
     */
    @Override
    public String realmGet$groupId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupIdColKey);
    }

    /**
     * Same two-branch scheme as socialId: null clears the optional cell, other strings are stored,
     * and nothing is written during construction unless defaults are accepted.
     */
    @Override
    public void realmSet$groupId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.groupIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.groupIdColKey, value);
    }

    /**
     * The column stores 64-bit integers and the result is narrowed to int, so a stored value
     * outside the int range, such as 4294967297, would come back as 1.
     */
    @Override
    public int realmGet$groupIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.groupIndexColKey);
    }

    /**
     * The int argument is widened to long on the way in, so any value set here reads back
     * unchanged through realmGet$groupIndex.
     */
    @Override
    public void realmSet$groupIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.groupIndexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.groupIndexColKey, value);
    }

    /**
     * origin is an optional string column; nothing in this class interprets its content.
     */
    @Override
    public String realmGet$origin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originColKey);
    }

    /**
     * Null clears the optional cell, other strings are stored; during construction the write
     * happens only when the context accepts defaults.
     */
    @Override
    public void realmSet$origin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.originColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originColKey, value);
    }

    /**
     * createTime is kept as a plain string; no parsing or format check happens in this class.
     */
    @Override
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeColKey);
    }

    /**
     * Stores the string as given or clears the cell for null; any time format is the caller's
     * concern.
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
     * updateTime is another optional string column read straight from the row.
     */
    @Override
    public String realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updateTimeColKey);
    }

    /**
     * Same optional-string scheme: null becomes a null cell, and the under-construction branch is
     * skipped entirely unless defaults are accepted.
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
     * deleteTime is an optional string column; a null cell is returned as null.
     */
    @Override
    public String realmGet$deleteTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deleteTimeColKey);
    }

    /**
     * Writes or clears deleteTime; no check ties its value to createTime or updateTime.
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
     * clsf is a required integer column narrowed to int on read, like groupIndex.
     */
    @Override
    public int realmGet$clsf() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.clsfColKey);
    }

    /**
     * Widens the int to long for storage; there is no null branch because the column is required.
     */
    @Override
    public void realmSet$clsf(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.clsfColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.clsfColKey, value);
    }

    /**
     * cate is an optional string column read straight from the row.
     */
    @Override
    public String realmGet$cate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cateColKey);
    }

    /**
     * Null clears the optional cell, other strings are stored unchanged.
     */
    @Override
    public void realmSet$cate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cateColKey, value);
    }

    /**
     * date is stored as a string; no date conversion takes place in either direction.
     */
    @Override
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    /**
     * Writes the string as given or clears the cell for null; no check on format is made here.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
    }

    /**
     * expense is a required double column; the value is read without conversion.
     */
    @Override
    public double realmGet$expense() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.expenseColKey);
    }

    /**
     * Writes the double as given; because the column is required there is no null path, and the
     * JSON readers throw before reaching here when the input is null.
     */
    @Override
    public void realmSet$expense(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.expenseColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.expenseColKey, value);
    }

    /**
     * distance is a required double column read from the row on each call.
     */
    @Override
    public double realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.distanceColKey);
    }

    /**
     * Same scheme as expense: a default write during construction when allowed, otherwise a
     * validity check and a direct write.
     */
    @Override
    public void realmSet$distance(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.distanceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.distanceColKey, value);
    }

    /**
     * cost is a required double column.
     */
    @Override
    public double realmGet$cost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.costColKey);
    }

    /**
     * Writes cost without conversion or range check; any double, including negatives, is stored.
     */
    @Override
    public void realmSet$cost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.costColKey, value);
    }

    /**
     * amount is a required double column.
     */
    @Override
    public double realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.amountColKey);
    }

    /**
     * Writes amount unchanged; no relation to expense, cost or distance is enforced here.
     */
    @Override
    public void realmSet$amount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.amountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.amountColKey, value);
    }

    /**
     * memo is an optional string column; a null cell is returned as null.
     */
    @Override
    public String realmGet$memo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.memoColKey);
    }

    /**
     * Null clears the optional cell, other strings are stored as given.
     */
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
     * macarid is an optional string column read straight from the row.
     */
    @Override
    public String realmGet$macarid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.macaridColKey);
    }

    /**
     * Same optional-string scheme as memo.
     */
    @Override
    public void realmSet$macarid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.macaridColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.macaridColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.macaridColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.macaridColKey, value);
    }

    /**
     * placeid is an optional string column.
     */
    @Override
    public String realmGet$placeid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.placeidColKey);
    }

    /**
     * Stores or clears placeid; no lookup of any other record is made from this value.
     */
    @Override
    public void realmSet$placeid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.placeidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.placeidColKey, value);
    }

    /**
     * gage is a required integer column narrowed to int on read, so out-of-range stored values
     * wrap as in realmGet$groupIndex.
     */
    @Override
    public int realmGet$gage() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.gageColKey);
    }

    /**
     * Widens the int to long for storage; no range check is made.
     */
    @Override
    public void realmSet$gage(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.gageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.gageColKey, value);
    }

    /**
     * photo is an optional string column.
     */
    @Override
    public String realmGet$photo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.photoColKey);
    }

    /**
     * Stores or clears photo with the same two-branch scheme as the other optional strings.
     */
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
     * imageUrl is an optional string column.
     */
    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * Stores or clears imageUrl; the string is not validated here.
     */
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
     * Returns a live RealmList over the images link column. The first call wraps the native list
     * and stores it in imagesRealmList, so later calls return the same object and changes made
     * through it go straight to the row's links.
     */
    @Override
    public RealmList<RmImage> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            // Reusing the cached wrapper keeps identity stable, so code holding the list sees the
            // same instance on every call.
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
            imagesRealmList = new RealmList<RmImage>(com.bellemex.milavo.realm.data.RmImage.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Replaces the whole images link list. During construction unmanaged items are first copied
     * into the Realm; in every case the method then falls through to the linking code below, so it
     * does not return after the construction branch.
     */
    @Override
    public void realmSet$images(RealmList<RmImage> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in excludeFields is left alone during construction;
            // createOrUpdateUsingJsonObject puts images there so the list can be filled afterwards
            // by its own loop.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.isManaged()) {
                // The cast assumes the proxy belongs to a Realm instance; a new RealmList replaces
                // the caller's list so the caller's unmanaged list is not changed.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RmImage> original = value;
                value = new RealmList<RmImage>();
                for (com.bellemex.milavo.realm.data.RmImage item : original) {
                    // Null entries and entries already managed are kept as they are, while each
                    // unmanaged entry is replaced by the managed object that copyToRealmOrUpdate
                    // returns, keeping the original order.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The validity check comes before fetching the native list so a closed Realm is reported
        // before any link is touched.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        // For example, if the row already links 3 images and value holds 3, each position is
        // overwritten with setRow and nothing is removed; if value holds 2, the list is emptied
        // with removeAll and the 2 keys are appended.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.bellemex.milavo.realm.data.RmImage linkedObject = value.get(i);
                // Each element is checked before its row key is taken; the cast to
                // RealmObjectProxy means every element has to be a managed proxy by this point.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // On length mismatch or null input the existing links are removed first; a null value
            // therefore leaves an empty list, not a null one.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.bellemex.milavo.realm.data.RmImage linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * sync is an optional string column read straight from the row.
     */
    @Override
    public String realmGet$sync() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.syncColKey);
    }

    /**
     * Stores or clears sync; the last of the optional strings, with the same two-branch scheme.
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
     * Describes the table this code expects: class name RmDiary, 24 persisted properties and no
     * computed ones. The flags after each type are primary key, indexed and required; integers and
     * doubles are required, strings are optional, and only objectId is a primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RmDiary", false, 24, 0);
        builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "socialId", RealmFieldType.STRING, false, false, false);
        // objectId is marked as primary key and required, which is why the import and insert
        // helpers all look rows up by this column.
        builder.addPersistedProperty("", "objectId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "groupId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "groupIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "origin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deleteTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "clsf", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expense", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "distance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "cost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "amount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "memo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "macarid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "placeid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gage", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "photo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        // images is declared as a list of links to the RmImage class, so RmImage must also be in
        // the schema for this layout to be valid.
        builder.addPersistedLinkProperty("", "images", RealmFieldType.LIST, "RmImage");
        builder.addPersistedProperty("", "sync", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single schema description built at class load; callers share the instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info from a live schema; the keys come from that schema, not from
     * expectedObjectSchemaInfo.
     */
    public static RmDiaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RmDiaryColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same string used for the schema lookups above.
     */
    public static String getSimpleClassName() {
        return "RmDiary";
    }

    /**
     * Exposes the internal class name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RmDiary";
    }

    /**
     * Imports one JSON object. When update is true an existing row with the same objectId is
     * reused and its fields overwritten; otherwise, or when no row matches, a new object is
     * created with the JSON objectId. Only keys present in the JSON are written, so absent keys
     * keep their current or default values, and the images array replaces the whole link list.
     */
    public static RmDiary createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects names of fields the creation step must leave unset; it holds at most images.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.bellemex.milavo.realm.data.RmDiary obj = null;
        // With update false there is no lookup at all, so a new row is always requested.
        if (update) {
            Table table = realm.getTable(com.bellemex.milavo.realm.data.RmDiary.class);
            RmDiaryColumnInfo columnInfo = (RmDiaryColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmDiary.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null, so either
            // case leaves rowIndex at NO_MATCH and moves on to creation.
            if (!json.isNull("objectId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("objectId"));
            }
            // A match binds a new proxy to the existing row through the object context; finally
            // clears the context even if construction throws, so a later proxy on this thread does
            // not pick up this row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmDiary.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched: a new object has to be created, which
        // needs the objectId key to be present.
        if (obj == null) {
            // images is excluded from creation because realmSet$images skips excluded fields
            // during construction and the loop further down fills the list itself.
            if (json.has("images")) {
                excludeFields.add("images");
            }
            // Trace: {"objectId":null} creates an object with a null key, {"objectId":"a1"} one
            // with key a1, and an object without the key throws IllegalArgumentException below.
            if (json.has("objectId")) {
                if (json.isNull("objectId")) {
                    obj = (io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy) realm.createObjectInternal(com.bellemex.milavo.realm.data.RmDiary.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy) realm.createObjectInternal(com.bellemex.milavo.realm.data.RmDiary.class, json.getString("objectId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
        }

        // From here on the object is written through the proxy interface setters, which act on the
        // managed row.
        final com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface) obj;
        if (json.has("serverId")) {
            // Required numeric fields reject JSON null with IllegalArgumentException; fields
            // handled before this point have already been written by the time it is thrown.
            if (json.isNull("serverId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
                // getLong converts the JSON value to long; the cast is a no-op.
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
        if (json.has("groupId")) {
            if (json.isNull("groupId")) {
                objProxy.realmSet$groupId(null);
            } else {
                objProxy.realmSet$groupId((String) json.getString("groupId"));
            }
        }
        if (json.has("groupIndex")) {
            if (json.isNull("groupIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupIndex' to null.");
            } else {
                // getInt narrows to int before the setter widens it back to long for storage.
                objProxy.realmSet$groupIndex((int) json.getInt("groupIndex"));
            }
        }
        if (json.has("origin")) {
            if (json.isNull("origin")) {
                objProxy.realmSet$origin(null);
            } else {
                objProxy.realmSet$origin((String) json.getString("origin"));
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
        if (json.has("clsf")) {
            if (json.isNull("clsf")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clsf' to null.");
            } else {
                objProxy.realmSet$clsf((int) json.getInt("clsf"));
            }
        }
        if (json.has("cate")) {
            if (json.isNull("cate")) {
                objProxy.realmSet$cate(null);
            } else {
                objProxy.realmSet$cate((String) json.getString("cate"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                objProxy.realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("expense")) {
            if (json.isNull("expense")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expense' to null.");
            } else {
                objProxy.realmSet$expense((double) json.getDouble("expense"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
            } else {
                objProxy.realmSet$distance((double) json.getDouble("distance"));
            }
        }
        if (json.has("cost")) {
            if (json.isNull("cost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cost' to null.");
            } else {
                objProxy.realmSet$cost((double) json.getDouble("cost"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                objProxy.realmSet$amount((double) json.getDouble("amount"));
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
        if (json.has("placeid")) {
            if (json.isNull("placeid")) {
                objProxy.realmSet$placeid(null);
            } else {
                objProxy.realmSet$placeid((String) json.getString("placeid"));
            }
        }
        if (json.has("gage")) {
            if (json.isNull("gage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gage' to null.");
            } else {
                objProxy.realmSet$gage((int) json.getInt("gage"));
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
        // images is processed in JSON key order among the other fields; an explicit null empties
        // the link list through realmSet$images.
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                // The list is cleared first, so the import replaces the existing links instead of
                // adding to them; each element is then imported with RmImage's helper using the
                // same update flag and appended in array order.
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
        // Returns the managed proxy, whether it was found or created.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged RmDiary, then copies it into the Realm with
     * copyToRealmOrUpdate, so an existing row with the same objectId is updated rather than
     * rejected. Keys can appear in any order; unknown keys are skipped; a null for a required
     * numeric field throws after its value has been consumed.
     */
    @SuppressWarnings("cast")
    public static RmDiary createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is a plain RmDiary, so the setters below only fill Java fields; nothing
        // touches the database until the final copy.
        final com.bellemex.milavo.realm.data.RmDiary obj = new com.bellemex.milavo.realm.data.RmDiary();
        final com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface) obj;
        // Tracks whether the objectId key appeared at all; it becomes true even when the value is
        // null.
        boolean hasObjectId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each branch consumes exactly one value from the reader; the null check uses peek so
            // a null token is skipped rather than parsed as a number or string.
            if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    // nextLong parses the token, and JsonReader throws if it is not a number that
                    // fits a long.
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
                // On the unmanaged object this setter stores the key in a Java field; the
                // restriction in this proxy's realmSet$objectId does not apply here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$objectId(null);
                } else {
                    objProxy.realmSet$objectId((String) reader.nextString());
                }
                // The flag is set after either branch, so {"objectId":null} passes the check below
                // and leads to a copy with a null key.
                hasObjectId = true;
            } else if (name.equals("groupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$groupId(null);
                } else {
                    objProxy.realmSet$groupId((String) reader.nextString());
                }
            } else if (name.equals("groupIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'groupIndex' to null.");
                } else {
                    // nextInt throws if the number does not fit an int, so out-of-range JSON
                    // values fail here instead of wrapping.
                    objProxy.realmSet$groupIndex((int) reader.nextInt());
                }
            } else if (name.equals("origin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$origin(null);
                } else {
                    objProxy.realmSet$origin((String) reader.nextString());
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
            } else if (name.equals("clsf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'clsf' to null.");
                } else {
                    objProxy.realmSet$clsf((int) reader.nextInt());
                }
            } else if (name.equals("cate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cate(null);
                } else {
                    objProxy.realmSet$cate((String) reader.nextString());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                } else {
                    objProxy.realmSet$date((String) reader.nextString());
                }
            } else if (name.equals("expense")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expense' to null.");
                } else {
                    // nextDouble accepts integers and decimals alike, so 12 and 12.0 both store
                    // 12.0.
                    objProxy.realmSet$expense((double) reader.nextDouble());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
                } else {
                    objProxy.realmSet$distance((double) reader.nextDouble());
                }
            } else if (name.equals("cost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cost' to null.");
                } else {
                    objProxy.realmSet$cost((double) reader.nextDouble());
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                } else {
                    objProxy.realmSet$amount((double) reader.nextDouble());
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
            } else if (name.equals("placeid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$placeid(null);
                } else {
                    objProxy.realmSet$placeid((String) reader.nextString());
                }
            } else if (name.equals("gage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gage' to null.");
                } else {
                    objProxy.realmSet$gage((int) reader.nextInt());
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
                // A null images value sets the field to null on the unmanaged object, leaving the
                // final copy to decide what an absent list means.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$images(null);
                } else {
                    // A fresh list is installed before reading the array, so the add calls below
                    // always have a target.
                    objProxy.realmSet$images(new RealmList<com.bellemex.milavo.realm.data.RmImage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by RmImage's stream helper, which consumes
                        // that element's object from the same reader before the next loop test.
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
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so every field is parsed
        // before a missing key is reported.
        if (!hasObjectId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
        }
        // Returns the managed copy, not the unmanaged object built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy for an existing row. The object context is set so realm$injectObjectContext,
     * run on construction, binds the proxy to this row, and is cleared right after so the next
     * proxy does not reuse it.
     */
    static com_bellemex_milavo_realm_data_RmDiaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmDiary.class), false, Collections.<String> emptyList());
        io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy obj = new io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Brings any RmDiary into this Realm. Objects already managed by this same Realm file are
     * returned unchanged; otherwise a row with the same objectId, if update is true and one
     * exists, is overwritten by update, and in every other case copy creates a new row. The cache
     * maps source objects to their managed results, so each source is handled at most once per
     * call tree.
     */
    public static com.bellemex.milavo.realm.data.RmDiary copyOrUpdate(Realm realm, RmDiaryColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmDiary object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live (not frozen) proxies that already belong to a Realm can short-circuit;
        // unmanaged objects and frozen ones go through the full copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                // Proxies from a Realm instance on another thread are rejected outright, before
                // any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already in this Realm, so it is
                // returned as is and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already processed in this call tree returns its earlier result, which keeps
        // shared or cyclic references pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bellemex.milavo.realm.data.RmDiary) cachedRealmObject;
        }

        com.bellemex.milavo.realm.data.RmDiary realmObject = null;
        // canUpdate starts as update and drops to false when no row matches, so the final choice
        // is update only when a matching row was found.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.bellemex.milavo.realm.data.RmDiary.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            // The source's objectId is matched against the primary key column; for example, if
            // update is true and a row with key a1 exists, that row is reused instead of a new one
            // being created.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface) object).realmGet$objectId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the existing row is cached before update runs, so images that
                    // link back to this diary find it instead of copying it again; the finally
                    // block clears the context even on failure.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The update flag passed to copy still governs how linked images are copied, even though
        // this diary itself gets a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: all scalar fields are collected in an OsObjectBuilder and
     * written as one new object, then the images list is linked item by item. Returns the cached
     * result immediately if newObject was already copied in this call tree.
     */
    public static com.bellemex.milavo.realm.data.RmDiary copy(Realm realm, RmDiaryColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmDiary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bellemex.milavo.realm.data.RmDiary) cachedRealmObject;
        }

        final com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface) newObject;
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmDiary.class);
        // The builder collects column values together with the import flags and only writes them
        // when createNewObject is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        // Every scalar column, including the primary key, goes into the builder, so the new row is
        // created complete in one step.
        builder.addString(columnInfo.socialIdColKey, realmObjectSource.realmGet$socialId());
        builder.addString(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addString(columnInfo.groupIdColKey, realmObjectSource.realmGet$groupId());
        builder.addInteger(columnInfo.groupIndexColKey, realmObjectSource.realmGet$groupIndex());
        builder.addString(columnInfo.originColKey, realmObjectSource.realmGet$origin());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addInteger(columnInfo.clsfColKey, realmObjectSource.realmGet$clsf());
        builder.addString(columnInfo.cateColKey, realmObjectSource.realmGet$cate());
        builder.addString(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addDouble(columnInfo.expenseColKey, realmObjectSource.realmGet$expense());
        builder.addDouble(columnInfo.distanceColKey, realmObjectSource.realmGet$distance());
        builder.addDouble(columnInfo.costColKey, realmObjectSource.realmGet$cost());
        builder.addDouble(columnInfo.amountColKey, realmObjectSource.realmGet$amount());
        builder.addString(columnInfo.memoColKey, realmObjectSource.realmGet$memo());
        builder.addString(columnInfo.macaridColKey, realmObjectSource.realmGet$macarid());
        builder.addString(columnInfo.placeidColKey, realmObjectSource.realmGet$placeid());
        builder.addInteger(columnInfo.gageColKey, realmObjectSource.realmGet$gage());
        builder.addString(columnInfo.photoColKey, realmObjectSource.realmGet$photo());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addString(columnInfo.syncColKey, realmObjectSource.realmGet$sync());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is bound to the new row through newProxyInstance and cached before any images
        // are processed.
        io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = realmObjectSource.realmGet$images();
        // A null source list leaves the new row's list empty; a non-null one is rebuilt from the
        // start.
        if (imagesList != null) {
            RealmList<com.bellemex.milavo.realm.data.RmImage> imagesRealmList = realmObjectCopy.realmGet$images();
            // Clearing first makes the copied list hold exactly the source items in source order.
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                com.bellemex.milavo.realm.data.RmImage imagesItem = imagesList.get(i);
                // An image already copied in this call tree is linked again rather than copied
                // twice; for example, the same image appearing twice in the list yields two links
                // to one managed row.
                com.bellemex.milavo.realm.data.RmImage cacheimages = (com.bellemex.milavo.realm.data.RmImage) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    // Uncached images go through RmImage's copyOrUpdate with the same update flag
                    // and cache, so the same rules for managed, existing and new rows apply to
                    // each of them.
                    imagesRealmList.add(com_bellemex_milavo_realm_data_RmImageRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmImageRealmProxy.RmImageColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmImage.class), imagesItem, update, cache, flags));
                }
            }
        }

        // Returns the new managed proxy; the caller's source object is left unmanaged.
        return realmObjectCopy;
    }

    /**
     * Inserts one object as a new row without creating a proxy for it and returns the row's object
     * key. An object already managed by this Realm file returns its own key; a key that already
     * exists in the table makes the method throw through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, com.bellemex.milavo.realm.data.RmDiary object, Map<RealmModel,Long> cache) {
        // The short-circuit mirrors copyOrUpdate but compares only the file path and does no
        // thread check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmDiary.class);
        // The native table pointer lets the column writes below go through static Table calls
        // instead of proxy setters.
        long tableNativePtr = table.getNativePtr();
        RmDiaryColumnInfo columnInfo = (RmDiaryColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmDiary.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        String primaryKeyValue = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface) object).realmGet$objectId();
        long rowIndex = Table.NO_MATCH;
        // A null objectId skips the lookup, so rowIndex stays NO_MATCH and a row with a null key
        // is requested.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with its key already set, which is why
            // objectId is not among the column writes below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing key is an error for insert; insertOrUpdate reuses the row in this case
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the images are processed, so images that reach this diary again
        // see it as already inserted.
        cache.put(object, rowIndex);
        // The last argument false means these writes are not marked as default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$serverId(), false);
        String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$socialId();
        // Null strings are not written at all, leaving the fresh row's cell as it was created;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$socialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
        }
        String realmGet$groupId = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.groupIndexColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$groupIndex(), false);
        String realmGet$origin = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$origin();
        if (realmGet$origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originColKey, rowIndex, realmGet$origin, false);
        }
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.clsfColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$clsf(), false);
        String realmGet$cate = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$cate();
        if (realmGet$cate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateColKey, rowIndex, realmGet$cate, false);
        }
        String realmGet$date = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.expenseColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$expense(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$distance(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$cost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$amount(), false);
        String realmGet$memo = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$memo();
        if (realmGet$memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
        }
        String realmGet$macarid = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$macarid();
        if (realmGet$macarid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.macaridColKey, rowIndex, realmGet$macarid, false);
        }
        String realmGet$placeid = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$placeid();
        if (realmGet$placeid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeidColKey, rowIndex, realmGet$placeid, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.gageColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$gage(), false);
        String realmGet$photo = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
        }
        String realmGet$imageUrl = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        }

        // A null images list writes no links; a non-null list appends one link per item in
        // iteration order.
        RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            // The OsList wraps the new row's images column directly, without going through a
            // proxy.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            for (com.bellemex.milavo.realm.data.RmImage imagesItem : imagesList) {
                // Items already inserted in this call tree reuse their cached key; others are
                // inserted by RmImage's insert, which adds their own keys to the cache.
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }
        // sync is written after the images, matching the schema's property order; the written
        // values do not depend on this order.
        String realmGet$sync = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$sync();
        if (realmGet$sync != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncColKey, rowIndex, realmGet$sync, false);
        }
        // Returns the object key of the new row; the cache also holds it under the source object.
        return rowIndex;
    }

    /**
     * Inserts a sequence of objects with the same rules as the single-object insert, sharing one
     * table, column info and cache across all of them. Unlike copy, no proxies are built and
     * nothing is returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table pointer and column info are fetched once before the loop and reused for every
        // object.
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmDiary.class);
        long tableNativePtr = table.getNativePtr();
        RmDiaryColumnInfo columnInfo = (RmDiaryColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmDiary.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        com.bellemex.milavo.realm.data.RmDiary object = null;
        while (objects.hasNext()) {
            object = (com.bellemex.milavo.realm.data.RmDiary) objects.next();
            // Objects already in the cache, for instance reached earlier through another object's
            // links or listed twice, are skipped so they are not inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live object already managed by this Realm file is recorded in the cache with its
            // own key and not written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each object's primary key is looked up afresh, so a key inserted earlier in the same
            // sequence causes the duplicate exception for a later object with that key.
            String primaryKeyValue = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface) object).realmGet$objectId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A duplicate key stops the loop; objects processed before it have already been
                // written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Caching before the link list is written lets images that point back to this diary
            // resolve to its key.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$serverId(), false);
            String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$socialId();
            if (realmGet$socialId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
            }
            String realmGet$groupId = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.groupIndexColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$groupIndex(), false);
            String realmGet$origin = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$origin();
            if (realmGet$origin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originColKey, rowIndex, realmGet$origin, false);
            }
            String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
            }
            String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$updateTime();
            if (realmGet$updateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
            }
            String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$deleteTime();
            if (realmGet$deleteTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.clsfColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$clsf(), false);
            String realmGet$cate = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$cate();
            if (realmGet$cate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cateColKey, rowIndex, realmGet$cate, false);
            }
            String realmGet$date = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.expenseColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$expense(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$distance(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$cost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$amount(), false);
            String realmGet$memo = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$memo();
            if (realmGet$memo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
            }
            String realmGet$macarid = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$macarid();
            if (realmGet$macarid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.macaridColKey, rowIndex, realmGet$macarid, false);
            }
            String realmGet$placeid = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$placeid();
            if (realmGet$placeid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeidColKey, rowIndex, realmGet$placeid, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.gageColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$gage(), false);
            String realmGet$photo = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$photo();
            if (realmGet$photo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
            }
            String realmGet$imageUrl = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
            }

            // Links are appended only for a non-null list; a null list leaves the new row without
            // links.
            RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface) object).realmGet$images();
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
            String realmGet$sync = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$sync();
            if (realmGet$sync != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.syncColKey, rowIndex, realmGet$sync, false);
            }
        }
    }

    /**
     * Inserts or overwrites one row keyed by objectId and returns its object key. An existing row
     * is reused instead of causing an error, every column is written, null strings included, and
     * the images list is made to match the source list exactly.
     */
    public static long insertOrUpdate(Realm realm, com.bellemex.milavo.realm.data.RmDiary object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file returns its own key without being written
        // again.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmDiary.class);
        long tableNativePtr = table.getNativePtr();
        RmDiaryColumnInfo columnInfo = (RmDiaryColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmDiary.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        String primaryKeyValue = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface) object).realmGet$objectId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is created only when no row has the key; otherwise the found row is overwritten in
        // place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before any links are processed, so a cycle through the images resolves to this
        // row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$serverId(), false);
        String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$socialId();
        if (realmGet$socialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
        } else {
            // Writing an explicit null clears any stale value in a reused row; skipping it as
            // insert does would leave the old string in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.socialIdColKey, rowIndex, false);
        }
        String realmGet$groupId = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.groupIndexColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$groupIndex(), false);
        String realmGet$origin = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$origin();
        if (realmGet$origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originColKey, rowIndex, realmGet$origin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originColKey, rowIndex, false);
        }
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.clsfColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$clsf(), false);
        String realmGet$cate = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$cate();
        if (realmGet$cate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateColKey, rowIndex, realmGet$cate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cateColKey, rowIndex, false);
        }
        String realmGet$date = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.expenseColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$expense(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$distance(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$cost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$amount(), false);
        String realmGet$memo = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$memo();
        if (realmGet$memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memoColKey, rowIndex, false);
        }
        String realmGet$macarid = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$macarid();
        if (realmGet$macarid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.macaridColKey, rowIndex, realmGet$macarid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.macaridColKey, rowIndex, false);
        }
        String realmGet$placeid = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$placeid();
        if (realmGet$placeid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeidColKey, rowIndex, realmGet$placeid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeidColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.gageColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$gage(), false);
        String realmGet$photo = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoColKey, rowIndex, false);
        }
        String realmGet$imageUrl = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
        }

        // The list is opened on the row whether or not the source list is null, because even a
        // null source must clear the existing links.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
        RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface) object).realmGet$images();
        // Trace: a reused row linking 2 images and a source of 2 gets two setRow calls; a source
        // of 3 or null triggers removeAll, after which 3 keys or none are appended.
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                com.bellemex.milavo.realm.data.RmImage imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                // setRow overwrites position i with the item's key, leaving the list length
                // unchanged.
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            // Runs for both a length mismatch and a null source, so a null list always leaves the
            // row with no image links.
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (com.bellemex.milavo.realm.data.RmImage imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        // Images are written with RmImage's insertOrUpdate, so an image with an
                        // existing key is overwritten rather than rejected.
                        cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
        }

        String realmGet$sync = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$sync();
        if (realmGet$sync != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncColKey, rowIndex, realmGet$sync, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncColKey, rowIndex, false);
        }
        // Returns the object key of the row that was created or overwritten.
        return rowIndex;
    }

    /**
     * Inserts or overwrites a sequence of objects with the same per-object rules as the
     * single-object insertOrUpdate, sharing one table, column info and cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmDiary.class);
        long tableNativePtr = table.getNativePtr();
        RmDiaryColumnInfo columnInfo = (RmDiaryColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmDiary.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        com.bellemex.milavo.realm.data.RmDiary object = null;
        while (objects.hasNext()) {
            object = (com.bellemex.milavo.realm.data.RmDiary) objects.next();
            // Objects already handled in this call tree, directly or through another object's
            // links, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A live object already managed by this Realm file is cached with its own key and
                // left unchanged.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface) object).realmGet$objectId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A missing key creates a row; an existing one is overwritten, so two objects with the
            // same key in one sequence leave the values of the later one.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$serverId(), false);
            String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$socialId();
            if (realmGet$socialId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
            } else {
                // Explicit nulls clear values left from an earlier version of a reused row.
                Table.nativeSetNull(tableNativePtr, columnInfo.socialIdColKey, rowIndex, false);
            }
            String realmGet$groupId = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.groupIndexColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$groupIndex(), false);
            String realmGet$origin = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$origin();
            if (realmGet$origin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originColKey, rowIndex, realmGet$origin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originColKey, rowIndex, false);
            }
            String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
            }
            String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$updateTime();
            if (realmGet$updateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
            }
            String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$deleteTime();
            if (realmGet$deleteTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.clsfColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$clsf(), false);
            String realmGet$cate = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$cate();
            if (realmGet$cate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cateColKey, rowIndex, realmGet$cate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cateColKey, rowIndex, false);
            }
            String realmGet$date = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.expenseColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$expense(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$distance(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$cost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$amount(), false);
            String realmGet$memo = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$memo();
            if (realmGet$memo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.memoColKey, rowIndex, false);
            }
            String realmGet$macarid = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$macarid();
            if (realmGet$macarid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.macaridColKey, rowIndex, realmGet$macarid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.macaridColKey, rowIndex, false);
            }
            String realmGet$placeid = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$placeid();
            if (realmGet$placeid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeidColKey, rowIndex, realmGet$placeid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.placeidColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.gageColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$gage(), false);
            String realmGet$photo = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$photo();
            if (realmGet$photo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoColKey, rowIndex, false);
            }
            String realmGet$imageUrl = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
            }

            // The list is opened even for a null source so existing links can be cleared.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface) object).realmGet$images();
            // Equal lengths are updated position by position; the variable is named objectsCount
            // because objects already names the iterator.
            if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsCount = imagesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.bellemex.milavo.realm.data.RmImage imagesItem = imagesList.get(i);
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.setRow(i, cacheItemIndeximages);
                }
            } else {
                // Covers both a length mismatch and a null source; after it the list holds exactly
                // the source items in order, or nothing.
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

            String realmGet$sync = ((com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface)object).realmGet$sync();
            if (realmGet$sync != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.syncColKey, rowIndex, realmGet$sync, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RmDiary, following the images list down to maxDepth.
     * The cache maps each managed object to its copy and the smallest depth at which it was
     * reached, so shared objects become one shared copy and cycles end.
     */
    public static com.bellemex.milavo.realm.data.RmDiary createDetachedCopy(com.bellemex.milavo.realm.data.RmDiary realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for null input, the result is null; a parent then stores null
        // for that item.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache hit means this object was already copied somewhere in the current graph.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bellemex.milavo.realm.data.RmDiary unmanagedObject;
        // First visit: a new object is cached with the current depth before its fields are filled,
        // so a cycle back to this diary returns the same instance.
        if (cachedObject == null) {
            unmanagedObject = new com.bellemex.milavo.realm.data.RmDiary();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the cached copy is already as deep as
            // this visit could make it, so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.bellemex.milavo.realm.data.RmDiary) cachedObject.object;
            }
            // Reached at a smaller depth than before, for example first at depth 2 and now at
            // depth 1, the same copy is refilled so its images can go one level deeper, and
            // minDepth is lowered to match.
            unmanagedObject = (com.bellemex.milavo.realm.data.RmDiary) cachedObject.object;
            // Reset cache entry with better depth
            cachedObject.minDepth = currentDepth;
        }
        com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface unmanagedCopy = (com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface) unmanagedObject;
        com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface realmSource = (com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface) realmObject;
        // The cast to Realm assumes the source is a managed proxy; realm is not used further in
        // this method.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of serverId
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());

        // Deep copy of socialId
        unmanagedCopy.realmSet$socialId(realmSource.realmGet$socialId());

        // Deep copy of objectId
        unmanagedCopy.realmSet$objectId(realmSource.realmGet$objectId());

        // Deep copy of groupId
        unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());

        // Deep copy of groupIndex
        unmanagedCopy.realmSet$groupIndex(realmSource.realmGet$groupIndex());

        // Deep copy of origin
        unmanagedCopy.realmSet$origin(realmSource.realmGet$origin());

        // Deep copy of createTime
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());

        // Deep copy of updateTime
        unmanagedCopy.realmSet$updateTime(realmSource.realmGet$updateTime());

        // Deep copy of deleteTime
        unmanagedCopy.realmSet$deleteTime(realmSource.realmGet$deleteTime());

        // Deep copy of clsf
        unmanagedCopy.realmSet$clsf(realmSource.realmGet$clsf());

        // Deep copy of cate
        unmanagedCopy.realmSet$cate(realmSource.realmGet$cate());

        // Deep copy of date
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());

        // Deep copy of expense
        unmanagedCopy.realmSet$expense(realmSource.realmGet$expense());

        // Deep copy of distance
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());

        // Deep copy of cost
        unmanagedCopy.realmSet$cost(realmSource.realmGet$cost());

        // Deep copy of amount
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());

        // Deep copy of memo
        unmanagedCopy.realmSet$memo(realmSource.realmGet$memo());

        // Deep copy of macarid
        unmanagedCopy.realmSet$macarid(realmSource.realmGet$macarid());

        // Deep copy of placeid
        unmanagedCopy.realmSet$placeid(realmSource.realmGet$placeid());

        // Deep copy of gage
        unmanagedCopy.realmSet$gage(realmSource.realmGet$gage());

        // Deep copy of photo
        unmanagedCopy.realmSet$photo(realmSource.realmGet$photo());

        // Deep copy of imageUrl
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list; for
            // example, with maxDepth 0 the diary's scalar fields are copied but images is null.
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<com.bellemex.milavo.realm.data.RmImage> managedimagesList = realmSource.realmGet$images();
            RealmList<com.bellemex.milavo.realm.data.RmImage> unmanagedimagesList = new RealmList<com.bellemex.milavo.realm.data.RmImage>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            // Each image is copied one level deeper, so maxDepth bounds how far the copy follows
            // links.
            int nextDepth = currentDepth + 1;
            // The size is read once from the managed list before the loop.
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                // Images copied elsewhere in the same graph come back from the shared cache, so
                // two diaries linking one image get the same unmanaged image object.
                com.bellemex.milavo.realm.data.RmImage item = com_bellemex_milavo_realm_data_RmImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        // Deep copy of sync
        unmanagedCopy.realmSet$sync(realmSource.realmGet$sync());

        // Returns the unmanaged copy, possibly the one first created on an earlier visit.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every value from newObject. realmObject must already be the
     * proxy for that row; the builder collects all columns, including the primary key and the full
     * images list, and updateExistingTopLevelObject writes them in one step. Returns realmObject
     * itself.
     */
    static com.bellemex.milavo.realm.data.RmDiary update(Realm realm, RmDiaryColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmDiary realmObject, com.bellemex.milavo.realm.data.RmDiary newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface realmObjectTarget = (com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface) realmObject;
        com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface) newObject;
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmDiary.class);
        // The builder uses the same import flags passed to copyOrUpdate.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.socialIdColKey, realmObjectSource.realmGet$socialId());
        // The unchanged primary key is added like the other columns, so the update targets the row
        // with that key.
        builder.addString(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addString(columnInfo.groupIdColKey, realmObjectSource.realmGet$groupId());
        builder.addInteger(columnInfo.groupIndexColKey, realmObjectSource.realmGet$groupIndex());
        builder.addString(columnInfo.originColKey, realmObjectSource.realmGet$origin());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addInteger(columnInfo.clsfColKey, realmObjectSource.realmGet$clsf());
        builder.addString(columnInfo.cateColKey, realmObjectSource.realmGet$cate());
        builder.addString(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addDouble(columnInfo.expenseColKey, realmObjectSource.realmGet$expense());
        builder.addDouble(columnInfo.distanceColKey, realmObjectSource.realmGet$distance());
        builder.addDouble(columnInfo.costColKey, realmObjectSource.realmGet$cost());
        builder.addDouble(columnInfo.amountColKey, realmObjectSource.realmGet$amount());
        builder.addString(columnInfo.memoColKey, realmObjectSource.realmGet$memo());
        builder.addString(columnInfo.macaridColKey, realmObjectSource.realmGet$macarid());
        builder.addString(columnInfo.placeidColKey, realmObjectSource.realmGet$placeid());
        builder.addInteger(columnInfo.gageColKey, realmObjectSource.realmGet$gage());
        builder.addString(columnInfo.photoColKey, realmObjectSource.realmGet$photo());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());

        // A non-null source list is rebuilt as a list of managed images before it is handed to the
        // builder.
        RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = realmObjectSource.realmGet$images();
        if (imagesList != null) {
            RealmList<com.bellemex.milavo.realm.data.RmImage> imagesManagedCopy = new RealmList<com.bellemex.milavo.realm.data.RmImage>();
            for (int i = 0; i < imagesList.size(); i++) {
                com.bellemex.milavo.realm.data.RmImage imagesItem = imagesList.get(i);
                com.bellemex.milavo.realm.data.RmImage cacheimages = (com.bellemex.milavo.realm.data.RmImage) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesManagedCopy.add(cacheimages);
                } else {
                    // Linked images are always copied with update set to true, so existing images
                    // with the same key are overwritten whatever flag the top-level call used.
                    imagesManagedCopy.add(com_bellemex_milavo_realm_data_RmImageRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmImageRealmProxy.RmImageColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmImage.class), imagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imagesColKey, imagesManagedCopy);
        } else {
            // A null source list is written as an empty list, clearing the row's existing image
            // links.
            builder.addObjectList(columnInfo.imagesColKey, new RealmList<com.bellemex.milavo.realm.data.RmImage>());
        }
        builder.addString(columnInfo.syncColKey, realmObjectSource.realmGet$sync());

        // All collected values are written to the existing object only at this point, so nothing
        // changes in the row while the list above is being built.
        builder.updateExistingTopLevelObject();
        // The caller's cache already maps newObject to this proxy; copyOrUpdate put it there
        // before calling.
        return realmObject;
    }

    /**
     * Renders every field as {name:value} between "RmDiary = proxy[" and "]", for example "RmDiary
     * = proxy[{serverId:7},{socialId:null},...]". A proxy that is no longer valid returns "Invalid
     * object" without touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RmDiary = proxy[");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{socialId:");
        // The getter is called twice, once for the null test and once for the value, so each
        // optional field is read from the row twice.
        stringBuilder.append(realmGet$socialId() != null ? realmGet$socialId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        // objectId has no null test; StringBuilder prints a null String as null anyway.
        stringBuilder.append(realmGet$objectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupIndex:");
        stringBuilder.append(realmGet$groupIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{origin:");
        stringBuilder.append(realmGet$origin() != null ? realmGet$origin() : "null");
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
        stringBuilder.append("{clsf:");
        stringBuilder.append(realmGet$clsf());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cate:");
        stringBuilder.append(realmGet$cate() != null ? realmGet$cate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expense:");
        stringBuilder.append(realmGet$expense());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost:");
        stringBuilder.append(realmGet$cost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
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
        stringBuilder.append("{placeid:");
        stringBuilder.append(realmGet$placeid() != null ? realmGet$placeid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gage:");
        stringBuilder.append(realmGet$gage());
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
        // The list is summarized by its size only, such as RealmList<RmImage>[2], so the images
        // themselves are not read.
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
     * Returns the state that binds this proxy to its Realm and row; the helpers above read the row
     * and Realm of other proxies through this method.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the row's object key, the same three values
     * equals compares, so equal proxies get equal hash codes. It does not include the snapshot
     * version that equals also checks.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 accumulation; a null path or table name adds 0 at its step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: a key of 5 adds 5, while a key of 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * Realm file, with the same frozen state and the same snapshot version; field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is always equal to itself, with no Realm access.
        if (this == o) return true;
        // getClass rather than instanceof, so an unmanaged RmDiary with identical values is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bellemex_milavo_realm_data_RmDiaryRealmProxy aRmDiary = (com_bellemex_milavo_realm_data_RmDiaryRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRmDiary.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Different file paths mean different databases; two null paths count as equal here.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy on the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies reading different versions of the same file are not equal, even on the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRmDiary.proxyState.getRow$realm().getTable().getName();
        // Table names are compared as a safeguard before the object keys.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys identify the row within its table, so matching keys at this point mean the
        // same row.
        if (proxyState.getRow$realm().getObjectKey() != aRmDiary.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
