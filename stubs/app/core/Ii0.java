// kotlin-reflect's (shaded protobuf) LazyStringArrayList under a shrunk name (n is its EMPTY): the real list does the work.
package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.LazyStringArrayList;
import kotlin.reflect.jvm.internal.impl.protobuf.LazyStringList;
import kotlin.reflect.jvm.internal.impl.protobuf.UnmodifiableLazyStringList;

public class Ii0 extends LazyStringArrayList implements Li0 {
    public static final Li0 n = new Ii0().c();

    public Ii0() {
        super();
    }

    public Ii0(Li0 from) {
        super(from);
    }

    @Override
    public Li0 c() {
        return new Frozen(this);
    }

    /** The real read-only view, as an Li0. */
    static final class Frozen extends UnmodifiableLazyStringList implements Li0 {
        Frozen(LazyStringList list) {
            super(list);
        }

        @Override
        public Li0 c() {
            return this;
        }
    }
}
