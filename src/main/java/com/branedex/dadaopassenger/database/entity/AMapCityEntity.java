package com.branedex.dadaopassenger.database.entity;

import com.branedex.common.ui.widget.indexable.IndexableBean;

import java.io.Serializable;

/**
 * One row of the city table (province, city or district), imported from the assets file
 * json_amap_city.json. parent holds the adcode of the row one level up. Serializable because a
 * picked city travels back as an Intent extra.
 */
public class AMapCityEntity extends IndexableBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long entityId;
    private String name;
    private String adcode;
    private String citycode;
    /** "province", "city" or "district". */
    private String level;
    private String parent;

    public AMapCityEntity() {
    }

    public AMapCityEntity(Long entityId, String name, String adcode, String citycode, String level, String parent) {
        this.entityId = entityId;
        this.name = name;
        this.adcode = adcode;
        this.citycode = citycode;
        this.level = level;
        this.parent = parent;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    /** The index list groups cities by name. */
    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }
}
