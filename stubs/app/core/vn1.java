// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a placement's z index holder (z).
package app.core;

public class vn1 {
    public float z;
}
