/*
 * Callback type with one method that receives an Event.
 */
package app.core;

public interface EventListener {
    void onEvent(Event event);
}
