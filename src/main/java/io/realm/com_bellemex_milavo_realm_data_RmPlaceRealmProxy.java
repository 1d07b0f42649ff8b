/*
 * Maps RmPlace objects onto rows of a Realm table: an RmPlace subclass reads and writes each
 * persisted field through a bound row, and static helpers move place data between that table, JSON
 * and plain objects. Column keys are resolved once per schema into RmPlaceColumnInfo. Each proxy
 * takes its Realm, row, column info and flags from BaseRealm.objectContext, which callers set just
 * before the no-argument constructor and clear after it. Data enters through the two JSON readers,
 * copyOrUpdate with copy or update, or insert and insertOrUpdate, and createDetachedCopy reads it
 * back out. Images go to the RmImage proxy's matching helpers with the same cache map, and
 * objectId is the string primary key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bellemex.milavo.realm.data.RmImage;
import com.bellemex.milavo.realm.data.RmPlace;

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
 * Each accessor below replaces field access with a column read or write on proxyState's row, so a
 * proxy's values come from the row and not from fields it inherits. Adding or renaming a persisted
 * property needs matching edits in RmPlaceColumnInfo, the schema builder, both JSON readers, copy,
 * update, all four insert methods, createDetachedCopy and toString, because each of them lists the
 * fields one by one and none of them discovers fields on its own.
 */
