/*
 * Realm-persisted record keyed by URL. It holds an HTML string with its type, a social id, and
 * create, update and delete times kept as strings, all accessed through plain getters and setters.
 */
package com.bellemex.milavo.realm.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class RmHtml extends RealmObject
{
    /**
     * Unique and non-null, so at most one row per url can be stored, and a plain insert of an
     * existing url fails.
     */
    @PrimaryKey @Required
    private String url;
    private String type;
    private String html;
    private String socialId;
    private String createTime;
    private String updateTime;
    private String deleteTime;

    /**
     * Sets every field to "", including the required url, so a new object has no null strings.
     */
    public RmHtml() {
        setUrl("");
        setType("");
        setHtml("");
        setSocialId("");
        setCreateTime("");
        setUpdateTime("");
        setDeleteTime("");
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }
}
