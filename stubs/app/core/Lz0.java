// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): the nested scroll dispatcher's handler.
package app.core;

public interface Lz0 {
    void d(long offset, int source, Object scope);
}
