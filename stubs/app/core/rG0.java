// kotlin-reflect descriptor kind under the shrunk name rG0: Z() is its receiver parameter, or null.
package app.core;

public interface rG0 extends vG {
    Object Z();
}
