package com.branedex.common.ui.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Paging arguments of a list request: page number (from 1) and page size. Both stay null when not
 * given, and a null field is not sent, so the server then applies its own paging.
 */
public class PageParams extends BaseBean {

    @ParamNames("pageNum")
    private Integer pageNum;

    @ParamNames("pageSize")
    private Integer pageSize;

    public PageParams() {
    }

    /**
     * Either value may be null to leave that field out; for example, new PageParams(2, null) sends
     * only pageNum.
     */
    public PageParams(Integer pageNum, Integer pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
