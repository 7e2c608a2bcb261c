// Stands in for okio's Source under another name, over the Buffer2 stand-in: read up to byteCount bytes into sink
// (-1 at the end), close.
package app.core;

public interface Source2 {
    long read(Buffer2 sink, long byteCount);

    void close();
}
