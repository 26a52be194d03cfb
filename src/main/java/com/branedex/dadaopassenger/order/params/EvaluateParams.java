/*
 * Holds an evaluation submitted for an order: the order id, an evaluation id, free-text content, a
 * client type and a numeric service score, each tagged with a @ParamNames name equal to its field.
 * All getters except the score's are @Bindable, and toString lists all five fields.
 */
package com.branedex.dadaopassenger.order.params;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class EvaluateParams extends BaseBean {


    @ParamNames("orderId")
    private int orderId;
    @ParamNames("evaluateId")
    private String evaluateId;
    @ParamNames("content")
    private String content;
    @ParamNames("clientType")
    private String clientType;
    /**
     * Kept as an int here, whereas the score in AppraiseParams is a String.
     */
    @ParamNames("serviceScore")
    private int serviceScore;

    public EvaluateParams() {
    }

    public EvaluateParams(int orderId, String evaluateId, String content, String clientType, int serviceScore) {
        this.orderId = orderId;
        this.evaluateId = evaluateId;
        this.content = content;
        this.clientType = clientType;
        this.serviceScore = serviceScore;
    }

    /**
     * Returns orderId; there is no getOrderId, so callers and layouts reach orderId through this
     * getOrderNo/setOrderNo pair.
     */
    @Bindable
    public int getOrderNo() {
        return orderId;
    }

    public void setOrderNo(int orderId) {
        this.orderId = orderId;
    }

    @Bindable
    public String getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public int getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(int serviceScore) {
        this.serviceScore = serviceScore;
    }

    /**
     * The int score is still wrapped in single quotes in the output, so a score of 5 prints as
     * serviceScore='5'.
     */
    @Override
    public String toString() {
        return "EvaluateParams{" +
                "orderId=" + orderId +
                ", evaluateId='" + evaluateId + '\'' +
                ", content='" + content + '\'' +
                ", clientType='" + clientType + '\'' +
                ", serviceScore='" + serviceScore + '\'' +
                '}';
    }
}
