/*
 * Declares a lock and unlock pair, both without parameters or results.
 */
package app.core;

public interface Lockable {
    void lock();

    void unlock();
}
