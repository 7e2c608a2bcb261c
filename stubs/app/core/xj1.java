// Stands in for Compose ui's ViewLayerContainer (internal there) under a shrunk name: the layer container added to the
// host view.
package app.core;

import android.content.Context;

public final class xj1 extends AM {
    public xj1(Context context) {
        super(context);
    }
}
