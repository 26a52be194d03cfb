/*
 * Drives the rider selection form. init prefills the user's own entry and lists up to five saved
 * riders, and the click handlers confirm typed input, open the phone contacts picker or clear the
 * history. Each confirmed or tapped rider goes through selectClient, which saves it to the history
 * table, puts name and phone in the result intent under KEY_CLIENT_NAME and KEY_CLIENT_PHONE, and
 * finishes the activity.
 */
package com.branedex.dadaopassenger.main.clientselect;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.constant.PermissionCode;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.database.entity.HistoryClientEntity;
import com.branedex.dadaopassenger.databinding.ActivitySelectClientBinding;
import com.branedex.dadaopassenger.main.adapter.HistoryClientAdapter;

import java.util.List;

public class SelectClientViewModel extends BaseViewModel<ActivitySelectClientBinding, SelectClientActivityView> {

    //联系人
    public static final String KEY_CLIENT_NAME = "name";
    //乘车人联系电话
    public static final String KEY_CLIENT_PHONE = "phone";

    private HistoryClientAdapter mAdapter;

    public SelectClientViewModel(ActivitySelectClientBinding binding, SelectClientActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Exposes this object to the layout's data binding expressions.
        getmBinding().setViewModel(this);

        // Defaults the form to the self-take label as name and the stored user name in the phone
        // field; skipped when no user name is saved.
        String userName = PreferenceImpl.getClientPreference().getUserName();
        if (!TextUtils.isEmpty(userName)) {
            setContact(ResUtils.getString(getmView().getmActivity(), R.string.main_self_take), userName);
        }

        // At most five history rows are shown; a null or empty result hides the whole history
        // section.
        List<HistoryClientEntity> list = DBHelper.getInstance().getHistoryClientLimit(5);
        if (list != null && list.size() > 0) {
            getmBinding().layoutHistory.setVisibility(View.VISIBLE);
            initXRV(list);
        } else {
            getmBinding().layoutHistory.setVisibility(View.GONE);
        }
    }

    /**
     * The list is fixed: pull refresh and load more are turned off, and the adapter is created
     * once and refilled on later calls.
     */
    private void initXRV(List<HistoryClientEntity> list) {
        getmBinding().clientXrv.setPullRefreshEnabled(false);
        getmBinding().clientXrv.setLoadMoreGone();
        getmBinding().clientXrv.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));

        if (mAdapter == null) {
            mAdapter = new HistoryClientAdapter();
        }

        mAdapter.setData(list);
        getmBinding().clientXrv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((position, bean) ->
                //使用历史数据，截取大概时间
                selectClient(bean.getClientName(), bean.getClientPhone(), System.currentTimeMillis()));
    }

    public void sureClick() {
        String clientName = getmBinding().edtClientName.getText().toString();
        String clientTel = getmBinding().edtClientTel.getText().toString();
        // Only the phone is validated: it must be non-empty and pass the mobile number check,
        // while an empty name is still accepted.
        if (!TextUtils.isEmpty(clientTel) && StringUtils.isMobileNumber(clientTel)) {
            selectClient(clientName, clientTel, System.currentTimeMillis());
        } else {
            getmView().showTip(ResUtils.getString(R.string.please_input_right_number));
        }
    }

    public void contactClick() {
        XXPermissions.with(getmView().getmActivity())
                .permission(PermissionCode.CONTACTS)
                .constantRequest()
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // Access is checked again because this callback can run with only part of
                        // the request granted (isAll false); the picker opens only when the
                        // contacts permission itself is held.
                        if (XXPermissions.isHasPermission(getmView().getmActivity(), PermissionCode.CONTACTS)) {
                            intentToContact();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // When quick is true the user is sent to the app's permission settings
                        // page as well as being warned; otherwise only a toast is shown.
                        if (quick) {
                            ToastUtils.showShort(ResUtils.getString(R.string.tip_authorized_prohibition_forever));
                            XXPermissions.gotoPermissionSettings(getmView().getmActivity());
                        } else {
                            ToastUtils.showShort(ResUtils.getString(R.string.tip_authorized_prohibition));
                        }
                    }
                });
    }

    public void historyClearClick() {
        // Only the stored rows and the section visibility change; the adapter keeps its old items
        // until init runs again.
        DBHelper.getInstance().clearHistoryClient();
        getmBinding().layoutHistory.setVisibility(View.GONE);
    }


    public void setContact(String name, String phone) {
        getmBinding().edtClientName.setText(name);
        getmBinding().edtClientTel.setText(phone);
    }

    private void selectClient(String name, String tel, long lastTime) {
        //确认或选择，入库
        DBHelper.getInstance().insertOrUpdateHistoryClient(name, tel, lastTime);

        // The result carries the strings exactly as given; the caller reads them with the two KEY_
        // constants.
        Intent intent = new Intent();
        intent.putExtra(KEY_CLIENT_NAME, name);
        intent.putExtra(KEY_CLIENT_PHONE, tel);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }

    private void intentToContact() {
        // Request code 0 is not checked on return; SelectClientActivity.onActivityResult takes any
        // OK result and reads its data URI as a contact.
        getmView().getmActivity().startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
    }


}
