// Firebase encoders' ObjectEncoder (com.google.firebase.encoders.ObjectEncoder) as the library copies implement it:
// encode takes the value and its ObjectEncoderContext (an EncoderContext) as Objects.
package app.core;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object obj, Object context) throws IOException;
}
