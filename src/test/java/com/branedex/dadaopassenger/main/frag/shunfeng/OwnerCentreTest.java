/*
 * Drives the carpool person centre end to end through the Phone rule. Each test seeds a user or an
 * owner through phone.control(), sometimes certifies the real name over HTTP, and opens the centre
 * with openCentre. It then taps, types and takes photos as a user would, and checks both the texts
 * on screen and the records phone.control() reads back. The two refusal tests step through a
 * form's tips in a fixed order, each step filling only the field its tip asked for, so the arrays
 * must follow the order in which the screens check their fields. The face test swaps in
 * CameraTakingPictures so that taking a picture yields real JPEG bytes.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng;

import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.OWNER;
import static com.branedex.dadaopassenger.main.frag.shunfeng.Carpool.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import com.branedex.dadaopassenger.Phone;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.face.FaceActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.SfcPersonActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.CarManagerActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.AddCarActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand.ChooseBrandActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand.choosemodel.ChooseModelActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.OwnerRegisterActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Map;

/** The carpool person centre (个人中心 on the 顺风车 tab): the states, owner registration, the face check and the cars. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OwnerCentreTest {

    /**
     * Identity number that the real-name call and the owner form accept; the refusal test types it
     * one character short to provoke a later tip.
     */
    private static final String ID_CARD = "11010519491231002X";

    @Rule
    public final Phone phone = new Phone();

    /**
     * Signs in and opens the 顺风车 tab through Carpool.openTab, then the person centre, and waits
     * for SfcPersonActivity so callers can await texts on it at once.
     */
    private void openCentre(String user) {
        Carpool.openTab(phone, user);
        phone.tap("个人中心");
        phone.awaitScreen(SfcPersonActivity.class);
    }

    /**
     * An owner seeded with one car, certified by real name and credited 20 yuan. The centre shows
     * the balance with two decimals (20 becomes "20.00"), the two certifications as done and the
     * face check as not done. Tapping the car line opens the car manager, where that single car
     * carries the 默认 mark.
     */
    @Test
    public void theCentreShowsTheStatesTheBalanceAndTheCars() {
        phone.control().addOwner(OWNER, PASSWORD, "刘师傅", "皖A12345");
        // Certification goes over HTTP with a fresh login token before the centre is opened, so
        // the centre's first load already reports it.
        phone.post("personalCenter", "realNameCertification", "[\"刘明\",\"" + ID_CARD + "\"]", phone.loginOverHttp(OWNER, PASSWORD));
        phone.control().creditBalance(OWNER, new BigDecimal("20"));
        openCentre(OWNER);
        phone.awaitText("大众•皖A12345");
        assertTrue(phone.texts().toString(), phone.sees("20.00\n余额（元）"));
        assertTrue(phone.sees("实名认证 （已认证）"));
        assertTrue(phone.sees("车主认证 (已认证)"));
        assertTrue(phone.sees("人脸识别 （未认证）"));
        assertTrue(phone.sees("信用分 70"));
        assertTrue(phone.sees("已审核"));
        phone.tap("大众•皖A12345");
        phone.awaitScreen(CarManagerActivity.class);
        phone.awaitText("大众•皖A12345");
        assertTrue(phone.texts().toString(), phone.sees("默认"));
    }

    /**
     * A user with real-name certification fills the owner form, uploads the four photos, agrees
     * and submits. The stored record is checked, then the audit is approved through
     * phone.control() and the centre is reopened to show the new state.
     */
    @Test
    public void anOwnerRegistersWithFourPhotosAndTheAuditApproves() throws Exception {
        phone.control().addUser(OWNER, PASSWORD);
        phone.post("personalCenter", "realNameCertification", "[\"刘明\",\"" + ID_CARD + "\"]", phone.loginOverHttp(OWNER, PASSWORD));
        openCentre(OWNER);
        phone.awaitText("车主认证 (未认证)");
        phone.tap("车主认证 (未认证)");
        phone.awaitScreen(OwnerRegisterActivity.class);
        phone.type(R.id.edt_owner_name, "刘明");
        phone.type(R.id.edt_id_card, ID_CARD);
        // Tapping the licence date field opens a picker; 确定 keeps the date it offers.
        phone.tap(R.id.edt_driver_license);
        phone.tap("确定");
        Carpool.photo(phone, "上传身份证人像面");
        Carpool.photo(phone, "上传身份证国徽面");
        // The licence tile is out of reach until rv_certificate is scrolled down, so this scroll
        // must come before the third photo.
        Carpool.scrollDown(phone, R.id.rv_certificate);
        Carpool.photo(phone, "上传驾驶证");
        Carpool.photo(phone, "上传本人照片");
        // Without this agreement box the submission stops at 请先阅读并同意相关协议, as the refusal test
        // shows.
        phone.tap(R.id.checkbox);
        phone.tap("车主认证");
        phone.awaitText("提交成功，请等待审核");

        // Right after submission the record has auditStatus "1". driverLicense is a nested map of
        // photo names, and phone.control().file resolves the driverPhoto name to stored bytes.
        Map<String, Object> owner = phone.control().owner(OWNER);
        assertEquals("1", owner.get("auditStatus"));
        assertEquals("刘明", owner.get("driverName"));
        assertEquals(ID_CARD, owner.get("driverIdcard"));
        assertEquals(OWNER, owner.get("driverTelephone"));
        @SuppressWarnings("unchecked")
        Map<String, Object> photos = (Map<String, Object>) owner.get("driverLicense");
        assertNotNull(photos.toString(), phone.control().file((String) photos.get("driverPhoto")));
        // After two seconds of phone time the register screen gives way to the centre, which now
        // reads 待审核.
        phone.later(Duration.ofSeconds(2));
        phone.awaitScreen(SfcPersonActivity.class);
        phone.awaitText("车主认证 (待审核)");

        // Approving the audit ties the account to a driver: getUserByToken then returns the
        // profile's sfcDriverLoginId and a non-zero sfcDriverId.
        phone.control().auditOwner(OWNER, true);
        JsonObject person = phone.post("accessSystem", "getUserByToken", "[]", phone.control().tokenOf(OWNER)).getAsJsonObject("data");
        assertEquals(phone.control().profile(OWNER).get("sfcDriverLoginId"), person.get("sfcDriverLoginId").getAsInt());
        assertTrue(person.get("sfcDriverId").getAsInt() != 0);
        // Leaving and re-entering the centre makes it load the states again, now with 已认证.
        phone.back();
        phone.tap("个人中心");
        phone.awaitScreen(SfcPersonActivity.class);
        phone.awaitText("车主认证 (已认证)");
    }

    /**
     * Without real-name certification, owner registration, the face check and adding a car are
     * each refused with a tip, and the app stays on SfcPersonActivity. After certification the
     * form's own checks are walked one by one, and none of the submissions creates an owner.
     */
    @Test
    public void theCentreAndTheRegistrationRefuseWhatIsMissingOrWrong() throws Exception {
        phone.control().addUser(OWNER, PASSWORD);
        openCentre(OWNER);
        phone.awaitText("车主认证 (未认证)");
        phone.tap("车主认证 (未认证)");
        assertTrue(phone.texts().toString(), phone.sees("请先完成实名认证"));
        phone.tap("人脸识别 （未认证）");
        assertTrue(phone.sees("请先完成车主认证"));
        phone.tap("添加车辆");
        assertTrue(phone.sees("请先完成车主认证"));
        assertTrue(phone.top() instanceof SfcPersonActivity);
        // Certifies with the token the app already holds, then reopens the centre so the new state
        // is loaded.
        phone.post("personalCenter", "realNameCertification", "[\"刘明\",\"" + ID_CARD + "\"]", phone.control().tokenOf(OWNER));
        phone.back();
        phone.tap("个人中心");
        phone.awaitText("实名认证 （已认证）");
        phone.tap("实名认证 （已认证）");
        assertTrue(phone.sees("您已完成实名认证，无需重复认证"));
        phone.tap("车主认证 (未认证)");
        phone.awaitScreen(OwnerRegisterActivity.class);

        // Empties the phone field so that the 请输入车主手机号 tip can come up in its turn.
        phone.type(R.id.edt_phone, "");
        // Each row pairs the tip expected after tapping 车主认证 with the action that clears it. The
        // 17-character ID and the seven-digit phone typed early pass the emptiness checks, which
        // is why 请上传完整的证件照片 and 请输入正确的手机号码 only come after all four photos. Those rows then type
        // the good values.
        String[][] steps = {{"请输入车主姓名", "name"}, {"请输入身份证号", "id"}, {"请输入车主手机号", "phone"},
                {"请选择驾驶证初次领证日期", "date"}, {"请上传身份证人像面照片", "上传身份证人像面"}, {"请上传身份证国徽面照片", "上传身份证国徽面"},
                {"请上传驾驶证照片", "上传驾驶证"}, {"请上传本人照片", "上传本人照片"}, {"请上传完整的证件照片", "good id"},
                {"请输入正确的手机号码", "good phone"}, {"请先阅读并同意相关协议", ""}};
        for (String[] step : steps) {
            phone.tap("车主认证");
            assertTrue(step[0] + " " + phone.texts(), phone.sees(step[0]));
            switch (step[1]) {
                case "name": phone.type(R.id.edt_owner_name, "刘明"); break;
                case "id": phone.type(R.id.edt_id_card, "11010519491231002"); break;
                case "phone": phone.type(R.id.edt_phone, "1390000"); break;
                case "date": phone.tap(R.id.edt_driver_license); phone.tap("确定"); break;
                case "good id": phone.type(R.id.edt_id_card, ID_CARD); break;
                case "good phone": phone.type(R.id.edt_phone, OWNER); break;
                // As in the registration, the licence tile needs rv_certificate scrolled down
                // first.
                case "上传驾驶证": Carpool.scrollDown(phone, R.id.rv_certificate); Carpool.photo(phone, step[1]); break;
                // The agreement is never checked, so the last tap is refused as well.
                case "": break;
                default: Carpool.photo(phone, step[1]);
            }
        }
        // No owner record exists after any of the refused submissions.
        assertEquals(null, phone.control().owner(OWNER));
    }

    /**
     * Adds a Toyota Corolla beside the seeded 大众 car, makes the 大众 car the default again, edits
     * the new car's seats and then deletes it. After each step the cars list in phone.control() is
     * checked.
     */
    @Test
    public void anOwnerAddsACarThenSetsTheDefaultEditsAndDeletesIt() throws Exception {
        phone.control().addOwner(OWNER, PASSWORD, "刘师傅", "皖A12345");
        openCentre(OWNER);
        phone.awaitText("大众•皖A12345");
        phone.tap("大众•皖A12345");
        phone.awaitScreen(CarManagerActivity.class);
        phone.tap("添加车辆");
        phone.awaitScreen(AddCarActivity.class);
        // The plate prefix 皖 appears once the form is ready; it is later stored as
        // carPlateAbbreviationName.
        phone.awaitText("皖");
        phone.tap("车辆品牌");
        phone.awaitScreen(ChooseBrandActivity.class);
        phone.awaitText("丰田");
        phone.tap("丰田");
        phone.awaitScreen(ChooseModelActivity.class);
        phone.awaitText("卡罗拉");
        phone.tap("卡罗拉");
        phone.awaitScreen(AddCarActivity.class);
        phone.awaitText("丰田•卡罗拉");
        // The colour picker is confirmed as it opens, which the stored record shows as 黑色.
        phone.tap("车身颜色");
        phone.tap("确定");
        phone.type(R.id.edt_input_car_plate, "B66666");
        phone.type(R.id.edt_load_number, "4");
        phone.tap("注册日期");
        phone.tap("确定");
        Carpool.photo(phone, "上传行驶证正页");
        Carpool.photo(phone, "上传行驶证副页");
        Carpool.scrollDown(phone, R.id.rv_certificate);
        Carpool.photo(phone, "上传车辆照片");
        phone.tap("保存");
        phone.awaitText("提交成功，请等待审核");
        // Index 0 is the seeded car and index 1 the one just added.
        Map<String, Object> car = phone.control().cars(OWNER).get(1);
        assertEquals("丰田", car.get("carBrandName"));
        assertEquals("卡罗拉", car.get("carModelName"));
        assertEquals("黑色", car.get("carColorName"));
        assertEquals("皖", car.get("carPlateAbbreviationName"));
        assertEquals("B66666", car.get("carPlateNo"));
        assertEquals(4, car.get("seatingCapacity"));
        // The newly added car is stored as the default ("1") and as submitted for audit ("1").
        assertEquals("1", car.get("isDefault"));
        assertEquals("1", car.get("carAuditStatus"));
        phone.later(Duration.ofSeconds(2));

        phone.awaitScreen(CarManagerActivity.class);
        phone.awaitText("丰田•皖B66666");
        phone.tap("大众•皖A12345");
        // Tapping a car row offers 设为默认. Setting the 大众 car flips isDefault on both records: the
        // 大众 car to "1" and the Toyota to "0".
        phone.tap("设为默认");
        phone.awaitText("设置成功");
        assertEquals("1", phone.control().cars(OWNER).get(0).get("isDefault"));
        assertEquals("0", phone.control().cars(OWNER).get(1).get("isDefault"));
        phone.tap("丰田•皖B66666");
        phone.tap("编辑");
        phone.awaitScreen(AddCarActivity.class);
        phone.awaitText("B66666");
        // Editing changes the seats from 4 to 5; the plate prefix survives the save unchanged.
        phone.type(R.id.edt_load_number, "5");
        phone.tap("保存");
        phone.awaitText("提交成功，请等待审核");
        assertEquals(5, phone.control().cars(OWNER).get(1).get("seatingCapacity"));
        assertEquals("皖", phone.control().cars(OWNER).get(1).get("carPlateAbbreviationName"));
        phone.later(Duration.ofSeconds(2));

        phone.awaitScreen(CarManagerActivity.class);
        phone.awaitText("丰田•皖B66666");
        phone.tap("丰田•皖B66666");
        phone.tap("删除");
        // Deleting asks for confirmation; tv_ok is the dialog's confirm button.
        phone.tap(R.id.tv_ok);
        phone.awaitText("删除成功");
        assertEquals(1, phone.control().cars(OWNER).size());
        // The list refreshes after the toast, so the row's absence is awaited rather than
        // asserted.
        phone.await("the car gone from the list", () -> !phone.sees("丰田•皖B66666"));
    }

    /**
     * Each tap on 保存 must show the next tip, and the step then fills only that field. The plate
     * "A123" passes the emptiness check but not the format check, and "A12345" then passes. Seats
     * "0" triggers 核载人数不能为0, and "4" clears it. Once all three photos are in, 皖 plus A12345 equals
     * the seeded car's 皖A12345, so the last save is refused with 该车辆已登记 and the owner still has
     * one car.
     */
    @Test
    public void addingACarRefusesWhatIsMissingOrWrongAndAPlateAlreadyRegistered() throws Exception {
        phone.control().addOwner(OWNER, PASSWORD, "刘师傅", "皖A12345");
        openCentre(OWNER);
        phone.awaitText("大众•皖A12345");
        phone.tap("大众•皖A12345");
        phone.awaitScreen(CarManagerActivity.class);
        phone.tap("添加车辆");
        phone.awaitScreen(AddCarActivity.class);
        phone.awaitText("皖");
        String[] tips = {"请选择车辆品牌", "请选择车身颜色", "请输入车牌号", "车牌号格式不正确", "请输入核载人数", "核载人数不能为0",
                "请选择车辆注册日期", "请上传行驶证正页照片", "请上传行驶证副页照片", "请上传车辆照片", "该车辆已登记"};
        for (String tip : tips) {
            phone.tap("保存");
            phone.awaitText(tip);
            switch (tip) {
                case "请选择车辆品牌":
                    // The brand screen leads on to the model screen, and picking 雅阁 returns to the
                    // form.
                    phone.tap("车辆品牌");
                    phone.awaitText("本田");
                    phone.tap("本田");
                    phone.awaitText("雅阁");
                    phone.tap("雅阁");
                    phone.awaitScreen(AddCarActivity.class);
                    break;
                case "请选择车身颜色":
                    phone.tap("车身颜色");
                    phone.tap("确定");
                    break;
                case "请输入车牌号": phone.type(R.id.edt_input_car_plate, "A123"); break;
                case "车牌号格式不正确": phone.type(R.id.edt_input_car_plate, "A12345"); break;
                case "请输入核载人数": phone.type(R.id.edt_load_number, "0"); break;
                case "核载人数不能为0": phone.type(R.id.edt_load_number, "4"); break;
                case "请选择车辆注册日期":
                    phone.tap("注册日期");
                    phone.tap("确定");
                    break;
                case "请上传行驶证正页照片": Carpool.photo(phone, "上传行驶证正页"); break;
                case "请上传行驶证副页照片": Carpool.photo(phone, "上传行驶证副页"); break;
                case "请上传车辆照片":
                    Carpool.scrollDown(phone, R.id.rv_certificate);
                    Carpool.photo(phone, "上传车辆照片");
                    break;
                default:
            }
            Thread.sleep(2100);
        }
        assertEquals(1, phone.control().cars(OWNER).size());
    }

    /** The phone's camera: a picture taken is a JPEG of what it sees (Robolectric's own camera hands over no bytes). */
    @Implements(Camera.class)
    public static class CameraTakingPictures extends ShadowCamera {
        /**
         * Calls only the jpeg callback, with a 480×640 bitmap in one flat colour compressed to
         * JPEG at quality 90. The shutter and raw callbacks are never invoked, and the camera
         * argument is passed as null.
         */
        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            Bitmap seen = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            seen.eraseColor(Color.rgb(230, 190, 160));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            seen.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    /**
     * An owner with a car takes the face picture. With a front camera registered and the preview
     * reported ready, 拍照 returns to the centre as certified, faceMatchStatus becomes "1", and a
     * second tap only shows a tip.
     */
    @Test
    @Config(shadows = CameraTakingPictures.class)
    public void anOwnersFaceIsCheckedFromThePictureTaken() {
        phone.control().addOwner(OWNER, PASSWORD, "刘师傅", "皖A12345");
        // A front-facing camera at index 0 is registered with the shadow so that the face screen
        // has a camera to open.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        openCentre(OWNER);
        phone.awaitText("人脸识别 （未认证）");
        phone.tap("人脸识别 （未认证）");
        phone.awaitScreen(FaceActivity.class);
        TextureView preview = phone.view(R.id.camera_preview);
        // The preview surface is announced by calling the TextureView's listener directly with a
        // 720×1280 surface, before 拍照 is tapped.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 720, 1280);
        phone.tap("拍照");
        phone.awaitScreen(SfcPersonActivity.class);
        phone.awaitText("人脸识别 （已认证）");
        assertEquals("1", phone.control().owner(OWNER).get("faceMatchStatus"));
        phone.tap("人脸识别 （已认证）");
        assertTrue(phone.texts().toString(), phone.sees("已认证，无需重复认证"));
    }
}
