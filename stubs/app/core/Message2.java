// protobuf-javalite's GeneratedMessageLite as MessageParser holds its prototype (a shrunk name): a new mutable instance.
package app.core;

public interface Message2 {
    Message2 newMutableInstance();
}
