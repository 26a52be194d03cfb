// Replacement for indexablerv's IndexableEntity, written from this app's calls: the item of an
// indexable list names the text it is indexed by and is told that text's pinyin.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
