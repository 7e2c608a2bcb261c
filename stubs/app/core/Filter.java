// Shrunk name of RxJava 2's Predicate (io.reactivex.functions.Predicate), as the merged classes implement it.
package app.core;

public interface Filter extends io.reactivex.functions.Predicate<Object> {
    @Override
    boolean test(Object obj);
}
