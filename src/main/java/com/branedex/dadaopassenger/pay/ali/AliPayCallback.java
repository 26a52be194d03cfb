package com.branedex.dadaopassenger.pay.ali;

/**
 * Receives the outcome of AliPay.payV2 on the handler's thread; exactly one method is called per
 * payment that reached the SDK.
 */
public interface AliPayCallback {

    /**
     * 支付失败
     * @param resultStatus
     * @param resultInfo
     */
    void payFailure(String resultStatus, String resultInfo);

    /**
     * 支付成功
     */
    void paySuccess();
}
