/*
 * Screen contract that also gives MessageViewModel the message list adapter.
 */
package com.branedex.dadaopassenger.message;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;

public interface MessageView extends BaseListMoreActivityView {
    MessageAdapter getAdapter();
}
