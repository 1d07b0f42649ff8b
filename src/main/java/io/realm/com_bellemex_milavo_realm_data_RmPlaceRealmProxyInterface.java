package io.realm;

import com.bellemex.milavo.realm.data.RmImage;

public interface com_bellemex_milavo_realm_data_RmPlaceRealmProxyInterface {

    public long realmGet$serverId();
    public String realmGet$objectId();
    /**
     * placeId is a long here, while RmHistory stores its placeId as a string, so matching the two
     * needs a conversion.
     */
    public long realmGet$placeId();
    public String realmGet$name();
    public String realmGet$type();
    public String realmGet$company();
    public String realmGet$phone();
    public String realmGet$cate();
    public String realmGet$addr();
    public String realmGet$customYn();
    /**
     * The four cost fields are independent doubles, and no getter combines them.
     */
    public double realmGet$costSbz();
    public double realmGet$costBz();
    public double realmGet$costDs();
    public double realmGet$costLpg();
    /**
     * averagePoint, visitCount and reviewCount are strings while star is an int, so counts and
     * scores must be parsed before any arithmetic.
     */
    public String realmGet$averagePoint();
    public String realmGet$visitCount();
    public int realmGet$star();
    public String realmGet$reviewCount();
    public String realmGet$review();
    public String realmGet$reviewDate();
    public String realmGet$reviewAuthor();
    public String realmGet$latestReview();
    /**
     * The coordinates are strings and must be parsed to numbers before they are used in
     * calculations.
     */
    public String realmGet$gpsLng();
    public String realmGet$gpsLat();
    public String realmGet$sync();
    public String realmGet$createTime();
    public String realmGet$updateTime();
    public String realmGet$deleteTime();
    public RealmList<RmImage> realmGet$images();
    public void realmSet$serverId(long value);
    public void realmSet$objectId(String value);
    public void realmSet$placeId(long value);
    public void realmSet$name(String value);
    public void realmSet$type(String value);
    public void realmSet$company(String value);
    public void realmSet$phone(String value);
    public void realmSet$cate(String value);
    public void realmSet$addr(String value);
    public void realmSet$customYn(String value);
    public void realmSet$costSbz(double value);
    public void realmSet$costBz(double value);
    public void realmSet$costDs(double value);
    public void realmSet$costLpg(double value);
    public void realmSet$averagePoint(String value);
    public void realmSet$visitCount(String value);
    public void realmSet$star(int value);
    public void realmSet$reviewCount(String value);
    public void realmSet$review(String value);
    public void realmSet$reviewDate(String value);
    public void realmSet$reviewAuthor(String value);
    public void realmSet$latestReview(String value);
    public void realmSet$gpsLng(String value);
    public void realmSet$gpsLat(String value);
    public void realmSet$sync(String value);
    public void realmSet$createTime(String value);
    public void realmSet$updateTime(String value);
    public void realmSet$deleteTime(String value);
    public void realmSet$images(RealmList<RmImage> value);
}
