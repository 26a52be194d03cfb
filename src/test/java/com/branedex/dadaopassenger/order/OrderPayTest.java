/*
 * Tests paying a finished order from its pay window, with balances, coupons and payment records
 * set and read through phone.control(). payWindow opens the window on a finished order, while the
 * coupon tests credit the balance first and then resume the order. Alipay and WeChat do not
 * complete a payment here, so those tests check the pending payment records and count the
 * paymentResult calls with paymentReports. weChatAnswers sends a WeChat reply into the app's entry
 * screen through the SDK's own channel.
 */
package com.branedex.dadaopassenger.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.amap.api.maps.model.LatLng;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.menu.wallet.coupon.CouponActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/** Paying a finished order: from the balance less a coupon, through Alipay and WeChat (unpaid here), and the refusals. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderPayTest {

    /**
     * Orders, balances, coupons and payments are all read by this number.
     */
    private static final String PASSENGER = "13800001311";

    @Rule
    public final Phone phone = new Phone();

    /** The finished order on its screen, the pay window open. */
    private int payWindow() {
        int order = Trip.finished(phone, PASSENGER);
        Trip.resume(phone);
        phone.awaitText("已到达目的地");
        phone.tap("立即支付");
        // Returns the order number with the pay window already open from 立即支付.
        return order;
    }

    /** WeChat answers the payment, as it does: it starts the app's wxapi.WXPayEntryActivity through its SDK channel. */
    private void weChatAnswers(int errCode, String errStr) {
        Context app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        Bundle bundle = new Bundle();
        // The PayResp's fields are written into the bundle that the entry screen receives.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The reply is addressed to the app's own package and its wxapi.WXPayEntryActivity by
        // class name.
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=wx0000000000000000";
        args.bundle = bundle;
        // The wrapping context reports the WeChat package as its own, so the message is sent with
        // WeChat's package name.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // settle lets the entry screen start and pass the answer on before the caller checks the
        // screen.
        phone.settle();
    }

    private long paymentReports() {
        // Counts the paymentResult calls in the server's call log.
        return phone.control().calls().stream().filter(c -> c.startsWith("payment.paymentResult")).count();
    }

    @Test
    public void theBalancePaysTheFareLessThePickedCoupon() {
        int order = Trip.finished(phone, PASSENGER);
        // The balance is credited before the order screen resumes, so the screen loads with 20
        // available.
        phone.control().creditBalance(PASSENGER, new BigDecimal("20"));
        Trip.resume(phone);
        phone.awaitText("已到达目的地");
        Trip.pickTheRedPacketsCoupon(phone);
        // 17.3 less the coupon's 5.0 leaves 12.3 to pay.
        assertTrue(phone.sees("12.3"));
        Trip.pay(phone, "余额支付");
        phone.awaitText("评价");

        Map<String, Object> stored = phone.control().order(order);
        assertEquals("5", stored.get("orderStatus"));
        assertEquals(5.0, stored.get("discountAmount"));
        // The balance falls from 20 to 7.7, since 20 − 12.3 = 7.7, and the used coupon's trailing
        // flag turns to 1.
        assertEquals(0, new BigDecimal("7.7").compareTo(phone.control().balance(PASSENGER)));
        assertEquals("[新人立减券 5.0 1]", phone.control().coupons(PASSENGER).toString());
    }

    @Test
    public void aCouponTheFareDoesNotReachLeavesTheOneTakenBefore() {
        // 1.5 km: the 8 元 starting fare, under the 满减券's 10 元
        int order = Trip.finished(phone, PASSENGER, new LatLng(31.834, 117.227239));
        phone.post("couponApi", "saveMemberCoupon", "[{\"memberId\":0,\"activityId\":5}]", phone.control().tokenOf(PASSENGER));
        phone.control().creditBalance(PASSENGER, new BigDecimal("10"));
        Trip.resume(phone);
        phone.awaitText("已到达目的地");
        phone.tap("立即领取");
        phone.awaitText("领取成功");
        phone.tap("立即支付");
        phone.tap("请选择优惠券");
        phone.awaitScreen(CouponActivity.class);
        phone.awaitText("折扣券");
        phone.tap("折扣券");
        // On the 8 元 fare the 折扣券 takes 1.60 off, and the 已优惠1.60元 line reopens the coupon list.
        phone.awaitText("已优惠1.60元");
        phone.tap("已优惠1.60元");
        phone.awaitScreen(CouponActivity.class);
        phone.awaitText("满减券");
        phone.tap("满减券");
        phone.await("the refusal", () -> "订单金额未满足优惠券使用条件".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal comes as a toast and leaves the discount picked before in place.
        assertTrue(phone.sees("已优惠1.60元"));
        Trip.pay(phone, "余额支付");
        phone.awaitText("评价");

        assertEquals(1.6, phone.control().order(order).get("discountAmount"));
        // The balance falls from 10 to 3.6, since 8 − 1.6 = 6.4 is paid; only the used coupon is
        // flagged 1.
        assertEquals(0, new BigDecimal("3.6").compareTo(phone.control().balance(PASSENGER)));
        assertEquals("[快车八折券 8.0 1, 新人立减券 5.0 0]", phone.control().coupons(PASSENGER).toString());
    }

    @Test
    public void alipayAndWeChatAreAskedAndTheOrderStaysUnpaid() {
        int order = payWindow();
        Trip.pay(phone, "支付宝支付");
        phone.await("Alipay's answer reported", () -> paymentReports() == 1);
        List<String> payments = phone.control().payments(PASSENGER);
        // the SDK answers unpaid here: the payment stays pending with what it answered
        assertTrue(payments.toString(), payments.get(0).matches("P\\d+ 订单支付 17.3 pending.*") && !payments.get(0).endsWith(" 9000"));

        phone.tap("立即支付");
        Trip.pay(phone, "微信支付");
        // no WeChat on this phone: the SDK fails at once
        phone.awaitText("微信支付发生错误");
        // WeChat's failure is recorded as a second payment, still pending and ending in -1.
        phone.await("WeChat's failure reported", () -> phone.control().payments(PASSENGER).size() == 2
                && phone.control().payments(PASSENGER).get(1).endsWith(" pending -1"));
        // Neither attempt moves the order from status "4" or touches the zero balance.
        assertEquals("4", phone.control().order(order).get("orderStatus"));
        assertEquals(0, BigDecimal.ZERO.compareTo(phone.control().balance(PASSENGER)));
    }

    @Test
    public void weChatsAnswerReachesTheOrderThroughItsEntryScreen() {
        payWindow();
        Trip.pay(phone, "微信支付");
        phone.awaitText("微信支付发生错误");
        phone.await("WeChat's failure reported", () -> paymentReports() == 1);

        // A cancel reply through the entry screen shows 用户取消微信支付, is reported as a second
        // paymentResult, and leaves the order screen on top.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, "用户取消");
        phone.awaitText("用户取消微信支付");
        phone.await("the cancel reported", () -> paymentReports() == 2);
        assertTrue(phone.top() instanceof OrderActivity);
    }

    @Test
    public void aShortBalanceOrNoWayChosenIsRefused() {
        int order = payWindow();
        // 立即支付 is pressed again in the open window with no way of paying chosen.
        phone.tap("立即支付");
        phone.await("the refusal", () -> "请选择支付方式".equals(ShadowToast.getTextOfLatestToast()));

        Trip.pay(phone, "余额支付");
        // No balance is credited in this test, so the balance payment is refused; the window stays
        // open, the order stays "4" and no payment is recorded.
        phone.await("the refusal", () -> "余额不足，请充值或选择其他支付方式".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(phone.sees("订单金额（元）"));
        assertEquals("4", phone.control().order(order).get("orderStatus"));
        assertEquals("[]", phone.control().payments(PASSENGER).toString());
    }
}
