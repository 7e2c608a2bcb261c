// protobuf-javalite's UninitializedMessageException under the copy's name (MessageParser catches it): hands on to it.
package app.core;

import java.util.List;

public class UninitializedMessageException extends com.google.protobuf.UninitializedMessageException {
    public UninitializedMessageException(List<String> missingFields) {
        super(missingFields);
    }
}
