// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): the wrapped composition (j sets its content).
package app.core;

public class CompositionHost {
    public Object content;

    public void j(Object content) {
        this.content = content;
    }
}
