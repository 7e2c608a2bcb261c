// Stands in for a text call's onTextLayout callback (no member of it is called).
package app.core;

public interface X71 {
}
