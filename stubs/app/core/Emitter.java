// Stands in for kotlin-reflect's ClassId as the annotation visitors receive it (kotlin-reflect is not served).
package app.core;

public interface Emitter {
}
