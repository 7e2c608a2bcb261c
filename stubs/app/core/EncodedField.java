// Firebase encoders' FieldDescriptor (com.google.firebase.encoders.FieldDescriptor, a final class) under the library
// copies' name: built from a field name and its properties (annotations such as a FieldTag), it holds the real one.
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import java.lang.annotation.Annotation;
import java.util.Map;

public final class EncodedField {
    public final FieldDescriptor descriptor;

    public EncodedField(String name, Map properties) {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        for (Object property : properties.values()) {
            builder.withProperty((Annotation) property);
        }
        this.descriptor = builder.build();
    }
}
