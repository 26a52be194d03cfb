package com.branedex.dadaopassenger.message.bean;

import com.branedex.common.ui.bean.BaseBean;

/**
 * Summary of one message kind (exercise or notice) on the message home page.
 */
public class MessageReadBean extends BaseBean {

    /** MessageActivity.TYPE_EXERCISE or the notice type */
    private int type;
    private String title;
    private long time;
    private boolean allRead;

    /**
     * Compared with MessageActivity's type constants, per the field comment.
     */
    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    /**
     * The isAllRead form is the getter name data binding and bean parsers look for on a boolean.
     */
    public boolean isAllRead() {
        return allRead;
    }
}
