package com.branedex.common.ui.widget.indexable;

import com.branedex.common.ui.bean.BaseBean;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * Base of the beans listed in an IndexableLayout (cities, banks, car brands...). Each subclass
 * names the text it is indexed by (getFieldIndexBy/setFieldIndexBy); it keeps the pinyin the list
 * computes only when it overrides setFieldPinyinIndexBy.
 */
public abstract class IndexableBean extends BaseBean implements IndexableEntity {

    /**
     * The pinyin computed by the list is dropped here. Subclasses that need it override this and
     * store it.
     */
    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        // not kept by default
    }
}
