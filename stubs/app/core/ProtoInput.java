// kotlin-reflect's (shaded protobuf) CodedInputStream under the shrunk name ProtoMessage3 gives it: the real one
// reads; readMessage builds the message that its parser's kind names.
package app.core;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;

public final class ProtoInput {
    public final CodedInputStream input;

    public ProtoInput(CodedInputStream input) {
        this.input = input;
    }

    public int readTag() throws IOException {
        return input.readTag();
    }

    public int readInt() throws IOException {
        return input.readInt32();
    }

    public long readLong() throws IOException {
        return input.readInt64();
    }

    public int pushLimit(int limit) throws IOException {
        return input.pushLimit(limit);
    }

    public int bytesUntilLimit() {
        return input.getBytesUntilLimit();
    }

    public void popLimit(int oldLimit) {
        input.popLimit(oldLimit);
    }

    public Object readMessage(MessageParser parser, ExtensionLookup extensions) throws IOException {
        // The nested messages that no file holds are kept whole as their bytes.
        if (parser.kind == TypeMessage.KIND) {
            return new TypeMessage(new Bytes(input.readBytes()));
        }
        int oldLimit = input.pushLimit(input.readRawVarint32());
        Object message = new ProtoMessage3(this, extensions);
        input.popLimit(oldLimit);
        return message;
    }
}
