// Hands on to FragmentManager's package-private and private back-stack members for the library copies in app.core,
// which name them by their shrunk names (O(id, flags): popBackStackImmediate(null, id, flags), reached through its
// public callers; P(records, isRecordPop, id, flags): popBackStackState with no name).
package androidx.fragment.app;

import java.util.ArrayList;

public final class FragmentAccess {
    private FragmentAccess() {
    }

    public static boolean popBackStackImmediate(FragmentManager manager, int id, int flags) {
        if (id >= 0) {
            return manager.popBackStackImmediate(id, flags);
        }
        return manager.popBackStackImmediate((String) null, flags);
    }

    public static boolean popBackStackState(FragmentManager manager, ArrayList records, ArrayList isRecordPop, int id,
            int flags) {
        return manager.popBackStackState(records, isRecordPop, null, id, flags);
    }
}
