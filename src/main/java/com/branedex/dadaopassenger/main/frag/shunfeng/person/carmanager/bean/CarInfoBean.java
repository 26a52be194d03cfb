/*
 * Holds one driver's car record as a plain data object: driver and car ids, brand and model,
 * plate, registration, location, colours, seats, photo strings, service area and the default-car
 * flag. A bean is filled either all at once through the full constructor or field by field through
 * the setters, and read back through the getters. Four strings start as "" and isDefault starts as
 * "0", so a bean built with the no-arg constructor returns those values for them instead of null.
 * Each field's @ParamNames value repeats its own field name exactly.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Declares no serialVersionUID, so Java serialization computes one from the class shape; adding,
 * removing or retyping a field changes it and earlier serialized forms no longer read back.
 */
public class CarInfoBean extends BaseBean implements Serializable {

    @ParamNames("id")
    private int       id;//汽车id
    @ParamNames("driverId")
    private int       driverId;//司机id
    @ParamNames("driverName")
    private String    driverName;//司机姓名
    @ParamNames("driverTelephone")
    private String    driverTelephone;//司机电话
    /**
     * The list row uses this value as a key into DriverCarEnum.AuditStatus.getMap(): "1" to "6"
     * give a label, while the "" default or any other value gives null, and only "4" (ReviewPass)
     * is drawn in the highlight colour.
     */
    @ParamNames("carAuditStatus")
    private String    carAuditStatus="";//审核状态
    @ParamNames("carAuditStatusName")
    private String    carAuditStatusName ="";//审核状态 名称
    @ParamNames("carBrandId")
    private int       carBrandId;//汽车品牌id
    @ParamNames("carBrandName")
    private String    carBrandName;//汽车品牌
    @ParamNames("carModelId")
    private int       carModelId;//汽车型号 id
    @ParamNames("carModelName")
    private String    carModelName;//汽车型号 name
    @ParamNames("carPlateAbbreviation")
    private int       carPlateAbbreviation;//车牌简称
    /**
     * The list row prints this name directly in front of carPlateNo with no separator, so with the
     * "" default and plate "12345" the row reads brand•12345; the numeric carPlateAbbreviation
     * beside it is not used for display.
     */
    @ParamNames("carPlateAbbreviationName")
    private String    carPlateAbbreviationName="";
    @ParamNames("carPlateNo")
    private String    carPlateNo;//车牌号码
    @ParamNames("carRegisterType")
    private int       carRegisterType;//汽车登记形式
    /**
     * Paired with the numeric carRegisterType; the name defaults to "" while the type defaults to
     * 0, and nothing in this class keeps the two in step.
     */
    @ParamNames("carRegisterName")
    private String    carRegisterName="";//汽车登记名称
    @ParamNames("vinCode")
    private String    vinCode;//vin序列号
    /**
     * BigDecimal keeps the exact decimal digits of the mileage; there is no default, so it stays
     * null until set.
     */
    @ParamNames("drivingMileage")
    private BigDecimal drivingMileage;//行驶里程
    @ParamNames("carProvince")
    private String carProvince;//汽车所在省份
    @ParamNames("carCity")
    private String carCity;//汽车所属城市
    @ParamNames("carTown")
    private String carTown;//汽车所属乡镇/村
    @ParamNames("carColor")
    private String    carColor;//车颜色
    @ParamNames("carColorName")
    private String    carColorName;//车颜色名称
    @ParamNames("plateColor")
    private String    plateColor;//车牌颜色
    @ParamNames("seatingCapacity")
    private int       seatingCapacity;//座位容量
    /**
     * Held as a plain long, not a date object; it is 0 until set.
     */
    @ParamNames("carRegisterDate")
    private long carRegisterDate;//车辆首次登记日期
    @ParamNames("serviceType")
    private String    serviceType;//服务分类
    @ParamNames("transportPhoto")
    private String    transportPhoto;//道路运输许可证
    @ParamNames("drivingLicensePhoto")
    private String    drivingLicensePhoto;//行驶证正面
    @ParamNames("drivingLicensePhotoBack")
    private String    drivingLicensePhotoBack;//行驶证背面
    @ParamNames("carPhoto")
    private String    carPhoto;//车辆照片
    @ParamNames("serviceItemId")
    private int       serviceItemId;//服务区域id
    @ParamNames("serviceItemName")
    private String    serviceItemName;//服务区域名称
    /**
     * Exposed through isDaiJia() and setDaiJia(), the JavaBean form for a boolean property named
     * daiJia, so tools that bind by bean property name see daiJia rather than isDaiJia.
     */
    @ParamNames("isDaiJia")
    private boolean   isDaiJia;//是否代驾
    @ParamNames("daiJiaName")
    private String    daiJiaName;//代驾名称
    /**
     * A string flag, not a boolean: the list row shows the default badge only for exactly "1", and
     * the row dialog treats anything else, null included, as not default.
     */
    @ParamNames("isDefault")
    private String  isDefault="0";//是否默认(0：否；1：是)


