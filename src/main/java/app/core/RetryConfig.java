/*
 * Holds retry settings as immutable values: an on/off flag, a retry limit, a timeout in
 * milliseconds and a backoff policy object, with no checks or defaults applied.
 */
package app.core;

public final class RetryConfig {
    public final boolean enabled;
    public final int maxRetries;
    public final int timeoutMillis;
    public final CacheFactory2 backoffPolicy;


    public RetryConfig(boolean enabled, int maxRetries, int timeoutMillis, CacheFactory2 backoffPolicy) {
        this.enabled = enabled;
        this.maxRetries = maxRetries;
        this.timeoutMillis = timeoutMillis;
        this.backoffPolicy = backoffPolicy;
    }

}
