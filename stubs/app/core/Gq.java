// Shrunk name of Room's statement column lookups (SQLiteStatementUtil): I throws when the column
// is missing, x answers -1. K is Compose's currentCompositeKeyHash. l is RxJava 2's BackpressureHelper.add.
package app.core;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class Gq {
    private Gq() {
    }

    /** An immutable copy of a collection; b holds its elements. */
    public static final class Keys {
        public final java.util.List<Object> b;

        Keys(java.util.Collection<?> items) {
            this.b = java.util.Collections.unmodifiableList(new java.util.ArrayList<Object>(items));
        }
    }

    public static Keys p(java.util.Collection<?> items) {
        return new Keys(items);
    }

    public static int I(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int x(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    /** Compose's currentCompositeKeyHash (Composer.getCompoundKeyHash()). */
    public static int K(androidx.compose.runtime.Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** RxJava 2's BackpressureHelper.add: adds n to requested, capped at Long.MAX_VALUE; answers the old value. */
    public static long l(java.util.concurrent.atomic.AtomicLong requested, long n) {
        return io.reactivex.internal.util.BackpressureHelper.add(requested, n);
    }

    /** requireLayoutNode of a focus node. */
    public static Vf0 k0(pX node) {
        return node.layoutNode;
    }
}
