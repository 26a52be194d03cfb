/*
 * Reacts to a broadcast saying this account was signed in elsewhere. The broadcast only has an
 * effect when the OffLineBean it carries has a token equal to the stored login token. In that case
 * it unbinds the push alias through both TagAliasOperatorHelper and PushManager and clears the
 * login flag. It then finishes every open activity, opens the login screen and shows a warning
 * dialog with the message from the bean.
 */
package com.branedex.dadaopassenger.login.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.igexin.sdk.PushManager;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.ui.baseactivity.manager.ActivityManager;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.login.LoginMainActivity;
import com.branedex.dadaopassenger.push.jpush.TagAliasOperatorHelper;

/**
 * 接收被顶下线的广播，弹出被顶下线的对话框
 */

public class ForceOfflineReceiver extends BroadcastReceiver {

    /**
     * The action string is the receiver's fully qualified class name, so senders and registrations
     * must use this constant rather than a literal.
     */
    public static final String RECEIVER_ACTION_OFFLINE = ForceOfflineReceiver.class.getName();

    @Override
    public void onReceive(final Context context, Intent intent) {

        // The sender must put a Serializable OffLineBean under the key "offLineBean"; a missing
        // bean stops handling at the next check.
        OffLineBean offLineBean = (OffLineBean) intent.getExtras().getSerializable("offLineBean");
        //不是当前用户则不响应提示
        DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        // A notice whose token differs from the current one belongs to an earlier session and is
        // ignored, so a newer login is not thrown out.
        if (offLineBean == null || !offLineBean.getOfflineToken().equals(PreferenceImpl.getClientPreference().getToken())) {
            return;
        }

        //下线解绑别名
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean(2, null, null, true);
        // Action 2 with a true flag is handed to the helper together with the shared static
        // sequence number.
        TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence, tagAliasBean);
        LogUtils.i("gtpush bindAlias: " + PushManager.getInstance().bindAlias(context, null, String.valueOf(TagAliasOperatorHelper.sequence)));
        // The increment comes after both unbind calls, so they share one sequence value and the
        // next alias operation gets a fresh one.
        TagAliasOperatorHelper.sequence++;

        //关闭所有页面
        PreferenceImpl.getClientPreference().setIsLogin(false);
        // The login flag is cleared before the activities close, so anything reading it during
        // teardown already sees a logged-out state.
        ActivityManager.finishAll();

        //回到登录页
        LoginMainActivity.start(context, true);
        CustomDialog dialog = new CustomDialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        CustomDialog.OnClickListener onClickListener = new CustomDialog.OnClickListener() {
            @Override
            public void onOK(View view) {

            }

            @Override
            public void onCancel(View view) {

            }
        };

        // Both listener methods are empty, so either button only closes the dialog and the user
        // stays on the login screen.
        dialog.showWarningDialog(R.mipmap.ic_order_tip, ResUtils.getString(context, R.string.login_offline_title),
                offLineBean.getMsg(), false, onClickListener);
    }

}
