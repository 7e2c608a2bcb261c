// kotlin-reflect's named declaration under a shrunk name: getName() its name.
package app.core;

public interface Jd0 {
    String getName();
}
