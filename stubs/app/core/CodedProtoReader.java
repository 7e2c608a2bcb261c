// kotlin-reflect's (shaded protobuf) CodedInputStream as ProjectionMessage reads itself through a ProtoReader: the
// real one reads; readMessage builds the message that its parser's kind names.
package app.core;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;

public final class CodedProtoReader implements ProtoReader {
    public final CodedInputStream input;

    public CodedProtoReader(CodedInputStream input) {
        this.input = input;
    }

    @Override
    public int readTag() throws IOException {
        return input.readTag();
    }

    @Override
    public int readRawVarint32() throws IOException {
        return input.readRawVarint32();
    }

    @Override
    public boolean skipField(int tag, Visitor unknownFields) throws IOException {
        return input.skipField(tag, unknownFields.output);
    }

    @Override
    public Object readMessage(MessageParser parser, ExtensionRegistry registry) throws IOException {
        // The nested messages that no file holds are kept whole as their bytes.
        if (parser.kind == ConfigMessage.KIND) {
            return new ConfigMessage(new ByteBlock(input.readBytes()));
        }
        int oldLimit = input.pushLimit(input.readRawVarint32());
        Object message = new ProjectionMessage(this, registry);
        input.popLimit(oldLimit);
        return message;
    }
}
