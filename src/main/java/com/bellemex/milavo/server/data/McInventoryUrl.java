/*
 * Holds five URL strings for an inventory item. It is Serializable so it can travel inside the
 * Serializable McInventoryItem, which copies these values into its flat fields.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McInventoryUrl implements Serializable {
    private String url;
    private String urlStart;
    private String urlIntermediate;
    private String urlFinish;
    private String imageUrl;

    /**
     * Every field starts empty, and each other constructor calls this() first, so any URL a
     * constructor does not take stays "". The four-argument form, for example, leaves
     * urlIntermediate empty, and the two-argument form leaves urlStart, urlIntermediate and
     * urlFinish empty.
     */
    public McInventoryUrl() {
        url = "";
        urlStart = "";
        urlIntermediate = "";
        urlFinish = "";
        imageUrl = "";
    }

    public McInventoryUrl(String url, String imageUrl) {
        this();
        this.url = url;
        this.imageUrl = imageUrl;
    }

    public McInventoryUrl(String url, String urlStart, String urlFinish, String imageUrl) {
        this();
        this.url = url;
        this.urlStart = urlStart;
        this.urlFinish = urlFinish;
        this.imageUrl = imageUrl;
    }

    public McInventoryUrl(String url, String urlStart, String urlIntermediate, String urlFinish, String imageUrl) {
        this();
        this.url = url;
        this.urlStart = urlStart;
        this.urlIntermediate = urlIntermediate;
        this.urlFinish = urlFinish;
        this.imageUrl = imageUrl;
    }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public String getUrlStart() { return urlStart; }
    public void setUrlStart(String urlStart) { this.urlStart = urlStart; }

    public String getUrlIntermediate() { return urlIntermediate; }
    public void setUrlIntermediate(String urlIntermediate) { this.urlIntermediate = urlIntermediate; }

    public String getUrlFinish() { return urlFinish; }
    public void setUrlFinish(String urlFinish) { this.urlFinish = urlFinish; }

    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

}
