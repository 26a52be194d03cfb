/*
 * Serializable data holder for one urgent contact. It is used to pass a contact between screens
 * through an Intent extra and as the form's binding bean. Each field carries a ParamNames key
 * equal to its own name. Besides id, name and phone it keeps a member id and three flags:
 * selected, canselected and switchselected.
 */
package com.branedex.dadaopassenger.menu.setting.urgentcontact.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * Must stay Serializable because AddUrgentContactActivity passes it with putSerializable; every
 * field declared here is a primitive or a String.
 */
public class UrgentContactBean extends BaseBean implements Serializable {
    @ParamNames("memberId")
    private int memberId; //会员id
    @ParamNames("id")
    private int id; //紧急联系人唯一标识
    @ParamNames("name")
    private String name; //姓名
    @ParamNames("phone")
    private String phone; //电话
    @ParamNames("selected")
    private boolean selected; //是否选中
    @ParamNames("canselected")
    private boolean canselected; //是否可选择
    @ParamNames("switchselected")
    private boolean switchselected; //开关是否开启

    /**
     * A bean built this way has id 0, the value the add screen treats as a new contact.
     */
    public UrgentContactBean() {
    }

    /**
     * Takes all seven fields in their declaration order.
     */
    public UrgentContactBean(int memberId, int id, String name, String phone, boolean selected, boolean canselected, boolean switchselected) {
        this.memberId = memberId;
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.selected = selected;
        this.canselected = canselected;
        this.switchselected = switchselected;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCanselected() {
        return canselected;
    }

    public void setCanselected(boolean canselected) {
        this.canselected = canselected;
    }

    public boolean isSwitchselected() {
        return switchselected;
    }

    public void setSwitchselected(boolean switchselected) {
        this.switchselected = switchselected;
    }

    /**
     * Lists every field and quotes name and phone, e.g. UrgentContactBean{memberId=0, id=0,
     * name='A', phone='1', ...}.
     */
    @Override
    public String toString() {
        return "UrgentContactBean{" +
                "memberId=" + memberId +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", selected=" + selected +
                ", canselected=" + canselected +
                ", switchselected=" + switchselected +
                '}';
    }
}
