/*
 * Drives the owner certification form. It prefills the city from the current location and the
 * phone from the stored login record, and shows four certificate slots in a two-column grid. When
 * the view asks, it also loads the existing driver record from the server to fill the form.
 * Tapping a slot records its index and opens a camera/album sheet; the activity later hands a
 * scaled bitmap to uploadHeadImg, which stores the server's reply in the field for that index.
 * certificateClick checks every input in a fixed order, submits, then refreshes the local user
 * record and closes the screen two seconds later.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister;

import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.app.Constant;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.databinding.ActivityOwnerRegisterBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.adapter.OwnerRegisterAdapter;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.bean.OwnerRegiserItemBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.params.OwnerRegiserParams;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.utils.PhotoPickerUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OwnerRegisterActivityViewMode extends BaseViewModel<ActivityOwnerRegisterBinding, OwnerRegisterActivityView> {

    /**
     * Four slot items in fixed order. Indexes 0 to 3 pair with idcardhead, idcardcountry,
     * driverlicence and selfphoto, matching clickPosition and the switch in uploadHeadImg.
     */
    private List<OwnerRegiserItemBean> ownerRegiserItemBeanList;
    private OwnerRegisterAdapter adapter;
    /**
     * Last date chosen in the picker. It is used to preset the picker when it is opened again.
     */
    private Calendar lastDate;
    /**
     * Only workcertificate starts as "". The other four start null, and StringUtils.isEmpty counts
     * null as empty, so certificateClick rejects them until an upload or a prefill sets them.
     */
    private String idcardhead, idcardcountry, driverlicence, selfphoto, workcertificate = "";//身份证、身份证反面、驾驶证、本人照片、网约车从业资格证
    /**
     * Milliseconds at the start of the chosen day. It stays 0 until a date is picked, and
     * certificateClick treats 0 as missing.
     */
    private long licenseDate;
    /**
     * Sent unchanged in every submission.
     */
    private String issfc = "1";
    /**
     * Written by the grid click and read only when an upload response arrives. A reply therefore
     * lands in the slot tapped most recently.
     */
    private int clickPosition;//点击的是第几个
    private PersonBean personBean;
    /**
     * Server copy of the driver record. It stays null until the fetch in getDriverInfo succeeds.
     */
    private OwnerRegiserParams driverInfo;

    public OwnerRegisterActivityViewMode(ActivityOwnerRegisterBinding mBinding, OwnerRegisterActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {

        getmBinding().setViewmode(this);
        AMapLocation currentLocation = LocationHelper.getInstance().getCurrentLocation();
        // Without a known location the city field keeps whatever the layout gives it.
        if (currentLocation != null) {
            getmBinding().edtCity.setText(currentLocation.getCity());
        }
        // This must run before getDriverInfo because the prefill callback writes into the list and
        // adapter created here.
        setRvCertificate();
        getDriverInfo();
    }

    /**
     * Looks up the logged-in person by the stored user name to fill the phone field. When the view
     * reports isOwnerRegister, it then fetches that person's driver record by its id and prefills
     * the rest of the form.
     */
    private void getDriverInfo() {
        personBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        if (personBean != null) {
            getmBinding().edtPhone.setText(personBean.getPhone());
        }
        if (personBean != null&&getmView().isOwnerRegister()) {
            RetrofitRequest.getInstance().getSfcDriverById(this, personBean.getSfcDriverId(), new RetrofitRequest.ResultListener<OwnerRegiserParams>() {
                @Override
                public void onSuccess(Result<OwnerRegiserParams> result) {
                    driverInfo = result.getData();
                    setEditRegisterInfo();
                }
            });
        }
    }


    private void setRvCertificate() {
        ownerRegiserItemBeanList = new ArrayList<>();
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_idcard_head)));
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_idcard_country)));
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_driver_licence)));
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_self_photo)));

        // The list is fixed at four items, so pull-to-refresh and load-more are switched off.
        getmBinding().rvCertificate.setPullRefreshEnabled(false);
        getmBinding().rvCertificate.setNestedScrollingEnabled(false);
        getmBinding().rvCertificate.setLoadMoreGone();

        // Two columns turn the four items into a 2×2 grid.
        getmBinding().rvCertificate.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 2, GridLayoutManager.VERTICAL, false));
        adapter = new OwnerRegisterAdapter(getmView().getmActivity());
        adapter.setData(ownerRegiserItemBeanList);
        getmBinding().rvCertificate.setAdapter(adapter);
        adapter.setOnItemClickListener((View view, int position) -> {
            clickPosition = position;
            certificatePhotoClick();
        });
    }

    /**
     * Hides the keyboard from the licence field and opens a date picker whose confirm callback
     * goes to setTime. Taps outside the picker do not dismiss it.
     */
    public void licenseDateClick() {
        KeyboardUtils.hideSoftInput(getmBinding().edtDriverLicense);
        TimePickerBuilder timeBuilder = new TimePickerBuilder(getmView().getmActivity(), (date, v) -> {//选中事件回调
            setTime(date);
        });

        timeBuilder.setCancelColor(ResUtils.getColor(R.color.color_text_second));
        timeBuilder.setSubmitColor(ResUtils.getColor(R.color.color_main_page));
        timeBuilder.setSubCalSize(14);
        timeBuilder.setTitleText(ResUtils.getString(R.string.tip_input_owner_license));
        timeBuilder.setTitleSize(14);
        timeBuilder.setTitleColor(ResUtils.getColor(R.color.color_text_main));
        timeBuilder.setTitleBgColor(ResUtils.getColor(R.color.color_title));
        timeBuilder.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_main));
        timeBuilder.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));
        timeBuilder.setDividerColor(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_divide));
        timeBuilder.setContentTextSize(18);
        timeBuilder.setOutSideCancelable(false);
        TimePickerView pvTime = timeBuilder.build();
        pvTime.setDate(lastDate);
        pvTime.show();
    }

    /**
     * The date is formatted to yyyy-MM-dd and parsed back, so the time of day is dropped. A pick
     * at 14:20 is stored as that day's 00:00 in the device time zone. The field text, lastDate and
     * licenseDate are all updated together.
     */
    private void setTime(Date date) {

        lastDate = Calendar.getInstance();
        lastDate.setTime(date);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String format = formatter.format(date);
        getmBinding().edtDriverLicense.setText(format);
        try {
            licenseDate = TimeUtils.date2Millis(formatter.parse(format));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The sheet cannot be cancelled, so the user must choose one of the two items, which also
     * closes it. The chosen image comes back through the activity's result handler.
     */
    public void certificatePhotoClick() {// 0 ：拍照  1：相册列表
        String[] items = new String[]{ResUtils.getString(R.string.tip_take_photo), ResUtils.getString(R.string.tip_select_photo)};
        final ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), items, null);
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    PhotoPickerUtils.takePhoto(getmView().getmActivity());
                    break;
                case 1:
                    PhotoPickerUtils.queryPhoto(getmView().getmActivity());
                    break;
            }
            dialog.dismiss();
        });
    }

    /**
     * Does nothing without a fetched record. Otherwise it fills the name, ID card and licence date
     * and the four photo values, then reloads the adapter so the slots show them.
     */
    private void setEditRegisterInfo(){
        if(driverInfo==null){
            return;
        }
        getmBinding().edtOwnerName.setText(driverInfo.getDriverName());
        getmBinding().edtIdCard.setText(driverInfo.getDriverIdcard());
        // Going through setTime gives the server date the same start-of-day rounding and also sets
        // lastDate.
        setTime(TimeUtils.millis2Date(driverInfo.getDriverLicenseGetDate()));
        idcardhead = driverInfo.getDriverLicense().getCardPhotoFront();
        idcardcountry = driverInfo.getDriverLicense().getCardPhotoBack();
        driverlicence = driverInfo.getDriverLicense().getDriverLicense();
        selfphoto = driverInfo.getDriverLicense().getDriverPhoto();
        ownerRegiserItemBeanList.get(0).setCertificateIcon(idcardhead);
        ownerRegiserItemBeanList.get(1).setCertificateIcon(idcardcountry);
        ownerRegiserItemBeanList.get(2).setCertificateIcon(driverlicence);
        ownerRegiserItemBeanList.get(3).setCertificateIcon(selfphoto);
        adapter.setData(ownerRegiserItemBeanList);
    }

    /**
     * 重新设置照片，并上传参数到显示item中
     */
    public void uploadHeadImg(Bitmap path) {
        // Keeps a local JPEG named after the slot index, for example slot 2 is saved as 2.jpg, so
        // a new pick for a slot overwrites its earlier copy. It is written only if the file exists
        // or can be created.
        String fileName = Constant.FilePath.IMAGE_CERTIFY_PERSON + File.separator + clickPosition + ".jpg";
        if (FileUtils.createOrExistsFile(new File(fileName))) {
            ImageUtils.save(path, FileUtils.getFileByPath(fileName), Bitmap.CompressFormat.JPEG);
        }

        // The same bitmap is re-encoded as JPEG bytes for upload. Whatever the server returns as
        // data is stored as a string.
        byte[] bytes = ImageUtils.bitmap2Bytes(path, Bitmap.CompressFormat.JPEG);
        RetrofitRequest.getInstance().upload(this, bytes, "jpg", new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                // clickPosition is read when the response arrives, not when the upload starts.
                switch (clickPosition) {
                    case 0:
                        idcardhead = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(0).setCertificateIcon(idcardhead);
                        break;
                    case 1:
                        idcardcountry = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(1).setCertificateIcon(idcardcountry);
                        break;
                    case 2:
                        driverlicence = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(2).setCertificateIcon(driverlicence);
                        break;
                    case 3:
                        selfphoto = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(3).setCertificateIcon(selfphoto);
                        break;
                }
                // The list is handed back to the adapter so the changed slot redraws.
                adapter.setData(ownerRegiserItemBeanList);
            }
        });
    }

    /**
     * Link style for the agreement text, in the main page colour and underlined. A click opens a
     * fixed web page in WebviewActivity.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            WebviewActivity.start(getmView().getmActivity(), "https://provider.example/operate/h5/provision/17");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ResUtils.getColor(R.color.color_main_page));
            ds.setUnderlineText(true);
        }
    }

    /**
     * Leaves the first two characters plain and makes everything from index 2 to the end
     * clickable. For example, a ten-character tip gets a span over indexes 2–10. Setting
     * LinkMovementMethod on the protocol view is what lets taps reach the span.
     */
    public SpannableString setText(String tip) {

        SpannableString spanableInfo = new SpannableString(tip);
        getmBinding().protocol.setMovementMethod(LinkMovementMethod.getInstance());
        spanableInfo.setSpan(new TextClick(), 2, tip.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spanableInfo;
    }

    /**
     * Checks run in this order and the first failure shows its tip and returns: empty name, ID
     * card and phone; no date; the four photos; then ID card format, phone format and the
     * agreement box.
     */
    public void certificateClick() {
        String ownerName = getmBinding().edtOwnerName.getText().toString();
        String idCard = getmBinding().edtIdCard.getText().toString();
        String phone = getmBinding().edtPhone.getText().toString();
        if (StringUtils.isEmpty(ownerName)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_owner_name));
            return;
        }
        if (StringUtils.isEmpty(idCard)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_id_card));
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_owner_phone));
            return;
        }
        if (licenseDate == 0) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_owner_license));
            return;
        }
        if (StringUtils.isEmpty(idcardhead)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_idcard_head));
            return;
        }
        if (StringUtils.isEmpty(idcardcountry)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_idcard_country));
            return;
        }
        if (StringUtils.isEmpty(driverlicence)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_driver_licence));
            return;
        }
        if (StringUtils.isEmpty(selfphoto)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_self_photo));
            return;
        }
        // Format checks come only after every emptiness check has passed. The ID card must match
        // the 18-digit pattern.
        if (!RegexUtils.isIDCard18(idCard)) {
            getmView().showTip(ResUtils.getString(R.string.tip_identification_warn));
            return;
        }
        if (!RegexUtils.isMobileExact(phone)){
            getmView().showTip(getmView().getmActivity().getString(R.string.please_input_right_number));
            return;
        }
        if (!getmBinding().checkbox.isChecked()) {
            getmView().showTip(getmView().getmActivity().getString(R.string.please_agree_protocol));
            return;
        }
        // This outer instance exists only to build the inner DriverLicense. workcertificate is
        // always sent as "".
        OwnerRegiserParams ownerRegiserParams = new OwnerRegiserParams();
        OwnerRegiserParams.DriverLicense driverLicense = ownerRegiserParams.new DriverLicense(idcardhead, idcardcountry, driverlicence, selfphoto, workcertificate);
        OwnerRegiserParams params = new OwnerRegiserParams(ownerName, idCard, phone, licenseDate, issfc, driverLicense);

        // On success it shows the submitted tip and then refreshes the user record, which also
        // closes the screen.
        RetrofitRequest.getInstance().driverCertification(this, params, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                getmView().showTip(ResUtils.getString(R.string.tip_submit_verify_success));
                getUser();
            }
        });
    }


    /**
     * 获取用户信息
     */
    private void getUser() {
        // When not logged in it returns at once and the screen stays open.
        if (!PreferenceImpl.getClientPreference().getIsLogin())
            return;

        RetrofitRequest.getInstance().getUser(this, new RetrofitRequest.ResultListener<PersonBean>() {
            @Override
            public void onSuccess(Result<PersonBean> result) {
                PersonBean personBean = result.getData();
                // Saves the fresh user record locally, so later reads of the login person see the
                // new certification state.
                DBHelper.getInstance().insertOrUpdatePersonal(personBean);
                // Waits two seconds before finishing on the main thread so the success tip can be
                // seen. The subscription is registered with the base view model.
                addSubscription(Observable.just(1).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    getmView().getmActivity().finish();
                }));
            }
        });
    }
}
