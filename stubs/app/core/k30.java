// Gson (com.google.gson.Gson, a final class) as the library copies' type adapter factories receive it: holds it.
package app.core;

import com.google.gson.Gson;

public final class k30 {
    public final Gson gson;

    public k30(Gson gson) {
        this.gson = gson;
    }
}
