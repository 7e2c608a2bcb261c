// protobuf-javalite's Parser as MessageParser implements it under a shrunk name; MessageParser calls no member of it.
package app.core;

public interface MessageLite {
}
