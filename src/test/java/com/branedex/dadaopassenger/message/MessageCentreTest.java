/*
 * Tests the message centre opened from the main screen's icon, with its activity, notice and chat
 * rows, seeding data on the server before each launch. Each test signs in, seeds its data, then
 * calls launch and openCentre in that order, and checks rows, read marks and the screens they
 * open. assertOneTimeAGroupAfterScrolling is shared with ChatTest and checks, on whatever list
 * with id xrv is on top, that neighbouring rows with the same time show only one time bar.
 */
package com.branedex.dadaopassenger.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.message.chat.ChatActivity;
import com.branedex.dadaopassenger.message.exercise.ExerciseActivity;
import com.branedex.dadaopassenger.message.notice.NoticeActivity;
import com.branedex.dadaopassenger.order.OrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The message centre from the main screen's message icon: its activity, notice and chat rows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageCentreTest {

    private static final String PHONE = "13800001601";
    private static final String PASSWORD = "abc123";

    @Rule
    public final Phone phone = new Phone();

    /**
     * Every test seeds its server data before calling this, so the first screens load that data.
     */
    private void launch() {
        phone.control().setLaunchPicture(null);
        phone.launch();
    }

    /** On the main screen: the message icon (with its new-message mark). */
    private void openCentre() {
        // The icon is found by its new-message image, so this helper depends on the main screen
        // showing that image.
        phone.tapImage(R.mipmap.ic_index_new_message);
        phone.awaitScreen(MessageActivity.class);
        // 通知 is one of the centre's rows, so seeing it means the rows have loaded.
        phone.awaitText("通知");
    }

    @Test
    public void messageIconShowsActivitiesNoticesAndAChatPerOrder() {
        phone.signedIn(PHONE, PASSWORD);
        int order = phone.control().placeOrder(PHONE, null);
        phone.control().acceptOrder(order);
        // The driver's message is sent before launch, so the chat row shows it on first load.
        phone.control().driverSendsChat(order, "我在小区南门等您");
        launch();
        // the main screen resumes the order in progress; back to it
        phone.awaitScreen(OrderActivity.class);
        phone.back();
        phone.awaitScreen(MainActivity.class);
        openCentre();
        assertTrue(phone.sees("快车八折周") && phone.sees("安全出行提示") && phone.sees("我在小区南门等您"));
        // The activity row's iv_read mark is visible here; the next test waits for it to turn GONE
        // once the activities are read.
        assertEquals(View.VISIBLE, phone.row("活动").findViewById(R.id.iv_read).getVisibility());
        phone.tap("王师傅");
        // Tapping the driver's name opens that order's chat, titled with the driver's name.
        assertEquals("王师傅", phone.awaitScreen(ChatActivity.class).getChatPersonName());
        phone.awaitText("我在小区南门等您");
    }

    @Test
    public void activitiesAreReadAndClaimedAndTellWhenOverOrFull() {
        phone.signedIn(PHONE, PASSWORD);
        String token = phone.control().tokenOf(PHONE);
        // Activities 2, 4 and 5 are marked read before launch, with one HTTP call each.
        for (int read : new int[]{2, 4, 5}) {
            phone.post("couponApi", "setReadActivity", "[" + read + "]", token);
        }
        launch();
        openCentre();
        phone.tap("活动");
        phone.awaitScreen(ExerciseActivity.class);
        phone.awaitText("春节出行季");
        phone.tap("春节出行季");
        // An expired activity and a full one each answer with a message rather than a coupon.
        phone.awaitText("活动已过期");
        phone.tap("限量立减券");
        phone.awaitText("该活动参与人数已满");
        phone.tap("新人专享");
        phone.tap("立即领取");
        phone.awaitText("领取成功");
        // The entry lists name, amount and a trailing 0; in OrderPayTest the same coupon shows 1
        // after it has paid an order.
        assertEquals("[新人立减券 5.0 0]", phone.control().coupons(PHONE).toString());
        phone.back();
        phone.awaitScreen(MessageActivity.class);
        // This is polled, not asserted, because the mark changes only after returning to the
        // centre.
        phone.await("the activity row read", () -> phone.row("活动").findViewById(R.id.iv_read).getVisibility() == View.GONE);
    }

    /**
     * Scrolls the shown list to its end and back; then, of two rows next to each other (drawn bottom up), the lower
     * shows its time only when it differs from the upper's.
     */
    static void assertOneTimeAGroupAfterScrolling(Phone phone) {
        // The list is taken by id from the top screen, which lets the chat and notice screens
        // share this check.
        RecyclerView list = phone.view(R.id.xrv);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        phone.settle();
        // Scrolling to the last item and back before settling means the rows checked are ones
        // bound during the scroll, not only the first layout.
        list.scrollToPosition(0);
        phone.settle();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children holding a tv_time view count as rows; any other children of the list
            // are skipped.
            if (list.getChildAt(i).findViewById(R.id.tv_time) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        // Children are sorted by their top edge, since the order of children need not follow the
        // order on screen.
        rows.sort(Comparator.comparingInt(View::getTop));
        // More than two rows guarantees at least two neighbouring pairs are compared.
        assertTrue(rows.size() > 2);
        for (int i = 1; i < rows.size(); i++) {
            CharSequence upper = ((TextView) rows.get(i - 1).findViewById(R.id.tv_time)).getText();
            // Example: an upper time of 10:05 over a lower 10:05 expects the lower's ll_time GONE,
            // and over 10:06 expects VISIBLE; the top row itself is never checked.
            boolean sameTime = upper.toString().contentEquals(((TextView) rows.get(i).findViewById(R.id.tv_time)).getText());
            assertEquals("row " + i, sameTime ? View.GONE : View.VISIBLE, rows.get(i).findViewById(R.id.ll_time).getVisibility());
        }
    }

    @Test
    public void noticeRowListsNoticesAndANoticeOpensItsPage() {
        phone.signedIn(PHONE, PASSWORD);
        // Six notices make the list long enough to scroll; the test waits for the last one posted,
        // 维护通知6, before checking.
        for (int i = 1; i <= 6; i++) {
            phone.control().postNotice("维护通知" + i, "系统维护", null);
        }
        launch();
        openCentre();
        phone.tap("通知");
        phone.awaitScreen(NoticeActivity.class);
        phone.awaitText("维护通知6");
        // scrolled to the oldest notices and back, the notices of one time keep one header
        assertOneTimeAGroupAfterScrolling(phone);
        RecyclerView list = phone.view(R.id.xrv);
        // 安全出行提示 is reached only after scrolling to the end of the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        phone.awaitText("安全出行提示");
        phone.tap("安全出行提示");
        WebviewActivity page = phone.awaitScreen(WebviewActivity.class);
        String loginId = String.valueOf(DBHelper.getInstance().getLoginPerson(PHONE).getLoginId());
        // The page URL ends with the login id that the local database holds for the passenger.
        assertEquals("https://app.example/operate/h5/notice/2/" + loginId, page.getIntent().getStringExtra("key_url"));
    }
}
