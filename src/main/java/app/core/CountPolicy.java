package app.core;

/** How a cache counts (or weighs) its entries. */
public interface CountPolicy {
}
