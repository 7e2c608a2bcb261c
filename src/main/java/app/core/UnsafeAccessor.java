/*
 * Finds the sun.misc.Unsafe instance by reading each static field of Unsafe by reflection,
 * returning the first value that is an Unsafe, or null if none is. run exposes the same lookup as
 * a PrivilegedExceptionAction.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {

    // Scans the static fields of Unsafe for its singleton instance.
    public static Unsafe getUnsafe() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Class<Unsafe> unsafeType = Unsafe.class;
            // get(null) reads the field as static; IllegalAccessException from the reads
            // propagates to the caller.
            Object value = field.get(null);
            if (unsafeType.isInstance(value)) {
                return (Unsafe) Unsafe.class.cast(value);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
