// Stands in for the event type that the library copy's EventListener receives (no member of it is read).
package app.core;

public class Event {
}
