/*
 * Adds a release operation to the Closeable2 contract.
 */
package app.core;

public interface Releasable extends Closeable2 {
    void release();
}
