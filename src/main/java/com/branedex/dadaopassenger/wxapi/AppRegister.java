/*
 * Registers the app with the WeChat open SDK whenever this receiver gets a broadcast.
 */
package com.branedex.dadaopassenger.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Created without an app id; the app_id_wx resource is given at registration.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(ResUtils.getString(context,R.string.app_id_wx));
    }
}
