/*
 * Handles the help screen's buttons. Each emergency button asks for confirmation in a shared
 * dialog before dialling. The safety-service button opens the client-service screen with the same
 * order id and phone. The urgent-contact button fetches the saved contacts and branches on how
 * many come back. init must run before the dialog-based handlers, because they use the dialog it
 * creates.
 */
package com.branedex.dadaopassenger.order.help;

import android.view.View;

import com.blankj.utilcode.util.PhoneUtils;
import com.flyco.dialog.widget.NormalListDialog;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityHelpBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.add.AddUrgentContactActivity;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.bean.UrgentContactBean;
import com.branedex.dadaopassenger.order.help.clientservice.ClientServiceActivity;

import java.util.List;

public class HelpViewModel extends BaseViewModel<ActivityHelpBinding, HelpView> {

    /**
     * Created in init and null until then; shared by both emergency prompts and the add-contact
     * prompt.
     */
    private CustomDialog mDialog;
    /**
     * Built on the first result with more than one contact, then reused together with its adapter,
     * so later clicks only refresh the data.
     */
    private NormalListDialog mContactListDialog;
    private ContactAdapter mContactAdapter;

    public HelpViewModel(ActivityHelpBinding binding, HelpView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        mDialog = new CustomDialog(getmView().getmActivity());
    }

    /**
     * Dialling happens only from onOK; cancelling just closes the dialog.
     */
    public void call110Click() {
        mDialog.showWarningDialog(R.mipmap.ic_order_tip
        , ResUtils.getString(getmView().getmActivity(), R.string.help_call_110_title)
        , ResUtils.getString(getmView().getmActivity(), R.string.help_call_tip)
        , true, new CustomDialog.OnClickListener() {
                    @Override
                    public void onOK(View view) {
                        callPhone("110");
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
    }

    /**
     * Same flow as call110Click, with its own title and number.
     */
    public void call120Click() {
        mDialog.showWarningDialog(R.mipmap.ic_order_tip
                , ResUtils.getString(getmView().getmActivity(), R.string.help_call_120_title)
                , ResUtils.getString(getmView().getmActivity(), R.string.help_call_tip)
                , true, new CustomDialog.OnClickListener() {
                    @Override
                    public void onOK(View view) {
                        callPhone("120");
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
    }

    public void safeServiceClick() {
        // Passes on the order id and phone this screen was started with.
        ClientServiceActivity.start(getmView().getmActivity(), getmView().getOrderId(), getmView().getMemberPhone());
    }

    public void urgentContactClick() {
        RetrofitRequest.getInstance().getUrgentContact(this, new RetrofitRequest.ResultListener<List<UrgentContactBean>>() {

            @Override
            public void onSuccess(Result<List<UrgentContactBean>> result) {
                List<UrgentContactBean> contact = result.getData();
                // A null or empty list offers to open the add-contact screen instead of dialling.
                if (contact == null || contact.size() <= 0) {
                    mDialog.ShowConfirmDialog(R.string.help_set_urgent_contact, 0, 0, true, new CustomDialog.OnClickListener() {

                        @Override
                        public void onOK(View view) {
                            AddUrgentContactActivity.start(getmView().getmActivity());
                        }

                        @Override
                        public void onCancel(View view) {

                        }
                    });
                } else {
                    // Two or more contacts show a picker, and exactly one is dialled at once. For
                    // example, a result with three contacts shows three rows, while a result with
                    // one contact calls its phone with no dialog.
                    if (contact.size() > 1) {
                        if (mContactListDialog == null) {
                            mContactAdapter = new ContactAdapter(getmView().getmActivity());
                            mContactListDialog = new NormalListDialog(getmView().getmActivity(), mContactAdapter);
                            mContactListDialog.isTitleShow(false)
                                    .setOnOperItemClickL((parent, view, position, id) -> {
                                        // read from the adapter so later refreshed lists are used
                                        callPhone(mContactAdapter.getItem(position).getPhone());
                                        mContactListDialog.dismiss();
                                    });
                        }
                        // Set before show so the dialog lists the newest result.
                        mContactAdapter.setData(contact);
                        mContactListDialog.show();
                    } else {
                        callPhone(contact.get(0).getPhone());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // A failed request is shown as a tip carrying the message passed in.
                getmView().showTip(msg);
            }
        });
    }

    public void callPhone(String phone) {
        // Every call path goes through here, covering both the fixed emergency numbers and contact
        // phones.
        PhoneUtils.dial(phone);
    }

}
