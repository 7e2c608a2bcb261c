// Firebase encoders' @Protobuf field property (com.google.firebase.encoders.proto.Protobuf) under the library copies' name.
package app.core;

public interface FieldTag extends com.google.firebase.encoders.proto.Protobuf {
}
