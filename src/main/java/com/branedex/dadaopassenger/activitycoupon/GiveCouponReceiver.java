/*
 * Turns a broadcast into red-packet coupon dialogs and claims a coupon when the user confirms one.
 * onReceive stores the context and intent, then joinActivity either takes a single activity bean
 * from the extras or fetches the activity list from the server. showRedPacketDialog then builds
 * one dialog per eligible bean on the stored context. Confirming a dialog calls saveMemberCoupon,
 * which dismisses that dialog only when the claim succeeds. Errors show as a tip on the top
 * activity.
 */
package com.branedex.dadaopassenger.activitycoupon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.dialog.RedPacketDialog;
import com.branedex.dadaopassenger.main.dialog.bean.HomeActivityBean;
import com.branedex.dadaopassenger.main.dialog.params.MemberCouponParams;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;

import java.util.ArrayList;
import java.util.List;

public class GiveCouponReceiver extends BroadcastReceiver {

    /**
     * The action string equals the class's fully qualified name, which keeps it distinct from
     * other receivers' actions.
     */
    public final static String RECEIVER_ACTION_GIVECOUPON = GiveCouponReceiver.class.getName();

    private Context context;
    private Intent intent;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both fields must be set before joinActivity runs. It reads intent, and dialogs are later
        // built from context, possibly after the asynchronous request returns.
        this.context = context;
        this.intent = intent;
        joinActivity();
    }

    private void joinActivity() {
        if(intent != null && intent.getExtras() != null){
            HomeActivityBean result = (HomeActivityBean)intent.getExtras().getSerializable("homeactivitybean");
            List<HomeActivityBean> list = new ArrayList<>();
            // Wrapping the single bean in a one-element list lets both branches share
            // showRedPacketDialog.
            list.add(result);
            showRedPacketDialog(list);
        }else {
            RetrofitRequest.getInstance().getActivityList(new RetrofitRequest.ResultListener<List<HomeActivityBean>>() {
                @Override
                public void onSuccess(Result<List<HomeActivityBean>> result) {
                    showRedPacketDialog(result.getData());
                }

                @Override
                public void onError(String message) {
                    ((BaseActivity) ActivityUtils.getTopActivity()).showTip(message);
                }
            });
        }
    }
    private void saveMemberCoupon(HomeActivityBean bean ,RedPacketDialog dialog){
        PersonBean personBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        // The member id falls back to 0 when no person is stored for the saved user name. For
        // activity type 2 the rebate is sent as the amount; otherwise the coupon amount is sent.
        MemberCouponParams params = new MemberCouponParams(
                personBean == null ? 0 :personBean.getId(),bean.getId(),bean.getCouponId(),bean.getActivityType() == 2 ? bean.getRebate() :bean.getCouponAmount());
        RetrofitRequest.getInstance().saveMemberCoupon(params, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                //领取成功
                ((BaseActivity)ActivityUtils.getTopActivity()).showTip(ResUtils.getString(R.string.tip_btn_get_success));
                // The dialog is dismissed only on success; on error it stays open so the user can
                // retry.
                dialog.dismiss();
            }

            @Override
            public void onError(String message) {
                ((BaseActivity)ActivityUtils.getTopActivity()).showTip(message);
            }
        });
    }

    public void showRedPacketDialog(List<HomeActivityBean> list){
        if(list == null){
            return;
        }
        for (HomeActivityBean bean : list) {
            // Beans that have reached their join upper limit get no dialog. Each remaining bean
            // opens its own dialog, so two eligible beans show two dialogs.
            if(bean.isJoinReachUpperLimit()){
                continue;
            }
            RedPacketDialog dialog = new RedPacketDialog(context,R.style.Theme_AppCompat_Light_Dialog_Alert);
            // Coupon type 2 uses the close-style dialog. Both variants claim through
            // saveMemberCoupon with their own dialog.
            if(bean.getCouponType() == 2){
                dialog.ShowRedPacketCloseDialog("", bean, new RedPacketDialog.OnClickListener() {
                    @Override
                    public void onOK(View view, HomeActivityBean bean) {
                        saveMemberCoupon(bean,dialog);
                    }
                });
            }else{
                dialog.ShowRedPacketDialog("", bean, new RedPacketDialog.OnClickListener() {
                    @Override
                    public void onOK(View view, HomeActivityBean bean) {
                        saveMemberCoupon(bean,dialog);
                    }
                });
            }
        }
    }
}
