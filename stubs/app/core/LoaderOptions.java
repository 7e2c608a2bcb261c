// Stands in for Glide's Options under another name (Glide's own class is final): the options a load was asked with,
// held as the served Options.
package app.core;

import com.bumptech.glide.load.Options;

public final class LoaderOptions {
    public final Options options = new Options();
}
