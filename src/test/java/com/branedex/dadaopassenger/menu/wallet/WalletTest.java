/*
 * Checks the wallet reached from the main screen's drawer: the summary, the balance and its paged
 * statement, recharging and the coupon list. Balances and the launch picture are arranged through
 * phone.control() before the app starts. Payments are then read back and completed through it too.
 * PHONE, mainScreen and openWallet are package-visible so that UcarTest and WithdrawTest reach the
 * wallet the same way with the same passenger.
 */
package com.branedex.dadaopassenger.menu.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.menu.wallet.balance.BalanceActivity;
import com.branedex.dadaopassenger.menu.wallet.balance.detail.BalanceDetailActivity;
import com.branedex.dadaopassenger.menu.wallet.coupon.CouponActivity;
import com.branedex.dadaopassenger.menu.wallet.recharge.RechargeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.math.BigDecimal;
import java.time.Duration;

/** The wallet from the drawer's 我的钱包: its summary, the balance and statement, recharging and the coupons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {

    /**
     * The one passenger signed in by every test of the three wallet classes.
     */
    static final String PHONE = "13800000015";

    @Rule
    public final Phone phone = new Phone();

    /** Starts the app (no launch picture) and waits for the main screen. */
    static void mainScreen(Phone phone) {
        phone.control().setLaunchPicture(null);
        phone.launch();
        phone.awaitScreen(MainActivity.class);
    }

    /** Opens 我的钱包 from the main screen's drawer. */
    static void openWallet(Phone phone) {
        phone.tap(R.id.left_layout);
        // The drawer slides open. Running 500 ms of its animation makes the 我的钱包 entry reachable
        // for the tap.
        phone.animate(Duration.ofMillis(500));
        phone.tap("我的钱包");
        phone.awaitScreen(WalletActivity.class);
    }

    /** Scrolls a list to its last row as a fling would, so that it asks for the next page. */
    static void scrollToEnd(RecyclerView list) {
        // Targets index count − 1 of what the adapter holds now. Each call reaches only the end of
        // the pages already loaded.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void walletShowsTheBalanceAndTheUsableCoupons() {
        phone.signedIn(PHONE, "secret1");
        // 12.5 is shown with two decimals, as "12.50元".
        phone.control().creditBalance(PHONE, new BigDecimal("12.5"));
        mainScreen(phone);
        // 立即领取 takes the coupon offered on the main screen, which makes the usable count 1张.
        phone.tap("立即领取");
        openWallet(phone);
        phone.awaitText("12.50元");
        phone.awaitText("1张");
    }

    @Test
    public void statementListsEachChangeNewestFirstPageByPage() {
        phone.signedIn(PHONE, "secret1");
        // Eleven credits of 1 to 11 add up to 1 + 2 + … + 11 = 66, shown as 66.00. The newest,
        // +11.00, heads the statement, while +1.00 is not on the first page.
        for (int i = 1; i <= 11; i++) {
            phone.control().creditBalance(PHONE, new BigDecimal(i));
        }
        mainScreen(phone);
        openWallet(phone);
        phone.tap("余额");
        phone.awaitScreen(BalanceActivity.class);
        phone.awaitText("66.00");
        phone.tap("余额明细");
        phone.awaitScreen(BalanceDetailActivity.class);
        phone.awaitText("+11.00元");
        assertFalse(phone.sees("+1.00元"));
        // Two rounds of scrolling to the end, each followed by two seconds of animation, load
        // further pages until the first credit, +1.00, appears.
        scrollToEnd(phone.view(R.id.xrv));
        phone.animate(Duration.ofSeconds(2));
        scrollToEnd(phone.view(R.id.xrv));
        phone.animate(Duration.ofSeconds(2));
        phone.awaitText("+1.00元");
    }

    /** Signed in, the wallet's 余额 → 充值. */
    private void openRecharge() {
        phone.signedIn(PHONE, "secret1");
        mainScreen(phone);
        openWallet(phone);
        phone.tap("余额");
        phone.tap("充值");
        phone.awaitScreen(RechargeActivity.class);
    }

    @Test
    public void rechargeAsksForAPaymentThatLeavesTheBalanceUntilItIsPaid() {
        openRecharge();
        phone.type(R.id.edt_account, "100");
        phone.tap(R.id.tv_wechat);
        phone.tap("充值");
        // The pay call fails here with an error text, yet the app still reports the unpaid
        // payment, which the next line waits for.
        phone.awaitText("微信支付发生错误");
        phone.await("the app's report of the unpaid payment", () -> phone.control().payments(PHONE).get(0).endsWith(" pending -1"));
        String payment = phone.control().payments(PHONE).get(0);
        assertTrue(payment, payment.contains(" 充值 100 "));
        // The balance stays zero until the payment is completed on the server. Only then does the
        // balance screen show 100.00.
        assertEquals(0, phone.control().balance(PHONE).signum());

        phone.control().completePayment(payment.split(" ")[0]);
        phone.back();
        phone.awaitScreen(BalanceActivity.class);
        phone.awaitText("100.00");
    }

    @Test
    public void rechargeRefusesAnEmptyOrZeroAmountAndNoPayType() {
        // The checks fire in this order: empty amount, zero amount, missing pay type. A lone "."
        // counts as zero. None of them creates a payment.
        openRecharge();
        phone.tap("充值");
        phone.awaitText("请输入充值金额");
        phone.type(R.id.edt_account, "0");
        phone.tap("充值");
        phone.awaitText("充值金额不能为0");
        phone.type(R.id.edt_account, "20");
        phone.tap("充值");
        phone.awaitText("请选择支付方式");
        phone.type(R.id.edt_account, ".");
        phone.tap("充值");
        phone.awaitText("充值金额不能为0");
        assertTrue(phone.control().payments(PHONE).isEmpty());
    }

    @Test
    public void couponsListTheCouponsTaken() {
        phone.signedIn(PHONE, "secret1");
        mainScreen(phone);
        phone.tap("立即领取");
        openWallet(phone);
        phone.tap("优惠券");
        phone.awaitScreen(CouponActivity.class);
        // The list shows each coupon's conditions as texts.
        phone.awaitText("满10元可用");
        assertTrue(phone.sees("最高抵扣5元"));
    }
}
