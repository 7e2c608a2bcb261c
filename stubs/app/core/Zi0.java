// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): the text field's layout state: c its click target, d() its layout result.
package app.core;

public class Zi0 {
    public A01 c;
    public Object layout;

    public Object d() {
        return layout;
    }
}
