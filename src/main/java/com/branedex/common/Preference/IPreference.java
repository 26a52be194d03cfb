/*
 * Declares a key-value settings store whose setters return the store so calls can be chained.
 * Fixed-key accessors cover login state, token, secret, user name, password hash, area code, ad
 * content, first launch and GPS error, beside generic put and get by key and DataType.
 * PreferenceImpl implements it over Android SharedPreferences, and the shared prefHolder creates
 * or fetches an instance.
 */
package com.branedex.common.Preference;

import android.content.Context;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IPreference {

    /**
     * An interface field is implicitly public static final, so every caller shares this one
     * holder.
     */
    IPreferenceHolder prefHolder = new IPreferenceHolder();

    /**
     * Chooses which typed read get performs; the stored value under the key must be of that type.
     */
    enum DataType {
        INTEGER, LONG, BOOLEAN, FLOAT, STRING, STRING_SET;
    }

    IPreference setAreaCode(String value);//设置城市code
    IPreference setAdContent(String value);//设置广告文件内容
    IPreference setUserName(String value);//设置用户名
    IPreference setPassword(String value);//设置用户密码（只存加盐散列）
    IPreference setToken(String value);//设置当前登陆的Token
    IPreference setSecret(String value);//设置当前登陆的Secret
    IPreference setFirstLaunch(boolean firstLaunch);//设置是不是第一次
    IPreference setIsLogin(boolean isLogin);//设置是不是登陆了
    IPreference setGpsError(boolean error);//设置gps定位出错

    String getAreaCode();//获取城市code
    String getAdContent();//获取广告文件内容
    String getUserName();//获取用户名
    String getPassword();//获取用户密码的加盐散列
    String getToken();//获取当前登陆的Token
    String getSecret();//获取当前登陆的Secret
    boolean isFirstlaunch();//获取是否是首次使用
    boolean getIsLogin();//获取是否登陆
    boolean getGpsError();//获取gps定位是否出错

    <T> IPreference put(String key, T value);

    <T> void putAll(Map<String, T> datas);

    /**
     * Saves the list as one string set, so duplicates collapse and the previous value under setKey
     * is replaced.
     */
    void putAll(String setKey, List<String> sets);

    void putAll(String setKey, List<String> sets, Comparator<String> comparator);

    <T> T get(String key, DataType dataType);

    Map<String, ?> getAll();

    List<String> getAll(String key);

    void remove(String key);

    void removeAll(List<String> keys);

    void removeAll(String[] keys);

    boolean contains(String key);

    void clear();

    String getString(String key);

    float getFloat(String key);

    int getInteger(String key);

    long getLong(String key);

    Set<String> getSet(String key);

    boolean getBoolean(String key);

    String getString(String key, String defValue);

    float getFloat(String key, float defValue);

    int getInteger(String key, int defValue);

    long getLong(String key, long defValue);

    Set<String> getSet(String key, Set<String> defValue);

    boolean getBoolean(String key, boolean defValue);

    class IPreferenceHolder {
        public IPreference newPreference(Context context, String name) {
            // Each call builds a new instance of its own, separate from the shared one returned by
            // getPreference.
            return new PreferenceImpl(context, name);
        }

        public IPreference getPreference() {
            return PreferenceImpl.getPreference();
        }

        /**
         * Returns the process-wide instance; fileName takes effect only when no instance exists
         * yet, otherwise the file opened earlier is used.
         */
        public IPreference getPreference(String fileName) {
            return PreferenceImpl.getPreference(fileName);
        }

    }
}
