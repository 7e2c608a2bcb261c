/*
 * Defines the operations for one message type: create, read, write, measure, merge, compare, hash,
 * validate and seal an instance.
 */
package app.core;

import java.io.IOException;

public interface MessageSchema {
    void seal(Object message);

    boolean isValid(Object message);

    Object create();

    boolean sameContent(Message3 first, Message3 second);

    void merge(Message3 target, Message3 source);

    void read(Object message, ProtoReader reader, ExtensionLookup extensions) throws IOException;

    int sizeOf(ProtoMessage message);

    void write(Object message, DragInfo reader) throws IOException;

    int hashOf(Message3 message);
}
