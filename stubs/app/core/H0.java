// kotlin-reflect's (shaded protobuf) MessageLite under a shrunk name: b() is isInitialized.
package app.core;

public interface H0 {
    boolean b();
}
