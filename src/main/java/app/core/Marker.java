package app.core;

/**
 * Declares no methods; LambdaWrapper stores its block under this type.
 */
public interface Marker {}
