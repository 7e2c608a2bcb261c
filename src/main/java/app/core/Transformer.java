/*
 * Maps one object to another through a single apply call.
 */
package app.core;

public interface Transformer {
    Object apply(Object obj);
}
