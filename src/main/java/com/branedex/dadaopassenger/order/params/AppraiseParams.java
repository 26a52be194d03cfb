/*
 * Carries the fields of an appraisal request: a service score, a client type and a company id,
 * each tagged with a @ParamNames name equal to the field name. It has plain getters and setters
 * with no data-binding annotations.
 */
package com.branedex.dadaopassenger.order.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class AppraiseParams extends BaseBean {

    @ParamNames("serviceScore")
    private String serviceScore;

    @ParamNames("clientType")
    private String clientType;

    /**
     * This is a primitive int, so it defaults to 0 rather than null when unset.
     */
    @ParamNames("companyId")
    private int companyId;


    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
