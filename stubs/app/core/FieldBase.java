// The first commit's name for kotlin-reflect's field caller (CallerImpl.FieldGetter), which ReflectedField extends: the
// field it reads and whether it is read through a receiver. It can't extend the real class: FieldGetter is sealed, its
// constructor private to kotlin-reflect.
package app.core;

import java.lang.reflect.Field;

public abstract class FieldBase {
    public final Field field;
    public final boolean requiresInstance;

    public FieldBase(Field field, boolean requiresInstance) {
        this.field = field;
        this.requiresInstance = requiresInstance;
    }
}
