/*
 * Marker view interface for the rider screen; it adds nothing to BaseActivityView.
 */
package com.branedex.dadaopassenger.main.clientselect;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface SelectClientActivityView extends BaseActivityView {
}
