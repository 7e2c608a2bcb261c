// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): the text field's pointer handler: n its selection manager, s starts a selection.
package app.core;

public class mb0 {
    public Object n;
    public long start;

    public void s(TextValue value, long position, boolean adjust, q70 layout) {
        this.start = position;
    }
}
