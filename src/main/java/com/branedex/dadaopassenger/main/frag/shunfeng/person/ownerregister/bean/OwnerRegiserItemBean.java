/*
 * Holds one certificate slot for the owner registration list: the path or URL of its image and its
 * caption text. The adapter treats a null or empty icon as a slot with no image yet and shows an
 * add placeholder instead.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class OwnerRegiserItemBean extends BaseBean {
    @ParamNames("certificateIcon")
    private String certificateIcon;
    @ParamNames("certificateText")
    private String certificateText;

    public OwnerRegiserItemBean() {
    }

    /**
     * Either argument may be null; the adapter checks only the icon.
     */
    public OwnerRegiserItemBean(String certificateIcon, String certificateText) {
        this.certificateIcon = certificateIcon;
        this.certificateText = certificateText;
    }

    public String getCertificateIcon() {
        return certificateIcon;
    }

    public void setCertificateIcon(String certificateIcon) {
        this.certificateIcon = certificateIcon;
    }

    public String getCertificateText() {
        return certificateText;
    }

    public void setCertificateText(String certificateText) {
        this.certificateText = certificateText;
    }

    @Override
    public String toString() {
        return "OwnerRegiserItemBean{" +
                "certificateIcon='" + certificateIcon + '\'' +
                ", certificateText='" + certificateText + '\'' +
                '}';
    }
}
