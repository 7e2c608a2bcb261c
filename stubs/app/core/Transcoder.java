// Glide's Transformation of a resource class as a cache key takes it, under another name: the served transformation
// (UnitTransformation where none is set), compared and hashed by it.
package app.core;

import com.bumptech.glide.load.Transformation;
import java.security.MessageDigest;

public final class Transcoder {
    public final Transformation<?> transformation;

    public Transcoder(Transformation<?> transformation) {
        this.transformation = transformation;
    }

    public void updateDiskCacheKey(MessageDigest digest) {
        transformation.updateDiskCacheKey(digest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Transcoder && transformation.equals(((Transcoder) o).transformation);
    }

    @Override
    public int hashCode() {
        return transformation.hashCode();
    }
}
