/*
 * Reads the default channel buffer size once, at class load, from the
 * kotlinx.coroutines.channels.defaultBuffer system property through CommonUtils.
 */
package app.core;

public final class ChannelDefaults {
    public static final ChannelDefaults DEFAULTS;
    public static final int DEFAULT_BUFFER;

    static {
        DEFAULTS = new ChannelDefaults();
        DEFAULT_BUFFER = (int) CommonUtils.getLongSystemProperty(64, 1, 2147483646, "kotlinx.coroutines.channels.defaultBuffer");
    }
}
