// Shrunk name of Glide's Options (final there, so held): the options a resource is loaded and transcoded with.
package app.core;

import com.bumptech.glide.load.Options;

public final class kz0 {
    public final Options options;

    public kz0(Options options) {
        this.options = options;
    }
}
