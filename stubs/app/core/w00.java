// kotlin-reflect descriptor kind under the shrunk name w00: Z() is its receiver parameter, or null.
package app.core;

public interface w00 extends vG {
    Object Z();
}
