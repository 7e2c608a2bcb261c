// androidx.activity's ActivityResultLauncher under a shrunk name: the copies' launchers (ActivityLauncher) launch an input.
package app.core;

public abstract class PermissionRequestLauncher {
    public abstract void launch(Object input);
}
