/*
 * Holds one vehicle record with its driver, registration, licence, transport-permit and
 * tracking-device details, and moves it in two ways: through observable getters and setters for
 * layout bindings, and through an Android Parcel for passing between components. Each setter
 * stores its value and then reports a fixed integer property id, so bound views refresh.
 * writeToParcel and the Parcel constructor handle the same fields in the same order with matching
 * types, and CREATOR connects the constructor to the framework. The shared contract is the field
 * order and types in the parcel stream and the id used by each setter.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Extends BaseBean, which supplies the inherited notifyPropertyChanged used by every setter, and
 * implements Parcelable with the usual three pieces: describeContents, writeToParcel, and a static
 * CREATOR backed by a Parcel constructor. There is no validation anywhere, so any int, long, null
 * or empty string is stored exactly as given.
 */
public class DriverCarBean extends BaseBean implements Parcelable {
    @ParamNames("serviceType")
    private int serviceType;
    @ParamNames("carBrandId")
    private int carBrandId;
    @ParamNames("transportPhoto")
    private String transportPhoto;
    @ParamNames("carColorName")
    private String carColorName;
    @ParamNames("carMaintenanceState")
    private String carMaintenanceState;
    /**
     * Date-like fields are plain longs with no unit or time zone attached here. A field that was
     * never set holds 0, and that 0 is parcelled and restored like any real value, so it cannot be
     * told apart from a real 0.
     */
    @ParamNames("carNextInspectionDate")
    private long carNextInspectionDate;
    @ParamNames("plateColor")
    private String plateColor;
    @ParamNames("driverTelephone")
    private String driverTelephone;
    @ParamNames("serviceItemName")
    private String serviceItemName;
    @ParamNames("reportDate")
    private long reportDate;
    @ParamNames("carProvince")
    private String carProvince;
    @ParamNames("id")
    private int id;
    @ParamNames("carInitialRegistrationDate")
    private long carInitialRegistrationDate;
    @ParamNames("carAnnualReviewStatus")
    private String carAnnualReviewStatus;
    @ParamNames("tariffTypeCode")
    private String tariffTypeCode;
    @ParamNames("satelliteEquipmentIemi")
    private String satelliteEquipmentIemi;
    @ParamNames("satelliteInstallDate")
    private long satelliteInstallDate;
    @ParamNames("engineNo")
    private String engineNo;
    @ParamNames("carPlateAbbreviationName")
    private String carPlateAbbreviationName;
    @ParamNames("carCity")
    private String carCity;
    @ParamNames("daiJiaName")
    private String daiJiaName;
    @ParamNames("carBrandName")
    private String carBrandName;
    @ParamNames("satelliteEquipmentModel")
    private String satelliteEquipmentModel;
    @ParamNames("driverId")
    private int driverId;
    @ParamNames("driverName")
    private String driverName;
    @ParamNames("carOperationArea")
    private String carOperationArea;
    @ParamNames("carModelId")
    private int carModelId;
    @ParamNames("carModelName")
    private String carModelName;
    @ParamNames("carRegisterType")
    private int carRegisterType;
    @ParamNames("carPhoto")
    private String carPhoto;
    @ParamNames("vinCode")
    private String vinCode;
    @ParamNames("carColor")
    private String carColor;
    @ParamNames("carType")
    private String carType;
    @ParamNames("carRegisterDate")
    private long carRegisterDate;
    @ParamNames("carOwner")
    private String carOwner;
    @ParamNames("drivingLicenseNo")
    private String drivingLicenseNo;
    @ParamNames("drivingLicensePhoto")
    private String drivingLicensePhoto;
    @ParamNames("invoicePrinterSerial")
    private String invoicePrinterSerial;
    @ParamNames("serviceItemId")
    private int serviceItemId;
    @ParamNames("transportWordNo")
    private String transportWordNo;
    @ParamNames("transportStartDate")
    private long transportStartDate;
    @ParamNames("carPlateNo")
    private String carPlateNo;
    @ParamNames("engineDisplacement")
    private int engineDisplacement;
    @ParamNames("transportOrganization")
    private String transportOrganization;
    @ParamNames("carPlateAbbreviation")
    private String carPlateAbbreviation;
    @ParamNames("drivingMileage")
    private int drivingMileage;
    @ParamNames("carAuditStatusName")
    private String carAuditStatusName;
    @ParamNames("carRegisterName")
    private String carRegisterName;
    @ParamNames("satelliteEquipmentBrand")
    private String satelliteEquipmentBrand;
    @ParamNames("carFuelType")
    private String carFuelType;
    /**
     * daiJia is the only boolean field, so it needs the special byte handling in the parcel
     * methods further down.
     */
    @ParamNames("daiJia")
    private boolean daiJia;
    @ParamNames("carTown")
    private String carTown;
    @ParamNames("carAuditStatus")
    private String carAuditStatus;
    @ParamNames("transportEndDate")
    private long transportEndDate;
    @ParamNames("seatingCapacity")
    private int seatingCapacity;

