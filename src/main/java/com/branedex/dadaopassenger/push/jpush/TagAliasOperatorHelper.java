package com.branedex.dadaopassenger.push.jpush;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets and deletes this device's JPush alias (the user's login id), so the server can push to the
 * user. Each request carries a sequence number, which callers advance after use.
 */
public class TagAliasOperatorHelper {

    /**
     * Set the alias; an empty alias clears it.
     */
    public static final int ACTION_SET = 2;
    /**
     * Delete the alias.
     */
    public static final int ACTION_DELETE = 3;

    /**
     * Number of the next request, shared with the GeTui alias calls that go with it.
     */
    public static int sequence = 1;

    /**
     * A single shared instance; it holds no state of its own.
     */
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The sequence parameter hides the static field. This call uses the number passed in and does
     * not advance the field.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // A null context or bean does nothing, and JPush is not called, so no JPush result follows
        // for that number.
        if (context == null || tagAliasBean == null) {
            return;
        }
        // Only alias requests are made by this app; tags are never set.
        if (!tagAliasBean.isAliasAction()) {
            return;
        }
        // The application context is used, so JPush is never handed an Activity.
        Context appContext = context.getApplicationContext();
        switch (tagAliasBean.getAction()) {
            case ACTION_SET:
                // Logging out sends "set" without an alias: that unbinds the device.
                if (TextUtils.isEmpty(tagAliasBean.getAlias())) {
                    JPushInterface.deleteAlias(appContext, sequence);
                } else {
                    JPushInterface.setAlias(appContext, sequence, tagAliasBean.getAlias());
                }
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(appContext, sequence);
                break;
            // Only ACTION_SET and ACTION_DELETE reach JPush; any other action is only logged.
            default:
                LogUtils.i("TagAliasOperatorHelper", "unsupported action: " + tagAliasBean.getAction());
                break;
        }
    }

    /**
     * One alias or tag request.
     */
    public static class TagAliasBean {
        private final int action;
        // Kept for the constructor's shape; this app sends no tags.
        private final Set<String> tags;
        private final String alias;
        private final boolean isAliasAction;

        public TagAliasBean(int action, Set<String> tags, String alias, boolean isAliasAction) {
            this.action = action;
            this.tags = tags;
            this.alias = alias;
            this.isAliasAction = isAliasAction;
        }

        public int getAction() {
            return action;
        }

        public String getAlias() {
            return alias;
        }

        public boolean isAliasAction() {
            return isAliasAction;
        }
    }
}
