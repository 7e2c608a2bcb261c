// protobuf-javalite's CodedInputStream as MessageParser reads it (a shrunk name): the input and the reader attached
// to it (null until one is built over it).
package app.core;

import com.google.protobuf.CodedInputStream;

public final class ParseRequest {
    public final CodedInputStream input;
    public InputReader reader;

    public ParseRequest(CodedInputStream input) {
        this.input = input;
    }
}
