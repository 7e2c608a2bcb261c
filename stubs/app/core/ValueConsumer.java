// Stands in for androidx.core.util.Consumer as the trim-memory listeners are typed (a level is handed on).
package app.core;

public interface ValueConsumer extends androidx.core.util.Consumer {
}
