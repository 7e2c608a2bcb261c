// Stands in for RxJava's EmptyDisposable (not served) under a shrunk name: the disposable of a source that
// completes at once.
package app.core;

public enum HO {
    INSTANCE
}
