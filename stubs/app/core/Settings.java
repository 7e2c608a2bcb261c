// Stands in for OkHttp's HTTP/2 Settings as a connection's listener receives them (no member of it is read).
// Also DefaultSettings' default (a flag and a value), which it builds once when its class loads.
package app.core;

public class Settings {
    public final boolean flag;
    public final Object value;

    public Settings() {
        this(false, null);
    }

    /** DefaultSettings' default: a flag and a value. */
    public Settings(boolean flag, Object value) {
        this.flag = flag;
        this.value = value;
    }
}
