/*
 * Maps the RmHistory model onto one row of the Realm table "RmHistory", so that a managed
 * RmHistory reads and writes its 35 columns through a Row rather than through Java fields. Each
 * proxy takes its realm, row and column keys from a thread-local object context, which a caller
 * fills right before the constructor runs and clears right after; the accessors then share that
 * ProxyState. Static helpers bring data in from JSON objects, JSON streams and object graphs, and
 * createDetachedCopy takes it back out into unmanaged objects down to a depth limit. Each graph
 * walk shares one identity cache keyed by the source object, so an object reached twice through
 * next, prev, parentYear, parentMonth, children, images or subDiaries ends up as one row or one
 * copy. The objectId string is the primary key, and every lookup, duplicate check and update match
 * in these helpers searches that column.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.data.RmImage;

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
 * Stored RmHistory objects are handed out as instances of this subclass. Each realmGet$/realmSet$
 * override below reads or writes the row held in proxyState. In the shown code, instances are
 * built only by newProxyInstance, createOrUpdateUsingJsonObject and copyOrUpdate, and each of them
 * fills the thread-local object context before calling the constructor.
 */
@SuppressWarnings("all")
public class com_bellemex_milavo_realm_data_RmHistoryRealmProxy extends RmHistory
    implements RealmObjectProxy, com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface {

    /**
     * Holds the native column key for each RmHistory column, found by name in the schema passed to
     * the constructor. Accessors, builders and native setters pass these keys instead of column
     * names, so an instance belongs to the schema it was read from and should not be reused with
     * another one.
     */
    static final class RmHistoryColumnInfo extends ColumnInfo {
        /**
         * Key of the objectId primary-key column. Apart from the accessors, the lookups in
         * createOrUpdateUsingJsonObject, copyOrUpdate, insert and insertOrUpdate search this
         * column to decide whether a row already exists.
         */
        long objectIdColKey;
        long groupIdColKey;
        long groupIndexColKey;
        long originColKey;
        long clsfColKey;
        long cateColKey;
        long dateColKey;
        long yearColKey;
        long monthColKey;
        long dayColKey;
        long distanceColKey;
        long expenseColKey;
        long costFuelColKey;
        long costMtColKey;
        long costEtcColKey;
        long amountColKey;
        long gageColKey;
        long memoColKey;
        long imageUrlColKey;
        long imagesColKey;
        long placeNameColKey;
        long placeCompanyColKey;
        long macarIdColKey;
        long diaryIdColKey;
        long placeIdColKey;
        long diaryServerIdColKey;
        long nextColKey;
        long prevColKey;
        long parentYearColKey;
        long parentMonthColKey;
        long childrenColKey;
        long subDiariesColKey;
        long countLinkedColKey;
        long countImagesColKey;
        long createTimeColKey;

        /**
         * Resolves each of the 35 properties in the "RmHistory" object schema, and super(35) sizes
         * the base class for exactly that many entries. Each addColumnDetails call gets the same
         * name twice because every Java field name here equals its stored column name. A new model
         * property needs its own key field, a line here and a line in copy; without the line here
         * its key stays 0.
         */
        RmHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(35);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RmHistory");
            this.objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.groupIdColKey = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.groupIndexColKey = addColumnDetails("groupIndex", "groupIndex", objectSchemaInfo);
            this.originColKey = addColumnDetails("origin", "origin", objectSchemaInfo);
            this.clsfColKey = addColumnDetails("clsf", "clsf", objectSchemaInfo);
            this.cateColKey = addColumnDetails("cate", "cate", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.yearColKey = addColumnDetails("year", "year", objectSchemaInfo);
            this.monthColKey = addColumnDetails("month", "month", objectSchemaInfo);
            this.dayColKey = addColumnDetails("day", "day", objectSchemaInfo);
            this.distanceColKey = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.expenseColKey = addColumnDetails("expense", "expense", objectSchemaInfo);
            this.costFuelColKey = addColumnDetails("costFuel", "costFuel", objectSchemaInfo);
            this.costMtColKey = addColumnDetails("costMt", "costMt", objectSchemaInfo);
            this.costEtcColKey = addColumnDetails("costEtc", "costEtc", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.gageColKey = addColumnDetails("gage", "gage", objectSchemaInfo);
            this.memoColKey = addColumnDetails("memo", "memo", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
            this.placeNameColKey = addColumnDetails("placeName", "placeName", objectSchemaInfo);
            this.placeCompanyColKey = addColumnDetails("placeCompany", "placeCompany", objectSchemaInfo);
            this.macarIdColKey = addColumnDetails("macarId", "macarId", objectSchemaInfo);
            this.diaryIdColKey = addColumnDetails("diaryId", "diaryId", objectSchemaInfo);
            this.placeIdColKey = addColumnDetails("placeId", "placeId", objectSchemaInfo);
            this.diaryServerIdColKey = addColumnDetails("diaryServerId", "diaryServerId", objectSchemaInfo);
            this.nextColKey = addColumnDetails("next", "next", objectSchemaInfo);
            this.prevColKey = addColumnDetails("prev", "prev", objectSchemaInfo);
            this.parentYearColKey = addColumnDetails("parentYear", "parentYear", objectSchemaInfo);
            this.parentMonthColKey = addColumnDetails("parentMonth", "parentMonth", objectSchemaInfo);
            this.childrenColKey = addColumnDetails("children", "children", objectSchemaInfo);
            this.subDiariesColKey = addColumnDetails("subDiaries", "subDiaries", objectSchemaInfo);
            this.countLinkedColKey = addColumnDetails("countLinked", "countLinked", objectSchemaInfo);
            this.countImagesColKey = addColumnDetails("countImages", "countImages", objectSchemaInfo);
            this.createTimeColKey = addColumnDetails("createTime", "createTime", objectSchemaInfo);
        }

        /**
         * Builds a second column-info object from an existing one. The base constructor handles
         * the mutable flag and the shared details, and then copy(src, this) moves the 35 keys
         * across one field at a time.
         */
        RmHistoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class duplicate this info without knowing its concrete type. The result
         * holds the same keys with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RmHistoryColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RmHistoryColumnInfo src = (RmHistoryColumnInfo) rawSrc;
            final RmHistoryColumnInfo dst = (RmHistoryColumnInfo) rawDst;
            dst.objectIdColKey = src.objectIdColKey;
            dst.groupIdColKey = src.groupIdColKey;
            dst.groupIndexColKey = src.groupIndexColKey;
            dst.originColKey = src.originColKey;
            dst.clsfColKey = src.clsfColKey;
            dst.cateColKey = src.cateColKey;
            dst.dateColKey = src.dateColKey;
            dst.yearColKey = src.yearColKey;
            dst.monthColKey = src.monthColKey;
            dst.dayColKey = src.dayColKey;
            dst.distanceColKey = src.distanceColKey;
            dst.expenseColKey = src.expenseColKey;
            dst.costFuelColKey = src.costFuelColKey;
            dst.costMtColKey = src.costMtColKey;
            dst.costEtcColKey = src.costEtcColKey;
            dst.amountColKey = src.amountColKey;
            dst.gageColKey = src.gageColKey;
            dst.memoColKey = src.memoColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.placeNameColKey = src.placeNameColKey;
            dst.placeCompanyColKey = src.placeCompanyColKey;
            dst.macarIdColKey = src.macarIdColKey;
            dst.diaryIdColKey = src.diaryIdColKey;
            dst.placeIdColKey = src.placeIdColKey;
            dst.diaryServerIdColKey = src.diaryServerIdColKey;
            dst.nextColKey = src.nextColKey;
            dst.prevColKey = src.prevColKey;
            dst.parentYearColKey = src.parentYearColKey;
            dst.parentMonthColKey = src.parentMonthColKey;
            dst.childrenColKey = src.childrenColKey;
            dst.subDiariesColKey = src.subDiariesColKey;
            dst.countLinkedColKey = src.countLinkedColKey;
            dst.countImagesColKey = src.countImagesColKey;
            dst.createTimeColKey = src.createTimeColKey;
        }
    }

    /**
     * Passed as the public-name argument to each schema builder call in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Set only in realm$injectObjectContext, from the object context. Every accessor reads keys
     * from it, so it must be filled before any realmGet$ or realmSet$ call reaches the row.
     */
    private RmHistoryColumnInfo columnInfo;
    /**
     * Shared state of this proxy: the realm, the row, the default-value flag and the names of
     * excluded fields. It stays null until realm$injectObjectContext runs, and that method uses
     * the null to tell a first call from a repeated one.
     */
    private ProxyState<RmHistory> proxyState;
    /**
     * Wrapper around the images link list of this row, built lazily in realmGet$images. Once it
     * exists, every later call returns this same instance, so all callers share one RealmList per
     * proxy.
     */
    private RealmList<RmImage> imagesRealmList;
    /**
     * Same lazy cache as imagesRealmList, for the children list that links to other RmHistory rows
     * of this table.
     */
    private RealmList<RmHistory> childrenRealmList;
    /**
     * Same lazy cache as imagesRealmList, for the subDiaries list of RmDiary links.
     */
    private RealmList<RmDiary> subDiariesRealmList;
    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo.
     * NO_ALIAS is a compile-time constant, so the order of these static declarations has no effect
     * on the builder calls.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Java runs the RmHistory constructor and its initializers before this body. proxyState has no
     * initializer of its own, so it keeps whatever value was stored during that phase, and the
     * call below only succeeds if realm$injectObjectContext has already run by then. Until
     * setConstructionFinished is called, every setter takes its under-construction branch, which
     * either stores RmHistory's default values as defaults or drops them.
     */
    com_bellemex_milavo_realm_data_RmHistoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Read during construction. Callers set the context for this thread just before `new` and
        // clear it right after, so the values read here belong to this particular construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RmHistoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RmHistory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction store RmHistory's default values.
        // newProxyInstance and the update paths pass false, so building a proxy for an existing
        // row never overwrites what is stored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of the link fields whose defaults must be skipped during construction.
        // createOrUpdateUsingJsonObject fills this with the link keys found in the JSON, and the
        // link and list setters check it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter starts with checkIfValid, which throws when the realm has been closed or is
     * used from a thread other than its own. The value is then read from the row on each call,
     * with no copy kept in the proxy.
     */
    @SuppressWarnings("cast")
    public String realmGet$objectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIdColKey);
    }

    /**
     * The primary key cannot be changed through this proxy. During construction the call is
     * ignored, because the key has already been given to the row when it was created:
     * createObjectInternal and createRowWithPrimaryKey both take the key as an argument.
     */
    public void realmSet$objectId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // Reached on every call made after construction, even when the new value equals the stored
        // key. checkIfValid runs first, so a closed realm is reported by that check instead of by
        // this exception.
        throw new RealmException("Primary key field 'objectId' cannot be changed after object was created.");

    }

    /**
     * groupId is a nullable string column in the schema, so null comes back when no value is
     * stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$groupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.groupIdColKey);
    }

    /**
     * Pattern shared by all nullable string setters. During construction the value is one of
     * RmHistory's defaults: it is dropped unless the context accepts defaults, and otherwise it is
     * written through the Table with the last argument true, which marks it as a default. After
     * construction the realm is checked, then null clears the column and any other string replaces
     * it. As for any managed Realm object, these writes need an open write transaction.
     */
    public void realmSet$groupId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.groupIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Post-construction writes go through the Row, not the Table, and carry no default marker.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.groupIdColKey, value);
        }
    }

    /**
     * The column stores a 64-bit integer and the value is narrowed to int here. A stored value
     * outside the int range comes back changed: 4294967297 returns 1, because the cast keeps only
     * the low 32 bits.
     */
    @SuppressWarnings("cast")
    public int realmGet$groupIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.groupIndexColKey);
    }

    /**
     * Integer setters use the same two branches but have no null case, since the schema marks
     * these columns as required. The int is widened to long for the row. There is no range check,
     * so any int, including a negative one, is stored as given.
     */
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
     * Nullable string column. createOrUpdateUsingJsonObject and createUsingJsonStream store null
     * here when the input value is JSON null.
     */
    @SuppressWarnings("cast")
    public String realmGet$origin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originColKey);
    }

    /**
     * Same pattern as realmSet$groupId. When the JSON holds "origin": null, this setter is the
     * call that clears the column.
     */
    public void realmSet$origin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.originColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.originColKey, value);
        }
    }

    /**
     * clsf is a required integer column, narrowed to int on read in the same way as groupIndex.
     */
    @SuppressWarnings("cast")
    public int realmGet$clsf() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.clsfColKey);
    }

    /**
     * This int column has no null form. JSON input with a null clsf is rejected before this setter
     * is reached.
     */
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
     * cate is nullable, and null comes back when nothing is stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$cate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cateColKey);
    }

    /**
     * Same nullable-string pattern as groupId. The string is stored as given, with no trimming and
     * no format check.
     */
    public void realmSet$cate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cateColKey, value);
        }
    }

    /**
     * date is kept as a plain nullable string. This proxy does no date parsing or validation when
     * reading it.
     */
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    /**
     * Stores the text unchanged. year, month and day are separate integer columns, and nothing in
     * this class derives them from this value, so keeping them consistent with date is left to the
     * caller.
     */
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
        }
    }

    /**
     * Read from the stored long and narrowed to int, as with groupIndex.
     */
    @SuppressWarnings("cast")
    public int realmGet$year() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.yearColKey);
    }

    /**
     * Accepts any int. Nothing here ties the value to the date string or limits it to a calendar
     * range.
     */
    public void realmSet$year(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.yearColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.yearColKey, value);
    }

    /**
     * Same narrowing read as year.
     */
    @SuppressWarnings("cast")
    public int realmGet$month() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.monthColKey);
    }

    /**
     * Stored as given, so a value such as 13 or 0 is not rejected here.
     */
    public void realmSet$month(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.monthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.monthColKey, value);
    }

    /**
     * Same narrowing read as year.
     */
    @SuppressWarnings("cast")
    public int realmGet$day() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dayColKey);
    }

    /**
     * Stored as given, with no check against month or year, so 31 is accepted for any month.
     */
    public void realmSet$day(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dayColKey, value);
    }

    /**
     * Double columns are read directly with no narrowing, so the cast to double has no effect.
     */
    @SuppressWarnings("cast")
    public double realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.distanceColKey);
    }

    /**
     * Double setters follow the integer pattern, with no null branch because the schema marks
     * these columns as required. No value check is made in this code, so NaN and infinities are
     * passed on as given.
     */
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
     * Required double column, read from the row on each call.
     */
    @SuppressWarnings("cast")
    public double realmGet$expense() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.expenseColKey);
    }

    /**
     * Same as realmSet$distance. Nothing in this class computes expense or amount from costFuel,
     * costMt or costEtc, so each of these columns holds only what was last written to it.
     */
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
     * Required double column, read from the row on each call in the same way as distance.
     */
    @SuppressWarnings("cast")
    public double realmGet$costFuel() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.costFuelColKey);
    }

    /**
     * Same as realmSet$distance. The value is written without rounding.
     */
    public void realmSet$costFuel(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costFuelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.costFuelColKey, value);
    }

    /**
     * Required double column, read from the row on each call.
     */
    @SuppressWarnings("cast")
    public double realmGet$costMt() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.costMtColKey);
    }

    /**
     * Same pattern as realmSet$distance, with the value stored unchanged.
     */
    public void realmSet$costMt(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costMtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.costMtColKey, value);
    }

    /**
     * Required double column, read from the row on each call.
     */
    @SuppressWarnings("cast")
    public double realmGet$costEtc() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.costEtcColKey);
    }

    /**
     * Same pattern as realmSet$distance. The value is not added into expense or amount here.
     */
    public void realmSet$costEtc(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costEtcColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.costEtcColKey, value);
    }

    /**
     * Required double column, read from the row on each call.
     */
    @SuppressWarnings("cast")
    public double realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.amountColKey);
    }

    /**
     * Same pattern as realmSet$distance. The amount is stored exactly as passed.
     */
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
     * gage is a required integer column, narrowed to int on read.
     */
    @SuppressWarnings("cast")
    public int realmGet$gage() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.gageColKey);
    }

    /**
     * Same integer pattern as groupIndex, with no range check.
     */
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
     * Nullable text column, read from the row on each call.
     */
    @SuppressWarnings("cast")
    public String realmGet$memo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memoColKey);
    }

    /**
     * Same nullable-string pattern as groupId. The text is stored whole, with no length limit in
     * this code.
     */
    public void realmSet$memo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.memoColKey, row.getObjectKey(), value, true);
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

    /**
     * Nullable string column, separate from the images link list.
     */
    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * Setting imageUrl does not touch the images list, and setting the list does not touch this
     * column. Nothing in this class keeps the two in step.
     */
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
        }
    }

    /**
     * Builds the RealmList on first use and keeps it in imagesRealmList, so every later call
     * returns that same instance.
     */
    @SuppressWarnings("cast")
    public RealmList<RmImage> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            // getModelList returns the native list of links stored in the images column of this
            // row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
            // The RealmList is bound to this realm and native list, so adds and removes made
            // through it are written to the row.
            imagesRealmList = new RealmList<RmImage>(RmImage.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Replaces the whole images list. During construction the call is skipped when defaults are
     * off or "images" is excluded. Otherwise any unmanaged RmImage items are first copied into the
     * realm, while managed and null items are kept as they are, and the call then falls through to
     * the same write as a normal call. Outside construction, each element is passed to
     * checkValidObject before being linked.
     */
    public void realmSet$images(RealmList<RmImage> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude list comes from createOrUpdateUsingJsonObject, which adds "images" when
            // the JSON carries that key. Skipping here avoids copying RmHistory's default list
            // into the realm when the JSON handling will replace it right afterwards.
            if (!proxyState.getExcludeFields$realm().contains("images")) {
                // A managed list is already backed by a realm, so only an unmanaged list needs its
                // items copied.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<RmImage> original = value;
                    value = new RealmList<RmImage>();
                    for (RmImage item : original) {
                        // Items that are null or already managed are added as they are. Only the
                        // others go through copyToRealmOrUpdate.
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            // Stores the unmanaged item through the realm, then links the managed
                            // object that the call returns in place of the original.
                            value.add(realm.copyToRealmOrUpdate(item));
                        }
                    }
                }
            } else {
                // Excluded during construction, so nothing is written here. The caller fills the
                // list afterwards.
                return;
            }
        }

        // Construction calls that were not skipped also arrive here, so checkIfValid and the list
        // write run for them as well.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: with a stored list [a, b] and a value [c, d], slot 0 becomes c and slot 1
            // becomes d, and the list is never emptied.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RmImage linkedObject = value.get(i);
                // Each element is passed to proxyState.checkValidObject before its row key is read
                // through the RealmObjectProxy cast on the next line.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ, or value is null, so the old links are removed first. For example, a
            // stored [a, b, c] with a value [d] ends as [d].
            osList.removeAll();
            // A null value therefore leaves the stored list empty.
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
     * Nullable string column, read from the row on each call.
     */
    @SuppressWarnings("cast")
    public String realmGet$placeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.placeNameColKey);
    }

    /**
     * Same nullable-string pattern as groupId.
     */
    public void realmSet$placeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.placeNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.placeNameColKey, value);
        }
    }

    /**
     * Nullable string column, read from the row on each call.
     */
    @SuppressWarnings("cast")
    public String realmGet$placeCompany() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.placeCompanyColKey);
    }

    /**
     * Same nullable-string pattern as groupId. The value is not checked against any other column.
     */
    public void realmSet$placeCompany(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeCompanyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.placeCompanyColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeCompanyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.placeCompanyColKey, value);
        }
    }

    /**
     * Nullable string column, read as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$macarId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.macarIdColKey);
    }

    /**
     * Same nullable-string pattern as groupId, with the string stored unchanged.
     */
    public void realmSet$macarId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.macarIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.macarIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.macarIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.macarIdColKey, value);
        }
    }

    /**
     * Nullable string column read as stored. It is a plain string, not a link to an RmDiary row.
     */
    @SuppressWarnings("cast")
    public String realmGet$diaryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.diaryIdColKey);
    }

    /**
     * Same nullable-string pattern as groupId. Nothing here checks that any diary with this id
     * exists, or that it matches subDiaries.
     */
    public void realmSet$diaryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.diaryIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.diaryIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.diaryIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.diaryIdColKey, value);
        }
    }

    /**
     * Nullable string column, read as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$placeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.placeIdColKey);
    }

    /**
     * Same nullable-string pattern as groupId.
     */
    public void realmSet$placeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.placeIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.placeIdColKey, value);
        }
    }

    /**
     * Read as a long with no narrowing, unlike the int-typed integer columns, so the full stored
     * value comes back.
     */
    @SuppressWarnings("cast")
    public long realmGet$diaryServerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.diaryServerIdColKey);
    }

    /**
     * Same integer pattern as groupIndex, except that the full 64-bit value is kept.
     */
    public void realmSet$diaryServerId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.diaryServerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.diaryServerIdColKey, value);
    }

    /**
     * Returns null when no link is stored. Otherwise realm.get builds a proxy for the linked row.
     * Unlike the list getters, nothing is cached here, so each call goes through realm.get again.
     */
    @SuppressWarnings("cast")
    public RmHistory realmGet$next() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.nextColKey)) {
            return null;
        }
        // The link value is the target's object key. The false flag and the empty exclude list are
        // passed in the same form as in newProxyInstance.
        return (RmHistory) proxyState.getRealm$realm().get(RmHistory.class, proxyState.getRow$realm().getLink(columnInfo.nextColKey), false, Collections.<String>emptyList());
    }

    /**
     * Points next at another RmHistory, or clears the link when given null. During construction,
     * an unmanaged value is first stored with copyToRealmOrUpdate and the link is written with the
     * default marker, unless defaults are off or "next" is excluded. After construction, the value
     * is passed to checkValidObject before its key is used.
     */
    public void realmSet$next(RmHistory value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("next")) {
                // copyToRealmOrUpdate matches on objectId, so a default object whose key already
                // exists updates that row instead of adding a second one.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.nextColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.nextColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            // Every construction call ends here, so the post-construction write below never runs
            // for them. realmSet$images behaves differently and falls through.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the link. The row it pointed to is left in place.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.nextColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.nextColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as realmGet$next, on the prev column. prev and next are independent columns, so
     * setting one side never updates the other.
     */
    @SuppressWarnings("cast")
    public RmHistory realmGet$prev() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.prevColKey)) {
            return null;
        }
        return (RmHistory) proxyState.getRealm$realm().get(RmHistory.class, proxyState.getRow$realm().getLink(columnInfo.prevColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$next for the prev column, including the copy of unmanaged values during
     * construction and the early return that ends every construction call.
     */
    public void realmSet$prev(RmHistory value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("prev")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.prevColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.prevColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.prevColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.prevColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same single-link read as realmGet$next, on the parentYear column.
     */
    @SuppressWarnings("cast")
    public RmHistory realmGet$parentYear() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentYearColKey)) {
            return null;
        }
        return (RmHistory) proxyState.getRealm$realm().get(RmHistory.class, proxyState.getRow$realm().getLink(columnInfo.parentYearColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$next for parentYear. Nothing here checks that the target's year matches
     * this object's year.
     */
    public void realmSet$parentYear(RmHistory value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("parentYear")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.parentYearColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.parentYearColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parentYearColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.parentYearColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same single-link read as realmGet$next, on the parentMonth column.
     */
    @SuppressWarnings("cast")
    public RmHistory realmGet$parentMonth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentMonthColKey)) {
            return null;
        }
        return (RmHistory) proxyState.getRealm$realm().get(RmHistory.class, proxyState.getRow$realm().getLink(columnInfo.parentMonthColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$next for parentMonth. Nothing here checks that the target is consistent
     * with parentYear or month.
     */
    public void realmSet$parentMonth(RmHistory value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("parentMonth")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.parentMonthColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.parentMonthColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parentMonthColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.parentMonthColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lazy caching as realmGet$images. The elements are rows of this same table, and nothing
     * here stops a row from listing itself or one of its ancestors.
     */
    @SuppressWarnings("cast")
    public RealmList<RmHistory> realmGet$children() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (childrenRealmList != null) {
            return childrenRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenColKey);
            childrenRealmList = new RealmList<RmHistory>(RmHistory.class, osList, proxyState.getRealm$realm());
            return childrenRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$images, with RmHistory items. Unmanaged children given
     * during construction are stored with copyToRealmOrUpdate, which matches them by objectId.
     */
    public void realmSet$children(RealmList<RmHistory> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("children")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<RmHistory> original = value;
                    value = new RealmList<RmHistory>();
                    for (RmHistory item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealmOrUpdate(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RmHistory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RmHistory linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$images, for the RmDiary links.
     */
    @SuppressWarnings("cast")
    public RealmList<RmDiary> realmGet$subDiaries() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subDiariesRealmList != null) {
            return subDiariesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subDiariesColKey);
            subDiariesRealmList = new RealmList<RmDiary>(RmDiary.class, osList, proxyState.getRealm$realm());
            return subDiariesRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$images, with RmDiary items and "subDiaries" as the
     * exclude name.
     */
    public void realmSet$subDiaries(RealmList<RmDiary> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("subDiaries")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<RmDiary> original = value;
                    value = new RealmList<RmDiary>();
                    for (RmDiary item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealmOrUpdate(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subDiariesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RmDiary linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RmDiary linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Stored integer read back as an int. It is not computed from children or subDiaries in this
     * class, so it keeps whatever value was last written.
     */
    @SuppressWarnings("cast")
    public int realmGet$countLinked() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countLinkedColKey);
    }

    /**
     * Same integer pattern as groupIndex. Nothing updates this value when lists change.
     */
    public void realmSet$countLinked(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countLinkedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countLinkedColKey, value);
    }

    /**
     * Stored integer read back as an int. It is not derived from the size of images here.
     */
    @SuppressWarnings("cast")
    public int realmGet$countImages() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countImagesColKey);
    }

    /**
     * Same integer pattern as groupIndex, written only when called.
     */
    public void realmSet$countImages(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countImagesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countImagesColKey, value);
    }

    /**
     * Nullable string column. No time parsing happens in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeColKey);
    }

    /**
     * Same nullable-string pattern as groupId. The value is not filled in automatically when an
     * object is created here.
     */
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Describes the RmHistory table as this class expects it, for getExpectedObjectSchemaInfo. The
     * builder is told to expect 35 persisted properties and 0 computed ones, which matches the 35
     * add calls below, and their order follows the column keys in RmHistoryColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RmHistory", false, 35, 0);
        // objectId is the only primary key, and it is required. The other string columns are
        // nullable, while every integer and double column is required, which is why the JSON
        // readers reject null for those fields.
        builder.addPersistedProperty(NO_ALIAS, "objectId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "groupId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "groupIndex", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "origin", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "clsf", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "cate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "year", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "month", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "day", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "distance", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "expense", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "costFuel", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "costMt", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "costEtc", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "amount", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "gage", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "memo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "imageUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Link properties take the target class name instead of flags. LIST columns hold ordered
        // links, and OBJECT columns hold at most one link.
        builder.addPersistedLinkProperty(NO_ALIAS, "images", RealmFieldType.LIST, "RmImage");
        builder.addPersistedProperty(NO_ALIAS, "placeName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "placeCompany", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "macarId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "diaryId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "placeId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "diaryServerId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The four OBJECT links next, prev, parentYear and parentMonth, and the children list, all
        // point back into this same table.
        builder.addPersistedLinkProperty(NO_ALIAS, "next", RealmFieldType.OBJECT, "RmHistory");
        builder.addPersistedLinkProperty(NO_ALIAS, "prev", RealmFieldType.OBJECT, "RmHistory");
        builder.addPersistedLinkProperty(NO_ALIAS, "parentYear", RealmFieldType.OBJECT, "RmHistory");
        builder.addPersistedLinkProperty(NO_ALIAS, "parentMonth", RealmFieldType.OBJECT, "RmHistory");
        builder.addPersistedLinkProperty(NO_ALIAS, "children", RealmFieldType.LIST, "RmHistory");
        builder.addPersistedLinkProperty(NO_ALIAS, "subDiaries", RealmFieldType.LIST, "RmDiary");
        builder.addPersistedProperty(NO_ALIAS, "countLinked", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "countImages", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "createTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation, so every caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an open realm. The keys in the result are meaningful only for that
     * schema.
     */
    public static RmHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RmHistoryColumnInfo(schemaInfo);
    }

    /**
     * Name of the table as stored, the same name used by the column info and the schema builder.
     */
    public static String getSimpleClassName() {
        return "RmHistory";
    }

    /**
     * Holds the same table name as a constant, for code that needs it without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RmHistory";
    }

    /**
     * Writes one JSON object into the realm and returns its managed proxy. With update true, an
     * object whose objectId already exists is reused; otherwise, or when nothing matches, a new
     * object is created, and the JSON must then carry an "objectId" key. Only keys present in the
     * JSON are applied, so absent fields keep their stored or default values. Nested objects and
     * arrays are written by recursive calls with the same update flag. Like any Realm write, this
     * must run inside a write transaction.
     */
    public static RmHistory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the seven link fields that may be added to it below.
        final List<String> excludeFields = new ArrayList<String>(7);
        com_bellemex_milavo_realm_data_RmHistoryRealmProxy obj = null;
        // Update path: the row is looked up by objectId before deciding whether to create one.
        if (update) {
            Table table = realm.getTable(RmHistory.class);
            RmHistoryColumnInfo columnInfo = (RmHistoryColumnInfo) realm.getSchema().getColumnInfo(RmHistory.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for JSON null, so either case
            // leaves objKey at NO_MATCH and the create path runs.
            if (!json.isNull("objectId")) {
                objKey = table.findFirstString(pkColumnKey, json.getString("objectId"));
            }
            // A row with this key exists, so it is wrapped instead of creating a new one.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled for this thread just before `new` and cleared in
                    // finally, so a failure during construction still leaves the context empty.
                    // Defaults are off, so building the proxy does not overwrite the stored row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(RmHistory.class), false, Collections.<String>emptyList());
                    obj = new com_bellemex_milavo_realm_data_RmHistoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Create path, also reached on update when no row matched.
        if (obj == null) {
            // Each link key present in the JSON is excluded from default values, so construction
            // does not store RmHistory's default links that the handling below replaces anyway.
            if (json.has("images")) {
                excludeFields.add("images");
            }
            if (json.has("next")) {
                excludeFields.add("next");
            }
            if (json.has("prev")) {
                excludeFields.add("prev");
            }
            if (json.has("parentYear")) {
                excludeFields.add("parentYear");
            }
            if (json.has("parentMonth")) {
                excludeFields.add("parentMonth");
            }
            if (json.has("children")) {
                excludeFields.add("children");
            }
            if (json.has("subDiaries")) {
                excludeFields.add("subDiaries");
            }
            // The key is required for creation even when update is true. A JSON null is passed on
            // as a null primary key.
            if (json.has("objectId")) {
                if (json.isNull("objectId")) {
                    obj = (com_bellemex_milavo_realm_data_RmHistoryRealmProxy) realm.createObjectInternal(RmHistory.class, null, true, excludeFields);
                } else {
                    obj = (com_bellemex_milavo_realm_data_RmHistoryRealmProxy) realm.createObjectInternal(RmHistory.class, json.getString("objectId"), true, excludeFields);
                }
            } else {
                // Example: {"groupId":"g1"} on the create path ends here, before any row is made.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
        }

        // Both paths continue from here. obj is a managed proxy, so each realmSet$ call below
        // writes to its row at once.
        final com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) obj;
        // For nullable fields, JSON null clears the column, a value replaces it, and an absent key
        // leaves it alone.
        if (json.has("groupId")) {
            if (json.isNull("groupId")) {
                objProxy.realmSet$groupId(null);
            } else {
                objProxy.realmSet$groupId(json.getString("groupId"));
            }
        }
        // For required integer fields, JSON null throws IllegalArgumentException. Fields applied
        // earlier in this method stay written, because processing stops at this point.
        if (json.has("groupIndex")) {
            if (json.isNull("groupIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupIndex' to null.");
            } else {
                // org.json's getInt accepts numbers and numeric strings and drops the fraction, so
                // "groupIndex": 2.9 stores 2. A value that is not numeric throws JSONException.
                objProxy.realmSet$groupIndex(json.getInt("groupIndex"));
            }
        }
        if (json.has("origin")) {
            if (json.isNull("origin")) {
                objProxy.realmSet$origin(null);
            } else {
                objProxy.realmSet$origin(json.getString("origin"));
            }
        }
        // Same null rejection and int conversion as groupIndex.
        if (json.has("clsf")) {
            if (json.isNull("clsf")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clsf' to null.");
            } else {
                objProxy.realmSet$clsf(json.getInt("clsf"));
            }
        }
        if (json.has("cate")) {
            if (json.isNull("cate")) {
                objProxy.realmSet$cate(null);
            } else {
                objProxy.realmSet$cate(json.getString("cate"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                objProxy.realmSet$date(json.getString("date"));
            }
        }
        // year, month and day are each taken as sent, with no check that they agree with date.
        if (json.has("year")) {
            if (json.isNull("year")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'year' to null.");
            } else {
                objProxy.realmSet$year(json.getInt("year"));
            }
        }
        if (json.has("month")) {
            if (json.isNull("month")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'month' to null.");
            } else {
                objProxy.realmSet$month(json.getInt("month"));
            }
        }
        if (json.has("day")) {
            if (json.isNull("day")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'day' to null.");
            } else {
                objProxy.realmSet$day(json.getInt("day"));
            }
        }
        // getDouble also converts numeric strings, and null is rejected as it is for the integer
        // fields.
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
            } else {
                objProxy.realmSet$distance(json.getDouble("distance"));
            }
        }
        if (json.has("expense")) {
            if (json.isNull("expense")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expense' to null.");
            } else {
                objProxy.realmSet$expense(json.getDouble("expense"));
            }
        }
        if (json.has("costFuel")) {
            if (json.isNull("costFuel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'costFuel' to null.");
            } else {
                objProxy.realmSet$costFuel(json.getDouble("costFuel"));
            }
        }
        if (json.has("costMt")) {
            if (json.isNull("costMt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'costMt' to null.");
            } else {
                objProxy.realmSet$costMt(json.getDouble("costMt"));
            }
        }
        if (json.has("costEtc")) {
            if (json.isNull("costEtc")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'costEtc' to null.");
            } else {
                objProxy.realmSet$costEtc(json.getDouble("costEtc"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                objProxy.realmSet$amount(json.getDouble("amount"));
            }
        }
        if (json.has("gage")) {
            if (json.isNull("gage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gage' to null.");
            } else {
                objProxy.realmSet$gage(json.getInt("gage"));
            }
        }
        if (json.has("memo")) {
            if (json.isNull("memo")) {
                objProxy.realmSet$memo(null);
            } else {
                objProxy.realmSet$memo(json.getString("memo"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl(json.getString("imageUrl"));
            }
        }
        // For images, JSON null empties the list through realmSet$images, and an array replaces
        // the whole list.
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                // Cleared first so the array defines the complete list. For example, two stored
                // images and a one-element array leave one link.
                objProxy.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is written by the RmImage proxy's own JSON method with the same
                    // update flag, and the result is appended in array order.
                    RmImage item = com_bellemex_milavo_realm_data_RmImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // realmGet$images returns the cached list, so each iteration appends to the
                    // same RealmList.
                    objProxy.realmGet$images().add(item);
                }
            }
        }
        if (json.has("placeName")) {
            if (json.isNull("placeName")) {
                objProxy.realmSet$placeName(null);
            } else {
                objProxy.realmSet$placeName(json.getString("placeName"));
            }
        }
        if (json.has("placeCompany")) {
            if (json.isNull("placeCompany")) {
                objProxy.realmSet$placeCompany(null);
            } else {
                objProxy.realmSet$placeCompany(json.getString("placeCompany"));
            }
        }
        if (json.has("macarId")) {
            if (json.isNull("macarId")) {
                objProxy.realmSet$macarId(null);
            } else {
                objProxy.realmSet$macarId(json.getString("macarId"));
            }
        }
        if (json.has("diaryId")) {
            if (json.isNull("diaryId")) {
                objProxy.realmSet$diaryId(null);
            } else {
                objProxy.realmSet$diaryId(json.getString("diaryId"));
            }
        }
        if (json.has("placeId")) {
            if (json.isNull("placeId")) {
                objProxy.realmSet$placeId(null);
            } else {
                objProxy.realmSet$placeId(json.getString("placeId"));
            }
        }
        // diaryServerId is required, so JSON null is rejected like the other numeric fields.
        if (json.has("diaryServerId")) {
            if (json.isNull("diaryServerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'diaryServerId' to null.");
            } else {
                // getLong keeps the full 64-bit value.
                objProxy.realmSet$diaryServerId(json.getLong("diaryServerId"));
            }
        }
        if (json.has("next")) {
            if (json.isNull("next")) {
                objProxy.realmSet$next(null);
            } else {
                // The nested object is itself created or updated through this method, so when it
                // has to be created it needs its own objectId, or this call throws before the link
                // is set.
                RmHistory nextObj = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("next"), update);
                objProxy.realmSet$next(nextObj);
            }
        }
        if (json.has("prev")) {
            if (json.isNull("prev")) {
                objProxy.realmSet$prev(null);
            } else {
                RmHistory prevObj = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("prev"), update);
                objProxy.realmSet$prev(prevObj);
            }
        }
        if (json.has("parentYear")) {
            if (json.isNull("parentYear")) {
                objProxy.realmSet$parentYear(null);
            } else {
                RmHistory parentYearObj = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parentYear"), update);
                objProxy.realmSet$parentYear(parentYearObj);
            }
        }
        if (json.has("parentMonth")) {
            if (json.isNull("parentMonth")) {
                objProxy.realmSet$parentMonth(null);
            } else {
                RmHistory parentMonthObj = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parentMonth"), update);
                objProxy.realmSet$parentMonth(parentMonthObj);
            }
        }
        // Works like images, but the elements are RmHistory objects written by this same method,
        // so a deep tree is handled by recursion.
        if (json.has("children")) {
            if (json.isNull("children")) {
                objProxy.realmSet$children(null);
            } else {
                objProxy.realmGet$children().clear();
                JSONArray array = json.getJSONArray("children");
                for (int i = 0; i < array.length(); i++) {
                    RmHistory item = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$children().add(item);
                }
            }
        }
        // subDiaries elements go through the RmDiary proxy's JSON method, with the same
        // clear-then-append handling as images.
        if (json.has("subDiaries")) {
            if (json.isNull("subDiaries")) {
                objProxy.realmSet$subDiaries(null);
            } else {
                objProxy.realmGet$subDiaries().clear();
                JSONArray array = json.getJSONArray("subDiaries");
                for (int i = 0; i < array.length(); i++) {
                    RmDiary item = com_bellemex_milavo_realm_data_RmDiaryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$subDiaries().add(item);
                }
            }
        }
        // Stored as sent; it is not recomputed from the lists written above.
        if (json.has("countLinked")) {
            if (json.isNull("countLinked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countLinked' to null.");
            } else {
                objProxy.realmSet$countLinked(json.getInt("countLinked"));
            }
        }
        if (json.has("countImages")) {
            if (json.isNull("countImages")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countImages' to null.");
            } else {
                objProxy.realmSet$countImages(json.getInt("countImages"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                objProxy.realmSet$createTime(null);
            } else {
                objProxy.realmSet$createTime(json.getString("createTime"));
            }
        }
        // Returns the proxy for the row that was written, whether it was created or reused.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged RmHistory, then stores it with
     * copyToRealmOrUpdate at the end. Fields are set in the order they appear, unknown names are
     * skipped, and nested objects are read by recursive calls that store them before they are
     * linked. The primary key must appear somewhere in the object, and that is checked only after
     * the whole object has been read.
     */
    public static RmHistory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Unmanaged object, so the realmSet$ calls below run RmHistory's own accessors rather than
        // this proxy's row writers.
        final RmHistory obj = new RmHistory();
        final com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) obj;
        // The reader must be at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("objectId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Setting objectId works here because obj is unmanaged. On a managed proxy,
                    // realmSet$objectId would throw.
                    objProxy.realmSet$objectId(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$objectId(null);
                }
                // Records that the key was present even when its value was null. The null is then
                // passed on to copyToRealmOrUpdate unchanged.
                jsonHasPrimaryKey = true;
            } else if (name.equals("groupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$groupId(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$groupId(null);
                }
            } else if (name.equals("groupIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$groupIndex(reader.nextInt());
                } else {
                    // skipValue consumes the null first, so the reader is already past the value
                    // when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'groupIndex' to null.");
                }
            } else if (name.equals("origin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$origin(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$origin(null);
                }
            } else if (name.equals("clsf")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$clsf(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'clsf' to null.");
                }
            } else if (name.equals("cate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cate(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cate(null);
                }
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$date(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                }
            } else if (name.equals("year")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$year(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'year' to null.");
                }
            } else if (name.equals("month")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$month(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'month' to null.");
                }
            } else if (name.equals("day")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$day(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'day' to null.");
                }
            } else if (name.equals("distance")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$distance(reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
                }
            } else if (name.equals("expense")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expense(reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expense' to null.");
                }
            } else if (name.equals("costFuel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$costFuel(reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'costFuel' to null.");
                }
            } else if (name.equals("costMt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$costMt(reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'costMt' to null.");
                }
            } else if (name.equals("costEtc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$costEtc(reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'costEtc' to null.");
                }
            } else if (name.equals("amount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amount(reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                }
            } else if (name.equals("gage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gage(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gage' to null.");
                }
            } else if (name.equals("memo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$memo(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$memo(null);
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$images(null);
                } else {
                    // A new empty list is set first, so that realmGet$images below returns a list
                    // to append to.
                    objProxy.realmSet$images(new RealmList<RmImage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested RmImage is read and stored by the RmImage proxy, so the
                        // items added to this unmanaged list are already managed.
                        RmImage item = com_bellemex_milavo_realm_data_RmImageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("placeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$placeName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$placeName(null);
                }
            } else if (name.equals("placeCompany")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$placeCompany(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$placeCompany(null);
                }
            } else if (name.equals("macarId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$macarId(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$macarId(null);
                }
            } else if (name.equals("diaryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$diaryId(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$diaryId(null);
                }
            } else if (name.equals("placeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$placeId(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$placeId(null);
                }
            } else if (name.equals("diaryServerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$diaryServerId(reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'diaryServerId' to null.");
                }
            } else if (name.equals("next")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$next(null);
                } else {
                    // The nested RmHistory is read and stored by its own recursive call before it
                    // is linked, so it needs its own objectId.
                    RmHistory nextObj = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$next(nextObj);
                }
            } else if (name.equals("prev")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prev(null);
                } else {
                    RmHistory prevObj = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$prev(prevObj);
                }
            } else if (name.equals("parentYear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parentYear(null);
                } else {
                    RmHistory parentYearObj = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$parentYear(parentYearObj);
                }
            } else if (name.equals("parentMonth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parentMonth(null);
                } else {
                    RmHistory parentMonthObj = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$parentMonth(parentMonthObj);
                }
            } else if (name.equals("children")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$children(null);
                } else {
                    // Same set-then-append pattern as images, with each child stored by a
                    // recursive call.
                    objProxy.realmSet$children(new RealmList<RmHistory>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RmHistory item = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$children().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("subDiaries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subDiaries(null);
                } else {
                    // Same set-then-append pattern, with items read and stored by the RmDiary
                    // proxy.
                    objProxy.realmSet$subDiaries(new RealmList<RmDiary>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RmDiary item = com_bellemex_milavo_realm_data_RmDiaryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$subDiaries().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("countLinked")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countLinked(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countLinked' to null.");
                }
            } else if (name.equals("countImages")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countImages(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countImages' to null.");
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createTime(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createTime(null);
                }
            } else {
                // An unknown field name is skipped together with its whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been consumed before the error is
        // raised.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
        }
        // Writes the object graph and returns the managed object. An existing row with the same
        // objectId is updated instead of causing a failure.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The object context is filled for this thread, the
     * constructor picks it up through realm$injectObjectContext, and the context is cleared right
     * after so the next construction on this thread starts clean.
     */
    static com_bellemex_milavo_realm_data_RmHistoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RmHistory.class), false, Collections.<String>emptyList());
        com_bellemex_milavo_realm_data_RmHistoryRealmProxy obj = new com_bellemex_milavo_realm_data_RmHistoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RmHistory for object. A proxy from this same realm file is returned
     * unchanged, and an object already handled in this pass comes from the cache. With update
     * true, an existing row with the same objectId is updated in place; otherwise copy makes a new
     * row.
     */
    public static RmHistory copyOrUpdate(Realm realm, RmHistoryColumnInfo columnInfo, RmHistory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen objects attached to a realm are checked here. Frozen objects and unmanaged
        // ones go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object from a realm open on another thread is rejected before anything is read
            // from it.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object is already in this realm, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed result for the whole operation, so an
        // object reachable through several links is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RmHistory) cachedRealmObject;
        }

        com_bellemex_milavo_realm_data_RmHistoryRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RmHistory.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            // The lookup uses the source's current objectId.
            long objKey = table.findFirstString(pkColumnKey, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$objectId());
            // With no stored match, the method falls back to creating the object even though an
            // update was requested.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_bellemex_milavo_realm_data_RmHistoryRealmProxy();
                    // Cached before update runs, so links that lead back to this object during the
                    // update resolve to this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and objectId "h1" already stored, update rewrites that row;
        // with update true and no "h1", copy creates it; with update false, copy always runs.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and returns its proxy. All scalar columns go in through one
     * builder, and links are then set one at a time, each resolved from the cache or through
     * copyOrUpdate with the same update flag.
     */
    public static RmHistory copy(Realm realm, RmHistoryColumnInfo columnInfo, RmHistory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cached result means this object was already copied earlier in the same pass.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RmHistory) cachedRealmObject;
        }

        com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface unmanagedSource = (com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) newObject;

        Table table = realm.getTable(RmHistory.class);
        // flags are handed to the builder, which applies them when it creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.objectIdColKey, unmanagedSource.realmGet$objectId());
        builder.addString(columnInfo.groupIdColKey, unmanagedSource.realmGet$groupId());
        builder.addInteger(columnInfo.groupIndexColKey, unmanagedSource.realmGet$groupIndex());
        builder.addString(columnInfo.originColKey, unmanagedSource.realmGet$origin());
        builder.addInteger(columnInfo.clsfColKey, unmanagedSource.realmGet$clsf());
        builder.addString(columnInfo.cateColKey, unmanagedSource.realmGet$cate());
        builder.addString(columnInfo.dateColKey, unmanagedSource.realmGet$date());
        builder.addInteger(columnInfo.yearColKey, unmanagedSource.realmGet$year());
        builder.addInteger(columnInfo.monthColKey, unmanagedSource.realmGet$month());
        builder.addInteger(columnInfo.dayColKey, unmanagedSource.realmGet$day());
        builder.addDouble(columnInfo.distanceColKey, unmanagedSource.realmGet$distance());
        builder.addDouble(columnInfo.expenseColKey, unmanagedSource.realmGet$expense());
        builder.addDouble(columnInfo.costFuelColKey, unmanagedSource.realmGet$costFuel());
        builder.addDouble(columnInfo.costMtColKey, unmanagedSource.realmGet$costMt());
        builder.addDouble(columnInfo.costEtcColKey, unmanagedSource.realmGet$costEtc());
        builder.addDouble(columnInfo.amountColKey, unmanagedSource.realmGet$amount());
        builder.addInteger(columnInfo.gageColKey, unmanagedSource.realmGet$gage());
        builder.addString(columnInfo.memoColKey, unmanagedSource.realmGet$memo());
        builder.addString(columnInfo.imageUrlColKey, unmanagedSource.realmGet$imageUrl());
        builder.addString(columnInfo.placeNameColKey, unmanagedSource.realmGet$placeName());
        builder.addString(columnInfo.placeCompanyColKey, unmanagedSource.realmGet$placeCompany());
        builder.addString(columnInfo.macarIdColKey, unmanagedSource.realmGet$macarId());
        builder.addString(columnInfo.diaryIdColKey, unmanagedSource.realmGet$diaryId());
        builder.addString(columnInfo.placeIdColKey, unmanagedSource.realmGet$placeId());
        builder.addInteger(columnInfo.diaryServerIdColKey, unmanagedSource.realmGet$diaryServerId());
        builder.addInteger(columnInfo.countLinkedColKey, unmanagedSource.realmGet$countLinked());
        builder.addInteger(columnInfo.countImagesColKey, unmanagedSource.realmGet$countImages());
        builder.addString(columnInfo.createTimeColKey, unmanagedSource.realmGet$createTime());

        // Create the object and cache it before setting references, so circular links resolve through the cache
        Row row = builder.createNewObject();
        // newProxyInstance turns defaults off, so building this proxy writes nothing into the new
        // row.
        com_bellemex_milavo_realm_data_RmHistoryRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Then add all fields that reference other Realm objects, directly or through a list
        RealmList<RmImage> imagesUnmanagedList = unmanagedSource.realmGet$images();
        if (imagesUnmanagedList != null) {
            RealmList<RmImage> imagesManagedList = managedCopy.realmGet$images();
            // The list is cleared before filling, so it ends up holding exactly the source items
            // in source order.
            imagesManagedList.clear();
            for (int i = 0; i < imagesUnmanagedList.size(); i++) {
                RmImage imagesUnmanagedItem = imagesUnmanagedList.get(i);
                // A cache hit reuses the managed copy of an item seen earlier. For example, the
                // same image listed twice becomes two links to one row.
                RmImage cacheimages = (RmImage) cache.get(imagesUnmanagedItem);
                if (cacheimages != null) {
                    imagesManagedList.add(cacheimages);
                } else {
                    // Otherwise the RmImage proxy copies the item, adding it to the cache as it
                    // goes.
                    imagesManagedList.add(com_bellemex_milavo_realm_data_RmImageRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmImageRealmProxy.RmImageColumnInfo) realm.getSchema().getColumnInfo(RmImage.class), imagesUnmanagedItem, update, cache, flags));
                }
            }
        }

        RmHistory nextObj = unmanagedSource.realmGet$next();
        if (nextObj == null) {
            // A null link is explicitly written as null.
            managedCopy.realmSet$next(null);
        } else {
            RmHistory cachenext = (RmHistory) cache.get(nextObj);
            if (cachenext != null) {
                managedCopy.realmSet$next(cachenext);
            } else {
                // Recursion through copyOrUpdate. An RmHistory whose prev points back to this one
                // finds it in the cache, because it was put there before these links were set.
                managedCopy.realmSet$next(com_bellemex_milavo_realm_data_RmHistoryRealmProxy.copyOrUpdate(realm, (RmHistoryColumnInfo) realm.getSchema().getColumnInfo(RmHistory.class), nextObj, update, cache, flags));
            }
        }

        RmHistory prevObj = unmanagedSource.realmGet$prev();
        if (prevObj == null) {
            managedCopy.realmSet$prev(null);
        } else {
            RmHistory cacheprev = (RmHistory) cache.get(prevObj);
            if (cacheprev != null) {
                managedCopy.realmSet$prev(cacheprev);
            } else {
                managedCopy.realmSet$prev(com_bellemex_milavo_realm_data_RmHistoryRealmProxy.copyOrUpdate(realm, (RmHistoryColumnInfo) realm.getSchema().getColumnInfo(RmHistory.class), prevObj, update, cache, flags));
            }
        }

        RmHistory parentYearObj = unmanagedSource.realmGet$parentYear();
        if (parentYearObj == null) {
            managedCopy.realmSet$parentYear(null);
        } else {
            RmHistory cacheparentYear = (RmHistory) cache.get(parentYearObj);
            if (cacheparentYear != null) {
                managedCopy.realmSet$parentYear(cacheparentYear);
            } else {
                managedCopy.realmSet$parentYear(com_bellemex_milavo_realm_data_RmHistoryRealmProxy.copyOrUpdate(realm, (RmHistoryColumnInfo) realm.getSchema().getColumnInfo(RmHistory.class), parentYearObj, update, cache, flags));
            }
        }

        RmHistory parentMonthObj = unmanagedSource.realmGet$parentMonth();
        if (parentMonthObj == null) {
            managedCopy.realmSet$parentMonth(null);
        } else {
            RmHistory cacheparentMonth = (RmHistory) cache.get(parentMonthObj);
            if (cacheparentMonth != null) {
                managedCopy.realmSet$parentMonth(cacheparentMonth);
            } else {
                managedCopy.realmSet$parentMonth(com_bellemex_milavo_realm_data_RmHistoryRealmProxy.copyOrUpdate(realm, (RmHistoryColumnInfo) realm.getSchema().getColumnInfo(RmHistory.class), parentMonthObj, update, cache, flags));
            }
        }

        // children follow the same cache-or-copy rule as images, with RmHistory items, which may
        // include this object itself through the cache.
        RealmList<RmHistory> childrenUnmanagedList = unmanagedSource.realmGet$children();
        if (childrenUnmanagedList != null) {
            RealmList<RmHistory> childrenManagedList = managedCopy.realmGet$children();
            childrenManagedList.clear();
            for (int i = 0; i < childrenUnmanagedList.size(); i++) {
                RmHistory childrenUnmanagedItem = childrenUnmanagedList.get(i);
                RmHistory cachechildren = (RmHistory) cache.get(childrenUnmanagedItem);
                if (cachechildren != null) {
                    childrenManagedList.add(cachechildren);
                } else {
                    childrenManagedList.add(com_bellemex_milavo_realm_data_RmHistoryRealmProxy.copyOrUpdate(realm, (RmHistoryColumnInfo) realm.getSchema().getColumnInfo(RmHistory.class), childrenUnmanagedItem, update, cache, flags));
                }
            }
        }

        // subDiaries items are copied by the RmDiary proxy under the same cache rule.
        RealmList<RmDiary> subDiariesUnmanagedList = unmanagedSource.realmGet$subDiaries();
        if (subDiariesUnmanagedList != null) {
            RealmList<RmDiary> subDiariesManagedList = managedCopy.realmGet$subDiaries();
            subDiariesManagedList.clear();
            for (int i = 0; i < subDiariesUnmanagedList.size(); i++) {
                RmDiary subDiariesUnmanagedItem = subDiariesUnmanagedList.get(i);
                RmDiary cachesubDiaries = (RmDiary) cache.get(subDiariesUnmanagedItem);
                if (cachesubDiaries != null) {
                    subDiariesManagedList.add(cachesubDiaries);
                } else {
                    subDiariesManagedList.add(com_bellemex_milavo_realm_data_RmDiaryRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmDiaryRealmProxy.RmDiaryColumnInfo) realm.getSchema().getColumnInfo(RmDiary.class), subDiariesUnmanagedItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is the one stored in the cache for newObject.
        return managedCopy;
    }

    /**
     * Writes object as a new row directly through native table calls and returns its object key,
     * without creating a proxy. A managed object from this same realm file is not written again;
     * its key is returned instead. An objectId that is already stored is not reused: it goes to
     * the duplicate-key call.
     */
    public static long insert(Realm realm, RmHistory object, Map<RealmModel, Long> cache) {
        // A frozen object skips this shortcut and is written as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RmHistory.class);
        long tableNativePtr = table.getNativePtr();
        RmHistoryColumnInfo columnInfo = (RmHistoryColumnInfo) realm.getSchema().getColumnInfo(RmHistory.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        String primaryKeyValue = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$objectId();
        // rowIndex holds an object key, despite its name.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row together with its key. A null objectId skips the lookup and arrives
            // here as null.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with this key is passed to throwDuplicatePrimaryKeyException instead
            // of being written again.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before any link is followed, so a link back to this object resolves to rowIndex
        // instead of inserting it a second time.
        cache.put(object, rowIndex);

        String realmGet$groupId = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$groupId();
        // Null strings are skipped and the new row's column stays as created. insertOrUpdate
        // writes an explicit null instead.
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId, false);
        }
        // Numbers are always written. The final false marks them as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.groupIndexColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$groupIndex(), false);
        String realmGet$origin = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$origin();
        if (realmGet$origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originColKey, rowIndex, realmGet$origin, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.clsfColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$clsf(), false);
        String realmGet$cate = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$cate();
        if (realmGet$cate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateColKey, rowIndex, realmGet$cate, false);
        }
        String realmGet$date = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.yearColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$year(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.monthColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$month(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dayColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$day(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$distance(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.expenseColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$expense(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costFuelColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$costFuel(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costMtColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$costMt(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costEtcColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$costEtc(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gageColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$gage(), false);
        String realmGet$memo = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$memo();
        if (realmGet$memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
        }
        String realmGet$imageUrl = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        }

        // A null list writes nothing. A list's items are appended in order to the new row's link
        // list.
        RealmList<RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            for (RmImage imagesItem : imagesList) {
                // Items seen earlier in this insert are linked by their cached key. The others are
                // inserted by the RmImage proxy first.
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }

        String realmGet$placeName = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$placeName();
        if (realmGet$placeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeNameColKey, rowIndex, realmGet$placeName, false);
        }
        String realmGet$placeCompany = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$placeCompany();
        if (realmGet$placeCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeCompanyColKey, rowIndex, realmGet$placeCompany, false);
        }
        String realmGet$macarId = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$macarId();
        if (realmGet$macarId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.macarIdColKey, rowIndex, realmGet$macarId, false);
        }
        String realmGet$diaryId = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$diaryId();
        if (realmGet$diaryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diaryIdColKey, rowIndex, realmGet$diaryId, false);
        }
        String realmGet$placeId = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$placeId();
        if (realmGet$placeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeIdColKey, rowIndex, realmGet$placeId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.diaryServerIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$diaryServerId(), false);

        // A link target is inserted before the link is set, so its key already exists. When next
        // and prev point at each other, the second lookup finds the first one in the cache.
        RmHistory realmGet$next = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$next();
        if (realmGet$next != null) {
            Long cacheitem_next = cache.get(realmGet$next);
            if (cacheitem_next == null) {
                // Recursive insert. A target whose objectId is already stored, and which is not a
                // managed object of this realm, goes to the duplicate-key call.
                cacheitem_next = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insert(realm, realmGet$next, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nextColKey, rowIndex, cacheitem_next, false);
        }

        RmHistory realmGet$prev = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$prev();
        if (realmGet$prev != null) {
            Long cacheitem_prev = cache.get(realmGet$prev);
            if (cacheitem_prev == null) {
                cacheitem_prev = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insert(realm, realmGet$prev, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prevColKey, rowIndex, cacheitem_prev, false);
        }

        RmHistory realmGet$parentYear = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$parentYear();
        if (realmGet$parentYear != null) {
            Long cacheitem_parentYear = cache.get(realmGet$parentYear);
            if (cacheitem_parentYear == null) {
                cacheitem_parentYear = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insert(realm, realmGet$parentYear, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentYearColKey, rowIndex, cacheitem_parentYear, false);
        }

        RmHistory realmGet$parentMonth = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$parentMonth();
        if (realmGet$parentMonth != null) {
            Long cacheitem_parentMonth = cache.get(realmGet$parentMonth);
            if (cacheitem_parentMonth == null) {
                cacheitem_parentMonth = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insert(realm, realmGet$parentMonth, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentMonthColKey, rowIndex, cacheitem_parentMonth, false);
        }

        RealmList<RmHistory> childrenList = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$children();
        if (childrenList != null) {
            OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenColKey);
            for (RmHistory childrenItem : childrenList) {
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insert(realm, childrenItem, cache);
                }
                childrenOsList.addRow(cacheItemIndexchildren);
            }
        }

        RealmList<RmDiary> subDiariesList = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$subDiaries();
        if (subDiariesList != null) {
            OsList subDiariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subDiariesColKey);
            for (RmDiary subDiariesItem : subDiariesList) {
                Long cacheItemIndexsubDiaries = cache.get(subDiariesItem);
                if (cacheItemIndexsubDiaries == null) {
                    cacheItemIndexsubDiaries = com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insert(realm, subDiariesItem, cache);
                }
                subDiariesOsList.addRow(cacheItemIndexsubDiaries);
            }
        }

        // The count columns are written last and are taken from the object, not from the lists
        // inserted above.
        Table.nativeSetLong(tableNativePtr, columnInfo.countLinkedColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$countLinked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countImagesColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$countImages(), false);
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        }
        return rowIndex;
    }

    /**
     * Inserts a batch, fetching the table, native pointer and column info once for all objects.
     * Objects already in cache, such as those inserted as links of earlier elements, are skipped,
     * and managed objects of this realm file only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RmHistory.class);
        long tableNativePtr = table.getNativePtr();
        RmHistoryColumnInfo columnInfo = (RmHistoryColumnInfo) realm.getSchema().getColumnInfo(RmHistory.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Prevents a second insert of an object that reached the cache as the link target of
            // an earlier element.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recorded so that later elements linking to this object find its key.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$objectId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single-object form, an existing key is passed to the duplicate-key
                    // call instead of being reused.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$groupId = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$groupId();
                if (realmGet$groupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.groupIndexColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$groupIndex(), false);
                String realmGet$origin = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$origin();
                if (realmGet$origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originColKey, rowIndex, realmGet$origin, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.clsfColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$clsf(), false);
                String realmGet$cate = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$cate();
                if (realmGet$cate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cateColKey, rowIndex, realmGet$cate, false);
                }
                String realmGet$date = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.yearColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$year(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.monthColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$month(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dayColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$day(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$distance(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.expenseColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$expense(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.costFuelColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$costFuel(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.costMtColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$costMt(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.costEtcColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$costEtc(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$amount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gageColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$gage(), false);
                String realmGet$memo = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$memo();
                if (realmGet$memo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
                }
                String realmGet$imageUrl = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                }

                RealmList<RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$images();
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

                String realmGet$placeName = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$placeName();
                if (realmGet$placeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeNameColKey, rowIndex, realmGet$placeName, false);
                }
                String realmGet$placeCompany = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$placeCompany();
                if (realmGet$placeCompany != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeCompanyColKey, rowIndex, realmGet$placeCompany, false);
                }
                String realmGet$macarId = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$macarId();
                if (realmGet$macarId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.macarIdColKey, rowIndex, realmGet$macarId, false);
                }
                String realmGet$diaryId = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$diaryId();
                if (realmGet$diaryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diaryIdColKey, rowIndex, realmGet$diaryId, false);
                }
                String realmGet$placeId = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$placeId();
                if (realmGet$placeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeIdColKey, rowIndex, realmGet$placeId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.diaryServerIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$diaryServerId(), false);

                RmHistory realmGet$next = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$next();
                if (realmGet$next != null) {
                    Long cacheitem_next = cache.get(realmGet$next);
                    if (cacheitem_next == null) {
                        cacheitem_next = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insert(realm, realmGet$next, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nextColKey, rowIndex, cacheitem_next, false);
                }

                RmHistory realmGet$prev = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$prev();
                if (realmGet$prev != null) {
                    Long cacheitem_prev = cache.get(realmGet$prev);
                    if (cacheitem_prev == null) {
                        cacheitem_prev = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insert(realm, realmGet$prev, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.prevColKey, rowIndex, cacheitem_prev, false);
                }

                RmHistory realmGet$parentYear = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$parentYear();
                if (realmGet$parentYear != null) {
                    Long cacheitem_parentYear = cache.get(realmGet$parentYear);
                    if (cacheitem_parentYear == null) {
                        cacheitem_parentYear = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insert(realm, realmGet$parentYear, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentYearColKey, rowIndex, cacheitem_parentYear, false);
                }

                RmHistory realmGet$parentMonth = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$parentMonth();
                if (realmGet$parentMonth != null) {
                    Long cacheitem_parentMonth = cache.get(realmGet$parentMonth);
                    if (cacheitem_parentMonth == null) {
                        cacheitem_parentMonth = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insert(realm, realmGet$parentMonth, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentMonthColKey, rowIndex, cacheitem_parentMonth, false);
                }

                RealmList<RmHistory> childrenList = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$children();
                if (childrenList != null) {
                    OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenColKey);
                    for (RmHistory childrenItem : childrenList) {
                        Long cacheItemIndexchildren = cache.get(childrenItem);
                        if (cacheItemIndexchildren == null) {
                            cacheItemIndexchildren = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insert(realm, childrenItem, cache);
                        }
                        childrenOsList.addRow(cacheItemIndexchildren);
                    }
                }

                RealmList<RmDiary> subDiariesList = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$subDiaries();
                if (subDiariesList != null) {
                    OsList subDiariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subDiariesColKey);
                    for (RmDiary subDiariesItem : subDiariesList) {
                        Long cacheItemIndexsubDiaries = cache.get(subDiariesItem);
                        if (cacheItemIndexsubDiaries == null) {
                            cacheItemIndexsubDiaries = com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insert(realm, subDiariesItem, cache);
                        }
                        subDiariesOsList.addRow(cacheItemIndexsubDiaries);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.countLinkedColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$countLinked(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countImagesColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$countImages(), false);
                String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that an objectId that is already stored updates that row. Every
     * column is written, nulls included, and each link list is rewritten to match the object, so
     * the row ends with exactly the object's values.
     */
    public static long insertOrUpdate(Realm realm, RmHistory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RmHistory.class);
        long tableNativePtr = table.getNativePtr();
        RmHistoryColumnInfo columnInfo = (RmHistoryColumnInfo) realm.getSchema().getColumnInfo(RmHistory.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        String primaryKeyValue = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$objectId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A missing row is created, and an existing one is reused without error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$groupId = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId, false);
        } else {
            // The explicit null clears a value left from before. insert can skip this step because
            // its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.groupIndexColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$groupIndex(), false);
        String realmGet$origin = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$origin();
        if (realmGet$origin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originColKey, rowIndex, realmGet$origin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.clsfColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$clsf(), false);
        String realmGet$cate = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$cate();
        if (realmGet$cate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateColKey, rowIndex, realmGet$cate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cateColKey, rowIndex, false);
        }
        String realmGet$date = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.yearColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$year(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.monthColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$month(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dayColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$day(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$distance(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.expenseColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$expense(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costFuelColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$costFuel(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costMtColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$costMt(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costEtcColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$costEtc(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gageColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$gage(), false);
        String realmGet$memo = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$memo();
        if (realmGet$memo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memoColKey, rowIndex, false);
        }
        String realmGet$imageUrl = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
        }

        // The stored list is fetched first so that its length can be compared with the object's
        // list.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
        RealmList<RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$images();
        // With equal lengths the slots are overwritten in place. For example, stored [a, b] and
        // object [c, d] become [c, d] with no removals.
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                RmImage imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            // Otherwise the list is cleared and refilled. A null list on the object leaves the
            // stored list empty.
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

        String realmGet$placeName = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$placeName();
        if (realmGet$placeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeNameColKey, rowIndex, realmGet$placeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeNameColKey, rowIndex, false);
        }
        String realmGet$placeCompany = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$placeCompany();
        if (realmGet$placeCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeCompanyColKey, rowIndex, realmGet$placeCompany, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeCompanyColKey, rowIndex, false);
        }
        String realmGet$macarId = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$macarId();
        if (realmGet$macarId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.macarIdColKey, rowIndex, realmGet$macarId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.macarIdColKey, rowIndex, false);
        }
        String realmGet$diaryId = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$diaryId();
        if (realmGet$diaryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diaryIdColKey, rowIndex, realmGet$diaryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.diaryIdColKey, rowIndex, false);
        }
        String realmGet$placeId = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$placeId();
        if (realmGet$placeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeIdColKey, rowIndex, realmGet$placeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.diaryServerIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$diaryServerId(), false);

        RmHistory realmGet$next = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$next();
        if (realmGet$next != null) {
            Long cacheitem_next = cache.get(realmGet$next);
            if (cacheitem_next == null) {
                // Link targets are upserted as well, so their stored rows take the target objects'
                // current values.
                cacheitem_next = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insertOrUpdate(realm, realmGet$next, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nextColKey, rowIndex, cacheitem_next, false);
        } else {
            // A null link clears whatever link was stored before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nextColKey, rowIndex);
        }

        RmHistory realmGet$prev = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$prev();
        if (realmGet$prev != null) {
            Long cacheitem_prev = cache.get(realmGet$prev);
            if (cacheitem_prev == null) {
                cacheitem_prev = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insertOrUpdate(realm, realmGet$prev, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prevColKey, rowIndex, cacheitem_prev, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.prevColKey, rowIndex);
        }

        RmHistory realmGet$parentYear = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$parentYear();
        if (realmGet$parentYear != null) {
            Long cacheitem_parentYear = cache.get(realmGet$parentYear);
            if (cacheitem_parentYear == null) {
                cacheitem_parentYear = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insertOrUpdate(realm, realmGet$parentYear, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentYearColKey, rowIndex, cacheitem_parentYear, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentYearColKey, rowIndex);
        }

        RmHistory realmGet$parentMonth = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$parentMonth();
        if (realmGet$parentMonth != null) {
            Long cacheitem_parentMonth = cache.get(realmGet$parentMonth);
            if (cacheitem_parentMonth == null) {
                cacheitem_parentMonth = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insertOrUpdate(realm, realmGet$parentMonth, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentMonthColKey, rowIndex, cacheitem_parentMonth, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentMonthColKey, rowIndex);
        }

        // children use the same compare-length-then-overwrite-or-rebuild rule as images, with
        // RmHistory items upserted recursively.
        OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenColKey);
        RealmList<RmHistory> childrenList = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$children();
        if (childrenList != null && childrenList.size() == childrenOsList.size()) {
            int objects = childrenList.size();
            for (int i = 0; i < objects; i++) {
                RmHistory childrenItem = childrenList.get(i);
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                }
                childrenOsList.setRow(i, cacheItemIndexchildren);
            }
        } else {
            childrenOsList.removeAll();
            if (childrenList != null) {
                for (RmHistory childrenItem : childrenList) {
                    Long cacheItemIndexchildren = cache.get(childrenItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                    }
                    childrenOsList.addRow(cacheItemIndexchildren);
                }
            }
        }

        // subDiaries use the same rule, with items upserted by the RmDiary proxy.
        OsList subDiariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subDiariesColKey);
        RealmList<RmDiary> subDiariesList = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$subDiaries();
        if (subDiariesList != null && subDiariesList.size() == subDiariesOsList.size()) {
            int objects = subDiariesList.size();
            for (int i = 0; i < objects; i++) {
                RmDiary subDiariesItem = subDiariesList.get(i);
                Long cacheItemIndexsubDiaries = cache.get(subDiariesItem);
                if (cacheItemIndexsubDiaries == null) {
                    cacheItemIndexsubDiaries = com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insertOrUpdate(realm, subDiariesItem, cache);
                }
                subDiariesOsList.setRow(i, cacheItemIndexsubDiaries);
            }
        } else {
            subDiariesOsList.removeAll();
            if (subDiariesList != null) {
                for (RmDiary subDiariesItem : subDiariesList) {
                    Long cacheItemIndexsubDiaries = cache.get(subDiariesItem);
                    if (cacheItemIndexsubDiaries == null) {
                        cacheItemIndexsubDiaries = com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insertOrUpdate(realm, subDiariesItem, cache);
                    }
                    subDiariesOsList.addRow(cacheItemIndexsubDiaries);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.countLinkedColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$countLinked(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countImagesColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$countImages(), false);
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        } else {
            // A null createTime is written as null, so a stored time is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup. Elements already in the cache are
     * skipped, and managed objects of this realm file only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RmHistory.class);
        long tableNativePtr = table.getNativePtr();
        RmHistoryColumnInfo columnInfo = (RmHistoryColumnInfo) realm.getSchema().getColumnInfo(RmHistory.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$objectId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // As in the single-object form, an existing row is reused rather than reported.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$groupId = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$groupId();
                if (realmGet$groupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.groupIndexColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$groupIndex(), false);
                String realmGet$origin = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$origin();
                if (realmGet$origin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originColKey, rowIndex, realmGet$origin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.clsfColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$clsf(), false);
                String realmGet$cate = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$cate();
                if (realmGet$cate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cateColKey, rowIndex, realmGet$cate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cateColKey, rowIndex, false);
                }
                String realmGet$date = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.yearColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$year(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.monthColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$month(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dayColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$day(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$distance(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.expenseColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$expense(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.costFuelColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$costFuel(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.costMtColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$costMt(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.costEtcColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$costEtc(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$amount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gageColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$gage(), false);
                String realmGet$memo = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$memo();
                if (realmGet$memo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoColKey, rowIndex, realmGet$memo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memoColKey, rowIndex, false);
                }
                String realmGet$imageUrl = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
                }

                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
                RealmList<RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$images();
                if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                    int objectCount = imagesList.size();
                    for (int i = 0; i < objectCount; i++) {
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

                String realmGet$placeName = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$placeName();
                if (realmGet$placeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeNameColKey, rowIndex, realmGet$placeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.placeNameColKey, rowIndex, false);
                }
                String realmGet$placeCompany = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$placeCompany();
                if (realmGet$placeCompany != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeCompanyColKey, rowIndex, realmGet$placeCompany, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.placeCompanyColKey, rowIndex, false);
                }
                String realmGet$macarId = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$macarId();
                if (realmGet$macarId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.macarIdColKey, rowIndex, realmGet$macarId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.macarIdColKey, rowIndex, false);
                }
                String realmGet$diaryId = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$diaryId();
                if (realmGet$diaryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diaryIdColKey, rowIndex, realmGet$diaryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.diaryIdColKey, rowIndex, false);
                }
                String realmGet$placeId = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$placeId();
                if (realmGet$placeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeIdColKey, rowIndex, realmGet$placeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.placeIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.diaryServerIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$diaryServerId(), false);

                RmHistory realmGet$next = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$next();
                if (realmGet$next != null) {
                    Long cacheitem_next = cache.get(realmGet$next);
                    if (cacheitem_next == null) {
                        cacheitem_next = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insertOrUpdate(realm, realmGet$next, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nextColKey, rowIndex, cacheitem_next, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.nextColKey, rowIndex);
                }

                RmHistory realmGet$prev = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$prev();
                if (realmGet$prev != null) {
                    Long cacheitem_prev = cache.get(realmGet$prev);
                    if (cacheitem_prev == null) {
                        cacheitem_prev = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insertOrUpdate(realm, realmGet$prev, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.prevColKey, rowIndex, cacheitem_prev, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.prevColKey, rowIndex);
                }

                RmHistory realmGet$parentYear = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$parentYear();
                if (realmGet$parentYear != null) {
                    Long cacheitem_parentYear = cache.get(realmGet$parentYear);
                    if (cacheitem_parentYear == null) {
                        cacheitem_parentYear = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insertOrUpdate(realm, realmGet$parentYear, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentYearColKey, rowIndex, cacheitem_parentYear, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.parentYearColKey, rowIndex);
                }

                RmHistory realmGet$parentMonth = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$parentMonth();
                if (realmGet$parentMonth != null) {
                    Long cacheitem_parentMonth = cache.get(realmGet$parentMonth);
                    if (cacheitem_parentMonth == null) {
                        cacheitem_parentMonth = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insertOrUpdate(realm, realmGet$parentMonth, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentMonthColKey, rowIndex, cacheitem_parentMonth, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.parentMonthColKey, rowIndex);
                }

                OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenColKey);
                RealmList<RmHistory> childrenList = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$children();
                if (childrenList != null && childrenList.size() == childrenOsList.size()) {
                    int objectCount = childrenList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RmHistory childrenItem = childrenList.get(i);
                        Long cacheItemIndexchildren = cache.get(childrenItem);
                        if (cacheItemIndexchildren == null) {
                            cacheItemIndexchildren = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                        }
                        childrenOsList.setRow(i, cacheItemIndexchildren);
                    }
                } else {
                    childrenOsList.removeAll();
                    if (childrenList != null) {
                        for (RmHistory childrenItem : childrenList) {
                            Long cacheItemIndexchildren = cache.get(childrenItem);
                            if (cacheItemIndexchildren == null) {
                                cacheItemIndexchildren = com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                            }
                            childrenOsList.addRow(cacheItemIndexchildren);
                        }
                    }
                }

                OsList subDiariesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subDiariesColKey);
                RealmList<RmDiary> subDiariesList = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$subDiaries();
                if (subDiariesList != null && subDiariesList.size() == subDiariesOsList.size()) {
                    int objectCount = subDiariesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RmDiary subDiariesItem = subDiariesList.get(i);
                        Long cacheItemIndexsubDiaries = cache.get(subDiariesItem);
                        if (cacheItemIndexsubDiaries == null) {
                            cacheItemIndexsubDiaries = com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insertOrUpdate(realm, subDiariesItem, cache);
                        }
                        subDiariesOsList.setRow(i, cacheItemIndexsubDiaries);
                    }
                } else {
                    subDiariesOsList.removeAll();
                    if (subDiariesList != null) {
                        for (RmDiary subDiariesItem : subDiariesList) {
                            Long cacheItemIndexsubDiaries = cache.get(subDiariesItem);
                            if (cacheItemIndexsubDiaries == null) {
                                cacheItemIndexsubDiaries = com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insertOrUpdate(realm, subDiariesItem, cache);
                            }
                            subDiariesOsList.addRow(cacheItemIndexsubDiaries);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.countLinkedColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$countLinked(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.countImagesColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$countImages(), false);
                String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RmHistory, following links down to maxDepth levels.
     * cache maps each managed object to its copy and to the shallowest depth at which it was
     * filled, so shared and cyclic links each produce one copy.
     */
    public static RmHistory createDetachedCopy(RmHistory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, links are cut and the caller stores null for that link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RmHistory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RmHistory();
            // Registered before its fields are filled, so a cycle back to this object returns this
            // same, partly filled copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or a shallower one, which copied at least as many
                // levels.
                return (RmHistory)cachedObject.object;
            }
            unmanagedObject = (RmHistory)cachedObject.object;
            // Reached at a shallower depth than before, so the same copy is refilled below with
            // more levels. Example with maxDepth 2: first met at depth 2, its lists become null;
            // met again at depth 1, its lists get items copied at depth 2.
            cachedObject.minDepth = currentDepth;
        }
        com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface unmanagedCopy = (com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) unmanagedObject;
        com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface realmSource = (com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) realmObject;
        Realm realmResult = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // These setters are RmHistory's own, because unmanagedObject is a plain RmHistory.
        unmanagedCopy.realmSet$objectId(realmSource.realmGet$objectId());
        unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());
        unmanagedCopy.realmSet$groupIndex(realmSource.realmGet$groupIndex());
        unmanagedCopy.realmSet$origin(realmSource.realmGet$origin());
        unmanagedCopy.realmSet$clsf(realmSource.realmGet$clsf());
        unmanagedCopy.realmSet$cate(realmSource.realmGet$cate());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$year(realmSource.realmGet$year());
        unmanagedCopy.realmSet$month(realmSource.realmGet$month());
        unmanagedCopy.realmSet$day(realmSource.realmGet$day());
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());
        unmanagedCopy.realmSet$expense(realmSource.realmGet$expense());
        unmanagedCopy.realmSet$costFuel(realmSource.realmGet$costFuel());
        unmanagedCopy.realmSet$costMt(realmSource.realmGet$costMt());
        unmanagedCopy.realmSet$costEtc(realmSource.realmGet$costEtc());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$gage(realmSource.realmGet$gage());
        unmanagedCopy.realmSet$memo(realmSource.realmGet$memo());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());

        // At the last allowed level, lists are set to null rather than to empty lists. In this
        // copy, a null list therefore marks the depth cut.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<RmImage> managedimagesList = realmSource.realmGet$images();
            RealmList<RmImage> unmanagedimagesList = new RealmList<RmImage>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            // Items sit one level below this object.
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                // The RmImage proxy applies the same depth and cache rules.
                RmImage item = com_bellemex_milavo_realm_data_RmImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }
        unmanagedCopy.realmSet$placeName(realmSource.realmGet$placeName());
        unmanagedCopy.realmSet$placeCompany(realmSource.realmGet$placeCompany());
        unmanagedCopy.realmSet$macarId(realmSource.realmGet$macarId());
        unmanagedCopy.realmSet$diaryId(realmSource.realmGet$diaryId());
        unmanagedCopy.realmSet$placeId(realmSource.realmGet$placeId());
        unmanagedCopy.realmSet$diaryServerId(realmSource.realmGet$diaryServerId());

        // Shared by the four single links and by the children and subDiaries lists below.
        int nextDepth = currentDepth + 1;

        // next
        unmanagedCopy.realmSet$next(createDetachedCopy(realmSource.realmGet$next(), nextDepth, maxDepth, cache));

        // prev
        unmanagedCopy.realmSet$prev(createDetachedCopy(realmSource.realmGet$prev(), nextDepth, maxDepth, cache));

        // parentYear
        unmanagedCopy.realmSet$parentYear(createDetachedCopy(realmSource.realmGet$parentYear(), nextDepth, maxDepth, cache));

        // parentMonth
        unmanagedCopy.realmSet$parentMonth(createDetachedCopy(realmSource.realmGet$parentMonth(), nextDepth, maxDepth, cache));

        // children
        if (currentDepth == maxDepth) {
            // Same depth cut as images.
            unmanagedCopy.realmSet$children(null);
        } else {
            RealmList<RmHistory> manageschildrenList = realmSource.realmGet$children();
            RealmList<RmHistory> unmanagedchildrenList = new RealmList<RmHistory>();
            unmanagedCopy.realmSet$children(unmanagedchildrenList);
            int size = manageschildrenList.size();
            for (int i = 0; i < size; i++) {
                // Recursive call with the same cache, so a child that is also reached through next
                // or prev becomes one shared copy.
                RmHistory item = createDetachedCopy(manageschildrenList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildrenList.add(item);
            }
        }

        // subDiaries
        if (currentDepth == maxDepth) {
            // Same depth cut as images, with items copied by the RmDiary proxy otherwise.
            unmanagedCopy.realmSet$subDiaries(null);
        } else {
            RealmList<RmDiary> managedsubDiariesList = realmSource.realmGet$subDiaries();
            RealmList<RmDiary> unmanagedsubDiariesList = new RealmList<RmDiary>();
            unmanagedCopy.realmSet$subDiaries(unmanagedsubDiariesList);
            int size = managedsubDiariesList.size();
            for (int i = 0; i < size; i++) {
                RmDiary item = com_bellemex_milavo_realm_data_RmDiaryRealmProxy.createDetachedCopy(managedsubDiariesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubDiariesList.add(item);
            }
        }
        unmanagedCopy.realmSet$countLinked(realmSource.realmGet$countLinked());
        unmanagedCopy.realmSet$countImages(realmSource.realmGet$countImages());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());

        // Returns the copy registered in cache, including when it was refilled.
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject onto the stored object behind realmObject and returns
     * realmObject. Links and list items are resolved from the cache or through copyOrUpdate with
     * update forced to true, so linked objects whose objectIds are already stored are updated as
     * well.
     */
    static RmHistory update(Realm realm, RmHistoryColumnInfo columnInfo, RmHistory realmObject, RmHistory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface realmObjectCopy = (com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) realmObject;
        com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface) newObject;
        Table table = realm.getTable(RmHistory.class);
        // All values are collected in the builder and applied together by
        // updateExistingTopLevelObject at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // objectId goes in with the other values. It equals the stored key, because copyOrUpdate
        // found this row by it.
        builder.addString(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addString(columnInfo.groupIdColKey, realmObjectSource.realmGet$groupId());
        builder.addInteger(columnInfo.groupIndexColKey, realmObjectSource.realmGet$groupIndex());
        builder.addString(columnInfo.originColKey, realmObjectSource.realmGet$origin());
        builder.addInteger(columnInfo.clsfColKey, realmObjectSource.realmGet$clsf());
        builder.addString(columnInfo.cateColKey, realmObjectSource.realmGet$cate());
        builder.addString(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addInteger(columnInfo.yearColKey, realmObjectSource.realmGet$year());
        builder.addInteger(columnInfo.monthColKey, realmObjectSource.realmGet$month());
        builder.addInteger(columnInfo.dayColKey, realmObjectSource.realmGet$day());
        builder.addDouble(columnInfo.distanceColKey, realmObjectSource.realmGet$distance());
        builder.addDouble(columnInfo.expenseColKey, realmObjectSource.realmGet$expense());
        builder.addDouble(columnInfo.costFuelColKey, realmObjectSource.realmGet$costFuel());
        builder.addDouble(columnInfo.costMtColKey, realmObjectSource.realmGet$costMt());
        builder.addDouble(columnInfo.costEtcColKey, realmObjectSource.realmGet$costEtc());
        builder.addDouble(columnInfo.amountColKey, realmObjectSource.realmGet$amount());
        builder.addInteger(columnInfo.gageColKey, realmObjectSource.realmGet$gage());
        builder.addString(columnInfo.memoColKey, realmObjectSource.realmGet$memo());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());

        RealmList<RmImage> imagesList = realmObjectSource.realmGet$images();
        if (imagesList != null) {
            // Built as a new list of managed items, which the builder then writes over the stored
            // list.
            RealmList<RmImage> managedimagesList = new RealmList<RmImage>();
            for (int i = 0; i < imagesList.size(); i++) {
                RmImage imagesItem = imagesList.get(i);
                RmImage cacheimages = (RmImage) cache.get(imagesItem);
                if (cacheimages != null) {
                    managedimagesList.add(cacheimages);
                } else {
                    // update is passed as true here, whatever flag the caller used.
                    managedimagesList.add(com_bellemex_milavo_realm_data_RmImageRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmImageRealmProxy.RmImageColumnInfo) realm.getSchema().getColumnInfo(RmImage.class), imagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imagesColKey, managedimagesList);
        } else {
            // A null source list is written as an empty one, which clears the stored links.
            builder.addObjectList(columnInfo.imagesColKey, new RealmList<RmImage>());
        }
        builder.addString(columnInfo.placeNameColKey, realmObjectSource.realmGet$placeName());
        builder.addString(columnInfo.placeCompanyColKey, realmObjectSource.realmGet$placeCompany());
        builder.addString(columnInfo.macarIdColKey, realmObjectSource.realmGet$macarId());
        builder.addString(columnInfo.diaryIdColKey, realmObjectSource.realmGet$diaryId());
        builder.addString(columnInfo.placeIdColKey, realmObjectSource.realmGet$placeId());
        builder.addInteger(columnInfo.diaryServerIdColKey, realmObjectSource.realmGet$diaryServerId());

        RmHistory nextObj = realmObjectSource.realmGet$next();
        if (nextObj == null) {
            // A null link is written as null, which clears the stored link.
            builder.addNull(columnInfo.nextColKey);
        } else {
            RmHistory cachenext = (RmHistory) cache.get(nextObj);
            if (cachenext != null) {
                builder.addObject(columnInfo.nextColKey, cachenext);
            } else {
                builder.addObject(columnInfo.nextColKey, com_bellemex_milavo_realm_data_RmHistoryRealmProxy.copyOrUpdate(realm, (RmHistoryColumnInfo) realm.getSchema().getColumnInfo(RmHistory.class), nextObj, true, cache, flags));
            }
        }

        RmHistory prevObj = realmObjectSource.realmGet$prev();
        if (prevObj == null) {
            builder.addNull(columnInfo.prevColKey);
        } else {
            RmHistory cacheprev = (RmHistory) cache.get(prevObj);
            if (cacheprev != null) {
                builder.addObject(columnInfo.prevColKey, cacheprev);
            } else {
                builder.addObject(columnInfo.prevColKey, com_bellemex_milavo_realm_data_RmHistoryRealmProxy.copyOrUpdate(realm, (RmHistoryColumnInfo) realm.getSchema().getColumnInfo(RmHistory.class), prevObj, true, cache, flags));
            }
        }

        RmHistory parentYearObj = realmObjectSource.realmGet$parentYear();
        if (parentYearObj == null) {
            builder.addNull(columnInfo.parentYearColKey);
        } else {
            RmHistory cacheparentYear = (RmHistory) cache.get(parentYearObj);
            if (cacheparentYear != null) {
                builder.addObject(columnInfo.parentYearColKey, cacheparentYear);
            } else {
                builder.addObject(columnInfo.parentYearColKey, com_bellemex_milavo_realm_data_RmHistoryRealmProxy.copyOrUpdate(realm, (RmHistoryColumnInfo) realm.getSchema().getColumnInfo(RmHistory.class), parentYearObj, true, cache, flags));
            }
        }

        RmHistory parentMonthObj = realmObjectSource.realmGet$parentMonth();
        if (parentMonthObj == null) {
            builder.addNull(columnInfo.parentMonthColKey);
        } else {
            RmHistory cacheparentMonth = (RmHistory) cache.get(parentMonthObj);
            if (cacheparentMonth != null) {
                builder.addObject(columnInfo.parentMonthColKey, cacheparentMonth);
            } else {
                builder.addObject(columnInfo.parentMonthColKey, com_bellemex_milavo_realm_data_RmHistoryRealmProxy.copyOrUpdate(realm, (RmHistoryColumnInfo) realm.getSchema().getColumnInfo(RmHistory.class), parentMonthObj, true, cache, flags));
            }
        }

        RealmList<RmHistory> childrenList = realmObjectSource.realmGet$children();
        if (childrenList != null) {
            RealmList<RmHistory> managedchildrenList = new RealmList<RmHistory>();
            for (int i = 0; i < childrenList.size(); i++) {
                RmHistory childrenItem = childrenList.get(i);
                RmHistory cachechildren = (RmHistory) cache.get(childrenItem);
                if (cachechildren != null) {
                    managedchildrenList.add(cachechildren);
                } else {
                    managedchildrenList.add(com_bellemex_milavo_realm_data_RmHistoryRealmProxy.copyOrUpdate(realm, (RmHistoryColumnInfo) realm.getSchema().getColumnInfo(RmHistory.class), childrenItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.childrenColKey, managedchildrenList);
        } else {
            builder.addObjectList(columnInfo.childrenColKey, new RealmList<RmHistory>());
        }

        RealmList<RmDiary> subDiariesList = realmObjectSource.realmGet$subDiaries();
        if (subDiariesList != null) {
            RealmList<RmDiary> managedsubDiariesList = new RealmList<RmDiary>();
            for (int i = 0; i < subDiariesList.size(); i++) {
                RmDiary subDiariesItem = subDiariesList.get(i);
                RmDiary cachesubDiaries = (RmDiary) cache.get(subDiariesItem);
                if (cachesubDiaries != null) {
                    managedsubDiariesList.add(cachesubDiaries);
                } else {
                    managedsubDiariesList.add(com_bellemex_milavo_realm_data_RmDiaryRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmDiaryRealmProxy.RmDiaryColumnInfo) realm.getSchema().getColumnInfo(RmDiary.class), subDiariesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.subDiariesColKey, managedsubDiariesList);
        } else {
            builder.addObjectList(columnInfo.subDiariesColKey, new RealmList<RmDiary>());
        }

        // The count columns are taken from newObject as they are, not recomputed from the lists
        // above.
        builder.addInteger(columnInfo.countLinkedColKey, realmObjectSource.realmGet$countLinked());
        builder.addInteger(columnInfo.countImagesColKey, realmObjectSource.realmGet$countImages());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());

        // Applies the collected values to the existing object. Nothing reaches the row before this
        // call.
        builder.updateExistingTopLevelObject();
        // The same proxy that copyOrUpdate cached for this row.
        return realmObject;
    }

    /**
     * Describes the object for logs. Links appear only as "RmHistory" or "null" and lists only by
     * size, so printing never walks the object graph. For example, two images print as
     * {images:RealmList<RmImage>[2]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, one that was deleted or whose realm was closed, prints as "Invalid
        // object" instead of throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RmHistory = proxy[");
        {
            stringBuilder.append("{objectId:");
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
            stringBuilder.append("{year:");
            stringBuilder.append(realmGet$year());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{month:");
            stringBuilder.append(realmGet$month());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{day:");
            stringBuilder.append(realmGet$day());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{distance:");
            stringBuilder.append(realmGet$distance());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{expense:");
            stringBuilder.append(realmGet$expense());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{costFuel:");
            stringBuilder.append(realmGet$costFuel());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{costMt:");
            stringBuilder.append(realmGet$costMt());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{costEtc:");
            stringBuilder.append(realmGet$costEtc());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{amount:");
            stringBuilder.append(realmGet$amount());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{gage:");
            stringBuilder.append(realmGet$gage());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{memo:");
            stringBuilder.append(realmGet$memo() != null ? realmGet$memo() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{imageUrl:");
            stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{images:");
            // Calling realmGet$images here also builds and caches the list wrapper if it did not
            // exist yet.
            stringBuilder.append("RealmList<RmImage>[").append(realmGet$images().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{placeName:");
            stringBuilder.append(realmGet$placeName() != null ? realmGet$placeName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{placeCompany:");
            stringBuilder.append(realmGet$placeCompany() != null ? realmGet$placeCompany() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{macarId:");
            stringBuilder.append(realmGet$macarId() != null ? realmGet$macarId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{diaryId:");
            stringBuilder.append(realmGet$diaryId() != null ? realmGet$diaryId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{placeId:");
            stringBuilder.append(realmGet$placeId() != null ? realmGet$placeId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{diaryServerId:");
            stringBuilder.append(realmGet$diaryServerId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{next:");
            stringBuilder.append(realmGet$next() != null ? "RmHistory" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{prev:");
            stringBuilder.append(realmGet$prev() != null ? "RmHistory" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{parentYear:");
            stringBuilder.append(realmGet$parentYear() != null ? "RmHistory" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{parentMonth:");
            stringBuilder.append(realmGet$parentMonth() != null ? "RmHistory" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{children:");
            stringBuilder.append("RealmList<RmHistory>[").append(realmGet$children().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{subDiaries:");
            stringBuilder.append("RealmList<RmDiary>[").append(realmGet$subDiaries().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{countLinked:");
            stringBuilder.append(realmGet$countLinked());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{countImages:");
            stringBuilder.append(realmGet$countImages());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{createTime:");
            stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm's internal code access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key, all of which equals also compares, so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its two halves. Key 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged RmHistory never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bellemex_milavo_realm_data_RmHistoryRealmProxy aRmHistory = (com_bellemex_milavo_realm_data_RmHistoryRealmProxy)o;

        BaseRealm otherRealm = aRmHistory.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Different realm files never match, and a null path matches only another null path.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen proxy and a live proxy for the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different realm versions are not equal even for the same row. hashCode
        // ignores version and frozen state, so such proxies can share a hash while being unequal,
        // which hash-based collections allow.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRmHistory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final test: the same object key in the same table.
        if (proxyState.getRow$realm().getObjectKey() != aRmHistory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
