// Stands in for androidx.core's LocaleListCompat under a shrunk name: a platform LocaleList behind its wrapper (a.a).
package app.core;

import android.os.LocaleList;

public final class rl0 {
    public final Wrapper a;

    public rl0(LocaleList list) {
        this.a = new Wrapper(list);
    }

    public static final class Wrapper {
        public final LocaleList a;

        public Wrapper(LocaleList list) {
            this.a = list;
        }
    }
}
