/*
 * Gives SafePromptViewModel typed access to the list adapter, on top of the base list-view
 * operations.
 */
package com.branedex.dadaopassenger.message.safeprompt;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;

public interface SafePromptView extends BaseListMoreActivityView {
    SafePromptAdapter getAdapter();
}
