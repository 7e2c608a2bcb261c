// Gson's TypeAdapterFactory (com.google.gson.TypeAdapterFactory) as the Excluder copy (ClassExclusionFactory)
// implements it: create takes the Gson and the type token under the copy's names (Context, TypeToken); Gson calls
// its own create, which hands on to it.
package app.core;

import com.google.gson.Gson;

public interface ContextAdapterFactory extends com.google.gson.TypeAdapterFactory {
    Adapter create(Context gson, TypeToken type);

    @Override
    @SuppressWarnings("unchecked")
    default <T> com.google.gson.TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
        return (com.google.gson.TypeAdapter<T>) create(new Context(gson), new TypeToken(type));
    }
}
