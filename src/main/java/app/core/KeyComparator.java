/*
 * Sorts strings with "all" ahead of everything else and the rest by String.compareTo. It works
 * both as a Kotlin two-argument function and as a Comparator that delegates to it.
 */
package app.core;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/** Orders the theme gallery's category names: "all" first, the others alphabetically. */
public final class KeyComparator implements Function2<Object, Object, Integer>, Comparator<Object> {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Object first, Object second) {
        String a = (String) first;
        String b = (String) second;
        boolean aAll = "all".equals(a);
        boolean bAll = "all".equals(b);
        if (aAll || bAll) {
            // Two "all" values tie. ("all", "work") gives -1 and ("work", "all") gives 1.
            return aAll == bAll ? 0 : aAll ? -1 : 1;
        }
        // The comparison is case-sensitive, so "Work" sorts before "home".
        return a.compareTo(b);
    }

    @Override
    public int compare(Object first, Object second) {
        return invoke(first, second);
    }
}
