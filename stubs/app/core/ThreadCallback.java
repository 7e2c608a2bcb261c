// Stands in for Glide's GlideExecutor.UncaughtThrowableStrategy, the strategy that GlideThreadFactory (Glide's
// DefaultThreadFactory) hands a worker's uncaught throwable to.
package app.core;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public interface ThreadCallback extends GlideExecutor.UncaughtThrowableStrategy {
}
