// protobuf-javalite's CodedInputStreamReader (package-private) under a shrunk name (MessageParser): built over a
// request, it attaches itself to it, as the library's does.
package app.core;

import com.google.protobuf.ProtobufInternals;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;

public final class InputReader {
    /** protobuf's reader over the request's input. */
    public final Object reader;

    public InputReader(ParseRequest request) {
        this.reader = ProtobufInternals.readerFor(request.input);
        request.reader = this;
    }

    // Under the same shrunk name, kotlin-reflect's (shaded protobuf) CodedInputStream as ListMessage2 reads itself:
    // the real one reads; readMessage builds the message that its parser's kind names.
    public CodedInputStream input;

    public InputReader(CodedInputStream input) {
        this.reader = null;
        this.input = input;
    }

    public int readTag() throws IOException {
        return input.readTag();
    }

    public int readInt() throws IOException {
        return input.readInt32();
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
        if (parser.kind == ParameterMessage.KIND) {
            return new ParameterMessage(new Bytes(input.readBytes()));
        }
        if (parser.kind == PluginDataMessage.KIND) {
            return new PluginDataMessage(new Bytes(input.readBytes()));
        }
        int oldLimit = input.pushLimit(input.readRawVarint32());
        Object message = new ListMessage2(this, extensions);
        input.popLimit(oldLimit);
        return message;
    }
}
