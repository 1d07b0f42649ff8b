package io.realm;

import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.data.RmImage;

public interface com_bellemex_milavo_realm_data_RmHistoryRealmProxyInterface {

    public String realmGet$objectId();
    public String realmGet$macarId();
    public String realmGet$date();
    public int realmGet$clsf();
    public String realmGet$cate();
    public int realmGet$gage();
    public double realmGet$distance();
    public String realmGet$origin();
    public void realmSet$placeId(String value);
    public String realmGet$placeId();
    public String realmGet$placeName();
    public String realmGet$placeCompany();
    public double realmGet$costMt();
    public double realmGet$costEtc();
    public double realmGet$costFuel();
    public String realmGet$memo();
    public String realmGet$diaryId();
    public long realmGet$diaryServerId();
    public String realmGet$createTime();
    public RealmList<RmImage> realmGet$images();
    public RealmList<RmDiary> realmGet$subDiaries();
    public String realmGet$imageUrl();

    /**
     * year, month and day are stored apart from the date string. Nothing in this interface derives
     * one from the other, so each must be written on its own.
     */
    public int realmGet$year();
    public int realmGet$month();
    public int realmGet$day();

    public void realmSet$objectId(String value);
    public void realmSet$macarId(String value);
    public void realmSet$date(String value);
    public void realmSet$clsf(int value);
    public void realmSet$cate(String value);
    public void realmSet$gage(int value);
    public void realmSet$distance(double value);
    public void realmSet$origin(String value);
    public void realmSet$placeName(String value);
    public void realmSet$placeCompany(String value);
    public void realmSet$costMt(double value);
    public void realmSet$costEtc(double value);
    public void realmSet$costFuel(double value);
    public void realmSet$memo(String value);
    public void realmSet$diaryId(String value);
    public void realmSet$diaryServerId(long value);
    public void realmSet$createTime(String value);
    public void realmSet$images(RealmList<RmImage> value);
    public void realmSet$subDiaries(RealmList<RmDiary> value);
    public void realmSet$imageUrl(String value);

    public void realmSet$year(int value);
    public void realmSet$month(int value);
    public void realmSet$day(int value);

    /**
     * The grouping fields and the expense and amount values are plain stored fields and are not
     * computed from the children.
     */
    public int realmGet$groupIndex();
    public void realmSet$groupIndex(int value);
    public String realmGet$groupId();
    public void realmSet$groupId(String value);
    public double realmGet$expense();
    public void realmSet$expense(double value);
    public double realmGet$amount();
    public void realmSet$amount(double value);

    /**
     * These counts are stored separately from the images and subDiaries lists, and nothing here
     * recomputes them when the lists change.
     */
    public int realmGet$countLinked();
    public void realmSet$countLinked(int value);
    public int realmGet$countImages();
    public void realmSet$countImages(int value);

    /**
     * next and prev are separate one-way links. Setting one does not set the other, so a two-way
     * chain needs both setters called.
     */
    public RmHistory realmGet$next();
    public void realmSet$next(RmHistory value);
    public RmHistory realmGet$prev();
    public void realmSet$prev(RmHistory value);

    /**
     * parentYear and parentMonth point upward and children points downward. Because these are
     * independent links, the tree agrees with itself only if both sides are written.
     */
    public RmHistory realmGet$parentYear();
    public void realmSet$parentYear(RmHistory value);
    public RmHistory realmGet$parentMonth();
    public void realmSet$parentMonth(RmHistory value);
    public RealmList<RmHistory> realmGet$children();
    public void realmSet$children(RealmList<RmHistory> value);
}
