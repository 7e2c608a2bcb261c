package app.core;

/**
 * Builds the cache of a CachePolicy for a key, a value descriptor and a context. Lottie's ContentModel.toContent,
 * which the copies name create (CachePolicy) or createNode (ShapeGroup): each hands on to the one overridden.
 */
public interface CacheFactory {
    default CacheInstance create(CacheKey key, CacheValue descriptor, CacheContext context) {
        return createNode(key, descriptor, context);
    }

    default CacheInstance createNode(CacheKey key, CacheValue descriptor, CacheContext context) {
        return create(key, descriptor, context);
    }
}
