// A part BufferHolder builds its buffer over (a shrunk class in no file; BufferHolder calls no member of it).
package app.core;

public interface SourceFactory {
}
