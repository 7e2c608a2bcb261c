// A shrunk entry that SortComparator kind 6 orders: q() says whether it comes first, s() gives what it is ordered by
// next (an Ordered, whose o() is its order).
package app.core;

public interface mp {
    boolean q();

    Ordered s();

    interface Ordered {
        int o();
    }
}
