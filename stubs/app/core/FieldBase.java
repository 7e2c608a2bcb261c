// Stands in for kotlin-reflect's field caller (CallerImpl.FieldGetter, not served): the field it reads and
// whether it is read through a receiver.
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
