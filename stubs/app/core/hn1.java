// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): WrappedComposition: o disposed, q last content, p its lifecycle, n the composition.
package app.core;

public class hn1 implements androidx.lifecycle.LifecycleObserver {
    public boolean o;
    public vw q;
    public kj0 p;
    public CompositionHost n = new CompositionHost();
}
