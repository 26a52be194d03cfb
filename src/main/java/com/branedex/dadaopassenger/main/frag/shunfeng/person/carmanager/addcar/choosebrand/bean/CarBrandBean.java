/*
 * Holds one car brand as returned by the brand request and shown as a row in the indexed brand
 * list. Each field carries a @ParamNames key equal to its own name. The index hooks tie the list
 * to two fields. brandName is the text read and written through getFieldIndexBy and
 * setFieldIndexBy. brandFirstWord receives whatever setFieldPinyinIndexBy is given.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.widget.indexable.IndexableBean;

public class CarBrandBean extends IndexableBean {
    @ParamNames("id")
    private int id;
    @ParamNames("brandName")
    private String brandName;
    @ParamNames("brandDescribe")
    private String brandDescribe;
    @ParamNames("brandPy")
    private String brandPy;
    @ParamNames("brandLogo")
    private String brandLogo;
    @ParamNames("brandFirstWord")
    private String brandFirstWord;


    /**
     * Leaves id at 0 and every string null.
     */
    public CarBrandBean(){

    }

    public CarBrandBean(int id, String brandName, String brandDescribe, String brandPy, String brandLogo, String brandFirstWord) {
        this.id = id;
        this.brandName = brandName;
        this.brandDescribe = brandDescribe;
        this.brandPy = brandPy;
        this.brandLogo = brandLogo;
        this.brandFirstWord = brandFirstWord;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandDescribe() {
        return brandDescribe;
    }

    public void setBrandDescribe(String brandDescribe) {
        this.brandDescribe = brandDescribe;
    }

    public String getBrandPy() {
        return brandPy;
    }

    public void setBrandPy(String brandPy) {
        this.brandPy = brandPy;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getBrandFirstWord() {
        return brandFirstWord;
    }

    public void setBrandFirstWord(String brandFirstWord) {
        this.brandFirstWord = brandFirstWord;
    }

    @Override
    public String toString() {
        return "CarBrandBean{" +
                "id=" + id +
                ", brandName='" + brandName + '\'' +
                ", brandDescribe='" + brandDescribe + '\'' +
                ", brandPy='" + brandPy + '\'' +
                ", brandLogo='" + brandLogo + '\'' +
                ", brandFirstWord='" + brandFirstWord + '\'' +
                '}';
    }

    /**
     * The brand name is both what the list indexes and what the keyword search in
     * ChooseBrandViewModel matches against.
     */
    @Override
    public String getFieldIndexBy() {
        return brandName;
    }

    /**
     * Renames the brand itself, because brandName doubles as the index field.
     */
    @Override
    public void setFieldIndexBy(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Overwrites the server-supplied brandFirstWord. ChooseBrandViewModel also uses that value as
     * the pinyin dictionary entry for the brand's name.
     */
    @Override
    public void setFieldPinyinIndexBy(String brandFirstWord) {
        this.brandFirstWord =  brandFirstWord;
    }
}
