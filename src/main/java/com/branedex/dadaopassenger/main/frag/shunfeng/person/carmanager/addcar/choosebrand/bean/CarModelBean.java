/*
 * Holds one car model under a brand, with brandId and brandName linking it to its parent brand.
 * ChooseBrandViewModel receives an instance as a Messenger message and closes the brand screen
 * when it does. Like CarBrandBean, it plugs into the indexed list through IndexableBean. It
 * indexes by modelName, while its pinyin hook writes brandFirstWord.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.widget.indexable.IndexableBean;

/**车型实体*/
public class CarModelBean extends IndexableBean {
    @ParamNames("id")
    private int id;
    @ParamNames("brandId")
    private int brandId;
    @ParamNames("brandName")
    private String brandName;
    @ParamNames("modelName")
    private String modelName;
    @ParamNames("modelDescribe")
    private String modelDescribe;
    @ParamNames("brandFirstWord")
    private String brandFirstWord;

    /**
     * Leaves both ids at 0 and every string null.
     */
    public CarModelBean(){

    }

    public CarModelBean(int id, int brandId, String brandName, String modelName, String modelDescribe, String brandFirstWord) {
        this.id = id;
        this.brandId = brandId;
        this.brandName = brandName;
        this.modelName = modelName;
        this.modelDescribe = modelDescribe;
        this.brandFirstWord = brandFirstWord;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelDescribe() {
        return modelDescribe;
    }

    public void setModelDescribe(String modelDescribe) {
        this.modelDescribe = modelDescribe;
    }

    public String getBrandFirstWord() {
        return brandFirstWord;
    }

    public void setBrandFirstWord(String brandFirstWord) {
        this.brandFirstWord = brandFirstWord;
    }

    @Override
    public String toString() {
        return "CarModelBean{" +
                "id=" + id +
                ", brandId=" + brandId +
                ", brandName='" + brandName + '\'' +
                ", modelName='" + modelName + '\'' +
                ", modelDescribe='" + modelDescribe + '\'' +
                ", brandFirstWord='" + brandFirstWord + '\'' +
                '}';
    }

    /**
     * Models are indexed by modelName, not by the brand name they also carry.
     */
    @Override
    public String getFieldIndexBy() {
        return modelName;
    }

    /**
     * Writes modelName, so the index text and the model's name are one field.
     */
    @Override
    public void setFieldIndexBy(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Stores the given value in brandFirstWord rather than a model-specific field, overwriting
     * what the server sent.
     */
    @Override
    public void setFieldPinyinIndexBy(String brandFirstWord) {
        this.brandFirstWord = brandFirstWord;
    }
}
