// Glide's ResourceCacheKey under another name: the disk-cache key of a transformed resource, from its source key,
// signature, size, transformation, resource class and options.
package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;

public final class ResultCacheKey implements Key {
    public final ArrayPool arrayPool;
    public final Key sourceKey;
    public final Key signature;
    public final int width;
    public final int height;
    public final Transcoder transformation;
    public final Class<?> decodedResourceClass;
    public final LoaderOptions options;

    public ResultCacheKey(ArrayPool arrayPool, Key sourceKey, Key signature, int width, int height, Transcoder transformation,
            Class<?> decodedResourceClass, LoaderOptions options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // Width and height go into the digest before the signature and source key, and the array
        // pool is never used. Glide's ResourceCacheKey takes its 8-byte buffer from the pool and
        // digests the signature, the source key and then the size.
        digest.update(ByteBuffer.allocate(8).putInt(width).putInt(height).array());
        signature.updateDiskCacheKey(digest);
        sourceKey.updateDiskCacheKey(digest);
        if (transformation != null) {
            transformation.updateDiskCacheKey(digest);
        }
        options.options.updateDiskCacheKey(digest);
        digest.update(decodedResourceClass.getName().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResultCacheKey)) {
            return false;
        }
        ResultCacheKey other = (ResultCacheKey) o;
        return height == other.height && width == other.width && Objects.equals(transformation, other.transformation)
                && decodedResourceClass.equals(other.decodedResourceClass) && sourceKey.equals(other.sourceKey)
                && signature.equals(other.signature) && options.options.equals(other.options.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceKey, signature, width, height, transformation, decodedResourceClass, options.options);
    }
}
