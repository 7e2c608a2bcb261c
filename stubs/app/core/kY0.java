// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a layout node with its layer block (K).
package app.core;

public class kY0 {
    public JA0 K;
}
