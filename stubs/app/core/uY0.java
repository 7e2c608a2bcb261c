// Stands in for RxJava's Single (not served) under a shrunk name: c(observer) is its subscribeActual.
package app.core;

public abstract class uY0 {
    public abstract void c(yY0 observer);
}
