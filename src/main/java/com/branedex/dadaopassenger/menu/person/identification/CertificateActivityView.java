/*
 * Marker view type for the certification screen, adding nothing to the base activity view.
 */
package com.branedex.dadaopassenger.menu.person.identification;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface CertificateActivityView extends BaseActivityView {
}
