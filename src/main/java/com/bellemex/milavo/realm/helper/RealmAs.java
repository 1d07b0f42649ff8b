/*
 * Static entry point for Realm access, mostly pairs of factory methods that wrap one entity type
 * each. The no-argument form passes null to the helper's constructor. The Realm form hands over a
 * Realm the caller already holds, so several helpers can work on one instance. The *Cols methods
 * return the field names of an entity in a fixed order. history() is the exception: it always
 * opens its own Realm from the in-memory configuration and has no Realm overload.
 */
package com.bellemex.milavo.realm.helper;

import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.MilavoRealmInMemoryHelper;
import com.bellemex.milavo.util.DLog;

import io.realm.Realm;

public class RealmAs {
    /**
     * Each call opens a Realm from the base configuration, and Realm requires every getInstance to
     * be matched by a close() from the caller on the same thread.
     */
    public static Realm instance() {
        return Realm.getInstance(MilavoRealmBaseHelper.configuringRealm());
    }

    /**
     * Opens the same Realm as instance(). The name is used only as the log tag, so it has no
     * effect on which Realm is returned.
     */
    @kotlin.Deprecated(message = "use instance()")
    public static Realm instance(String name) {
        DLog.d(name, "Rm is created(realm)");
        return Realm.getInstance(MilavoRealmBaseHelper.configuringRealm());
    }

    public static RealmDiaryHelper diary() { return new RealmDiaryHelper(null); }
    /**
     * All the paired factories below follow this shape: the overloads differ only in whether null
     * or the given Realm reaches the constructor.
     */
    public static RealmDiaryHelper diary(Realm realm) { return new RealmDiaryHelper(realm); }
    /**
     * A new array is built on every call, so a caller may reorder or overwrite it without
     * affecting other callers. It holds 15 diary field names.
     */
    public static String[] diaryCols() { return new String[]{
            "id", "clsf", "cate", "date", "expense",
            "distance", "cost", "liter", "memo", "macarid",
            "placeid", "gage", "sid", "oid", "sync"
        };
    }

    public static RealmMacarHelper macar() { return new RealmMacarHelper(null); }
    public static RealmMacarHelper macar(Realm realm) { return new RealmMacarHelper(realm); }
    /**
     * Returns 29 field names, with a fresh array on each call, the same as the other *Cols
     * methods.
     */
    public static String[] macarCols() { return new String[]{
            "id", "nick", "company", "name", "birthday",
            "photo", "staple", "gear", "level", "userid",
            "tank", "sid", "fuel_unit", "distance_unit", "efficiency_unit",
            "oid", "sync", "type", "number",
            "grade", "cc", "kpl", "tire_f",
            "tire_r", "base_date", "base_distance", "memo",
            "customYn", "standardId"
        };
    }

    public static RealmTypeHelper type() { return new RealmTypeHelper(null); }
    public static RealmTypeHelper type(Realm realm) { return new RealmTypeHelper(realm); }
    /**
     * Returns 16 field names for the type entity.
     */
    public static String[] typeCols() { return new String[] {
            "id", "type", "name", "distance",
            "month", "sid", "seq", "macarid",
            "oid", "sync", "memo", "customYn",
            "distanceFirst", "monthFirst", "alarmType", "standardId"
        };
    }

    public static RealmPlaceHelper place() { return new RealmPlaceHelper(null); }
    public static RealmPlaceHelper place(Realm realm) { return new RealmPlaceHelper(realm); }
    /**
     * Returns 21 field names. Both "id" and "placeId" appear, as two separate names.
     */
    public static String[] placeCols() { return new String[] {
            "id", "name", "addr", "cost_bz",
            "cost_ds", "cost_lpg", "cost_sbz", "company",
            "gps_lat", "gps_lng", "star", "review",
            "sid", "date", "author", "cate",
            "phone", "oid", "sync", "customYn",
            "placeId"
        };
    }

    public static RealmNotifyHelper noti() { return new RealmNotifyHelper(null); }
    public static RealmNotifyHelper noti(Realm realm) { return new RealmNotifyHelper(realm); }
    /**
     * Returns 12 notification field names.
     */
    public static String[] notiCols() { return new String[] {
            "id", "type", "icon", "macarid",
            "title", "sub", "contents", "date",
            "read", "sid", "oid", "sync"
        };
    }

    /**
     * The Realm comes from MilavoRealmInMemoryHelper's configuration rather than the base one, and
     * the extra true argument is passed to the helper's constructor.
     */
    public static RealmHistoryHelper history() { return new RealmHistoryHelper(Realm.getInstance(MilavoRealmInMemoryHelper.configuringRealm()), true); }
    public static RealmTodoHelper todo() { return new RealmTodoHelper(null); }
    public static RealmTodoHelper todo(Realm realm) { return new RealmTodoHelper(realm); }
    public static RealmStandardHelper standard() { return new RealmStandardHelper(null); }
    public static RealmStandardHelper standard(Realm realm) { return new RealmStandardHelper(realm); }
    public static RealmHtmlHelper html() { return new RealmHtmlHelper(null); }
    public static RealmHtmlHelper html(Realm realm) { return new RealmHtmlHelper(realm); }
    public static RealmCardHelper card() { return new RealmCardHelper(null); }
    public static RealmCardHelper card(Realm realm) { return new RealmCardHelper(realm); }
    public static RealmCardUserHelper cardUser() { return new RealmCardUserHelper(null); }
    public static RealmCardUserHelper cardUser(Realm realm) { return new RealmCardUserHelper(realm); }
    public static RealmLinkedCardUserHelper linkedCardUser() { return new RealmLinkedCardUserHelper(null); }
    public static RealmLinkedCardUserHelper linkedCardUser(Realm realm) { return new RealmLinkedCardUserHelper(realm); }
    public static RealmSettingsHelper settings() {
        return new RealmSettingsHelper(null);
    }
    public static RealmSettingsHelper settings(Realm realm) {
        return new RealmSettingsHelper(realm);
    }
    public static RealmCarInfoHelper carInfo() {
        return new RealmCarInfoHelper(null);
    }
    public static RealmCarInfoHelper carInfo(Realm realm) {
        return new RealmCarInfoHelper(realm);
    }

    public static RealmSearchKeywordHelper searchKeyword() {
        return new RealmSearchKeywordHelper(null);
    }
    public static RealmSearchKeywordHelper searchKeyword(Realm realm) {
        return new RealmSearchKeywordHelper(realm);
    }
    public static RealmReportHistoryHelper reportHistory() {
        return new RealmReportHistoryHelper(null);
    }
    public static RealmReportHistoryHelper reportHistory(Realm realm) {
        return new RealmReportHistoryHelper(realm);
    }

}
