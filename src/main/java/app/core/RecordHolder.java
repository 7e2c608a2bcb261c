/*
 * Mutable holder grouping a listener, scope, timer, handler, arbitrary value and timestamp.
 */
package app.core;

public final class RecordHolder {
    public Listener3 listener;
    public DelayUnit scope;
    public Timer2 timer;
    public Handler22 handler;
    public Object value;
    public long timestamp;
}
