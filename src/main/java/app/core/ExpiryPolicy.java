package app.core;

/** When and how a cache's entries expire, refresh, load or are written and removed. */
public interface ExpiryPolicy {
}
