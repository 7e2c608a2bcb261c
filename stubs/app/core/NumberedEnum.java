// Stands in for protobuf's EnumLite (not served): an enum with a fixed number, as ImageRenderError implements it.
package app.core;

public interface NumberedEnum {
    int getNumber();
}
