// protobuf-javalite's CodedInputStreamReader (package-private) under a shrunk name (MessageParser): built over a
// request, it attaches itself to it, as the library's does.
package app.core;

import com.google.protobuf.ProtobufInternals;

public final class InputReader {
    /** protobuf's reader over the request's input. */
    public final Object reader;

    public InputReader(ParseRequest request) {
        this.reader = ProtobufInternals.readerFor(request.input);
        request.reader = this;
    }
}