    /**
     * Takes all 35 values in field declaration order and stores each as given, so a null argument
     * replaces the "" or "0" default; passing null for isDefault makes getIsDefault() return null,
     * which the list row tolerates because it checks for null first. Many neighbouring parameters
     * share a type, so a swapped pair still compiles.
     */
    public CarInfoBean(int id, int driverId, String driverName, String driverTelephone, String carAuditStatus, String carAuditStatusName,
                       int carBrandId, String carBrandName, int carModelId, String carModelName, int carPlateAbbreviation, String carPlateAbbreviationName,
                       String carPlateNo, int carRegisterType, String carRegisterName, String vinCode, BigDecimal drivingMileage, String carProvince, String carCity, String carTown, String carColor,
                       String carColorName, String plateColor, int seatingCapacity, long carRegisterDate, String serviceType, String transportPhoto,
                       String drivingLicensePhoto, String drivingLicensePhotoBack, String carPhoto, int serviceItemId, String serviceItemName, boolean isDaiJia,
                       String daiJiaName, String isDefault) {
        this.id = id;
        this.driverId = driverId;
        this.driverName = driverName;
        this.driverTelephone = driverTelephone;
        this.carAuditStatus = carAuditStatus;
        this.carAuditStatusName = carAuditStatusName;
        this.carBrandId = carBrandId;
        this.carBrandName = carBrandName;
        this.carModelId = carModelId;
        this.carModelName = carModelName;
        this.carPlateAbbreviation = carPlateAbbreviation;
        this.carPlateAbbreviationName = carPlateAbbreviationName;
        this.carPlateNo = carPlateNo;
        this.carRegisterType = carRegisterType;
        this.carRegisterName = carRegisterName;
        this.vinCode = vinCode;
        this.drivingMileage = drivingMileage;
        this.carProvince = carProvince;
        this.carCity = carCity;
        this.carTown = carTown;
        this.carColor = carColor;
        this.carColorName = carColorName;
        this.plateColor = plateColor;
        this.seatingCapacity = seatingCapacity;
        this.carRegisterDate = carRegisterDate;
        this.serviceType = serviceType;
        this.transportPhoto = transportPhoto;
        this.drivingLicensePhoto = drivingLicensePhoto;
        this.drivingLicensePhotoBack = drivingLicensePhotoBack;
        this.carPhoto = carPhoto;
        this.serviceItemId = serviceItemId;
        this.serviceItemName = serviceItemName;
        this.isDaiJia = isDaiJia;
        this.daiJiaName = daiJiaName;
        this.isDefault = isDefault;
    }

    /**
     * Leaves every field at its declared default: 0 for the int and long fields, false for
     * isDaiJia, null for drivingMileage and most strings, "" for the audit status, its name, the
     * plate abbreviation name and the register name, and "0" for isDefault.
     */
    public CarInfoBean() {
    }



    /**
     * The id is what the list dialog sends to fetch, delete or make this car the default, so a
     * bean still holding 0 addresses car 0 on those calls.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    public String getCarAuditStatus() {
        return carAuditStatus;
    }

    /**
     * Stores the value unchecked; a key outside "1" to "6" is accepted here and only shows up as a
     * missing status label in the list.
     */
    public void setCarAuditStatus(String carAuditStatus) {
        this.carAuditStatus = carAuditStatus;
    }

