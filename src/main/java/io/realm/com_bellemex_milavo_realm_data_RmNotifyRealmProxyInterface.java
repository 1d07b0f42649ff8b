package io.realm;

import com.bellemex.milavo.realm.data.RmImage;

public interface com_bellemex_milavo_realm_data_RmNotifyRealmProxyInterface {

    public long realmGet$serverId();
    public String realmGet$objectId();
    public String realmGet$title();
    public String realmGet$sub();
    public String realmGet$contents();
    public RealmList<RmImage> realmGet$images();
    public String realmGet$icon();
    public String realmGet$largeIcon();
    /**
     * icon and largeIcon sit beside iconUrl and iconUrlForHome as four independent strings.
     */
    public String realmGet$iconUrl();
    public String realmGet$iconUrlForHome();
    public String realmGet$type();
    public String realmGet$macarid();
    public String realmGet$socialId();
    public String realmGet$sync();
    public String realmGet$createTime();
    public String realmGet$updateTime();
    public String realmGet$deleteTime();
    /**
     * date is kept in addition to createTime, and the two are separate fields.
     */
    public String realmGet$date();
    /**
     * read is a string, not a boolean, so the read state is whatever value callers agree to store.
     */
    public String realmGet$read();
    public void realmSet$serverId(long value);
    public void realmSet$objectId(String value);
    public void realmSet$title(String value);
    public void realmSet$sub(String value);
    public void realmSet$contents(String value);
    public void realmSet$images(RealmList<RmImage> value);
    public void realmSet$icon(String value);
    public void realmSet$largeIcon(String value);
    public void realmSet$iconUrl(String value);
    public void realmSet$iconUrlForHome(String value);
    public void realmSet$type(String value);
    public void realmSet$macarid(String value);
    public void realmSet$socialId(String value);
    public void realmSet$sync(String value);
    public void realmSet$createTime(String value);
    public void realmSet$updateTime(String value);
    public void realmSet$deleteTime(String value);
    public void realmSet$date(String value);
    public void realmSet$read(String value);
}
