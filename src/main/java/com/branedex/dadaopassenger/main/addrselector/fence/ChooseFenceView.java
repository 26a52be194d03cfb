/*
 * Lets the fence view model read the launch extras, learn whether a start or end point is being
 * chosen, and set the title.
 */
package com.branedex.dadaopassenger.main.addrselector.fence;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.main.bean.CJZXLineBean;

public interface ChooseFenceView extends BaseActivityView {
    void setActionTitle(String title);
    String getAdCode();
    String getPoints();
    CJZXLineBean getCjzxLineBean();
    int getRequestCode();
    boolean isStart();
}
