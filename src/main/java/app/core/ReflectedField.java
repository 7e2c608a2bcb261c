/*
 * Wraps a reflected Field and a boolean, both passed to FieldBase.
 */
package app.core;

import java.lang.reflect.Field;

public final class ReflectedField extends FieldBase implements Flag {
    public ReflectedField(Field field, boolean z) {
        super(field, z);
    }
}
