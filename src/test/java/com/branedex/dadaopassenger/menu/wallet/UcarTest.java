/*
 * Drives the wallet's U-car card screens through the Phone rule and checks both what they show and
 * what the server then returns. Each test signs in the shared passenger and sets up any earlier
 * state straight over HTTP with phone.post: a card bought in boughtCard, or an upgrade. It then
 * walks the screens and pays each order by handing its pay order number to
 * control().completePayment. latestPayment turns the control's list of payment entries into that
 * number. PHONE, mainScreen and openWallet come from WalletTest, so all wallet tests share one
 * passenger and one way into the wallet.
 */
package com.branedex.dadaopassenger.menu.wallet;

import static com.branedex.dadaopassenger.menu.wallet.WalletTest.PHONE;
import static com.branedex.dadaopassenger.menu.wallet.WalletTest.mainScreen;
import static com.branedex.dadaopassenger.menu.wallet.WalletTest.openWallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.menu.wallet.ucar.BuyUcarActivity;
import com.branedex.dadaopassenger.menu.wallet.ucar.myucar.MyUcarActivity;
import com.branedex.dadaopassenger.menu.wallet.ucar.record.UcarRecordActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The U-car card from the wallet: buying one, my card, upgrading it and the purchases. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UcarTest {

    @Rule
    public final Phone phone = new Phone();

    /** The pay order number of the passenger's latest payment, once it is asked for. */
    private String latestPayment(String purpose) {
        // The app asks for the payment only after the pay option is tapped, so the list is polled
        // until it holds at least one entry.
        phone.await("a payment for " + purpose, () -> !phone.control().payments(PHONE).isEmpty());
        List<String> payments = phone.control().payments(PHONE);
        // The last entry is taken as the newest. Its first space-separated word must be the pay
        // order number, as the split below relies on.
        String latest = payments.get(payments.size() - 1);
        // The spaces on both sides make the purpose match whole words: a purpose of "优车卡 19" would
        // not pass for a 199 entry. The entry itself is the failure message.
        assertTrue(latest, latest.contains(" " + purpose + " "));
        return latest.split(" ")[0];
    }

    /** A card of the grade bought over HTTP and paid, as an earlier visit left it. */
    private void boughtCard(String grade) {
        // The arguments go as a JSON array string with the caller's token. The answer's
        // data.payOrderNo is paid at once, so the card exists before the app is started.
        JsonObject answer = phone.post("uCarApi", "buyUCar", "[\"" + grade + "\",\"1\",3]", phone.control().tokenOf(PHONE));
        phone.control().completePayment(answer.getAsJsonObject("data").get("payOrderNo").getAsString());
    }

    @Test
    public void aCardBoughtAndPaidShowsInMyUcar() {
        phone.signedIn(PHONE, "secret1");
        mainScreen(phone);
        openWallet(phone);
        phone.tap("我的优车卡");
        // With no card yet, the my-card entry shows the not-bought text and offers 购买优车卡 right
        // there.
        phone.awaitText("您还未购买优车卡");
        phone.tap("购买优车卡");
        phone.awaitScreen(BuyUcarActivity.class);
        // Waiting for the 299 grade makes sure the grade list has loaded before the 199 grade is
        // tapped.
        phone.awaitText("299元/月");
        phone.tap("199元/月");
        phone.tap("购买优车卡");
        phone.tapItem("支付宝支付");
        String payOrderNo = latestPayment("优车卡 199");
        // The first entry's status changes to " pending 5000" once the app reports the unpaid
        // payment, so completion below happens only after that report has come in.
        phone.await("the app's report of the unpaid payment", () -> phone.control().payments(PHONE).get(0).endsWith(" pending 5000"));

        // Completing the payment on the server is what creates the card. Going back and reopening
        // 我的优车卡 reloads it.
        phone.control().completePayment(payOrderNo);
        phone.back();
        phone.tap("我的优车卡");
        phone.awaitScreen(MyUcarActivity.class);
        phone.awaitText("199元/月");
        // The count and its label are one text joined by a newline. The 199 grade starts this
        // month with 25 rides.
        assertTrue(phone.sees("25\n本月剩余（次）"));
        assertTrue(phone.sees("享8.5折优惠"));
    }

    @Test
    public void aCardBoughtForNextMonthGivesNoRidesThisMonth() {
        phone.signedIn(PHONE, "secret1");
        mainScreen(phone);
        openWallet(phone);
        phone.tap("购买优车卡");
        phone.awaitScreen(BuyUcarActivity.class);
        phone.awaitText("299元/月");
        phone.tap("199元/月");
        // 下月生效 makes the card start next month, so this month's rides are 0 on screen and in the
        // server's price quote alike.
        phone.tap("下月生效");
        phone.tap("购买优车卡");
        phone.tapItem("支付宝支付");
        phone.control().completePayment(latestPayment("优车卡 199"));
        phone.back();
        phone.tap("我的优车卡");
        phone.awaitScreen(MyUcarActivity.class);
        phone.awaitText("199元/月");
        assertTrue(phone.sees("0\n本月剩余（次）"));
        JsonObject quote = phone.post("productApi", "getPriceInfo", "[{\"distance\":5,\"duration\":10,\"type\":8,\"itemId\":0}]",
                phone.control().tokenOf(PHONE)).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(0, quote.get("ucarRemainNum").getAsInt());
    }

    @Test
    public void anUpgradePaysTheDifferenceAndBothPurchasesAreListed() {
        phone.signedIn(PHONE, "secret1");
        boughtCard("1");
        mainScreen(phone);
        openWallet(phone);
        phone.tap("我的优车卡");
        phone.awaitScreen(MyUcarActivity.class);
        // A grade "1" card shows as 99元/月. Upgrading it to 199 pays 199 − 99 = 100, the amount the
        // awaited purpose carries.
        phone.awaitText("99元/月");
        phone.tap("升级");
        phone.awaitScreen(BuyUcarActivity.class);
        phone.awaitText("299元/月");
        phone.tap("199元/月");
        phone.tap("升级优车卡");
        phone.tapItem("微信支付");
        String payOrderNo = latestPayment("优车卡升级 100");
        // The entry at index 1 is the upgrade, since index 0 is boughtCard's purchase.
        phone.await("the app's report of the unpaid payment", () -> phone.control().payments(PHONE).get(1).endsWith(" pending -1"));

        phone.control().completePayment(payOrderNo);
        JsonObject card = phone.post("uCarApi", "getPassengerUcarInfo", "[]", phone.control().tokenOf(PHONE)).getAsJsonObject("data");
        assertEquals("2", card.get("grade").getAsString());
        assertEquals(25, card.get("monthRemain").getAsInt());
        phone.tap("购买记录");
        phone.awaitScreen(UcarRecordActivity.class);
        phone.awaitText("199元/月");
        assertTrue(phone.sees("99元/月"));
        // The record list holds both purchases; the upgrade row reads the difference as "元100".
        assertTrue(phone.sees("元100"));
    }

    @Test
    public void aCardIsBoughtOnceAndUpgradedAtOnceToAHigherGrade() {
        phone.signedIn(PHONE, "secret1");
        boughtCard("1");
        mainScreen(phone);
        openWallet(phone);
        phone.tap("购买优车卡");
        phone.awaitText("299元/月");
        // Tapping buy with a card already held is refused before any payment is made.
        phone.tap("购买优车卡");
        phone.tapItem("微信支付");
        phone.awaitText("您已购买优车卡，可升级");
        phone.back();

        phone.tap("我的优车卡");
        phone.awaitScreen(MyUcarActivity.class);
        phone.awaitText("99元/月");
        phone.tap("升级");
        phone.awaitText("299元/月");
        phone.tap("下月生效");
        phone.tap("升级优车卡");
        // An upgrade chosen for next month is refused, because upgrades only take effect at once.
        phone.awaitText("升级只能立即生效");
        phone.back();
        // The two backs leave the buy screen and then my card, returning to the wallet.
        phone.back();

        JsonObject card = phone.post("uCarApi", "getPassengerUcarInfo", "[]", phone.control().tokenOf(PHONE)).getAsJsonObject("data");
        // The JSON element cardId is spliced in as its JSON text, so a numeric id stays a number
        // in the array.
        JsonObject answer = phone.post("uCarApi", "upGradeUcar", "[" + card.get("cardId") + ",\"3\",3]", phone.control().tokenOf(PHONE));
        phone.control().completePayment(answer.getAsJsonObject("data").get("payOrderNo").getAsString());
        phone.tap("我的优车卡");
        phone.awaitText("299元/月");
        phone.tap("升级");
        phone.awaitScreen(BuyUcarActivity.class);
        phone.awaitText("299元/月");
        phone.tap("升级优车卡");
        // At the top grade no higher grade can be chosen, so the upgrade asks for one.
        phone.awaitText("请选择优车卡");
        // Only the HTTP purchase and the HTTP upgrade made payments. None of the refused taps did.
        assertEquals(2, phone.control().payments(PHONE).size());
    }

    @Test
    public void theUcarTabOfTheMainScreenQuotesWithTheRidesLeft() {
        phone.signedIn(PHONE, "secret1");
        // A grade 2 card has rides left this month, so the ride tab quotes without the used-up
        // notice.
        boughtCard("2");
        mainScreen(phone);
        phone.tap("全部服务");
        phone.tap("优车");
        tapHinted("您要去哪儿");
        // After the tap the search screen is on top, so the field is looked up again in its
        // window.
        TextView search = hinted("您要去哪儿");
        search.setText("合肥南站");
        // settle lets the search results arrive before the result row is tapped.
        phone.settle();
        phone.tap("合肥南站");
        phone.awaitScreen(MainActivity.class);
        phone.awaitText("确认呼叫");
        assertTrue(phone.texts().contains("优车") && !phone.texts().contains("一键呼叫"));
        assertTrue(!phone.sees("本月优车卡次数已用完"));
    }

    /** The empty field in front that hints the text. */
    private TextView hinted(String hint) {
        // Searches the top activity's whole decor view and fails naming that activity when no
        // visible field carries the hint.
        TextView field = hinted(phone.top().getWindow().getDecorView(), hint);
        if (field == null) {
            throw new AssertionError("no field hinting " + hint + " in " + phone.top());
        }
        return field;
    }

    /**
     * Depth-first in child order, returning the first match. An invisible view hides its whole
     * subtree. A null hint becomes "null" through String.valueOf, so an unhinted view matches only
     * a hint of "null".
     */
    private static TextView hinted(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && hint.contentEquals(String.valueOf(((TextView) view).getHint()))) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = hinted(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void tapHinted(String hint) {
        hinted(hint).performClick();
        // settle runs the work the click posted before the caller looks for the next view.
        phone.settle();
    }
}
