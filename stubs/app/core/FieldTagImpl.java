// Firebase encoders' AtProtobuf.ProtobufImpl under the library copies' name: a @Protobuf property with a tag and the
// default int encoding.
package app.core;

import com.google.firebase.encoders.proto.Protobuf;
import java.lang.annotation.Annotation;

public final class FieldTagImpl implements FieldTag {
    private final int tag;

    public FieldTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return Protobuf.IntEncoding.DEFAULT;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }
}
