// Stands in for okio's Buffer under another name (okio's own class is final); no member of it is called.
package app.core;

public final class Buffer2 {
}
