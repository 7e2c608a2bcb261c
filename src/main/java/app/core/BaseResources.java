/*
 * Abstract Resources subclass whose only constructor passes null to the Resources constructor.
 */
package app.core;

import android.content.res.Resources;

public abstract class BaseResources extends Resources {
    protected BaseResources() {
        super(null);
    }
}
