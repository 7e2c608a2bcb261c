// The messages already warned about, as the copy of Lottie's LogcatLogger keeps them (lottie, in the build, keeps its own
// set private), so each is warned once.
package app.core;

import java.util.HashSet;

public final class OnceLogger {
    public static final HashSet loggedMessages = new HashSet();
}
