/*
 * Builds messages from a ParseRequest. parseFrom creates a fresh mutable instance from the
 * template message and merges the input into it through the schema for its class. It then freezes
 * the result and turns failures into InvalidProtocolException.
 */
package app.core;

import java.io.IOException;

public final class MessageParser implements MessageLite {
    public static final ExtensionRegistry emptyRegistry = ExtensionRegistry.getEmptyRegistry();
    /**
     * Template whose newMutableInstance supplies each parsed result.
     */
    public final Message2 message;

    public MessageParser(Message2 message) {
        this.message = message;
    }

    // The parsers that ListMessage, SettingsMessage and the other message copies build by number: MessageReader
    // reads the message that kind names.
    public int kind;

    public MessageParser(int kind) {
        this.message = null;
        this.kind = kind;
    }

    public final Message2 parseFrom(ParseRequest request, ExtensionRegistry extensionRegistry) throws InvalidProtocolException {
        Message2 message2 = this.message;
        Message2 instance = message2.newMutableInstance();
        try {
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            Schema schema = registry.schemaFor(instance.getClass());
            InputReader reader = request.reader;
            // The request's own reader is reused when it has one.
            if (reader == null) {
                reader = new InputReader(request);
            }
            schema.mergeFrom(instance, reader, extensionRegistry);
            // Freezes the merged instance before it is returned.
            schema.makeImmutable(instance);
            return instance;
        } catch (InvalidProtocolException e) {
            // Exceptions raised while reading a stream are rewrapped, with the original kept as
            // the cause.
            if (e.fromInputStream) {
                throw new InvalidProtocolException(e.getMessage(), e);
            }
            throw e;
        } catch (UninitializedMessageException e) {
            throw new InvalidProtocolException(e.getMessage());
        } catch (IOException e) {
            // IO and runtime failures that carry an InvalidProtocolException as their cause
            // rethrow that cause; other runtime exceptions propagate unchanged.
            if (e.getCause() instanceof InvalidProtocolException) {
                throw (InvalidProtocolException) e.getCause();
            }
            throw new InvalidProtocolException(e.getMessage(), e);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidProtocolException) {
                throw (InvalidProtocolException) e.getCause();
            }
            throw e;
        }
    }
}
