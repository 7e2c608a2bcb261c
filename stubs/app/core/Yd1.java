// Gson's TypeAdapterFactory under the library copies' shrunk name: a is create, given the Gson and the type token
// under their shrunk names; Gson itself calls create.
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public interface Yd1 extends com.google.gson.TypeAdapterFactory {
    Xd1 a(k30 gson, Ze1 typeToken);

    @Override
    @SuppressWarnings("unchecked")
    default <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return (TypeAdapter<T>) a(new k30(gson), new Ze1(type));
    }
}
