package com.bellemex.milavo.server.data;

import android.text.TextUtils;

import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoString;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * What a feed carries besides its text: the place, diary and maintenance of a review, the
 * reserved products of a product review, or a shared link. The keys are those that
 * FeedbackMakeUtils and McReservation.getAttachedMaintenance write.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McSocialAttachedData {
    private String dataType;
    private String placeName;
    private String placeId;
    private String placeServerId;
    private String company;
    private String adrs;
    private String type;
    @JsonProperty("dist")
    private String distance;
    @JsonProperty("dist_unit")
    private String distanceUnit;
    @JsonProperty("curr_unit")
    private String currencyUnit;
    private String total;
    private String count;
    private String maintenances = "";
    private String clsf;
    private String diaryId;
    private String reservationId;
    private String productName;
    private String productGroupType;
    /** The reserved products as URL-encoded JSON. */
    private String products;
    private String cumulativeReservationCount;
    private String score;
    private String contents;
    private String title;
    private String desc;
    private String domain;
    private String url;
    private String imageUrl;
    /** The keywords a keyword review picked (the JSON array "keywords"). */
    private List<String> keywords;

    /** The reserved products, decoded from products; empty without them. */
    @JsonIgnore
    public List<McReservationProduct> getProductList() {
        if (TextUtils.isEmpty(products)) {
            return new ArrayList<>();
        }
        List<McReservationProduct> list = JsonSafeUtils.readValue(HttpUtils.decode(products), new TypeReference<List<McReservationProduct>>() {
        });
        return list == null ? new ArrayList<>() : list;
    }

    public String toJsonString() {
        return MilavoString.objectToString(this);
    }
}
