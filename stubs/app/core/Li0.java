// kotlin-reflect's (shaded protobuf) LazyStringList under a shrunk name: c() is getUnmodifiableView.
package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.LazyStringList;

public interface Li0 extends LazyStringList {
    Li0 c();
}
