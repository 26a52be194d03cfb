/*
 * Runs the add/edit urgent contact form. init binds this ViewModel into the layout and, when the
 * activity was given a contact, stores its id in urgentid and fills the form with it.
 * contactaddressClick requests contacts permission and then opens the system contact picker; the
 * picked entry returns through the activity's onActivityResult into setContact.
 * onRightTvActionClick validates the name and phone from the edit fields and sends them with
 * urgentid to the server. After a successful save it shows a tip and closes the screen two seconds
 * later.
 */
package com.branedex.dadaopassenger.menu.setting.urgentcontact.add;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.branedex.common.constant.PermissionCode;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityUrgentContactAddBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.bean.UrgentContactBean;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.params.UrgentContactParams;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddUrgentContactActivityViewMode extends BaseViewModel<ActivityUrgentContactAddBinding, AddUrgentContactActivityView> {

    /**
     * Set only in setEditUrgentContact, so a contact picked later does not change it.
     */
    private int urgentid = 0; //默认为0表示新增，大于0表示更新

    public AddUrgentContactActivityViewMode(ActivityUrgentContactAddBinding contentBinding, AddUrgentContactActivityView view) {
        super(contentBinding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        setEditUrgentContact();
    }

    /**
     * 编辑紧急联系人，过来的联系人信息
     */
    private void setEditUrgentContact(){
        UrgentContactBean contactBean = getmView().getUrgentContactBean();
        if(contactBean!=null){
            urgentid = contactBean.getId();
            setContact(contactBean);
        }
    }

    public void contactaddressClick() {
        XXPermissions.with(getmView().getmActivity())
                .permission(PermissionCode.CONTACTS)
                .constantRequest()
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // Rechecks the whole CONTACTS permission, because hasPermission can report
                        // a partial grant with isAll false; the picker opens only if it is fully
                        // held.
                        if (XXPermissions.isHasPermission(getmView().getmActivity(),PermissionCode.CONTACTS)) {
                            intentToContact();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // When quick is false the denial is only reported by toast, and the user
                        // can tap again to be asked again.
                        if (quick) {
                            ToastUtils.showShort(ResUtils.getString(R.string.tip_authorized_prohibition_forever));
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(getmView().getmActivity());
                        } else {
                            ToastUtils.showShort(ResUtils.getString(R.string.tip_authorized_prohibition));
                        }
                    }
                });
    }

    /**
     * 获取手机通讯录
     */
    private void intentToContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Request code 0 is not checked by the activity, which handles any RESULT_OK as this pick.
        getmView().getmActivity().startActivityForResult(intent, 0);
    }

    public void setContact(UrgentContactBean bean) {
        // Only the binding's bean is replaced; urgentid is left untouched.
        getmBinding().setBean(bean);
    }

    /**
     * 完成
     * @param v
     */
    public void onRightTvActionClick(View v) {
        KeyboardUtils.hideSoftInput(getmBinding().edtUrgentContactName);
        // The values are read from the edit texts, not the bound bean, so any manual edits made
        // after a pick are what gets saved.
        String name = getmBinding().edtUrgentContactName.getText().toString();
        String phone = getmBinding().edtUrgentContactTel.getText().toString();
        // Checks run in the order name, phone, phone format, and the first failure shows its tip
        // and returns without a request. For example, name "A" with phone "" shows only the phone
        // tip. A value of only spaces passes the empty checks.
        if (StringUtils.isEmpty(name)) {
            getmView().showTip(ResUtils.getString(R.string.urgent_contact_name));
            return;
        } else if (StringUtils.isEmpty(phone)) {
            getmView().showTip(ResUtils.getString(R.string.urgent_contact_phone));
            return;
        } else if(!com.branedex.common.utils.StringUtils.isMobileNumber(phone)){
            getmView().showTip(getmView().getmActivity().getString(R.string.please_input_right_number));
            return;
        }
        UrgentContactParams params = new UrgentContactParams(urgentid,name,phone);
        // No failure callback is given here, so this code only acts on success.
        RetrofitRequest.getInstance().saveUrgentContact(this, params, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> obj) {
                getmView().showTip(getmView().getmActivity().getString(R.string.tip_save_success));
                // Finishes the activity on the main thread two seconds after the success tip;
                // addSubscription keeps the subscription with the ViewModel's others.
                Subscription subscription = Observable.just(1).delay(2, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onComplete -> getmView().getmActivity().finish());
                addSubscription(subscription);
            }
        });
    }
}
