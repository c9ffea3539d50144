// Stand-in for com.soltefen.mobile.utils.ReflectionHelper (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Reflection helpers and the names of the framework classes the agent looks into. */
public class ReflectionHelper {
    public static final String WINDOW_MANAGER_GLOBAL_CLASS = "android.view.WindowManagerGlobal";
    public static final String GET_INSTANCE_METHOD = "getInstance";
    public static final String DECOR_VIEW_CLASS = "com.android.internal.policy.DecorView";
    public static final String DECOR_VIEW_WINDOW_FIELD = "mWindow";
    public static final String POPUP_DECOR_VIEW_CLASS = "android.widget.PopupWindow$PopupDecorView";

    private static final ReflectionHelper INSTANCE = new ReflectionHelper();

    public static ReflectionHelper getInstance() {
        return INSTANCE;
    }

    /** Reads a declared field of the named class (a superclass of the object's class). */
    public Object getFieldValue(Object object, String className, String fieldName) {
        try {
            Class<?> cls = Class.forName(className);
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (Exception e) {
            return null;
        }
    }

    /** Calls the first public static method of the class whose parameters accept the arguments. */
    public static Object invokeStatic(Class<?> cls, Object... args) {
        for (Method method : cls.getMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != args.length) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            boolean fits = true;
            for (int i = 0; i < types.length && fits; i++) {
                fits = args[i] == null ? !types[i].isPrimitive() : wrap(types[i]).isInstance(args[i]);
            }
            if (fits) {
                try {
                    return method.invoke(null, args);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static Class<?> wrap(Class<?> type) {
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        return type;
    }
}
