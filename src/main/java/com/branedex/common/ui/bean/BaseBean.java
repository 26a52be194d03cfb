/*
 * Data-binding observable base whose getParams uses reflection to turn a bean's non-null fields
 * into string request parameters.
 */
package com.branedex.common.ui.bean;

import android.databinding.BaseObservable;

import com.blankj.utilcode.util.LogUtils;
import com.branedex.common.http.ParamNames;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class BaseBean extends BaseObservable {

    public Map<String, String> getParams() {
        Class<?> aClass = this.getClass();
        Class<?> superclass = aClass.getSuperclass();
        Field[] declaredFields = aClass.getDeclaredFields();
        Field[] superDeclaredFields = superclass.getDeclaredFields();

        // Returns null, not an empty map, when the runtime class declares no fields, even if the
        // superclass has some.
        if (declaredFields == null || declaredFields.length == 0) {
            return null;
        }
        //利用反射将对象转为Map型参数
        Map<String, String> params = new HashMap<>();
        try {
            for (Field field : declaredFields) {
                field.setAccessible(true);
                // Null fields are skipped, and values are converted with String.valueOf.
                if (field.get(this) != null) {
                    ParamNames annotation = field.getAnnotation(ParamNames.class);
                    params.put(annotation == null ? field.getName() : annotation.value(), String.valueOf(field.get(this)));
                }
            }
            // Superclass fields are written second, so a duplicate key replaces the subclass
            // value.
            for (Field field : superDeclaredFields) {
                field.setAccessible(true);
                if (field.get(this) != null) {
                    ParamNames annotation = field.getAnnotation(ParamNames.class);
                    params.put(annotation == null ? field.getName() : annotation.value(), String.valueOf(field.get(this)));
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            LogUtils.i("BaseParams:toMap:IllegalAccessException: " + e.toString());
        }

        return params;
    }

    @Override
    public String toString() {
        return "BaseBean{}";
    }
}
