// protobuf-javalite's GeneratedMessageLite as the library copies' Schema and builder name it (MessageSchema,
// MessageBuilder3): its dynamic method call (4: a new mutable instance, 5: a new builder) and isInitialized.
package app.core;

public interface Message3 {
    Object dispatch(int method);

    boolean isInitialized();
}
