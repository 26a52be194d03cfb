/*
 * Contract ChatActivityViewModel uses to reach the chat screen: its adapter, footer binding, and
 * the Intent extras for name, order id, driver id and the two flags.
 */
package com.branedex.dadaopassenger.message.chat;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;
import com.branedex.dadaopassenger.databinding.ActivityChatFootBinding;

public interface ChatActivityView extends BaseListMoreActivityView {
    ChatAdapter getAdapter();
    String getChatPersonName();
    String getOrderId();
    String getDriverId();
    boolean isBackToMain();
    boolean isSfcDriver();
    ActivityChatFootBinding getFootBinding();

}
