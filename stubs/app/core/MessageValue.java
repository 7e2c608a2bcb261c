// Stands in for the message that MessageBuilder2 builds (no file holds it): its element, option and name lists, its
// bound and defaults (bits 1 and 2 of bitField) and its unknown fields. Read from a CodedInput, its fields are kept
// whole as unknown fields, which MessageBuilder2 merges.
package app.core;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

public final class MessageValue implements Message, MessageLite {
    public static final MessageParser PARSER = new MessageParser(1003);
    public static final MessageValue DEFAULT_INSTANCE = new MessageValue();
    public List elements = Collections.EMPTY_LIST;
    public List options = Collections.EMPTY_LIST;
    public List names = Collections.EMPTY_LIST;
    public BoundValue bound = BoundValue.DEFAULT_INSTANCE;
    public ListMessage defaults = ListMessage.DEFAULT_INSTANCE;
    public int bitField;
    public ByteBlock unknownFields = ByteBlock.EMPTY;

    private MessageValue() {
    }

    public MessageValue(MessageBuilder2 builder) {
        this.unknownFields = builder.unknownFields;
    }

    public MessageValue(CodedInput codedInput, ExtensionRegistryLite extensionRegistry) throws ParseError {
        try {
            ByteString.Output output = ByteString.newOutput();
            while (!codedInput.input.isAtEnd()) {
                output.write(codedInput.input.readRawByte());
            }
            this.unknownFields = new ByteBlock(output.toByteString());
        } catch (IOException e) {
            ParseError error = new ParseError(e.getMessage());
            error.unfinishedMessage = this;
            throw error;
        }
    }

    public boolean isInitialized() {
        return true;
    }
}
