/*
 * Four shared filters, each tagged by type, decide whether an int code is accepted.
 */
package app.core;

public final class ValueFilter {
    public static final ValueFilter FIRST;
    public static final ValueFilter FOURTH;
    public static final ValueFilter SECOND;
    public static final ValueFilter THIRD;
    /**
     * 0 to 3 for the shared instances; any other value behaves like 3.
     */
    public final int type;

    static {
        ValueFilter filter = new ValueFilter(0);
        FIRST = filter;
        ValueFilter filter2 = new ValueFilter(1);
        SECOND = filter2;
        ValueFilter filter3 = new ValueFilter(2);
        THIRD = filter3;
        ValueFilter filter4 = new ValueFilter(3);
        FOURTH = filter4;
    }

    public ValueFilter(int i) {
        this.type = i;
    }

    /**
     * Type 0 and type 3 or above accept only 2, type 1 accepts nothing, and type 2 accepts
     * everything except 3 and 5. For example, THIRD.accepts(4) is true, THIRD.accepts(5) is false
     * and SECOND.accepts(2) is false.
     */
    public final boolean accepts(int i) {
        int i2 = this.type;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    return i == 2;
                }
                if (i != 3 && i != 5) {
                    return true;
                }
            }
            return false;
        }
        if (i == 2) {
            return true;
        }
        return false;
    }
}
