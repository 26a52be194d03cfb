/*
 * Web page screen whose page can ask to share a link. The static start method passes the page URL
 * in the extras under "key_url". onShare reads the second argument as a JSON object holding title,
 * url and content, and hands them to ShareUtils together with the first argument unchanged.
 */
package com.branedex.dadaopassenger.menu.tuijian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.common.utils.ShareUtils;

/**
 *  推荐有奖
 */
public class TuijianActivity extends WebviewActivity {

    @Override
    protected int setContentResId() {
        return super.setContentResId();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        super.onActivityStart(savedInstanceState);
    }

    @Override
    public void onShare(String s, String s1) {
        // The payload must be a JSON object; any key that is missing comes through as null to
        // ShareUtils.
        JSONObject jsonObject = JSON.parseObject(s1);
        ShareUtils.shareLink(this, jsonObject.getString("title"), jsonObject.getString("url"),jsonObject.getString("content"), s);
    }
    public static void start(Activity activity, String url) {
        // start activity
        Intent intent = new Intent(activity, TuijianActivity.class);
        // The extra key "key_url" is the only data passed, so callers supply nothing else to the
        // page.
        Bundle bundle = new Bundle();
        bundle.putString("key_url", url);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
