// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): DataStore's Message.Update: b its acknowledgement.
package app.core;

public class AY0 extends BY0 {
    public final lb0 b;

    public AY0(lb0 b) {
        this.b = b;
    }
}
