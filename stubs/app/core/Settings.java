// Stands in for OkHttp's HTTP/2 Settings as a connection's listener receives them (no member of it is read).
package app.core;

public class Settings {
}
