// Gson's type-hierarchy adapter (the one TypeAdapters.newTypeHierarchyFactory makes) under the library copies'
// shrunk name: writes through the factory's adapter, and reads through it, failing when the value read is not of the
// factory's type.
package app.core;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class mG extends Xd1 {
    private final TypeAdapterFactory factory;

    public mG(TypeAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        factory.adapter.write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        Object result = factory.adapter.read(in);
        if (result != null && !factory.type.isInstance(result)) {
            throw new JsonSyntaxException("Expected a " + factory.type.getName() + " but was "
                    + result.getClass().getName() + "; at path " + in.getPreviousPath());
        }
        return result;
    }
}