@SuppressWarnings("all")
public class com_bellemex_milavo_realm_data_RmPlaceRealmProxy extends com.bellemex.milavo.realm.data.RmPlace
    implements RealmObjectProxy, com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface {

    /**
     * Holds one native column key per persisted property, looked up by name against a particular
     * schema, so the accessors can address columns by key instead of by name on every call. Keys
     * belong to the schema they were read from; a proxy uses whichever instance the object context
     * hands it, and the static helpers fetch the current one from realm.getSchema() for the same
     * reason.
     */
    static final class RmPlaceColumnInfo extends ColumnInfo {
        /**
         * Each ColKey field stays at Java's default of 0 until the schema constructor or copy
         * fills it; the declaration order has no effect on lookups, only the name strings passed
         * to addColumnDetails decide which column a key points at.
         */
        long serverIdColKey;
        long socialIdColKey;
        long objectIdColKey;
        long createTimeColKey;
        long updateTimeColKey;
        long deleteTimeColKey;
        long typeColKey;
        long nameColKey;
        long addrColKey;
        long cateColKey;
        long phoneColKey;
        long costBzColKey;
        long costDsColKey;
        long costLpgColKey;
        long costSbzColKey;
        long companyColKey;
        /**
         * The gps columns are declared as STRING in the schema builder, so these keys address text
         * columns; no numeric reading of latitude or longitude happens anywhere in this class.
         */
        long gpsLatColKey;
        long gpsLngColKey;
        long starColKey;
        long reviewColKey;
        long reviewDateColKey;
        long reviewAuthorColKey;
        long visitCountColKey;
        long reviewCountColKey;
        long averagePointColKey;
        long latestReviewColKey;
        long customYnColKey;
        /**
         * This key addresses a LIST column of links to RmImage rows, so it is read with
         * getModelList or wrapped in an OsList, never passed to the scalar getLong or getString
         * calls used for the other keys.
         */
        long imagesColKey;
        long placeIdColKey;
        long syncColKey;

        /**
         * Resolves every key against the RmPlace entry of the given schema; the string "RmPlace"
         * matches getSimpleClassName and ClassNameHelper, and a schema without that class or
         * without one of these property names makes the lookup fail here rather than at the first
         * field access.
         */
        RmPlaceColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed up is the number of properties registered below, thirty, which the
            // base class uses to size its per-column storage; it has to be raised together with
            // any added addColumnDetails call.
            super(30);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RmPlace");
            // addColumnDetails records the Java field name against the internal column name and
            // returns the column key; both names are identical for every property here, so no
            // column is stored under a different name than its field.
            this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.socialIdColKey = addColumnDetails("socialId", "socialId", objectSchemaInfo);
            this.objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.createTimeColKey = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeColKey = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.deleteTimeColKey = addColumnDetails("deleteTime", "deleteTime", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.addrColKey = addColumnDetails("addr", "addr", objectSchemaInfo);
            this.cateColKey = addColumnDetails("cate", "cate", objectSchemaInfo);
            this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.costBzColKey = addColumnDetails("costBz", "costBz", objectSchemaInfo);
            this.costDsColKey = addColumnDetails("costDs", "costDs", objectSchemaInfo);
            this.costLpgColKey = addColumnDetails("costLpg", "costLpg", objectSchemaInfo);
            this.costSbzColKey = addColumnDetails("costSbz", "costSbz", objectSchemaInfo);
            this.companyColKey = addColumnDetails("company", "company", objectSchemaInfo);
            this.gpsLatColKey = addColumnDetails("gpsLat", "gpsLat", objectSchemaInfo);
            this.gpsLngColKey = addColumnDetails("gpsLng", "gpsLng", objectSchemaInfo);
            this.starColKey = addColumnDetails("star", "star", objectSchemaInfo);
            this.reviewColKey = addColumnDetails("review", "review", objectSchemaInfo);
            this.reviewDateColKey = addColumnDetails("reviewDate", "reviewDate", objectSchemaInfo);
            this.reviewAuthorColKey = addColumnDetails("reviewAuthor", "reviewAuthor", objectSchemaInfo);
            this.visitCountColKey = addColumnDetails("visitCount", "visitCount", objectSchemaInfo);
            this.reviewCountColKey = addColumnDetails("reviewCount", "reviewCount", objectSchemaInfo);
            this.averagePointColKey = addColumnDetails("averagePoint", "averagePoint", objectSchemaInfo);
            this.latestReviewColKey = addColumnDetails("latestReview", "latestReview", objectSchemaInfo);
            this.customYnColKey = addColumnDetails("customYn", "customYn", objectSchemaInfo);
            // The images key is registered the same way as the scalar columns even though its
            // column is a link list; the link target class comes from the schema builder, not from
            // this call.
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
            this.placeIdColKey = addColumnDetails("placeId", "placeId", objectSchemaInfo);
            this.syncColKey = addColumnDetails("sync", "sync", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own per-column details with the requested
         * mutability, then copy fills the thirty keys, so the new instance answers lookups exactly
         * like src.
         */
        RmPlaceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Casting inside copy means src must itself be an RmPlaceColumnInfo; passing column
            // info for another class ends in a ClassCastException here.
            copy(src, this);
        }

        /**
         * Lets the base class snapshot this object without knowing its concrete type; the result
         * carries the same keys and the mutability flag given here.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RmPlaceColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst; a key left out of this list would keep its old
         * value in dst, so a snapshot would silently point at a stale or zero column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are downcast, so this override works only between two
            // RmPlaceColumnInfo instances.
            final RmPlaceColumnInfo src = (RmPlaceColumnInfo) rawSrc;
            final RmPlaceColumnInfo dst = (RmPlaceColumnInfo) rawDst;
            dst.serverIdColKey = src.serverIdColKey;
            dst.socialIdColKey = src.socialIdColKey;
            dst.objectIdColKey = src.objectIdColKey;
            dst.createTimeColKey = src.createTimeColKey;
            dst.updateTimeColKey = src.updateTimeColKey;
            dst.deleteTimeColKey = src.deleteTimeColKey;
            dst.typeColKey = src.typeColKey;
            dst.nameColKey = src.nameColKey;
            dst.addrColKey = src.addrColKey;
            dst.cateColKey = src.cateColKey;
            dst.phoneColKey = src.phoneColKey;
            dst.costBzColKey = src.costBzColKey;
            dst.costDsColKey = src.costDsColKey;
            dst.costLpgColKey = src.costLpgColKey;
            dst.costSbzColKey = src.costSbzColKey;
            dst.companyColKey = src.companyColKey;
            dst.gpsLatColKey = src.gpsLatColKey;
            dst.gpsLngColKey = src.gpsLngColKey;
            dst.starColKey = src.starColKey;
            dst.reviewColKey = src.reviewColKey;
            dst.reviewDateColKey = src.reviewDateColKey;
            dst.reviewAuthorColKey = src.reviewAuthorColKey;
            dst.visitCountColKey = src.visitCountColKey;
            dst.reviewCountColKey = src.reviewCountColKey;
            dst.averagePointColKey = src.averagePointColKey;
            dst.latestReviewColKey = src.latestReviewColKey;
            dst.customYnColKey = src.customYnColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.placeIdColKey = src.placeIdColKey;
            dst.syncColKey = src.syncColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and then shared; getExpectedObjectSchemaInfo hands
     * out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the object context; every accessor dereferences
     * it, so a proxy whose context was never injected fails on its first field access.
     */
    private RmPlaceColumnInfo columnInfo;
    /**
     * Holds the Realm, the bound row, the under-construction state, the accept-default flag and
     * the excluded field names; it is null until realm$injectObjectContext runs.
     */
    private ProxyState<RmPlace> proxyState;
    /**
     * Lazily created by realmGet$images and then reused, so repeated calls on one proxy return the
     * same RealmList bound to this row's link column.
     */
    private RealmList<RmImage> imagesRealmList;

    /**
     * Package-private; every construction site in this file fills BaseRealm.objectContext first,
     * and the body depends on that having already produced proxyState.
     */
    com_bellemex_milavo_realm_data_RmPlaceRealmProxy() {
        // proxyState must be non-null by this point, so realm$injectObjectContext has to have run
        // before this body; marking construction finished switches every setter from the
        // default-value branch to the normal checked write.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info and flags for this proxy out of BaseRealm.objectContext
     * and stores them in proxyState and columnInfo.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early when state already exists, so a second call never rebinds this proxy to a
        // different row or column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values a caller placed with objectContext.set; that is why each creation site
        // here calls set right before new and clear right after, otherwise the proxy would pick up
        // stale or missing context.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The context must carry RmPlaceColumnInfo; column info for any other class fails this
        // cast.
        this.columnInfo = (RmPlaceColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<RmPlace>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        // Consulted by each setter while construction is unfinished; every objectContext.set call
        // in this file passes false here, so writes made during those constructions are dropped.
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        // Only realmSet$images consults this list; the JSON object reader puts "images" in it so
        // the list column is left alone while the object is created.
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Returns serverId from the bound row's INTEGER column; the column is required, so getLong has
     * a value to return for every row.
     */
    @Override
    public long realmGet$serverId() {
        // Each getter and post-construction setter calls checkIfValid before touching the row, so
        // an unusable Realm is reported by Realm's own check instead of deep inside the row call.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    /**
     * Writes serverId; while the proxy is under construction the write is either dropped or stored
     * as a default value, and afterwards it goes straight to the row.
     */
    @Override
    public void realmSet$serverId(long value) {
        // True only between proxy creation and setConstructionFinished, which is when values
        // assigned during construction arrive here.
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept default values, the assignment is ignored and the
            // stored column keeps whatever the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table by object key with the trailing true, which flags the value
            // as a default rather than an ordinary update; the Row setter in the other branch has
            // no such flag.
            row.getTable().setLong(columnInfo.serverIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Normal write path once construction is finished; it runs after checkIfValid so a
            // closed Realm never reaches the row.
            proxyState.getRow$realm().setLong(columnInfo.serverIdColKey, value);
        }
    }

    /**
     * Returns the nullable socialId string; a stored null comes back as Java null, distinct from
     * an empty string.
     */
    @Override
    public String realmGet$socialId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.socialIdColKey);
    }

    /**
     * Writes socialId; both branches route null to setNull because the schema marks this column as
     * not required, and every other nullable string setter below follows the same pattern.
     */
    @Override
    public void realmSet$socialId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Chooses setNull over setString for null so the column holds a real null rather than
            // any string value.
            if (value == null) {
                row.getTable().setNull(columnInfo.socialIdColKey, row.getObjectKey(), true);
            } else {
                // As with the numeric setters, the trailing true marks the value as a default
                // written during construction.
                row.getTable().setString(columnInfo.socialIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.socialIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.socialIdColKey, value);
            }
        }
    }

    /**
     * Returns the primary key string straight from the row; it is the value that all lookups by
     * findFirstString and nativeFindFirstString search for.
     */
    @Override
    public String realmGet$objectId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.objectIdColKey);
    }

    /**
     * objectId is the primary key, so on a managed proxy it can be read but never reassigned; only
     * the stream reader sets it, on an unmanaged RmPlace whose own setter is not this one.
     */
    @Override
    public void realmSet$objectId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before throwing, so a call on an unusable Realm reports that problem
        // rather than the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        // Any assignment after construction throws, even one repeating the current value; changing
        // a place's key means creating a new object with the new objectId.
        throw new RealmException("Primary key field 'objectId' cannot be changed after object was created.");
    }

    /**
     * Returns createTime as stored text; the column type is STRING, so no date parsing or format
     * check happens on read.
     */
    @Override
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeColKey);
    }

    /**
     * Stores createTime as text or null; no validation of its format happens here, so whatever
     * string a caller passes is what later reads return.
     */
    @Override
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createTimeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.createTimeColKey, value);
            }
        }
    }

    /**
     * Returns updateTime as stored text, null when the column is null.
     */
    @Override
    public String realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updateTimeColKey);
    }

    /**
     * Stores updateTime as a nullable string, following the same default-value and null rules as
     * the other string setters.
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
            } else {
                row.getTable().setString(columnInfo.updateTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updateTimeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.updateTimeColKey, value);
            }
        }
    }

    /**
     * Returns deleteTime as stored text; the accessor gives no special meaning to null or to any
     * particular value.
     */
    @Override
    public String realmGet$deleteTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deleteTimeColKey);
    }

    /**
     * Stores deleteTime as a nullable string; writing it does not remove the row or alter any
     * other column.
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
            } else {
                row.getTable().setString(columnInfo.deleteTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deleteTimeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.deleteTimeColKey, value);
            }
        }
    }

    /**
     * Returns the type column as stored text, null when unset.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Stores the type string or null; there is no fixed set of accepted values in this class.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
            }
        }
    }

    /**
     * Returns the name string from the row, null when the column is null.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Stores name as a nullable string under the same construction rules as the other string
     * setters.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            }
        }
    }

    /**
     * Returns addr as stored text.
     */
    @Override
    public String realmGet$addr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addrColKey);
    }

    /**
     * Stores addr or null; the value is written as given, without trimming or normalization.
     */
    @Override
    public void realmSet$addr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addrColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.addrColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.addrColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.addrColKey, value);
            }
        }
    }

    /**
     * Returns cate as stored text, null when unset.
     */
    @Override
    public String realmGet$cate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cateColKey);
    }

    /**
     * Stores cate as a nullable string under the shared construction and null rules.
     */
    @Override
    public void realmSet$cate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cateColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cateColKey, value);
            }
        }
    }

    /**
     * Returns phone as stored text; digits and punctuation are kept exactly as written.
     */
    @Override
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneColKey);
    }

    /**
     * Stores phone as a nullable string; no format is enforced here.
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.phoneColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.phoneColKey, value);
            }
        }
    }

    /**
     * Returns costBz from a required DOUBLE column; the cast is a no-op since getDouble already
     * yields a double.
     */
    @Override
    public double realmGet$costBz() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.costBzColKey);
    }

    /**
     * Writes costBz; a primitive double cannot be null, which matches the column being required in
     * the schema.
     */
    @Override
    public void realmSet$costBz(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costBzColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.costBzColKey, value);
        }
    }

    /**
     * Returns costDs from a required DOUBLE column.
     */
    @Override
    public double realmGet$costDs() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.costDsColKey);
    }

    /**
     * Writes costDs with the same under-construction and post-construction branches as costBz.
     */
    @Override
    public void realmSet$costDs(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costDsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.costDsColKey, value);
        }
    }

    /**
     * Returns costLpg from a required DOUBLE column.
     */
    @Override
    public double realmGet$costLpg() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.costLpgColKey);
    }

    /**
     * Writes costLpg; during construction the value is kept only when default values are accepted.
     */
    @Override
    public void realmSet$costLpg(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costLpgColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.costLpgColKey, value);
        }
    }

    /**
     * Returns costSbz from a required DOUBLE column.
     */
    @Override
    public double realmGet$costSbz() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.costSbzColKey);
    }

    /**
     * Writes costSbz through the table during construction or through the row afterwards.
     */
    @Override
    public void realmSet$costSbz(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costSbzColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.costSbzColKey, value);
        }
    }

    /**
     * Returns company as stored text, null when unset.
     */
    @Override
    public String realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyColKey);
    }

    /**
     * Stores company as a nullable string under the shared rules.
     */
    @Override
    public void realmSet$company(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.companyColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.companyColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.companyColKey, value);
            }
        }
    }

    /**
     * Returns gpsLat as text; callers that need a number must parse it themselves, and a stored
     * null comes back as null.
     */
    @Override
    public String realmGet$gpsLat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gpsLatColKey);
    }

    /**
     * Stores gpsLat as a string, so a value such as "37.5" is kept character for character and no
     * range check happens here.
     */
    @Override
    public void realmSet$gpsLat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gpsLatColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.gpsLatColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.gpsLatColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.gpsLatColKey, value);
            }
        }
    }

    /**
     * Returns gpsLng as text, null when unset.
     */
    @Override
    public String realmGet$gpsLng() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gpsLngColKey);
    }

    /**
     * Stores gpsLng as a nullable string, with the same absence of numeric checks as gpsLat.
     */
    @Override
    public void realmSet$gpsLng(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gpsLngColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.gpsLngColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.gpsLngColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.gpsLngColKey, value);
            }
        }
    }

    /**
     * The INTEGER column holds 64 bits while star is an int, so the cast keeps only the low 32
     * bits; a stored 4294967297 would read back as 1, though values written through the int setter
     * always fit.
     */
    @Override
    public int realmGet$star() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.starColKey);
    }

    /**
     * Writes star widened to long; any int, negative ones included, is accepted without a range
     * check.
     */
    @Override
    public void realmSet$star(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.starColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.starColKey, value);
        }
    }

    /**
     * Returns the review string from the row.
     */
    @Override
    public String realmGet$review() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reviewColKey);
    }

    /**
     * Stores review as a nullable string under the shared construction rules.
     */
    @Override
    public void realmSet$review(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reviewColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.reviewColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.reviewColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.reviewColKey, value);
            }
        }
    }

    /**
     * Returns reviewDate as stored text, with no date parsing.
     */
    @Override
    public String realmGet$reviewDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reviewDateColKey);
    }

    /**
     * Stores reviewDate as a nullable string.
     */
    @Override
    public void realmSet$reviewDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reviewDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.reviewDateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.reviewDateColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.reviewDateColKey, value);
            }
        }
    }

    /**
     * Returns reviewAuthor as stored text, null when unset.
     */
    @Override
    public String realmGet$reviewAuthor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reviewAuthorColKey);
    }

    /**
     * Stores reviewAuthor as a nullable string.
     */
    @Override
    public void realmSet$reviewAuthor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reviewAuthorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.reviewAuthorColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.reviewAuthorColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.reviewAuthorColKey, value);
            }
        }
    }

    /**
     * visitCount is a STRING column, so the count comes back as text; a stored "12" is returned as
     * "12" and arithmetic needs a parse.
     */
    @Override
    public String realmGet$visitCount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.visitCountColKey);
    }

    /**
     * Stores visitCount as text or null; the value is not checked to be numeric.
     */
    @Override
    public void realmSet$visitCount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.visitCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.visitCountColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.visitCountColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.visitCountColKey, value);
            }
        }
    }

    /**
     * reviewCount is also a STRING column and is returned as text.
     */
    @Override
    public String realmGet$reviewCount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reviewCountColKey);
    }

    /**
     * Stores reviewCount as text or null without a numeric check.
     */
    @Override
    public void realmSet$reviewCount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reviewCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.reviewCountColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.reviewCountColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.reviewCountColKey, value);
            }
        }
    }

    /**
     * averagePoint is kept as text, so a value like "4.5" arrives as a string and no rounding
     * happens here.
     */
    @Override
    public String realmGet$averagePoint() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.averagePointColKey);
    }

    /**
     * Stores averagePoint as a nullable string.
     */
    @Override
    public void realmSet$averagePoint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.averagePointColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.averagePointColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.averagePointColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.averagePointColKey, value);
            }
        }
    }

    /**
     * Returns latestReview as stored text.
     */
    @Override
    public String realmGet$latestReview() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.latestReviewColKey);
    }

    /**
     * Stores latestReview as a nullable string.
     */
    @Override
    public void realmSet$latestReview(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latestReviewColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.latestReviewColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.latestReviewColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.latestReviewColKey, value);
            }
        }
    }

    /**
     * Returns customYn as stored text; the accessor attaches no meaning to particular values.
     */
    @Override
    public String realmGet$customYn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customYnColKey);
    }

    /**
     * Stores customYn as a nullable string; any text is accepted.
     */
    @Override
    public void realmSet$customYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customYnColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customYnColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customYnColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customYnColKey, value);
            }
        }
    }

    /**
     * Returns a live RealmList over this row's image links rather than a copy, so edits to the
     * returned list change the stored links directly.
     */
    @Override
    public RealmList<RmImage> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            // getModelList gives the native list for the link column; wrapping it with
            // RmImage.class and the Realm lets the RealmList produce RmImage proxies for each
            // element.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
            imagesRealmList = new RealmList<RmImage>(RmImage.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Replaces the stored image links with the contents of value; null clears the list, and
     * unmanaged images passed during construction are first copied into the Realm.
     */
    @Override
    public void realmSet$images(RealmList<RmImage> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipping here leaves the list column untouched while the JSON object reader creates
            // the row; that reader fills images itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // Only an unmanaged list needs converting; a managed list already holds proxies that
            // can be linked by object key.
            if (value != null && !value.isManaged()) {
                // The cast to Realm is needed for copyToRealmOrUpdate, which the base Realm type
                // used elsewhere does not offer.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RmImage> original = value;
                // A fresh list collects the managed counterparts so the caller's original list is
                // not modified.
                value = new RealmList<RmImage>();
                for (RmImage item : original) {
                    // Null entries and already-managed images are kept as they are; only unmanaged
                    // images are stored through copyToRealmOrUpdate and replaced by the result.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path fall through to this write, so there is
        // no separate early return after the copy above.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        // A null value counts as zero elements, which sends it to the removeAll branch and leaves
        // the list empty.
        int objects = (value == null) ? 0 : value.size();

        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && objects == osList.size()) {
            // Overwrites position by position: with a stored list of 3 and a new list of 3,
            // positions 0, 1 and 2 are replaced in place and the size never drops to 0.
            for (int i = 0; i < objects; i++) {
                RmImage linkedObject = value.get(i);
                // checkValidObject validates each element before its row key is read, so a list
                // holding an object that cannot be linked fails here, possibly after earlier
                // positions were already written.
                proxyState.checkValidObject(linkedObject);
                // Links are stored as object keys, so the element's own proxyState is read to get
                // the key of the row it is bound to.
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For differing sizes, say 3 stored and 2 given, the stored links are all removed and
            // the 2 new ones appended in order.
            osList.removeAll();
            if (value != null) {
                for (int i = 0; i < objects; i++) {
                    RmImage linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    // Elements are appended in list order, so the stored order matches the order
                    // of value.
                    osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }
    }

    /**
     * Returns placeId from a required INTEGER column; unlike objectId it is an ordinary column and
     * can be changed.
     */
    @Override
    public long realmGet$placeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.placeIdColKey);
    }

    /**
     * Writes placeId; it has no uniqueness constraint in this schema, so two places may share a
     * value.
     */
    @Override
    public void realmSet$placeId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.placeIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.placeIdColKey, value);
        }
    }

    /**
     * Returns the sync string as stored, null when unset.
     */
    @Override
    public String realmGet$sync() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.syncColKey);
    }

    /**
     * Stores sync as a nullable string; this setter does not trigger any synchronization.
     */
    @Override
    public void realmSet$sync(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syncColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.syncColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.syncColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.syncColKey, value);
            }
        }
    }

    /**
     * Describes the table this class expects: thirty persisted properties, of which images is a
     * link list to RmImage and the rest are scalar columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The last two numbers are the persisted and computed property counts, thirty and zero;
        // the first must equal the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RmPlace", false, 30, 0);
        // The three booleans mark a property as primary key, indexed and required; serverId is
        // required, matching its primitive long accessor and the JSON readers' refusal of null.
        builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, false, false, true);
        // Nullable string: required is false, so both setters and the JSON readers accept null for
        // socialId.
        builder.addPersistedProperty("", "socialId", RealmFieldType.STRING, false, false, false);
        // objectId is the only property flagged as primary key; the lookups in the JSON reader,
        // copyOrUpdate and the insert methods all search this column.
        builder.addPersistedProperty("", "objectId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "createTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deleteTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phone", RealmFieldType.STRING, false, false, false);
        // The four cost columns are required doubles, which is why each JSON reader throws instead
        // of storing null for them.
        builder.addPersistedProperty("", "costBz", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "costDs", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "costLpg", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "costSbz", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "company", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gpsLat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gpsLng", RealmFieldType.STRING, false, false, false);
        // star is a required integer; the int accessor reads it through a long column.
        builder.addPersistedProperty("", "star", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "review", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reviewDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reviewAuthor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "visitCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reviewCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "averagePoint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "latestReview", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customYn", RealmFieldType.STRING, false, false, false);
        // A list of links whose target class is RmImage; its elements are rows of that table, not
        // copies embedded in this row.
        builder.addPersistedLinkProperty("", "images", RealmFieldType.LIST, "RmImage");
        // placeId is a required integer but not a key, so nothing here checks it for duplicates.
        builder.addPersistedProperty("", "placeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sync", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built during class initialization rather than a new builder
     * result per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys for the given schema; the result is valid only with the schema it was
     * made from.
     */
    public static RmPlaceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RmPlaceColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name used for the schema lookups in this class.
     */
    public static String getSimpleClassName() {
        return "RmPlace";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RmPlace";
    }

    /**
     * Applies a JSON object to a managed RmPlace: with update true and an existing objectId it
     * edits that row, otherwise it creates a row keyed by objectId, then sets each field that
     * appears in the JSON. Keys absent from the JSON leave their columns as they are, and must be
     * called where the Realm accepts writes.
     */
    @SuppressWarnings("cast")
    public static com.bellemex.milavo.realm.data.RmPlace createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because images is the only field that can be excluded during creation.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.bellemex.milavo.realm.data.RmPlace obj = null;
        // Only the update mode looks for an existing row; with update false a new object is
        // created and a taken key makes creation fail.
        if (update) {
            Table table = realm.getTable(RmPlace.class);
            RmPlaceColumnInfo columnInfo = (RmPlaceColumnInfo) realm.getSchema().getColumnInfo(RmPlace.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so either
            // skips the lookup; a missing key is then rejected after the obj == null check below.
            if (!json.isNull("objectId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("objectId"));
            }
            // A match means this call edits the found row; for example objectId "a1" already
            // stored means the later setters overwrite only the columns named in the JSON.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with accept-default false and no excluded fields, then
                    // builds the proxy; the finally block clears the context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RmPlace.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding images stops the images setter from touching the list while the new object
            // is being created; the list is filled from the JSON array further down.
            if (json.has("images")) {
                excludeFields.add("images");
            }
            // A new object cannot be created without a key, so a JSON lacking "objectId" is
            // rejected before any row exists.
            if (!json.has("objectId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
            if (json.isNull("objectId")) {
                // An explicit null objectId passes null as the key to object creation.
                obj = (io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy) realm.createObjectInternal(RmPlace.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy) realm.createObjectInternal(RmPlace.class, json.getString("objectId"), true, excludeFields);
            }
        }

        // Both the found-row proxy and the created object are handled through the accessor
        // interface from here on.
        final com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface) obj;
        // has checks presence only; a present null for this required field throws, while a missing
        // key leaves the column unchanged.
        if (json.has("serverId")) {
            if (json.isNull("serverId")) {
                // Fields already applied above are not rolled back when this throws; undoing them
                // is left to the caller's write transaction.
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
            } else {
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
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("addr")) {
            if (json.isNull("addr")) {
                objProxy.realmSet$addr(null);
            } else {
                objProxy.realmSet$addr((String) json.getString("addr"));
            }
        }
        if (json.has("cate")) {
            if (json.isNull("cate")) {
                objProxy.realmSet$cate(null);
            } else {
                objProxy.realmSet$cate((String) json.getString("cate"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                objProxy.realmSet$phone((String) json.getString("phone"));
            }
        }
        // Same rule as serverId: null is refused for a required double, and earlier writes remain
        // in place when it is.
        if (json.has("costBz")) {
            if (json.isNull("costBz")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'costBz' to null.");
            } else {
                objProxy.realmSet$costBz((double) json.getDouble("costBz"));
            }
        }
        if (json.has("costDs")) {
            if (json.isNull("costDs")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'costDs' to null.");
            } else {
                objProxy.realmSet$costDs((double) json.getDouble("costDs"));
            }
        }
        if (json.has("costLpg")) {
            if (json.isNull("costLpg")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'costLpg' to null.");
            } else {
                objProxy.realmSet$costLpg((double) json.getDouble("costLpg"));
            }
        }
        if (json.has("costSbz")) {
            if (json.isNull("costSbz")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'costSbz' to null.");
            } else {
                objProxy.realmSet$costSbz((double) json.getDouble("costSbz"));
            }
        }
        if (json.has("company")) {
            if (json.isNull("company")) {
                objProxy.realmSet$company(null);
            } else {
                objProxy.realmSet$company((String) json.getString("company"));
            }
        }
        if (json.has("gpsLat")) {
            if (json.isNull("gpsLat")) {
                objProxy.realmSet$gpsLat(null);
            } else {
                objProxy.realmSet$gpsLat((String) json.getString("gpsLat"));
            }
        }
        if (json.has("gpsLng")) {
            if (json.isNull("gpsLng")) {
                objProxy.realmSet$gpsLng(null);
            } else {
                objProxy.realmSet$gpsLng((String) json.getString("gpsLng"));
            }
        }
        // getInt reads the value as an int before it reaches the int setter.
        if (json.has("star")) {
            if (json.isNull("star")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'star' to null.");
            } else {
                objProxy.realmSet$star((int) json.getInt("star"));
            }
        }
        if (json.has("review")) {
            if (json.isNull("review")) {
                objProxy.realmSet$review(null);
            } else {
                objProxy.realmSet$review((String) json.getString("review"));
            }
        }
        if (json.has("reviewDate")) {
            if (json.isNull("reviewDate")) {
                objProxy.realmSet$reviewDate(null);
            } else {
                objProxy.realmSet$reviewDate((String) json.getString("reviewDate"));
            }
        }
        if (json.has("reviewAuthor")) {
            if (json.isNull("reviewAuthor")) {
                objProxy.realmSet$reviewAuthor(null);
            } else {
                objProxy.realmSet$reviewAuthor((String) json.getString("reviewAuthor"));
            }
        }
        if (json.has("visitCount")) {
            if (json.isNull("visitCount")) {
                objProxy.realmSet$visitCount(null);
            } else {
                objProxy.realmSet$visitCount((String) json.getString("visitCount"));
            }
        }
        if (json.has("reviewCount")) {
            if (json.isNull("reviewCount")) {
                objProxy.realmSet$reviewCount(null);
            } else {
                objProxy.realmSet$reviewCount((String) json.getString("reviewCount"));
            }
        }
        if (json.has("averagePoint")) {
            if (json.isNull("averagePoint")) {
                objProxy.realmSet$averagePoint(null);
            } else {
                objProxy.realmSet$averagePoint((String) json.getString("averagePoint"));
            }
        }
        if (json.has("latestReview")) {
            if (json.isNull("latestReview")) {
                objProxy.realmSet$latestReview(null);
            } else {
                objProxy.realmSet$latestReview((String) json.getString("latestReview"));
            }
        }
        if (json.has("customYn")) {
            if (json.isNull("customYn")) {
                objProxy.realmSet$customYn(null);
            } else {
                objProxy.realmSet$customYn((String) json.getString("customYn"));
            }
        }
        // An explicit null empties the stored list through the setter; an array replaces it, and a
        // missing key leaves it untouched.
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                // Clearing first means stored links are replaced rather than merged; with 2 stored
                // images and a 1-element array, exactly 1 link remains.
                objProxy.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is turned into a managed RmImage by that class's own JSON
                    // reader with the same update flag, and the result is appended in array order.
                    com.bellemex.milavo.realm.data.RmImage item = io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$images().add(item);
                }
            }
        }
        // placeId follows the required-field rule: null throws, absent leaves the column as is.
        if (json.has("placeId")) {
            if (json.isNull("placeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'placeId' to null.");
            } else {
                objProxy.realmSet$placeId((long) json.getLong("placeId"));
            }
        }
        if (json.has("sync")) {
            if (json.isNull("sync")) {
                objProxy.realmSet$sync(null);
            } else {
                objProxy.realmSet$sync((String) json.getString("sync"));
            }
        }
        // The returned object is managed and bound to the created or found row.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged RmPlace, then stores it with
     * copyToRealmOrUpdate, so a stored place with the same objectId is overwritten. The stream
     * must be positioned at the object's start, and the reader is left just past its end.
     */
    @SuppressWarnings("cast")
    public static com.bellemex.milavo.realm.data.RmPlace createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set once an objectId name is read, even with a null value; the key must be present but
        // null is not refused here.
        boolean jsonHasPrimaryKey = false;
        // A plain RmPlace, not a proxy, so these setters write its own fields; that is why setting
        // objectId here does not hit the primary key exception in this class.
        final com.bellemex.milavo.realm.data.RmPlace obj = new com.bellemex.milavo.realm.data.RmPlace();
        final com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface) obj;
        reader.beginObject();
        // Names are handled in stream order, so a name that appears twice keeps its last value;
        // {"name":"A","name":"B"} stores "B".
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serverId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits after the
                    // value when the exception surfaces.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    // nextLong takes the value as a long; nonnumeric text makes the reader throw.
                    objProxy.realmSet$serverId((long) reader.nextLong());
                }
            } else if (name.equals("socialId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$socialId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$socialId(null);
                }
            } else if (name.equals("objectId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Stored on the unmanaged object and used later as the key for
                    // copyToRealmOrUpdate.
                    objProxy.realmSet$objectId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$objectId(null);
                }
                jsonHasPrimaryKey = true;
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
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("addr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addr(null);
                }
            } else if (name.equals("cate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cate(null);
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                }
            } else if (name.equals("costBz")) {
                // Required doubles refuse null as in the object reader, but nothing has been
                // stored yet because the object is still unmanaged.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'costBz' to null.");
                } else {
                    objProxy.realmSet$costBz((double) reader.nextDouble());
                }
            } else if (name.equals("costDs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'costDs' to null.");
                } else {
                    objProxy.realmSet$costDs((double) reader.nextDouble());
                }
            } else if (name.equals("costLpg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'costLpg' to null.");
                } else {
                    objProxy.realmSet$costLpg((double) reader.nextDouble());
                }
            } else if (name.equals("costSbz")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'costSbz' to null.");
                } else {
                    objProxy.realmSet$costSbz((double) reader.nextDouble());
                }
            } else if (name.equals("company")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$company((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$company(null);
                }
            } else if (name.equals("gpsLat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gpsLat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gpsLat(null);
                }
            } else if (name.equals("gpsLng")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gpsLng((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gpsLng(null);
                }
            } else if (name.equals("star")) {
                // nextInt reads star as an int, matching the int setter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'star' to null.");
                } else {
                    objProxy.realmSet$star((int) reader.nextInt());
                }
            } else if (name.equals("review")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$review((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$review(null);
                }
            } else if (name.equals("reviewDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reviewDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reviewDate(null);
                }
            } else if (name.equals("reviewAuthor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reviewAuthor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reviewAuthor(null);
                }
            } else if (name.equals("visitCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$visitCount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$visitCount(null);
                }
            } else if (name.equals("reviewCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reviewCount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reviewCount(null);
                }
            } else if (name.equals("averagePoint")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$averagePoint((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$averagePoint(null);
                }
            } else if (name.equals("latestReview")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latestReview((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$latestReview(null);
                }
            } else if (name.equals("customYn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customYn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customYn(null);
                }
            } else if (name.equals("images")) {
                // A null array sets the unmanaged list to null; copyToRealmOrUpdate then decides
                // what the stored list holds.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$images(null);
                } else {
                    // A fresh list is set first so the adds below have a target; any earlier
                    // images value in the same stream is replaced, not extended.
                    objProxy.realmSet$images(new RealmList<com.bellemex.milavo.realm.data.RmImage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The RmImage reader consumes one array element per call and returns the
                        // image to append.
                        com.bellemex.milavo.realm.data.RmImage item = io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("placeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'placeId' to null.");
                } else {
                    objProxy.realmSet$placeId((long) reader.nextLong());
                }
            } else if (name.equals("sync")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sync((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sync(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects included,
                // so extra JSON keys do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the full object is read, so a stream without objectId is
        // consumed and still rejected, with nothing stored.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
        }
        // Only this final step touches the Realm; the returned object is the managed copy, not
        // obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Makes a proxy bound to an existing row using the current column info from realm's schema,
     * with accept-default false and no excluded fields.
     */
    static io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RmPlace.class), false, Collections.<String> emptyList());
        io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy obj = new io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy();
        // Clearing right after construction keeps the next proxy creation from reusing this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RmPlace for object: the same object if it already belongs to this Realm
     * file, an earlier result from cache, an updated existing row when update is true and the key
     * exists, or a new copy otherwise.
     */
    public static com.bellemex.milavo.realm.data.RmPlace copyOrUpdate(Realm realm, RmPlaceColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmPlace object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this branch and are always copied, since they cannot serve as live
        // objects of this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy with no Realm falls through and is treated like any other object to copy.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((BaseRealm) cachedRealmObject.realmGet$proxyState().getRealm$realm());
                // Objects bound to a Realm instance on another thread are refused before anything
                // is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored here, so it is returned
                // unchanged and no fields are written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for this whole operation,
        // so an object met twice, for instance through a cycle, is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bellemex.milavo.realm.data.RmPlace) cachedRealmObject;
        }

        com.bellemex.milavo.realm.data.RmPlace realmObject = null;
        // canUpdate starts from update and is cleared when no row with the key exists, so update
        // mode on a new key still ends up in copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RmPlace.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            // The lookup key comes from the source object's own accessor, which works for both
            // plain and managed sources.
            String value = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface) object).realmGet$objectId();
            // A null key reaches this search too.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is bound with the given column info so the proxy reads the
                    // same keys this call uses.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy();
                    // Caching before update lets nested images that point back at this place
                    // resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the existing row; copy creates a new one and passes update on to the
        // images.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's fields and returns its proxy; scalar columns are written
     * together in one builder call, and image links are filled afterwards.
     */
    public static com.bellemex.milavo.realm.data.RmPlace copy(Realm realm, RmPlaceColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmPlace newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier copy, so no second row is
        // attempted for it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bellemex.milavo.realm.data.RmPlace) cachedRealmObject;
        }

        // Reading through the interface works whether newObject is a plain RmPlace or a proxy from
        // another Realm.
        com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface) newObject;
        Table table = realm.getTable(RmPlace.class);
        // The import flags are passed into the builder, which applies them when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.socialIdColKey, realmObjectSource.realmGet$socialId());
        // The primary key is written with the other columns; createNewObject uses it as the new
        // row's key.
        builder.addString(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.addrColKey, realmObjectSource.realmGet$addr());
        builder.addString(columnInfo.cateColKey, realmObjectSource.realmGet$cate());
        builder.addString(columnInfo.phoneColKey, realmObjectSource.realmGet$phone());
        builder.addDouble(columnInfo.costBzColKey, realmObjectSource.realmGet$costBz());
        builder.addDouble(columnInfo.costDsColKey, realmObjectSource.realmGet$costDs());
        builder.addDouble(columnInfo.costLpgColKey, realmObjectSource.realmGet$costLpg());
        builder.addDouble(columnInfo.costSbzColKey, realmObjectSource.realmGet$costSbz());
        builder.addString(columnInfo.companyColKey, realmObjectSource.realmGet$company());
        builder.addString(columnInfo.gpsLatColKey, realmObjectSource.realmGet$gpsLat());
        builder.addString(columnInfo.gpsLngColKey, realmObjectSource.realmGet$gpsLng());
        builder.addInteger(columnInfo.starColKey, realmObjectSource.realmGet$star());
        builder.addString(columnInfo.reviewColKey, realmObjectSource.realmGet$review());
        builder.addString(columnInfo.reviewDateColKey, realmObjectSource.realmGet$reviewDate());
        builder.addString(columnInfo.reviewAuthorColKey, realmObjectSource.realmGet$reviewAuthor());
        builder.addString(columnInfo.visitCountColKey, realmObjectSource.realmGet$visitCount());
        builder.addString(columnInfo.reviewCountColKey, realmObjectSource.realmGet$reviewCount());
        builder.addString(columnInfo.averagePointColKey, realmObjectSource.realmGet$averagePoint());
        builder.addString(columnInfo.latestReviewColKey, realmObjectSource.realmGet$latestReview());
        builder.addString(columnInfo.customYnColKey, realmObjectSource.realmGet$customYn());
        builder.addInteger(columnInfo.placeIdColKey, realmObjectSource.realmGet$placeId());
        builder.addString(columnInfo.syncColKey, realmObjectSource.realmGet$sync());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the fresh row in a proxy through the object context, using the current column info
        // from the schema.
        io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before filling images is what lets a cycle back to this place find the copy
        // instead of starting a new one.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = realmObjectSource.realmGet$images();
        // A null source list leaves the new row's list empty; an empty one does the same after the
        // clear below.
        if (imagesList != null) {
            RealmList<com.bellemex.milavo.realm.data.RmImage> imagesRealmList = realmObjectCopy.realmGet$images();
            // The list column of a new row holds nothing yet, so this clear only matters if
            // something above already added links.
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                com.bellemex.milavo.realm.data.RmImage imagesItem = imagesList.get(i);
                // Images already handled in this operation are reused from the cache, so an image
                // shared by two places is stored once.
                com.bellemex.milavo.realm.data.RmImage cacheimages = (com.bellemex.milavo.realm.data.RmImage) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    // Uncached images go through the RmImage proxy with the current RmImage column
                    // info and the same update flag, cache and flags.
                    imagesRealmList.add(io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy.copyOrUpdate(realm, (io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy.RmImageColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmImage.class), imagesItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy, not newObject, so later edits by the caller go to the stored row.
        return realmObjectCopy;
    }

    /**
     * Adds one place without building proxies and returns the object key of its row; an existing
     * row with the same objectId is an error here.
     */
    public static long insert(Realm realm, com.bellemex.milavo.realm.data.RmPlace object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            // An object already stored in this same file is not written again; its current row key
            // is returned.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RmPlace.class);
        // The raw table pointer lets the native setters below write columns without building Row
        // objects.
        long tableNativePtr = table.getNativePtr();
        RmPlaceColumnInfo columnInfo = (RmPlaceColumnInfo) realm.getSchema().getColumnInfo(RmPlace.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface) object).realmGet$objectId();
        // A null key skips the search, so the row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Although named rowIndex, the value returned and passed to each native setter is the
            // new row's object key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A key that is already stored makes this call throw rather than overwrite the
            // existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key before writing images lets an image that links back to this place
        // resolve to this row.
        cache.put(object, rowIndex);
        // The trailing false marks each write as an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$serverId(), false);
        String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$socialId();
        // Null strings are skipped rather than written with setNull, so on this freshly created
        // row those columns keep their initial value.
        if (realmGet$socialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
        }
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        }
        String realmGet$type = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$name = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$addr = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$addr();
        if (realmGet$addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addrColKey, rowIndex, realmGet$addr, false);
        }
        String realmGet$cate = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$cate();
        if (realmGet$cate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateColKey, rowIndex, realmGet$cate, false);
        }
        String realmGet$phone = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
        }
        // Doubles have no null case and are written unconditionally.
        Table.nativeSetDouble(tableNativePtr, columnInfo.costBzColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$costBz(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costDsColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$costDs(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costLpgColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$costLpg(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costSbzColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$costSbz(), false);
        String realmGet$company = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, rowIndex, realmGet$company, false);
        }
        String realmGet$gpsLat = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$gpsLat();
        if (realmGet$gpsLat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsLatColKey, rowIndex, realmGet$gpsLat, false);
        }
        String realmGet$gpsLng = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$gpsLng();
        if (realmGet$gpsLng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsLngColKey, rowIndex, realmGet$gpsLng, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.starColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$star(), false);
        String realmGet$review = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$review();
        if (realmGet$review != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewColKey, rowIndex, realmGet$review, false);
        }
        String realmGet$reviewDate = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$reviewDate();
        if (realmGet$reviewDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewDateColKey, rowIndex, realmGet$reviewDate, false);
        }
        String realmGet$reviewAuthor = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$reviewAuthor();
        if (realmGet$reviewAuthor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewAuthorColKey, rowIndex, realmGet$reviewAuthor, false);
        }
        String realmGet$visitCount = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$visitCount();
        if (realmGet$visitCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitCountColKey, rowIndex, realmGet$visitCount, false);
        }
        String realmGet$reviewCount = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$reviewCount();
        if (realmGet$reviewCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewCountColKey, rowIndex, realmGet$reviewCount, false);
        }
        String realmGet$averagePoint = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$averagePoint();
        if (realmGet$averagePoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.averagePointColKey, rowIndex, realmGet$averagePoint, false);
        }
        String realmGet$latestReview = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$latestReview();
        if (realmGet$latestReview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestReviewColKey, rowIndex, realmGet$latestReview, false);
        }
        String realmGet$customYn = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$customYn();
        if (realmGet$customYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customYnColKey, rowIndex, realmGet$customYn, false);
        }

        // A null list writes no links; otherwise each image is appended in list order.
        RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            for (com.bellemex.milavo.realm.data.RmImage imagesItem : imagesList) {
                // Images already handled in this call reuse their cached key instead of being
                // inserted again.
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    // Uncached images are inserted through the RmImage proxy with the shared
                    // cache, which receives the new key.
                    cacheItemIndeximages = io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }
        // placeId is written after the image links; the order among these column writes does not
        // affect the result.
        Table.nativeSetLong(tableNativePtr, columnInfo.placeIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$placeId(), false);
        String realmGet$sync = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$sync();
        if (realmGet$sync != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncColKey, rowIndex, realmGet$sync, false);
        }
        // The object key of the new row is returned to the caller.
        return rowIndex;
    }

    /**
     * Inserts a batch of places with the same rules as the single-object insert, looking up the
     * table, pointer and column info once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RmPlace.class);
        long tableNativePtr = table.getNativePtr();
        RmPlaceColumnInfo columnInfo = (RmPlaceColumnInfo) realm.getSchema().getColumnInfo(RmPlace.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        // Declared outside the loop and reassigned for each element; each element must be an
        // RmPlace or the cast fails.
        com.bellemex.milavo.realm.data.RmPlace object = null;
        while (objects.hasNext()) {
            object = (com.bellemex.milavo.realm.data.RmPlace) objects.next();
            // An object already in the cache was handled earlier in this batch, or reached through
            // another object, and is skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already stored in this file is recorded with its existing key and
                    // not written again.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface) object).realmGet$objectId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single insert, a stored objectId makes the batch throw, leaving rows
                // written for earlier elements in place.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The new key is cached before any columns or images are written, for the same cycle
            // reason as the single insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$serverId(), false);
            String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$socialId();
            if (realmGet$socialId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
            }
            String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
            }
            String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$updateTime();
            if (realmGet$updateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
            }
            String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$deleteTime();
            if (realmGet$deleteTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
            }
            String realmGet$type = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            String realmGet$name = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$addr = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$addr();
            if (realmGet$addr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addrColKey, rowIndex, realmGet$addr, false);
            }
            String realmGet$cate = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$cate();
            if (realmGet$cate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cateColKey, rowIndex, realmGet$cate, false);
            }
            String realmGet$phone = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.costBzColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$costBz(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costDsColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$costDs(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costLpgColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$costLpg(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costSbzColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$costSbz(), false);
            String realmGet$company = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$company();
            if (realmGet$company != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, rowIndex, realmGet$company, false);
            }
            String realmGet$gpsLat = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$gpsLat();
            if (realmGet$gpsLat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gpsLatColKey, rowIndex, realmGet$gpsLat, false);
            }
            String realmGet$gpsLng = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$gpsLng();
            if (realmGet$gpsLng != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gpsLngColKey, rowIndex, realmGet$gpsLng, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.starColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$star(), false);
            String realmGet$review = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$review();
            if (realmGet$review != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewColKey, rowIndex, realmGet$review, false);
            }
            String realmGet$reviewDate = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$reviewDate();
            if (realmGet$reviewDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewDateColKey, rowIndex, realmGet$reviewDate, false);
            }
            String realmGet$reviewAuthor = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$reviewAuthor();
            if (realmGet$reviewAuthor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewAuthorColKey, rowIndex, realmGet$reviewAuthor, false);
            }
            String realmGet$visitCount = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$visitCount();
            if (realmGet$visitCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitCountColKey, rowIndex, realmGet$visitCount, false);
            }
            String realmGet$reviewCount = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$reviewCount();
            if (realmGet$reviewCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewCountColKey, rowIndex, realmGet$reviewCount, false);
            }
            String realmGet$averagePoint = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$averagePoint();
            if (realmGet$averagePoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.averagePointColKey, rowIndex, realmGet$averagePoint, false);
            }
            String realmGet$latestReview = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$latestReview();
            if (realmGet$latestReview != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latestReviewColKey, rowIndex, realmGet$latestReview, false);
            }
            String realmGet$customYn = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$customYn();
            if (realmGet$customYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customYnColKey, rowIndex, realmGet$customYn, false);
            }

            RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface) object).realmGet$images();
            if (imagesList != null) {
                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
                for (com.bellemex.milavo.realm.data.RmImage imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy.insert(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.placeIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$placeId(), false);
            String realmGet$sync = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$sync();
            if (realmGet$sync != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.syncColKey, rowIndex, realmGet$sync, false);
            }
        }
    }

    /**
     * Writes one place by objectId, creating the row if the key is absent and overwriting every
     * column if it exists; unlike insert it never throws for an existing key.
     */
    public static long insertOrUpdate(Realm realm, com.bellemex.milavo.realm.data.RmPlace object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            // Already stored in this file: its row key is returned and nothing is rewritten.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RmPlace.class);
        long tableNativePtr = table.getNativePtr();
        RmPlaceColumnInfo columnInfo = (RmPlaceColumnInfo) realm.getSchema().getColumnInfo(RmPlace.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface) object).realmGet$objectId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; a found key keeps rowIndex and the writes below
        // replace that row's contents.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before writing so images that point back at this place resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$serverId(), false);
        String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$socialId();
        if (realmGet$socialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
        } else {
            // Null is written explicitly here because the row may already hold an older value;
            // skipping it would leave that stale string in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.socialIdColKey, rowIndex, false);
        }
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
        }
        String realmGet$type = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$name = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$addr = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$addr();
        if (realmGet$addr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addrColKey, rowIndex, realmGet$addr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addrColKey, rowIndex, false);
        }
        String realmGet$cate = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$cate();
        if (realmGet$cate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cateColKey, rowIndex, realmGet$cate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cateColKey, rowIndex, false);
        }
        String realmGet$phone = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.costBzColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$costBz(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costDsColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$costDs(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costLpgColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$costLpg(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costSbzColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$costSbz(), false);
        String realmGet$company = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyColKey, rowIndex, false);
        }
        String realmGet$gpsLat = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$gpsLat();
        if (realmGet$gpsLat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsLatColKey, rowIndex, realmGet$gpsLat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gpsLatColKey, rowIndex, false);
        }
        String realmGet$gpsLng = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$gpsLng();
        if (realmGet$gpsLng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsLngColKey, rowIndex, realmGet$gpsLng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gpsLngColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.starColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$star(), false);
        String realmGet$review = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$review();
        if (realmGet$review != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewColKey, rowIndex, realmGet$review, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reviewColKey, rowIndex, false);
        }
        String realmGet$reviewDate = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$reviewDate();
        if (realmGet$reviewDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewDateColKey, rowIndex, realmGet$reviewDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reviewDateColKey, rowIndex, false);
        }
        String realmGet$reviewAuthor = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$reviewAuthor();
        if (realmGet$reviewAuthor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewAuthorColKey, rowIndex, realmGet$reviewAuthor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reviewAuthorColKey, rowIndex, false);
        }
        String realmGet$visitCount = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$visitCount();
        if (realmGet$visitCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitCountColKey, rowIndex, realmGet$visitCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitCountColKey, rowIndex, false);
        }
        String realmGet$reviewCount = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$reviewCount();
        if (realmGet$reviewCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewCountColKey, rowIndex, realmGet$reviewCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reviewCountColKey, rowIndex, false);
        }
        String realmGet$averagePoint = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$averagePoint();
        if (realmGet$averagePoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.averagePointColKey, rowIndex, realmGet$averagePoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.averagePointColKey, rowIndex, false);
        }
        String realmGet$latestReview = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$latestReview();
        if (realmGet$latestReview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latestReviewColKey, rowIndex, realmGet$latestReview, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latestReviewColKey, rowIndex, false);
        }
        String realmGet$customYn = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$customYn();
        if (realmGet$customYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customYnColKey, rowIndex, realmGet$customYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customYnColKey, rowIndex, false);
        }

        // The list is wrapped before deciding how to update it, since its current size picks the
        // branch below.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
        RealmList<com.bellemex.milavo.realm.data.RmImage> realmList = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface) object).realmGet$images();
        // Equal sizes are rewritten in place; a stored list of 2 and a new list of 2 gets two
        // setRow calls and never passes through empty.
        if (realmList != null && realmList.size() == imagesOsList.size()) {
            int objectCount = realmList.size();
            for (int i = 0; i < objectCount; i++) {
                com.bellemex.milavo.realm.data.RmImage imagesItem = realmList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    // Uncached images go through the RmImage insertOrUpdate, so they are created
                    // or overwritten under the same rules as this place.
                    cacheItemIndeximages = io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            // Different sizes, or a null list, remove every stored link first; a null list leaves
            // the list empty.
            imagesOsList.removeAll();
            if (realmList != null) {
                for (com.bellemex.milavo.realm.data.RmImage imagesItem : realmList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    // New links are appended in the order of the source list.
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.placeIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$placeId(), false);
        String realmGet$sync = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$sync();
        if (realmGet$sync != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncColKey, rowIndex, realmGet$sync, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncColKey, rowIndex, false);
        }
        // Returns the key of the created or overwritten row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one table and column info lookup, then for each element the
     * same create-or-overwrite writes, with elements already in the cache skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RmPlace.class);
        long tableNativePtr = table.getNativePtr();
        RmPlaceColumnInfo columnInfo = (RmPlaceColumnInfo) realm.getSchema().getColumnInfo(RmPlace.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        com.bellemex.milavo.realm.data.RmPlace object = null;
        while (objects.hasNext()) {
            object = (com.bellemex.milavo.realm.data.RmPlace) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already in this file is recorded with its own key so later links
                    // to it resolve without rewriting it.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface) object).realmGet$objectId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // Missing keys create rows and found keys are overwritten; there is no duplicate
            // exception in this method.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.serverIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$serverId(), false);
            String realmGet$socialId = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$socialId();
            if (realmGet$socialId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.socialIdColKey, rowIndex, realmGet$socialId, false);
            } else {
                // Explicit nulls clear any previous value, as in the single-object version.
                Table.nativeSetNull(tableNativePtr, columnInfo.socialIdColKey, rowIndex, false);
            }
            String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
            }
            String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$updateTime();
            if (realmGet$updateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
            }
            String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$deleteTime();
            if (realmGet$deleteTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
            }
            String realmGet$type = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            String realmGet$name = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$addr = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$addr();
            if (realmGet$addr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addrColKey, rowIndex, realmGet$addr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addrColKey, rowIndex, false);
            }
            String realmGet$cate = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$cate();
            if (realmGet$cate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cateColKey, rowIndex, realmGet$cate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cateColKey, rowIndex, false);
            }
            String realmGet$phone = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.costBzColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$costBz(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costDsColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$costDs(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costLpgColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$costLpg(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costSbzColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$costSbz(), false);
            String realmGet$company = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$company();
            if (realmGet$company != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyColKey, rowIndex, realmGet$company, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyColKey, rowIndex, false);
            }
            String realmGet$gpsLat = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$gpsLat();
            if (realmGet$gpsLat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gpsLatColKey, rowIndex, realmGet$gpsLat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gpsLatColKey, rowIndex, false);
            }
            String realmGet$gpsLng = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$gpsLng();
            if (realmGet$gpsLng != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gpsLngColKey, rowIndex, realmGet$gpsLng, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gpsLngColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.starColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$star(), false);
            String realmGet$review = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$review();
            if (realmGet$review != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewColKey, rowIndex, realmGet$review, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reviewColKey, rowIndex, false);
            }
            String realmGet$reviewDate = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$reviewDate();
            if (realmGet$reviewDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewDateColKey, rowIndex, realmGet$reviewDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reviewDateColKey, rowIndex, false);
            }
            String realmGet$reviewAuthor = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$reviewAuthor();
            if (realmGet$reviewAuthor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewAuthorColKey, rowIndex, realmGet$reviewAuthor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reviewAuthorColKey, rowIndex, false);
            }
            String realmGet$visitCount = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$visitCount();
            if (realmGet$visitCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitCountColKey, rowIndex, realmGet$visitCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitCountColKey, rowIndex, false);
            }
            String realmGet$reviewCount = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$reviewCount();
            if (realmGet$reviewCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewCountColKey, rowIndex, realmGet$reviewCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reviewCountColKey, rowIndex, false);
            }
            String realmGet$averagePoint = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$averagePoint();
            if (realmGet$averagePoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.averagePointColKey, rowIndex, realmGet$averagePoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.averagePointColKey, rowIndex, false);
            }
            String realmGet$latestReview = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$latestReview();
            if (realmGet$latestReview != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latestReviewColKey, rowIndex, realmGet$latestReview, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latestReviewColKey, rowIndex, false);
            }
            String realmGet$customYn = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$customYn();
            if (realmGet$customYn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customYnColKey, rowIndex, realmGet$customYn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customYnColKey, rowIndex, false);
            }

            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            RealmList<com.bellemex.milavo.realm.data.RmImage> realmList = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface) object).realmGet$images();
            // The same in-place or remove-and-append reconciliation as the single-object version,
            // done per element.
            if (realmList != null && realmList.size() == imagesOsList.size()) {
                int objectCount = realmList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.bellemex.milavo.realm.data.RmImage imagesItem = realmList.get(i);
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.setRow(i, cacheItemIndeximages);
                }
            } else {
                imagesOsList.removeAll();
                if (realmList != null) {
                    for (com.bellemex.milavo.realm.data.RmImage imagesItem : realmList) {
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndeximages);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.placeIdColKey, rowIndex, ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$placeId(), false);
            String realmGet$sync = ((com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface)object).realmGet$sync();
            if (realmGet$sync != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.syncColKey, rowIndex, realmGet$sync, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged RmPlace holding the values of a managed one, following image links down
     * to maxDepth; the cache maps each managed object to its copy and the shallowest depth it was
     * copied at.
     */
    public static com.bellemex.milavo.realm.data.RmPlace createDetachedCopy(com.bellemex.milavo.realm.data.RmPlace realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, nothing is copied and the caller receives
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bellemex.milavo.realm.data.RmPlace unmanagedObject;
        // First visit: the new copy is cached with its depth before any field is filled, so a link
        // cycle back to this place returns this copy.
        if (cachedObject == null) {
            unmanagedObject = new com.bellemex.milavo.realm.data.RmPlace();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower, so the cached copy is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.bellemex.milavo.realm.data.RmPlace) cachedObject.object;
            }
            // Reached again at a shallower depth than before: the cached copy is reused and
            // refilled, because at this depth more levels of images fit under maxDepth; at depth 2
            // before and depth 1 now, it is refilled.
            unmanagedObject = (com.bellemex.milavo.realm.data.RmPlace) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface unmanagedCopy = (com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface) unmanagedObject;
        com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface realmSource = (com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
        unmanagedCopy.realmSet$socialId(realmSource.realmGet$socialId());
        // Setting objectId here is allowed because unmanagedCopy is a plain RmPlace whose own
        // setter is used, not this class's throwing one.
        unmanagedCopy.realmSet$objectId(realmSource.realmGet$objectId());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$updateTime(realmSource.realmGet$updateTime());
        unmanagedCopy.realmSet$deleteTime(realmSource.realmGet$deleteTime());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$addr(realmSource.realmGet$addr());
        unmanagedCopy.realmSet$cate(realmSource.realmGet$cate());
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
        unmanagedCopy.realmSet$costBz(realmSource.realmGet$costBz());
        unmanagedCopy.realmSet$costDs(realmSource.realmGet$costDs());
        unmanagedCopy.realmSet$costLpg(realmSource.realmGet$costLpg());
        unmanagedCopy.realmSet$costSbz(realmSource.realmGet$costSbz());
        unmanagedCopy.realmSet$company(realmSource.realmGet$company());
        unmanagedCopy.realmSet$gpsLat(realmSource.realmGet$gpsLat());
        unmanagedCopy.realmSet$gpsLng(realmSource.realmGet$gpsLng());
        unmanagedCopy.realmSet$star(realmSource.realmGet$star());
        unmanagedCopy.realmSet$review(realmSource.realmGet$review());
        unmanagedCopy.realmSet$reviewDate(realmSource.realmGet$reviewDate());
        unmanagedCopy.realmSet$reviewAuthor(realmSource.realmGet$reviewAuthor());
        unmanagedCopy.realmSet$visitCount(realmSource.realmGet$visitCount());
        unmanagedCopy.realmSet$reviewCount(realmSource.realmGet$reviewCount());
        unmanagedCopy.realmSet$averagePoint(realmSource.realmGet$averagePoint());
        unmanagedCopy.realmSet$latestReview(realmSource.realmGet$latestReview());
        unmanagedCopy.realmSet$customYn(realmSource.realmGet$customYn());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            // At the last allowed depth images are not followed and the copy's list is null rather
            // than empty; with maxDepth 0, a place gets only scalar fields.
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<com.bellemex.milavo.realm.data.RmImage> managedimagesList = realmSource.realmGet$images();
            RealmList<com.bellemex.milavo.realm.data.RmImage> unmanagedimagesList = new RealmList<com.bellemex.milavo.realm.data.RmImage>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            // Each image is copied one level deeper; with currentDepth 0 and maxDepth 1, images
            // are copied at depth 1 and stop there.
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                // Images go through the RmImage proxy's own detached copy with the shared cache,
                // so an image reachable twice becomes one shared unmanaged object.
                com.bellemex.milavo.realm.data.RmImage item = io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        // placeId and sync are filled after images; the order does not change the values copied.
        unmanagedCopy.realmSet$placeId(realmSource.realmGet$placeId());
        unmanagedCopy.realmSet$sync(realmSource.realmGet$sync());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject;
     * the columns, including the images list, are written together by the builder.
     */
    static com.bellemex.milavo.realm.data.RmPlace update(Realm realm, RmPlaceColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmPlace realmObject, com.bellemex.milavo.realm.data.RmPlace newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface realmObjectTarget = (com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface) realmObject;
        com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface) newObject;
        Table table = realm.getTable(RmPlace.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.socialIdColKey, realmObjectSource.realmGet$socialId());
        // The key is written with the other values; copyOrUpdate found this row by the same key,
        // so the stored key is unchanged.
        builder.addString(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.addrColKey, realmObjectSource.realmGet$addr());
        builder.addString(columnInfo.cateColKey, realmObjectSource.realmGet$cate());
        builder.addString(columnInfo.phoneColKey, realmObjectSource.realmGet$phone());
        builder.addDouble(columnInfo.costBzColKey, realmObjectSource.realmGet$costBz());
        builder.addDouble(columnInfo.costDsColKey, realmObjectSource.realmGet$costDs());
        builder.addDouble(columnInfo.costLpgColKey, realmObjectSource.realmGet$costLpg());
        builder.addDouble(columnInfo.costSbzColKey, realmObjectSource.realmGet$costSbz());
        builder.addString(columnInfo.companyColKey, realmObjectSource.realmGet$company());
        builder.addString(columnInfo.gpsLatColKey, realmObjectSource.realmGet$gpsLat());
        builder.addString(columnInfo.gpsLngColKey, realmObjectSource.realmGet$gpsLng());
        builder.addInteger(columnInfo.starColKey, realmObjectSource.realmGet$star());
        builder.addString(columnInfo.reviewColKey, realmObjectSource.realmGet$review());
        builder.addString(columnInfo.reviewDateColKey, realmObjectSource.realmGet$reviewDate());
        builder.addString(columnInfo.reviewAuthorColKey, realmObjectSource.realmGet$reviewAuthor());
        builder.addString(columnInfo.visitCountColKey, realmObjectSource.realmGet$visitCount());
        builder.addString(columnInfo.reviewCountColKey, realmObjectSource.realmGet$reviewCount());
        builder.addString(columnInfo.averagePointColKey, realmObjectSource.realmGet$averagePoint());
        builder.addString(columnInfo.latestReviewColKey, realmObjectSource.realmGet$latestReview());
        builder.addString(columnInfo.customYnColKey, realmObjectSource.realmGet$customYn());

        // The images are resolved into managed objects first, since the builder stores a list of
        // links.
        RealmList<com.bellemex.milavo.realm.data.RmImage> imagesList = realmObjectSource.realmGet$images();
        if (imagesList != null) {
            // The resolved images are collected in a fresh list instead of altering the source
            // object's list.
            RealmList<com.bellemex.milavo.realm.data.RmImage> imagesManagedCopy = new RealmList<com.bellemex.milavo.realm.data.RmImage>();
            for (int i = 0; i < imagesList.size(); i++) {
                com.bellemex.milavo.realm.data.RmImage imagesItem = imagesList.get(i);
                com.bellemex.milavo.realm.data.RmImage cacheimages = (com.bellemex.milavo.realm.data.RmImage) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesManagedCopy.add(cacheimages);
                } else {
                    // Uncached images are passed on with update fixed to true, since this whole
                    // path is an update.
                    imagesManagedCopy.add(io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy.copyOrUpdate(realm, (io.realm.com_bellemex_milavo_realm_data_RmImageRealmProxy.RmImageColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmImage.class), imagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imagesColKey, imagesManagedCopy);
        } else {
            // A null source list is stored as an empty list, so the existing links are removed
            // rather than kept.
            builder.addObjectList(columnInfo.imagesColKey, new RealmList<com.bellemex.milavo.realm.data.RmImage>());
        }

        builder.addInteger(columnInfo.placeIdColKey, realmObjectSource.realmGet$placeId());
        builder.addString(columnInfo.syncColKey, realmObjectSource.realmGet$sync());

        // Writes the collected values over the stored object; fields are not compared first, so
        // every column is rewritten even when unchanged.
        builder.updateExistingTopLevelObject();
        // The returned proxy is the one bound to the row found in copyOrUpdate.
        return realmObject;
    }

    /**
     * Builds a one-line description of every field in schema order, for example "RmPlace =
     * proxy[{serverId:5},{socialId:null},...]", reading each value from the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or an unusable Realm gives this fixed text instead of failing on the
        // first field read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RmPlace = proxy[");
        stringBuilder.append("{serverId:");
        stringBuilder.append(realmGet$serverId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{socialId:");
        // A null string prints as the text "null", and the getter runs twice, once for the test
        // and once for the value.
        stringBuilder.append(realmGet$socialId() != null ? realmGet$socialId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        // objectId is appended without the null test used for the other strings.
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
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addr:");
        stringBuilder.append(realmGet$addr() != null ? realmGet$addr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cate:");
        stringBuilder.append(realmGet$cate() != null ? realmGet$cate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{costBz:");
        stringBuilder.append(realmGet$costBz());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{costDs:");
        stringBuilder.append(realmGet$costDs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{costLpg:");
        stringBuilder.append(realmGet$costLpg());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{costSbz:");
        stringBuilder.append(realmGet$costSbz());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? realmGet$company() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpsLat:");
        stringBuilder.append(realmGet$gpsLat() != null ? realmGet$gpsLat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpsLng:");
        stringBuilder.append(realmGet$gpsLng() != null ? realmGet$gpsLng() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{star:");
        stringBuilder.append(realmGet$star());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{review:");
        stringBuilder.append(realmGet$review() != null ? realmGet$review() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewDate:");
        stringBuilder.append(realmGet$reviewDate() != null ? realmGet$reviewDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewAuthor:");
        stringBuilder.append(realmGet$reviewAuthor() != null ? realmGet$reviewAuthor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitCount:");
        stringBuilder.append(realmGet$visitCount() != null ? realmGet$visitCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewCount:");
        stringBuilder.append(realmGet$reviewCount() != null ? realmGet$reviewCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{averagePoint:");
        stringBuilder.append(realmGet$averagePoint() != null ? realmGet$averagePoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestReview:");
        stringBuilder.append(realmGet$latestReview() != null ? realmGet$latestReview() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customYn:");
        stringBuilder.append(realmGet$customYn() != null ? realmGet$customYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        // Images are shown only as a count, so a place with two images prints
        // "RealmList<RmImage>[2]" and none of the image contents.
        stringBuilder.append("RealmList<RmImage>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeId:");
        stringBuilder.append(realmGet$placeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sync:");
        stringBuilder.append(realmGet$sync() != null ? realmGet$sync() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm code access to this proxy's state; it is null only if realm$injectObjectContext
     * has not run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row key, so two proxies bound to the same stored row
     * in the same file hash alike regardless of field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts from 17 and mixes each part with multiply by 31, so the order of the three parts
        // matters.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves; a key of 4294967298 gives
        // 4294967298 ^ 1 = 4294967299, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table, in the same file,
     * at the same Realm version and frozen state; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class matches; an unmanaged RmPlace with identical values is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bellemex_milavo_realm_data_RmPlaceRealmProxy aRmPlace = (com_bellemex_milavo_realm_data_RmPlaceRealmProxy)o;

        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRmPlace.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies from different Realm files are unequal even if their tables and keys match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different Realm versions also make proxies unequal, so the same row read before and
        // after a write can compare false.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        final String thisName = proxyState.getRow$realm().getTable().getName();
        final String otherName = aRmPlace.proxyState.getRow$realm().getTable().getName();
        // Same table name is required as well, because a row key is only meaningful within its own
        // table.
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) return false;

        // The decision then rests on the row key alone.
        return proxyState.getRow$realm().getObjectKey() == aRmPlace.proxyState.getRow$realm().getObjectKey();
    }

}
