/*
 * Loading this class triggers Bootstrap.ensureLoaded exactly once.
 */
package app.core;

public final class StaticInitHolder implements Initializable {
    static {
        Bootstrap.ensureLoaded();
    }
}
