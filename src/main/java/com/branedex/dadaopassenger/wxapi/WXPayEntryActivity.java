package com.branedex.dadaopassenger.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen WeChat starts with a payment's result (by its convention: wxapi.WXPayEntryActivity of the app's
 * package). It hands the intent to WXPay, whose onResp broadcasts the result to the waiting screen, and closes.
 */
public class WXPayEntryActivity extends Activity {

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, ResUtils.getString(this, R.string.app_id_wx));
        mApi.handleIntent(getIntent(), new WXPay(this));
        // Nothing is shown; the screen closes as soon as the intent is handed over, and the result
        // travels on through WXPay.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later calls to getIntent() return this intent, not the one the screen was created with.
        setIntent(intent);
        // Reuses the api made in onCreate, with a new WXPay for each intent.
        mApi.handleIntent(intent, new WXPay(this));
        finish();
    }
}
