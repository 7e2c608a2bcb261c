// kotlin-reflect's (shaded protobuf) CodedInputStream under a shrunk name, as MessageBuilder2 reads a MessageValue:
// the real one reads.
package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;

public final class CodedInput {
    public final CodedInputStream input;

    public CodedInput(CodedInputStream input) {
        this.input = input;
    }
}
