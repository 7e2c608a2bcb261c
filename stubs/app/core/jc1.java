// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): DataStore's SimpleActor: o its message queue.
package app.core;

public class jc1 {
    public final Object o;

    public jc1(Object o) {
        this.o = o;
    }
}
