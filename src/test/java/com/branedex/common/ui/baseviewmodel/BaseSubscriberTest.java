package com.branedex.common.ui.baseviewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.R;
import com.branedex.common.http.HttpUtils;
import com.branedex.common.http.Request;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseView;
import com.branedex.dadaopassenger.http.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * BaseSubscriber over the app's own Retrofit client (RetrofitClient.Builder and HttpUtils)
 * against a local HTTP server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseSubscriberTest {

    /**
     * A local HTTP server answers the app's requests in the order its responses are queued.
     */
    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();
    private Result success;
    /**
     * The property's value before the test, restored in tearDown.
     */
    private String server0;

    private final BaseView view = new BaseView() {
        @Override public void showProgress(boolean isShow, String loadTip, int type) { }
        @Override public void showProgress(boolean isShow, int type) { }
        @Override public void showContent(int type) { }
        @Override public void showToast(String msg) { }
        @Override public void showTip(String msg) { events.add("tip:" + msg); }
        @Override public void errorRefresh(View view) { }
        @Override public void onNetChange(boolean isConnected) { }
        @Override public void noAuth() { events.add("noAuth"); }
    };

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        server.start();
        server0 = System.getProperty(HttpUtils.PROPERTY_SERVER);
        // Points the app's client at the local server for this test.
        System.setProperty(HttpUtils.PROPERTY_SERVER, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // The property was unset before, and System.setProperty throws NullPointerException on a
        // null value, so it is cleared instead.
        if (server0 == null) {
            System.clearProperty(HttpUtils.PROPERTY_SERVER);
        } else {
            System.setProperty(HttpUtils.PROPERTY_SERVER, server0);
        }
        server.shutdown();
    }

    private void send() {
        Request<Object> request = new Request<>();
        request.setService("accessSystem");
        request.setMethod("getUserByToken");
        request.setVersion("");
        request.setArgs(new ArrayList<>());
        // The tests read success and events straight after send(), so they rely on the call having
        // finished when subscribe returns.
        RetrofitClient.Builder.getInstance().request(request).subscribe(new BaseSubscriber<Result, BaseView>(view) {
            @Override
            protected void onSuccess(Result result) {
                success = result;
            }
        });
    }

    /**
     * The text the view records for a string resource, as showTip receives it.
     */
    private static String tip(int id) {
        return "tip:" + RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void code200ReachesOnSuccessWithTheRequestAndHeadersSent() throws Exception {
        // The stored token must reach the server in the "token" header.
        PreferenceImpl.getClientPreference().setToken("tok-42");
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"message\":\"ok\",\"data\":{\"name\":\"a\"}}"));
        send();
        assertEquals(200, success.getCode());
        // A 200 shows no tip and never calls noAuth.
        assertTrue(events.isEmpty());
        RecordedRequest recorded = server.takeRequest();
        assertEquals("/getway/api/", recorded.getPath());
        assertEquals("tok-42", recorded.getHeader("token"));
        assertTrue(recorded.getBody().readUtf8().contains("\"method\":\"getUserByToken\""));
    }

    @Test
    public void code403GoesToNoAuthAndOtherCodesShowTheServerMessage() {
        // Each send() takes the next queued response. In order: 403 calls noAuth, 500 shows the
        // server's message, and a code without a message shows the code itself ("601").
        server.enqueue(new MockResponse().setBody("{\"code\":403,\"message\":\"no auth\"}"));
        send();
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"message\":\"余额不足\"}"));
        send();
        server.enqueue(new MockResponse().setBody("{\"code\":601}"));
        send();
        // Only code 200 reaches onSuccess.
        assertNull(success);
        assertEquals(3, events.size());
        assertEquals("noAuth", events.get(0));
        assertEquals("tip:余额不足", events.get(1));
        assertEquals("tip:601", events.get(2));
    }

    @Test
    public void transportFailuresBecomeTheMatchingTips() throws Exception {
        // HTTP 502 gives error_in_server, 404 gives error_request, and a body that is not an
        // object gives error_parse.
        server.enqueue(new MockResponse().setResponseCode(502));
        send();
        server.enqueue(new MockResponse().setResponseCode(404));
        send();
        server.enqueue(new MockResponse().setBody("[1,2]"));
        send();
        // With the server down, the fourth call cannot connect, which gives error_server_connect.
        server.shutdown();
        send();
        assertNull(success);
        assertEquals(tip(R.string.error_in_server), events.get(0));
        assertEquals(tip(R.string.error_request), events.get(1));
        assertEquals(tip(R.string.error_parse), events.get(2));
        assertEquals(tip(R.string.error_server_connect), events.get(3));
    }
}
