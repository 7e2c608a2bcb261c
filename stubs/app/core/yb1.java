// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a parameter provider (a).
package app.core;

public class yb1 {
    public kotlin.jvm.functions.Function0<Object> a;
}
