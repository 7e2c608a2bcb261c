// kotlin-reflect's metadata ProtoBuf.Contract (a function's contract, PixieAdDataMessage's): the real message, held.
package app.core;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class LayoutSpec {
    public static final LayoutSpec DEFAULT = new LayoutSpec(ProtoBuf.Contract.getDefaultInstance());
    public final ProtoBuf.Contract real;

    public LayoutSpec(ProtoBuf.Contract real) {
        this.real = real;
    }
}