    @Bindable
    public int getServiceType() {
        return serviceType;
    }

    /**
     * Each setter stores its value first and only then notifies, so a listener that reads back
     * sees the new value. For example, setServiceType(3) assigns 3 and then calls
     * notifyPropertyChanged(228), and a view bound to getServiceType re-reads and shows 3. The
     * notification is sent even when the new value equals the old one.
     */
    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
        // The literal id must be the one the binding layer uses for serviceType. If it is changed
        // or copied wrongly, a different property's views refresh and this one goes stale. Every
        // setter follows this same pattern with its own literal.
        notifyPropertyChanged(228);
    }

    @Bindable
    public int getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(int carBrandId) {
        this.carBrandId = carBrandId;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getTransportPhoto() {
        return transportPhoto;
    }

    public void setTransportPhoto(String transportPhoto) {
        this.transportPhoto = transportPhoto;
        notifyPropertyChanged(265);
    }

    @Bindable
    public String getCarColorName() {
        return carColorName;
    }

    public void setCarColorName(String carColorName) {
        this.carColorName = carColorName;
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getCarMaintenanceState() {
        return carMaintenanceState;
    }

    public void setCarMaintenanceState(String carMaintenanceState) {
        this.carMaintenanceState = carMaintenanceState;
        notifyPropertyChanged(35);
    }

    @Bindable
    public long getCarNextInspectionDate() {
        return carNextInspectionDate;
    }

    public void setCarNextInspectionDate(long carNextInspectionDate) {
        this.carNextInspectionDate = carNextInspectionDate;
        notifyPropertyChanged(39);
    }

    @Bindable
    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
        notifyPropertyChanged(196);
    }

    @Bindable
    public String getDriverTelephone() {
        return driverTelephone;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
        notifyPropertyChanged(98);
    }

    @Bindable
    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
        notifyPropertyChanged(225);
    }

    @Bindable
    public long getReportDate() {
        return reportDate;
    }

    public void setReportDate(long reportDate) {
        this.reportDate = reportDate;
        notifyPropertyChanged(209);
    }

    @Bindable
    public String getCarProvince() {
        return carProvince;
    }

    public void setCarProvince(String carProvince) {
        this.carProvince = carProvince;
        notifyPropertyChanged(47);
    }

    @Bindable
    public int getId() {
        return id;
    }

    /**
     * id is the record's own integer id, separate from driverId further down. Both are plain ints,
     * default to 0 when unset, and are parcelled as ints.
     */
    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(129);
    }

    @Bindable
    public long getCarInitialRegistrationDate() {
        return carInitialRegistrationDate;
    }

    public void setCarInitialRegistrationDate(long carInitialRegistrationDate) {
        this.carInitialRegistrationDate = carInitialRegistrationDate;
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getCarAnnualReviewStatus() {
        return carAnnualReviewStatus;
    }

    public void setCarAnnualReviewStatus(String carAnnualReviewStatus) {
        this.carAnnualReviewStatus = carAnnualReviewStatus;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getTariffTypeCode() {
        return tariffTypeCode;
    }

    public void setTariffTypeCode(String tariffTypeCode) {
        this.tariffTypeCode = tariffTypeCode;
        notifyPropertyChanged(253);
    }

    @Bindable
    public String getSatelliteEquipmentIemi() {
        return satelliteEquipmentIemi;
    }

    public void setSatelliteEquipmentIemi(String satelliteEquipmentIemi) {
        this.satelliteEquipmentIemi = satelliteEquipmentIemi;
        notifyPropertyChanged(218);
    }

    @Bindable
    public long getSatelliteInstallDate() {
        return satelliteInstallDate;
    }

    public void setSatelliteInstallDate(long satelliteInstallDate) {
        this.satelliteInstallDate = satelliteInstallDate;
        notifyPropertyChanged(220);
    }

    @Bindable
    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
        notifyPropertyChanged(118);
    }

    @Bindable
    public String getCarPlateAbbreviationName() {
        return carPlateAbbreviationName;
    }

    public void setCarPlateAbbreviationName(String carPlateAbbreviationName) {
        this.carPlateAbbreviationName = carPlateAbbreviationName;
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getCarCity() {
        return carCity;
    }

    public void setCarCity(String carCity) {
        this.carCity = carCity;
        notifyPropertyChanged(29);
    }

    @Bindable
    public String getDaiJiaName() {
        return daiJiaName;
    }

    public void setDaiJiaName(String daiJiaName) {
        this.daiJiaName = daiJiaName;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
        notifyPropertyChanged(28);
    }

    @Bindable
    public String getSatelliteEquipmentModel() {
        return satelliteEquipmentModel;
    }

    public void setSatelliteEquipmentModel(String satelliteEquipmentModel) {
        this.satelliteEquipmentModel = satelliteEquipmentModel;
        notifyPropertyChanged(219);
    }

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
        notifyPropertyChanged(92);
    }

    @Bindable
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
        notifyPropertyChanged(96);
    }

    @Bindable
    public String getCarOperationArea() {
        return carOperationArea;
    }

    public void setCarOperationArea(String carOperationArea) {
        this.carOperationArea = carOperationArea;
        notifyPropertyChanged(41);
    }

    @Bindable
    public int getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
        notifyPropertyChanged(37);
    }

    @Bindable
    public int getCarRegisterType() {
        return carRegisterType;
    }

    public void setCarRegisterType(int carRegisterType) {
        this.carRegisterType = carRegisterType;
        notifyPropertyChanged(50);
    }

    @Bindable
    public String getCarPhoto() {
        return carPhoto;
    }

    public void setCarPhoto(String carPhoto) {
        this.carPhoto = carPhoto;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
        notifyPropertyChanged(290);
    }

    @Bindable
    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
        notifyPropertyChanged(52);
    }

    @Bindable
    public long getCarRegisterDate() {
        return carRegisterDate;
    }

    public void setCarRegisterDate(long carRegisterDate) {
        this.carRegisterDate = carRegisterDate;
        notifyPropertyChanged(48);
    }

    @Bindable
    public String getCarOwner() {
        return carOwner;
    }

    public void setCarOwner(String carOwner) {
        this.carOwner = carOwner;
        notifyPropertyChanged(42);
    }

    @Bindable
    public String getDrivingLicenseNo() {
        return drivingLicenseNo;
    }

    public void setDrivingLicenseNo(String drivingLicenseNo) {
        this.drivingLicenseNo = drivingLicenseNo;
        notifyPropertyChanged(99);
    }

    @Bindable
    public String getDrivingLicensePhoto() {
        return drivingLicensePhoto;
    }

    public void setDrivingLicensePhoto(String drivingLicensePhoto) {
        this.drivingLicensePhoto = drivingLicensePhoto;
        notifyPropertyChanged(100);
    }

    @Bindable
    public String getInvoicePrinterSerial() {
        return invoicePrinterSerial;
    }

    public void setInvoicePrinterSerial(String invoicePrinterSerial) {
        this.invoicePrinterSerial = invoicePrinterSerial;
        notifyPropertyChanged(134);
    }

    @Bindable
    public int getServiceItemId() {
        return serviceItemId;
    }

    public void setServiceItemId(int serviceItemId) {
        this.serviceItemId = serviceItemId;
        notifyPropertyChanged(224);
    }

    @Bindable
    public String getTransportWordNo() {
        return transportWordNo;
    }

    public void setTransportWordNo(String transportWordNo) {
        this.transportWordNo = transportWordNo;
        notifyPropertyChanged(267);
    }

    @Bindable
    public long getTransportStartDate() {
        return transportStartDate;
    }

    public void setTransportStartDate(long transportStartDate) {
        this.transportStartDate = transportStartDate;
        notifyPropertyChanged(266);
    }

    @Bindable
    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
        notifyPropertyChanged(46);
    }

    @Bindable
    public int getEngineDisplacement() {
        return engineDisplacement;
    }

    public void setEngineDisplacement(int engineDisplacement) {
        this.engineDisplacement = engineDisplacement;
        notifyPropertyChanged(117);
    }

    @Bindable
    public String getTransportOrganization() {
        return transportOrganization;
    }

    public void setTransportOrganization(String transportOrganization) {
        this.transportOrganization = transportOrganization;
        notifyPropertyChanged(264);
    }

    @Bindable
    public String getCarPlateAbbreviation() {
        return carPlateAbbreviation;
    }

    public void setCarPlateAbbreviation(String carPlateAbbreviation) {
        this.carPlateAbbreviation = carPlateAbbreviation;
        notifyPropertyChanged(44);
    }

    @Bindable
    public int getDrivingMileage() {
        return drivingMileage;
    }

    public void setDrivingMileage(int drivingMileage) {
        this.drivingMileage = drivingMileage;
        notifyPropertyChanged(101);
    }

    @Bindable
    public String getCarAuditStatusName() {
        return carAuditStatusName;
    }

    public void setCarAuditStatusName(String carAuditStatusName) {
        this.carAuditStatusName = carAuditStatusName;
        notifyPropertyChanged(26);
    }

    @Bindable
    public String getCarRegisterName() {
        return carRegisterName;
    }

    public void setCarRegisterName(String carRegisterName) {
        this.carRegisterName = carRegisterName;
        notifyPropertyChanged(49);
    }

    @Bindable
    public String getSatelliteEquipmentBrand() {
        return satelliteEquipmentBrand;
    }

    public void setSatelliteEquipmentBrand(String satelliteEquipmentBrand) {
        this.satelliteEquipmentBrand = satelliteEquipmentBrand;
        notifyPropertyChanged(217);
    }

    @Bindable
    public String getCarFuelType() {
        return carFuelType;
    }

    public void setCarFuelType(String carFuelType) {
        this.carFuelType = carFuelType;
        notifyPropertyChanged(32);
    }

    /**
     * The boolean getter uses the "is" prefix, which data binding accepts as the accessor for a
     * boolean property, just as it accepts "get" for the other types.
     */
    @Bindable
    public boolean isDaiJia() {
        return daiJia;
    }

    /**
     * Like every other setter, this one stores the value before notifying, here with id 76.
     */
    public void setDaiJia(boolean daiJia) {
        this.daiJia = daiJia;
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getCarTown() {
        return carTown;
    }

    public void setCarTown(String carTown) {
        this.carTown = carTown;
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getCarAuditStatus() {
        return carAuditStatus;
    }

    public void setCarAuditStatus(String carAuditStatus) {
        this.carAuditStatus = carAuditStatus;
        notifyPropertyChanged(25);
    }

    @Bindable
    public long getTransportEndDate() {
        return transportEndDate;
    }

    public void setTransportEndDate(long transportEndDate) {
        this.transportEndDate = transportEndDate;
        notifyPropertyChanged(263);
    }

    @Bindable
    public int getSeatingCapacity() {
        return seatingCapacity;
    }

    public void setSeatingCapacity(int seatingCapacity) {
        this.seatingCapacity = seatingCapacity;
        notifyPropertyChanged(222);
    }

    /**
     * Returns 0 because the parcelled content is made only of ints, longs, strings and one byte,
     * and holds no file descriptors that would need the CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields one after another in a fixed order with no names or tags, so the Parcel
     * constructor can rebuild the object only by reading the same types in the same order. Adding,
     * removing or reordering a field here without the same change in the constructor shifts every
     * later read, and the object comes back with wrong values or a read error. The flags argument
     * is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.serviceType);
        dest.writeInt(this.carBrandId);
        // writeString accepts null, and readString returns null for it, so unset string fields
        // come back as null and not as empty strings. An empty string comes back as an empty
        // string.
        dest.writeString(this.transportPhoto);
        dest.writeString(this.carColorName);
        dest.writeString(this.carMaintenanceState);
        // Long fields must be written with writeLong and read with readLong. Writing an int where
        // the reader expects a long would shift the stream by four bytes for every field after it.
        dest.writeLong(this.carNextInspectionDate);
        dest.writeString(this.plateColor);
        dest.writeString(this.driverTelephone);
        dest.writeString(this.serviceItemName);
        dest.writeLong(this.reportDate);
        dest.writeString(this.carProvince);
        dest.writeInt(this.id);
        dest.writeLong(this.carInitialRegistrationDate);
        dest.writeString(this.carAnnualReviewStatus);
        dest.writeString(this.tariffTypeCode);
        dest.writeString(this.satelliteEquipmentIemi);
        dest.writeLong(this.satelliteInstallDate);
        dest.writeString(this.engineNo);
        dest.writeString(this.carPlateAbbreviationName);
        dest.writeString(this.carCity);
        dest.writeString(this.daiJiaName);
        dest.writeString(this.carBrandName);
        dest.writeString(this.satelliteEquipmentModel);
        dest.writeInt(this.driverId);
        dest.writeString(this.driverName);
        dest.writeString(this.carOperationArea);
        dest.writeInt(this.carModelId);
        dest.writeString(this.carModelName);
        dest.writeInt(this.carRegisterType);
        dest.writeString(this.carPhoto);
        dest.writeString(this.vinCode);
        dest.writeString(this.carColor);
        dest.writeString(this.carType);
        dest.writeLong(this.carRegisterDate);
        dest.writeString(this.carOwner);
        dest.writeString(this.drivingLicenseNo);
        dest.writeString(this.drivingLicensePhoto);
        dest.writeString(this.invoicePrinterSerial);
        dest.writeInt(this.serviceItemId);
        dest.writeString(this.transportWordNo);
        dest.writeLong(this.transportStartDate);
        dest.writeString(this.carPlateNo);
        dest.writeInt(this.engineDisplacement);
        dest.writeString(this.transportOrganization);
        dest.writeString(this.carPlateAbbreviation);
        dest.writeInt(this.drivingMileage);
        dest.writeString(this.carAuditStatusName);
        dest.writeString(this.carRegisterName);
        dest.writeString(this.satelliteEquipmentBrand);
        dest.writeString(this.carFuelType);
        // Parcel is given the boolean as a byte: true becomes 1 and false becomes 0. The
        // constructor reverses this with a non-zero test.
        dest.writeByte(this.daiJia ? (byte) 1 : (byte) 0);
        dest.writeString(this.carTown);
        dest.writeString(this.carAuditStatus);
        dest.writeLong(this.transportEndDate);
        // seatingCapacity is the last value written, and it must also be the last value the
        // constructor reads. New fields should go at the end of both methods, in the same
        // position.
        dest.writeInt(this.seatingCapacity);
    }

    /**
     * The no-argument constructor leaves every field at its Java default: 0 for numbers, false for
     * daiJia and null for strings. Callers then fill it through the setters, each of which sends
     * its own change notification.
     */
    public DriverCarBean() {
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, reading each value in exactly
     * the order it was written. It assigns the fields directly and not through the setters, so no
     * property-change notifications fire while the object is restored. It is protected and called
     * from CREATOR.
     */
    protected DriverCarBean(Parcel in) {
        // The first read must match the first write, an int for serviceType. The reads continue
        // one to one, line by line, down to seatingCapacity.
        this.serviceType = in.readInt();
        this.carBrandId = in.readInt();
        // readString gives back null for a string that was written as null, so any string getter
        // may return null after a round trip if the sender never set that field.
        this.transportPhoto = in.readString();
        this.carColorName = in.readString();
        this.carMaintenanceState = in.readString();
        this.carNextInspectionDate = in.readLong();
        this.plateColor = in.readString();
        this.driverTelephone = in.readString();
        this.serviceItemName = in.readString();
        this.reportDate = in.readLong();
        this.carProvince = in.readString();
        // id is read as the twelfth value, matching its position in writeToParcel. A field moved
        // in only one of the two methods would break this line and every line after it.
        this.id = in.readInt();
        this.carInitialRegistrationDate = in.readLong();
        this.carAnnualReviewStatus = in.readString();
        this.tariffTypeCode = in.readString();
        this.satelliteEquipmentIemi = in.readString();
        this.satelliteInstallDate = in.readLong();
        this.engineNo = in.readString();
        this.carPlateAbbreviationName = in.readString();
        this.carCity = in.readString();
        this.daiJiaName = in.readString();
        this.carBrandName = in.readString();
        this.satelliteEquipmentModel = in.readString();
        this.driverId = in.readInt();
        this.driverName = in.readString();
        this.carOperationArea = in.readString();
        this.carModelId = in.readInt();
        this.carModelName = in.readString();
        this.carRegisterType = in.readInt();
        this.carPhoto = in.readString();
        this.vinCode = in.readString();
        this.carColor = in.readString();
        this.carType = in.readString();
        this.carRegisterDate = in.readLong();
        this.carOwner = in.readString();
        this.drivingLicenseNo = in.readString();
        this.drivingLicensePhoto = in.readString();
        this.invoicePrinterSerial = in.readString();
        this.serviceItemId = in.readInt();
        this.transportWordNo = in.readString();
        this.transportStartDate = in.readLong();
        this.carPlateNo = in.readString();
        this.engineDisplacement = in.readInt();
        this.transportOrganization = in.readString();
        this.carPlateAbbreviation = in.readString();
        this.drivingMileage = in.readInt();
        this.carAuditStatusName = in.readString();
        this.carRegisterName = in.readString();
        this.satelliteEquipmentBrand = in.readString();
        this.carFuelType = in.readString();
        // Any non-zero byte reads as true. So a parcel written by writeToParcel gives back the
        // original value, 1 becoming true and 0 becoming false, and a stray byte such as 2 would
        // also read as true.
        this.daiJia = in.readByte() != 0;
        this.carTown = in.readString();
        this.carAuditStatus = in.readString();
        this.transportEndDate = in.readLong();
        // The last read matches the last write, so the read position ends just after this record's
        // data. Parcel code that wraps this object can then go on reading whatever comes after it.
        this.seatingCapacity = in.readInt();
    }

    /**
     * The framework finds CREATOR by name through reflection when it unparcels a DriverCarBean, so
     * the field must stay public, static and named CREATOR. Its value is an anonymous
     * implementation of Parcelable.Creator.
     */
    public static final Parcelable.Creator<DriverCarBean> CREATOR = new Parcelable.Creator<DriverCarBean>() {
        @Override
        public DriverCarBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which does all the field reads. The
            // source parcel must be positioned at the start of data written by writeToParcel.
            return new DriverCarBean(source);
        }

        @Override
        public DriverCarBean[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null. The framework
            // fills in the elements itself when it unparcels a typed array or list of these beans.
            // A size of 0 gives an empty array.
            return new DriverCarBean[size];
        }
    };
}
