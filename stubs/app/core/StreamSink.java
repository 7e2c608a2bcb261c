// Stands in for the sink that the library's per-stream state writes to (no member of it is called).
package app.core;

public class StreamSink {
}
