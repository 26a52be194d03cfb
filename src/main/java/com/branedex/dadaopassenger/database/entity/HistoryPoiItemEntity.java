/*
 * Holds one remembered place: a nullable row key, the POI id, a title and snippet, codes and names
 * at district, city and province level, a postcode and a latitude/longitude pair. Values go in
 * through the two constructors or the setters and come back unchanged through the getters. Nothing
 * in this class encrypts, decrypts or validates them.
 */
package com.branedex.dadaopassenger.database.entity;

/**
 * A place the user has picked before. title and snippet are stored encrypted (SafeUtils); the
 * other fields are as the POI gave them.
 */
public class HistoryPoiItemEntity {

    /**
     * Nullable Long row key, separate from poiId, which is a String taken from the place itself.
     */
    private Long entityId;
    private String poiId;
    private String title;
    private String snippet;
    private String adCode;
    private String adName;
    private String cityCode;
    private String cityName;
    private String provinceCode;
    private String provinceName;
    private String postcode;
    /**
     * Latitude and longitude are boxed Doubles, so a place without coordinates keeps null rather
     * than 0.0. Callers that unbox them must check for null first.
     */
    private Double latitude;
    private Double longitude;

    public HistoryPoiItemEntity() {
    }

    /** Without the key: the row id is assigned on insert. */
    public HistoryPoiItemEntity(String poiId, String title, String snippet, String adCode, String adName, String cityCode, String cityName, String provinceCode, String provinceName, String postcode, Double latitude, Double longitude) {
        this.poiId = poiId;
        this.title = title;
        this.snippet = snippet;
        this.adCode = adCode;
        this.adName = adName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.postcode = postcode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Full form including the key. The order is key, poiId, title, snippet, then each code before
     * its name (adCode/adName, cityCode/cityName, provinceCode/provinceName), then postcode, then
     * latitude before longitude. Most arguments are Strings, so swapping two of them still
     * compiles and silently stores the wrong value.
     */
    public HistoryPoiItemEntity(Long entityId, String poiId, String title, String snippet, String adCode, String adName, String cityCode, String cityName, String provinceCode, String provinceName, String postcode, Double latitude, Double longitude) {
        this.entityId = entityId;
        this.poiId = poiId;
        this.title = title;
        this.snippet = snippet;
        this.adCode = adCode;
        this.adName = adName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.postcode = postcode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the value exactly as given with no transformation, so any encoding has to happen
     * before this call.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    /**
     * adCode and adName sit side by side but nothing ties them together, so changing one leaves
     * the other as it was.
     */
    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
