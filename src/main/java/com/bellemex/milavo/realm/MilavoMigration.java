/*
 * Upgrades a stored Realm database schema one version at a time from the version found on disk,
 * and separately writes five stored record lists into an Excel workbook. migrate runs a chain of
 * private steps, one per old version, each of which adds, removes or changes classes and fields
 * through the RealmSchema. Each step catches and logs its own exceptions instead of throwing, so
 * one failing change does not stop the changes after it in that step or the steps that follow.
 * Steps 18 and 21 also change stored rows, by copying records and by converting field values.
 * exportXls reads its data through RealmAs, not through the migration's DynamicRealm, and reports
 * success or failure as a returned string.
 */
package com.bellemex.milavo.realm;

import com.bellemex.milavo.R;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoUtils;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.io.File;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Has no fields, so every instance behaves the same and migrate keeps no state between calls.
 */
public class MilavoMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // The same schema object is handed to every step, so a class created in one step is
        // visible to any later step in the same call.
        RealmSchema schema = realm.getSchema();

        // The blocks must stay in ascending order, each testing the value left by the one before;
        // reordering them would skip steps for older databases.
        if (oldVersion == 0) {
            migrateForOldVersion0(schema);
            // Advancing oldVersion is what makes the next block match, so one call walks the whole
            // chain rather than doing a single step.
            oldVersion++;
        }

        if (oldVersion == 1) {
            migrateForOldVersion1(schema);
            oldVersion++;
        }

        if (oldVersion == 2) {
            migrateForOldVersion2(schema);
            oldVersion++;
        }

        if (oldVersion == 3) {
            migrateForOldVersion3(schema);
            oldVersion++;
        }

        if (oldVersion == 4) {
            migrateForOldVersion4(schema);
            oldVersion++;
        }

        if (oldVersion == 5) {
            migrateForOldVersion5(schema);
            oldVersion++;
        }

        if (oldVersion == 6) {
            migrateForOldVersion6(schema);
            oldVersion++;
        }

        if (oldVersion == 7) {
            migrateForOldVersion7(schema);
            oldVersion++;
        }

        if (oldVersion == 8) {
            migrateForOldVersion8(schema);
            oldVersion++;
        }

        if (oldVersion == 9) {
            migrateForOldVersion9(schema);
            oldVersion++;
        }

        if (oldVersion == 10) {
            migrateForOldVersion10(schema);
            oldVersion++;
        }

        if (oldVersion == 11) {
            migrateForOldVersion11(schema);
            oldVersion++;
        }

        if (oldVersion == 12) {
            migrateForOldVersion12(schema);
            oldVersion++;
        }

        if (oldVersion == 13) {
            migrateForOldVersion13(schema);
            oldVersion++;
        }

        if (oldVersion == 14) {
            migrateForOldVersion14(schema);
            oldVersion++;
        }

        if (oldVersion == 15) {
            migrateForOldVersion15(schema);
            oldVersion++;
        }

        if (oldVersion == 16) {
            migrateForOldVersion16(schema);
            oldVersion++;
        }

        if (oldVersion == 17) {
            migrateForOldVersion17(schema);
            oldVersion++;
        }

        // Step 18 is the only step given the realm as well, because it copies existing rows and
        // does not only change the schema.
        if (oldVersion == 18) {
            migrateForOldVersion18(schema, realm);
            oldVersion++;
        }

        if (oldVersion == 19) {
            migrateForOldVersion19(schema);
            oldVersion++;
        }

        if (oldVersion == 20) {
            migrateForOldVersion20(schema);
            oldVersion++;
        }

        if (oldVersion == 21) {
            migrateForOldVersion21(schema);
            oldVersion++;
        }

        if (oldVersion == 22) {
            migrateForOldVersion22(schema);
            oldVersion++;
        }

        // No increment follows because no later block reads oldVersion; a step added after this
        // one would run only if oldVersion were advanced here as in the earlier blocks.
        if (oldVersion == 23) {
            migrateForOldVersion23(schema);
        }
    }

    /**
     * Returns an empty string on success and a localized failure message otherwise, so callers
     * must test for the empty string rather than catch an exception. Every sheet is inserted at
     * index 0, so each new sheet pushes the earlier ones right: the finished workbook lists Macar,
     * Diary, Place, Type, Notify.
     */
    public String exportXls(String filePath) {
        // Declared outside the try so the outer catch can still close a workbook that was opened
        // before the failure.
        WritableWorkbook workbook = null;
        try {
            // createWorkbook creates or overwrites the file at filePath; an I/O failure here goes
            // to the outer catch and yields the failure message.
            workbook = Workbook.createWorkbook(new File(filePath));
            if (workbook != null) {
                // 알림
                WritableSheet sheet = workbook.createSheet("Notify", 0);
                // Each sheet follows the same layout: column names in row 0 and one record per row
                // from row 1 down.
                if (sheet != null) {
                    // The records are fetched through RealmAs, apart from the DynamicRealm that
                    // migrate works on.
                    List<DbNotify> array = RealmAs.noti().closeAfter().getAllNotifies("", 0);
                    String[] cols = RealmAs.notiCols();
                    // When no column names come back, row 0 is left empty, but the records are
                    // still written from row 1.
                    if (cols != null) {
                        for (int i = 0; i < cols.length; i++) {
                            sheet.addCell(new Label(i, 0, cols[i])); // 기록
                        }
                    }
                    // Starts at 1 because row 0 holds the column names.
                    int row = 1;
                    for (DbNotify item : array) {
                        // Cells are placed by position, so this order has to match the order of
                        // RealmAs.notiCols() for the values to land under the right headings.
                        // Non-string fields are turned into text by concatenating with an empty
                        // string, so every cell becomes a text Label, not a number cell.
                        String[] value = {
                                ""+item.id,
                                ""+item.type,
                                ""+item.icon,
                                ""+item.macarid,
                                item.title,
                                item.sub,
                                item.contents,
                                item.date,
                                item.read,
                                ""+item.sid,
                                item.oid,
                                item.sync,
                        };
                        // The loop bound comes from the value array, not from the column names, so
                        // a record with more values than headings writes cells past the last
                        // heading.
                        for (int i = 0; i < value.length; i++) {
                            sheet.addCell(new Label(i, row, value[i])); // 기록
                        }
                        row++;
                    }
                }
                // 유형
                sheet = workbook.createSheet("Type", 0);
                if (sheet != null) {
                    // As with notifications, the value order below has to follow
                    // RealmAs.typeCols() column for column.
                    List<DbType> array = RealmAs.type().closeAfter().getAllTypes("", 0);
                    String[] cols = RealmAs.typeCols();
                    if (cols != null) {
                        for (int i = 0; i < cols.length; i++) {
                            sheet.addCell(new Label(i, 0, cols[i])); // 기록
                        }
                    }
                    int row = 1;
                    for (DbType item : array) {
                        String[] value = {
                                ""+item.id,
                                ""+item.type,
                                item.name,
                                ""+item.distance,
                                ""+item.month,
                                ""+item.sid,
                                ""+item.order,
                                ""+item.macarid,
                                item.oid,
                                item.sync,
                                item.memo,
                                item.customYn,
                                "" + item.distanceFirst,
                                "" + item.monthFirst,
                                item.alarmType,
                                "" + item.standardId,
                        };
                        for (int i = 0; i < value.length; i++) {
                            sheet.addCell(new Label(i, row, value[i])); // 기록
                        }
                        row++;
                    }
                }
                // 장소
                sheet = workbook.createSheet("Place", 0);
                if (sheet != null) {
                    List<DbPlace> array = RealmAs.place().closeAfter().getAllPlaces("", 0);
                    String[] cols = RealmAs.placeCols();
                    if (cols != null) {
                        for (int i = 0; i < cols.length; i++) {
                            sheet.addCell(new Label(i, 0, cols[i])); // 기록
                        }
                    }
                    int row = 1;
                    for (DbPlace item : array) {
                        String[] value = {
                                ""+item.id,
                                item.name,
                                item.addr,
                                ""+item.cost_bz,
                                ""+item.cost_ds,
                                ""+item.cost_lpg,
                                ""+item.cost_sbz,
                                item.company,
                                item.gps_lat,
                                item.gps_lng,
                                ""+item.star,
                                item.review,
                                ""+item.sid,
                                item.review_date,
                                item.review_author,
                                item.cate,
                                item.phone,
                                item.oid,
                                item.sync,
                                item.customYn,
                                "" + item.placeId,
                        };
                        for (int i = 0; i < value.length; i++) {
                            sheet.addCell(new Label(i, row, value[i])); // 기록
                        }
                        row++;
                    }
                }
                // 주행일기
                sheet = workbook.createSheet("Diary", 0);
                if (sheet != null) {
                    List<DbDiary> array = RealmAs.diary().closeAfter().getAllDiaries("", 0);
                    String[] cols = RealmAs.diaryCols();
                    if (cols != null) {
                        for (int i = 0; i < cols.length; i++) {
                            sheet.addCell(new Label(i, 0, cols[i])); // 기록
                        }
                    }
                    int row = 1;
                    for (DbDiary item : array) {
                        String[] value = {
                                ""+item.id,
                                ""+item.clsf,
                                item.cate,
                                item.date,
                                ""+item.expense,
                                ""+item.distance,
                                ""+item.cost,
                                ""+item.liter,
                                item.memo,
                                ""+item.macarid,
                                ""+item.placeid,
                                ""+item.gage,
                                ""+item.sid,
                                item.oid,
                                item.sync,
                        };
                        for (int i = 0; i < value.length; i++) {
                            sheet.addCell(new Label(i, row, value[i])); // 기록
                        }
                        row++;
                    }
                }
                // 자동차
                sheet = workbook.createSheet("Macar", 0);
                if (sheet != null) {
                    // Unlike the other four queries, this one takes a single argument.
                    List<DbMacar> array = RealmAs.macar().closeAfter().getAllMacars(0);
                    String[] cols = RealmAs.macarCols();
                    if (cols != null) {
                        for (int i = 0; i < cols.length; i++) {
                            sheet.addCell(new Label(i, 0, cols[i])); // 기록
                        }
                    }
                    int row = 1;
                    for (DbMacar item : array) {
                        String[] value = {
                                ""+item.id,
                                item.nick,
                                item.company,
                                item.name,
                                item.birthday,
                                item.photo,
                                ""+item.staple,
                                ""+item.gear,
                                ""+item.level,
                                ""+item.userid,
                                ""+item.tank,
                                ""+item.sid,
                                ""+item.fuel_unit,
                                ""+item.distance_unit,
                                ""+item.efficiency_unit,
                                item.oid,
                                item.sync,
                                ""+item.type,
                                item.number,
                                item.grade,
                                ""+item.cc,
                                ""+item.kpl,
                                item.tire_f,
                                item.tire_r,
                                item.base_date,
                                ""+item.base_distance,
                                item.memo,
                                item.customYn,
                                "" + item.standardId,
                        };
                        for (int i = 0; i < value.length; i++) {
                            sheet.addCell(new Label(i, row, value[i])); // 기록
                        }
                        row++;
                    }
                }
            }
            // write must come before close, since the cells built above are only written to the
            // file on write.
            try {
                workbook.write();
                workbook.close();
            } catch (WriteException e) {
                DLog.printStackTrace(e);
                return MilavoUtils.getString(R.string.toast_export_failed);
            }
        } catch (Exception e) {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception closeError) {
                    DLog.printStackTrace(closeError);
                }
            }
            // Whatever failed, the caller gets the same localized message; the details are only
            // logged by DLog.
            return MilavoUtils.getString(R.string.toast_export_failed);
        }
        // Empty string is the success signal.
        return "";
    }

    /**
     * Adds linking ids and reminder fields to three existing classes, then creates five new
     * classes. The creation order matters: RmVehicleDetail and RmStandard must exist before the
     * classes that link to them are built.
     */
    private void migrateForOldVersion0(RealmSchema schema) {
        try {
            RealmObjectSchema macar = schema.get("RmMacar");
            // The class may be absent, in which case the field is simply not added.
            if (macar != null) {
                macar.addField("standardId", long.class);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        try {
            RealmObjectSchema type = schema.get("RmType");
            if (type != null) {
                // These four fields go in as one chain inside one try, so if one add fails the
                // fields after it in the chain are not added.
                type.addField("distanceFirst", int.class)
                        .addField("monthFirst", int.class)
                        .addField("alarmType", String.class)
                        .addField("standardId", long.class);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // Each class has its own try, so a failure on RmType still lets RmPlace get its field.
        try {
            RealmObjectSchema place = schema.get("RmPlace");
            if (place != null) {
                place.addField("placeId", long.class);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // RmUser is keyed by socialId, so only one row per social id can exist.
        try {
            schema.create("RmUser")
                    .addField("serverId", long.class)
                    .addField("socialId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("createTime", String.class)
                    .addField("updateTime", String.class)
                    .addField("deleteTime", String.class)
                    .addField("socialSigninProvider", String.class)
                    .addField("email", String.class)
                    .addField("sex", int.class)
                    .addField("age", int.class)
                    .addField("nick", String.class)
                    .addField("role", String.class);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // Created before RmStandard so that the link to vehicleDetail below can find it.
        try {
            schema.create("RmVehicleDetail")
                    .addField("serverId", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("version", String.class)
                    .addField("createTime", String.class)
                    .addField("updateTime", String.class)
                    .addField("deleteTime", String.class)
                    .addField("transmissionType", String.class)
                    .addField("fuelType", String.class)
                    .addField("fuelCapacity", String.class)
                    .addField("displacement", String.class)
                    .addField("fuelEconomy", String.class)
                    .addField("yearFrom", String.class)
                    .addField("yearTo", String.class)
                    .addField("keywords", String.class)
                    .addField("careItemSetName", String.class);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // RmStandard links to itself, so its fields are added first and the links attached once
        // the class object exists.
        try {
            RealmObjectSchema standardSchema = schema.create("RmStandard")
                    .addField("serverId", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("version", String.class)
                    .addField("createTime", String.class)
                    .addField("updateTime", String.class)
                    .addField("deleteTime", String.class)
                    .addField("rootCode", String.class)
                    .addField("parentId", long.class)
                    .addField("depth", String.class)
                    .addField("code", String.class)
                    .addField("name", String.class)
                    .addField("icon", String.class)
                    .addField("description", String.class)
                    .addField("sequence", String.class)
                    .addField("color", String.class)
                    .addField("brand", String.class);

            // If RmVehicleDetail could not be created or found, RmStandard is kept without the
            // vehicleDetail link.
            RealmObjectSchema vehicleDetail = schema.get("RmVehicleDetail");
            if (vehicleDetail != null) {
                standardSchema.addRealmObjectField("vehicleDetail", vehicleDetail);
            }
            // parent is a single link and children a list, both pointing back at RmStandard, so
            // standards can form a tree of any depth.
            standardSchema.addRealmObjectField("parent", standardSchema);
            standardSchema.addRealmListField("children", standardSchema);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // RmTodo depends on RmStandard existing from the block above for its standard link.
        try {
            RealmObjectSchema todoSchema = schema.create("RmTodo")
                    .addField("serverId", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("version", String.class)
                    .addField("createTime", String.class)
                    .addField("updateTime", String.class)
                    .addField("deleteTime", String.class)
                    .addField("expirationYear", String.class)
                    .addField("expirationMonth", String.class)
                    .addField("expirationDay", String.class)
                    .addField("message", String.class)
                    .addField("expiredMessage", String.class)
                    .addField("subMessage", String.class)
                    .addField("url", String.class)
                    .addField("hide", String.class)
                    .addField("userId", String.class)
                    .addField("macarId", String.class)
                    .addField("typeId", String.class);

            // If RmStandard is missing, RmTodo is still created, only without the standard link.
            RealmObjectSchema standard = schema.get("RmStandard");
            if (standard != null) {
                todoSchema.addRealmObjectField("standard", standard);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // RmCareItem stores its distance and month values as Strings, although RmType received
        // them as int above.
        try {
            RealmObjectSchema careItemSchema = schema.create("RmCareItem")
                    .addField("serverId", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("version", String.class)
                    .addField("createTime", String.class)
                    .addField("updateTime", String.class)
                    .addField("deleteTime", String.class)
                    .addField("groupName", String.class)
                    .addField("careType", String.class)
                    .addField("distanceFirst", String.class)
                    .addField("distance", String.class)
                    .addField("monthFirst", String.class)
                    .addField("month", String.class)
                    .addField("alarmType", String.class)
                    .addField("enabled", String.class);

            // Same rule as for RmTodo: the standard link is added only if RmStandard can be found.
            RealmObjectSchema standardSchema = schema.get("RmStandard");
            if (standardSchema != null) {
                careItemSchema.addRealmObjectField("standard", standardSchema);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Both removals share one try, so if the first throws, the second class is not removed.
     */
    private void migrateForOldVersion1(RealmSchema schema) {
        try {
            // Removing a class drops its stored rows along with its schema.
            schema.remove("RmModelCar");
            schema.remove("RmModelType");
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * RmGasStation is keyed by a String id; its location is held as two doubles.
     */
    private void migrateForOldVersion2(RealmSchema schema) {
        try {
            schema.create("RmGasStation")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("createTime", String.class)
                    .addField("updateTime", String.class)
                    .addField("deleteTime", String.class)
                    .addField("lat", double.class)
                    .addField("lng", double.class)
                    .addField("name", String.class);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * RmHtml is keyed by url, so there is one stored page per address.
     */
    private void migrateForOldVersion3(RealmSchema schema) {
        try {
            schema.create("RmHtml")
                    .addField("url", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("type", String.class)
                    .addField("html", String.class)
                    .addField("createTime", String.class)
                    .addField("updateTime", String.class)
                    .addField("deleteTime", String.class)
                    .addField("socialId", String.class);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Marks the key fields of nine classes as required, then creates three card classes. Each
     * class is handled in its own try, so a class lacking the field does not stop the rest.
     */
    private void migrateForOldVersion4(RealmSchema schema) {
        try {
            RealmObjectSchema diary = schema.get("RmDiary");
            if (diary != null) {
                // setRequired turns an existing nullable field into one that cannot hold null.
                diary.setRequired("objectId", true);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        try {
            RealmObjectSchema macar = schema.get("RmMacar");
            if (macar != null) {
                macar.setRequired("objectId", true);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        try {
            RealmObjectSchema place = schema.get("RmPlace");
            if (place != null) {
                place.setRequired("objectId", true);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        try {
            RealmObjectSchema type = schema.get("RmType");
            if (type != null) {
                type.setRequired("objectId", true);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        try {
            RealmObjectSchema notify = schema.get("RmNotify");
            if (notify != null) {
                notify.setRequired("objectId", true);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        try {
            RealmObjectSchema history = schema.get("RmHistory");
            if (history != null) {
                history.setRequired("objectId", true);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // RmSocialFeed uses serverId rather than objectId as the field made required here.
        try {
            RealmObjectSchema socialFeed = schema.get("RmSocialFeed");
            if (socialFeed != null) {
                socialFeed.setRequired("serverId", true);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // RmUser and RmHtml have their primary key fields made required as well.
        try {
            RealmObjectSchema user = schema.get("RmUser");
            if (user != null) {
                user.setRequired("socialId", true);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // url is RmHtml's primary key, created in step 3.
        try {
            RealmObjectSchema html = schema.get("RmHtml");
            if (html != null) {
                html.setRequired("url", true);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // The card classes store their times as long, not as the String times used by most other
        // classes here.
        try {
            schema.create("RmCard")
                    .addField("serverId", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("createTime", long.class)
                    .addField("updateTime", long.class)
                    .addField("deleteTime", long.class)
                    .addField("gsUserServerId", long.class)
                    .addField("point", long.class)
                    .addField("expireYearMonth", String.class)
                    .addField("name", String.class)
                    .addField("number", String.class)
                    .addField("socialId", String.class)
            ;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // RmCardHistory is extended in step 11 and removed again in step 17.
        try {
            schema.create("RmCardHistory")
                    .addField("serverId", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("createTime", long.class)
                    .addField("updateTime", long.class)
                    .addField("deleteTime", long.class)
                    .addField("diaryServerId", long.class)
                    .addField("macarServerId", long.class)
                    .addField("gsUserServerId", long.class)
                    .addField("date", String.class)
                    .addField("cardNumber", String.class)
                    .addField("franchiseCode", String.class)
                    .addField("franchiseName", String.class)
                    .addField("oilCode", String.class)
                    .addField("quantity", String.class)
                    .addField("point", String.class)
                    .addField("sales", String.class)
                    .addField("salesStatementCode", String.class)
                    .addField("socialId", String.class)
            ;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // RmCardUser keeps the card count and point total on the user row.
        try {
            schema.create("RmCardUser")
                    .addField("serverId", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("createTime", long.class)
                    .addField("updateTime", long.class)
                    .addField("deleteTime", long.class)
                    .addField("cardCount", long.class)
                    .addField("defaultMacarServerId", long.class)
                    .addField("totalPoints", long.class)
                    .addField("ci", String.class)
                    .addField("di", String.class)
                    .addField("registerStatus", String.class)
                    .addField("socialId", String.class)
            ;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Extends RmVehicleDetail from step 0 with tire, oil, filter and battery fields, then creates
     * RmSettings.
     */
    private void migrateForOldVersion5(RealmSchema schema) {
        try {
            RealmObjectSchema vehicleDetail = schema.get("RmVehicleDetail");
            if (vehicleDetail != null) {
                // All nine fields are added in one chain, so a failure part way leaves the later
                // ones out.
                vehicleDetail.addField("tireFront", String.class)
                        .addField("tireRear", String.class)
                        .addField("tireOriginal", String.class)
                        .addField("oilViscosity", String.class)
                        .addField("oilCapacity", String.class)
                        .addField("oilStandards", String.class)
                        .addField("oilFilterCode", String.class)
                        .addField("airFilterCode", String.class)
                        .addField("batteryModels", String.class);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // RmSettings holds its notification and permission switches as booleans, keyed by
        // serverId.
        try {
            schema.create("RmSettings")
                    .addField("serverId", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("createTime", String.class)
                    .addField("updateTime", String.class)
                    .addField("deleteTime", String.class)
                    .addField("socialId", String.class)
                    .addField("deviceId", String.class)
                    .addField("pushNotificationEnabled", boolean.class)
                    .addField("socialNotificationEnabled", boolean.class)
                    .addField("maintenanceNotificationEnabled", boolean.class)
                    .addField("announcementNotificationEnabled", boolean.class)
                    .addField("marketingNotificationEnabled", boolean.class)
                    .addField("badgeVisible", boolean.class)
                    .addField("smsReadable", boolean.class)
                    .addField("financialAppReadable", boolean.class)
                    .addField("automaticInputEnabled", boolean.class)
                    .addField("locationServiceEnabled", boolean.class);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * RmReview is dropped again in step 8.
     */
    private void migrateForOldVersion6(RealmSchema schema) {
        try {
            // Here the key is a String and is also marked REQUIRED, so a review cannot be stored
            // with a null key.
            schema.create("RmReview")
                    .addField("serverId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("socialId", String.class)
                    .addField("objectId", String.class)
                    .addField("macarServerId", String.class)
                    .addField("createTime", String.class)
                    .addField("updateTime", String.class)
                    .addField("deleteTime", String.class)
                    .addField("type", String.class)
                    .addField("title", String.class)
                    .addField("author", String.class)
                    .addField("authorCar", String.class)
                    .addField("authorCarType", String.class)
                    .addField("authorPhoto", String.class)
                    .addField("contents", String.class)
                    .addField("imageUrl", String.class)
                    .addField("tags", String.class)
                    .addField("tagsFix", String.class)
                    .addField("countRecommend", String.class)
                    .addField("countComment", String.class)
                    .addField("comment", String.class)
                    .addField("commentAuthor", String.class)
                    .addField("feedId", String.class)
                    .addField("didRecommend", String.class)
                    .addField("didComment", String.class);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Creates RmImage and gives nine classes an images list pointing to it.
     */
    private void migrateForOldVersion7(RealmSchema schema) {
        // Kept outside the try so the links below can test whether creation succeeded.
        RealmObjectSchema image = null;
        try {
            image = schema.create("RmImage")
                    .addField("serverId", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("createTime", String.class)
                    .addField("updateTime", String.class)
                    .addField("deleteTime", String.class)
                    .addField("socialId", String.class)
                    .addField("objectId", String.class)
                    .addField("milavoObjectType", String.class)
                    .addField("milavoObjectId", String.class)
                    .addField("url", String.class)
                    .addField("filename", String.class);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        // If RmImage already existed, create throws, image stays null and no class gets an images
        // list in this step.
        if (image != null) {
            try {
                // Each class is handled in its own try, so a missing or failing class does not
                // stop the others from getting their list.
                RealmObjectSchema diary = schema.get("RmDiary");
                if (diary != null) {
                    diary.addRealmListField("images", image);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            try {
                RealmObjectSchema macar = schema.get("RmMacar");
                if (macar != null) {
                    macar.addRealmListField("images", image);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            try {
                RealmObjectSchema place = schema.get("RmPlace");
                if (place != null) {
                    place.addRealmListField("images", image);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            try {
                RealmObjectSchema type = schema.get("RmType");
                if (type != null) {
                    type.addRealmListField("images", image);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            try {
                RealmObjectSchema notify = schema.get("RmNotify");
                if (notify != null) {
                    notify.addRealmListField("images", image);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            try {
                RealmObjectSchema history = schema.get("RmHistory");
                if (history != null) {
                    history.addRealmListField("images", image);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            try {
                RealmObjectSchema socialFeed = schema.get("RmSocialFeed");
                if (socialFeed != null) {
                    socialFeed.addRealmListField("images", image);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            try {
                RealmObjectSchema review = schema.get("RmReview");
                if (review != null) {
                    review.addRealmListField("images", image);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            try {
                RealmObjectSchema user = schema.get("RmUser");
                if (user != null) {
                    user.addRealmListField("images", image);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    /**
     * Removes the two classes that step 7 had just given images lists; both share one try, so a
     * failure on the first keeps the second.
     */
    private void migrateForOldVersion8(RealmSchema schema) {
        try {
            schema.remove("RmSocialFeed");
            schema.remove("RmReview");
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Creates RmCarInfo and RmMarketPrice in separate tries, so one can succeed when the other
     * fails.
     */
    private void migrateForOldVersion9(RealmSchema schema) {
        try {
            // seizeList is a list of plain Strings, not of linked objects, and the macar link
            // points to RmMacar.
            schema.create("RmCarInfo")
                    .addField("serverId", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("macarServerId", long.class)
                    .addField("version", long.class)
                    .addField("createTime", String.class)
                    .addField("updateTime", String.class)
                    .addField("deleteTime", String.class)
                    .addField("socialId", String.class)
                    .addField("brand", String.class)
                    .addField("brandNo", String.class)
                    .addField("car", String.class)
                    .addField("carNo", String.class)
                    .addField("engineSize", String.class)
                    .addField("externalShape", String.class)
                    .addField("fuel", String.class)
                    .addField("fuelForMacar", String.class)
                    .addField("fuelUnitForMacar", String.class)
                    .addField("importYn", String.class)
                    .addField("inspectionValidDate", String.class)
                    .addField("kplRange", String.class)
                    .addField("model", String.class)
                    .addField("modelNo", String.class)
                    .addField("ownerName", String.class)
                    .addField("person", String.class)
                    .addField("productionYear", String.class)
                    .addField("seizeCount", String.class)
                    .addRealmListField("seizeList", String.class)
                    .addField("statusCode", String.class)
                    .addField("statusDetail", String.class)
                    .addField("transmission", String.class)
                    .addField("transmissionForMacar", String.class)
                    .addField("vehicleNumber", String.class)
                    .addField("vin", String.class)
                    .addField("yearType", String.class)
                    .addRealmObjectField("macar", schema.get("RmMacar"))
            ;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // Keyed by macarServerId, so there is at most one price row per car; step 23 removes this
        // class again.
        try {
            schema.create("RmMarketPrice")
                    .addField("macarServerId", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("averageNewCarPrice", double.class)
                    .addField("averageUsedCarPrice", double.class)
                    .addField("averageUsedCarGradePrice", double.class)
                    .addField("maxNewCarPrice", double.class)
                    .addField("maxUsedCarPrice", double.class)
                    .addField("maxUsedCarGradePrice", double.class)
                    .addField("minNewCarPrice", double.class)
                    .addField("minUsedCarPrice", double.class)
                    .addField("minUsedCarGradePrice", double.class)
                    .addField("baseMileage", int.class)
                    .addField("lastUpdateTime", long.class)
            ;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * RmKeyword, keyed by keyword, holds one row per distinct keyword; step 18 copies its rows and
     * then removes it.
     */
    private void migrateForOldVersion10(RealmSchema schema) {
        try {
            // timestamp is stored as a long, which step 18 copies unchanged.
            schema.create("RmKeyword")
                    .addField("keyword", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("timestamp", long.class)
                    .addField("objectId", String.class);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Adds an int type field to three card classes, each in its own try.
     */
    private void migrateForOldVersion11(RealmSchema schema) {
        try {
            RealmObjectSchema cardUser = schema.get("RmCardUser");
            if (cardUser != null) {
                cardUser.addField("type", int.class);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        try {
            RealmObjectSchema card = schema.get("RmCard");
            if (card != null) {
                card.addField("type", int.class);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        try {
            RealmObjectSchema cardHistory = schema.get("RmCardHistory");
            if (cardHistory != null) {
                cardHistory.addField("type", int.class);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Same layout as RmKeyword; its rows are also moved into RmSearchKeyword in step 18.
     */
    private void migrateForOldVersion12(RealmSchema schema) {
        try {
            schema.create("RmPlaceKeyword")
                    .addField("keyword", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("timestamp", long.class)
                    .addField("objectId", String.class);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * RmReportHistory holds only its objectId key, so a row records no more than that the id
     * exists.
     */
    private void migrateForOldVersion13(RealmSchema schema) {
        try {
            schema.create("RmReportHistory")
                    .addField("objectId", String.class, FieldAttribute.PRIMARY_KEY);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Adds grouping fields to RmDiary.
     */
    private void migrateForOldVersion14(RealmSchema schema) {
        try {
            RealmObjectSchema diary = schema.get("RmDiary");
            if (diary != null) {
                // Both fields share one try, so if groupId cannot be added, groupIndex is skipped
                // too.
                diary.addField("groupId", String.class);
                diary.addField("groupIndex", int.class);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Adds two reminder fields to RmTodo; both share one try.
     */
    private void migrateForOldVersion15(RealmSchema schema) {
        try {
            RealmObjectSchema todo = schema.get("RmTodo");
            if (todo != null) {
                todo.addField("remindDate", String.class);
                todo.addField("remindMonth", String.class);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Adds four consent and notification fields to RmSettings; a failure on one skips the ones
     * after it.
     */
    private void migrateForOldVersion16(RealmSchema schema) {
        try {
            RealmObjectSchema settings = schema.get("RmSettings");
            if (settings != null) {
                settings.addField("appNotificationAccessEnabled", boolean.class);
                settings.addField("thirdPartyInformationProvisionStatus", String.class);
                settings.addField("thirdPartyInformationProvisionTime", String.class);
                settings.addField("marketingNotificationEnabledTime", String.class);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Creates RmHanaCardUser and removes RmCardHistory in separate tries, so the removal runs even
     * if creation fails.
     */
    private void migrateForOldVersion17(RealmSchema schema) {
        try {
            // Keyed by serverId like the other card classes, and holds a phone field, cellNumber.
            schema.create("RmHanaCardUser")
                    .addField("serverId", long.class, FieldAttribute.PRIMARY_KEY)
                    .addField("socialId", String.class)
                    .addField("defaultMacarServerId", long.class)
                    .addField("registerStatus", String.class)
                    .addField("cellNumber", String.class)
            ;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // Removing the class also discards all card history rows stored since step 4.
        try {
            schema.remove("RmCardHistory");
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Merges the two keyword classes from steps 10 and 12 into one RmSearchKeyword class, with a
     * type field telling the sources apart, then removes the old classes.
     */
    private void migrateForOldVersion18(RealmSchema schema, DynamicRealm realm) {
        try {
            RealmObjectSchema searchKeyword = schema.get("RmSearchKeyword");
            if (searchKeyword != null) {
                // The early return also skips the removal below, so if RmSearchKeyword already
                // exists the old keyword classes are left untouched.
                return; // already exists, stop to migrate
            }

            // objectId becomes the key so that the same keyword can appear once from each source.
            schema.create("RmSearchKeyword")
                    .addField("objectId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("keyword", String.class)
                    .addField("type", String.class)
                    .addField("timestamp", long.class);

            // The copy reads through the DynamicRealm because the old classes exist only as
            // schema, with no model classes.
            for (DynamicRealmObject object : realm.where("RmKeyword").findAll()) {
                // The source name is put in front of the keyword to build the key. Example:
                // keyword "oil" from RmKeyword gets key "Board_oil"; the same word from
                // RmPlaceKeyword gets "Service_oil", so the two do not collide.
                DynamicRealmObject dbObject = realm.createObject("RmSearchKeyword", "Board_" + object.getString("keyword"));
                dbObject.setString("type", "Board");
                dbObject.setString("keyword", object.getString("keyword"));
                dbObject.setLong("timestamp", object.getLong("timestamp"));
            }

            // Keywords were the primary key of each old class, so within one source every prefixed
            // key is distinct and createObject does not hit a duplicate.
            for (DynamicRealmObject object : realm.where("RmPlaceKeyword").findAll()) {
                DynamicRealmObject dbObject = realm.createObject("RmSearchKeyword", "Service_" + object.getString("keyword"));
                dbObject.setString("type", "Service");
                dbObject.setString("keyword", object.getString("keyword"));
                dbObject.setLong("timestamp", object.getLong("timestamp"));
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // Runs after the copy loops in the same call; removing the classes discards their rows, so
        // this order keeps the data until the copy has been attempted.
        try {
            schema.remove("RmKeyword");
            schema.remove("RmPlaceKeyword");
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Adds an origin String to RmDiary and RmHistory, each in its own try.
     */
    private void migrateForOldVersion19(RealmSchema schema) {
        try {
            RealmObjectSchema diary = schema.get("RmDiary");
            if (diary != null) {
                diary.addField("origin", String.class);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        try {
            RealmObjectSchema history = schema.get("RmHistory");
            if (history != null) {
                history.addField("origin", String.class);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Adds firstRegistDate to RmMacar as a String.
     */
    private void migrateForOldVersion20(RealmSchema schema) {
        try {
            RealmObjectSchema macar = schema.get("RmMacar");
            if (macar != null) {
                macar.addField("firstRegistDate", String.class);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * First adds three icon fields to RmNotify, then turns type and icon from int into String in a
     * separate try.
     */
    private void migrateForOldVersion21(RealmSchema schema) {
        try {
            RealmObjectSchema notify = schema.get("RmNotify");
            if (notify != null) {
                notify.addField("iconUrl", String.class);
                notify.addField("iconUrlForHome", String.class);
                notify.addField("largeIcon", String.class);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // type and icon change from int to String
        try {
            // A field's type is changed by copying through temporary fields: add the String
            // fields, fill them, drop the int fields, then rename the temporaries to the old
            // names.
            RealmObjectSchema notify = schema.get("RmNotify");
            if (notify != null) {
                // The renames must follow the removals, since the old names are still in use until
                // then.
                notify.addField("type_temp", String.class)
                        .addField("icon_temp", String.class)
                        .transform((DynamicRealmObject object) -> {
                            // Each int is written as its decimal text. Example: type 3 becomes "3"
                            // and icon 0 becomes "0".
                            object.setString("type_temp", "" + object.getInt("type"));
                            object.setString("icon_temp", "" + object.getInt("icon"));
                        })
                        .removeField("type")
                        .removeField("icon")
                        .renameField("type_temp", "type")
                        .renameField("icon_temp", "icon");
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Adds the personal information consent status and time to RmSettings; both share one try.
     */
    private void migrateForOldVersion22(RealmSchema schema) {
        // 개인정보 수집 및 이용 관련된 것들 Settings에 추가
        try {
            RealmObjectSchema settings = schema.get("RmSettings");
            if (settings != null) {
                settings.addField("personalInformationProvisionStatus", String.class);
                settings.addField("personalInformationProvisionTime", String.class);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Removes RmMarketPrice, created in step 9, together with every price row it held.
     */
    private void migrateForOldVersion23(RealmSchema schema) {
        // RmMarketPrice정보 삭제
        try {
            schema.remove("RmMarketPrice");
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Returns the same value for every instance, matching equals below, which treats all instances
     * as equal.
     */
    @Override
    public int hashCode() {
        // Uses the interface's class hash as a fixed constant, so the value does not depend on the
        // instance.
        return RealmMigration.class.hashCode();
    }

    /**
     * Any two instances, and this class against any other RealmMigration, compare equal, so
     * configurations holding separate instances are not told apart by their migration.
     */
    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // instanceof is false for null as well, so the check above does not change the result.
        return object instanceof RealmMigration;
    }
}
