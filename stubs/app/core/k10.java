// protobuf-javalite's GeneratedMessageLite as LiteMessage (protobuf's FieldSet) freezes it: j() marks it immutable.
package app.core;

public interface k10 {
    void j();
}
