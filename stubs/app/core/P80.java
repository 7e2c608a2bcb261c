// protobuf-javalite's Internal.EnumLite under a shrunk name (LiteMessage): a() is the enum value's number.
package app.core;

public interface P80 {
    int a();
}
