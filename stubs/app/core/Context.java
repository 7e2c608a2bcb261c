// Gson (com.google.gson.Gson, a final class) as the Excluder copy (ClassExclusionFactory) receives it in create: holds it.
package app.core;

import com.google.gson.Gson;

public final class Context {
    public final Gson gson;

    public Context(Gson gson) {
        this.gson = gson;
    }
}
