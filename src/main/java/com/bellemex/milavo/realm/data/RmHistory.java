/*
 * Realm-persisted history entry carrying a category, date parts, distance and cost figures, place
 * and memo text, images, and links to diaries and to other entries. Other RmHistory rows are
 * referenced through next/prev, parentYear/parentMonth and children; nothing here sets those
 * links, so calling code must fill them. Three @Ignore fields (error, index, efficiency) hold
 * per-instance values that are never written to Realm. Two helpers read the category string: one
 * maps it to a report name, and the other tests it for fixed substrings.
 */
package com.bellemex.milavo.realm.data;

import com.bellemex.milavo.remote.RcMaintenanceReportInfo;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.util.ObjectUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.List;

public class RmHistory extends RealmObject
{
    @PrimaryKey     @Required
    private String objectId;
    private String origin;
    private String groupId;
    private String cate;
    private String date;
    private String createTime;
    private String memo;
    private String imageUrl;
    /**
     * The constructor sets this to an empty RealmList, and either setImages overload replaces it
     * wholesale.
     */
    private RealmList<RmImage> images;

    /**
     * year, month and day are stored beside the date string, but nothing here derives one from the
     * other, so writers must keep them in step.
     */
    private int year;
    private int month;
    private int day;
    private int clsf;
    private double distance;
    private double expense;
    private double costFuel;
    private double costMt;
    private double costEtc;
    private double amount;
    private int gage;
    private String placeName;
    private String placeCompany;
    private String placeId;

    private String macarId;
    private String diaryId;
    private long diaryServerId;

    private int groupIndex;

    /**
     * Links to other RmHistory rows. setNext does not touch the other object's prev, so the caller
     * must set both ends to keep a chain consistent.
     */
    private RmHistory next;
    private RmHistory prev;

    private RmHistory parentYear;
    private RmHistory parentMonth;
    /**
     * Unlike images and subDiaries, the constructor leaves this null, so callers must check or set
     * it before adding children.
     */
    private RealmList<RmHistory> children;

    private RealmList<RmDiary> subDiaries;

    /**
     * Stored counts that are not recomputed from images or subDiaries here; they change only
     * through their setters.
     */
    private int countLinked;
    private int countImages;

    // volatiles (not persisted)
    @Ignore
    private String error;
    /**
     * Ignored fields are not persisted, so values set on them are lost once the object is written
     * and read back from Realm.
     */
    @Ignore
    private int index;
    @Ignore
    private double efficiency;

    /**
     * Fills most String fields with "" and creates empty images and subDiaries lists, so getCate()
     * and similar getters return non-null on a new object; createTime and children stay null.
     */
    public RmHistory() {
        setObjectId("");
        setGroupId("");
        setOrigin("");
        setCate("");
        setDate("");
        setMemo("");
        setImageUrl("");
        setImages(new RealmList<RmImage>());
        setPlaceName("");
        setPlaceCompany("");
        setMacarId("");
        setDiaryId("");
        setPlaceId("");
        setSubDiaries(new RealmList<RmDiary>());

        error = "";
    }


    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public int getClsf() {
        return clsf;
    }

    public void setClsf(int clsf) {
        this.clsf = clsf;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getExpense() {
        return expense;
    }

    public void setExpense(double expense) {
        this.expense = expense;
    }

    public double getCostFuel() {
        return costFuel;
    }

    public void setCostFuel(double costFuel) {
        this.costFuel = costFuel;
    }

    public double getCostMt() {
        return costMt;
    }

    public void setCostMt(double costMt) {
        this.costMt = costMt;
    }

    public double getCostEtc() {
        return costEtc;
    }

    public void setCostEtc(double costEtc) {
        this.costEtc = costEtc;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getGage() {
        return gage;
    }

    public void setGage(int gage) {
        this.gage = gage;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public RealmList<RmImage> getImages() {
        return images;
    }

    public void setImages(RealmList<RmImage> images) {
        this.images = images;
    }

    /**
     * Overload for McImage lists. When ObjectUtils.isEmpty reports the list empty, the current
     * images stay untouched. Otherwise a fresh RealmList replaces them, and each element is
     * converted with RealmConvertUtils.convert and appended in order, so three McImage items give
     * exactly three RmImage entries.
     */
    public void setImages(List<McImage> mcImages)
    {
        if (!ObjectUtils.isEmpty(mcImages)) {
            // This resolves to the RealmList<RmImage> overload, since a RealmList<RmImage> is not
            // a List<McImage>. Replacing the list first keeps converted images from being appended
            // after old ones.
            setImages(new RealmList<RmImage>());
            for (McImage mcImage : mcImages)
                getImages().add(RealmConvertUtils.convert(mcImage));
        }
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getPlaceCompany() {
        return placeCompany;
    }

    public void setPlaceCompany(String placeCompany) {
        this.placeCompany = placeCompany;
    }

    public String getMacarId() {
        return macarId;
    }

    public void setMacarId(String macarId) {
        this.macarId = macarId;
    }

    public String getDiaryId() {
        return diaryId;
    }

    public void setDiaryId(String diaryId) {
        this.diaryId = diaryId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public long getDiaryServerId() {
        return diaryServerId;
    }

    public void setDiaryServerId(long diaryServerId) {
        this.diaryServerId = diaryServerId;
    }

    public RmHistory getNext() {
        return next;
    }

    public void setNext(RmHistory next) {
        this.next = next;
    }

    public RmHistory getPrev() {
        return prev;
    }

    public void setPrev(RmHistory prev) {
        this.prev = prev;
    }

    public RmHistory getParentYear() {
        return parentYear;
    }

    public void setParentYear(RmHistory parentYear) {
        this.parentYear = parentYear;
    }

    public RmHistory getParentMonth() {
        return parentMonth;
    }

    public void setParentMonth(RmHistory parentMonth) {
        this.parentMonth = parentMonth;
    }

    public RealmList<RmHistory> getChildren() {
        return children;
    }

    public void setChildren(RealmList<RmHistory> children) {
        this.children = children;
    }

    public RealmList<RmDiary> getSubDiaries() {
        return subDiaries;
    }

    public void setSubDiaries(RealmList<RmDiary> subDiaries) {
        this.subDiaries = subDiaries;
    }

    public int getCountLinked() {
        return countLinked;
    }

    public void setCountLinked(int countLinked) {
        this.countLinked = countLinked;
    }

    public int getCountImages() {
        return countImages;
    }

    public void setCountImages(int countImages) {
        this.countImages = countImages;
    }

    public String getCreateTime() { return createTime; }

    public void setCreateTime(String createTime) { this.createTime = createTime; }

    // volatiles
    public double getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(double efficiency) {
        this.efficiency = efficiency;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Passes the raw category string to RcMaintenanceReportInfo, which holds the name mapping.
     */
    public String getReportName() {
        return RcMaintenanceReportInfo.getMaintenanceReportName(getCate());
    }

    /**
     * True when the category contains any of three fixed substrings, checked case-sensitively with
     * String.contains, so "xGSy" matches and "gs" does not. getCate() must be non-null, which the
     * constructor ensures for new objects.
     */
    public boolean hasAutoFillupCategory() {
        return (getCate().contains("GS") || getCate().contains("HDO") || getCate().contains("하나"));
    }
}
