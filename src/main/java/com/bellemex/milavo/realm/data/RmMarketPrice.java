/*
 * Realm-stored market prices for one car, keyed by its server id. For each of the new-car,
 * used-car and used-car grade prices it holds an average, a maximum and a minimum, which makes
 * nine doubles, plus a base mileage and a last update time. Only plain getters and setters are
 * provided: no value is derived or checked, and callers must set every field themselves.
 */
package com.bellemex.milavo.realm.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RmMarketPrice extends RealmObject {

    /**
     * Realm allows at most one stored row per macarServerId, so saving another object with the
     * same id has to update that row and cannot add a second one.
     */
    @PrimaryKey
    private long macarServerId;
    /**
     * The nine price fields follow the same layout; setters store values exactly as given and do
     * not check that min ≤ average ≤ max.
     */
    private double averageNewCarPrice;
    private double averageUsedCarPrice;
    private double averageUsedCarGradePrice;
    private double maxNewCarPrice;
    private double maxUsedCarPrice;
    private double maxUsedCarGradePrice;
    private double minNewCarPrice;
    private double minUsedCarPrice;
    private double minUsedCarGradePrice;
    /**
     * Kept as an int, unlike the double prices; nothing here ties it to the price fields.
     */
    private int baseMileage;

    /**
     * Never set automatically; it stays at 0 until a caller calls setLastUpdateTime.
     */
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
}
