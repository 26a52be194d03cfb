/*
 * Lets NoticeViewModel reach the notice list screen and its typed NoticeAdapter.
 */
package com.branedex.dadaopassenger.message.notice;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;

public interface NoticeView extends BaseListMoreActivityView {
    NoticeAdapter getNoticeAdapter();
}
