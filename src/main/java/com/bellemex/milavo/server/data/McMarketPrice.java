/*
 * Holds market price figures for one car, filled from JSON by Jackson. Prices come in three
 * families, new-car, used-car and used-car-grade, each with an average, a maximum and a minimum.
 * averagePrice, maxPrice and minPrice use isGradePrice to choose between the used-car and grade
 * families, so callers pass only a grade name. New-car figures are read only through their
 * getters.
 */
package com.bellemex.milavo.server.data;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped, so new server fields do not break parsing. A declared field
 * missing from the JSON keeps its default of 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class McMarketPrice {
    private long macarServerId;

    private double averageNewCarPrice;
    private double averageUsedCarPrice;
    /**
     * The grade average alone decides whether any grade figure is used. A value of 0 or less here
     * sends every lookup below to the plain used-car fields, even when the grade max or min are
     * set.
     */
    private double averageUsedCarGradePrice;

    private double maxNewCarPrice;
    private double maxUsedCarPrice;
    private double maxUsedCarGradePrice;

    private double minNewCarPrice;
    private double minUsedCarPrice;
    private double minUsedCarGradePrice;

    private int baseMileage;
    private long lastUpdateTime;

    public long getMacarServerId() {
        return macarServerId;
    }

    public void setMacarServerId(long macarServerId) {
        this.macarServerId = macarServerId;
    }

    public double getAverageNewCarPrice() {
        return averageNewCarPrice;
    }

    public void setAverageNewCarPrice(double averageNewCarPrice) {
        this.averageNewCarPrice = averageNewCarPrice;
    }

    public double getAverageUsedCarPrice() {
        return averageUsedCarPrice;
    }

    public void setAverageUsedCarPrice(double averageUsedCarPrice) {
        this.averageUsedCarPrice = averageUsedCarPrice;
    }

    public double getAverageUsedCarGradePrice() {
        return averageUsedCarGradePrice;
    }

    public void setAverageUsedCarGradePrice(double averageUsedCarGradePrice) {
        this.averageUsedCarGradePrice = averageUsedCarGradePrice;
    }

    public double getMaxNewCarPrice() {
        return maxNewCarPrice;
    }

    public void setMaxNewCarPrice(double maxNewCarPrice) {
        this.maxNewCarPrice = maxNewCarPrice;
    }

    public double getMaxUsedCarPrice() {
        return maxUsedCarPrice;
    }

    public void setMaxUsedCarPrice(double maxUsedCarPrice) {
        this.maxUsedCarPrice = maxUsedCarPrice;
    }

    public double getMaxUsedCarGradePrice() {
        return maxUsedCarGradePrice;
    }

    public void setMaxUsedCarGradePrice(double maxUsedCarGradePrice) {
        this.maxUsedCarGradePrice = maxUsedCarGradePrice;
    }

    public double getMinNewCarPrice() {
        return minNewCarPrice;
    }

    public void setMinNewCarPrice(double minNewCarPrice) {
        this.minNewCarPrice = minNewCarPrice;
    }

    public double getMinUsedCarPrice() {
        return minUsedCarPrice;
    }

    public void setMinUsedCarPrice(double minUsedCarPrice) {
        this.minUsedCarPrice = minUsedCarPrice;
    }

    public double getMinUsedCarGradePrice() {
        return minUsedCarGradePrice;
    }

    public void setMinUsedCarGradePrice(double minUsedCarGradePrice) {
        this.minUsedCarGradePrice = minUsedCarGradePrice;
    }

    public int getBaseMileage() {
        return baseMileage;
    }

    public void setBaseMileage(int baseMileage) {
        this.baseMileage = baseMileage;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * True only with a positive grade average and a non-empty grade name. For example, a grade
     * average of 2500 with gradeName "A" gives true. The same average with "" or null gives false,
     * since TextUtils.isEmpty treats null as empty. A grade average of 0 with any name also gives
     * false.
     */
    public boolean isGradePrice(String gradeName) {
        return getAverageUsedCarGradePrice() > 0 && !TextUtils.isEmpty(gradeName);
    }

    public double averagePrice(String gradeName) {
        return isGradePrice(gradeName) ? getAverageUsedCarGradePrice() : getAverageUsedCarPrice();
    }

    /**
     * The family is chosen by the grade average, not by this maximum. With a grade average of
     * 2500, a grade max of 0 and a grade name, this returns 0, not the used-car max.
     */
    public double maxPrice(String gradeName) {
        return isGradePrice(gradeName) ? getMaxUsedCarGradePrice() : getMaxUsedCarPrice();
    }

    /**
     * Chosen the same way as maxPrice. Min, max and average therefore always come from the same
     * family for a given grade name.
     */
    public double minPrice(String gradeName) {
        return isGradePrice(gradeName) ? getMinUsedCarGradePrice() : getMinUsedCarPrice();
    }
}
