// Compose ui's FocusOwnerImpl under its shrunk name, as CapturedPairLambda moves focus: d(direction) says whether focus moved.
package androidx.compose.ui.focus;

public class b implements app.core.dX {
    public int lastDirection;

    public boolean d(int direction) {
        lastDirection = direction;
        return false;
    }
}
