// Shrunk name of protobuf-lite's MessageInfoFactory, which protobuf-javalite keeps package-private: the schema of the
// message types it supports.
package app.core;

public interface InfoFactory {
    boolean supports(Class messageType);

    SchemaInfo create(Class messageType);
}
