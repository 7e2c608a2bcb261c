// Stands in for WorkManager's log tag helper: "WM-" before the name, cut to the 23 characters a log tag may have.
package app.core;

public final class LogTags {
    private LogTags() {
    }

    public static String prefixed(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
