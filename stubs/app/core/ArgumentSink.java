// Stands in for kotlin-reflect's annotation argument collector (kotlin-reflect is not served).
package app.core;

public interface ArgumentSink {
}
