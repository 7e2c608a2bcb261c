// Stands in for Glide's cache Key under its plain name in app.core.
package app.core;

public interface Key extends com.bumptech.glide.load.Key {
}
