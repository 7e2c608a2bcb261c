// Shrunk name of Compose's TextDecoration: c = Underline.
package app.core;

public final class z71 {
    public static final z71 c = new z71();

    private z71() {
    }
}
