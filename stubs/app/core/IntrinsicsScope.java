// Compose ui's IntrinsicMeasureScope under another name (no member of it is called).
package app.core;

public interface IntrinsicsScope {
}
