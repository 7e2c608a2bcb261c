// Stands in for the library result and observer type that the shrunk code names ConfigResult (no member of it is read).
package app.core;

public class ConfigResult {
    /** What the result holds: Glide's MultiModelLoaderFactory (a MultiLoaderFactory) in GlideRegistry's loader registry. */
    public Object value;
}
