// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a click target that runs its click (b).
package app.core;

public interface HI extends A01 {
    void b();
}
