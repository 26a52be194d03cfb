/*
 * Holds one service option's type, item, names, carpool flag and estimated amount, each field
 * tagged with a @ParamNames string equal to its name. Unlike the other two params classes, it
 * imports no data-binding annotation and defines no toString. Its getters therefore generate no
 * binding properties, and printing it uses the inherited toString.
 */
package com.branedex.dadaopassenger.order.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class ServiceParams extends BaseBean {
    /**
     * serviceType is a long here but an int in OrderStatusParams; a value above 2147483647 fits
     * here but not there.
     */
    @ParamNames("serviceType")
    private long serviceType;
    @ParamNames("serviceItem")
    private int serviceItem;
    @ParamNames("serviceName")
    private String serviceName;
    @ParamNames("serviceItemName")
    private String serviceItemName;
    @ParamNames("carpoolFlag")
    private String carpoolFlag;
    /**
     * estimateAmount is a float, while OrderStatusParams stores it as a double; copying 19.9f into
     * that field yields 19.899999618530273.
     */
    @ParamNames("estimateAmount")
    private float estimateAmount;

    /**
     * Leaves serviceType and serviceItem at 0, estimateAmount at 0.0f and all String fields null.
     */
    public ServiceParams() {
    }

    /**
     * Values are stored exactly as passed, with no range or null checks, so a null name stays
     * null.
     */
    public ServiceParams(long serviceType, int serviceItem, String serviceName, String serviceItemName, String carpoolFlag, float estimateAmount) {
        this.serviceType = serviceType;
        this.serviceItem = serviceItem;
        this.serviceName = serviceName;
        this.serviceItemName = serviceItemName;
        this.carpoolFlag = carpoolFlag;
        this.estimateAmount = estimateAmount;
    }

    public long getServiceType() {
        return serviceType;
    }

    public void setServiceType(long serviceType) {
        this.serviceType = serviceType;
    }

    public int getServiceItem() {
        return serviceItem;
    }

    public void setServiceItem(int serviceItem) {
        this.serviceItem = serviceItem;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    public String getCarpoolFlag() {
        return carpoolFlag;
    }

    public void setCarpoolFlag(String carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
    }

    public float getEstimateAmount() {
        return estimateAmount;
    }

    public void setEstimateAmount(float estimateAmount) {
        this.estimateAmount = estimateAmount;
    }
}