    public String getCarAuditStatusName() {
        return carAuditStatusName;
    }

    /**
     * Not kept in step with carAuditStatus; the list row derives its label from the status key and
     * never reads this name.
     */
    public void setCarAuditStatusName(String carAuditStatusName) {
        this.carAuditStatusName = carAuditStatusName;
    }

    public int getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(int carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public int getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public int getCarPlateAbbreviation() {
        return carPlateAbbreviation;
    }

    public void setCarPlateAbbreviation(int carPlateAbbreviation) {
        this.carPlateAbbreviation = carPlateAbbreviation;
    }

    public String getCarPlateAbbreviationName() {
        return carPlateAbbreviationName;
    }

    public void setCarPlateAbbreviationName(String carPlateAbbreviationName) {
        this.carPlateAbbreviationName = carPlateAbbreviationName;
    }

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public int getCarRegisterType() {
        return carRegisterType;
    }

    public void setCarRegisterType(int carRegisterType) {
        this.carRegisterType = carRegisterType;
    }

    public String getCarRegisterName() {
        return carRegisterName;
    }

    public void setCarRegisterName(String carRegisterName) {
        this.carRegisterName = carRegisterName;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public BigDecimal getDrivingMileage() {
        return drivingMileage;
    }

    /**
     * Accepts null, which simply returns the field to its unset state.
     */
    public void setDrivingMileage(BigDecimal drivingMileage) {
        this.drivingMileage = drivingMileage;
    }

    public String getCarProvince() {
        return carProvince;
    }

    public void setCarProvince(String carProvince) {
        this.carProvince = carProvince;
    }

    public String getCarCity() {
        return carCity;
    }

    public void setCarCity(String carCity) {
        this.carCity = carCity;
    }

    public String getCarTown() {
        return carTown;
    }

    public void setCarTown(String carTown) {
        this.carTown = carTown;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarColorName() {
        return carColorName;
    }

    public void setCarColorName(String carColorName) {
        this.carColorName = carColorName;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public int getSeatingCapacity() {
        return seatingCapacity;
    }

    public void setSeatingCapacity(int seatingCapacity) {
        this.seatingCapacity = seatingCapacity;
    }

    public long getCarRegisterDate() {
        return carRegisterDate;
    }

    public void setCarRegisterDate(long carRegisterDate) {
        this.carRegisterDate = carRegisterDate;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getTransportPhoto() {
        return transportPhoto;
    }

    public void setTransportPhoto(String transportPhoto) {
        this.transportPhoto = transportPhoto;
    }

    public String getDrivingLicensePhoto() {
        return drivingLicensePhoto;
    }

    public void setDrivingLicensePhoto(String drivingLicensePhoto) {
        this.drivingLicensePhoto = drivingLicensePhoto;
    }

    public String getDrivingLicensePhotoBack() {
        return drivingLicensePhotoBack;
    }

    public void setDrivingLicensePhotoBack(String drivingLicensePhotoBack) {
        this.drivingLicensePhotoBack = drivingLicensePhotoBack;
    }

    public String getCarPhoto() {
        return carPhoto;
    }

    public void setCarPhoto(String carPhoto) {
        this.carPhoto = carPhoto;
    }

    public int getServiceItemId() {
        return serviceItemId;
    }

    public void setServiceItemId(int serviceItemId) {
        this.serviceItemId = serviceItemId;
    }

    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    public boolean isDaiJia() {
        return isDaiJia;
    }

    public void setDaiJia(boolean daiJia) {
        isDaiJia = daiJia;
    }

    public String getDaiJiaName() {
        return daiJiaName;
    }

    public void setDaiJiaName(String daiJiaName) {
        this.daiJiaName = daiJiaName;
    }

    public String getIsDefault() {
        return isDefault;
    }

    /**
     * Accepts any string; "1" marks the default car, so a value such as "true" would be shown and
     * handled as not default.
     */
    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
