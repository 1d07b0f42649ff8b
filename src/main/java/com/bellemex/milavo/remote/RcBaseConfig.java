/*
 * Shared set of display fields (group, title, description, url, image url, tracking label) for
 * remote config entries. Jackson binds it through its setters, and subclasses such as
 * RcExampleGuideInfo extend it with their own fields and fetch methods.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bellemex.milavo.util.MilavoString;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcBaseConfig {
    /**
     * RcExampleGuideInfo.getInfo selects an entry by comparing this value with equals, so it acts
     * as the lookup key for that subclass.
     */
    private String group;
    private String title;
    private String description;
    private String url;
    private String urlImage;
    private String trackingLabel;

    /**
     * As in the other Rc classes, reads go through MilavoString.notNull and setters keep the raw
     * value.
     */
    public String getGroup() {
        return MilavoString.notNull(group);
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getTitle() {
        return MilavoString.notNull(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return MilavoString.notNull(description);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return MilavoString.notNull(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlImage() {
        return MilavoString.notNull(urlImage);
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public String getTrackingLabel() {
        return MilavoString.notNull(trackingLabel);
    }

    public void setTrackingLabel(String trackingLabel) {
        this.trackingLabel = trackingLabel;
    }
}
