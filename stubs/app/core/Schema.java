// protobuf-javalite's Protobuf (the schema registry, package-private there) and its Schema of one message class,
// under one shrunk name: MessageBuilder3 asks INSTANCE for a class's schema, MessageParser merges and freezes through
// it. It hands on to protobuf's own through ProtobufInternals.
package app.core;

import com.google.protobuf.ProtobufInternals;

import java.io.IOException;

public final class Schema {
    public static final Schema INSTANCE = new Schema(null);

    /** The message class of this schema (null for the registry). */
    public final Class<?> type;

    private Schema(Class<?> type) {
        this.type = type;
    }

    public Schema schemaFor(Class<?> type) {
        return new Schema(type);
    }

    public void mergeFrom(Object message, Object other) {
        ProtobufInternals.mergeFrom(type, message, other);
    }

    public void mergeFrom(Object message, InputReader reader, ExtensionRegistry registry) throws IOException {
        ProtobufInternals.mergeFrom(type, message, reader.reader, registry.registry);
    }

    public void makeImmutable(Object message) {
        ProtobufInternals.makeImmutable(type, message);
    }
}
