// Stands in for RxJava's Predicate (RxJava is not served), as the merged classes implement it.
package app.core;

public interface Filter {
    boolean test(Object obj);
}
