/*
 * Holds per-place counters read from JSON. These are seven per-part diary counts; overall diary,
 * car, exposure, like, review, view and comment counts; the latest review text; and create and
 * update times. Every number starts at 0 and every string at "", and isEmpty looks only at the
 * seven per-part diary counts.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@SuppressWarnings({"WeakerAccess", "unused"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class McPlaceStatistic {

    private long serverId                   ;

    // Setting any one of these seven to a non-zero value makes isEmpty return false.
    private long airfilterDiaryCount        ;
    private long batteryDiaryCount          ;
    private long brakeDiaryCount            ;
    private long oilDiaryCount              ;
    private long sparkplugDiaryCount        ;
    private long tireDiaryCount             ;
    private long wiperDiaryCount            ;

    // Aggregate counts such as diaryCount are stored independently; nothing here keeps diaryCount
    // equal to the sum of the per-part counts.
    private long diaryCount                 ;
    private long domesticCarCount           ;
    private long exposeCount                ;
    private long importedCarCount           ;
    private long likeCount                  ;
    private long reviewCount                ;
    private long viewCount                  ;
    private long ceoCommentCount            ;
    private String latestReview             ;

    // Times stay as raw strings; nothing in the class parses or compares them.
    private String createTime               ;
    private String updateTime               ;

    // The explicit zeros match Java's defaults for longs, but the three strings need "" here so
    // getters do not return null for an unset value.
    public McPlaceStatistic() {
        serverId = 0;

        airfilterDiaryCount = 0;
        batteryDiaryCount = 0;
        brakeDiaryCount = 0;
        oilDiaryCount = 0;
        sparkplugDiaryCount = 0;
        tireDiaryCount = 0;
        wiperDiaryCount = 0;

        diaryCount = 0;
        domesticCarCount = 0;
        exposeCount = 0;
        importedCarCount = 0;
        likeCount = 0;
        reviewCount = 0;
        viewCount = 0;
        ceoCommentCount = 0;
        latestReview = "";

        createTime = "";
        updateTime = "";
    }

    // Returns true when all seven per-part diary counts are 0, even if reviewCount, likeCount or
    // diaryCount is non-zero. A reviewCount of 5 with every part count at 0 still counts as empty,
    // while a tireDiaryCount of 1 alone makes it non-empty.
    public boolean isEmpty() {
        return airfilterDiaryCount == 0 && batteryDiaryCount == 0 && brakeDiaryCount == 0 && oilDiaryCount == 0 && sparkplugDiaryCount == 0 && tireDiaryCount == 0 && wiperDiaryCount == 0;
    }

    // An unset serverId reads as 0, which cannot be told apart from a real 0.
    public long getServerId() { return serverId; }
    public void setServerId(long serverId) { this.serverId = serverId; }

    public long getAirfilterDiaryCount() { return airfilterDiaryCount; }
    public void setAirfilterDiaryCount(long airfilterDiaryCount) { this.airfilterDiaryCount = airfilterDiaryCount; }

    public long getBatteryDiaryCount() { return batteryDiaryCount; }
    public void setBatteryDiaryCount(long batteryDiaryCount) { this.batteryDiaryCount = batteryDiaryCount; }

    public long getBrakeDiaryCount() { return brakeDiaryCount; }
    public void setBrakeDiaryCount(long brakeDiaryCount) { this.brakeDiaryCount = brakeDiaryCount; }

    public long getOilDiaryCount() { return oilDiaryCount; }
    public void setOilDiaryCount(long oilDiaryCount) { this.oilDiaryCount = oilDiaryCount; }

    public long getSparkplugDiaryCount() { return sparkplugDiaryCount; }
    public void setSparkplugDiaryCount(long sparkplugDiaryCount) { this.sparkplugDiaryCount = sparkplugDiaryCount; }

    public long getTireDiaryCount() { return tireDiaryCount; }
    public void setTireDiaryCount(long tireDiaryCount) { this.tireDiaryCount = tireDiaryCount; }

    public long getWiperDiaryCount() { return wiperDiaryCount; }
    public void setWiperDiaryCount(long wiperDiaryCount) { this.wiperDiaryCount = wiperDiaryCount; }

    public long getDiaryCount() { return diaryCount; }
    public void setDiaryCount(long diaryCount) { this.diaryCount = diaryCount; }

    public long getDomesticCarCount() { return domesticCarCount; }
    public void setDomesticCarCount(long domesticCarCount) { this.domesticCarCount = domesticCarCount; }

    public long getExposeCount() { return exposeCount; }
    public void setExposeCount(long exposeCount) { this.exposeCount = exposeCount; }

    public long getImportedCarCount() { return importedCarCount; }
    public void setImportedCarCount(long importedCarCount) { this.importedCarCount = importedCarCount; }

    public long getLikeCount() { return likeCount; }
    public void setLikeCount(long likeCount) { this.likeCount = likeCount; }

    public long getReviewCount() { return reviewCount; }
    public void setReviewCount(long reviewCount) { this.reviewCount = reviewCount; }

    public long getViewCount() { return viewCount; }
    public void setViewCount(long viewCount) { this.viewCount = viewCount; }

    public String getLatestReview() { return latestReview; }
    public void setLatestReview(String latestReview) { this.latestReview = latestReview; }

    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }

    public String getUpdateTime() { return updateTime; }
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }

    // ceoCommentCount's accessors sit last, but the constructor resets it with the other counts,
    // and isEmpty ignores it.
    public long getCeoCommentCount() { return ceoCommentCount; }
    public void setCeoCommentCount(long ceoCommentCount) { this.ceoCommentCount = ceoCommentCount; }
}
