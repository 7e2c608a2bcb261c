/*
 * Lets a Kotlin two-argument function order objects wherever a Java Comparator is expected.
 */
package app.core;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/** A two-argument compare function as a Comparator. */
public final class ComparatorAdapter implements Comparator<Object> {
    public final Function2 compare;
    public final int kind;

    public ComparatorAdapter(Function2 compare, int kind) {
        this.compare = compare;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // The function must return a Number; its sign becomes the ordering, and a non-Number
        // result fails the cast.
        return ((Number) this.compare.invoke(first, second)).intValue();
    }
}
