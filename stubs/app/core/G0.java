// protobuf-javalite's MessageLite under a shrunk name (LiteMessage writes it): c(output) writes the message.
package app.core;

import java.io.IOException;

public interface G0 {
    void c(Vt output) throws IOException;
}
