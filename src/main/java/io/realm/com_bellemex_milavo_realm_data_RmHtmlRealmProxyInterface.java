package io.realm;

/**
 * These are the Realm proxy accessors for the HTML model, and its timestamps are Strings, so
 * sorting on them compares text, not dates.
 */
public interface com_bellemex_milavo_realm_data_RmHtmlRealmProxyInterface {

    public String realmGet$socialId();
    public String realmGet$url();
    public String realmGet$type();
    public String realmGet$html();
    public String realmGet$createTime();
    public String realmGet$updateTime();
    public String realmGet$deleteTime();
    public void realmSet$socialId(String value);
    public void realmSet$url(String value);
    public void realmSet$type(String value);
    public void realmSet$html(String value);
    public void realmSet$createTime(String value);
    public void realmSet$updateTime(String value);
    public void realmSet$deleteTime(String value);
}
