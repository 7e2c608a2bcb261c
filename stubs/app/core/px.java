// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): the value callback target (w receives each value).
package app.core;

public class px {
    public Object value;

    public void w(Object value) {
        this.value = value;
    }
}
