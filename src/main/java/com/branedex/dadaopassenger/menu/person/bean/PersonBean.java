/*
 * Holds a passenger's account and profile as plain fields: identity numbers, login and contact
 * details, introducer, birthday and age, a home and a company place each made of an address, area
 * code and BigDecimal coordinates, and the linked carpool driver account ids. It is filled either
 * by the 36-argument constructor or left empty by the no-argument one. Only nickname, sex, head
 * portrait, ID card, profession, signature and the two places have setters, so within this class
 * every other field is assigned only by the full constructor.
 */
package com.branedex.dadaopassenger.menu.person.bean;

import com.branedex.common.ui.bean.BaseBean;

import java.math.BigDecimal;

/**
 * The logged-in passenger as the server sends it (getUser), also kept in the local
 * database (DBHelper) and shown on the profile screens.
 */
public class PersonBean extends BaseBean {

    /**
     * loginId and id are two separate numbers; the class never relates or derives one from the
     * other.
     */
    private int loginId;
    /** member id */
    private int id;
    private String loginUsername;
    private String loginType;
    private String level;
    private String nickName;
    private String realName;
    private String companyName;
    private String phone;
    /**
     * sex is a String, not a number or enum, and the class places no limit on its values.
     */
    private String sex;
    private String headPortrait;
    private String urgentName;
    private String urgentPhone;
    private String idCard;
    private String email;
    private String status;
    private String profession;
    private String address;
    private String personalSignature;
    private String introducerPhone;
    private String introducerName;
    /**
     * birthday and age are stored independently: nothing here computes age from birthday, and
     * neither has a setter, so they agree only if the source supplied matching values.
     */
    private long birthday;
    private int age;
    private int companyId;
    private int introducerId;
    private int areaId;
    /**
     * The home place is four fields (address, area code, longitude, latitude) with a setter each,
     * so updating it means calling all four; setting only the address leaves the old coordinates
     * in place.
     */
    private String commonlyUsedHomeAddress;
    private String homeAdCode;
    private BigDecimal homeLongitude;
    private BigDecimal homeLatitude;
    /**
     * The company place mirrors the home place field for field and needs the same four setters
     * called together.
     */
    private String commonlyUsedCompanyAddress;
    private String companyAdCode;
    private BigDecimal companyLongitude;
    private BigDecimal companyLatitude;
    /** login id of the carpool driver account */
    private int sfcDriverLoginId;
    /** id of the carpool driver account */
    private int sfcDriverId;

    /**
     * Leaves every field at its default: ints and birthday 0, Strings and BigDecimal coordinates
     * null, so callers of the getters must handle null.
     */
    public PersonBean() {
    }

    /**
     * Parameters follow field declaration order, 36 in all. Many neighbours share a type, so a
     * swap such as phone and sex, or longitude and latitude, compiles and is stored silently; each
     * place passes longitude before latitude.
     */
    public PersonBean(int loginId, int id, String loginUsername, String loginType, String level, String nickName, String realName, String companyName, String phone, String sex, String headPortrait, String urgentName, String urgentPhone, String idCard, String email, String status, String profession, String address, String personalSignature, String introducerPhone, String introducerName, long birthday, int age, int companyId, int introducerId, int areaId, String commonlyUsedHomeAddress, String homeAdCode, BigDecimal homeLongitude, BigDecimal homeLatitude, String commonlyUsedCompanyAddress, String companyAdCode, BigDecimal companyLongitude, BigDecimal companyLatitude, int sfcDriverLoginId, int sfcDriverId) {
        this.loginId = loginId;
        this.id = id;
        this.loginUsername = loginUsername;
        this.loginType = loginType;
        this.level = level;
        this.nickName = nickName;
        this.realName = realName;
        this.companyName = companyName;
        this.phone = phone;
        this.sex = sex;
        this.headPortrait = headPortrait;
        this.urgentName = urgentName;
        this.urgentPhone = urgentPhone;
        this.idCard = idCard;
        this.email = email;
        this.status = status;
        this.profession = profession;
        this.address = address;
        this.personalSignature = personalSignature;
        this.introducerPhone = introducerPhone;
        this.introducerName = introducerName;
        this.birthday = birthday;
        this.age = age;
        this.companyId = companyId;
        this.introducerId = introducerId;
        this.areaId = areaId;
        this.commonlyUsedHomeAddress = commonlyUsedHomeAddress;
        this.homeAdCode = homeAdCode;
        this.homeLongitude = homeLongitude;
        this.homeLatitude = homeLatitude;
        this.commonlyUsedCompanyAddress = commonlyUsedCompanyAddress;
        this.companyAdCode = companyAdCode;
        this.companyLongitude = companyLongitude;
        this.companyLatitude = companyLatitude;
        this.sfcDriverLoginId = sfcDriverLoginId;
        this.sfcDriverId = sfcDriverId;
    }

