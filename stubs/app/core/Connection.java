// Stands in for OkHttp's Http2Connection as its listener receives it (no member of it is read).
package app.core;

public class Connection {
}
