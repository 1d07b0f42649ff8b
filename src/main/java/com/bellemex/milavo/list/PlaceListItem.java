/*
 * Holds one place (fuel station, EV charger or shop) for list and detail screens. Jackson fills it
 * from several JSON shapes: differently named keys go through setters into the same fields, and
 * unknown keys are ignored. Getters turn the stored strings into display text, such as
 * comma-formatted prices, distance and counts. The schedule methods work out booking status from
 * scheduleList, dailyScheduleList and baseScheduleDate, so those must be set before the status is
 * read. Only part of the state survives Parcelable transport, and the parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.bellemex.milavo.list;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.naver.maps.geometry.LatLng;
import com.bellemex.milavo.db.DbSpot;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.remote.RcLabelForAdditionalProduct;
import com.bellemex.milavo.server.data.McDetailingPrice;
import com.bellemex.milavo.server.data.McEvChargerInfo;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.data.McMilavoPick;
import com.bellemex.milavo.server.data.McPlace;
import com.bellemex.milavo.server.data.McPlaceEvent;
import com.bellemex.milavo.server.data.McPlaceStatistic;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McReliableMaintenance;
import com.bellemex.milavo.server.data.McReviewContents;
import com.bellemex.milavo.server.data.McSchedule;
import com.bellemex.milavo.util.AddressUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.enums.ItemYN;
import com.bellemex.milavo.util.enums.MacarFuel;
import com.bellemex.milavo.util.enums.PlaceCategory;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.annotation.Nullable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlaceListItem extends MilavoRecyclerItem implements Parcelable {
    public String name = "";
    public String addr = "";
    /**
     * Prices are kept as strings. "0" (the default, and what the setters turn "-" into) and ""
     * (what clearCost writes) both mean "no price" to hasFuelCost.
     */
    public String cost_sbz = "0";
    public String cost_bz = "0";
    public String cost_ds = "0";
    public String cost_lpg = "0";
    public String cost_ev = "0";
    public String update_sbz = "0";
    public String update_bz = "0";
    public String update_ds = "0";
    public String update_lpg = "0";
    public String update_ev = "0";
    /**
     * getDistance divides this value by 1000 before formatting. calculateDistance writes an
     * already-divided value formatted with two decimals.
     */
    public String distance = "";
    public String company = "";
    public String companyName = "";
    public String gps_lat = "";
    public String gps_lng = "";
    public String visitCount = "";
    public String reviewCount = "";
    public String averagePoint = "";
    public String latestReview = "";
    public String ceoCount = "";
    public String review = "";
    public String date = "";
    public String visit = "";
    public String telephone = "";
    public String objectId = "";
    /**
     * getFuelCost resolves this label through MacarFuel.fuel. A label it does not recognise falls
     * back to the volatileOilPrice cost.
     */
    public String fuel_type = "휘발유";
    public String info_discount = "";
    public String info_event = "";
    public String info_etc = "";
    public String info_label = "";
    public String biz_no = "";
    public String uni_id = "";
    public String customYn = "";
    public String introduction = "";
    public String limitDetail = "";
    public String useTime = "";
    public String evUpdateAt = "";
    /**
     * isStation checks this list first and uses the single categoryCode only when the list is
     * empty.
     */
    public List<String> categoryCodes = new ArrayList<>();
    public String categoryCode = "";
    public String logoImage = "";
    public String oilFilters = "";
    public String customLabel = "";
    public String[] customLabels = new String[]{};
    /**
     * isMaintenanceStore returns this flag unchanged.
     */
    public boolean trustedPartner;
    public boolean hot = false;
    public boolean recommended = false;
    public boolean isRecentVisited = false;
    // Ranking of a shop in the reservation shop list, highest first
    public double score = 0;
    /**
     * Fallback "selected date" for getSelectedDate, used when scheduleList is empty.
     */
    private String baseScheduleDate = "";
    private boolean scheduleLoaded = true;

    @JsonProperty("osNm")
    public void setOsNm(String osNm) {
        // Both osNm and title write name after stripping <b> and </b> markers, so when a payload
        // has both, the one Jackson applies last wins.
        name = osNm.replace("<b>", "").replace("</b>", "");
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        name = title.replace("<b>", "").replace("</b>", "");
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        addr = address;
    }

    @JsonProperty("frequency")
    public void setFrequency(String frequency) {
        distance = frequency;
    }

    @JsonProperty("pollDivCd")
    public void setGasBrand(String brand) {
        // pollDivCd and company both write the company field. PlaceUtils.color later maps this
        // value to a tint in setPlaceColor.
        company = brand;
    }

    @JsonProperty("company")
    public void setCompany(String company) {
        this.company = company;
    }

    @JsonProperty("latitude")
    public void setLatitude(String latitude) {
        gps_lat = latitude;
    }

    @JsonProperty("longitude")
    public void setLongitude(String longitude) {
        gps_lng = longitude;
    }

    @JsonProperty("totalVisit")
    public void setTotalVisit(String totalVisit) {
        // totalVisit and visitCount both end up in visitCount.
        visitCount = totalVisit;
    }

    @JsonProperty("visitCount")
    public void setVisitCount(String visitCount) {
        this.visitCount = visitCount;
    }

    @JsonProperty("bizNo")
    public void setPlaceId(String placeId) {
        // Replaces objectId outright. If bizNo is applied after mapx or mapy, the combined
        // coordinate id built by those setters is discarded.
        objectId = placeId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLimitDetail() {
        return limitDetail;
    }

    public void setLimitDetail(String limitDetail) {
        this.limitDetail = limitDetail;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getEvUpdateAt() {
        return evUpdateAt;
    }

    public void setEvUpdateAt(String evUpdateAt) {
        this.evUpdateAt = evUpdateAt;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    @JsonProperty("mapx")
    public void setPlaceIdFront(String placeId) {
        // mapx puts its value in front of whatever objectId holds, and mapy appends. Either order
        // therefore gives the same result: mapx "127" and mapy "37" both yield "12737".
        if (objectId.isEmpty()) {
            objectId = placeId;
        } else {
            objectId = placeId + objectId;
        }
    }

    @JsonProperty("mapy")
    public void setPlaceIdBack(String placeId) {
        if (objectId.isEmpty()) {
            objectId = placeId;
        } else {
            objectId = objectId + placeId;
        }
    }

    @Nullable
    private HashMap<String, Object> extraInfo;

    public HashMap<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(HashMap<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Nullable
    private List<McPlaceEvent> events = null;

    @Nullable
    private List<McEvChargerInfo> evChargerInfos = null;
    @Nullable
    private List<McImage> images = null;

    @Nullable
    private LinkedHashMap<String, String> businessHours = null;

    @Nullable
    private McPlaceStatistic statistic = null;

    @Nullable
    private McMilavoPick milavoPick = null;

    @Nullable
    private McReliableMaintenance reliableMaintenance = null;

    @Nullable
    private McReviewContents reviewContents = null;

    @Nullable
    private McDetailingPrice detailingPrice = null;

    public String historyCountTitle = "";

    /**
     * Feature flags indexed by ItemYN.getIndex() and read through hasItem. An index of 20 or more
     * throws ArrayIndexOutOfBoundsException.
     */
    public boolean[] tags = new boolean[20];

    /**
     * Created lazily, so bookableDate can iterate without a null check.
     */
    public List<McSchedule> getDailyScheduleList() {
        if (dailyScheduleList == null) {
            dailyScheduleList = new ArrayList<>();
        }
        return dailyScheduleList;
    }

    public void setDailyScheduleList(List<McSchedule> dailyScheduleList) {
        this.dailyScheduleList = dailyScheduleList;
    }

    /**
     * The schedules across several days. bookableDate walks them in list order to find the next
     * day that can be booked.
     */
    @Nullable
    private List<McSchedule> dailyScheduleList = null;
    /**
     * The time slots of the selected day. The count, status and selected-date methods read it, and
     * a null or empty list counts as no slots.
     */
    @Nullable
    private List<McSchedule> scheduleList = null;

    public String getBaseScheduleDate() {
        return baseScheduleDate;
    }

    public void setBaseScheduleDate(String baseScheduleDate) {
        this.baseScheduleDate = baseScheduleDate;
    }

    public List<McSchedule> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(List<McSchedule> scheduleList) {
        this.scheduleList = scheduleList;
    }

    /**
     * Counts the slots whose checkBookable() is true. It returns 0 for a null or empty list, and
     * bookableDate uses a 0 to skip the selected day.
     */
    public int getBookableScheduleCount() {
        if (ObjectUtils.isEmpty(scheduleList)) {
            return 0;
        }
        int count = 0;
        for (McSchedule s : scheduleList) {
            if (s.checkBookable()) {
                count++;
            }
        }
        return count;
    }

    /**
     * An empty list gives "업체휴일" (business holiday), and any bookable slot gives "정상업무" (normal).
     * Otherwise it returns "당일마감" if a later day is bookable and "장기예약마감" if none is.
     * checkAvailable compares against the exact "정상업무" literal, so the two must change together.
     */
    public String getScheduleStatus() {
        if (ObjectUtils.isEmpty(scheduleList)) {
            return "업체휴일";
        }
        for (McSchedule s : scheduleList) {
            if (s.checkBookable()) {
                return "정상업무";
            }
        }
        return bookableDate(true) != null ? "당일마감" : "장기예약마감";
    }

    /**
     * Formats the first bookable date with the pattern "M월 d일부터 예약가능", so the fifth of March reads
     * "3월 5일부터 예약가능". It returns "예약마감" when there is none.
     */
    public String bookableDay(boolean afterTimeOnly) {
        Date date = bookableDate(afterTimeOnly);
        return date == null ? "예약마감" : DateUtils.dateFormat("M월 d일부터 예약가능").format(date);
    }

    /**
     * Returns the bookableDate() of the first daily schedule that passes three filters: it has a
     * bookable date; when afterTimeOnly is set, it comes strictly after the selected datetime; and
     * it is not the selected day while that day has zero bookable slots. Returns null when no
     * schedule passes.
     */
    public Date bookableDate(boolean afterTimeOnly) {
        for (McSchedule s : getDailyScheduleList()) {
            // check available
            Date date = s.bookableDate();
            if (date == null) {
                continue;
            }
            // check time
            String selDatetime = getSelectedDate();
            // With afterTimeOnly, an empty selection skips every entry. The datetimes are compared
            // as strings with the default-locale Collator rather than parsed, so a selection at
            // 10:00 skips entries at 09:00 and at 10:00 on the same day.
            if (afterTimeOnly && (TextUtils.isEmpty(selDatetime)
                    || Collator.getInstance().compare(selDatetime, s.datetime) >= 0)) {
                continue;
            }
            // skip the selected day when it has no bookable schedule left
            if (!TextUtils.isEmpty(selDatetime) &&
                    selDatetime.substring(0, 10).equals(s.datetime.substring(0, 10)) &&
                    getBookableScheduleCount() == 0) {
                continue;
            }
            return date;
        }
        return null;
    }

    /**
     * The selected datetime is the first slot of scheduleList, then baseScheduleDate, then "". An
     * empty result makes bookableDate with afterTimeOnly return null.
     */
    private String getSelectedDate() {
        if (!ObjectUtils.isEmpty(scheduleList)) {
            return scheduleList.get(0).datetime;
        }
        if (!TextUtils.isEmpty(baseScheduleDate)) {
            return baseScheduleDate;
        }
        return "";
    }

    public boolean isScheduleLoaded() {
        return scheduleLoaded;
    }

    public void setScheduleLoaded(boolean scheduleLoaded) {
        this.scheduleLoaded = scheduleLoaded;
    }

    public boolean checkAvailable() {
        return getScheduleStatus().equals("정상업무");
    }

    @Nullable
    private Drawable icon;

    @Nullable
    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
    }

    @Nullable
    private List<RcLabelForAdditionalProduct.Display> additionalProductLabelList = null;

    public List<RcLabelForAdditionalProduct.Display> getAdditionalProductLabelList() {
        return additionalProductLabelList;
    }

    public void setAdditionalProductLabelList(List<RcLabelForAdditionalProduct.Display> additionalProductLabelList) {
        this.additionalProductLabelList = additionalProductLabelList;
    }

    /**
     * An empty distance shows as 0. Otherwise the parsed value is divided by 1000 and formatted
     * with two decimal places, so "1530" becomes 1.53 before formatting.
     */
    public String getDistance() {
        return MilavoString.comma(
                TextUtils.isEmpty(distance) ? 0 : ParseUtils.parseDouble(distance) / 1000,
                2
        );
    }

    public String getCostSbz() {
        return MilavoString.comma(cost_sbz);
    }

    public String getCostBz() {
        return MilavoString.comma(cost_bz);
    }

    public String getCostDs() {
        return MilavoString.comma(cost_ds);
    }

    public String getCostLpg() {
        return MilavoString.comma(cost_lpg);
    }

    public String getCostEv() {
        return MilavoString.comma(cost_ev);
    }

    public double getSbz() {
        return ParseUtils.parseDouble(cost_sbz);
    }

    @JsonProperty("highVolatileOilPrice")
    public void setSbz(String cost) {
        // Every hyphen in the string is replaced, so a bare "-" is stored as "0". The other four
        // price setters do the same.
        cost_sbz = cost.replace("-", "0");
    }

    public double getBz() {
        return ParseUtils.parseDouble(cost_bz);
    }

    @JsonProperty("volatileOilPrice")
    public void setBz(String cost) {
        cost_bz = cost.replace("-", "0");
    }

    public double getDs() {
        return ParseUtils.parseDouble(cost_ds);
    }

    @JsonProperty("lightOilPrice")
    public void setDs(String cost) {
        cost_ds = cost.replace("-", "0");
    }

    public double getLpg() {
        return ParseUtils.parseDouble(cost_lpg);
    }

    @JsonProperty("carGasPrice")
    public void setLpg(String cost) {
        cost_lpg = cost.replace("-", "0");
    }

    public double getEv() {
        return ParseUtils.parseDouble(cost_ev);
    }

    @JsonProperty("carEvPrice")
    public void setEv(String cost) {
        cost_ev = cost.replace("-", "0");
    }

    /**
     * Both a null lookup result and any fuel without its own case show the volatileOilPrice cost.
     */
    public String getFuelCost() {
        MacarFuel fuel = MacarFuel.fuel(fuel_type);
        if (fuel == null) {
            return getCostBz();
        }
        switch (fuel) {
            case SBZ: return getCostSbz();
            case DS: return getCostDs();
            case LPG: return getCostLpg();
            case EV: return getCostEv();
            default: return getCostBz();
        }
    }

    /**
     * True as soon as any of the five prices is neither empty nor "0". All five are checked the
     * same way, so order does not change the result.
     */
    public boolean hasFuelCost() {
        if (!TextUtils.isEmpty(cost_bz) && !"0".equals(cost_bz)) {
            return true;
        }
        if (!TextUtils.isEmpty(cost_sbz) && !"0".equals(cost_sbz)) {
            return true;
        }
        if (!TextUtils.isEmpty(cost_ds) &&  !"0".equals(cost_ds)) {
            return true;
        }
        if (!TextUtils.isEmpty(cost_lpg) && !"0".equals(cost_lpg)) {
            return true;
        }
        if (!TextUtils.isEmpty(cost_ev) && !"0".equals(cost_ev)) {
            return true;
        }
        return false;
    }

    public String getFuelType() {
        return fuel_type;
    }

    /**
     * Runs the stored string through parseInt and back, so the formatter gets a plain integer
     * string. The review and recommend counts do the same, while getCountCeo passes ceoCount
     * through raw.
     */
    public String getCountVisit() {
        return MilavoString.commaPositive("" + ParseUtils.parseInt(visitCount));
    }

    public String getCountReview() {
        return MilavoString.commaPositive("" + ParseUtils.parseInt(reviewCount));
    }

    /**
     * averagePoint is formatted and incremented here as an integer count, not as an average.
     */
    public String getCountRecommend() {
        return MilavoString.commaPositive("" + ParseUtils.parseInt(averagePoint));
    }

    public String getCountCeo() {
        return MilavoString.commaPositive(ceoCount);
    }

    public String getTelephone() {
        return MilavoString.formatPhoneNumber(telephone);
    }

    public String getSimpleAddress() {
        return AddressUtils.getSimpleCityAddress(true, addr);
    }

    public boolean isTrustedPartner() {
        return trustedPartner;
    }

    public void setTrustedPartner(boolean trustedPartner) {
        this.trustedPartner = trustedPartner;
    }

    public List<McPlaceEvent> getEvents() {
        if (events == null) {
            events = new ArrayList<>();
        }
        return events;
    }

    /**
     * Keeps only events whose isValid() is true and sorts them by ascending sequence. It stores a
     * new list, so the caller's list is not held. Collections.sort is stable, so equal sequences
     * keep their input order. A null or empty input leaves an empty list.
     */
    public void setEvents(List<McPlaceEvent> events) {
        List<McPlaceEvent> list = new ArrayList<>();

        if (!ObjectUtils.isEmpty(events)) {
            for (McPlaceEvent event : events) {
                if (event.isValid()) {
                    list.add(event);
                }
            }
        }

        Collections.sort(list, (o1, o2) -> Integer.compare(o1.getSequence(), o2.getSequence()));

        this.events = list;
    }

    /**
     * The detail screen shows only events with a non-empty title. A new list is built on every
     * call.
     */
    public List<McPlaceEvent> getEventsInDetail() {
        List<McPlaceEvent> list = new ArrayList<>();
        for (McPlaceEvent event : getEvents()) {
            if (!TextUtils.isEmpty(event.getTitle())) {
                list.add(event);
            }
        }
        return list;
    }

    @Nullable
    public McPlaceEvent getEstimateEvent() {
        if (ObjectUtils.isEmpty(getEventsInDetail())) {
            return null;
        }
        for (McPlaceEvent event : getEventsInDetail()) {
            if (event.getLink().contains("useEstimateBox=true")) {
                return event;
            }
        }
        return null;
    }

    @Nullable
    public List<McEvChargerInfo> getEvChargerInfos() {
        return evChargerInfos;
    }

    public void setEvChargerInfos(List<McEvChargerInfo> evChargerInfos) {
        this.evChargerInfos = evChargerInfos;
    }

    @Nullable
    public List<McImage> getImages() {
        return images;
    }

    public void setImages(List<McImage> images) {
        this.images = images;
    }

    public LinkedHashMap<String, String> getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(LinkedHashMap<String, String> map) {
        businessHours = map;
    }

    public McPlaceStatistic getStatistic() {
        return statistic;
    }

    public void setStatistic(McPlaceStatistic statistic) {
        this.statistic = statistic;
    }

    public McMilavoPick getMilavoPick() {
        return milavoPick;
    }

    public void setMilavoPick(McMilavoPick milavoPick) {
        this.milavoPick = milavoPick;
    }

    public McReliableMaintenance getReliableMaintenance() {
        return reliableMaintenance;
    }

    public void setReliableMaintenance(McReliableMaintenance reliableMaintenance) {
        this.reliableMaintenance = reliableMaintenance;
    }

    public McReviewContents getReviewContents() {
        return reviewContents;
    }

    public void setReviewContents(McReviewContents reviewContents) {
        this.reviewContents = reviewContents;
    }

    public McDetailingPrice getDetailingPrice() {
        return detailingPrice;
    }

    public void setDetailingPrice(McDetailingPrice detailingPrice) {
        this.detailingPrice = detailingPrice;
    }

    public String getInfoLabel() {
        return info_label;
    }

    public void setInfoLabel(String info_label) {
        this.info_label = info_label;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    /**
     * Reads the flag slot for this ItemYN. The flags come from tags, which copyCost may share with
     * another item.
     */
    public boolean hasItem(ItemYN itemYN) {
        return tags[itemYN.getIndex()];
    }

    public void increaseReviewCount() {
        // An empty count starts from 0, so the first increase stores "1".
        int count = !TextUtils.isEmpty(reviewCount) ? ParseUtils.parseInt(reviewCount) : 0;
        ++count;
        reviewCount = String.valueOf(count);
    }

    public void decreaseReviewCount() {
        int count = !TextUtils.isEmpty(reviewCount) ? ParseUtils.parseInt(reviewCount) : 0;
        // The count never goes below zero. At 0 the stored string is left as it was, so an empty
        // value stays empty.
        if (count > 0) {
            --count;
            reviewCount = String.valueOf(count);
        }
    }

    public void increaseCountRecommend() {
        // Same counter logic as the review count, applied to averagePoint.
        int count = !TextUtils.isEmpty(averagePoint) ? ParseUtils.parseInt(averagePoint) : 0;
        ++count;
        averagePoint = String.valueOf(count);
    }

    public void decreaseCountRecommend() {
        int count = !TextUtils.isEmpty(averagePoint) ? ParseUtils.parseInt(averagePoint) : 0;
        if (count > 0) {
            --count;
            averagePoint = String.valueOf(count);
        }
    }

    /**
     * Location.distanceBetween puts the distance in metres into results[0], and the value is
     * stored in kilometres with two decimals, so 1234.5 m becomes "1.23". Spot coordinates that
     * are empty or not numeric make parseDouble throw; the exception is logged and distance keeps
     * its previous value.
     */
    public void calculateDistance(LatLng baseLatLng, DbSpot spot) {
        try {
            float[] results = new float[1];
            Location.distanceBetween(baseLatLng.latitude, baseLatLng.longitude,
                    Double.parseDouble(spot.gps_lat), Double.parseDouble(spot.gps_lng), results);
            distance = MilavoString.format("%.2f", results[0] / 1000);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Sets every price to "" rather than "0". hasFuelCost treats both as absent, so it returns
     * false afterwards.
     */
    public void clearCost() {
        cost_sbz = "";
        cost_bz = "";
        cost_ds = "";
        cost_lpg = "";
        cost_ev = "";
    }

    public void copyCost(PlaceListItem item) {
        cost_sbz = item.cost_sbz;
        cost_bz = item.cost_bz;
        cost_ds = item.cost_ds;
        cost_lpg = item.cost_lpg;
        cost_ev = item.cost_ev;

        // The flag array is shared, not copied, so changing a tag on either item afterwards shows
        // on both.
        tags = item.tags;
    }

    /**
     * A missing statistic counts as empty, just like one whose isEmpty() is true.
     */
    public boolean isEmptyStatistic() {
        if (statistic == null) {
            return true;
        }
        return statistic.isEmpty();
    }

    /**
     * True if any of the three tag rows (shop label, station flags, EV flags) has content.
     */
    public boolean hasTagInfo() {
        return hasShopInfo() || hasStationTagInfo() || hasEvTagInfo();
    }

    public boolean hasShopInfo() {
        return !TextUtils.isEmpty(info_label);
    }

    public boolean hasStationTagInfo() {
        return hasItem(ItemYN.SELF) || hasItem(ItemYN.CARWASH) || hasItem(ItemYN.LOCALPAY);
    }

    public boolean hasEvTagInfo() {
        return !TextUtils.isEmpty(getEvTagInfo());
    }

    /**
     * Splits chargers by comparing isSlowCharger() with the slow argument. A null list gives an
     * empty result.
     */
    public List<McEvChargerInfo> getEvChargers(boolean slow) {
        List<McEvChargerInfo> list = new ArrayList<>();
        if (!ObjectUtils.isEmpty(evChargerInfos)) {
            for (McEvChargerInfo s : evChargerInfos) {
                if (slow == s.isSlowCharger()) {
                    list.add(s);
                }
            }
        }
        return list;
    }

    /**
     * Joins the tags of the four EV flags that are set, in this fixed order, with " · " between
     * them. SEL24 and PARKINGFREE alone give "<SEL24 tag> · <PARKINGFREE tag>", and no flags give
     * "".
     */
    public String getEvTagInfo() {
        String tag = "";
        ItemYN[] items = new ItemYN[]{
                ItemYN.SEL24,
                ItemYN.NOLIMIT,
                ItemYN.LIMIT,
                ItemYN.PARKINGFREE,
        };
        for (ItemYN itemYN : items) {
            if (hasItem(itemYN)) {
                if (!TextUtils.isEmpty(tag)) {
                    tag += " \u00B7 ";
                }
                tag += itemYN.getTag();
            }
        }
        return tag;
    }

    /**
     * Gas and LPG stations both count. The category list wins when it is non-empty, even if
     * categoryCode says otherwise.
     */
    public boolean isStation() {
        if (!ObjectUtils.isEmpty(categoryCodes)) {
            return categoryCodes.contains(PlaceCategory.GAS_STATION.name()) ||
                    categoryCodes.contains(PlaceCategory.LPG_STATION.name());
        }
        return PlaceCategory.GAS_STATION.name().equals(categoryCode) ||
                PlaceCategory.LPG_STATION.name().equals(categoryCode);
    }

    /**
     * A place counts as an EV charger by category code alone or by having any charger info,
     * whichever holds.
     */
    public boolean isEvCharger() {
        return PlaceCategory.EvCharger.name().equals(categoryCode) ||
                !ObjectUtils.isEmpty(evChargerInfos);
    }

    public boolean isMaintenanceStore() {
        return trustedPartner;
    }

    /**
     * Any non-empty customLabel marks the place as new.
     */
    public boolean isNewPlace() {
        return !customLabel.isEmpty();
    }

    @Nullable
    private McProductGroup productGroup = null;

    @Nullable
    public McProductGroup getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(@Nullable McProductGroup productGroup) {
        this.productGroup = productGroup;
    }

    /**
     * True only when TRUSTED_D is present and both TRUSTED_M and TRUSTED_M_F are absent.
     */
    public boolean isOnlyDetailingAvailable() {
        return categoryCodes.contains("TRUSTED_D") && !categoryCodes.contains("TRUSTED_M") && !categoryCodes.contains("TRUSTED_M_F");
    }

    @Nullable
    private String reviewSummaryPhrase = null;

    // Getter: 리뷰 요약 문구
    @Nullable
    public String getReviewSummaryPhrase() {
        return reviewSummaryPhrase;
    }

    // Setter: 리뷰 요약 문구
    public void setReviewSummaryPhrase(@Nullable String reviewSummaryPhrase) {
        this.reviewSummaryPhrase = reviewSummaryPhrase;
    }

    @Nullable
    private McPlace.MechanicInfo mechanicInfo = null;

    // Getter: 마카롱 정비사 정보
    @Nullable
    public McPlace.MechanicInfo getMechanicInfo() {
        return mechanicInfo;
    }

    // Setter: 마카롱 정비사 정보
    public void setMechanicInfo(@Nullable McPlace.MechanicInfo mechanicInfo) {
        this.mechanicInfo = mechanicInfo;
    }

    // Items are equal when they share the same server id
    @Override
    public boolean equals(Object obj) {
        // serverId is inherited from MilavoRecyclerItem. Subclasses pass the instanceof check, so
        // they compare by serverId too.
        if (obj instanceof PlaceListItem) {
            return serverId == ((PlaceListItem)obj).serverId;
        }
        return false;
    }

    /**
     * Does nothing for a null item or company. Otherwise it tints the view's background with
     * PlaceUtils.color(company).
     */
    public static void setPlaceColor(TextView tv, PlaceListItem item) {
        if (item == null || item.company == null) {
            return;
        }
        ImageUtils.setBackgroundTint(tv, PlaceUtils.color(item.company), null);
    }

    public PlaceListItem() {
        super();
    }

    /**
     * Used when only the server id is known, for example to build a key for equals lookups.
     */
    public PlaceListItem(long serverId) {
        super();
        this.serverId = serverId;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Fields not in the parcel (categoryCodes,
     * schedules, images, statistics, score, isRecentVisited and the other objects) come back with
     * their initializer defaults.
     */
    protected PlaceListItem(Parcel in) {
        name = in.readString();
        addr = in.readString();
        cost_sbz = in.readString();
        cost_bz = in.readString();
        cost_ds = in.readString();
        cost_lpg = in.readString();
        cost_ev = in.readString();
        update_sbz = in.readString();
        update_bz = in.readString();
        update_ds = in.readString();
        update_lpg = in.readString();
        update_ev = in.readString();
        distance = in.readString();
        company = in.readString();
        companyName = in.readString();
        gps_lat = in.readString();
        gps_lng = in.readString();
        visitCount = in.readString();
        reviewCount = in.readString();
        averagePoint = in.readString();
        latestReview = in.readString();
        ceoCount = in.readString();
        review = in.readString();
        date = in.readString();
        visit = in.readString();
        telephone = in.readString();
        objectId = in.readString();
        fuel_type = in.readString();
        info_discount = in.readString();
        info_event = in.readString();
        info_etc = in.readString();
        info_label = in.readString();
        biz_no = in.readString();
        uni_id = in.readString();
        customYn = in.readString();
        introduction = in.readString();
        limitDetail = in.readString();
        useTime = in.readString();
        evUpdateAt = in.readString();
        categoryCode = in.readString();
        logoImage = in.readString();
        oilFilters = in.readString();
        customLabel = in.readString();
        // A null array written by writeStringArray comes back as null.
        customLabels = in.createStringArray();
        serverId = in.readLong();
        trustedPartner = in.readByte() != 0;
        hot = in.readByte() != 0;
        recommended = in.readByte() != 0;
        // Fills the 20-element array created by the field initializer, so the written array must
        // have the same length.
        in.readBooleanArray(tags);
        // A null list written by writeTypedList comes back as null. getEvents then replaces it
        // with an empty list.
        events = in.createTypedArrayList(McPlaceEvent.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(addr);
        dest.writeString(cost_sbz);
        dest.writeString(cost_bz);
        dest.writeString(cost_ds);
        dest.writeString(cost_lpg);
        dest.writeString(cost_ev);
        dest.writeString(update_sbz);
        dest.writeString(update_bz);
        dest.writeString(update_ds);
        dest.writeString(update_lpg);
        dest.writeString(update_ev);
        dest.writeString(distance);
        dest.writeString(company);
        dest.writeString(companyName);
        dest.writeString(gps_lat);
        dest.writeString(gps_lng);
        dest.writeString(visitCount);
        dest.writeString(reviewCount);
        dest.writeString(averagePoint);
        dest.writeString(latestReview);
        dest.writeString(ceoCount);
        dest.writeString(review);
        dest.writeString(date);
        dest.writeString(visit);
        dest.writeString(telephone);
        dest.writeString(objectId);
        dest.writeString(fuel_type);
        dest.writeString(info_discount);
        dest.writeString(info_event);
        dest.writeString(info_etc);
        dest.writeString(info_label);
        dest.writeString(biz_no);
        dest.writeString(uni_id);
        dest.writeString(customYn);
        dest.writeString(introduction);
        dest.writeString(limitDetail);
        dest.writeString(useTime);
        dest.writeString(evUpdateAt);
        dest.writeString(categoryCode);
        dest.writeString(logoImage);
        dest.writeString(oilFilters);
        dest.writeString(customLabel);
        dest.writeStringArray(customLabels);
        dest.writeLong(serverId);
        dest.writeByte((byte) (trustedPartner ? 1 : 0));
        dest.writeByte((byte) (hot ? 1 : 0));
        dest.writeByte((byte) (recommended ? 1 : 0));
        dest.writeBooleanArray(tags);
        dest.writeTypedList(events);
    }

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors.
        return 0;
    }

    /**
     * Rebuilds items through the Parcel constructor. newArray only allocates the array.
     */
    public static final Creator<PlaceListItem> CREATOR = new Creator<PlaceListItem>() {
        @Override
        public PlaceListItem createFromParcel(Parcel in) {
            return new PlaceListItem(in);
        }

        @Override
        public PlaceListItem[] newArray(int size) {
            return new PlaceListItem[size];
        }
    };
}
