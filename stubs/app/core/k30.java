// Gson (com.google.gson.Gson, a final class) as the library copies' type adapter factories receive it: holds it.
// Built with no arguments it is a default Gson; f is its lenient setting (as the writers it makes have it), and
// c writes an object of a type to a writer (Gson.toJson(Object, Type, JsonWriter)).
package app.core;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;

public final class k30 {
    public final Gson gson;
    public final boolean f;

    public k30(Gson gson) {
        this.gson = gson;
        try {
            this.f = gson.newJsonWriter(new StringWriter()).isLenient();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public k30() {
        this(new Gson());
    }

    public void c(Object src, Type type, JsonWriter writer) {
        gson.toJson(src, type, writer);
    }
}
