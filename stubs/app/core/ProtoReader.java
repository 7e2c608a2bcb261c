// protobuf-javalite's Reader (package-private in the library) as the library copies' Schema names it (MessageSchema);
// no member of it is called there.
package app.core;

public interface ProtoReader {
}
