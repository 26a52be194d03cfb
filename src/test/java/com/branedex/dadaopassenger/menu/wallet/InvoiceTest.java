/*
 * Covers invoicing from the wallet's 开发票 entry, taking the account number and the walk to the
 * wallet from WalletTest. paidTrip creates finished, paid orders through phone.control() before
 * the app starts, so the lists have content. fare reads an order's realAmount, so amounts on
 * screen and on the server are checked against the same text. tapFirst and first search the top
 * screen's view tree for the first view a predicate accepts, and fillForm with pickArea fills the
 * apply form. The tests cover applying from the UI, opening a record made over HTTP, and the order
 * of the form's checks.
 */
package com.branedex.dadaopassenger.menu.wallet;

import static com.branedex.dadaopassenger.menu.wallet.WalletTest.PHONE;
import static com.branedex.dadaopassenger.menu.wallet.WalletTest.mainScreen;
import static com.branedex.dadaopassenger.menu.wallet.WalletTest.openWallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.setting.provision.LawProvisionActivity;
import com.branedex.dadaopassenger.menu.wallet.invoice.InvoiceActivity;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.DrawInvoiceActivity;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.apply.InvoiceApplyActivity;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.InvoiceRecordActivity;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.InvoiceDetailActivity;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.order.InvoiceOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

