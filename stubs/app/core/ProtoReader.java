// protobuf-javalite's Reader (package-private in the library) as the library copies' Schema names it (MessageSchema);
// no member of it is called there. ProjectionMessage reads itself through one under the same name
// (CodedProtoReader, over kotlin-reflect's shaded CodedInputStream).
package app.core;

import java.io.IOException;

public interface ProtoReader {
    int readTag() throws IOException;

    int readRawVarint32() throws IOException;

    boolean skipField(int tag, Visitor unknownFields) throws IOException;

    Object readMessage(MessageParser parser, ExtensionRegistry registry) throws IOException;
}
