package com.google.android.gms.internal.measurement;

import java.lang.reflect.Method;

public final class f2_2 {
    /**
     * The declared method made accessible, or null when the class has no such method.
     */
    public static Method p(Class<?> owner, String name, Class<?>... parameterTypes) {
        try {
            Method method = owner.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
