/*
 * KeyProvider that keeps a reference to the AppServices it was built with.
 */
package app.core;

public final class KeyHolder implements KeyProvider {
    public final AppServices owner;

    public KeyHolder(AppServices appServices) {
        this.owner = appServices;
        Defaults.DEFAULT.getClass();
    }
}
