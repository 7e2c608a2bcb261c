// Stands in for the pooled key objects that ValueHolder's bounded queue keeps (a library key pool).
package app.core;

public interface PooledKey {
}
