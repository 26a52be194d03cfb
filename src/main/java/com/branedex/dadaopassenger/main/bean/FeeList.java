/*
 * Splits a fare into five parts: long-distance, time, waiting, distance and base fee, each a plain
 * float with a getter and a setter. FeeBean holds one as its breakdown and parcels it as a nested
 * value, which calls back into this class's writeToParcel and CREATOR. Values are stored exactly
 * as given, with no total computed and no range checks.
 */
package com.branedex.dadaopassenger.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;

public class FeeList implements Parcelable {
    @ParamNames("longDisFee")
    private float longDisFee;
    @ParamNames("timeFee")
    private float timeFee;
    @ParamNames("waitFee")
    private float waitFee;
    @ParamNames("disFee")
    private float disFee;
    @ParamNames("baseFee")
    private float baseFee;

    public float getLongDisFee() {
        return longDisFee;
    }

    public void setLongDisFee(float longDisFee) {
        this.longDisFee = longDisFee;
    }

    public float getTimeFee() {
        return timeFee;
    }

    public void setTimeFee(float timeFee) {
        this.timeFee = timeFee;
    }

    public float getWaitFee() {
        return waitFee;
    }

    public void setWaitFee(float waitFee) {
        this.waitFee = waitFee;
    }

    public float getDisFee() {
        return disFee;
    }

    public void setDisFee(float disFee) {
        this.disFee = disFee;
    }

    public float getBaseFee() {
        return baseFee;
    }

    public void setBaseFee(float baseFee) {
        this.baseFee = baseFee;
    }

    public FeeList() {
    }

    /**
     * Arguments come in the same order as the fields and as the Parcel layout.
     */
    public FeeList(float longDisFee, float timeFee, float waitFee, float disFee, float baseFee) {
        this.longDisFee = longDisFee;
        this.timeFee = timeFee;
        this.waitFee = waitFee;
        this.disFee = disFee;
        this.baseFee = baseFee;
    }

    @Override
    public String toString() {
        return "FeeList{" +
                "longDisFee=" + longDisFee +
                ", timeFee=" + timeFee +
                ", waitFee=" + waitFee +
                ", disFee=" + disFee +
                ", baseFee=" + baseFee +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes five floats in a fixed order, and the private Parcel constructor reads them back
        // in the same order. A new field must be added at the same position in both.
        dest.writeFloat(this.longDisFee);
        dest.writeFloat(this.timeFee);
        dest.writeFloat(this.waitFee);
        dest.writeFloat(this.disFee);
        dest.writeFloat(this.baseFee);
    }

    private FeeList(Parcel in) {
        this.longDisFee = in.readFloat();
        this.timeFee = in.readFloat();
        this.waitFee = in.readFloat();
        this.disFee = in.readFloat();
        this.baseFee = in.readFloat();
    }

    /**
     * Parcel readers, such as FeeBean's readValue, find this CREATOR by reflection, so it must
     * stay public static final and keep the name CREATOR.
     */
    public static final Parcelable.Creator<FeeList> CREATOR = new Parcelable.Creator<FeeList>() {
        @Override
        public FeeList createFromParcel(Parcel source) {
            return new FeeList(source);
        }

        @Override
        public FeeList[] newArray(int size) {
            return new FeeList[size];
        }
    };
}
