// Stands in for Lottie's logcat logger: the messages already warned about, so each is warned once.
package app.core;

import java.util.HashSet;

public final class OnceLogger {
    public static final HashSet loggedMessages = new HashSet();
}
