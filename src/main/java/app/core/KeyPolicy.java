package app.core;

/** How a cache derives its keys. */
public interface KeyPolicy {
}
