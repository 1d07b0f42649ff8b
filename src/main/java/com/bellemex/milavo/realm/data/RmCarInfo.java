/*
 * Stores one vehicle's registration and specification record as a Realm object keyed by serverId.
 * Almost every field is a String, timestamps included, and the constructor gives each one a
 * non-null default so a newly built object exposes no null text. Seizure data is kept both as a
 * count string and as a list that setSeizes fills from a plain Java List. The record can also
 * point to one RmMacar object through a link field.
 */
package com.bellemex.milavo.realm.data;

import com.bellemex.milavo.util.ObjectUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * Realm requires the public no-argument constructor below. Accessors are plain field reads and
 * writes, so any value checks belong to callers.
 */
public class RmCarInfo extends RealmObject {

    /**
     * Descriptive data is kept as raw text, so values that look numeric, such as engineSize or
     * productionYear, are neither parsed nor range-checked here.
     */
    private String brand, brandNo, car, carNo, engineSize, externalShape, fuel, fuelForMacar, fuelUnitForMacar;
    private String importYn, inspectionValidDate, kplRange, model, modelNo, ownerName, person, productionYear, seizeCount;
    private String statusCode, statusDetail, transmission, transmissionForMacar, vehicleNumber, vin, yearType;

    /**
     * Timestamps are Strings defaulting to "0", unlike RmCard, which stores them as long values.
     * Compared as text, "9" sorts after "10", so code ordering these times must parse them first.
     */
    private String createTime, updateTime, deleteTime, socialId;
    /**
     * serverId is the primary key, so Realm keeps at most one stored object per value. Objects
     * never given an id all share the default 0 and collide when stored.
     */
    @PrimaryKey
    private long serverId;
    /**
     * Both default to 0. Nothing in this class ties macarServerId to the macar link, so callers
     * keep the two consistent.
     */
    private long macarServerId, version;
    /**
     * seizeCount is a separate String and is not derived from this list's size.
     */
    private RealmList<String> seizeList;

    /**
     * The constructor leaves this link null, meaning no linked RmMacar until setMacar is called.
     */
    private RmMacar macar;

    /**
     * Every String starts as "" (the timestamps as "0") and seizeList as an empty RealmList, so
     * getters on a new object return non-null values. Only macar stays null.
     */
    public RmCarInfo() {
        serverId = 0;
        macarServerId = 0;
        version = 0;
        createTime = "0";
        updateTime = "0";
        deleteTime = "0";
        socialId = "";
        brand = "";
        brandNo = "";
        car = "";
        carNo = "";
        engineSize = "";
        externalShape = "";
        fuel = "";
        fuelForMacar = "";
        fuelUnitForMacar = "";
        importYn = "";
        inspectionValidDate = "";
        kplRange = "";
        model = "";
        modelNo = "";
        ownerName = "";
        person = "";
        productionYear = "";
        seizeCount = "";
        seizeList = new RealmList<>();
        statusCode = "";
        statusDetail = "";
        transmission = "";
        transmissionForMacar = "";
        vehicleNumber = "";
        vin = "";
        yearType = "";
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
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

    public long getMacarServerId() {
        return macarServerId;
    }

    public void setMacarServerId(long macarServerId) {
        this.macarServerId = macarServerId;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrandNo() {
        return brandNo;
    }

    public void setBrandNo(String brandNo) {
        this.brandNo = brandNo;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getEngineSize() {
        return engineSize;
    }

    public void setEngineSize(String engineSize) {
        this.engineSize = engineSize;
    }

    public String getExternalShape() {
        return externalShape;
    }

    public void setExternalShape(String externalShape) {
        this.externalShape = externalShape;
    }

    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public String getFuelForMacar() {
        return fuelForMacar;
    }

    public void setFuelForMacar(String fuelForMacar) {
        this.fuelForMacar = fuelForMacar;
    }

    public String getFuelUnitForMacar() {
        return fuelUnitForMacar;
    }

    public void setFuelUnitForMacar(String fuelUnitForMacar) {
        this.fuelUnitForMacar = fuelUnitForMacar;
    }

    public String getImportYn() {
        return importYn;
    }

    public void setImportYn(String importYn) {
        this.importYn = importYn;
    }

    public String getInspectionValidDate() {
        return inspectionValidDate;
    }

    public void setInspectionValidDate(String inspectionValidDate) {
        this.inspectionValidDate = inspectionValidDate;
    }

    public String getKplRange() {
        return kplRange;
    }

    public void setKplRange(String kplRange) {
        this.kplRange = kplRange;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelNo() {
        return modelNo;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getProductionYear() {
        return productionYear;
    }

    public void setProductionYear(String productionYear) {
        this.productionYear = productionYear;
    }

    public String getSeizeCount() {
        return seizeCount;
    }

    public void setSeizeCount(String seizeCount) {
        this.seizeCount = seizeCount;
    }

    /**
     * Returns the list held by the object rather than a copy.
     */
    public RealmList<String> getSeizeList() {
        return seizeList;
    }

    public void setSeizeList(RealmList<String> seizeList) {
        this.seizeList = seizeList;
    }

    /**
     * Copies a plain List into a new RealmList. When ObjectUtils.isEmpty reports the input empty,
     * it returns early and leaves the current seizeList untouched, so an empty list cannot clear
     * it. For example, passing a two-element list replaces an existing three-entry list with those
     * two entries.
     */
    public void setSeizes(List<String> list) {
        if (ObjectUtils.isEmpty(list)) return;
        // A fresh RealmList is built, so earlier entries are dropped instead of having the new
        // ones appended to them.
        this.seizeList = new RealmList<>();
        this.seizeList.addAll(list);
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public void setStatusDetail(String statusDetail) {
        this.statusDetail = statusDetail;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getTransmissionForMacar() {
        return transmissionForMacar;
    }

    public void setTransmissionForMacar(String transmissionForMacar) {
        this.transmissionForMacar = transmissionForMacar;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getYearType() {
        return yearType;
    }

    public void setYearType(String yearType) {
        this.yearType = yearType;
    }

    public RmMacar getMacar() {
        return macar;
    }

    public void setMacar(RmMacar macar) {
        this.macar = macar;
    }

}
