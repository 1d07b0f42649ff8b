/*
 * Declares realmGet$/realmSet$ pairs for the diary model. It mixes String ids and text, int
 * groupIndex, clsf and gage, double amount, distance, expense and cost, a long serverId, and
 * String time stamps.
 */
package io.realm;

import com.bellemex.milavo.realm.data.RmImage;

public interface com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface {
    public String realmGet$groupId();
    public void realmSet$groupId(String value);
    public int realmGet$groupIndex();
    public void realmSet$groupIndex(int value);
    public String realmGet$objectId();
    public void realmSet$objectId(String value);
    public int realmGet$clsf();
    public void realmSet$clsf(int value);
    public String realmGet$cate();
    public void realmSet$cate(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public String realmGet$macarid();
    public void realmSet$macarid(String value);
    public int realmGet$gage();
    public void realmSet$gage(int value);
    /**
     * distance is a double here, whereas the care-item interface stores distance as a String.
     */
    public double realmGet$distance();
    public void realmSet$distance(double value);
    public double realmGet$expense();
    public void realmSet$expense(double value);
    public String realmGet$memo();
    public void realmSet$memo(String value);
    /**
     * photo and imageUrl are single Strings kept apart from the images list, and this interface
     * does not keep them in step.
     */
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public double realmGet$cost();
    public void realmSet$cost(double value);
    public String realmGet$placeid();
    public void realmSet$placeid(String value);
    public String realmGet$origin();
    public void realmSet$origin(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    /**
     * images is a RealmList of RmImage objects. RmImage is also one of the three classes the
     * in-memory module mediator dispatches, alongside RmDiary.
     */
    public RealmList<RmImage> realmGet$images();
    public void realmSet$images(RealmList<RmImage> value);
    /**
     * sync is a String, not a boolean, so its states are whatever strings callers store.
     */
    public String realmGet$sync();
    public void realmSet$sync(String value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public String realmGet$socialId();
    public void realmSet$socialId(String value);
    public String realmGet$createTime();
    public void realmSet$createTime(String value);
    public String realmGet$updateTime();
    public void realmSet$updateTime(String value);
    public String realmGet$deleteTime();
    public void realmSet$deleteTime(String value);
}
