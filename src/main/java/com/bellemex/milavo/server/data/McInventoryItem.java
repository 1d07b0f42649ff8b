/*
 * Holds one display item read from JSON: text, option, image and extra values, a date range, a
 * tracking label and URLs. Setting the description can split it into several fields, and setting
 * the urls object copies its values into flat URL fields. An item can be parked as JSON in
 * preferences under a per-id key and taken back once. Its option value can also be read as a
 * color.
 */
package com.bellemex.milavo.server.data;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("all")
public class McInventoryItem extends MilavoRecyclerItem implements Serializable {
    private String version;
    private String code;
    private String title;
    private String description;
    private String optionValue;
    private String imageSource;
    private String extraValue;
    private String startDate;
    private String endDate;
    private String trackingLabel;
    private boolean showReEntry;
    private int index;
    private McInventoryUrl urls;

    // 아래 내용은 urls에 포함된 내용과 동일
    private String url;
    private String urlStart;
    private String urlIntermediate;
    private String urlFinish;
    private String imageUrl;

    public McInventoryItem() {
        version = "";
        code = "";
        title = "";
        description = "";
        optionValue = "";
        imageSource = "";
        extraValue = "";
        startDate = "";
        endDate = "";
        trackingLabel = "";
        // showReEntry defaults to true, while index stays 0 and urls stays null until set.
        showReEntry = true;
        url = "";
        urlStart = "";
        urlIntermediate = "";
        urlFinish = "";
        imageUrl = "";
    }

    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getDescription() { return description; }
    /**
     * A description containing "\n* " is split on that separator, keeping trailing empty parts.
     * For example, "Sale\n* #FF0000\n* a.png" gives description "Sale", optionValue "#FF0000" and
     * imageSource "a.png", and leaves extraValue untouched; parts past the fourth are dropped. The
     * contains check guarantees at least two parts, so split[1] exists. JSON reading calls this
     * setter, so the split also happens on parse, and a later optionValue, imageSource or
     * extraValue setter call overwrites what it produced.
     */
    public void setDescription(String description) {
        this.description = description;
        if (!TextUtils.isEmpty(description) && description.contains("\n* ")) {
            String[] split = description.split("\\n\\* ", -1);
            this.description = split[0];
            optionValue = split[1];
            if (split.length > 2) {
                imageSource = split[2];
            }
            if (split.length > 3) {
                extraValue = split[3];
            }
        }
    }
    /**
     * Must be called explicitly. Keeps the first line as description and joins the remaining lines
     * with "\n" into optionValue, e.g. "Title\nA\nB" gives "Title" and "A\nB". A single-line
     * description leaves optionValue unchanged, and split drops trailing empty lines.
     */
    public void parseDescription() {
        if (!TextUtils.isEmpty(description)) {
            String[] split = description.split("\n");
            description = split[0];
            if (split.length > 1) {
                optionValue = split[1];
            }
            if (split.length > 2) {
                for (int i = 2; i < split.length; i++) {
                    optionValue += "\n" + split[i];
                }
            }
        }
    }

    public String getOptionValue() { return optionValue; }
    public void setOptionValue(String optionValue) { this.optionValue = optionValue; }

    public String getImageSource() { return imageSource; }
    public void setImageSource(String imageSource) { this.imageSource = imageSource; }

    public String getExtraValue() { return extraValue; }
    public void setExtraValue(String extraValue) { this.extraValue = extraValue; }

    public String getStartDate() { return startDate; }
    public void setStartDate(String startDate) { this.startDate = startDate; }

    public String getEndDate() { return endDate; }
    public void setEndDate(String endDate) { this.endDate = endDate; }

    public String getTrackingLabel() { return trackingLabel; }
    public void setTrackingLabel(String trackingLabel) { this.trackingLabel = trackingLabel; }

    public boolean isShowReEntry() { return showReEntry; }
    public void setShowReEntry(boolean showReEntry) { this.showReEntry = showReEntry; }

    @Override
    public int getIndex() { return index; }
    @Override
    public void setIndex(int index) { this.index = index; }

    public McInventoryUrl getUrls() { return urls; }
    /**
     * Copies the five values into the flat URL fields; a null urls leaves those fields as they
     * were, and the flat setters never write back into urls.
     */
    public void setUrls(McInventoryUrl urls) {
        this.urls = urls;
        if (urls != null) {
            url = urls.getUrl();
            urlStart = urls.getUrlStart();
            urlIntermediate = urls.getUrlIntermediate();
            urlFinish = urls.getUrlFinish();
            imageUrl = urls.getImageUrl();
        }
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

    /**
     * Stores this item as JSON under macarId + "_remains_itemAd"; a null toJson result writes
     * nothing, and exceptions are only logged.
     */
    public void storeIntoSharedPreference(String macarId) {
        try {
            String item = JsonSafeUtils.toJson(this, McInventoryItem.class);
            if (item != null) {
                Prefs.putString(macarId + "_remains_itemAd", item);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public static McInventoryItem loadFromSharedPreference(String macarId) {
        try {
            if (macarId != null) {
                String item = Prefs.getString(macarId + "_remains_itemAd", "");
                if (!TextUtils.isEmpty(item)) {
                    // The key is blanked before parsing, so each stored item is returned once; a
                    // second call, or a null macarId, gives null.
                    Prefs.putString(macarId + "_remains_itemAd", "");
                    return JsonSafeUtils.readValue(item, McInventoryItem.class);
                }
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return null;
    }

    /**
     * Parses optionValue with ParseUtils.parseColor; any exception is reported through DLog and
     * defaultColor is returned instead.
     */
    public int itemColor(int defaultColor) {
        try {
            return ParseUtils.parseColor(getOptionValue());
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }

        return defaultColor;
    }
}
