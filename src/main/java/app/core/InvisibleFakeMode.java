/*
 * Provides one shared instance named "invisible_fake" with its flag false, created when the class
 * loads.
 */
package app.core;

public final class InvisibleFakeMode extends FakeModeBase {

    public static final InvisibleFakeMode INVISIBLE_FAKE;

    static {
        INVISIBLE_FAKE = new InvisibleFakeMode("invisible_fake", false);
    }

    public InvisibleFakeMode(String name, boolean flag) {
        super(name, flag);
    }
}
