// Shrunk name of Compose ui's ViewLayer (a View that draws a graphics layer): t is whether it must be redrawn.
package app.core;

import android.content.Context;
import android.view.View;

public class uj1 extends View {
    public boolean t;

    public uj1(Context context) {
        super(context);
    }
}
