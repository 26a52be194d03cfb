package com.branedex.dadaopassenger.message.chat.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.params.PageParams;

/**
 * One page of the chat lines of an order.
 */
public class ChatParams extends PageParams {

    @ParamNames("orderId")
    private String orderId;

    /**
     * Boxed Integer, so a caller can pass null on to PageParams.
     */
    public ChatParams(Integer page, Integer pageSize, String orderId) {
        super(page, pageSize);
        this.orderId = orderId;
    }
}
