// Stands in for the request that DeferredRunnable's Loader holds (no file holds it; the library is unclear): the
// source, parameters and options of one load.
package app.core;

public final class ArgumentTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ArgumentTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
