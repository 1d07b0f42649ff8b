package com.bellemex.milavo.realm.data;

import androidx.annotation.Nullable;

import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.db.DbSpot;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.db.DbUser;
import com.bellemex.milavo.list.KeywordItem;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmStandardHelper;
import com.bellemex.milavo.server.data.McCarInfo;
import com.bellemex.milavo.server.data.McCard;
import com.bellemex.milavo.server.data.McCardUser;
import com.bellemex.milavo.server.data.McHanaCardUser;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.data.McTodo;
import com.bellemex.milavo.server.data.McVehicleDetail;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.ParseUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

// 리얼에 있는거랑 Pojo용이랑 변환하는 유틸..

@SuppressWarnings("unused")
public class RealmConvertUtils {

    /**
     * Builds a new list of RmMacar by running convert(DbMacar) on each element in input order. A
     * null input list gives an empty list, never null. Null elements, or elements whose copy
     * fails, come back from convert as null and are skipped, so the result can be shorter than the
     * input and indexes do not line up. For example, three inputs with the second one null give a
     * two-element list holding the first and third.
     */
    public static List<RmMacar> convertToRealmMacar(List<DbMacar> pojo) {
        List<RmMacar> result = new ArrayList<>();
        if (pojo != null) {
            for (DbMacar item : pojo) {
                // convert catches Exception itself, so a bad element normally arrives here as null
                // and is dropped by the check below. This catch only sees what escapes that
                // method.
                try {
                    RmMacar realmItem = convert(item);
                    if (realmItem != null) {
                        result.add(realmItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Mirror of convertToRealmMacar: each RmMacar goes through convert(RmMacar), and that path
     * also fills insurance. As with the other list methods, a null list gives an empty list and
     * null or failed items are skipped without a placeholder.
     */
    public static List<DbMacar> convertToPojoMacar(List<RmMacar> data) {
        List<DbMacar> result = new ArrayList<>();
        if (data != null) {
            for (RmMacar item : data) {
                try {
                    DbMacar pojoItem = convert(item);
                    if (pojoItem != null) {
                        result.add(pojoItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Creates a fresh RmMacar and copies every listed DbMacar field into its setter; nothing is
     * saved here, the object is only built and returned. For null input it returns null. If any
     * setter throws, the half-filled object is dropped, the trace is logged and null is returned,
     * so callers must handle null even for non-null input.
     */
    @Nullable
    public static RmMacar convert(@Nullable DbMacar pojo) {
        if (pojo != null) {
            try {
                RmMacar realm = new RmMacar();
                realm.setServerId(pojo.sid);
                realm.setSocialId(pojo.socialId);
                realm.setObjectId(pojo.oid);
                realm.setCreateTime(pojo.createTime);
                realm.setUpdateTime(pojo.updateTime);
                realm.setDeleteTime(pojo.deleteTime);
                realm.setType(pojo.type);
                realm.setNick(pojo.nick);
                realm.setCompany(pojo.company);
                realm.setName(pojo.name);
                realm.setGrade(pojo.grade);
                realm.setBirthday(pojo.birthday);
                realm.setFirstRegistDate(pojo.firstRegistDate);
                realm.setStaple(pojo.staple);
                realm.setGear(pojo.gear);
                realm.setTank(pojo.tank);
                // The pojo side uses snake_case fields (fuel_unit, distance_unit, efficiency_unit,
                // tire_f, tire_r, base_date, base_distance) while RmMacar uses camel-case setters,
                // with setEfficienyUnit spelled as it stands. A field added to both classes needs
                // a matching line here and in convert(RmMacar).
                realm.setFuelUnit(pojo.fuel_unit);
                realm.setDistanceUnit(pojo.distance_unit);
                realm.setEfficienyUnit(pojo.efficiency_unit);
                realm.setNumber(pojo.number);
                realm.setCc(pojo.cc);
                realm.setKpl(pojo.kpl);
                realm.setTireFront(pojo.tire_f);
                realm.setTireRear(pojo.tire_r);
                realm.setBaseDate(pojo.base_date);
                realm.setBaseDistance(pojo.base_distance);
                realm.setMemo(pojo.memo);
                realm.setPhoto(pojo.photo);
                realm.setImageUrl(pojo.imageUrl);
                // Images leave through getImages() here and come back through
                // setImagesFromRealm(...) in the reverse method. Keeping this getter/setter pair
                // in step is what lets images survive a round trip.
                realm.setImages(pojo.getImages());
                realm.setCustomYn(pojo.customYn);
                realm.setStandardId(pojo.standardId);
                realm.setSync(pojo.sync);
                return realm;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Builds a DbMacar from an RmMacar with the same field pairing as convert(DbMacar), and then
     * adds insurance. Insurance is read only in this direction, because convert(DbMacar) writes no
     * insurance into RmMacar. So a DbMacar turned into RmMacar and back gets its insurance from
     * whatever RmMacar holds, not from the original pojo.
     */
    @Nullable
    public static DbMacar convert(@Nullable RmMacar realm) {
        if (realm != null) {
            try {
                DbMacar pojo = new DbMacar();
                pojo.sid = realm.getServerId();
                pojo.socialId = realm.getSocialId();
                pojo.oid = realm.getObjectId();
                pojo.createTime = realm.getCreateTime();
                pojo.updateTime = realm.getUpdateTime();
                pojo.deleteTime = realm.getDeleteTime();
                pojo.type = realm.getType();
                pojo.nick = realm.getNick();
                pojo.company = realm.getCompany();
                pojo.name = realm.getName();
                pojo.grade = realm.getGrade();
                pojo.birthday = realm.getBirthday();
                pojo.firstRegistDate = realm.getFirstRegistDate();
                pojo.staple = realm.getStaple();
                pojo.gear = realm.getGear();
                pojo.tank = realm.getTank();
                pojo.fuel_unit = realm.getFuelUnit();
                pojo.distance_unit = realm.getDistanceUnit();
                pojo.efficiency_unit = realm.getEfficienyUnit();
                pojo.number = realm.getNumber();
                pojo.cc = realm.getCc();
                pojo.kpl = realm.getKpl();
                pojo.tire_f = realm.getTireFront();
                pojo.tire_r = realm.getTireRear();
                pojo.base_date = realm.getBaseDate();
                pojo.base_distance = realm.getBaseDistance();
                pojo.memo = realm.getMemo();
                pojo.photo = realm.getPhoto();
                pojo.imageUrl = realm.getImageUrl();
                // setImagesFromRealm takes the realm-side image collection as is; the opposite
                // step in convert(DbMacar) hands over getImages().
                pojo.setImagesFromRealm(realm.getImages());
                pojo.customYn = realm.getCustomYn();
                pojo.standardId = realm.getStandardId();
                pojo.sync = realm.getSync();

                // Uses whichever convert overload matches the type returned by getInsurance(). If
                // that nested conversion yields null, insurance is null but the macar is still
                // returned, because the nested method catches its own failures.
                pojo.insurance = convert(realm.getInsurance());

                return pojo;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Same per-item pattern as the macar lists: input order is kept, and each null or failed
     * DbPlace is left out. A null list returns an empty list.
     */
    public static List<RmPlace> convertToRealmPlace(List<DbPlace> pojo) {
        List<RmPlace> result = new ArrayList<>();
        if (pojo != null) {
            for (DbPlace item : pojo) {
                try {
                    // Resolves to convert(DbPlace) by the static type of item; changing the loop
                    // variable's type would silently pick another overload.
                    RmPlace realmItem = convert(item);
                    if (realmItem != null) {
                        result.add(realmItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Turns RmPlace objects into DbPlace through convert(RmPlace). To read the same objects as
     * DbSpot instead, convertSpot has to be called per item, since no list wrapper for spots
     * exists here.
     */
    public static List<DbPlace> convertToPojoPlace(List<RmPlace> data) {
        List<DbPlace> result = new ArrayList<>();
        if (data != null) {
            for (RmPlace item : data) {
                try {
                    DbPlace pojoItem = convert(item);
                    if (pojoItem != null) {
                        result.add(pojoItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Copies a DbPlace into a new RmPlace. Most fields pass straight through, including the four
     * cost fields and review data; only the two coordinates are reshaped on the way. Null input or
     * a throwing setter gives null.
     */
    @Nullable
    public static RmPlace convert(@Nullable DbPlace pojo) {
        if (pojo != null) {
            try {
                RmPlace realm = new RmPlace();
                realm.setServerId(pojo.sid);
                realm.setSocialId(pojo.socialId);
                realm.setObjectId(pojo.oid);
                realm.setCreateTime(pojo.createTime);
                realm.setUpdateTime(pojo.updateTime);
                realm.setDeleteTime(pojo.deleteTime);
                realm.setType(pojo.type);
                realm.setName(pojo.name);
                realm.setAddr(pojo.addr);
                realm.setCate(pojo.cate);
                realm.setPhone(pojo.phone);
                realm.setCostBz(pojo.cost_bz);
                realm.setCostDs(pojo.cost_ds);
                realm.setCostLpg(pojo.cost_lpg);
                realm.setCostSbz(pojo.cost_sbz);
                realm.setCompany(pojo.company);
                // Latitude is not copied as is. It is parsed by ParseUtils.parseDouble and turned
                // back into a String by concatenating with "", so the stored text is the printed
                // form of the parsed number. For example, if "37.50" parses to 37.5, RmPlace
                // receives "37.5". Longitude on the next line, convert(RmPlace) and convertSpot
                // all do the same.
                realm.setGpsLat("" + ParseUtils.parseDouble(pojo.gps_lat));
                realm.setGpsLng("" + ParseUtils.parseDouble(pojo.gps_lng));
                realm.setStar(pojo.star);
                realm.setReview(pojo.review);
                realm.setReviewDate(pojo.review_date);
                realm.setReviewAuthor(pojo.review_author);
                realm.setVisitCount(pojo.visitCount);
                realm.setReviewCount(pojo.reviewCount);
                realm.setAveragePoint(pojo.averagePoint);
                realm.setLatestReview(pojo.latestReview);
                realm.setCustomYn(pojo.customYn);
                realm.setPlaceId(pojo.placeId);
                realm.setImages(pojo.getImages());
                realm.setSync(pojo.sync);
                return realm;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Builds a DbPlace from an RmPlace using the same field list as convert(DbPlace) in reverse,
     * coordinates included. The text put into gps_lat and gps_lng is again produced by parsing and
     * re-printing, not copied from the getter.
     */
    @Nullable
    public static DbPlace convert(@Nullable RmPlace realm) {
        if (realm != null) {
            try {
                DbPlace pojo = new DbPlace();
                pojo.sid = realm.getServerId();
                pojo.socialId = realm.getSocialId();
                pojo.oid = realm.getObjectId();
                pojo.createTime = realm.getCreateTime();
                pojo.updateTime = realm.getUpdateTime();
                pojo.deleteTime = realm.getDeleteTime();
                pojo.type = realm.getType();
                pojo.name = realm.getName();
                pojo.addr = realm.getAddr();
                pojo.cate = realm.getCate();
                pojo.phone = realm.getPhone();
                pojo.cost_bz = realm.getCostBz();
                pojo.cost_ds = realm.getCostDs();
                pojo.cost_lpg = realm.getCostLpg();
                pojo.cost_sbz = realm.getCostSbz();
                pojo.company = realm.getCompany();
                // Coordinates are parsed again on the way out, so a DbPlace filled here always
                // holds the number's printed form, whatever text form RmPlace kept.
                pojo.gps_lat = "" + ParseUtils.parseDouble(realm.getGpsLat());
                pojo.gps_lng = "" + ParseUtils.parseDouble(realm.getGpsLng());
                pojo.star = realm.getStar();
                pojo.review = realm.getReview();
                pojo.review_date = realm.getReviewDate();
                pojo.review_author = realm.getReviewAuthor();
                pojo.visitCount = realm.getVisitCount();
                pojo.reviewCount = realm.getReviewCount();
                pojo.averagePoint = realm.getAveragePoint();
                pojo.latestReview = realm.getLatestReview();
                pojo.customYn = realm.getCustomYn();
                pojo.placeId = realm.getPlaceId();
                pojo.setImagesFromRealm(realm.getImages());
                pojo.sync = realm.getSync();
                return pojo;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Fills a DbSpot with exactly the same fields and coordinate handling as convert(RmPlace), so
     * one RmPlace can be read either as a place or as a spot. A field added to RmPlace has to be
     * added to both methods to reach both result types. Null input or a failure gives null.
     */
    @Nullable
    public static DbSpot convertSpot(@Nullable RmPlace realm) {
        if (realm != null) {
            try {
                DbSpot pojo = new DbSpot();
                pojo.sid = realm.getServerId();
                pojo.socialId = realm.getSocialId();
                pojo.oid = realm.getObjectId();
                pojo.createTime = realm.getCreateTime();
                pojo.updateTime = realm.getUpdateTime();
                pojo.deleteTime = realm.getDeleteTime();
                pojo.type = realm.getType();
                pojo.name = realm.getName();
                pojo.addr = realm.getAddr();
                pojo.cate = realm.getCate();
                pojo.phone = realm.getPhone();
                pojo.cost_bz = realm.getCostBz();
                pojo.cost_ds = realm.getCostDs();
                pojo.cost_lpg = realm.getCostLpg();
                pojo.cost_sbz = realm.getCostSbz();
                pojo.company = realm.getCompany();
                // Same parse-and-reprint step as in convert(RmPlace); changing one without the
                // other makes a place and a spot built from the same RmPlace disagree on their
                // coordinate text.
                pojo.gps_lat = "" + ParseUtils.parseDouble(realm.getGpsLat());
                pojo.gps_lng = "" + ParseUtils.parseDouble(realm.getGpsLng());
                pojo.star = realm.getStar();
                pojo.review = realm.getReview();
                pojo.review_date = realm.getReviewDate();
                pojo.review_author = realm.getReviewAuthor();
                pojo.visitCount = realm.getVisitCount();
                pojo.reviewCount = realm.getReviewCount();
                pojo.averagePoint = realm.getAveragePoint();
                pojo.latestReview = realm.getLatestReview();
                pojo.customYn = realm.getCustomYn();
                pojo.placeId = realm.getPlaceId();
                pojo.setImagesFromRealm(realm.getImages());
                pojo.sync = realm.getSync();
                return pojo;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * List wrapper for diaries. Null elements and failed copies are skipped, order is kept, and a
     * null list gives an empty result.
     */
    public static List<RmDiary> convertToRealmDiary(List<DbDiary> pojo) {
        List<RmDiary> result = new ArrayList<>();
        if (pojo != null) {
            for (DbDiary item : pojo) {
                try {
                    RmDiary realmItem = convert(item);
                    if (realmItem != null) {
                        result.add(realmItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Converts RmDiary objects through convert(RmDiary) only. Histories have their own single-item
     * overload taking RmHistory and no list wrapper here.
     */
    public static List<DbDiary> convertToPojoDiary(List<RmDiary> data) {
        List<DbDiary> result = new ArrayList<>();
        if (data != null) {
            for (RmDiary item : data) {
                try {
                    DbDiary pojoItem = convert(item);
                    if (pojoItem != null) {
                        result.add(pojoItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Copies a DbDiary into a new RmDiary, including groupId and groupIndex, which
     * convert(RmHistory) also fills. Null input or any failing setter returns null.
     */
    @Nullable
    public static RmDiary convert(@Nullable DbDiary pojo) {
        if (pojo != null) {
            try {
                RmDiary realm = new RmDiary();
                realm.setServerId(pojo.sid);
                realm.setSocialId(pojo.socialId);
                realm.setObjectId(pojo.oid);
                realm.setGroupId(pojo.groupId);
                realm.setGroupIndex(pojo.groupIndex);
                realm.setCreateTime(pojo.createTime);
                realm.setUpdateTime(pojo.updateTime);
                realm.setDeleteTime(pojo.deleteTime);
                realm.setClsf(pojo.clsf);
                realm.setCate(pojo.cate);
                realm.setDate(pojo.date);
                realm.setExpense(pojo.expense);
                realm.setDistance(pojo.distance);
                realm.setCost(pojo.cost);
                realm.setAmount(pojo.liter);
                // The pojo field liter is stored as the realm amount, and convert(RmDiary) maps
                // getAmount() back to liter. The names differ but the value is passed unchanged.
                realm.setMemo(pojo.memo);
                realm.setMacarid(pojo.macarid);
                realm.setPlaceid(pojo.placeid);
                realm.setGage(pojo.gage);
                realm.setOrigin(pojo.origin);
                realm.setPhoto(pojo.photo);
                realm.setImages(pojo.getImages());
                realm.setSync(pojo.sync);
                return realm;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Reverse of convert(DbDiary) with the same pairing, liter/amount included. Every field
     * written by the forward method is read back here.
     */
    @Nullable
    public static DbDiary convert(@Nullable RmDiary realm) {
        if (realm != null) {
            try {
                DbDiary pojo = new DbDiary();
                pojo.sid = realm.getServerId();
                pojo.socialId = realm.getSocialId();
                pojo.oid = realm.getObjectId();
                pojo.groupId = realm.getGroupId();
                pojo.groupIndex = realm.getGroupIndex();
                pojo.createTime = realm.getCreateTime();
                pojo.updateTime = realm.getUpdateTime();
                pojo.deleteTime = realm.getDeleteTime();
                pojo.clsf = realm.getClsf();
                pojo.cate = realm.getCate();
                pojo.date = realm.getDate();
                pojo.expense = realm.getExpense();
                pojo.distance = realm.getDistance();
                pojo.cost = realm.getCost();
                // Pairs with setAmount in convert(DbDiary): amount on the realm side, liter on the
                // pojo side.
                pojo.liter = realm.getAmount();
                pojo.memo = realm.getMemo();
                pojo.macarid = realm.getMacarid();
                pojo.placeid = realm.getPlaceid();
                pojo.gage = realm.getGage();
                pojo.origin = realm.getOrigin();
                pojo.photo = realm.getPhoto();
                pojo.setImagesFromRealm(realm.getImages());
                pojo.sync = realm.getSync();
                return pojo;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }


    /**
     * Builds a DbDiary from an RmHistory rather than an RmDiary, and fills only the fields below.
     * The result's oid comes from getDiaryId() and cost from getCostFuel(). sid, socialId, the
     * create, update and delete times and photo are not set at all, so they keep whatever defaults
     * DbDiary gives them.
     */
    @Nullable
    public static DbDiary convert(@Nullable RmHistory realm) {
        if (realm != null) {
            try {
                DbDiary pojo = new DbDiary();
                // The history's diary id becomes the object id of the result, so the returned
                // DbDiary carries that diary's id rather than an id of the history.
                pojo.oid = realm.getDiaryId();
                pojo.groupId = realm.getGroupId();
                pojo.groupIndex = realm.getGroupIndex();
                pojo.clsf = realm.getClsf();
                pojo.cate = realm.getCate();
                pojo.date = realm.getDate();
                pojo.expense = realm.getExpense();
                pojo.distance = realm.getDistance();
                // The diary cost field is filled from getCostFuel(); no other cost getter on
                // RmHistory is read here.
                pojo.cost = realm.getCostFuel();
                pojo.liter = realm.getAmount();
                pojo.memo = realm.getMemo();
                pojo.macarid = realm.getMacarId();
                pojo.placeid = realm.getPlaceId();
                pojo.gage = realm.getGage();
                pojo.origin = realm.getOrigin();
                pojo.setImagesFromRealm(realm.getImages());
                // sync is not read from the history: every DbDiary made here gets this same fixed
                // literal, whatever the history holds.
                pojo.sync = "sync";
                return pojo;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Type list to realm. Each element passes through convert(DbType), where order is narrowed to
     * an int sequence; nulls and failures are skipped.
     */
    public static List<RmType> convertToRealmType(List<DbType> pojo) {
        List<RmType> result = new ArrayList<>();
        if (pojo != null) {
            for (DbType item : pojo) {
                try {
                    RmType realmItem = convert(item);
                    if (realmItem != null) {
                        result.add(realmItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Realm-to-pojo list for types. Each result's order comes from getSeq(), so it is always a
     * value that fits in an int.
     */
    public static List<DbType> convertToPojoType(List<RmType> data) {
        List<DbType> result = new ArrayList<>();
        if (data != null) {
            for (RmType item : data) {
                try {
                    DbType pojoItem = convert(item);
                    if (pojoItem != null) {
                        result.add(pojoItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Copies a DbType into a new RmType. The reminder-related numbers (distance, month,
     * distanceFirst, monthFirst, alarmType) pass through unchanged; only order changes form. Null
     * input or a throwing setter gives null.
     */
    @Nullable
    public static RmType convert(@Nullable DbType pojo) {
        if (pojo != null) {
            try {
                RmType realm = new RmType();
                realm.setServerId(pojo.sid);
                realm.setSocialId(pojo.socialId);
                realm.setObjectId(pojo.oid);
                realm.setCreateTime(pojo.createTime);
                realm.setUpdateTime(pojo.updateTime);
                realm.setDeleteTime(pojo.deleteTime);
                realm.setType(pojo.type);
                realm.setName(pojo.name);
                realm.setDistance(pojo.distance);
                realm.setMonth(pojo.month);
                realm.setDistanceFirst(pojo.distanceFirst);
                realm.setMonthFirst(pojo.monthFirst);
                realm.setAlarmType(pojo.alarmType);
                realm.setMemo(pojo.memo);
                // The cast narrows pojo.order to int for the realm sequence, and convert(RmType)
                // assigns getSeq() straight back to order. So only values that fit in an int come
                // back unchanged after a round trip. For example, 3 stays 3, while a value above
                // Integer.MAX_VALUE does not survive.
                realm.setSeq((int) pojo.order);
                realm.setMacarid(pojo.macarid);
                realm.setCustomYn(pojo.customYn);
                realm.setStandardId(pojo.standardId);
                realm.setImages(pojo.getImages());
                realm.setSync(pojo.sync);
                return realm;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Builds a DbType from an RmType with the same fields as convert(DbType). The int sequence is
     * widened back into order without any cast, and images return through setImagesFromRealm.
     */
    @Nullable
    public static DbType convert(@Nullable RmType realm) {
        if (realm != null) {
            try {
                DbType pojo = new DbType();
                pojo.sid = realm.getServerId();
                pojo.socialId = realm.getSocialId();
                pojo.oid = realm.getObjectId();
                pojo.createTime = realm.getCreateTime();
                pojo.updateTime = realm.getUpdateTime();
                pojo.deleteTime = realm.getDeleteTime();
                pojo.type = realm.getType();
                pojo.name = realm.getName();
                pojo.distance = realm.getDistance();
                pojo.month = realm.getMonth();
                pojo.distanceFirst = realm.getDistanceFirst();
                pojo.monthFirst = realm.getMonthFirst();
                pojo.alarmType = realm.getAlarmType();
                pojo.memo = realm.getMemo();
                pojo.order = realm.getSeq();
                pojo.macarid = realm.getMacarid();
                pojo.customYn = realm.getCustomYn();
                pojo.standardId = realm.getStandardId();
                pojo.setImagesFromRealm(realm.getImages());
                pojo.sync = realm.getSync();
                return pojo;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * List wrapper for notifications. Each one goes through convert(DbNotify), with nulls and
     * failures dropped and order kept.
     */
    public static List<RmNotify> convertToRealmNotify(List<DbNotify> pojo) {
        List<RmNotify> result = new ArrayList<>();
        if (pojo != null) {
            for (DbNotify item : pojo) {
                try {
                    RmNotify realmItem = convert(item);
                    if (realmItem != null) {
                        result.add(realmItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Realm-to-pojo list for notifications, same rules: an empty list for null input, and no entry
     * for a null or failed item.
     */
    public static List<DbNotify> convertToPojoNotify(List<RmNotify> data) {
        List<DbNotify> result = new ArrayList<>();
        if (data != null) {
            for (RmNotify item : data) {
                try {
                    DbNotify pojoItem = convert(item);
                    if (pojoItem != null) {
                        result.add(pojoItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Copies a DbNotify into a new RmNotify. The three icon-address fields (iconUrl,
     * iconUrlForHome, largeIcon) and icon are copied independently, so none is derived from
     * another here. Null input or a failure gives null.
     */
    @Nullable
    public static RmNotify convert(@Nullable DbNotify pojo) {
        if (pojo != null) {
            try {
                RmNotify realm = new RmNotify();
                realm.setServerId(pojo.sid);
                realm.setSocialId(pojo.socialId);
                realm.setObjectId(pojo.oid);
                realm.setCreateTime(pojo.createTime);
                realm.setUpdateTime(pojo.updateTime);
                realm.setDeleteTime(pojo.deleteTime);
                realm.setType(pojo.type);
                realm.setIcon(pojo.icon);
                realm.setIconUrl(pojo.iconUrl);
                realm.setIconUrlForHome(pojo.iconUrlForHome);
                realm.setLargeIcon(pojo.largeIcon);
                realm.setMacarid(pojo.macarid);
                realm.setTitle(pojo.title);
                realm.setSub(pojo.sub);
                realm.setContents(pojo.contents);
                realm.setDate(pojo.date);
                realm.setRead(pojo.read);
                realm.setImages(pojo.getImages());
                realm.setSync(pojo.sync);
                return realm;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Reverse of convert(DbNotify), with the read flag and the icon fields copied back one to one.
     */
    @Nullable
    public static DbNotify convert(@Nullable RmNotify realm) {
        if (realm != null) {
            try {
                DbNotify pojo = new DbNotify();
                pojo.sid = realm.getServerId();
                pojo.socialId = realm.getSocialId();
                pojo.oid = realm.getObjectId();
                pojo.createTime = realm.getCreateTime();
                pojo.updateTime = realm.getUpdateTime();
                pojo.deleteTime = realm.getDeleteTime();
                pojo.type = realm.getType();
                pojo.icon = realm.getIcon();
                pojo.iconUrl = realm.getIconUrl();
                pojo.iconUrlForHome = realm.getIconUrlForHome();
                pojo.largeIcon = realm.getLargeIcon();
                pojo.macarid = realm.getMacarid();
                pojo.title = realm.getTitle();
                pojo.sub = realm.getSub();
                pojo.contents = realm.getContents();
                pojo.date = realm.getDate();
                pojo.read = realm.getRead();
                pojo.setImagesFromRealm(realm.getImages());
                pojo.sync = realm.getSync();
                return pojo;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    public static List<RmTodo> convertToRealmTodo(List<McTodo> pojo) {
        List<RmTodo> result = new ArrayList<>();
        if (pojo != null) {
            for (McTodo item : pojo) {
                try {
                    RmTodo realmItem = convert(item);
                    if (realmItem != null) {
                        result.add(realmItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Opens one RealmStandardHelper through RealmAs.standard() and shares it with every item, so
     * all parent lookups for the whole list go through the same helper. It is closed once after
     * the loop. A null list returns an empty result without opening a helper, unlike
     * convertToPojoStandard, which opens one even then.
     */
    public static List<McTodo> convertToPojoTodo(List<RmTodo> data) {
        List<McTodo> result = new ArrayList<>();
        if (data != null) {
            // Opened inside the null check, so no helper is created for a null list. Every item
            // conversion catches its own exceptions, so the loop runs to the end and reaches
            // close().
            final RealmStandardHelper helper = RealmAs.standard();
            for (RmTodo item : data) {
                try {
                    McTodo pojoItem = convert(item, helper);
                    if (pojoItem != null) {
                        result.add(pojoItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
            helper.close();
        }
        return result;
    }

    @Nullable
    public static RmTodo convert(@Nullable McTodo pojo) {
        if (pojo != null) {
            try {
                RmTodo realm = new RmTodo();
                realm.setServerId(pojo.getServerId());
                realm.setVersion(pojo.getVersion());
                realm.setCreateTime(pojo.getCreateTime());
                realm.setUpdateTime(pojo.getUpdateTime());
                realm.setDeleteTime(pojo.getDeleteTime());
                realm.setExpirationYear(pojo.getExpirationYear());
                realm.setExpirationMonth(pojo.getExpirationMonth());
                realm.setExpirationDay(pojo.getExpirationDay());
                realm.setMessage(pojo.getMessage());
                realm.setExpiredMessage(pojo.getExpiredMessage());
                realm.setSubMessage(pojo.getSubMessage());
                realm.setRemindDate(pojo.getRemindDate());
                realm.setRemindMonth(pojo.getRemindMonth());
                realm.setUrl(pojo.getUrl());
                realm.setHide(pojo.getHide());
                realm.setUserId(pojo.getUserId());
                realm.setMacarId(pojo.getMacarId());
                realm.setTypeId(pojo.getTypeId());
                // Picks the McStandard overload, which converts the parent chain and direct
                // children. None of these four nested calls depends on another, so their order
                // does not matter.
                realm.setStandard(convert(pojo.getStandard()));
                realm.setUser(convert(pojo.getUser()));
                realm.setMacar(convert(pojo.getMacar()));
                realm.setType(convert(pojo.getType()));
                realm.setHistoryCount(pojo.getHistoryCount());
                return realm;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Mirror of convert(McTodo). Only the standard needs the helper, which is passed down to
     * getParent(helper) at every level of its parent chain; user, macar and type are converted
     * without it. The helper is passed on exactly as given, null included.
     */
    @Nullable
    public static McTodo convert(@Nullable RmTodo realm, @Nullable RealmStandardHelper helper) {
        if (realm != null) {
            try {
                McTodo pojo = new McTodo();
                pojo.setServerId(realm.getServerId());
                pojo.setVersion(realm.getVersion());
                pojo.setCreateTime(realm.getCreateTime());
                pojo.setUpdateTime(realm.getUpdateTime());
                pojo.setDeleteTime(realm.getDeleteTime());
                pojo.setExpirationYear(realm.getExpirationYear());
                pojo.setExpirationMonth(realm.getExpirationMonth());
                pojo.setExpirationDay(realm.getExpirationDay());
                pojo.setMessage(realm.getMessage());
                pojo.setExpiredMessage(realm.getExpiredMessage());
                pojo.setSubMessage(realm.getSubMessage());
                pojo.setRemindDate(realm.getRemindDate());
                pojo.setRemindMonth(realm.getRemindMonth());
                pojo.setUrl(realm.getUrl());
                pojo.setHide(realm.getHide());
                pojo.setUserId(realm.getUserId());
                pojo.setMacarId(realm.getMacarId());
                pojo.setTypeId(realm.getTypeId());
                // The helper goes into convert(RmStandard, helper), where it is used for every
                // ancestor lookup. Children are read from getChildren() directly, without the
                // helper.
                pojo.setStandard(convert(realm.getStandard(), helper));
                pojo.setUser(convert(realm.getUser()));
                pojo.setMacar(convert(realm.getMacar()));
                pojo.setType(convert(realm.getType()));
                pojo.setHistoryCount(realm.getHistoryCount());
                return pojo;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * List wrapper for standards to realm. Each element brings its own parent chain and direct
     * children as new RmStandard objects, so two standards sharing a parent produce two separate
     * parent copies.
     */
    public static List<RmStandard> convertToRealmStandard(List<McStandard> pojo) {
        List<RmStandard> result = new ArrayList<>();
        if (pojo != null) {
            for (McStandard item : pojo) {
                try {
                    RmStandard realmItem = convert(item);
                    if (realmItem != null) {
                        result.add(realmItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Unlike convertToPojoTodo, the helper is opened before the null check, so even a null list
     * opens and closes one helper before returning an empty list. Every standard in the list, and
     * every ancestor and child it reaches, is converted using this single helper.
     */
    public static List<McStandard> convertToPojoStandard(List<RmStandard> data) {
        List<McStandard> result = new ArrayList<>();
        final RealmStandardHelper helper = RealmAs.standard();
        if (data != null) {
            for (RmStandard item : data) {
                try {
                    McStandard pojoItem = convert(item, helper);
                    if (pojoItem != null) {
                        result.add(pojoItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        // Reached in every case, because per-item failures are caught inside the loop. The
        // converted McStandard objects hold copied values, so the helper is no longer needed when
        // it closes.
        helper.close();
        return result;
    }

    /**
     * Copies the scalar fields and vehicle detail, then attaches a parent chain and the direct
     * children. Both go through convertOnlyParent, which never copies children, so the tree is cut
     * below the first level. For A with child B, which has child C, the result is A with children
     * [B'], and B' has no children. Each parent reference is copied afresh, so shared ancestors
     * become separate objects.
     */
    @Nullable
    public static RmStandard convert(@Nullable McStandard pojo) {
        if (pojo != null) {
            try {
                RmStandard realm = new RmStandard();
                realm.setServerId(pojo.getServerId());
                realm.setVersion(pojo.getVersion());
                realm.setCreateTime(pojo.getCreateTime());
                realm.setUpdateTime(pojo.getUpdateTime());
                realm.setDeleteTime(pojo.getDeleteTime());
                realm.setRootCode(pojo.getRootCode());
                realm.setParentId(pojo.getParentId());
                realm.setDepth(pojo.getDepth());
                realm.setCode(pojo.getCode());
                realm.setName(pojo.getName());
                realm.setIcon(pojo.getIcon());
                realm.setDescription(pojo.getDescription());
                realm.setSequence(pojo.getSequence());
                realm.setColor(pojo.getColor());
                realm.setBrand(pojo.getBrand());
                realm.setVehicleDetail(convert(pojo.getVehicleDetail()));
                // Converts the whole ancestor chain recursively, one new RmStandard per level,
                // stopping at the first null parent. A standard with three ancestors therefore
                // creates three extra objects here.
                RmStandard parentRealm = convertOnlyParent(pojo.getParent());
                realm.setParent(parentRealm);
                // When getChildren() is null, children are left unset rather than set to an empty
                // RealmList. An empty child list does produce an empty RealmList.
                if (pojo.getChildren() != null) {
                    RealmList<RmStandard> children = new RealmList<>();

                    for (McStandard item : pojo.getChildren()) {
                        // Each child is copied with its own parent chain, as given by that child's
                        // getParent(), and without any of its own children.
                        RmStandard childRealm = convertOnlyParent(item);
                        children.add(childRealm);
                    }
                    realm.setChildren(children);
                }
                return realm;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Mirror of convert(McStandard). Here the parent is not taken from a plain getter but from
     * getParent(helper), and convertOnlyParent repeats that at every level above. Children are
     * read directly and each is copied with its ancestors but without grandchildren. Null input or
     * a failure gives null.
     */
    @Nullable
    public static McStandard convert(@Nullable RmStandard realm, @Nullable RealmStandardHelper helper) {
        if (realm != null) {
            try {
                final McStandard pojo = new McStandard();
                pojo.setServerId(realm.getServerId());
                pojo.setVersion(realm.getVersion());
                pojo.setCreateTime(realm.getCreateTime());
                pojo.setUpdateTime(realm.getUpdateTime());
                pojo.setDeleteTime(realm.getDeleteTime());
                pojo.setRootCode(realm.getRootCode());
                pojo.setParentId(realm.getParentId());
                pojo.setDepth(realm.getDepth());
                pojo.setCode(realm.getCode());
                pojo.setName(realm.getName());
                pojo.setIcon(realm.getIcon());
                pojo.setDescription(realm.getDescription());
                pojo.setSequence(realm.getSequence());
                pojo.setColor(realm.getColor());
                pojo.setBrand(realm.getBrand());
                pojo.setVehicleDetail(convert(realm.getVehicleDetail()));
                // The helper is passed to getParent here and again at every ancestor level inside
                // convertOnlyParent, so one standard with n ancestors causes n getParent(helper)
                // calls.
                McStandard parent = convertOnlyParent(realm.getParent(helper), helper);
                pojo.setParent(parent);
                if (realm.getChildren() != null) {
                    List<McStandard> children = new ArrayList<>();

                    for (RmStandard item : realm.getChildren()) {
                        McStandard child = convertOnlyParent(item, helper);
                        // ArrayList accepts null, so a child whose conversion returns null stays
                        // in the list as a null entry. The list length then still matches
                        // realm.getChildren().
                        children.add(child);
                    }
                    pojo.setChildren(children);
                }
                return pojo;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    // Converts the item and its parent chain, without children.
    @Nullable
    public static RmStandard convertOnlyParent(@Nullable final McStandard pojo) {
        // Same field list as convert(McStandard) minus children. The recursion on getParent() ends
        // at the first null parent, so its depth equals the number of ancestors.
        if (pojo != null) {
            try {
                RmStandard realm = new RmStandard();
                realm.setServerId(pojo.getServerId());
                realm.setVersion(pojo.getVersion());
                realm.setCreateTime(pojo.getCreateTime());
                realm.setUpdateTime(pojo.getUpdateTime());
                realm.setDeleteTime(pojo.getDeleteTime());
                realm.setRootCode(pojo.getRootCode());
                realm.setParentId(pojo.getParentId());
                realm.setDepth(pojo.getDepth());
                realm.setCode(pojo.getCode());
                realm.setName(pojo.getName());
                realm.setIcon(pojo.getIcon());
                realm.setDescription(pojo.getDescription());
                realm.setSequence(pojo.getSequence());
                realm.setColor(pojo.getColor());
                realm.setBrand(pojo.getBrand());
                realm.setVehicleDetail(convert(pojo.getVehicleDetail()));
                // Recursive step: every ancestor is converted the same way, so the returned object
                // heads a chain of fresh RmStandard copies up to the root.
                RmStandard parentRealm = convertOnlyParent(pojo.getParent());
                realm.setParent(parentRealm);
                return realm;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    // Converts the item and its parent chain, without children.
    @Nullable
    public static McStandard convertOnlyParent(@Nullable RmStandard realm, @Nullable final RealmStandardHelper helper) {
        // Ancestors are read with getParent(helper) instead of the stored field. With n ancestors
        // the method calls getParent(helper) n times, one per level, all before it returns.
        if (realm != null) {
            try {
                McStandard pojo = new McStandard();
                pojo.setServerId(realm.getServerId());
                pojo.setVersion(realm.getVersion());
                pojo.setCreateTime(realm.getCreateTime());
                pojo.setUpdateTime(realm.getUpdateTime());
                pojo.setDeleteTime(realm.getDeleteTime());
                pojo.setRootCode(realm.getRootCode());
                pojo.setParentId(realm.getParentId());
                pojo.setDepth(realm.getDepth());
                pojo.setCode(realm.getCode());
                pojo.setName(realm.getName());
                pojo.setIcon(realm.getIcon());
                pojo.setDescription(realm.getDescription());
                pojo.setSequence(realm.getSequence());
                pojo.setColor(realm.getColor());
                pojo.setBrand(realm.getBrand());
                // The vehicle detail is converted at every level, so each ancestor in the chain
                // carries its own copied McVehicleDetail.
                pojo.setVehicleDetail(convert(realm.getVehicleDetail()));
                McStandard parent = convertOnlyParent(realm.getParent(helper), helper);
                pojo.setParent(parent);
                return pojo;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Flat copy with no nested conversions. Collection-valued fields such as keywords,
     * oilStandards and batteryModels go straight from getter to setter, with no element-by-element
     * step. Null input or a failure gives null.
     */
    @Nullable
    public static RmVehicleDetail convert(@Nullable McVehicleDetail pojo) {
        if (pojo != null) {
            try {
                RmVehicleDetail realm = new RmVehicleDetail();
                realm.setServerId(pojo.getServerId());
                realm.setCreateTime(pojo.getCreateTime());
                realm.setUpdateTime(pojo.getUpdateTime());
                realm.setDeleteTime(pojo.getDeleteTime());
                realm.setTransmissionType(pojo.getTransmissionType());
                realm.setFuelType(pojo.getFuelType());
                realm.setFuelCapacity(pojo.getFuelCapacity());
                realm.setDisplacement(pojo.getDisplacement());
                realm.setFuelEconomy(pojo.getFuelEconomy());
                realm.setYearFrom(pojo.getYearFrom());
                realm.setYearTo(pojo.getYearTo());
                realm.setKeywords(pojo.getKeywords());
                realm.setCareItemSetName(pojo.getCareItemSetName());
                realm.setTireFront(pojo.getTireFront());
                realm.setTireRear(pojo.getTireRear());
                realm.setTireOriginal(pojo.getTireOriginal());
                realm.setOilViscosity(pojo.getOilViscosity());
                realm.setOilCapacity(pojo.getOilCapacity());
                realm.setOilStandards(pojo.getOilStandards());
                realm.setOilFilterCode(pojo.getOilFilterCode());
                realm.setAirFilterCode(pojo.getAirFilterCode());
                realm.setBatteryModels(pojo.getBatteryModels());
                return realm;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Reverse flat copy of convert(McVehicleDetail) with the same field list, so every field
     * written there is read back here.
     */
    @Nullable
    public static McVehicleDetail convert(@Nullable RmVehicleDetail realm) {
        if (realm != null) {
            try {
                McVehicleDetail pojo = new McVehicleDetail();
                pojo.setServerId(realm.getServerId());
                pojo.setCreateTime(realm.getCreateTime());
                pojo.setUpdateTime(realm.getUpdateTime());
                pojo.setDeleteTime(realm.getDeleteTime());
                pojo.setTransmissionType(realm.getTransmissionType());
                pojo.setFuelType(realm.getFuelType());
                pojo.setFuelCapacity(realm.getFuelCapacity());
                pojo.setDisplacement(realm.getDisplacement());
                pojo.setFuelEconomy(realm.getFuelEconomy());
                pojo.setYearFrom(realm.getYearFrom());
                pojo.setYearTo(realm.getYearTo());
                pojo.setKeywords(realm.getKeywords());
                pojo.setCareItemSetName(realm.getCareItemSetName());
                pojo.setTireFront(realm.getTireFront());
                pojo.setTireRear(realm.getTireRear());
                pojo.setTireOriginal(realm.getTireOriginal());
                pojo.setOilViscosity(realm.getOilViscosity());
                pojo.setOilCapacity(realm.getOilCapacity());
                pojo.setOilStandards(realm.getOilStandards());
                pojo.setOilFilterCode(realm.getOilFilterCode());
                pojo.setAirFilterCode(realm.getAirFilterCode());
                pojo.setBatteryModels(realm.getBatteryModels());
                return pojo;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Copies a DbUser into a new RmUser. Unlike the macar and place conversions, no object id is
     * copied, only sid and socialId. Null input or a failure gives null.
     */
    @Nullable
    public static RmUser convert(@Nullable DbUser pojo) {
        if (pojo != null) {
            try {
                RmUser realm = new RmUser();
                realm.setServerId(pojo.sid);
                realm.setSocialId(pojo.socialId);
                realm.setCreateTime(pojo.createTime);
                realm.setUpdateTime(pojo.updateTime);
                realm.setDeleteTime(pojo.deleteTime);
                realm.setSocialSigninProvider(pojo.socialSigninProvider);
                realm.setEmail(pojo.email);
                realm.setSex(pojo.sex);
                realm.setAge(pojo.age);
                realm.setNick(pojo.nick);
                realm.setRole(pojo.role);
                realm.setImages(pojo.getImages());
                return realm;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Reverse of convert(DbUser) with the same fields; images come back through
     * setImagesFromRealm.
     */
    @Nullable
    public static DbUser convert(@Nullable RmUser realm) {
        if (realm != null) {
            try {
                DbUser pojo = new DbUser();
                pojo.sid = realm.getServerId();
                pojo.socialId = realm.getSocialId();
                pojo.createTime = realm.getCreateTime();
                pojo.updateTime = realm.getUpdateTime();
                pojo.deleteTime = realm.getDeleteTime();
                pojo.socialSigninProvider = realm.getSocialSigninProvider();
                pojo.email = realm.getEmail();
                pojo.sex = realm.getSex();
                pojo.age = realm.getAge();
                pojo.nick = realm.getNick();
                pojo.role = realm.getRole();
                pojo.setImagesFromRealm(realm.getImages());
                return pojo;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * List wrapper for cards. Null cards and failed copies are left out and input order is kept.
     */
    public static List<RmCard> convertToRealmCard(List<McCard> pojo) {
        List<RmCard> result = new ArrayList<>();
        if (pojo != null) {
            for (McCard item : pojo) {
                try {
                    RmCard realmItem = convert(item);
                    if (realmItem != null) {
                        result.add(realmItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Realm-to-server list for cards, with the same skip-on-null rule as the other list methods.
     */
    public static List<McCard> convertToPojoCard(List<RmCard> data) {
        List<McCard> result = new ArrayList<>();
        if (data != null) {
            for (RmCard item : data) {
                try {
                    McCard pojoItem = convert(item);
                    if (pojoItem != null) {
                        result.add(pojoItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Copies the eleven card fields one to one, including point and expireYearMonth, with no
     * reshaping. Null input or a failure gives null.
     */
    @Nullable
    public static RmCard convert(@Nullable McCard pojo) {
        if (pojo != null) {
            try {
                RmCard realm = new RmCard();
                realm.setServerId(pojo.getServerId());
                realm.setCreateTime(pojo.getCreateTime());
                realm.setUpdateTime(pojo.getUpdateTime());
                realm.setDeleteTime(pojo.getDeleteTime());
                realm.setExpireYearMonth(pojo.getExpireYearMonth());
                realm.setGsUserServerId(pojo.getGsUserServerId());
                realm.setName(pojo.getName());
                realm.setNumber(pojo.getNumber());
                realm.setPoint(pojo.getPoint());
                realm.setSocialId(pojo.getSocialId());
                realm.setType(pojo.getType());
                return realm;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Mirror of convert(McCard) with the same eleven fields.
     */
    @Nullable
    public static McCard convert(@Nullable RmCard realm) {
        if (realm != null) {
            try {
                McCard pojo = new McCard();
                pojo.setServerId(realm.getServerId());
                pojo.setCreateTime(realm.getCreateTime());
                pojo.setUpdateTime(realm.getUpdateTime());
                pojo.setDeleteTime(realm.getDeleteTime());
                pojo.setExpireYearMonth(realm.getExpireYearMonth());
                pojo.setGsUserServerId(realm.getGsUserServerId());
                pojo.setName(realm.getName());
                pojo.setNumber(realm.getNumber());
                pojo.setPoint(realm.getPoint());
                pojo.setSocialId(realm.getSocialId());
                pojo.setType(realm.getType());
                return pojo;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Copies the card-user fields one to one; ci, di, totalPoints and cardCount pass through
     * unchanged. Null input or a failure gives null.
     */
    @Nullable
    public static RmCardUser convert(@Nullable McCardUser pojo) {
        if (pojo != null) {
            try {
                RmCardUser realm = new RmCardUser();
                realm.setServerId(pojo.getServerId());
                realm.setCreateTime(pojo.getCreateTime());
                realm.setUpdateTime(pojo.getUpdateTime());
                realm.setDeleteTime(pojo.getDeleteTime());
                realm.setCardCount(pojo.getCardCount());
                realm.setDefaultMacarServerId(pojo.getDefaultMacarServerId());
                realm.setTotalPoints(pojo.getTotalPoints());
                realm.setCi(pojo.getCi());
                realm.setDi(pojo.getDi());
                realm.setRegisterStatus(pojo.getRegisterStatus());
                realm.setSocialId(pojo.getSocialId());
                realm.setType(pojo.getType());
                return realm;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Reverse of convert(McCardUser) with the same field list.
     */
    @Nullable
    public static McCardUser convert(@Nullable RmCardUser realm) {
        if (realm != null) {
            try {
                McCardUser pojo = new McCardUser();
                pojo.setServerId(realm.getServerId());
                pojo.setCreateTime(realm.getCreateTime());
                pojo.setUpdateTime(realm.getUpdateTime());
                pojo.setDeleteTime(realm.getDeleteTime());
                pojo.setCardCount(realm.getCardCount());
                pojo.setDefaultMacarServerId(realm.getDefaultMacarServerId());
                pojo.setTotalPoints(realm.getTotalPoints());
                pojo.setCi(realm.getCi());
                pojo.setDi(realm.getDi());
                pojo.setRegisterStatus(realm.getRegisterStatus());
                pojo.setSocialId(realm.getSocialId());
                pojo.setType(realm.getType());
                return pojo;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Copies only five fields: serverId, socialId, defaultMacarServerId, registerStatus and
     * cellNumber. No times are copied in either direction.
     */
    @Nullable
    public static RmHanaCardUser convert(@Nullable McHanaCardUser pojo) {
        if (pojo != null) {
            try {
                RmHanaCardUser realm = new RmHanaCardUser();
                realm.setServerId(pojo.getServerId());
                realm.setSocialId(pojo.getSocialId());
                realm.setDefaultMacarServerId(pojo.getDefaultMacarServerId());
                realm.setRegisterStatus(pojo.getRegisterStatus());
                realm.setCellNumber(pojo.getCellNumber());
                return realm;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    @Nullable
    public static McHanaCardUser convert(@Nullable RmHanaCardUser realm) {
        if (realm != null) {
            try {
                // Built through the constructor, so the arguments are matched by position, not by
                // name. If two neighbouring parameters share a type, swapping them here still
                // compiles and quietly mixes up the values.
                return new McHanaCardUser(realm.getServerId(),
                        realm.getSocialId(),
                        realm.getDefaultMacarServerId(),
                        realm.getRegisterStatus(),
                        realm.getCellNumber());
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * List wrapper for images; null or failed images are skipped and order is kept.
     */
    public static List<RmImage> convertToRealmImage(List<McImage> pojo) {
        List<RmImage> result = new ArrayList<>();
        if (pojo != null) {
            for (McImage item : pojo) {
                try {
                    RmImage realmItem = convert(item);
                    if (realmItem != null) {
                        result.add(realmItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Realm-to-server list for images. Each item goes through the positional McImage constructor
     * in convert(RmImage).
     */
    public static List<McImage> convertToPojoImage(List<RmImage> data) {
        List<McImage> result = new ArrayList<>();
        if (data != null) {
            for (RmImage item : data) {
                try {
                    McImage pojoItem = convert(item);
                    if (pojoItem != null) {
                        result.add(pojoItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Copies the image fields one to one, including the milavo object type and id, the thumbnail,
     * url, filename and upload url. Null input or a failure gives null.
     */
    @Nullable
    public static RmImage convert(@Nullable McImage pojo) {
        if (pojo != null) {
            try {
                RmImage realm = new RmImage();
                realm.setServerId(pojo.getServerId());
                realm.setCreateTime(pojo.getCreateTime());
                realm.setUpdateTime(pojo.getUpdateTime());
                realm.setDeleteTime(pojo.getDeleteTime());
                realm.setSocialId(pojo.getSocialId());
                realm.setObjectId(pojo.getObjectId());
                realm.setMilavoObjectType(pojo.getMilavoObjectType());
                realm.setMilavoObjectId(pojo.getMilavoObjectId());
                realm.setThumbnailUrl(pojo.getThumbnailUrl());
                realm.setUrl(pojo.getUrl());
                realm.setFilename(pojo.getFilename());
                realm.setUploadUrl(pojo.getUploadUrl());
                return realm;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    @Nullable
    public static McImage convert(@Nullable RmImage realm) {
        if (realm != null) {
            try {
                // Positional constructor: arguments must follow its parameter order. The ninth
                // argument is a literal and is not read from realm, so that position is never
                // restored from stored data, while the other twelve are.
                return new McImage(realm.getServerId(),
                        realm.getCreateTime(),
                        realm.getUpdateTime(),
                        realm.getDeleteTime(),
                        realm.getSocialId(),
                        realm.getObjectId(),
                        realm.getMilavoObjectType(),
                        realm.getMilavoObjectId(),
                        "",
                        realm.getThumbnailUrl(),
                        realm.getUrl(),
                        realm.getFilename(),
                        realm.getUploadUrl());
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * List wrapper for car info. Each element also converts its nested macar, and a failed macar
     * copy does not drop the car info.
     */
    public static List<RmCarInfo> convertToRealmCarInfo(List<McCarInfo> pojo) {
        List<RmCarInfo> result = new ArrayList<>();
        if (pojo != null) {
            for (McCarInfo item : pojo) {
                try {
                    RmCarInfo realmItem = convert(item);
                    if (realmItem != null) {
                        result.add(realmItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Realm-to-server list for car info, with the same skip-on-null rule.
     */
    public static List<McCarInfo> convertToPojoCarInfo(List<RmCarInfo> data) {
        List<McCarInfo> result = new ArrayList<>();
        if (data != null) {
            for (RmCarInfo item : data) {
                try {
                    McCarInfo pojoItem = convert(item);
                    if (pojoItem != null) {
                        result.add(pojoItem);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
        return result;
    }

    /**
     * Copies the car-info fields one to one, then converts the nested macar through the overload
     * that matches getMacar()'s type. A null or failed macar leaves that field null while the car
     * info is still returned.
     */
    @Nullable
    public static RmCarInfo convert(@Nullable McCarInfo pojo) {
        if (pojo != null) {
            try {
                RmCarInfo realm = new RmCarInfo();
                realm.setServerId(pojo.getServerId());
                realm.setCreateTime(pojo.getCreateTime());
                realm.setUpdateTime(pojo.getUpdateTime());
                realm.setDeleteTime(pojo.getDeleteTime());
                realm.setMacarServerId(pojo.getMacarServerId());
                realm.setVersion(pojo.getVersion());
                realm.setSocialId(pojo.getSocialId());
                realm.setBrand(pojo.getBrand());
                realm.setBrandNo(pojo.getBrandNo());
                realm.setCar(pojo.getCar());
                realm.setCarNo(pojo.getCarNo());
                realm.setEngineSize(pojo.getEngineSize());
                realm.setExternalShape(pojo.getExternalShape());
                realm.setFuel(pojo.getFuel());
                realm.setFuelForMacar(pojo.getFuelForMacar());
                realm.setFuelUnitForMacar(pojo.getFuelUnitForMacar());
                realm.setImportYn(pojo.getImportYn());
                realm.setInspectionValidDate(pojo.getInspectionValidDate());
                realm.setKplRange(pojo.getKplRange());
                realm.setModel(pojo.getModel());
                realm.setModelNo(pojo.getModelNo());
                realm.setOwnerName(pojo.getOwnerName());
                realm.setPerson(pojo.getPerson());
                realm.setProductionYear(pojo.getProductionYear());
                realm.setSeizeCount(pojo.getSeizeCount());
                // The getter and setter names differ here (getSeizeList and setSeizes), and the
                // same pairing is used in convert(RmCarInfo). The seize count is copied separately
                // and is not derived from the list.
                realm.setSeizes(pojo.getSeizeList());
                realm.setStatusCode(pojo.getStatusCode());
                realm.setStatusDetail(pojo.getStatusDetail());
                realm.setTransmission(pojo.getTransmission());
                realm.setTransmissionForMacar(pojo.getTransmissionForMacar());
                realm.setVehicleNumber(pojo.getVehicleNumber());
                realm.setVin(pojo.getVin());
                realm.setYearType(pojo.getYearType());
                realm.setMacar(convert(pojo.getMacar()));
                return realm;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Mirror of convert(McCarInfo), with the nested macar converted back through its matching
     * overload.
     */
    @Nullable
    public static McCarInfo convert(@Nullable RmCarInfo realm) {
        if (realm != null) {
            try {
                McCarInfo pojo = new McCarInfo();
                pojo.setServerId(realm.getServerId());
                pojo.setCreateTime(realm.getCreateTime());
                pojo.setUpdateTime(realm.getUpdateTime());
                pojo.setDeleteTime(realm.getDeleteTime());
                pojo.setMacarServerId(realm.getMacarServerId());
                pojo.setVersion(realm.getVersion());
                pojo.setSocialId(realm.getSocialId());
                pojo.setBrand(realm.getBrand());
                pojo.setBrandNo(realm.getBrandNo());
                pojo.setCar(realm.getCar());
                pojo.setCarNo(realm.getCarNo());
                pojo.setEngineSize(realm.getEngineSize());
                pojo.setExternalShape(realm.getExternalShape());
                pojo.setFuel(realm.getFuel());
                pojo.setFuelForMacar(realm.getFuelForMacar());
                pojo.setFuelUnitForMacar(realm.getFuelUnitForMacar());
                pojo.setImportYn(realm.getImportYn());
                pojo.setInspectionValidDate(realm.getInspectionValidDate());
                pojo.setKplRange(realm.getKplRange());
                pojo.setModel(realm.getModel());
                pojo.setModelNo(realm.getModelNo());
                pojo.setOwnerName(realm.getOwnerName());
                pojo.setPerson(realm.getPerson());
                pojo.setProductionYear(realm.getProductionYear());
                pojo.setSeizeCount(realm.getSeizeCount());
                pojo.setSeizes(realm.getSeizeList());
                pojo.setStatusCode(realm.getStatusCode());
                pojo.setStatusDetail(realm.getStatusDetail());
                pojo.setTransmission(realm.getTransmission());
                pojo.setTransmissionForMacar(realm.getTransmissionForMacar());
                pojo.setVehicleNumber(realm.getVehicleNumber());
                pojo.setVin(realm.getVin());
                pojo.setYearType(realm.getYearType());
                pojo.setMacar(convert(realm.getMacar()));
                return pojo;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
        return null;
    }

    /**
     * Always returns a list holding one new RmSearchKeyword, or an empty list if building it
     * throws. For example, a null item fails at getTitle() and yields an empty list. The keyword
     * is not looked up or merged; only objectId, type, keyword and timestamp are set.
     */
    public static List<RmSearchKeyword> convertToRealmKeyword(String type, KeywordItem item) {
        List<RmSearchKeyword> result = new ArrayList<>();
        try {
            RmSearchKeyword realmItem = new RmSearchKeyword();
            // The id joins type and title with an underscore, so type "place" and title "gas" give
            // "place_gas". The same type and title always give the same id. A null type becomes
            // "null" through string concatenation.
            realmItem.setObjectId(type + "_" + item.getTitle());
            realmItem.setType(type);
            realmItem.setKeyword(item.getTitle());
            realmItem.setTimestamp(item.getTimestamp());

            result.add(realmItem);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return result;
    }

    /**
     * Returns a one-element list with a new RmReportHistory whose only field set is its objectId.
     * An empty list is returned only if construction throws. Nothing else about the report is
     * stored here.
     */
    public static List<RmReportHistory> convertToRealmReportHistory(String reportType, String objectId) {
        List<RmReportHistory> result = new ArrayList<>();
        try {
            RmReportHistory realmItem = new RmReportHistory();
            // The id is objectId followed directly by reportType, with no separator. For example,
            // "a12" and "X" give "a12X", and a null on either side becomes the text "null" through
            // string concatenation.
            realmItem.setObjectId(objectId + reportType);

            result.add(realmItem);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return result;
    }

}
