/*
 * Wraps Java reflection lookups and access so that each failure is logged through DLog and becomes
 * a null result or a no-op instead of an exception; callers look up a Field or Method once, then
 * pass it to the value or invoke helpers.
 */
package com.bellemex.milavo.ui.typekit;

import com.bellemex.milavo.util.DLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

class ReflectionUtils {
    static Field getField(Class<?> aClass, String fieldName) {
        try {
            // getDeclaredField sees only fields declared on this exact class, not inherited ones;
            // setAccessible lets private fields be read and written.
            Field field = aClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return null;
    }

    static Object getValue(Field field, Object obj) {
        try {
            return field.get(obj);
        } catch (Exception ex) {
            DLog.printStackTrace(ex);
        }
        return null;
    }

    static void setValue(Field field, Object obj, Object value) {
        try {
            field.set(obj, value);
        } catch (Exception ex) {
            DLog.printStackTrace(ex);
        }
    }

    static Method getMethod(Class<?> aClass, String methodName) {
        // Matches by name only, so with overloads whichever comes first in the getMethods array is
        // returned.
        for (Method m : aClass.getMethods()) {
            if (m.getName().equals(methodName)) {
                m.setAccessible(true);
                return m;
            }
        }
        return null;
    }

    static void invokeMethod(Object target, Method method, Object... args) {
        if (method == null) return;
        try {
            method.invoke(target, args);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }
}
