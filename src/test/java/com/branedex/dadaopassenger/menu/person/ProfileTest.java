package com.branedex.dadaopassenger.menu.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.databinding.ActivityCertificateBinding;
import com.branedex.dadaopassenger.databinding.ActivityPersonEditBinding;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.menu.Drawer;
import com.branedex.dadaopassenger.menu.person.edit.PersonEditActivity;
import com.branedex.dadaopassenger.menu.person.identification.CertificateActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/** The passenger's profile from the drawer: viewing it, editing it with a new head portrait, real-name certification. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    private static final String PHONE = "13800000001";
    private static final String ID_CARD = "11010519491231002X";

    @Rule
    public final Phone phone = new Phone();

    private void openProfile() {
        Drawer.tap(phone, PHONE, "abc123", "138****0001");
        phone.awaitScreen(PersonActivity.class);
    }

    private int calls(String pair) {
        int n = 0;
        for (String c : phone.control().calls()) {
            n += c.startsWith(pair + " -> ") ? 1 : 0;
        }
        return n;
    }

    @Test
    public void theDrawerHeaderOpensTheProfileWithNicknameAndCertification() {
        phone.control().addUser(PHONE, "abc123");
        phone.post("personalCenter", "realNameCertification", "[\"张三\",\"" + ID_CARD + "\"]", phone.loginOverHttp(PHONE, "abc123"));
        openProfile();
        assertTrue(phone.texts().toString(), phone.sees("138****0001"));
        assertTrue(phone.sees("已认证"));
        phone.tap("实名认证");
        assertTrue(phone.sees("您已完成实名认证，无需重复认证"));
        assertTrue(phone.top() instanceof PersonActivity);
    }

    @Test
    public void anEditedProfileWithANewHeadPortraitIsSavedAndShownInTheProfileAndTheDrawer() throws Exception {
        openProfile();
        phone.tap("编辑资料");
        ActivityPersonEditBinding edit = DataBindingUtil.findBinding(phone.awaitScreen(PersonEditActivity.class).findViewById(R.id.rl_head));
        edit.edtNickName.setText("小明");
        edit.edtProfession.setText("教师");
        edit.edtSignature.setText("平安出行");
        edit.tvSex.performClick();
        phone.tapItem("女");
        edit.imgHead.performClick();
        phone.tapItem("从相册选择");
        phone.reply(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(600, 400))));
        phone.await("the head portrait uploaded", () -> phone.control().calls().contains("uploadApi.upload -> 200"));
        phone.settle();
        phone.tap("保存");

        phone.awaitScreen(PersonActivity.class);
        assertTrue(phone.texts().toString(), phone.sees("小明"));
        Map<String, Object> profile = phone.control().profile(PHONE);
        assertEquals("小明", profile.get("nickName"));
        assertEquals("2", profile.get("sex"));
        assertEquals("教师", profile.get("profession"));
        assertEquals("平安出行", profile.get("personalSignature"));
        byte[] uploaded = phone.control().file((String) profile.get("headPortrait"));
        assertNotNull(profile.toString(), uploaded);
        assertEquals(300, BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length).getWidth());

        phone.back();
        MainActivity main = phone.awaitScreen(MainActivity.class);
        TextView name = main.findViewById(R.id.tv_name);
        assertEquals("小明", name.getText().toString());
        ImageView head = main.findViewById(R.id.img_head);
        phone.await("the new head portrait in the drawer", () -> head.getDrawable() instanceof RoundedBitmapDrawable
                && ((RoundedBitmapDrawable) head.getDrawable()).getBitmap().getWidth() == 200);
    }

    @Test
    public void realNameCertificationMarksTheProfileCertifiedAndIsNotOfferedAgain() {
        openProfile();
        phone.tap("实名认证");
        ActivityCertificateBinding form = DataBindingUtil.findBinding(phone.awaitScreen(CertificateActivity.class).findViewById(R.id.edt_real_name));
        form.edtRealName.setText("张三");
        form.edtIdCard.setText(ID_CARD);
        phone.tap("提交认证");
        phone.awaitText("认证成功");

        phone.awaitScreen(PersonActivity.class);
        assertTrue(phone.sees("已认证"));
        assertEquals(ID_CARD, phone.control().profile(PHONE).get("idCard"));
        assertEquals("张三", phone.control().profile(PHONE).get("realName"));
        phone.tap("实名认证");
        assertTrue(phone.top() instanceof PersonActivity);
        assertTrue(phone.sees("您已完成实名认证，无需重复认证"));
        phone.open(CertificateActivity.class, null);
        assertTrue(phone.sees("您已完成实名认证，无需重复认证"));
        phone.awaitScreen(PersonActivity.class);
        assertEquals(1, calls("personalCenter.realNameCertification"));
    }

    @Test
    public void emptyOrWrongProfileAndCertificationInputIsRefused() {
        openProfile();
        phone.tap("编辑资料");
        ActivityPersonEditBinding edit = DataBindingUtil.findBinding(phone.awaitScreen(PersonEditActivity.class).findViewById(R.id.rl_head));
        edit.edtNickName.setText("");
        phone.tap("保存");
        assertTrue(phone.sees("请输入昵称"));
        edit.edtProfession.setText("一二三四五六七八九十一二三四五");
        edit.edtProfession.setSelection(15);
        edit.edtProfession.append("六");
        phone.settle();
        assertTrue(phone.sees("最多输入15个字"));
        assertEquals(15, edit.edtProfession.length());
        assertEquals(0, calls("personalCenter.updateMemberOtherInfo"));
        phone.back();

        phone.tap("实名认证");
        ActivityCertificateBinding form = DataBindingUtil.findBinding(phone.awaitScreen(CertificateActivity.class).findViewById(R.id.edt_real_name));
        phone.tap("提交认证");
        assertTrue(phone.sees("请输入真实姓名"));
        form.edtRealName.setText("张三");
        phone.tap("提交认证");
        assertTrue(phone.sees("请输入身份证号"));
        form.edtIdCard.setText("110105194912310021");
        phone.tap("提交认证");
        assertEquals(0, calls("personalCenter.realNameCertification"));
        assertFalse(phone.control().profile(PHONE).containsKey("idCard"));

        String token = phone.control().tokenOf(PHONE);
        assertEquals("身份证号码有误", phone.post("personalCenter", "realNameCertification", "[\"张三\",\"110105194912310021\"]", token).get("message").getAsString());
        assertEquals("请输入昵称", phone.post("personalCenter", "updateMemberOtherInfo", "[{\"nickName\":\" \"}]", token).get("message").getAsString());
        assertEquals(200, phone.post("personalCenter", "realNameCertification", "[\"张三\",\"" + ID_CARD + "\"]", token).get("code").getAsInt());
        assertEquals("您已完成实名认证", phone.post("personalCenter", "realNameCertification", "[\"李四\",\"340104199003071235\"]", token).get("message").getAsString());
        assertEquals("上传的文件为空", phone.post("uploadApi", "upload", "[[],\"jpg\"]", token).get("message").getAsString());
    }

    /** A picture in the gallery: a file of the given size. */
    private static File picture(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
