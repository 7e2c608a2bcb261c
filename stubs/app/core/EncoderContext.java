// Firebase encoders' ObjectEncoderContext (com.google.firebase.encoders.ObjectEncoderContext) under the library
// copies' name: add takes an EncodedField and hands on to the real FieldDescriptor.
package app.core;

import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public interface EncoderContext extends ObjectEncoderContext {
    default ObjectEncoderContext add(EncodedField field, long value) throws IOException {
        return add(field.descriptor, value);
    }
}
