// kotlin-reflect's (shaded protobuf) MessageLite.Builder under a shrunk name: c() is build.
package app.core;

public interface dr0 {
    H0 c();
}
