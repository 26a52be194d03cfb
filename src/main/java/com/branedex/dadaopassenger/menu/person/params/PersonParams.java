/*
 * Request body with the five editable profile fields, each tagged with a @ParamNames key equal to
 * its field name; values are fixed by the constructor, with no setters.
 */
package com.branedex.dadaopassenger.menu.person.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Request body for changing the profile fields the user edits.
 */
public class PersonParams extends BaseBean {

    @ParamNames("nickName")
    private String nickName;
    @ParamNames("headPortrait")
    private String headPortrait;
    @ParamNames("sex")
    private String sex;
    @ParamNames("profession")
    private String profession;
    @ParamNames("personalSignature")
    private String personalSignature;

    /**
     * Order here is headPortrait before sex, the reverse of PersonBean's constructor, so check
     * positions when copying values between them.
     */
    public PersonParams(String nickName, String headPortrait, String sex, String profession, String personalSignature) {
        this.nickName = nickName;
        this.headPortrait = headPortrait;
        this.sex = sex;
        this.profession = profession;
        this.personalSignature = personalSignature;
    }
}
