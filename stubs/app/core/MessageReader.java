// kotlin-reflect's (shaded protobuf) CodedInputStream under a shrunk name, as ListMessage and SettingsMessage read
// themselves: the real one reads. readMessage builds the message that its parser's kind names.
package app.core;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;

public final class MessageReader {
    public final CodedInputStream input;

    public MessageReader(CodedInputStream input) {
        this.input = input;
    }

    public int readTag() throws IOException {
        return input.readTag();
    }

    public int readInt() throws IOException {
        return input.readInt32();
    }

    public boolean skipField(int tag, Visitor visitor) throws IOException {
        return input.skipField(tag, visitor.output);
    }

    public Object readMessage(MessageParser parser, ExtensionLookup extensions) throws IOException {
        // The nested messages that no file holds are kept whole as their bytes.
        if (parser.kind == SettingsOptions.KIND) {
            return new SettingsOptions(new ByteBlock(input.readBytes()));
        }
        if (parser.kind == ListItemMessage.KIND) {
            return new ListItemMessage(new ByteBlock(input.readBytes()));
        }
        int oldLimit = input.pushLimit(input.readRawVarint32());
        Object message = parser.kind == 29 ? new ListMessage(this, extensions) : new SettingsMessage(this, extensions);
        input.popLimit(oldLimit);
        return message;
    }
}
