// Gson's Excluder adapter (the anonymous TypeAdapter of com.google.gson.internal.Excluder.create): for an excluded
// class it writes null and skips the value read; otherwise it hands on to the next factory's adapter for the type.
package app.core;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class ExclusionAdapter extends Adapter {
    private final ClassExclusionFactory factory;
    private final boolean skip;
    private final Context gson;
    private final TypeToken type;
    private TypeAdapter<Object> delegate;

    public ExclusionAdapter(ClassExclusionFactory factory, boolean skip, Context gson, TypeToken type) {
        this.factory = factory;
        this.skip = skip;
        this.gson = gson;
        this.type = type;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (skip) {
            in.skipValue();
            return null;
        }
        return delegate().read(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (skip) {
            out.nullValue();
            return;
        }
        delegate().write(out, value);
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Object> delegate() {
        TypeAdapter<Object> d = delegate;
        if (d == null) {
            d = (TypeAdapter<Object>) gson.gson.getDelegateAdapter(factory, type.token);
            delegate = d;
        }
        return d;
    }
}
