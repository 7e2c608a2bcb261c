// Gson's TypeToken under the library copies' shrunk name: holds it, with its raw type as a.
package app.core;

import com.google.gson.reflect.TypeToken;

public final class Ze1 {
    public final TypeToken<?> token;
    public final Class a;

    public Ze1(TypeToken<?> token) {
        this.token = token;
        this.a = token.getRawType();
    }
}
