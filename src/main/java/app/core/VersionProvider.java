/*
 * A shared singleton that returns the version reported by InsetsHelper.getVersion.
 */
package app.core;

public final class VersionProvider {

    public static final VersionProvider instance = new VersionProvider();

    public final int getVersion() {
        return InsetsHelper.getVersion();
    }

}
