// Gson's TypeToken (com.google.gson.reflect.TypeToken) as the Excluder copy (ClassExclusionFactory) reads it: holds
// it, with its raw type.
package app.core;

public final class TypeToken {
    public final com.google.gson.reflect.TypeToken<?> token;
    public final Class rawType;

    public TypeToken(com.google.gson.reflect.TypeToken<?> token) {
        this.token = token;
        this.rawType = token.getRawType();
    }
}
