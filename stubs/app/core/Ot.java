// kotlin-reflect's (shaded protobuf) CodedInputStream under a shrunk name: the message parsers read through the real one.
package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;

public final class Ot {
    public final CodedInputStream input;

    public Ot(CodedInputStream input) {
        this.input = input;
    }
}
