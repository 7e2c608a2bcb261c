// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a state whose a() says whether it is active.
package app.core;

public interface uf1 {
    boolean a();
}
