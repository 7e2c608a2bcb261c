/*
 * Serializable holder of one ImmutableValue. The field is transient, so default Java serialization
 * does not write the value.
 */
package app.core;

import java.io.Serializable;

public class SerializableWrapper extends ImmutableWrapper implements Serializable {
    public final transient ImmutableValue value;

    public SerializableWrapper(ImmutableValue immutableValue) {
        super(0);
        this.value = immutableValue;
        int flags = ImmutableSet.FLAGS;
        Object[] objArr = ArrayBackedList.EMPTY;
    }

    @Override
    public ImmutableValue getValue() {
        // getValue goes through unwrap, so a subclass overriding unwrap changes what getValue
        // returns.
        return unwrap();
    }

    public ImmutableValue unwrap() {
        return this.value;
    }
}
