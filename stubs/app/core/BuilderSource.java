// Shrunk name of protobuf-lite's GeneratedMessageLite (com.google.protobuf:protobuf-javalite), as the copied message
// builders (LocalWrapper) name the message they build.
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public abstract class BuilderSource extends GeneratedMessageLite {
}
