/*
 * Serializable value holder whose value is always null. Its text form depends on the kind.
 */
package app.core;

import java.io.Serializable;

public final class NullValue implements Serializable, KSerializer2 {

    /**
     * The shared NULL instance uses kind 0, so it prints with Object's default toString.
     */
    public static final NullValue NULL = new NullValue(0);
    public final int kind;

    public NullValue(int i) {
        this.kind = i;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public String toString() {
        // Kind 1 prints the literal "null". Any other kind uses Object's default text.
        switch (this.kind) {
            case 1:
                return "null";
            default:
                return super.toString();
        }
    }
}
