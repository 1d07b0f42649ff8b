/*
 * Maps the RmTodo model onto one row of a Realm table. Each proxy reads and writes through a
 * ProxyState that holds the Realm and the Row, using column keys cached in RmTodoColumnInfo.
 * Static helpers bring data in through JSON objects and streams, through copy/copyOrUpdate with an
 * object cache, and through insert/insertOrUpdate, which write straight to the native table;
 * createDetachedCopy takes data back out into plain objects. serverId is the primary key, so every
 * write route first finds or creates the row by it, and the single link, standard, is handed to
 * the RmStandard proxy's matching helper. A proxy can only be built while BaseRealm.objectContext
 * holds its realm and row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Extends the model class so a proxy can be used wherever an RmTodo is expected. The proxy
 * interface gives the static helpers typed access to the realmGet$/realmSet$ accessors;
 * createUsingJsonStream also casts a plain RmTodo to it, so both managed and unmanaged objects
 * expose these accessors.
 */
@SuppressWarnings("all")
public class com_bellemex_milavo_realm_data_RmTodoRealmProxy extends com.bellemex.milavo.realm.data.RmTodo
    implements RealmObjectProxy, com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface {

    /**
     * Caches the column key of each of the 19 RmTodo properties, so accessors reach a column by
     * key instead of by name. The 19 passed to super matches the 19 keys registered in the
     * constructor and copied in copy(src, dst), so a new property has to be added in all three
     * places.
     */
    static final class RmTodoColumnInfo extends ColumnInfo {
        /**
         * Key of the integer primary key column; every write path looks rows up through it.
         */
        long serverIdColKey;
        /**
         * Key of a nullable string column, like every key down to typeIdColKey.
         */
        long versionColKey;
        long createTimeColKey;
        long updateTimeColKey;
        long deleteTimeColKey;
        long expirationYearColKey;
        long expirationMonthColKey;
        long expirationDayColKey;
        long messageColKey;
        long expiredMessageColKey;
        long subMessageColKey;
        long remindDateColKey;
        long remindMonthColKey;
        long urlColKey;
        long hideColKey;
        long userIdColKey;
        long macarIdColKey;
        long typeIdColKey;
        /**
         * Key of the link column that points at an RmStandard row; it is read with
         * isNullLink/getLink rather than as a value.
         */
        long standardColKey;

        /**
         * Resolves every key from the object schema the open file actually has for "RmTodo". Each
         * property is passed the same string as its Java name and its column name, so renaming a
         * model field means changing both arguments.
         */
        RmTodoColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RmTodo");
            this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
            this.versionColKey = addColumnDetails("version", "version", objectSchemaInfo);
            this.createTimeColKey = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.updateTimeColKey = addColumnDetails("updateTime", "updateTime", objectSchemaInfo);
            this.deleteTimeColKey = addColumnDetails("deleteTime", "deleteTime", objectSchemaInfo);
            this.expirationYearColKey = addColumnDetails("expirationYear", "expirationYear", objectSchemaInfo);
            this.expirationMonthColKey = addColumnDetails("expirationMonth", "expirationMonth", objectSchemaInfo);
            this.expirationDayColKey = addColumnDetails("expirationDay", "expirationDay", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.expiredMessageColKey = addColumnDetails("expiredMessage", "expiredMessage", objectSchemaInfo);
            this.subMessageColKey = addColumnDetails("subMessage", "subMessage", objectSchemaInfo);
            this.remindDateColKey = addColumnDetails("remindDate", "remindDate", objectSchemaInfo);
            this.remindMonthColKey = addColumnDetails("remindMonth", "remindMonth", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.hideColKey = addColumnDetails("hide", "hide", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.macarIdColKey = addColumnDetails("macarId", "macarId", objectSchemaInfo);
            this.typeIdColKey = addColumnDetails("typeId", "typeId", objectSchemaInfo);
            this.standardColKey = addColumnDetails("standard", "standard", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean): super copies the base bookkeeping, and the override of copy(src,
         * dst) then fills in the 19 keys.
         */
        RmTodoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a snapshot of these keys with the requested mutability, built by the copy
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RmTodoColumnInfo(this, mutable);
        }

        /**
         * Copies each key field one by one; both arguments are cast to this class, so passing any
         * other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RmTodoColumnInfo src = (RmTodoColumnInfo) rawSrc;
            final RmTodoColumnInfo dst = (RmTodoColumnInfo) rawDst;
            dst.serverIdColKey = src.serverIdColKey;
            dst.versionColKey = src.versionColKey;
            dst.createTimeColKey = src.createTimeColKey;
            dst.updateTimeColKey = src.updateTimeColKey;
            dst.deleteTimeColKey = src.deleteTimeColKey;
            dst.expirationYearColKey = src.expirationYearColKey;
            dst.expirationMonthColKey = src.expirationMonthColKey;
            dst.expirationDayColKey = src.expirationDayColKey;
            dst.messageColKey = src.messageColKey;
            dst.expiredMessageColKey = src.expiredMessageColKey;
            dst.subMessageColKey = src.subMessageColKey;
            dst.remindDateColKey = src.remindDateColKey;
            dst.remindMonthColKey = src.remindMonthColKey;
            dst.urlColKey = src.urlColKey;
            dst.hideColKey = src.hideColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.macarIdColKey = src.macarIdColKey;
            dst.typeIdColKey = src.typeIdColKey;
            dst.standardColKey = src.standardColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Schema this class expects, built once when the class loads and returned by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the Realm this proxy is bound to; set together with proxyState in
     * realm$injectObjectContext.
     */
    private RmTodoColumnInfo columnInfo;
    /**
     * Holds the Realm, Row, default-value flag and excluded fields. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<com.bellemex.milavo.realm.data.RmTodo> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it
     * from a prepared object context by the time this body runs. Marking construction as finished
     * switches every setter from its under-construction branch to its normal, validated branch.
     */
    com_bellemex_milavo_realm_data_RmTodoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the row described by the thread-local object context. The early return
     * makes any second call a no-op, so the first context seen wins. Callers such as
     * newProxyInstance and copyOrUpdate set the context just before construction and clear it
     * right after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a proxy must be built on the same thread that set the
        // context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries RmTodo column info; newProxyInstance and the lookup
        // paths pass it for RmTodo.class.
        this.columnInfo = (RmTodoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.bellemex.milavo.realm.data.RmTodo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write values into the row.
        // newProxyInstance, copyOrUpdate and the JSON lookup all pass false, so model field
        // initializers cannot overwrite data already stored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names listed here are skipped by the link setter during construction;
        // createOrUpdateUsingJsonObject lists "standard" when the JSON supplies it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid, which throws if the Realm can no longer be used from
     * here, and then reads straight from the row, so values are never held in Java fields of the
     * proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$serverId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.serverIdColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored
     * because the row was already created with its key. Any later call checks the Realm and then
     * always throws, even when the value is unchanged.
     */
    @Override
    public void realmSet$serverId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'serverId' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the nullable column holds null.
     */
    @Override
    public String realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.versionColKey);
    }

    /**
     * Every string setter here follows this pattern. During construction it writes only when
     * default values are accepted, going through the Table with the default flag set. After
     * construction, null clears the column and any other value is stored after the Realm is
     * validated.
     */
    @Override
    public void realmSet$version(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here keeps the stored value when the proxy wraps an existing row and the
            // model's initializer sets a default.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            // The nullable column lets a null default be stored as a real null rather than being
            // rejected.
            if (value == null) {
                // The trailing true marks this as a default-value write, unlike the plain Row
                // setters used after construction.
                row.getTable().setNull(columnInfo.versionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.versionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Validation comes only after the construction branch, so defaults can be written while
        // the object is still being created.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clears the column; reading it back through realmGet$version then returns null.
            proxyState.getRow$realm().setNull(columnInfo.versionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.versionColKey, value);
        }
    }

    /**
     * Reads the nullable createTime column; the value is kept as a string and is not parsed
     * anywhere in this class.
     */
    @Override
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeColKey);
    }

    /**
     * Same construction/default and null-clearing rules as realmSet$version, applied to
     * createTime.
     */
    @Override
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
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
     * Reads the nullable updateTime column as stored.
     */
    @Override
    public String realmGet$updateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updateTimeColKey);
    }

    /**
     * Same pattern as realmSet$version for updateTime.
     */
    @Override
    public void realmSet$updateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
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
     * Reads the nullable deleteTime column; null means no value was stored.
     */
    @Override
    public String realmGet$deleteTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deleteTimeColKey);
    }

    /**
     * Same pattern as realmSet$version for deleteTime.
     */
    @Override
    public void realmSet$deleteTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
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
     * The expiration fields are three separate string columns, each read on its own with no
     * combining here.
     */
    @Override
    public String realmGet$expirationYear() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expirationYearColKey);
    }

    /**
     * Same pattern as realmSet$version for expirationYear.
     */
    @Override
    public void realmSet$expirationYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expirationYearColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expirationYearColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expirationYearColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expirationYearColKey, value);
        }
    }

    /**
     * Reads the nullable expirationMonth string.
     */
    @Override
    public String realmGet$expirationMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expirationMonthColKey);
    }

    /**
     * Same pattern as realmSet$version for expirationMonth.
     */
    @Override
    public void realmSet$expirationMonth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expirationMonthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expirationMonthColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expirationMonthColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expirationMonthColKey, value);
        }
    }

    /**
     * Reads the nullable expirationDay string.
     */
    @Override
    public String realmGet$expirationDay() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expirationDayColKey);
    }

    /**
     * Same pattern as realmSet$version for expirationDay.
     */
    @Override
    public void realmSet$expirationDay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expirationDayColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expirationDayColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expirationDayColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expirationDayColKey, value);
        }
    }

    /**
     * Reads the nullable message column.
     */
    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    /**
     * Same pattern as realmSet$version for message.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
        }
    }

    /**
     * Reads the nullable expiredMessage column, independent of message.
     */
    @Override
    public String realmGet$expiredMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expiredMessageColKey);
    }

    /**
     * Same pattern as realmSet$version for expiredMessage.
     */
    @Override
    public void realmSet$expiredMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiredMessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expiredMessageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiredMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expiredMessageColKey, value);
        }
    }

    /**
     * Reads the nullable subMessage column.
     */
    @Override
    public String realmGet$subMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subMessageColKey);
    }

    /**
     * Same pattern as realmSet$version for subMessage.
     */
    @Override
    public void realmSet$subMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subMessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subMessageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subMessageColKey, value);
        }
    }

    /**
     * Reads remindDate as stored text; no date conversion is done here.
     */
    @Override
    public String realmGet$remindDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remindDateColKey);
    }

    /**
     * Same pattern as realmSet$version for remindDate.
     */
    @Override
    public void realmSet$remindDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remindDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.remindDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remindDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.remindDateColKey, value);
        }
    }

    /**
     * Reads the nullable remindMonth string.
     */
    @Override
    public String realmGet$remindMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remindMonthColKey);
    }

    /**
     * Same pattern as realmSet$version for remindMonth.
     */
    @Override
    public void realmSet$remindMonth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remindMonthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.remindMonthColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remindMonthColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.remindMonthColKey, value);
        }
    }

    /**
     * Reads the url column as a plain string, with no validation of its format.
     */
    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * Same pattern as realmSet$version for url.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
        }
    }

    /**
     * hide is stored as a string, not a boolean, so callers compare its text.
     */
    @Override
    public String realmGet$hide() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hideColKey);
    }

    /**
     * Same pattern as realmSet$version for hide.
     */
    @Override
    public void realmSet$hide(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hideColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.hideColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hideColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hideColKey, value);
        }
    }

    /**
     * Reads userId as a string column; it is not a link to another object.
     */
    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * Same pattern as realmSet$version for userId.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
        }
    }

    /**
     * Reads the nullable macarId string.
     */
    @Override
    public String realmGet$macarId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.macarIdColKey);
    }

    /**
     * Same pattern as realmSet$version for macarId.
     */
    @Override
    public void realmSet$macarId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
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
     * Reads the nullable typeId string.
     */
    @Override
    public String realmGet$typeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIdColKey);
    }

    /**
     * Same pattern as realmSet$version for typeId.
     */
    @Override
    public void realmSet$typeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeIdColKey, value);
        }
    }

    /**
     * Returns null for an empty link; otherwise asks the Realm for an RmStandard over the linked
     * object key. The false and the empty list mean that proxy accepts no default values and
     * excludes no fields.
     */
    @Override
    public com.bellemex.milavo.realm.data.RmStandard realmGet$standard() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.standardColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.bellemex.milavo.realm.data.RmStandard.class, proxyState.getRow$realm().getLink(columnInfo.standardColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is written only when defaults are accepted and "standard" is
     * not excluded, and an unmanaged value is first stored in this Realm so there is a row to link
     * to. After construction the value is validated and linked by its object key, so it must
     * already be a managed object.
     */
    @Override
    public void realmSet$standard(com.bellemex.milavo.realm.data.RmStandard value) {
        // Cast to Realm because copyToRealmOrUpdate is needed for the unmanaged default case.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Set by createOrUpdateUsingJsonObject when the JSON carries "standard", so a model
            // default is not stored in the Realm only to be replaced a moment later.
            if (proxyState.getExcludeFields$realm().contains("standard")) {
                return;
            }
            // Turns an unmanaged default RmStandard into a managed one; the reassignment means the
            // link below points at the stored copy, not at the plain object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing the link leaves the RmStandard row itself in place.
                row.nullifyLink(columnInfo.standardColKey);
            } else {
                // Validates the value before its proxy state is read; the cast to RealmObjectProxy
                // on the next line needs a managed object.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.standardColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction an unmanaged value is not copied in, unlike the branch above.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null empties the link; realmGet$standard then returns null.
            proxyState.getRow$realm().nullifyLink(columnInfo.standardColKey);
        } else {
            proxyState.checkValidObject(value);
            // Links by the target's object key, so the RmStandard row must already exist in this
            // Realm.
            proxyState.getRow$realm().setLink(columnInfo.standardColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the schema this class expects: 19 persisted properties and no computed ones.
     * serverId is an INTEGER marked as primary key and required; the 17 strings are neither
     * indexed nor required, so they accept null; standard is an OBJECT link to the "RmStandard"
     * class.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RmTodo", false, 19, 0);
        builder.addPersistedProperty("", "serverId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "version", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deleteTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expirationYear", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expirationMonth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expirationDay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expiredMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "remindDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "remindMonth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hide", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "macarId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "typeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "standard", RealmFieldType.OBJECT, "RmStandard");
        return builder.build();
    }

    /**
     * Returns the instance built at class load; it is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new key cache against the given schema, so the keys reflect the actual
     * file rather than the expected schema.
     */
    public static RmTodoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RmTodoColumnInfo(schemaInfo);
    }

    /**
     * Internal class name of RmTodo in the schema; ClassNameHelper exposes the same name as a
     * constant.
     */
    public static String getSimpleClassName() {
        return "RmTodo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RmTodo";
    }

    /**
     * Builds or updates a managed RmTodo from a JSONObject. With update true, a stored row with
     * the JSON's serverId is reused; otherwise a new object is created with that key, which must
     * be present. Fields absent from the JSON are left as they are, and explicit JSON nulls clear
     * them. The nested standard object goes through the RmStandard helper with the same update
     * flag.
     */
    @SuppressWarnings("cast")
    public static com.bellemex.milavo.realm.data.RmTodo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields the JSON will set itself, so creation does not fill them with model
        // defaults first; a capacity of 1 fits the single link field.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.bellemex.milavo.realm.data.RmTodo obj = null;
        if (update) {
            Table table = realm.getTable(com.bellemex.milavo.realm.data.RmTodo.class);
            RmTodoColumnInfo columnInfo = (RmTodoColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmTodo.class);
            long pkColumnKey = columnInfo.serverIdColKey;
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is also true when the key is missing, so a missing or null
            // serverId skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("serverId")) {
                // getLong throws JSONException if the value cannot be read as a number.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("serverId"));
            }
            // A matched row is wrapped in a proxy built with acceptDefaultValue false, so model
            // initializers cannot overwrite the stored fields.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmTodo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bellemex_milavo_realm_data_RmTodoRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread-local context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no stored row has this serverId; a new row is
        // created.
        if (obj == null) {
            // Example: for {"serverId":5,"standard":{...}} the list becomes [standard], so the new
            // proxy does not store its default RmStandard before the JSON value replaces it.
            if (json.has("standard")) {
                excludeFields.add("standard");
            }
            if (json.has("serverId")) {
                // An explicit JSON null is passed to createObjectInternal as a null primary key
                // value.
                if (json.isNull("serverId")) {
                    obj = (io.realm.com_bellemex_milavo_realm_data_RmTodoRealmProxy) realm.createObjectInternal(com.bellemex.milavo.realm.data.RmTodo.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bellemex_milavo_realm_data_RmTodoRealmProxy) realm.createObjectInternal(com.bellemex.milavo.realm.data.RmTodo.class, json.getLong("serverId"), true, excludeFields);
                }
            } else {
                // Without the key the row cannot be created, so parsing stops before any field is
                // written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serverId'.");
            }
        }
        // Each setter called through the interface goes to the proxy, whose construction has
        // already finished, so writes land in the row.
        com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) obj;
        // Example: {"version":null} clears the column, while JSON with no "version" keeps the
        // value of a matched row.
        if (json.has("version")) {
            if (json.isNull("version")) {
                objProxy.realmSet$version(null);
            } else {
                // Android's org.json getString converts non-string values, so a JSON number 3 is
                // stored as "3".
                objProxy.realmSet$version((String) json.getString("version"));
            }
        }
        // Same present/null/value rule as version, applied to createTime.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                objProxy.realmSet$createTime(null);
            } else {
                objProxy.realmSet$createTime((String) json.getString("createTime"));
            }
        }
        // Same rule for updateTime.
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                objProxy.realmSet$updateTime(null);
            } else {
                objProxy.realmSet$updateTime((String) json.getString("updateTime"));
            }
        }
        // Same rule for deleteTime.
        if (json.has("deleteTime")) {
            if (json.isNull("deleteTime")) {
                objProxy.realmSet$deleteTime(null);
            } else {
                objProxy.realmSet$deleteTime((String) json.getString("deleteTime"));
            }
        }
        // Same rule for expirationYear.
        if (json.has("expirationYear")) {
            if (json.isNull("expirationYear")) {
                objProxy.realmSet$expirationYear(null);
            } else {
                objProxy.realmSet$expirationYear((String) json.getString("expirationYear"));
            }
        }
        // Same rule for expirationMonth.
        if (json.has("expirationMonth")) {
            if (json.isNull("expirationMonth")) {
                objProxy.realmSet$expirationMonth(null);
            } else {
                objProxy.realmSet$expirationMonth((String) json.getString("expirationMonth"));
            }
        }
        // Same rule for expirationDay.
        if (json.has("expirationDay")) {
            if (json.isNull("expirationDay")) {
                objProxy.realmSet$expirationDay(null);
            } else {
                objProxy.realmSet$expirationDay((String) json.getString("expirationDay"));
            }
        }
        // Same rule for message.
        if (json.has("message")) {
            if (json.isNull("message")) {
                objProxy.realmSet$message(null);
            } else {
                objProxy.realmSet$message((String) json.getString("message"));
            }
        }
        // Same rule for expiredMessage.
        if (json.has("expiredMessage")) {
            if (json.isNull("expiredMessage")) {
                objProxy.realmSet$expiredMessage(null);
            } else {
                objProxy.realmSet$expiredMessage((String) json.getString("expiredMessage"));
            }
        }
        // Same rule for subMessage.
        if (json.has("subMessage")) {
            if (json.isNull("subMessage")) {
                objProxy.realmSet$subMessage(null);
            } else {
                objProxy.realmSet$subMessage((String) json.getString("subMessage"));
            }
        }
        // Same rule for remindDate.
        if (json.has("remindDate")) {
            if (json.isNull("remindDate")) {
                objProxy.realmSet$remindDate(null);
            } else {
                objProxy.realmSet$remindDate((String) json.getString("remindDate"));
            }
        }
        // Same rule for remindMonth.
        if (json.has("remindMonth")) {
            if (json.isNull("remindMonth")) {
                objProxy.realmSet$remindMonth(null);
            } else {
                objProxy.realmSet$remindMonth((String) json.getString("remindMonth"));
            }
        }
        // Same rule for url.
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        // Same rule for hide; a JSON boolean would be stored as its text through getString.
        if (json.has("hide")) {
            if (json.isNull("hide")) {
                objProxy.realmSet$hide(null);
            } else {
                objProxy.realmSet$hide((String) json.getString("hide"));
            }
        }
        // Same rule for userId.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                objProxy.realmSet$userId(null);
            } else {
                objProxy.realmSet$userId((String) json.getString("userId"));
            }
        }
        // Same rule for macarId.
        if (json.has("macarId")) {
            if (json.isNull("macarId")) {
                objProxy.realmSet$macarId(null);
            } else {
                objProxy.realmSet$macarId((String) json.getString("macarId"));
            }
        }
        // Same rule for typeId.
        if (json.has("typeId")) {
            if (json.isNull("typeId")) {
                objProxy.realmSet$typeId(null);
            } else {
                objProxy.realmSet$typeId((String) json.getString("typeId"));
            }
        }
        // A JSON null empties the link without removing any RmStandard row.
        if (json.has("standard")) {
            if (json.isNull("standard")) {
                objProxy.realmSet$standard(null);
            } else {
                // getJSONObject throws JSONException if "standard" holds something other than an
                // object, such as a string.
                com.bellemex.milavo.realm.data.RmStandard standardObj = io.realm.com_bellemex_milavo_realm_data_RmStandardRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("standard"), update);
                // The result is already managed by this Realm, which the link setter needs outside
                // construction.
                objProxy.realmSet$standard(standardObj);
            }
        }
        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged RmTodo, then saves it with
     * copyToRealmOrUpdate. Unlike the JSONObject path, a matching stored row is overwritten in
     * full, so fields missing from the stream take whatever the model's constructor gave them.
     * Unknown names are skipped, and a null or missing serverId throws.
     */
    @SuppressWarnings("cast")
    public static com.bellemex.milavo.realm.data.RmTodo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain model object, not a proxy; values collect here until the final copy.
        com.bellemex.milavo.realm.data.RmTodo obj = new com.bellemex.milavo.realm.data.RmTodo();
        com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface objProxy = (com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) obj;
        // Tracks whether serverId was seen, since names may come in any order.
        boolean foundPrimaryKey = false;
        // Throws IOException if the stream is not positioned at an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serverId")) {
                // The value is skipped before throwing, but the enclosing object is left
                // unfinished, so the reader cannot be reused as if parsing had succeeded.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverId' to null.");
                } else {
                    // nextLong reads the key; a value that is not a whole number throws before the
                    // key is recorded.
                    objProxy.realmSet$serverId((long) reader.nextLong());
                }
                // Reached only for a non-null key, since the null branch has already thrown.
                foundPrimaryKey = true;
            } else if (name.equals("version")) {
                // A NULL token has to be consumed with skipValue, because nextString would throw
                // on it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$version((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$version(null);
                }
            } else if (name.equals("createTime")) {
                // Same NULL handling as version, for createTime.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createTime(null);
                }
            } else if (name.equals("updateTime")) {
                // Same NULL handling for updateTime.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updateTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updateTime(null);
                }
            } else if (name.equals("deleteTime")) {
                // Same NULL handling for deleteTime.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deleteTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deleteTime(null);
                }
            } else if (name.equals("expirationYear")) {
                // Same NULL handling for expirationYear.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expirationYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expirationYear(null);
                }
            } else if (name.equals("expirationMonth")) {
                // Same NULL handling for expirationMonth.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expirationMonth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expirationMonth(null);
                }
            } else if (name.equals("expirationDay")) {
                // Same NULL handling for expirationDay.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expirationDay((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expirationDay(null);
                }
            } else if (name.equals("message")) {
                // Same NULL handling for message.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$message(null);
                }
            } else if (name.equals("expiredMessage")) {
                // Same NULL handling for expiredMessage.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expiredMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expiredMessage(null);
                }
            } else if (name.equals("subMessage")) {
                // Same NULL handling for subMessage.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subMessage(null);
                }
            } else if (name.equals("remindDate")) {
                // Same NULL handling for remindDate.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$remindDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$remindDate(null);
                }
            } else if (name.equals("remindMonth")) {
                // Same NULL handling for remindMonth.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$remindMonth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$remindMonth(null);
                }
            } else if (name.equals("url")) {
                // Same NULL handling for url.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("hide")) {
                // Same NULL handling for hide.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hide((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hide(null);
                }
            } else if (name.equals("userId")) {
                // Same NULL handling for userId.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
            } else if (name.equals("macarId")) {
                // Same NULL handling for macarId.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$macarId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$macarId(null);
                }
            } else if (name.equals("typeId")) {
                // Same NULL handling for typeId.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$typeId(null);
                }
            } else if (name.equals("standard")) {
                // A NULL token is consumed before the link is cleared, keeping the reader in step
                // with the names.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$standard(null);
                } else {
                    // Parses the nested object from the same reader position and hands the result
                    // to the unmanaged object, so it is saved together with this one by the final
                    // copy.
                    com.bellemex.milavo.realm.data.RmStandard standardObj = io.realm.com_bellemex_milavo_realm_data_RmStandardRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$standard(standardObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, however deeply
                // nested.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller can continue reading after this object.
        reader.endObject();
        // Checked after the loop because serverId may appear anywhere in the object.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'serverId'.");
        }
        // Saves the whole graph, including standard; callers must use the returned managed object,
        // not the plain one built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context first, since the
     * constructor takes its realm and row from there.
     */
    static com_bellemex_milavo_realm_data_RmTodoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmTodo.class), false, Collections.<String>emptyList());
        io.realm.com_bellemex_milavo_realm_data_RmTodoRealmProxy obj = new io.realm.com_bellemex_milavo_realm_data_RmTodoRealmProxy();
        // Cleared right away so the next proxy built on this thread does not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Decides how an object enters this Realm. An object already managed by this Realm file is
     * returned as is; one already handled in this pass comes from the cache. Otherwise, with
     * update true, a stored row with the same serverId is overwritten, and if none matches or
     * update is false, a new row is copied.
     */
    public static com.bellemex.milavo.realm.data.RmTodo copyOrUpdate(Realm realm, RmTodoColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmTodo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live managed object may only be copied on the thread its Realm belongs to.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already lives in this Realm; a Realm with a different
            // file on this thread falls through to a real copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this pass; it avoids
        // duplicate rows and ends cycles between linked objects.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.bellemex.milavo.realm.data.RmTodo) cachedRealmObject;
        }

        com.bellemex.milavo.realm.data.RmTodo realmObject = null;
        // Starts from update and drops to false when no row has this serverId, which makes the
        // return pick copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.bellemex.milavo.realm.data.RmTodo.class);
            long pkColumnKey = columnInfo.serverIdColKey;
            // The lookup uses the source's serverId; for a managed source from another file this
            // reads its row.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$serverId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bellemex_milavo_realm_data_RmTodoRealmProxy();
                    // Cached before update runs, so a link back to this object met while updating
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failed proxy construction does not leave the row in
                    // the context.
                    objectContext.clear();
                }
            }
        }
        // update is still passed to copy, so linked objects copied from there may be updated by
        // key. Example: update true and serverId 7 not stored gives copy(..., true), which hands
        // the RmStandard to copyOrUpdate with true.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a source object's values. The plain fields go into one
     * OsObjectBuilder and become the row in a single step; the link is set afterwards through the
     * new proxy, taking the RmStandard from the cache or copying it recursively.
     */
    public static com.bellemex.milavo.realm.data.RmTodo copy(Realm realm, RmTodoColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmTodo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy when this source was already copied in the same pass.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.bellemex.milavo.realm.data.RmTodo) cachedRealmObject;
        }

        // Read through the interface so managed and unmanaged sources are handled alike.
        com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) newObject;

        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmTodo.class);
        // flags carry the caller's import options to this builder and to nested copies.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.versionColKey, realmObjectSource.realmGet$version());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addString(columnInfo.expirationYearColKey, realmObjectSource.realmGet$expirationYear());
        builder.addString(columnInfo.expirationMonthColKey, realmObjectSource.realmGet$expirationMonth());
        builder.addString(columnInfo.expirationDayColKey, realmObjectSource.realmGet$expirationDay());
        builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.expiredMessageColKey, realmObjectSource.realmGet$expiredMessage());
        builder.addString(columnInfo.subMessageColKey, realmObjectSource.realmGet$subMessage());
        builder.addString(columnInfo.remindDateColKey, realmObjectSource.realmGet$remindDate());
        builder.addString(columnInfo.remindMonthColKey, realmObjectSource.realmGet$remindMonth());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.hideColKey, realmObjectSource.realmGet$hide());
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.macarIdColKey, realmObjectSource.realmGet$macarId());
        builder.addString(columnInfo.typeIdColKey, realmObjectSource.realmGet$typeId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy has finished construction, so the link setter below takes its normal branch
        // and validates the target.
        io.realm.com_bellemex_milavo_realm_data_RmTodoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before the link is resolved, so an RmStandard graph that leads back to this
        // source finds this copy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.bellemex.milavo.realm.data.RmStandard standardObj = realmObjectSource.realmGet$standard();
        if (standardObj == null) {
            // Called even for null so the new row's link is set explicitly to empty.
            realmObjectCopy.realmSet$standard(null);
        } else {
            // Example: two RmTodo objects sharing one RmStandard, copied with the same cache, end
            // up linking one RmStandard row; the second finds it here.
            com.bellemex.milavo.realm.data.RmStandard cachestandard = (com.bellemex.milavo.realm.data.RmStandard) cache.get(standardObj);
            if (cachestandard != null) {
                realmObjectCopy.realmSet$standard(cachestandard);
            } else {
                // Otherwise the RmStandard proxy copies or updates it with the same update flag,
                // cache and flags, using its own column info from the schema.
                realmObjectCopy.realmSet$standard(io.realm.com_bellemex_milavo_realm_data_RmStandardRealmProxy.copyOrUpdate(realm, (io.realm.com_bellemex_milavo_realm_data_RmStandardRealmProxy.RmStandardColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmStandard.class), standardObj, update, cache, flags));
            }
        }

        // Returns the managed proxy, already cached under the source object.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table without creating proxies and returns its
     * row key. An object already managed by this Realm file just returns its key. A serverId that
     * is already stored throws a duplicate primary key error. Only non-null strings are written,
     * so the other columns of the new row stay as created.
     */
    public static long insert(Realm realm, com.bellemex.milavo.realm.data.RmTodo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmTodo.class);
        // Native pointer used by the static Table calls below, which skip the checks of the Row
        // API.
        long tableNativePtr = table.getNativePtr();
        RmTodoColumnInfo columnInfo = (RmTodoColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmTodo.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        // Boxed copy of the key, passed to throwDuplicatePrimaryKeyException when a row already
        // holds it.
        Long primaryKeyValue = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$serverId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$serverId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already set, matching realmSet$serverId, which
            // forbids changing the key later.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$serverId());
        } else {
            // Example: inserting two unmanaged objects with serverId 3 writes the first and fails
            // on the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is followed, so anything reached through it that points back
        // here finds this row.
        cache.put(object, rowIndex);
        String realmGet$version = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            // The false flag makes this a normal write, not a default-value write.
            Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
        }
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        }
        String realmGet$expirationYear = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$expirationYear();
        if (realmGet$expirationYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationYearColKey, rowIndex, realmGet$expirationYear, false);
        }
        String realmGet$expirationMonth = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$expirationMonth();
        if (realmGet$expirationMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationMonthColKey, rowIndex, realmGet$expirationMonth, false);
        }
        String realmGet$expirationDay = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$expirationDay();
        if (realmGet$expirationDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationDayColKey, rowIndex, realmGet$expirationDay, false);
        }
        String realmGet$message = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        }
        String realmGet$expiredMessage = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$expiredMessage();
        if (realmGet$expiredMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiredMessageColKey, rowIndex, realmGet$expiredMessage, false);
        }
        String realmGet$subMessage = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$subMessage();
        if (realmGet$subMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subMessageColKey, rowIndex, realmGet$subMessage, false);
        }
        String realmGet$remindDate = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$remindDate();
        if (realmGet$remindDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remindDateColKey, rowIndex, realmGet$remindDate, false);
        }
        String realmGet$remindMonth = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$remindMonth();
        if (realmGet$remindMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remindMonthColKey, rowIndex, realmGet$remindMonth, false);
        }
        String realmGet$url = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }
        String realmGet$hide = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$hide();
        if (realmGet$hide != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hideColKey, rowIndex, realmGet$hide, false);
        }
        String realmGet$userId = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        }
        String realmGet$macarId = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$macarId();
        if (realmGet$macarId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.macarIdColKey, rowIndex, realmGet$macarId, false);
        }
        String realmGet$typeId = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$typeId();
        if (realmGet$typeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIdColKey, rowIndex, realmGet$typeId, false);
        }

        // An RmStandard already written in this pass reuses its row key from the cache; otherwise
        // it is inserted through its own helper with the same cache.
        com.bellemex.milavo.realm.data.RmStandard standardObj = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$standard();
        if (standardObj != null) {
            Long cacheStandard = cache.get(standardObj);
            if (cacheStandard == null) {
                cacheStandard = io.realm.com_bellemex_milavo_realm_data_RmStandardRealmProxy.insert(realm, standardObj, cache);
            }
            // Links by row key. A null link is not written at all, so the new row keeps an empty
            // link.
            Table.nativeSetLink(tableNativePtr, columnInfo.standardColKey, rowIndex, cacheStandard, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, native pointer and column keys are fetched once for all
     * objects. Objects already in the cache are skipped, managed objects of this Realm only record
     * their key, and every other object goes through the same steps as the single insert,
     * including the duplicate key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmTodo.class);
        long tableNativePtr = table.getNativePtr();
        RmTodoColumnInfo columnInfo = (RmTodoColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmTodo.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        com.bellemex.milavo.realm.data.RmTodo object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (com.bellemex.milavo.realm.data.RmTodo) objects.next();
            // An object repeated in the iterator, or already written through a link earlier in the
            // pass, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recorded so that links from later objects resolve to this existing row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Long primaryKeyValue = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$serverId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$serverId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$serverId());
            } else {
                // A duplicate key stops the batch; rows written for earlier objects are not
                // removed here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the link is followed, as in the single insert.
            cache.put(object, rowIndex);
            String realmGet$version = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$version();
            if (realmGet$version != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
            }
            String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
            }
            String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$updateTime();
            if (realmGet$updateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
            }
            String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$deleteTime();
            if (realmGet$deleteTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
            }
            String realmGet$expirationYear = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$expirationYear();
            if (realmGet$expirationYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expirationYearColKey, rowIndex, realmGet$expirationYear, false);
            }
            String realmGet$expirationMonth = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$expirationMonth();
            if (realmGet$expirationMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expirationMonthColKey, rowIndex, realmGet$expirationMonth, false);
            }
            String realmGet$expirationDay = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$expirationDay();
            if (realmGet$expirationDay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expirationDayColKey, rowIndex, realmGet$expirationDay, false);
            }
            String realmGet$message = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
            }
            String realmGet$expiredMessage = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$expiredMessage();
            if (realmGet$expiredMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiredMessageColKey, rowIndex, realmGet$expiredMessage, false);
            }
            String realmGet$subMessage = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$subMessage();
            if (realmGet$subMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subMessageColKey, rowIndex, realmGet$subMessage, false);
            }
            String realmGet$remindDate = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$remindDate();
            if (realmGet$remindDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remindDateColKey, rowIndex, realmGet$remindDate, false);
            }
            String realmGet$remindMonth = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$remindMonth();
            if (realmGet$remindMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remindMonthColKey, rowIndex, realmGet$remindMonth, false);
            }
            String realmGet$url = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            }
            String realmGet$hide = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$hide();
            if (realmGet$hide != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hideColKey, rowIndex, realmGet$hide, false);
            }
            String realmGet$userId = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
            }
            String realmGet$macarId = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$macarId();
            if (realmGet$macarId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.macarIdColKey, rowIndex, realmGet$macarId, false);
            }
            String realmGet$typeId = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$typeId();
            if (realmGet$typeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIdColKey, rowIndex, realmGet$typeId, false);
            }

            // The link is resolved exactly as in the single insert, with the shared batch cache.
            com.bellemex.milavo.realm.data.RmStandard standardObj = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$standard();
            if (standardObj != null) {
                Long cacheStandard = cache.get(standardObj);
                if (cacheStandard == null) {
                    cacheStandard = io.realm.com_bellemex_milavo_realm_data_RmStandardRealmProxy.insert(realm, standardObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.standardColKey, rowIndex, cacheStandard, false);
            }
        }
    }

    /**
     * Like insert, but a stored row with the same serverId is overwritten instead of rejected.
     * Every column is written, with nulls clearing strings and a null link emptied, so the row
     * ends up matching the object. Example: an object with serverId 4 and message null, written
     * over a row whose message is "hi", leaves message null.
     */
    public static long insertOrUpdate(Realm realm, com.bellemex.milavo.realm.data.RmTodo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmTodo.class);
        long tableNativePtr = table.getNativePtr();
        RmTodoColumnInfo columnInfo = (RmTodoColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmTodo.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        long rowIndex = Table.NO_MATCH;
        if (Long.valueOf(((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$serverId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$serverId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Reached only when no row has this serverId; otherwise the found row is reused.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$serverId());
        }
        // Cached before the link is followed, so a cycle back to this object finds this row.
        cache.put(object, rowIndex);
        String realmGet$version = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
        } else {
            // Unlike insert, nulls are written explicitly, because a reused row may still hold an
            // old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, rowIndex, false);
        }
        String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
        }
        String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$updateTime();
        if (realmGet$updateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
        }
        String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$deleteTime();
        if (realmGet$deleteTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
        }
        String realmGet$expirationYear = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$expirationYear();
        if (realmGet$expirationYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationYearColKey, rowIndex, realmGet$expirationYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationYearColKey, rowIndex, false);
        }
        String realmGet$expirationMonth = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$expirationMonth();
        if (realmGet$expirationMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationMonthColKey, rowIndex, realmGet$expirationMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationMonthColKey, rowIndex, false);
        }
        String realmGet$expirationDay = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$expirationDay();
        if (realmGet$expirationDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationDayColKey, rowIndex, realmGet$expirationDay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationDayColKey, rowIndex, false);
        }
        String realmGet$message = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
        }
        String realmGet$expiredMessage = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$expiredMessage();
        if (realmGet$expiredMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiredMessageColKey, rowIndex, realmGet$expiredMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiredMessageColKey, rowIndex, false);
        }
        String realmGet$subMessage = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$subMessage();
        if (realmGet$subMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subMessageColKey, rowIndex, realmGet$subMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subMessageColKey, rowIndex, false);
        }
        String realmGet$remindDate = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$remindDate();
        if (realmGet$remindDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remindDateColKey, rowIndex, realmGet$remindDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remindDateColKey, rowIndex, false);
        }
        String realmGet$remindMonth = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$remindMonth();
        if (realmGet$remindMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remindMonthColKey, rowIndex, realmGet$remindMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remindMonthColKey, rowIndex, false);
        }
        String realmGet$url = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        String realmGet$hide = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$hide();
        if (realmGet$hide != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hideColKey, rowIndex, realmGet$hide, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hideColKey, rowIndex, false);
        }
        String realmGet$userId = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
        }
        String realmGet$macarId = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$macarId();
        if (realmGet$macarId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.macarIdColKey, rowIndex, realmGet$macarId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.macarIdColKey, rowIndex, false);
        }
        String realmGet$typeId = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$typeId();
        if (realmGet$typeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIdColKey, rowIndex, realmGet$typeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIdColKey, rowIndex, false);
        }

        // The linked RmStandard goes through its own insertOrUpdate, so a stored one with the same
        // key is overwritten too.
        com.bellemex.milavo.realm.data.RmStandard standardObj = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$standard();
        if (standardObj != null) {
            Long cacheStandard = cache.get(standardObj);
            if (cacheStandard == null) {
                cacheStandard = io.realm.com_bellemex_milavo_realm_data_RmStandardRealmProxy.insertOrUpdate(realm, standardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.standardColKey, rowIndex, cacheStandard, false);
        } else {
            // Empties a link that a reused row may still hold.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.standardColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as the batch insert. Each object
     * whose serverId is found overwrites that row column by column, and each other object creates
     * a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmTodo.class);
        long tableNativePtr = table.getNativePtr();
        RmTodoColumnInfo columnInfo = (RmTodoColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmTodo.class);
        long pkColumnKey = columnInfo.serverIdColKey;
        com.bellemex.milavo.realm.data.RmTodo object = null;
        while (objects.hasNext()) {
            object = (com.bellemex.milavo.realm.data.RmTodo) objects.next();
            // Objects already written earlier in this pass, directly or through a link, are
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object of this Realm only records its key; its row is not rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            if (Long.valueOf(((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$serverId()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$serverId());
            }
            if (rowIndex == Table.NO_MATCH) {
                // New row for a serverId not yet stored; an existing one is overwritten below
                // instead.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$serverId());
            }
            // Cached before the link, so later objects in the pass linking here reuse this row.
            cache.put(object, rowIndex);
            String realmGet$version = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$version();
            if (realmGet$version != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
            } else {
                // Nulls are written so a reused row loses any old value.
                Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, rowIndex, false);
            }
            String realmGet$createTime = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, rowIndex, realmGet$createTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, rowIndex, false);
            }
            String realmGet$updateTime = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$updateTime();
            if (realmGet$updateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, realmGet$updateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateTimeColKey, rowIndex, false);
            }
            String realmGet$deleteTime = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$deleteTime();
            if (realmGet$deleteTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, realmGet$deleteTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deleteTimeColKey, rowIndex, false);
            }
            String realmGet$expirationYear = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$expirationYear();
            if (realmGet$expirationYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expirationYearColKey, rowIndex, realmGet$expirationYear, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expirationYearColKey, rowIndex, false);
            }
            String realmGet$expirationMonth = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$expirationMonth();
            if (realmGet$expirationMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expirationMonthColKey, rowIndex, realmGet$expirationMonth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expirationMonthColKey, rowIndex, false);
            }
            String realmGet$expirationDay = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$expirationDay();
            if (realmGet$expirationDay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expirationDayColKey, rowIndex, realmGet$expirationDay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expirationDayColKey, rowIndex, false);
            }
            String realmGet$message = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, rowIndex, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, rowIndex, false);
            }
            String realmGet$expiredMessage = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$expiredMessage();
            if (realmGet$expiredMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiredMessageColKey, rowIndex, realmGet$expiredMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiredMessageColKey, rowIndex, false);
            }
            String realmGet$subMessage = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$subMessage();
            if (realmGet$subMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subMessageColKey, rowIndex, realmGet$subMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subMessageColKey, rowIndex, false);
            }
            String realmGet$remindDate = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$remindDate();
            if (realmGet$remindDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remindDateColKey, rowIndex, realmGet$remindDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remindDateColKey, rowIndex, false);
            }
            String realmGet$remindMonth = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$remindMonth();
            if (realmGet$remindMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remindMonthColKey, rowIndex, realmGet$remindMonth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remindMonthColKey, rowIndex, false);
            }
            String realmGet$url = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
            }
            String realmGet$hide = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$hide();
            if (realmGet$hide != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hideColKey, rowIndex, realmGet$hide, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hideColKey, rowIndex, false);
            }
            String realmGet$userId = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
            }
            String realmGet$macarId = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$macarId();
            if (realmGet$macarId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.macarIdColKey, rowIndex, realmGet$macarId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.macarIdColKey, rowIndex, false);
            }
            String realmGet$typeId = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$typeId();
            if (realmGet$typeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIdColKey, rowIndex, realmGet$typeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIdColKey, rowIndex, false);
            }

            // Resolved like the single insertOrUpdate, sharing the batch cache.
            com.bellemex.milavo.realm.data.RmStandard standardObj = ((com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) object).realmGet$standard();
            if (standardObj != null) {
                Long cacheStandard = cache.get(standardObj);
                if (cacheStandard == null) {
                    cacheStandard = io.realm.com_bellemex_milavo_realm_data_RmStandardRealmProxy.insertOrUpdate(realm, standardObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.standardColKey, rowIndex, cacheStandard, false);
            } else {
                // Empties the link of a reused row when the object has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.standardColKey, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RmTodo and follows the link down to maxDepth. The
     * cache maps each managed object to its copy and to the shallowest depth at which it was
     * filled, so a shared object is copied once but refilled when reached again nearer the root,
     * where its links may go deeper.
     */
    public static com.bellemex.milavo.realm.data.RmTodo createDetachedCopy(com.bellemex.milavo.realm.data.RmTodo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returning null past maxDepth leaves the parent's link empty in the copy; for example,
        // currentDepth 2 with maxDepth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.bellemex.milavo.realm.data.RmTodo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.bellemex.milavo.realm.data.RmTodo();
            // Cached before the fields are filled, so a cycle leading back here returns this same
            // copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already filled at this depth or shallower, so its links already reach at least as
            // deep. Example: cached at minDepth 1 and reached at depth 2, it is returned as is;
            // reached at depth 0, it is refilled below.
            if (currentDepth >= cachedObject.minDepth){
                return (com.bellemex.milavo.realm.data.RmTodo) cachedObject.object;
            }
            unmanagedObject = (com.bellemex.milavo.realm.data.RmTodo) cachedObject.object;
            // Records the shallower depth so later visits compare against it.
            cachedObject.minDepth = currentDepth;
        }
        com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface unmanagedCopy = (com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) unmanagedObject;
        com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface realmSource = (com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each getter reads the row now, so the copy is a snapshot that does not follow later
        // database changes.
        unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$updateTime(realmSource.realmGet$updateTime());
        unmanagedCopy.realmSet$deleteTime(realmSource.realmGet$deleteTime());
        unmanagedCopy.realmSet$expirationYear(realmSource.realmGet$expirationYear());
        unmanagedCopy.realmSet$expirationMonth(realmSource.realmGet$expirationMonth());
        unmanagedCopy.realmSet$expirationDay(realmSource.realmGet$expirationDay());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$expiredMessage(realmSource.realmGet$expiredMessage());
        unmanagedCopy.realmSet$subMessage(realmSource.realmGet$subMessage());
        unmanagedCopy.realmSet$remindDate(realmSource.realmGet$remindDate());
        unmanagedCopy.realmSet$remindMonth(realmSource.realmGet$remindMonth());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$hide(realmSource.realmGet$hide());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$macarId(realmSource.realmGet$macarId());
        unmanagedCopy.realmSet$typeId(realmSource.realmGet$typeId());

        // Deep copy of standard
        unmanagedCopy.realmSet$standard(io.realm.com_bellemex_milavo_realm_data_RmStandardRealmProxy.createDetachedCopy(realmSource.realmGet$standard(), currentDepth + 1, maxDepth, cache));

        // Returns the cached instance, filled in place.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value from newObject, nulls included, in
     * one builder step, and returns realmObject. serverId is added unchanged because the row was
     * found by it. The link is resolved as in copy, except that a nested RmStandard not in the
     * cache is always handled with update true.
     */
    static com.bellemex.milavo.realm.data.RmTodo update(Realm realm, RmTodoColumnInfo columnInfo, com.bellemex.milavo.realm.data.RmTodo realmObject, com.bellemex.milavo.realm.data.RmTodo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface realmObjectTarget = (com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) realmObject;
        com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface realmObjectSource = (com_bellemex_milavo_realm_data_RmTodoRealmProxyInterface) newObject;
        Table table = realm.getTable(com.bellemex.milavo.realm.data.RmTodo.class);
        // All values are gathered first and applied together by updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.serverIdColKey, realmObjectSource.realmGet$serverId());
        builder.addString(columnInfo.versionColKey, realmObjectSource.realmGet$version());
        builder.addString(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.updateTimeColKey, realmObjectSource.realmGet$updateTime());
        builder.addString(columnInfo.deleteTimeColKey, realmObjectSource.realmGet$deleteTime());
        builder.addString(columnInfo.expirationYearColKey, realmObjectSource.realmGet$expirationYear());
        builder.addString(columnInfo.expirationMonthColKey, realmObjectSource.realmGet$expirationMonth());
        builder.addString(columnInfo.expirationDayColKey, realmObjectSource.realmGet$expirationDay());
        builder.addString(columnInfo.messageColKey, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.expiredMessageColKey, realmObjectSource.realmGet$expiredMessage());
        builder.addString(columnInfo.subMessageColKey, realmObjectSource.realmGet$subMessage());
        builder.addString(columnInfo.remindDateColKey, realmObjectSource.realmGet$remindDate());
        builder.addString(columnInfo.remindMonthColKey, realmObjectSource.realmGet$remindMonth());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.hideColKey, realmObjectSource.realmGet$hide());
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.macarIdColKey, realmObjectSource.realmGet$macarId());
        builder.addString(columnInfo.typeIdColKey, realmObjectSource.realmGet$typeId());

        com.bellemex.milavo.realm.data.RmStandard standardObj = realmObjectSource.realmGet$standard();
        // A null link in the source empties the stored link.
        if (standardObj == null) {
            builder.addNull(columnInfo.standardColKey);
        } else {
            // A cached RmStandard from this pass is linked rather than copied again.
            com.bellemex.milavo.realm.data.RmStandard cachestandard = (com.bellemex.milavo.realm.data.RmStandard) cache.get(standardObj);
            if (cachestandard != null) {
                builder.addObject(columnInfo.standardColKey, cachestandard);
            } else {
                builder.addObject(columnInfo.standardColKey, io.realm.com_bellemex_milavo_realm_data_RmStandardRealmProxy.copyOrUpdate(realm, (io.realm.com_bellemex_milavo_realm_data_RmStandardRealmProxy.RmStandardColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmStandard.class), standardObj, true, cache, flags));
            }
        }

        // Applies everything collected, including the link, to the existing row.
        builder.updateExistingTopLevelObject();
        // The same proxy that was passed in, now reading the updated values.
        return realmObject;
    }

    /**
     * Lists each field as {name:value}, joined by commas inside "RmTodo = proxy[...]", printing
     * null for empty strings. The link prints only the class name, so the linked object is not
     * expanded. Example: serverId 9 with everything else null gives RmTodo =
     * proxy[{serverId:9},{version:null},...,{standard:null}]. An object that is no longer valid
     * prints "Invalid object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because the getters below would throw on an object that is no longer
        // valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RmTodo = proxy[");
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
        stringBuilder.append("{expirationYear:");
        stringBuilder.append(realmGet$expirationYear() != null ? realmGet$expirationYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationMonth:");
        stringBuilder.append(realmGet$expirationMonth() != null ? realmGet$expirationMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationDay:");
        stringBuilder.append(realmGet$expirationDay() != null ? realmGet$expirationDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiredMessage:");
        stringBuilder.append(realmGet$expiredMessage() != null ? realmGet$expiredMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subMessage:");
        stringBuilder.append(realmGet$subMessage() != null ? realmGet$subMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remindDate:");
        stringBuilder.append(realmGet$remindDate() != null ? realmGet$remindDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remindMonth:");
        stringBuilder.append(realmGet$remindMonth() != null ? realmGet$remindMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hide:");
        stringBuilder.append(realmGet$hide() != null ? realmGet$hide() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{macarId:");
        stringBuilder.append(realmGet$macarId() != null ? realmGet$macarId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeId:");
        stringBuilder.append(realmGet$typeId() != null ? realmGet$typeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standard:");
        stringBuilder.append(realmGet$standard() != null ? "RmStandard" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the ProxyState holding the Realm and Row; it is null until realm$injectObjectContext
     * has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the row key with the usual 17/31 scheme, so
     * proxies of one row in one file hash alike. Field values are not used, so editing a field
     * does not change the hash. The 64-bit key is folded by XOR of its halves: key 5 contributes 5
     * ^ 0 = 5.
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
     * Two proxies are equal only when both are of this class and point at the same row key in the
     * same table of the same file, with the same frozen state and the same Realm version. Field
     * values are never compared, so two rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_bellemex_milavo_realm_data_RmTodoRealmProxy aRmTodo = (com_bellemex_milavo_realm_data_RmTodoRealmProxy)o;

        BaseRealm otherRealm = aRmTodo.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row seen from a live Realm and from a frozen one is not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Differing versions, as with two frozen Realms taken at different points, make proxies of
        // one row unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRmTodo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, once file, state, version and table all match.
        if (proxyState.getRow$realm().getObjectKey() != aRmTodo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
