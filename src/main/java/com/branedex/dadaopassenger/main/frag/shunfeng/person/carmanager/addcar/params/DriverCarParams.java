/*
 * Holds the fields of a driver's car record, each tagged with @ParamNames naming the parameter it
 * maps to. It can be filled all at once through the seventeen-argument constructor, or field by
 * field through the no-argument constructor and the setters. The getters read the values back
 * unchanged. driverId, id and seatingCapacity are boxed Integer fields, so they can be left null,
 * while the int and long fields read as 0 when never set.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class DriverCarParams extends BaseBean {
    /**
     * Boxed so it can stay null when no driver is given. The constructor and setDriverId are the
     * only places that write it.
     */
    @ParamNames("driverId")
    private Integer driverId;
    /**
     * Boxed like driverId, so a record without an id keeps null here rather than 0.
     */
    @ParamNames("id")
    private Integer id;
    /**
     * A primitive field, so an unset brand reads as 0, with no way to tell it apart from a real
     * brand id of 0.
     */
    @ParamNames("carBrandId")
    private int carBrandId;			//汽车品牌
    @ParamNames("carModelId")
    private int carModelId;			//汽车型号
    @ParamNames("carColor")
    private String carColor;				//汽车颜色
    @ParamNames("carPlateAbbreviation")
    private String carPlateAbbreviation;         //车牌简称
    @ParamNames("carPlateNo")
    private String carPlateNo;				//车牌号
    @ParamNames("carRegisterType")
    private int carRegisterType;			//车牌类型
    @ParamNames("serviceItemId")
    private int serviceItemId;			//服务项目id
    @ParamNames("serviceItemName")
    private String serviceItemName;			//服务项目描述
    /**
     * Kept as a long with no unit stated in this class. setCarRegisterDate and getCarRegisterDate
     * pass it through unchanged.
     */
    @ParamNames("carRegisterDate")
    private long carRegisterDate;

    /**
     * Stored as a String like the other photo fields. In the constructor it comes right after
     * carRegisterDate and before drivingLicensePhoto.
     */
    @ParamNames("carPhoto")
    private String carPhoto;
    @ParamNames("drivingLicensePhoto")
    private String drivingLicensePhoto;          //驾驶证正面
    @ParamNames("drivingLicensePhotoBack")
    private String drivingLicensePhotoBack;            //驾驶证反面
    @ParamNames("transportPhoto")
    private String transportPhoto;             //道路运营许可证图片地址
    /**
     * Boxed, so it may be null. A caller that unboxes getSeatingCapacity() into an int would get a
     * NullPointerException in that case.
     */
    @ParamNames("seatingCapacity")
    private Integer seatingCapacity;            //空位数
    /**
     * Held as a String rather than a boolean, and this class never checks its value.
     */
    @ParamNames("isDefault")
    private String isDefault;


    /**
     * Copies each argument straight into the field of the same name, with no validation. The order
     * matters because neighbouring arguments often share a type: carColor, carPlateAbbreviation
     * and carPlateNo are all String, and carBrandId and carModelId are both int. Swapping any of
     * them still compiles and silently stores the values in the wrong fields.
     */
    public DriverCarParams(Integer driverId, Integer id, int carBrandId, int carModelId, String carColor, String carPlateAbbreviation, String carPlateNo, int carRegisterType, int serviceItemId, String serviceItemName, long carRegisterDate, String carPhoto, String drivingLicensePhoto, String drivingLicensePhotoBack, String transportPhoto, Integer seatingCapacity, String isDefault) {
        this.driverId = driverId;
        this.id = id;
        this.carBrandId = carBrandId;
        this.carModelId = carModelId;
        this.carColor = carColor;
        this.carPlateAbbreviation = carPlateAbbreviation;
        this.carPlateNo = carPlateNo;
        this.carRegisterType = carRegisterType;
        this.serviceItemId = serviceItemId;
        this.serviceItemName = serviceItemName;
        this.carRegisterDate = carRegisterDate;
        this.carPhoto = carPhoto;
        this.drivingLicensePhoto = drivingLicensePhoto;
        this.drivingLicensePhotoBack = drivingLicensePhotoBack;
        this.transportPhoto = transportPhoto;
        this.seatingCapacity = seatingCapacity;
        this.isDefault = isDefault;
    }

    /**
     * Leaves every reference field null and every int and long field 0 until the setters fill them
     * in.
     */
    public DriverCarParams() {
    }



    public Integer getDriverId() {
        return driverId;
    }

    public void setDriverId(Integer driverId) {
        this.driverId = driverId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(int carBrandId) {
        this.carBrandId = carBrandId;
    }

    public int getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarPlateAbbreviation() {
        return carPlateAbbreviation;
    }

    public void setCarPlateAbbreviation(String carPlateAbbreviation) {
        this.carPlateAbbreviation = carPlateAbbreviation;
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

    public long getCarRegisterDate() {
        return carRegisterDate;
    }

    public void setCarRegisterDate(long carRegisterDate) {
        this.carRegisterDate = carRegisterDate;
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

    public String getTransportPhoto() {
        return transportPhoto;
    }

    public void setTransportPhoto(String transportPhoto) {
        this.transportPhoto = transportPhoto;
    }

    public String getCarPhoto() {
        return carPhoto;
    }

    public void setCarPhoto(String carPhoto) {
        this.carPhoto = carPhoto;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Integer getSeatingCapacity() {
        return seatingCapacity;
    }

    public void setSeatingCapacity(Integer seatingCapacity) {
        this.seatingCapacity = seatingCapacity;
    }

    /**
     * Returns the raw String exactly as set, with no conversion to a boolean.
     */
    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
