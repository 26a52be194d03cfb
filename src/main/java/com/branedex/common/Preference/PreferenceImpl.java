/*
 * Stores app settings in an Android SharedPreferences file, with typed reads and writes by key and
 * fixed-key accessors built on them. Writes go through the private put(editor, key, value), which
 * picks the editor method by the value's runtime type, and every write ends with apply(). Reads go
 * through getValue, which gives -1 for missing numbers, false for missing booleans and null for
 * missing strings and sets; the getters that take a default treat those markers as absent. One
 * static instance is created lazily by getPreference, and the file name passed on that first call
 * fixes which file every later caller reads.
 */
package com.branedex.common.Preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class PreferenceImpl implements IPreference {

    /**
     * getPreference, getDriverPreference and getClientPreference all return this one object once
     * it exists, so the first call picks the file for all of them; for example, after
     * getPreference(), getDriverPreference() also reads shared_preferences_default.
     */
    private static IPreference iPreference;
    private static final Object lock = new Object();

    private static final String FILE_NAME_DEFAULT = "shared_preferences_default";
    private static final String FILE_NAME_DRIVER = "shared_preferences_driver";
    private static final String FILE_NAME_CLIENT = "shared_preferences_client";

    public static IPreference getPreference() {
        return getPreference(FILE_NAME_DEFAULT);
    }

    public static IPreference getDriverPreference() {
        return getPreference(FILE_NAME_DRIVER);
    }

    public static IPreference getClientPreference() {
        return getPreference(FILE_NAME_CLIENT);
    }

    public static IPreference getPreference(String fileName) {
        // The null check runs under lock and again in initPreference under the class lock, so
        // concurrent first calls still build only one instance.
        synchronized (lock) {
            if (iPreference == null) {
                initPreference(Utils.getApp(), fileName);
            }
            return iPreference;
        }
    }

    private static synchronized void initPreference(Context context, String fileName) {
        if (iPreference == null) {
            iPreference = new PreferenceImpl(context, fileName);
        }
    }

    private SharedPreferences preferences;

    /**
     * Keys under which the fixed accessors store their values; renaming one leaves values saved
     * under the old key unread.
     */
    private String FIRST_LAUNCH = "FIRST_LAUNCH";
    private String ISLOGIN = "ISLOGIN";
    private String TOKEN = "TOKEN";
    private String SECRET = "SECRET";

    private String ADCONTENT = "ADCONTENT";

    private String USERNAME = "USERNAME";
    private String PASSWORD = "PASSWORD";

    private String AREACODE = "AREACODE";

    private String GPSERROR = "GPSERROR";
    public PreferenceImpl(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences(FILE_NAME_DEFAULT, 0);
    }

    public PreferenceImpl(Context context, String fileName) {
        this.preferences = context.getSharedPreferences(fileName, 0);
    }

    @Override
    public IPreference setFirstLaunch(boolean firstLaunch) {
        this.put(FIRST_LAUNCH,firstLaunch);
        return this;
    }

    @Override
    public boolean isFirstlaunch() {
        // Defaults to true, so a fresh install reports a first launch until setFirstLaunch(false)
        // is written.
        return this.preferences.getBoolean(FIRST_LAUNCH,true);
    }

    @Override
    public IPreference setIsLogin(boolean isLogin) {
        this.put(ISLOGIN,isLogin);
        return this;
    }

    @Override
    public IPreference setToken(String value) {
        this.put(TOKEN,value);
        return this;
    }

    @Override
    public IPreference setSecret(String value) {
        this.put(SECRET,value);
        return this;
    }

    @Override
    public IPreference setUserName(String value) {
        this.put(USERNAME,value);
        return this;
    }

    @Override
    public IPreference setPassword(String value) {
        // Only a salted PBKDF2 hash is kept ("salt:hash" in Base64), never the password itself.
        try {
            // A new random 16-byte salt on each call means the same password gives a different
            // stored string each time. A check must split the stored value at ':', decode the
            // salt, rerun PBKDF2WithHmacSHA1 with 10000 iterations and a 256-bit length, then
            // compare the hashes. Sizes: 16 salt bytes give 24 Base64 chars and the 32-byte hash
            // gives 44, so the stored string is 69 chars.
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            // A null value throws NullPointerException here, since toCharArray is called on it
            // directly.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(value.toCharArray(), salt, 10000, 256)).getEncoded();
            this.put(PASSWORD, Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP));
        } catch (GeneralSecurityException e) {
            // A checked crypto failure becomes an unchecked exception, and nothing is written.
            throw new IllegalStateException(e);
        }
        return this;
    }

    @Override
    public IPreference setAreaCode(String value) {
        this.put(AREACODE,value);
        return this;
    }

    @Override
    public IPreference setAdContent(String value) {
        this.put(ADCONTENT,value);
        return this;
    }

    @Override
    public IPreference setGpsError(boolean error) {
        this.put(GPSERROR,error);
        return this;
    }

    @Override
    public boolean getIsLogin() {
        // An absent key reads as false, so the user counts as logged out until setIsLogin(true).
        return this.preferences.getBoolean(ISLOGIN,false);
    }

    @Override
    public String getToken() {
        return this.getString(TOKEN);
    }

    @Override
    public String getSecret() {
        return this.getString(SECRET);
    }

    @Override
    public String getUserName() {
        return this.getString(USERNAME);
    }

    @Override
    public String getPassword() {
        // Returns the stored "salt:hash" string, or null if setPassword was never called.
        return this.getString(PASSWORD);
    }

    @Override
    public String getAreaCode() {
        return this.getString(AREACODE);
    }

    @Override
    public String getAdContent() {
        return this.getString(ADCONTENT);
    }

    @Override
    public boolean getGpsError() {
        // Uses the getBoolean without a default, so an absent key reads as false.
        return this.getBoolean(GPSERROR);
    }

    @Override
    public <T> IPreference put(String key, T value) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // get right after already sees the new value.
        SharedPreferences.Editor editor = preferences.edit();
        put(editor, key, value);
        editor.apply();
        return this;
    }

    @Override
    public <T> void putAll(Map<String, T> datas) {
        // Every entry goes into one editor with a single apply(); entries whose value type put
        // does not handle are skipped.
        SharedPreferences.Editor editor = preferences.edit();
        Iterator<Map.Entry<String, T>> iterator = datas.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, T> entry = iterator.next();
            put(editor, entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    @Override
    public void putAll(String setKey, List<String> sets) {
        putAll(setKey, sets, new ComparatorImpl());
    }

    @Override
    public void putAll(String setKey, List<String> sets, Comparator<String> comparator) {
        // The TreeSet drops entries the comparator finds equal; with ComparatorImpl, ["b","a","b"]
        // becomes {"a","b"}.
        TreeSet<String> set = new TreeSet<>(comparator);
        for (String s : sets) {
            set.add(s);
        }
        preferences.edit().putStringSet(setKey, set).apply();
    }

    @Override
    public <T> T get(String key, DataType dataType) {
        // The cast is unchecked: T is whatever the caller assigns to, so reading DataType.STRING
        // into an Integer fails with ClassCastException at the call site.
        return (T) getValue(key, dataType);
    }

    @Override
    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    @Override
    public List<String> getAll(String key) {
        List<String> values = new ArrayList<>();
        // The key must hold a string set: for a missing key this is null and the loop throws
        // NullPointerException.
        Set<String> set = get(key, DataType.STRING_SET);
        for (String s : set) {
            values.add(s);
        }
        return values;
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    @Override
    public void removeAll(List<String> keys) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    @Override
    public void removeAll(String[] keys) {
        // Arrays.asList wraps the array, so the removal still runs in one editor with one apply().
        List<String> keyList = Arrays.asList(keys);
        removeAll(keyList);
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public void clear() {
        // Removes every key in this file, including the token, secret and login flag written by
        // the fixed setters.
        preferences.edit().clear().apply();
    }

    @Override
    public String getString(String key) {
        return get(key, DataType.STRING);
    }

    @Override
    public float getFloat(String key) {
        return get(key, DataType.FLOAT);
    }

    @Override
    public int getInteger(String key) {
        return get(key, DataType.INTEGER);
    }

    @Override
    public long getLong(String key) {
        return get(key, DataType.LONG);
    }

    @Override
    public Set<String> getSet(String key) {
        return get(key, DataType.STRING_SET);
    }

    @Override
    public boolean getBoolean(String key) {
        return get(key, DataType.BOOLEAN);
    }

    @Override
    public String getString(String key, String defValue) {
        String value = get(key, DataType.STRING);
        if (value == null) {
            return defValue;
        }
        return value;
    }

    @Override
    public float getFloat(String key, float defValue) {
        // -1f doubles as getValue's absent marker, so a stored -1f also falls back: with -1f
        // saved, getFloat(k, 5f) returns 5f.
        float value = get(key, DataType.FLOAT);
        if (value == -1f) {
            return defValue;
        }
        return value;
    }

    @Override
    public int getInteger(String key, int defValue) {
        int value = get(key, DataType.INTEGER);
        // Same marker: a stored 7 returns 7, but a stored -1 or no value returns defValue.
        if (value == -1) {
            return defValue;
        }
        return value;
    }

    @Override
    public long getLong(String key, long defValue) {
        long value = get(key, DataType.LONG);
        if (value == -1L) {
            return defValue;
        }
        return value;
    }

    @Override
    public Set<String> getSet(String key, Set<String> defValue) {
        Set<String> value = get(key, DataType.STRING_SET);
        if (value == null) {
            return defValue;
        }
        return value;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        // Reads with defValue directly, because getValue's false for a missing key cannot be told
        // apart from a stored false.
        return preferences.getBoolean(key, defValue);
    }

    private void put(SharedPreferences.Editor editor, String key, Object value) {
        // A null key writes nothing and raises nothing.
        if (key == null) {
            return ;
        }
        // Dispatches on runtime type; a null value or any other type, such as Double, matches no
        // branch and is left unwritten.
        if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            // The set's elements are assumed to be strings; the cast is unchecked.
            editor.putStringSet(key, (Set<String>) value);
        } else if (value instanceof String) {
            editor.putString(key, String.valueOf(value));
        }
    }

    // 数值类型未存储时返回-1，作为使用默认值的标记
    private Object getValue(String key, DataType dataType) {
        // Each case reads with a fixed default; if the key holds a value of another type,
        // SharedPreferences throws ClassCastException.
        switch (dataType) {
            default:
                return null;
            case INTEGER:
                return preferences.getInt(key, -1);
            case FLOAT:
                return preferences.getFloat(key, -1f);
            case BOOLEAN:
                return preferences.getBoolean(key, false);
            case LONG:
                return preferences.getLong(key, -1L);
            case STRING:
                return preferences.getString(key, null);
            case STRING_SET:
                return preferences.getStringSet(key, null);
        }
    }
}
