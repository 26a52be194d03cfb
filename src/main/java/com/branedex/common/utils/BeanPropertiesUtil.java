package com.branedex.common.utils;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Copies bean properties by reflection.
 */
public class BeanPropertiesUtil {

    private BeanPropertiesUtil() {
    }

    /**
     * Copies every property that source can read and target can write: for each public setXxx(T)
     * of target, the value of source's getXxx() (or isXxx()) is passed when its type fits T. The
     * beans' own accessors are used rather than their fields, so no observable state of the
     * binding base classes is shared. Values are copied as references (a shallow copy).
     *
     * @param source the bean read from
     * @param target the bean written to
     */
    public static void copyProperties(Object source, Object target) throws Exception {
        // Null beans fail at once rather than with a reflection error further in.
        if (source == null || target == null) {
            throw new IllegalArgumentException("source and target must not be null");
        }
        Class<?> sourceClass = source.getClass();
        // getMethods returns only public methods, inherited ones included.
        for (Method setter : target.getClass().getMethods()) {
            if (Modifier.isStatic(setter.getModifiers())
                    || setter.getParameterTypes().length != 1
                    || !setter.getName().startsWith("set")
                    || setter.getName().length() == 3) {
                continue;
            }
            Class<?> type = setter.getParameterTypes()[0];
            // The case of the name is kept: setFoo looks for getFoo or isFoo.
            Method getter = findGetter(sourceClass, setter.getName().substring(3), type);
            if (getter == null) {
                continue;
            }
            // An exception from either call ends the copy midway. Properties copied before it stay
            // written.
            setter.invoke(target, getter.invoke(source));
        }
    }

    private static Method findGetter(Class<?> sourceClass, String property, Class<?> type) {
        // get is tried first. An is-getter is used only when there is no getter, or its type does
        // not fit.
        for (String prefix : new String[]{"get", "is"}) {
            try {
                Method getter = sourceClass.getMethod(prefix + property);
                if (!Modifier.isStatic(getter.getModifiers()) && fits(getter.getReturnType(), type)) {
                    return getter;
                }
            } catch (NoSuchMethodException ignored) {
                // try the next prefix
            }
        }
        return null;
    }

    private static boolean fits(Class<?> valueType, Class<?> paramType) {
        if (paramType.isPrimitive()) {
            // a primitive setter takes only the same primitive, so a null can never reach it
            return valueType == paramType;
        }
        // A primitive getter is boxed, so an int getter fits an Integer, Number or Object setter.
        return paramType.isAssignableFrom(valueType.isPrimitive() ? box(valueType) : valueType);
    }

    private static Class<?> box(Class<?> primitive) {
        if (primitive == int.class) return Integer.class;
        if (primitive == long.class) return Long.class;
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == double.class) return Double.class;
        if (primitive == float.class) return Float.class;
        if (primitive == short.class) return Short.class;
        if (primitive == byte.class) return Byte.class;
        if (primitive == char.class) return Character.class;
        return Void.class;
    }
}
