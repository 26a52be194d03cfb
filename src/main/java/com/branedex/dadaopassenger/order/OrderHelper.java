/*
 * A process-wide singleton with two order helpers. One is pure mapping: it turns an OrderBean into
 * the status request parameters, or into a numeric main-screen mode chosen from the status string.
 * The other is a shared, lazily created list of order ids without duplicates. Its writes
 * synchronize on the class object, the same lock getInstance() uses. Its reads return the live
 * list itself.
 */
package com.branedex.dadaopassenger.order;

import android.text.TextUtils;

import com.branedex.dadaopassenger.order.bean.OrderBean;
import com.branedex.dadaopassenger.order.params.OrderStatusParams;

import java.util.ArrayList;

public class OrderHelper {

    /**
     * The instance is created lazily on first use.
     */
    private static OrderHelper mInstance = null;

    /**
     * This stays null until the first id is added. Callers of getSfcOrderIds() must handle null.
     */
    private ArrayList<Integer> mSfcOrderIds = null;

    private OrderHelper() {

    }

    public static OrderHelper getInstance() {
        if (mInstance == null) {
            // The instance is checked again inside the lock, so two first callers still end up
            // with one instance.
            synchronized (OrderHelper.class) {
                if (mInstance == null) {
                    mInstance = new OrderHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Builds a new params object on each call by copying fields one to one. The bean's coupon id
     * becomes the member coupon id. A null bean throws NullPointerException.
     */
    public OrderStatusParams orderBean2StatusParams(OrderBean bean) {
        OrderStatusParams orderStatusParams = new OrderStatusParams();
        orderStatusParams.setId(bean.getId());
        orderStatusParams.setOrderNo(bean.getOrderNo());
        orderStatusParams.setDriverId(bean.getDriverId());
        orderStatusParams.setDriverPhone(bean.getDriverPhone());
        orderStatusParams.setDriverName(bean.getDriverName());
        orderStatusParams.setOrderStatus(bean.getOrderStatus());
        orderStatusParams.setClientType(bean.getClientType());
        orderStatusParams.setMemberId(bean.getMemberId());
        orderStatusParams.setMemberName(bean.getMemberName());
        orderStatusParams.setMemberPhone(bean.getMemberPhone());
        orderStatusParams.setDispatchType(bean.getDispatchType());
        orderStatusParams.setCarpoolFlag(bean.getCarpoolFlag());
        orderStatusParams.setWaitingTime(bean.getWaitingTime());
        orderStatusParams.setConsumeTime(bean.getConsumeTime());
        orderStatusParams.setRealDistance(bean.getRealDistance());
        orderStatusParams.setRealAmount(bean.getRealAmount());
        orderStatusParams.setDiscountAmount(bean.getDiscountAmount());
        orderStatusParams.setWaitingFee(bean.getWaitingFee());
        orderStatusParams.setDistanceAmount(bean.getDistanceAmount());
        orderStatusParams.setCalculaTimeAmount(bean.getCalculaTimeAmount());
        orderStatusParams.setStartingAmount(bean.getStartingAmount());
        orderStatusParams.setRoadToll(bean.getRoadToll());
        orderStatusParams.setOtherCharges(bean.getOtherCharges());
        orderStatusParams.setAddFlag(bean.getAddFlag());
        orderStatusParams.setAddAmount(bean.getAddAmount());
        orderStatusParams.setMemberCouponId(bean.getCouponId());
        orderStatusParams.setOrderSource(bean.getOrderSource());
        orderStatusParams.setCompanyId(bean.getCompanyId());
        orderStatusParams.setCompanyName(bean.getCompanyName());
        orderStatusParams.setServiceType(bean.getServiceType());
        orderStatusParams.setServiceItem(bean.getServiceItem());
        orderStatusParams.setRemoteAmount(bean.getRemoteAmount());
        orderStatusParams.setEstimateAmount(bean.getEstimateAmount());
        orderStatusParams.setOrderFee(bean.getOrderFee());
        orderStatusParams.setDestinationAddress(bean.getDestinationAddress());
        orderStatusParams.setEndLatitude(bean.getEndLatitude());
        orderStatusParams.setEndLongitude(bean.getEndLongitude());
        return orderStatusParams;
    }

    // maps the order status (and payment type) to the main screen mode
    public int orderStatus2MainMode(OrderBean bean) {
        // Statuses are compared as strings with TextUtils.equals, so a null or unknown status
        // falls through to 0. Status "4" is the only one that also checks the payment type: "4"
        // with payment "4" gives 6, and with any other payment gives 7. Statuses "3" and "8" share
        // 6.
        String orderStatus=bean.getOrderStatus();
        if (TextUtils.equals(orderStatus,"1")){
            return 2;
        }else if (TextUtils.equals(orderStatus,"7")){
            return 5;
        }else if (TextUtils.equals(orderStatus,"2")){
            return 4;
        }else if (TextUtils.equals(orderStatus,"3") || TextUtils.equals(orderStatus,"8")){
            return 6;
        }else if (TextUtils.equals(orderStatus,"4")){
            if(TextUtils.equals(bean.getPaymentType(),"4")){
                return 6;
            }else{
                return 7;
            }
        }else if (TextUtils.equals(orderStatus,"5")){
            return 8;
        }else if (TextUtils.equals(orderStatus,"6")){
            return 3;
        }else {
            return 0;
        }
    }

    public ArrayList<Integer> getSfcOrderIds() {
        // This returns the internal list rather than a copy, and it is not synchronized. It may be
        // null.
        return mSfcOrderIds;
    }

    /**
     * The id is boxed and added only if it is not present, so the list holds each id at most once.
     */
    public void setSfcOrderIds(int orderId) {
        synchronized (OrderHelper.class) {
            if (mSfcOrderIds == null) {
                mSfcOrderIds = new ArrayList<>();
            }
            if (!mSfcOrderIds.contains(orderId)) {
                mSfcOrderIds.add(orderId);
            }
        }
    }

    /**
     * The parameter is an Integer, so remove(Object) removes the value. With an int, remove(int)
     * would treat it as an index instead.
     */
    public void removeSfcOrder(Integer orderId) {
        synchronized (OrderHelper.class) {
            if (mSfcOrderIds != null) {
                mSfcOrderIds.remove(orderId);
            }
        }
    }

    public void clearSfcOrders() {
        // The same list object is kept and emptied, so references handed out earlier see it become
        // empty.
        synchronized (OrderHelper.class) {
            if(mSfcOrderIds != null)
                mSfcOrderIds.clear();
        }
    }
}
