/*
 * Builds the safe-prompt list adapter outside the app, binds one row from a bean parsed out of
 * JSON, and checks the row's texts. The utility library is initialised, an activity is built and
 * themed, and the adapter gets a single-item list. The holder's binding then has its pending
 * bindings run before the texts are collected.
 */
package com.branedex.dadaopassenger.message.safeprompt;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.databinding.ItemSafePromptBinding;
import com.branedex.dadaopassenger.message.safeprompt.bean.SafePromptBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafePromptAdapterTest {

    @Test
    public void aRowShowsItsBeansTexts() {
        Utils.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The row is inflated with this activity as context, so the app's theme is set on it
        // first.
        activity.setTheme(com.branedex.dadaopassenger.R.style.AppTheme);
        SafePromptBean bean = new Gson().fromJson(
                "{\"logTypeName\":\"充值\",\"memo\":\"微信充值\",\"useMoney\":12.50,\"createTime\":0}", SafePromptBean.class);
        SafePromptAdapter adapter = new SafePromptAdapter(activity);
        adapter.setData(Collections.singletonList(bean));

        // The FrameLayout serves only as the parent the holder is created for, with view type 0.
        BaseRecylerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        ItemSafePromptBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Data binding applies values later. Running the pending bindings now puts the bean's
        // texts into the views before they are read.
        binding.executePendingBindings();

        List<String> texts = new ArrayList<>();
        collect(holder.itemView, texts);
        // containsAll lets the row show other texts too. The money 12.50 must appear as "¥12.50".
        // The failure message lists every text found.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("充值", "微信充值", "¥12.50")));
    }

    /**
     * Depth-first, collecting every TextView's text, invisible ones included.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
