// Gson's TypeAdapter under a shrunk name, as DateTimeTypeAdapter extends it: only its write side (the copy declares
// no read), over JsonOutput.
package app.core;

public abstract class JsonValueAdapter {
    public abstract void write(JsonOutput out, Object value);
}
