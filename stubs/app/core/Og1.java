// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): an accumulated progress (e).
package app.core;

public class Og1 {
    public float e;
}
