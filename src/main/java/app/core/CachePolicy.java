/*
 * Immutable bundle of nine optional cache policy components plus a mutable closed flag, exposed
 * through public fields for other code to read.
 */
package app.core;

public final class CachePolicy implements CacheFactory {
    public final CountPolicy countPolicy;
    /**
     * The only mutable field; nothing in this class changes it after it starts false.
     */
    public boolean closed = false;
    public final ExpiryPolicy expiryPolicy;
    public final KeyPolicy keyPolicy;
    public final ExpiryPolicy loaderPolicy;
    public final ExpiryPolicy refreshPolicy;
    public final ExpiryPolicy removalPolicy;
    public final ShapeData sizeLimit;
    public final CountPolicy weightPolicy;
    public final ExpiryPolicy writerPolicy;

    public CachePolicy() {
        // Leaves every policy component null.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores each argument as given with no null checks, so a caller may pass null for any
     * component.
     */
    public CachePolicy(KeyPolicy keyPolicy, ShapeData sizeLimit, CountPolicy countPolicy, ExpiryPolicy expiryPolicy, CountPolicy weightPolicy, ExpiryPolicy refreshPolicy, ExpiryPolicy removalPolicy, ExpiryPolicy loaderPolicy, ExpiryPolicy writerPolicy) {
        this.keyPolicy = keyPolicy;
        this.sizeLimit = sizeLimit;
        this.countPolicy = countPolicy;
        this.expiryPolicy = expiryPolicy;
        this.weightPolicy = weightPolicy;
        this.refreshPolicy = refreshPolicy;
        this.removalPolicy = removalPolicy;
        this.loaderPolicy = loaderPolicy;
        this.writerPolicy = writerPolicy;
    }

    @Override
    public final CacheInstance create(CacheKey key, CacheValue descriptor, CacheContext context) {
        return null;
    }
}
