// Gson's JsonWriter (com.google.gson.stream.JsonWriter) under a shrunk name: its lenient (s), html-safe (r) and
// serialize-nulls (u) settings, which the shrunk code sets as properties, hand on to the real setters.
package app.core;

import com.google.gson.stream.JsonWriter;
import java.io.Writer;

public final class Gb0 extends JsonWriter {
    public Gb0(Writer out) {
        super(out);
    }

    public boolean getS() {
        return isLenient();
    }

    public void setS(boolean lenient) {
        setLenient(lenient);
    }

    public boolean getR() {
        return isHtmlSafe();
    }

    public void setR(boolean htmlSafe) {
        setHtmlSafe(htmlSafe);
    }

    public boolean getU() {
        return getSerializeNulls();
    }

    public void setU(boolean serializeNulls) {
        setSerializeNulls(serializeNulls);
    }
}
