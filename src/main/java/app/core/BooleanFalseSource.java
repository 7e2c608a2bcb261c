/*
 * Single source that signals subscription with HO.INSTANCE and then succeeds at once with
 * Boolean.FALSE.
 */
package app.core;

import app.core.HO;
import app.core.uY0;
import app.core.yY0;

public final class BooleanFalseSource extends uY0 {
    @Override
    public final void c(yY0 observer) {
        observer.a(HO.INSTANCE);
        observer.onSuccess(Boolean.FALSE);
    }
}
