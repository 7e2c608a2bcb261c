// Stands in for androidx.core's Consumer under another name: takes one value.
package app.core;

public interface ValueConsumer {
    void accept(Object value);
}
