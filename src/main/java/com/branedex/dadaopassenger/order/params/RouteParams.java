/*
 * Carries three numbers, id, version and uploadTime, each tagged with a @ParamNames string equal
 * to its field name, behind @Bindable getters and setters that only assign.
 */
package com.branedex.dadaopassenger.order.params;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class RouteParams extends BaseBean {
    @ParamNames("id")
    private int id;
    @ParamNames("version")
    private int version;
    /**
     * uploadTime is a long, unlike the two int fields, so a value such as 1000000000000 fits here
     * but would not fit in an int; this class fixes no unit.
     */
    @ParamNames("uploadTime")
    private long uploadTime;

    public RouteParams() {
    }

    public RouteParams(int id, int version, long uploadTime) {
        this.id = id;
        this.version = version;
        this.uploadTime = uploadTime;
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Bindable
    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * Prints all three values bare, e.g. RouteParams{id=0, version=0, uploadTime=0} for an object
     * from the no-argument constructor.
     */
    @Override
    public String toString() {
        return "RouteParams{" +
                "id=" + id +
                ", version=" + version +
                ", uploadTime=" + uploadTime +
                '}';
    }
}
