/*
 * Carries one priced ride option: identifiers, display text, a total and an offset fee, included
 * distance and time, a nested FeeList breakdown, and a local flag. Fields are filled by setters or
 * by the full constructor, exposed to data binding through getters, and flattened into a Parcel so
 * the option can move between components. writeToParcel and the private Parcel constructor walk
 * the same fifteen fields in the same order. flag is the only field outside both, so it starts as
 * false on every new or unparceled instance.
 */
package com.branedex.dadaopassenger.main.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class FeeBean extends BaseBean implements Parcelable {
    /**
     * Each ParamNames key below repeats its field name; flag is the only field without a key.
     */
    @ParamNames("pdFlag")
    private int pdFlag;
    @ParamNames("itemId")
    private int itemId;
    @ParamNames("companyId")
    private int companyId;
    @ParamNames("itemName")
    private String itemName;
    @ParamNames("dispatchType")
    private String dispatchType;
    @ParamNames("imageUrl")
    private String imageUrl;
    @ParamNames("totalFee")
    private float totalFee;
    /**
     * Boxed Integer so it can hold null, which is why it is parceled with writeValue rather than
     * writeInt.
     */
    @ParamNames("splineId")
    private Integer splineId;
    @ParamNames("ucarRemainNum")
    private int ucarRemainNum;
    @ParamNames("offsetFee")
    private float offsetFee;
    @ParamNames("containKilometer")
    private float containKilometer;
    @ParamNames("containMinute")
    private float containMinute;
    /**
     * Nested fee breakdown; it may be null and is parceled whole via writeValue.
     */
    @ParamNames("feeList")
    private FeeList feeList;
    @ParamNames("classId")
    private long classId;
    @ParamNames("className")
    private String className;
    /**
     * Boxed Boolean that starts as false. It is not parceled, not set by the long constructor and
     * not printed by toString, so it lives only on this instance.
     */
    private Boolean flag = false;

    @Bindable
    public int getPdFlag() {
        return pdFlag;
    }

    /**
     * The setters in this class only assign values; none of them calls notifyPropertyChanged,
     * unlike the setters in the city beans.
     */
    public void setPdFlag(int pdFlag) {
        this.pdFlag = pdFlag;
    }

    @Bindable
    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    @Bindable
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    @Bindable
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Bindable
    public String getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Bindable
    public float getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(float totalFee) {
        this.totalFee = totalFee;
    }

    @Bindable
    public Integer getSplineId() {
        return splineId;
    }

    public void setSplineId(Integer splineId) {
        this.splineId = splineId;
    }

    @Bindable
    public int getUcarRemainNum() {
        return ucarRemainNum;
    }

    public void setUcarRemainNum(int ucarRemainNum) {
        this.ucarRemainNum = ucarRemainNum;
    }

    @Bindable
    public float getOffsetFee() {
        return offsetFee;
    }

    public void setOffsetFee(float offsetFee) {
        this.offsetFee = offsetFee;
    }

    /**
     * containKilometer and containMinute have no Bindable getter, unlike the other server fields.
     */
    public float getContainKilometer() {
        return containKilometer;
    }

    public void setContainKilometer(float containKilometer) {
        this.containKilometer = containKilometer;
    }

    public float getContainMinute() {
        return containMinute;
    }

    public void setContainMinute(float containMinute) {
        this.containMinute = containMinute;
    }

    @Bindable
    public FeeList getFeeList() {
        return feeList;
    }

    public void setFeeList(FeeList feeList) {
        this.feeList = feeList;
    }

    @Bindable
    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }
    @Bindable
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Returns null if setFlag was given null, so callers that unbox the result must allow for
     * that.
     */
    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public FeeBean() {
    }

    /**
     * Sets every server field in declaration order; flag keeps its default of false.
     */
    public FeeBean(int pdFlag, int itemId, int companyId, String itemName, String dispatchType, String imageUrl, float totalFee, Integer splineId, int ucarRemainNum, float offsetFee, float containKilometer, float containMinute, FeeList feeList, long classId, String className) {
        this.pdFlag = pdFlag;
        this.itemId = itemId;
        this.companyId = companyId;
        this.itemName = itemName;
        this.dispatchType = dispatchType;
        this.imageUrl = imageUrl;
        this.totalFee = totalFee;
        this.splineId = splineId;
        this.ucarRemainNum = ucarRemainNum;
        this.offsetFee = offsetFee;
        this.containKilometer = containKilometer;
        this.containMinute = containMinute;
        this.feeList = feeList;
        this.classId = classId;
        this.className = className;
    }

    @Override
    public String toString() {
        // Prints the fields up to and including feeList; classId, className and flag are not
        // included.
        return "FeeBean{" +
                "pdFlag=" + pdFlag +
                ", itemId=" + itemId +
                ", companyId=" + companyId +
                ", itemName='" + itemName + '\'' +
                ", dispatchType='" + dispatchType + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", totalFee=" + totalFee +
                ", splineId=" + splineId +
                ", ucarRemainNum=" + ucarRemainNum +
                ", offsetFee=" + offsetFee +
                ", containKilometer=" + containKilometer +
                ", containMinute=" + containMinute +
                ", feeList=" + feeList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. Reordering any line without matching the Parcel
        // constructor shifts every later read onto the wrong field.
        dest.writeInt(this.pdFlag);
        dest.writeInt(this.itemId);
        dest.writeInt(this.companyId);
        dest.writeString(this.itemName);
        dest.writeString(this.dispatchType);
        dest.writeString(this.imageUrl);
        dest.writeFloat(this.totalFee);
        // writeValue tags the value with its type, so a null splineId survives the round trip and
        // readValue returns null instead of failing.
        dest.writeValue(this.splineId);
        dest.writeInt(this.ucarRemainNum);
        dest.writeFloat(this.offsetFee);
        dest.writeFloat(this.containKilometer);
        dest.writeFloat(this.containMinute);
        // FeeList is written as a tagged Parcelable value, so the reader needs FeeList's class
        // loader to find its CREATOR.
        dest.writeValue(this.feeList);
        dest.writeLong(this.classId);
        dest.writeString(this.className);
    }

    private FeeBean(Parcel in) {
        this.pdFlag = in.readInt();
        this.itemId = in.readInt();
        this.companyId = in.readInt();
        this.itemName = in.readString();
        this.dispatchType = in.readString();
        this.imageUrl = in.readString();
        this.totalFee = in.readFloat();
        // readValue returns Object, so the result is cast back; it is null when null was written.
        this.splineId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ucarRemainNum = in.readInt();
        this.offsetFee = in.readFloat();
        this.containKilometer = in.readFloat();
        this.containMinute = in.readFloat();
        this.feeList = (FeeList) in.readValue(FeeList.class.getClassLoader());
        this.classId = in.readLong();
        this.className = in.readString();
    }

    /**
     * createFromParcel goes through the private Parcel constructor, which is the only way code
     * outside the class can reach it.
     */
    public static final Parcelable.Creator<FeeBean> CREATOR = new Parcelable.Creator<FeeBean>() {
        @Override
        public FeeBean createFromParcel(Parcel source) {
            return new FeeBean(source);
        }

        @Override
        public FeeBean[] newArray(int size) {
            return new FeeBean[size];
        }
    };
}
