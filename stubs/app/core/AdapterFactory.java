// Gson's TypeAdapterFactory of the SQL date and time adapters under a shrunk name (DateTimeTypeAdapter builds kinds 3
// and 4): only its kind.
package app.core;

public final class AdapterFactory {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }
}
