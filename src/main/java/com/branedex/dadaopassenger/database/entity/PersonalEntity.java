/*
 * Holds a user profile as thirty-seven nullable fields: the identifiers entityId, loginId and id,
 * login details, personal and contact data, introducer data, numeric company, introducer and area
 * ids, two places, and sfcDriverLoginId and sfcDriverId. Each place, home and company, is given as
 * address text, an ad code and longitude/latitude. Values are written through the no-arg
 * constructor with setters or through the one full constructor, and read back through getters. No
 * method computes, checks or links one field to another.
 */
package com.branedex.dadaopassenger.database.entity;

/**
 * The logged-in user's profile as last received, one row per login name. id is the member id
 * from the server; entityId is the row key.
 */
public class PersonalEntity {

    /**
     * Long row key and the only Long-typed id. loginId and id below are Integers holding separate
     * values, so none of the three can stand in for another.
     */
    private Long entityId;
    /**
     * Integer rather than int, so an unset login id reads back as null. Code that unboxes it must
     * check first.
     */
    private Integer loginId;
    private Integer id;
    private String loginUsername;
    private String loginType;
    /**
     * level, sex and status are kept as Strings, not numbers or enums, so any comparison against
     * them is a string comparison.
     */
    private String level;
    private String nickName;
    private String realName;
    private String companyName;
    private String phone;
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
     * birthday is a Long and age an Integer, and each is set on its own. Nothing here derives age
     * from birthday, so the two can disagree if only one is updated.
     */
    private Long birthday;
    private Integer age;
    private Integer companyId;
    private Integer introducerId;
    private Integer areaId;
    /**
     * The home place is four separate fields: address text, ad code, longitude and latitude.
     * Setting the address alone leaves the old code and coordinates in place.
     */
    private String commonlyUsedHomeAddress;
    private String homeAdCode;
    /**
     * Longitude comes before latitude here and in the constructor, for both home and company
     * places. HistoryPoiItemEntity's constructor puts latitude first, so copying its argument
     * order swaps the coordinates with no compile error.
     */
    private Double homeLongitude;
    private Double homeLatitude;
    /**
     * The company place follows the same four-field pattern as home, with no link to companyName
     * or companyId.
     */
    private String commonlyUsedCompanyAddress;
    private String companyAdCode;
    private Double companyLongitude;
    private Double companyLatitude;
    /**
     * Two more nullable Integers, separate from loginId and id.
     */
    private Integer sfcDriverLoginId;
    private Integer sfcDriverId;

    /**
     * Leaves every field null for callers to fill through setters.
     */
    public PersonalEntity() {
    }

    /**
     * Takes all thirty-seven fields by position. Many neighbours share a type: loginId and id are
     * both Integer, and most of the rest are Strings. Two swapped arguments therefore still
     * compile and store values in the wrong fields, so match each argument to the parameter list
     * when calling.
     */
    public PersonalEntity(Long entityId, Integer loginId, Integer id, String loginUsername, String loginType, String level, String nickName, String realName, String companyName, String phone, String sex, String headPortrait, String urgentName, String urgentPhone, String idCard, String email, String status, String profession, String address, String personalSignature, String introducerPhone, String introducerName, Long birthday, Integer age, Integer companyId, Integer introducerId, Integer areaId, String commonlyUsedHomeAddress, String homeAdCode, Double homeLongitude, Double homeLatitude, String commonlyUsedCompanyAddress, String companyAdCode, Double companyLongitude, Double companyLatitude, Integer sfcDriverLoginId, Integer sfcDriverId) {
        this.entityId = entityId;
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

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public Integer getLoginId() {
        return loginId;
    }

    public void setLoginId(Integer loginId) {
        this.loginId = loginId;
    }

    /**
     * Returns id, not loginId or entityId. Each getter reads only its own field.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLoginUsername() {
        return loginUsername;
    }

    public void setLoginUsername(String loginUsername) {
        this.loginUsername = loginUsername;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public void setUrgentName(String urgentName) {
        this.urgentName = urgentName;
    }

    public String getUrgentPhone() {
        return urgentPhone;
    }

    public void setUrgentPhone(String urgentPhone) {
        this.urgentPhone = urgentPhone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setAddress(String address) {
        this.address = address;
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

    public void setIntroducerPhone(String introducerPhone) {
        this.introducerPhone = introducerPhone;
    }

    public String getIntroducerName() {
        return introducerName;
    }

    public void setIntroducerName(String introducerName) {
        this.introducerName = introducerName;
    }

    /**
     * Hands back the stored Long unchanged, with no unit or conversion applied here.
     */
    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Integer getIntroducerId() {
        return introducerId;
    }

    public void setIntroducerId(Integer introducerId) {
        this.introducerId = introducerId;
    }

    /**
     * areaId, companyId and introducerId are Integers, so each reads back null until set.
     */
    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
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

    /**
     * May return null when no home coordinates were set, so unboxing to double needs a null check.
     */
    public Double getHomeLongitude() {
        return homeLongitude;
    }

    public void setHomeLongitude(Double homeLongitude) {
        this.homeLongitude = homeLongitude;
    }

    public Double getHomeLatitude() {
        return homeLatitude;
    }

    public void setHomeLatitude(Double homeLatitude) {
        this.homeLatitude = homeLatitude;
    }

    public String getCommonlyUsedCompanyAddress() {
        return commonlyUsedCompanyAddress;
    }

    /**
     * Changes only the address text. companyAdCode, companyLongitude and companyLatitude keep
     * their previous values unless they are set too.
     */
    public void setCommonlyUsedCompanyAddress(String commonlyUsedCompanyAddress) {
        this.commonlyUsedCompanyAddress = commonlyUsedCompanyAddress;
    }

    public String getCompanyAdCode() {
        return companyAdCode;
    }

    public void setCompanyAdCode(String companyAdCode) {
        this.companyAdCode = companyAdCode;
    }

    public Double getCompanyLongitude() {
        return companyLongitude;
    }

    public void setCompanyLongitude(Double companyLongitude) {
        this.companyLongitude = companyLongitude;
    }

    public Double getCompanyLatitude() {
        return companyLatitude;
    }

    /**
     * Accepts null, which clears the stored latitude rather than setting it to 0.0.
     */
    public void setCompanyLatitude(Double companyLatitude) {
        this.companyLatitude = companyLatitude;
    }

    /**
     * Returns whatever was last set, with no fallback to loginId when null.
     */
    public Integer getSfcDriverLoginId() {
        return sfcDriverLoginId;
    }

    public void setSfcDriverLoginId(Integer sfcDriverLoginId) {
        this.sfcDriverLoginId = sfcDriverLoginId;
    }

    public Integer getSfcDriverId() {
        return sfcDriverId;
    }

    public void setSfcDriverId(Integer sfcDriverId) {
        this.sfcDriverId = sfcDriverId;
    }
}