/** Invoices from the wallet's 开发票: applying over paid trips, the records, a record's detail and trips, the rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvoiceTest {

    @Rule
    public final Phone phone = new Phone();

    /** A trip of the service type, driven by the simulated driver and paid, before the app starts. */
    private int paidTrip(int serviceType, String from, String to) {
        // Start and end coordinates are fixed; only the service type and the two address names
        // vary per trip.
        Map<String, Object> fields = new HashMap<>();
        fields.put("serviceType", serviceType);
        fields.put("reservationAddress", from);
        fields.put("destinationAddress", to);
        fields.put("startLatitude", 31.8206);
        fields.put("startLongitude", 117.2272);
        fields.put("endLatitude", 31.7787);
        fields.put("endLongitude", 117.2965);
        int id = phone.control().placeOrder(PHONE, fields);
        // The control calls follow a trip's course: accepted, started, finished, then paid; the
        // order id comes back for later checks.
        phone.control().acceptOrder(id);
        phone.control().startService(id);
        phone.control().finishService(id);
        phone.control().orderPaid(id);
        return id;
    }

    private String fare(int orderId) {
        // String.valueOf keeps the amount as the server map holds it, so a Double 25.5 gives
        // "25.5". The texts expected on screen, such as "共25.5元", are built from this.
        return String.valueOf(phone.control().order(orderId).get("realAmount"));
    }

    private void openInvoices() {
        mainScreen(phone);
        openWallet(phone);
        phone.tap("开发票");
        phone.awaitScreen(InvoiceActivity.class);
    }

    /** Ticks the first trip's box in the list in front. */
    private void tickFirstTrip() {
        tapFirst(v -> v instanceof CheckBox);
    }

    /** Opens the area picker (the empty field that hints 请选择所在地区) and takes the area it offers. */
    private static void pickArea(Phone phone) {
        // Taps the area field found by its hint. 确定 then accepts the area the picker offers, which
        // the first test shows ends up as 安徽省合肥市包河区.
        phone.tapHint("请选择所在地区");
        phone.tap("确定");
    }

    /** Fills the apply form for a person (张三) with a phone and an address in the area the picker offers. */
    public static void fillForm(Phone phone) {
        phone.type(R.id.edt_invoice_head, "张三");
        phone.type(R.id.edt_invoice_consignee, "张三");
        phone.type(R.id.edt_consignee_phone, "13900001234");
        pickArea(phone);
        phone.type(R.id.edt_consignee_address, "望江西路100号");
    }

    private void tapFirst(Predicate<View> which) {
        // The search starts at the top activity's decor view, so views in other windows, such as
        // dialogs, are not reached.
        View found = first(phone.top().getWindow().getDecorView(), which);
        if (found == null) {
            throw new AssertionError("not shown in " + phone.top());
        }
        found.performClick();
        phone.settle();
    }

    private static View first(View view, Predicate<View> which) {
        // Depth-first in pre-order: a view is tested before its children, children go left to
        // right, and the first match wins. A view that is not a ViewGroup ends the loop at once
        // and yields null.
        if (which.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aPaidTripIsInvoicedAndLeavesTheListOfTripsToInvoice() {
        phone.signedIn(PHONE, "secret1");
        int trip = paidTrip(1, "合肥站", "合肥南站");
        // A type-4 trip is added but must not show among the trips offered, which list only the
        // type-1 trip.
        paidTrip(4, "天鹅湖", "滨湖新区");
        openInvoices();
        phone.tap("按行程开票");
        phone.awaitScreen(DrawInvoiceActivity.class);
        phone.awaitText("合肥站");
        assertFalse(phone.sees("天鹅湖"));
        tickFirstTrip();
        // The total shown after ticking equals the one ticked trip's fare.
        phone.awaitText("共" + fare(trip) + "元");
        phone.tap("下一步");
        phone.awaitScreen(InvoiceApplyActivity.class);
        fillForm(phone);
        phone.tap("申请开票");
        phone.awaitText("申请已提交");

        JsonObject invoice = phone.post("invoice", "getInvoicePage", "[{\"pageNum\":1,\"pageSize\":10}]", phone.control().tokenOf(PHONE))
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(fare(trip), invoice.get("invoiceAmount").getAsString());
        // The stored detail address joins the area from the picker with the street typed in
        // fillForm.
        assertEquals("安徽省合肥市包河区望江西路100号", invoice.get("detailAddress").getAsString());
        assertEquals(trip, invoice.getAsJsonArray("orderIds").get(0).getAsInt());
        // Two seconds later the trip list must be gone from the screen stack. The server's
        // uninvoiced orders for types 1 and 2 are empty, so the invoiced trip left the list.
        phone.later(Duration.ofSeconds(2));
        phone.await("the trips to invoice closed", () -> !phone.screens().stream().anyMatch(s -> s instanceof DrawInvoiceActivity));
        assertEquals(0, phone.post("orderApi", "getUnInvoiceOrder", "[{\"pageNum\":1,\"pageSize\":10,\"memberId\":0,\"serviceTypes\":[1,2]}]",
                phone.control().tokenOf(PHONE)).getAsJsonArray("data").size());
    }

    @Test
    public void theRecordOpensTheInvoiceAndItsTripsAndTheRulesOpenTheirPage() {
        phone.signedIn(PHONE, "secret1");
        int trip = paidTrip(1, "合肥站", "合肥南站");
        // The invoice is applied for over HTTP with the trip's fare and id; answer.toString is the
        // failure message, so a refusal shows the server's reply.
        String apply = "{\"invoiceType\":\"0\",\"titleType\":\"0\",\"invoiceTitle\":\"张三\",\"invoiceContent\":\"客运服务费\",\"invoiceAmount\":"
                + fare(trip) + ",\"receiveName\":\"李四\",\"receivePhone\":\"13900001234\",\"province\":\"安徽省\",\"city\":\"合肥市\","
                + "\"area\":\"包河区\",\"address\":\"望江西路100号\",\"detailAddress\":\"安徽省合肥市包河区望江西路100号\",\"orderIds\":[" + trip + "]}";
        JsonObject answer = phone.post("invoice", "invoiceApply", "[" + apply + "]", phone.control().tokenOf(PHONE));
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        openInvoices();
        phone.tap("开票记录");
        phone.awaitScreen(InvoiceRecordActivity.class);
        // The record shows the amount as "¥…元"; its 未开票 state opens the detail screen.
        phone.awaitText("¥" + fare(trip) + "元");
        phone.tap("未开票");
        phone.awaitScreen(InvoiceDetailActivity.class);
        phone.awaitText("李四");
        assertTrue(phone.sees("安徽省合肥市包河区望江西路100号"));
        // The summary reads one invoice with one trip. The trip screen is expected to show service
        // type 1 as 快车 and title type 0 as 个人.
        phone.tap("1张发票，含1个行程");
        phone.awaitScreen(InvoiceOrderActivity.class);
        phone.awaitText("合肥南站");
        assertTrue(phone.sees("快车"));
        assertTrue(phone.sees("个人"));

        // Three backs leave the trips, the detail and the record, returning to InvoiceActivity.
        phone.back();
        phone.back();
        phone.back();
        phone.awaitScreen(InvoiceActivity.class);
        phone.tap("开票规则");
        phone.awaitScreen(LawProvisionActivity.class);
    }

    @Test
    public void anInvoiceNeedsATripAndEachFieldOfTheForm() {
        phone.signedIn(PHONE, "secret1");
        paidTrip(1, "合肥站", "合肥南站");
        openInvoices();
        phone.tap("按行程开票");
        phone.awaitText("合肥站");
        // 下一步 with no trip ticked is refused with a tip, and the apply form is not opened.
        phone.tap("下一步");
        phone.awaitText("请选择要开票的行程");
        tickFirstTrip();
        phone.tap("下一步");
        phone.awaitScreen(InvoiceApplyActivity.class);
        submitAndSee("请输入发票抬头");
        phone.type(R.id.edt_invoice_head, "合肥某公司");
        // Choosing 企业 makes the tax number required, which 个人 did not.
        phone.tap("企业");
        submitAndSee("请输入税号");
        phone.type(R.id.edt_invoice_duty, "91340100MA2N000000");
        // The content field is cleared explicitly so its check is reached with an empty value.
        phone.type(R.id.edt_invoice_content, "");
        submitAndSee("请输入发票内容");
        phone.type(R.id.edt_invoice_content, "客运服务费");
        submitAndSee("请输入收件人");
        phone.type(R.id.edt_invoice_consignee, "张三");
        submitAndSee("请输入收件人电话");
        // Seven digits pass the empty check but fail the format check.
        phone.type(R.id.edt_consignee_phone, "1390000");
        submitAndSee("请输入正确的手机号码");
        phone.type(R.id.edt_consignee_phone, "13900001234");
        submitAndSee("请选择所在地区");
        pickArea(phone);
        submitAndSee("请输入详细地址");
        // No invoice exists after all these refusals.
        assertEquals(0, phone.post("invoice", "getInvoicePage", "[{\"pageNum\":1,\"pageSize\":10}]", phone.control().tokenOf(PHONE))
                .getAsJsonArray("data").size());
    }

    /** Taps 申请开票 past its guard against a second tap within 2 s (of the clock on the wall), and waits for the tip. */
    private void submitAndSee(String tip) {
        try {
            // 2100 ms clears the 2 s guard with a margin. An interruption is rethrown as
            // AssertionError, so the tests need no checked exception.
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        phone.tap("申请开票");
        phone.awaitText(tip);
    }
}
