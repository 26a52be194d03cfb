/*
 * Groups one match result as a bindable, parcelable bean: a driver line, a member line, a trip
 * relation and a driver car, plus two ints, structValue and matchedDegree. Setters store the value
 * and then notify with a fixed id. For parcelling, the four nested beans are written with
 * writeParcelable and each is read back with its own type's class loader. The two ints follow
 * them, in the same order on both sides.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class TripMatchBean extends BaseBean implements Parcelable {

    @ParamNames("driverLine")
    private DriverLineBean driverLine;

    @ParamNames("memberLine")
    private MemberLineBean memberLine;

    @ParamNames("tripRelation")
    private TripRelationBean tripRelation;

    @ParamNames("driverCar")
    private DriverCarBean driverCar;

    /**
     * The field named structValue is tied to the key trustRank, while its accessors keep the
     * structValue name, so code needing that value calls getStructValue.
     */
    @ParamNames("trustRank")
    private int structValue;

    @ParamNames("matchedDegree")
    private int matchedDegree;

    @Bindable
    public DriverCarBean getDriverCar() {
        return driverCar;
    }

    public void setDriverCar(DriverCarBean driverCar) {
        this.driverCar = driverCar;
        notifyPropertyChanged(89);
    }

    @Bindable
    public DriverLineBean getDriverLine() {
        return driverLine;
    }

    public void setDriverLine(DriverLineBean driverLine) {
        this.driverLine = driverLine;
        notifyPropertyChanged(94);
    }

    @Bindable
    public MemberLineBean getMemberLine() {
        return memberLine;
    }

    public void setMemberLine(MemberLineBean memberLine) {
        this.memberLine = memberLine;
        notifyPropertyChanged(154);
    }

    @Bindable
    public TripRelationBean getTripRelation() {
        return tripRelation;
    }

    public void setTripRelation(TripRelationBean tripRelation) {
        this.tripRelation = tripRelation;
        notifyPropertyChanged(272);
    }

    @Bindable
    public int getStructValue() {
        return structValue;
    }

    public void setStructValue(int structValue) {
        this.structValue = structValue;
        notifyPropertyChanged(249);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested beans are written as driverCar, driverLine, memberLine, tripRelation, an
        // order that differs from the field declarations; the Parcel constructor reads them in
        // this same order. A null nested bean is written as a null marker and read back as null.
        dest.writeParcelable(this.driverCar, flags);
        dest.writeParcelable(this.driverLine, flags);
        dest.writeParcelable(this.memberLine, flags);
        dest.writeParcelable(this.tripRelation, flags);
        // The two ints come after all four nested beans. Any misalignment inside a nested bean's
        // own parcel format therefore also corrupts structValue and matchedDegree.
        dest.writeInt(this.structValue);
        dest.writeInt(this.matchedDegree);
    }

    public TripMatchBean() {
    }

    /**
     * Each readParcelable call is given the nested type's own class loader, so the nested class
     * and its CREATOR can be resolved. Fields are assigned directly, so no notifications fire
     * while restoring.
     */
    protected TripMatchBean(Parcel in) {
        this.driverCar = in.readParcelable(DriverCarBean.class.getClassLoader());
        this.driverLine = in.readParcelable(DriverLineBean.class.getClassLoader());
        this.memberLine = in.readParcelable(MemberLineBean.class.getClassLoader());
        this.tripRelation = in.readParcelable(TripRelationBean.class.getClassLoader());
        this.structValue = in.readInt();
        this.matchedDegree = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling a
     * TripMatchBean.
     */
    public static final Creator<TripMatchBean> CREATOR = new Creator<TripMatchBean>() {
        @Override
        public TripMatchBean createFromParcel(Parcel source) {
            return new TripMatchBean(source);
        }

        @Override
        public TripMatchBean[] newArray(int size) {
            return new TripMatchBean[size];
        }
    };

    @Bindable
    public int getMatchedDegree() {
        return matchedDegree;
    }

    /**
     * Although it is declared after CREATOR, this field is parcelled as the last int, after
     * structValue.
     */
    public void setMatchedDegree(int matchedDegree) {
        this.matchedDegree = matchedDegree;
        notifyPropertyChanged(150);
    }
}