    public int getLoginId() {
        return loginId;
    }

    public int getId() {
        return id;
    }

    public String getLoginUsername() {
        return loginUsername;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * nickName, sex, headPortrait, profession and personalSignature are the same five fields
     * PersonParams sends, and these setters let a stored instance take the same values.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getUrgentName() {
        return urgentName;
    }

    public String getUrgentPhone() {
        return urgentPhone;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * idCard has a setter here although PersonParams carries no idCard field.
     */
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getEmail() {
        return email;
    }

    public String getStatus() {
        return status;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getAddress() {
        return address;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public String getIntroducerPhone() {
        return introducerPhone;
    }

    public String getIntroducerName() {
        return introducerName;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getAge() {
        return age;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getIntroducerId() {
        return introducerId;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getCommonlyUsedHomeAddress() {
        return commonlyUsedHomeAddress;
    }

    public void setCommonlyUsedHomeAddress(String commonlyUsedHomeAddress) {
        this.commonlyUsedHomeAddress = commonlyUsedHomeAddress;
    }

    public String getHomeAdCode() {
        return homeAdCode;
    }

    public void setHomeAdCode(String homeAdCode) {
        this.homeAdCode = homeAdCode;
    }

    public BigDecimal getHomeLongitude() {
        return homeLongitude;
    }

    /**
     * Coordinates are stored as given with no range or null check; BigDecimal keeps the exact
     * decimal digits supplied.
     */
    public void setHomeLongitude(BigDecimal homeLongitude) {
        this.homeLongitude = homeLongitude;
    }

    public BigDecimal getHomeLatitude() {
        return homeLatitude;
    }

    public void setHomeLatitude(BigDecimal homeLatitude) {
        this.homeLatitude = homeLatitude;
    }

    public String getCommonlyUsedCompanyAddress() {
        return commonlyUsedCompanyAddress;
    }

    public void setCommonlyUsedCompanyAddress(String commonlyUsedCompanyAddress) {
        this.commonlyUsedCompanyAddress = commonlyUsedCompanyAddress;
    }

    public String getCompanyAdCode() {
        return companyAdCode;
    }

    public void setCompanyAdCode(String companyAdCode) {
        this.companyAdCode = companyAdCode;
    }

    public BigDecimal getCompanyLongitude() {
        return companyLongitude;
    }

    public void setCompanyLongitude(BigDecimal companyLongitude) {
        this.companyLongitude = companyLongitude;
    }

    public BigDecimal getCompanyLatitude() {
        return companyLatitude;
    }

    public void setCompanyLatitude(BigDecimal companyLatitude) {
        this.companyLatitude = companyLatitude;
    }

    /**
     * The carpool driver ids have getters only; within this class they are assigned solely by the
     * full constructor, and are 0 after the no-argument one.
     */
    public int getSfcDriverLoginId() {
        return sfcDriverLoginId;
    }

    public int getSfcDriverId() {
        return sfcDriverId;
    }
}
