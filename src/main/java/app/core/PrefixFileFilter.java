/*
 * A filename filter whose rule is picked by kind. Kind 0 accepts names that start with aqs., kind
 * 1 those that start with .ae, and kind 2 those that start with event. Any other kind accepts
 * names that start with event but don't end in an underscore, so event_ is rejected and event1
 * accepted.
 */
package app.core;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileFilter implements FilenameFilter {
    public final int kind;

    public PrefixFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (kind) {
            case 0:
                return name.startsWith("aqs.");
            case 1:
                return name.startsWith(".ae");
            case 2:
                return name.startsWith("event");
            default:
                return name.startsWith("event") && !name.endsWith("_");
        }
    }
}
