package com.branedex.dadaopassenger.order;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.widget.RatingBar;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.Drawer;
import com.branedex.dadaopassenger.menu.order.HistoryOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Explore2Test {

    private static final String PASSENGER = "13800001339";

    @Rule
    public final Phone phone = new Phone();

    @Test
    public void afterTrip() throws Exception {
        int order = Trip.place(phone, PASSENGER);
        phone.control().acceptOrder(order);
        phone.control().driverArrive(order);
        phone.control().startService(order);
        phone.control().finishService(order);
        phone.control().creditBalance(PASSENGER, new java.math.BigDecimal("30"));
        System.out.println("PAY " + phone.post("orderApi", "orderPay4New", "[{\"id\":" + order + ",\"paymentType\":\"1\",\"orderStatus\":\"5\"}]", phone.control().tokenOf(PASSENGER)));
        phone.quit();
        Drawer.tap(phone, PASSENGER, "abc123", "我的订单");
        phone.awaitScreen(HistoryOrderActivity.class);
        phone.settle();
        System.out.println("H " + phone.texts());
        phone.tap("安徽省立医院");
        phone.awaitScreen(OrderActivity.class);
        phone.settle();
        System.out.println("O " + phone.texts());
        phone.tap("费用明细");
        phone.settle();
        System.out.println("F " + phone.screens() + phone.texts());
        phone.tap("计价规则");
        phone.settle();
        System.out.println("F2 " + phone.screens());
        phone.back();
        phone.back();
        phone.tap("投诉");
        phone.type(R.id.content, "司机绕路");
        phone.tap("提交");
        System.out.println("CP " + phone.screens() + phone.control().order(order).get("complaints"));
        phone.tap("紧急求助");
        phone.tap("拨打110报警");
        System.out.println("HELP " + phone.texts());
        phone.tap("确定");
        phone.tap("紧急联系人");
        System.out.println("HELP2 " + phone.texts());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
        phone.tap("一键求助");
        phone.awaitScreen(com.branedex.dadaopassenger.order.help.clientservice.ClientServiceActivity.class);
        phone.tap("一键求助");
        phone.settle();
        System.out.println("SOS " + phone.texts() + phone.control().alarms(PASSENGER));
        System.out.println("CALLS " + phone.control().calls());
        for (Phone.Outside o : phone.outside()) System.out.println("OUT " + o.intent + " " + o.intent.getData());
        phone.tap("取消\n求助");
        System.out.println("SOS2 " + phone.texts() + phone.control().alarms(PASSENGER));
        phone.back(); phone.back();
        phone.tap("评价");
        phone.settle();
        System.out.println("E " + phone.screens() + phone.texts());
        ((RatingBar) phone.view(R.id.evaluate_ratingBar)).setRating(4);
        phone.settle();
        System.out.println("E2 " + phone.texts());
    }
}
