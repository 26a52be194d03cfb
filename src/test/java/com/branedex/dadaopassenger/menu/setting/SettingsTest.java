/*
 * Runs three tests on SettingActivity, opened through Drawer.tap. The switch test flips both
 * switches, waits for the server's stored values and checks the matching local preferences. It
 * then pushes notices through JPushInterface.deliverNotification to see whether SpeechSynthesizer
 * speaks. The update test publishes a version with a known APK body, follows the download to the
 * installer intent and compares the saved file byte for byte. The last test checks the provision
 * list and the URLs handed to WebviewActivity for a provision and for 关于我们.
 */
package com.branedex.dadaopassenger.menu.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.Drawer;
import com.branedex.dadaopassenger.menu.setting.provision.LawProvisionActivity;
import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechSynthesizer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/** The settings screen from the drawer: the traffic and voice switches, the app update, the provisions and about. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    private static final String PHONE = "13800000002";

    @Rule
    public final Phone phone = new Phone();

    private void openSettings() {
        Drawer.tap(phone, PHONE, "abc123", "设置");
        phone.awaitScreen(SettingActivity.class);
    }

    /** The service pushes a notice: a notification with the text to say. */
    private void noticeArrives(int id, String say) {
        // The notice is nested as JSON text twice: the notice object becomes push.content, push
        // becomes extras.notice, and voicesContent holds the text to speak. The one id also forms
        // the push id "notice-"+id and the notification id.
        JsonObject notice = new JsonObject();
        notice.addProperty("id", id);
        notice.addProperty("noticeTitle", "平台公告");
        notice.addProperty("content", say);
        JsonObject push = new JsonObject();
        push.addProperty("id", "notice-" + id);
        push.addProperty("content", notice.toString());
        JsonObject extras = new JsonObject();
        extras.addProperty("voicesContent", say);
        extras.addProperty("notice", push.toString());
        JPushInterface.deliverNotification(id, extras.toString());
        // Lets the app handle the notification before the caller compares spoken texts.
        phone.settle();
    }

    @Test
    public void theSwitchesAreKeptByTheServerAndVoiceOffSilencesTheSpeech() {
        openSettings();
        Drawer.flip(phone, R.id.tv_realtime_road);
        Drawer.flip(phone, R.id.tv_voice_prompt);
        // After one flip each, the server stores 1 for both switches while LUK_ENABLE,
        // VOICE_ENABLE and NAVI_VOICE_ENABLE read false. The default passed is true, so a missing
        // key would fail the check.
        phone.await("both switches stored", () -> phone.control().switches(PHONE).size() == 2);
        Map<String, Integer> switches = phone.control().switches(PHONE);
        assertEquals(Integer.valueOf(1), switches.get("realTimeTraffic"));
        assertEquals(Integer.valueOf(1), switches.get("voicePrompt"));
        assertFalse(PreferenceImpl.getClientPreference().getBoolean("LUK_ENABLE", true));
        assertFalse(PreferenceImpl.getClientPreference().getBoolean("VOICE_ENABLE", true));
        assertFalse(PreferenceImpl.getClientPreference().getBoolean("NAVI_VOICE_ENABLE", true));

        // The count of spoken texts must not change while voice is off. Flipping again stores 0
        // for voicePrompt, and the next notice is spoken.
        int spoken = SpeechSynthesizer.getSpokenTexts().size();
        noticeArrives(31, "平台公告一");
        assertEquals(spoken, SpeechSynthesizer.getSpokenTexts().size());

        Drawer.flip(phone, R.id.tv_voice_prompt);
        phone.await("voice on stored", () -> Integer.valueOf(0).equals(phone.control().switches(PHONE).get("voicePrompt")));
        noticeArrives(32, "平台公告二");
        assertEquals("平台公告二", SpeechSynthesizer.getLastSpokenText());
    }

    @Test
    public void aNewerVersionOnTheServerIsDownloadedAndHandedToTheInstaller() throws Exception {
        byte[] apk = "PK new passenger app 1.1.0".getBytes("UTF-8");
        // Version code 1000 and name 1.1.0 go to the server with the APK bytes; the returned url
        // is where the server serves that file.
        String url = phone.control().publishVersion(1000, "1.1.0", false, apk);
        openSettings();
        phone.tap("版本更新");
        phone.awaitText("发现新版本，是否立即更新？");
        phone.tap("确定");
        // Runs the services started by 确定 so the download can go ahead before the installer intent
        // is awaited.
        phone.runServices();

        // The last intent sent outside the app must be ACTION_VIEW with the APK MIME type, which
        // is how the package installer is asked.
        phone.await("the installer asked", () -> !phone.outside().isEmpty()
                && Intent.ACTION_VIEW.equals(phone.outside().get(phone.outside().size() - 1).intent.getAction()));
        Intent install = phone.outside().get(phone.outside().size() - 1).intent;
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(phone.control().calls().contains("accessSystem.getNewestVersion -> 200"));
        // Exactly one file ending in 1.1.0.apk must exist in the APK folder, equal to the
        // published bytes and to what the server serves at url.
        File[] saved = new File(com.branedex.dadaopassenger.app.Constant.FilePath.APK).listFiles((dir, name) -> name.endsWith("1.1.0.apk"));
        assertEquals(1, saved.length);
        assertArrayEquals(apk, Files.readAllBytes(saved[0].toPath()));
        assertArrayEquals(apk, phone.control().file(url));
    }

    @Test
    public void lawProvisionsListTheServersPagesAndOpenEachOneAndAboutUsOpensItsPage() {
        openSettings();
        phone.tap("法律条款");
        phone.awaitScreen(LawProvisionActivity.class);
        phone.awaitText("隐私政策");
        assertTrue(phone.sees("用户服务协议"));
        assertFalse(phone.sees("发票开具说明"));
        phone.tap("隐私政策");
        WebviewActivity page = phone.awaitScreen(WebviewActivity.class);
        // Privacy is provision 2 in the server's list, so the page URL ends in /provision/2.
        assertTrue(page.getIntent().getStringExtra("key_url").endsWith("/operate/h5/provision/2"));
        // Two backs leave the web page and then the provision list, returning to SettingActivity.
        phone.back();
        phone.back();

        phone.awaitScreen(SettingActivity.class);
        phone.tap("关于我们");
        page = phone.awaitScreen(WebviewActivity.class);
        assertTrue(page.getIntent().getStringExtra("key_url").endsWith("/operate/h5/aboutus"));
    }
}
