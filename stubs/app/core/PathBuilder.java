// Compose ui-graphics' AndroidPath (a Path over android.graphics.Path) under another name.
package app.core;

public final class PathBuilder {
    public final android.graphics.Path internalPath;

    public PathBuilder(android.graphics.Path internalPath) {
        this.internalPath = internalPath;
    }
}
