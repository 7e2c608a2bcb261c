// Material3's LocalAbsoluteTonalElevation (0 dp unless provided) under the name the lowered Surface body reads.
package app.core;

public final class SurfaceDefaults {
    public static final LocalKey key = new LocalKey(() -> 0.0f);
}
