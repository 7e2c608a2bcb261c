// protobuf-javalite's GeneratedMessageLite as the library copies' Schema names it (MessageSchema); no member of it is
// called there.
package app.core;

public interface Message3 {
}
