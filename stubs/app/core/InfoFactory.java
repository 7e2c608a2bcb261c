// Stands in for protobuf-lite's MessageInfoFactory under another name: the schema of the message types it supports.
package app.core;

public interface InfoFactory {
    boolean supports(Class messageType);

    SchemaInfo create(Class messageType);
}
